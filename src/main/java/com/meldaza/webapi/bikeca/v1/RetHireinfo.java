/*
 * Holds a reply with a return code, a message and a status string. It can be filled by setters or
 * read from a VisitSource. Encoding sends the three fields, in declaration order, through a
 * VisitObject's callbacks and joins what they return. The encode overloads without a level or
 * index all start at level 1, index 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHireinfo extends AbstractWebAPIBody {
	/**
	 * Constant identifiers; mapping_ doubles as the route key that createResponseBody would pass
	 * to context.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/hireinfo";
	private static final long serialVersionUID = 1L;
	private String retcode;  //  回应代码
	private String retmsg;  //  错误描述
	private String bizStatus;  //  车子状态
	
	public RetHireinfo()
	{
		super();
	}
	/**
	 * Reads sign and passes it to isEmpty, then copies the three fields from their same-named
	 * source values.
	 */
	public RetHireinfo(VisitSource source, Map<String, SecureKey> skMap) {
		super();
		String sSign = source.getValue("sign");
		isEmpty(sSign);
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		bizStatus = source.getValue("bizStatus");

	}
	/**
	 * Fixed at false, which makes both createResponseBody overloads throw a RuntimeException.
	 */
	public boolean isRequestBody() {
		return false;
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		if (isRequestBody())
			return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String s) 
	{
		if (isRequestBody())
			return context.createResponseBody(mapping_, s);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Takes both the visitor and the key map from the inherited context, so context must already
	 * be set.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	/**
	 * The lone key is placed in a fresh map under its own getName() before delegating.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, m);
	}

	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> skMap) {
		StringBuffer sb = new StringBuffer();
		{
			int rowIndex = 0;
			// fieldNum is passed to every field callback and must equal the number of fields
			// written below, here 3; adding a field means raising it and giving it the next
			// column.
			int fieldNum = 3;
			sb.append(visitObject.onObjectBegin(level, index , "RetHireinfo",this));
			// Only this call advances rowIndex, from 0 to 1, so all three fields share row 1 and
			// differ by column 1, 2 and 3.
			sb.append(visitObject.onFieldBegin(++rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldValue(rowIndex, 1, fieldNum, retcode, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldValue(rowIndex, 2, fieldNum, retmsg, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 3, fieldNum, "bizStatus", this));
			sb.append(visitObject.onFieldValue(rowIndex, 3, fieldNum, bizStatus, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 3, fieldNum, "bizStatus", this));
			sb.append(visitObject.onObjectEnd(level, index , "RetHireinfo",this));
		}
		return sb.toString();
	}

	/**
	 * Fixed value 3 for this reply type.
	 */
	public int getServerMode() {
		return 3;
	}

	public String appId() {
		return this.appId_;
	}

	public String appName() {
		return this.appName_;
	}

	public String mapping() {
		return this.mapping_;
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	/**
	 * String.format prints any unset field as null, for example
	 * {retcode:null,retmsg:null,bizStatus:null} on a fresh object.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",
		retcode,retmsg,bizStatus);
	}
	
}
