/*
 * Carries the accessToken for the cities mapping and converts it to and from the wire form. Unlike
 * the encrypting bodies, accessToken is never encrypted: encode signs and emits it as is, ignoring
 * the key map. The VisitSource constructor verifies the sign and then copies the value straight
 * in. The signed text is "accessToken=" followed by the value.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCities extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/thirdparty/business/cities";
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	private String accessToken;
	
	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String toString() {
		return String.format("{accessToken:%s}",accessToken);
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
	 * name2KeyObj is never read here, so the field text depends only on accessToken and the
	 * visitor, whatever keys are supplied. sign sits at position 2 of 2.
	 */
	public String encode(int jsonerr111121717_,int jsonerr111121717,VisitObject visitObject,Map<String,SecureKey> name2KeyObj) {
		String jsonerr17 = accessToken ;
		StringBuffer jsonerr18sb = new StringBuffer();
		// Example: token "t1" gives "accessToken=t1", and a null token appends as
		// "accessToken=null".
		jsonerr18sb.append("accessToken=").append(jsonerr17); 
		// sign is computed over the field values as sent
		sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr18sb.toString())));
		return new StringBuffer()
		.append(visitObject.onObjectBegin(jsonerr111121717_,jsonerr111121717,"PostGetCities",this))
		.append(visitObject.onFieldBegin(1,1,2,"accessToken",this))
		.append(visitObject.onFieldValue(1,1,2,jsonerr17,this))
		.append(visitObject.onFieldEnd(1,1,2,"accessToken",this))
		.append(visitObject.onFieldBegin(1,2,2,"sign",this))
		.append(visitObject.onFieldValue(1,2,2,sign,this))
		.append(visitObject.onFieldEnd(1,2,2,"sign",this))
		.append(visitObject.onObjectEnd(jsonerr111121717_,jsonerr111121717,"PostGetCities",this))
		.toString();
	}
    @SuppressWarnings("unchecked")
	public  PostGetCities(){
    }
    @SuppressWarnings("unchecked")
	public  PostGetCities(VisitSource visitSource,Map<String,SecureKey> name2KeyObj){
		// a present sign is checked against the raw values
		if(!isEmpty(visitSource.getValue("sign"))){
			StringBuffer jsonerr19sb = new StringBuffer();
			jsonerr19sb.append("accessToken=").append(visitSource.getValue("accessToken")); 
			isValid=(new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr19sb.toString())))).equals(visitSource.getValue("sign"));
			if(!isValid){
				return ;
			}	
		}
		// Copied verbatim, matching encode, which never encrypts it.
		accessToken = visitSource.getValue("accessToken");
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// context is inherited; the response body is chosen by this class's mapping.
		return (T)context.createResponseBody(mapping());
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String appName){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping(),appName);
	}
	/**
	 * Returns 3 here, while PostGetOrder returns 0.
	 */
	public int getServerMode(){
		return 3;
	}
	public boolean isRequestBody() {
		return true;
	}
}
