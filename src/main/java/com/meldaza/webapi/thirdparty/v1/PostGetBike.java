/*
 * Carries the single code value of a request to the getBikeInfo mapping and converts it to and
 * from the wire form. encode encrypts code with the key named AES when the map has one. It then
 * signs the result and feeds code and sign to a VisitObject, joining the callback outputs into the
 * returned string. The VisitSource constructor reverses this, checking a supplied sign before it
 * decrypts. Both directions sign the same "code=..." text, so a body encoded here verifies on
 * decode when both sides hold the same keys.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetBike extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/thirdparty/business/getBikeInfo";
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	/**
	 * Only the local copy in jsonerr17 is encrypted during encode, so encoding never changes this
	 * field.
	 */
	private String code;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String toString() {
		return String.format("{code:%s}",code);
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
	 * Wraps the one key in a map under its own getName(), so code is encrypted only when that name
	 * is exactly AES; any other key leaves it as plain text.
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
	 * The two leading ints pass untouched to onObjectBegin and onObjectEnd; the shorter overloads
	 * pass 1,1. The field callbacks give position and total, so code is 1 of 2 and sign is 2 of 2.
	 */
	public String encode(int jsonerr111121717_,int jsonerr111121717,VisitObject visitObject,Map<String,SecureKey> name2KeyObj) {
		String jsonerr17 = code ;
		jsonerr17 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr17) : jsonerr17;
		StringBuffer jsonerr18sb = new StringBuffer();
		// Example with no AES key: code "B7" gives "code=B7", and a null code appends as
		// "code=null".
		jsonerr18sb.append("code=").append(jsonerr17); 
		// sign is computed over the encoded field values
		sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr18sb.toString())));
		return new StringBuffer()
		.append(visitObject.onObjectBegin(jsonerr111121717_,jsonerr111121717,"PostGetBike",this))
		.append(visitObject.onFieldBegin(1,1,2,"code",this))
		.append(visitObject.onFieldValue(1,1,2,jsonerr17,this))
		.append(visitObject.onFieldEnd(1,1,2,"code",this))
		.append(visitObject.onFieldBegin(1,2,2,"sign",this))
		.append(visitObject.onFieldValue(1,2,2,sign,this))
		.append(visitObject.onFieldEnd(1,2,2,"sign",this))
		.append(visitObject.onObjectEnd(jsonerr111121717_,jsonerr111121717,"PostGetBike",this))
		.toString();
	}
    @SuppressWarnings("unchecked")
	public  PostGetBike(){
    }
    @SuppressWarnings("unchecked")
	public  PostGetBike(VisitSource visitSource,Map<String,SecureKey> name2KeyObj){
		// a present sign is checked against the raw values before decoding
		if(!isEmpty(visitSource.getValue("sign"))){
			StringBuffer jsonerr19sb = new StringBuffer();
			jsonerr19sb.append("code=").append(visitSource.getValue("code")); 
			isValid=(new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr19sb.toString())))).equals(visitSource.getValue("sign"));
			if(!isValid){
				return ;
			}	
		}
		code = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("code")) : visitSource.getValue("code");
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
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
		return 3;
	}
	public boolean isRequestBody() {
		return true;
	}
}
