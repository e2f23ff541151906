/*
 * Models the request body for "/api/coupon/redpac/useRedpacRecord", carrying accessToken,
 * beginindex and retcount as strings. The VisitSource constructor copies each by name, between a
 * check on the sign value and the inherited access-token check. All encode overloads converge on
 * the four-argument encode, which sends the three fields in a fixed order through a VisitObject
 * and concatenates its output. createResponseBody requests the response type for the same path
 * from the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseRedpacRecord extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	/**
	 * beginindex and retcount are held as strings and are never parsed as numbers in this class,
	 * so non-numeric input is passed through unchanged.
	 */
	private String beginindex;
	private String retcount;
	public PostUseRedpacRecord(){
		super();
	}
	/**
	 * The literal must match mapping_; the check on isRequestBody passes here because it returns
	 * true.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/redpac/useRedpacRecord");
	}
	public <T extends WebAPIBody> T createResponseBody(String userId){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/redpac/useRedpacRecord",userId);
	}
	@Override
	public int getServerMode(){ return 0; }
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public boolean isRequestBody() {
		return true;
	}
	public String encode(){
		// Reads both the visitor and the key map from the context, which must therefore be set
		// first.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	public String encode(SecureKey key){
		// The single key goes into a new map under its own name and stands in for the context's
		// keys.
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),k);
	}
	public String encode(VisitObject task){
		return encode(1,1,task,this.context.getSecureKeys());
	}
	public String encode(VisitObject task,SecureKey key){
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,task,k);
	}
	
	/**
	 * Emits onObjectBegin, the three callbacks for each field in the order accessToken,
	 * beginindex, retcount, then onObjectEnd; beginindex is passed as (1, 2, 3) and retcount as
	 * (1, 3, 3).
	 */
	public String encode(int level,int level_no,VisitObject task,Map<String,SecureKey> keys){
		// 构造参数列表
		String accessToken_ = accessToken;
		// Each field is read once into a local, and only that local is passed to onFieldValue.
		String beginindex_ = beginindex;
		String retcount_ = retcount;
		// 构造输出
		StringBuffer buff = new StringBuffer();
		// onObjectBegin
		buff.append(task.onObjectBegin(level,level_no,"PostUseRedpacRecord",this));
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,1,3 ,"accessToken",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,1, 3,accessToken_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,1,3 , "accessToken",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,2,3 ,"beginindex",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,2, 3,beginindex_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,2,3 , "beginindex",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,3,3 ,"retcount",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,3, 3,retcount_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,3,3 , "retcount",this));
		}
		// onObjectEnd
		buff.append(task.onObjectEnd(level, level_no, "PostUseRedpacRecord",this));
		// Returns the visitor's strings joined in call order; null values reach onFieldValue
		// unchanged.
		return buff.toString();
	}
	/**
	 * A debug string of the raw values, not the encoded form.
	 */
	public String toString(){
		return String.format("{accessToken:%s,beginindex:%s,retcount:%s}",
				accessToken,
				beginindex,
				retcount);
	}
	/**
	 * The sign value is checked before any field is copied; the token check runs last with
	 * keys.get("authorizeKey"), so keys must not be null and a missing entry arrives as null.
	 */
	public PostUseRedpacRecord(VisitSource va,Map<String,SecureKey> keys){
		this.isEmpty(va.getValue("sign"));
		this.accessToken = va.getValue("accessToken");
		this.beginindex = va.getValue("beginindex");
		this.retcount = va.getValue("retcount");
		// 校验
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	/**
	 * Setters only assign, so values set after construction are not checked again.
	 */
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getBeginindex() {
		return beginindex;
	}
	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}
	public String getRetcount() {
		return retcount;
	}
	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}
}
