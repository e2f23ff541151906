/*
 * Models the request body for "/api/coupon/sign/signForDD", holding accessToken, signId and
 * serviceId as plain strings. An instance is filled either through the setters or through the
 * VisitSource constructor, which copies each field by its name and then runs the inherited
 * access-token check. All encode overloads end in the four-argument encode, which feeds the fields
 * in a fixed order through a VisitObject and joins the strings it returns. createResponseBody asks
 * the shared context for the response type registered under the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSignForDD extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/sign/signForDD";
	private static final long serialVersionUID = 1L;
	/**
	 * encode sends these three fields in declaration order, as field 1, 2 and 3 of 3.
	 */
	private String accessToken;
	private String signId;
	private String serviceId;
	public PostSignForDD(){
		super();
	}
	/**
	 * The path literal repeats mapping_, so the two must change together; isRequestBody returns
	 * true here, so the guard does not throw for this class.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/sign/signForDD");
	}
	public <T extends WebAPIBody> T createResponseBody(String userId){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/sign/signForDD",userId);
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
		// Uses level 1, position 1, the visitor held by the context's visit pair and the context's
		// key map; each of the other overloads also fixes level and position at 1.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	public String encode(SecureKey key){
		// Wraps the single key in a new map under its own name, so the encoder sees exactly that
		// one entry.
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
	 * Appends onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
	 * onObjectEnd, in that order; each field call gets 1, the field's position and the field
	 * count, so signId is passed as (1, 2, 3).
	 */
	public String encode(int level,int level_no,VisitObject task,Map<String,SecureKey> keys){
		// 构造参数列表
		String accessToken_ = accessToken;
		String signId_ = signId;
		String serviceId_ = serviceId;
		// 构造输出
		StringBuffer buff = new StringBuffer();
		// onObjectBegin
		buff.append(task.onObjectBegin(level,level_no,"PostSignForDD",this));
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
			buff.append(task.onFieldBegin(1,2,3 ,"signId",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,2, 3,signId_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,2,3 , "signId",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,3,3 ,"serviceId",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,3, 3,serviceId_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,3,3 , "serviceId",this));
		}
		// onObjectEnd
		buff.append(task.onObjectEnd(level, level_no, "PostSignForDD",this));
		// A null field reaches onFieldValue as null; how it is rendered is up to the visitor.
		return buff.toString();
	}
	/**
	 * Debug form that needs no context or visitor; String.format prints a null field as the word
	 * null.
	 */
	public String toString(){
		return String.format("{accessToken:%s,signId:%s,serviceId:%s}",
				accessToken,
				signId,
				serviceId);
	}
	/**
	 * Order matters: the sign value is checked first, the fields are copied from the source, and
	 * only then is the token checked with the key under "authorizeKey"; keys must not be null, and
	 * a missing "authorizeKey" entry is passed on as null.
	 */
	public PostSignForDD(VisitSource va,Map<String,SecureKey> keys){
		this.isEmpty(va.getValue("sign"));
		this.accessToken = va.getValue("accessToken");
		this.signId = va.getValue("signId");
		this.serviceId = va.getValue("serviceId");
		// 校验
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	/**
	 * Setters only assign, so a value changed after the VisitSource constructor is not checked
	 * again.
	 */
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getSignId() {
		return signId;
	}
	public void setSignId(String signId) {
		this.signId = signId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
}
