/*
 * Models the request body for "/api/coupon/sign/getSignListAndStatus", carrying accessToken and
 * signId as strings. The VisitSource constructor reads both by name before the inherited token
 * check runs, and the setters give another way to fill them. Every encode overload forwards to the
 * four-argument encode, which drives a VisitObject over the two fields and concatenates its
 * output. createResponseBody delegates to the context using this class's path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSignListAndStatus extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/sign/getSignListAndStatus";
	private static final long serialVersionUID = 1L;
	/**
	 * Encoded in this order as field 1 and field 2 of 2.
	 */
	private String accessToken;
	private String signId;
	public PostSignListAndStatus(){
		super();
	}
	/**
	 * The literal path must stay equal to mapping_; with isRequestBody fixed to true the exception
	 * branch is not reached.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/sign/getSignListAndStatus");
	}
	public <T extends WebAPIBody> T createResponseBody(String userId){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/sign/getSignListAndStatus",userId);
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
		// Takes both the visitor and the keys from the context, so the context must already be set
		// before this call.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	public String encode(SecureKey key){
		// A fresh single-entry map keyed by the key's own name replaces the context's keys for
		// this call.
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
	 * Emits object begin, the begin, value and end callbacks for each field, then object end;
	 * accessToken gets (1, 1, 2) and signId gets (1, 2, 2).
	 */
	public String encode(int level,int level_no,VisitObject task,Map<String,SecureKey> keys){
		// 构造参数列表
		String accessToken_ = accessToken;
		String signId_ = signId;
		// 构造输出
		StringBuffer buff = new StringBuffer();
		// onObjectBegin
		buff.append(task.onObjectBegin(level,level_no,"PostSignListAndStatus",this));
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,1,2 ,"accessToken",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,1, 2,accessToken_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,1,2 , "accessToken",this));
		}
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,2,2 ,"signId",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,2, 2,signId_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,2,2 , "signId",this));
		}
		// onObjectEnd
		buff.append(task.onObjectEnd(level, level_no, "PostSignListAndStatus",this));
		// The result is the plain concatenation of the visitor's return values, in call order.
		return buff.toString();
	}
	/**
	 * Prints the raw field values, null included, for logging rather than transport.
	 */
	public String toString(){
		return String.format("{accessToken:%s,signId:%s}",
				accessToken,
				signId);
	}
	/**
	 * The sign check runs before any field is copied, and the token check runs last, using
	 * keys.get("authorizeKey"), which is null when that entry is absent.
	 */
	public PostSignListAndStatus(VisitSource va,Map<String,SecureKey> keys){
		this.isEmpty(va.getValue("sign"));
		this.accessToken = va.getValue("accessToken");
		this.signId = va.getValue("signId");
		// 校验
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	/**
	 * Setters assign without validation; only the VisitSource constructor runs the checks.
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
}
