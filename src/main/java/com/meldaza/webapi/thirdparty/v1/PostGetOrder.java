/*
 * Holds accessToken and orderNo for the getOrder mapping and converts them to and from the wire
 * form. encode encrypts both with the AES key when one is present. It signs the joined text
 * "accessToken=...&orderNo=..." and sends both fields and sign through the visitor. The
 * VisitSource constructor verifies that sign on the received text before decrypting. Unlike
 * PostGetCities, the token here is encrypted along with orderNo, and getServerMode returns 0 where
 * the other bodies return 3.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetOrder extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/thirdparty/business/getOrder";
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	private String accessToken;
	private String orderNo;
	
	public String getAccessToken() {
		return accessToken;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String toString() {
		return String.format("{accessToken:%s,orderNo:%s}",accessToken,orderNo);
	}
	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	public String mapping() {
		return mapping_;
	}
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	/**
	 * Only a key whose getName() is AES causes encryption; a key with any other name goes into the
	 * map but is never looked up.
	 */
	public String encode(SecureKey name2KeyObj) {
		Map<String,SecureKey> name2KeyObj_ = new HashMap<String,SecureKey>();
		name2KeyObj_.put(name2KeyObj.getName(), name2KeyObj);
		return encode(1,1,context.getVisitPair().getVisitorObject(),name2KeyObj_);
	}
	public String encode(VisitObject visitObject,SecureKey name2KeyObj) {
		Map<String,SecureKey> name2KeyObj_ = new HashMap<String,SecureKey>();
		name2KeyObj_.put(name2KeyObj.getName(), name2KeyObj);
		return encode(1,1,visitObject,name2KeyObj_);
	}
	/**
	 * Both values are encrypted before signing, so the sign matches the encrypted text the
	 * receiver gets. Positions 1 and 2 of 3 are data and 3 of 3 is sign.
	 */
	public String encode(int jsonerr111121717_,int jsonerr111121717,VisitObject visitObject,Map<String,SecureKey> name2KeyObj) {
		String jsonerr17 = accessToken ;
		jsonerr17 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr17) : jsonerr17;
		String jsonerr18 = orderNo ;
		jsonerr18 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr18) : jsonerr18;
		StringBuffer jsonerr19sb = new StringBuffer();
		// Example without an AES key: token t and order 42 give "accessToken=t&orderNo=42".
		jsonerr19sb.append("accessToken=").append(jsonerr17).append("&").append("orderNo=").append(jsonerr18); 
		// sign is computed over the encoded field values
		sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr19sb.toString())));
		return new StringBuffer()
		.append(visitObject.onObjectBegin(jsonerr111121717_,jsonerr111121717,"PostGetOrder",this))
		.append(visitObject.onFieldBegin(1,1,3,"accessToken",this))
		.append(visitObject.onFieldValue(1,1,3,jsonerr17,this))
		.append(visitObject.onFieldEnd(1,1,3,"accessToken",this))
		.append(visitObject.onFieldBegin(1,2,3,"orderNo",this))
		.append(visitObject.onFieldValue(1,2,3,jsonerr18,this))
		.append(visitObject.onFieldEnd(1,2,3,"orderNo",this))
		.append(visitObject.onFieldBegin(1,3,3,"sign",this))
		.append(visitObject.onFieldValue(1,3,3,sign,this))
		.append(visitObject.onFieldEnd(1,3,3,"sign",this))
		.append(visitObject.onObjectEnd(jsonerr111121717_,jsonerr111121717,"PostGetOrder",this))
		.toString();
	}
    @SuppressWarnings("unchecked")
	public  PostGetOrder(){
    }
    @SuppressWarnings("unchecked")
	public  PostGetOrder(VisitSource visitSource,Map<String,SecureKey> name2KeyObj){
		// a present sign is checked against the raw values before decoding
		if(!isEmpty(visitSource.getValue("sign"))){
			StringBuffer jsonerr20sb = new StringBuffer();
			jsonerr20sb.append("accessToken=").append(visitSource.getValue("accessToken")).append("&").append("orderNo=").append(visitSource.getValue("orderNo")); 
			isValid=(new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr20sb.toString())))).equals(visitSource.getValue("sign"));
			if(!isValid){
				return ;
			}	
		}
		// Each value is decrypted on its own with the AES key, and only once the check has passed
		// or been skipped.
		accessToken = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("accessToken")) : visitSource.getValue("accessToken");
		orderNo = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("orderNo")) : visitSource.getValue("orderNo");
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// isRequestBody here returns true, so the guard never throws unless a subclass overrides
		// it; the cast to T is unchecked.
		return (T)context.createResponseBody(mapping());
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String appName){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping(),appName);
	}
	public int getServerMode(){
		return 0;
	}
	public boolean isRequestBody() {
		return true;
	}
}
