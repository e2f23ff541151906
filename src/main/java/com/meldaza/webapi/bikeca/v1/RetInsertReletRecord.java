/*
 * Holds a reply made only of a return code and a message. The parsing constructor copies both from
 * a VisitSource. Encoding walks the two fields through a VisitObject and joins the callback
 * output. Every encode overload ends in the four-argument form.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInsertReletRecord extends AbstractWebAPIBody {
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Route key returned by mapping and the one createResponseBody would hand to context.
	 */
	public static final String mapping_ = "/api/bikeca/business/insertReletRecord";
	private static final long serialVersionUID = 1L;
	
	private String retcode;  //  回应代码
	private String retmsg;  //  错误描述
	
	public RetInsertReletRecord()
	{
		super();
	}
	/**
	 * Reads sign and passes it to isEmpty; skMap is not read since there is no nested body to
	 * build.
	 */
	public RetInsertReletRecord(VisitSource source, Map<String, SecureKey> skMap) {
		super();
		String sSign = source.getValue("sign");
		isEmpty(sSign);
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");

	}
	/**
	 * Returning false means the createResponseBody overloads always end in the RuntimeException
	 * branch.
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
	 * Relies on context for both the visitor and the key map.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map from the given key, named by getName(), and keeps the context
	 * visitor.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, m);
	}

	/**
	 * Output order is object begin, retcode begin/value/end, retmsg begin/value/end, object end,
	 * each piece appended as the visitor returns it.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> skMap) {
		StringBuffer sb = new StringBuffer();
		{
			int rowIndex = 0;
			// Passed to each field callback as the total field count; it must stay 2 while only
			// retcode and retmsg are written.
			int fieldNum = 2;
			sb.append(visitObject.onObjectBegin(level, index , "RetInsertReletRecord",this));
			// rowIndex is raised once to 1, so retcode is row 1, column 1 and retmsg row 1, column
			// 2.
			sb.append(visitObject.onFieldBegin(++rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldValue(rowIndex, 1, fieldNum, retcode, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldValue(rowIndex, 2, fieldNum, retmsg, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onObjectEnd(level, index , "RetInsertReletRecord",this));
		}
		return sb.toString();
	}

	/**
	 * Returns 0 here, where RetHireTrip and RetHireinfo return 3.
	 */
	public int getServerMode() {
		return 0;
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
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}",
		retcode,retmsg);
	}
	
}
