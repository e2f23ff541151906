/*
 * Holds a reply with a return code, a message and seven strings about a linked phone number:
 * request status, old and new numbers, bind status, and begin, end and remaining time. All nine
 * are plain strings, copied as-is from a VisitSource by the parsing constructor or set one by one.
 * Encoding walks the nine fields in declaration order through a VisitObject and joins what each
 * callback returns. The overloads without a level or index start at level 1, index 1 and take
 * missing pieces from the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIntimateBind extends AbstractWebAPIBody {
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/extra/intimateBind";
	private static final long serialVersionUID = 1L;
	/**
	 * The nine fields below are read, encoded and printed in this same order, so a new field needs
	 * a matching step in the constructor, encode and toString.
	 */
	private String retcode;  //  回应代码
	private String retmsg;  //  错误描述
	private String reqStatus;  //  请求处理状态
	private String oldIntimatePhone;  //  原亲情号手机
	private String newIntimatePhone;  //  新亲情号手机
	private String intimateBindStatus;  //  亲情号绑定状态
	private String exprBeginTime;  //  亲情号开始时间
	private String exprEndTime;  //  亲情号结束时间
	/**
	 * Kept as a string, copied unchanged from the source value.
	 */
	private String exprRemain;  //  亲情号剩余时长
	
	public RetIntimateBind()
	{
		super();
	}
	/**
	 * Reads sign and passes it to isEmpty, then copies each field from the source value of the
	 * same name; skMap is not used as no field is nested.
	 */
	public RetIntimateBind(VisitSource source, Map<String, SecureKey> skMap) {
		super();
		String sSign = source.getValue("sign");
		isEmpty(sSign);
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		reqStatus = source.getValue("reqStatus");
		oldIntimatePhone = source.getValue("oldIntimatePhone");
		newIntimatePhone = source.getValue("newIntimatePhone");
		intimateBindStatus = source.getValue("intimateBindStatus");
		exprBeginTime = source.getValue("exprBeginTime");
		exprEndTime = source.getValue("exprEndTime");
		exprRemain = source.getValue("exprRemain");

	}
	/**
	 * False means both createResponseBody overloads end in the RuntimeException branch.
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
	 * Both the visitor and the secure-key map come from context, so context must be set first.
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
	 * Puts the one key into a new map under its getName() and encodes with the context visitor.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	/**
	 * Same wrapping of a single key, but with the caller's visitor.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, m);
	}

	/**
	 * For each field it calls begin, value and end with row, column, field count, name and this,
	 * framed by object begin and end at the given level and index; the visitor's returned strings
	 * are concatenated.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> skMap) {
		StringBuffer sb = new StringBuffer();
		{
			int rowIndex = 0;
			// Must equal the number of fields written below, here 9; each field callback receives
			// it alongside its column.
			int fieldNum = 9;
			sb.append(visitObject.onObjectBegin(level, index , "RetIntimateBind",this));
			// rowIndex is raised to 1 only here, so every field is row 1 and the columns run 1 to
			// 9; exprRemain, for example, is column 9 of 9.
			sb.append(visitObject.onFieldBegin(++rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldValue(rowIndex, 1, fieldNum, retcode, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 1, fieldNum, "retcode", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldValue(rowIndex, 2, fieldNum, retmsg, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 2, fieldNum, "retmsg", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 3, fieldNum, "reqStatus", this));
			sb.append(visitObject.onFieldValue(rowIndex, 3, fieldNum, reqStatus, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 3, fieldNum, "reqStatus", this));
			// Phone fields pass through to the visitor as stored, with no formatting or masking
			// here.
			sb.append(visitObject.onFieldBegin(rowIndex, 4, fieldNum, "oldIntimatePhone", this));
			sb.append(visitObject.onFieldValue(rowIndex, 4, fieldNum, oldIntimatePhone, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 4, fieldNum, "oldIntimatePhone", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 5, fieldNum, "newIntimatePhone", this));
			sb.append(visitObject.onFieldValue(rowIndex, 5, fieldNum, newIntimatePhone, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 5, fieldNum, "newIntimatePhone", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 6, fieldNum, "intimateBindStatus", this));
			sb.append(visitObject.onFieldValue(rowIndex, 6, fieldNum, intimateBindStatus, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 6, fieldNum, "intimateBindStatus", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 7, fieldNum, "exprBeginTime", this));
			sb.append(visitObject.onFieldValue(rowIndex, 7, fieldNum, exprBeginTime, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 7, fieldNum, "exprBeginTime", this));
			sb.append(visitObject.onFieldBegin(rowIndex, 8, fieldNum, "exprEndTime", this));
			sb.append(visitObject.onFieldValue(rowIndex, 8, fieldNum, exprEndTime, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 8, fieldNum, "exprEndTime", this));
			// The last field carries column 9, equal to fieldNum, which a visitor can use to tell
			// it is the final one.
			sb.append(visitObject.onFieldBegin(rowIndex, 9, fieldNum, "exprRemain", this));
			sb.append(visitObject.onFieldValue(rowIndex, 9, fieldNum, exprRemain, this));
			sb.append(visitObject.onFieldEnd(rowIndex, 9, fieldNum, "exprRemain", this));
			sb.append(visitObject.onObjectEnd(level, index , "RetIntimateBind",this));
		}
		return sb.toString();
	}

	/**
	 * Returns 0, as RetInsertReletRecord does.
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

	/**
	 * Like the other accessors below, it gets or replaces the stored string directly with no
	 * checks.
	 */
	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String getOldIntimatePhone() {
		return oldIntimatePhone;
	}

	public void setOldIntimatePhone(String oldIntimatePhone) {
		this.oldIntimatePhone = oldIntimatePhone;
	}

	public String getNewIntimatePhone() {
		return newIntimatePhone;
	}

	public void setNewIntimatePhone(String newIntimatePhone) {
		this.newIntimatePhone = newIntimatePhone;
	}

	public String getIntimateBindStatus() {
		return intimateBindStatus;
	}

	public void setIntimateBindStatus(String intimateBindStatus) {
		this.intimateBindStatus = intimateBindStatus;
	}

	public String getExprBeginTime() {
		return exprBeginTime;
	}

	public void setExprBeginTime(String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}

	public String getExprEndTime() {
		return exprEndTime;
	}

	public void setExprEndTime(String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}

	public String getExprRemain() {
		return exprRemain;
	}

	public void setExprRemain(String exprRemain) {
		this.exprRemain = exprRemain;
	}
	/**
	 * Prints all nine fields in declaration order; String.format shows any unset one as null.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,oldIntimatePhone:%s,newIntimatePhone:%s,intimateBindStatus:%s,exprBeginTime:%s,exprEndTime:%s,exprRemain:%s}",
		retcode,retmsg,reqStatus,oldIntimatePhone,newIntimatePhone,intimateBindStatus,exprBeginTime,exprEndTime,exprRemain);
	}
	
}
