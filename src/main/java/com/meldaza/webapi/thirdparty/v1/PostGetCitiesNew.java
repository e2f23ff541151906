/*
 * Request body for the citiesNew mapping with no data fields. encode emits only the object begin
 * and end callbacks with no sign, and the VisitSource constructor assigns nothing. The key maps
 * passed to encode are ignored, so the overloads differ only in which visitor they use.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCitiesNew extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/thirdparty/business/citiesNew";
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public String toString() {
		return String.format("}");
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
	 * The two ints go straight to onObjectBegin and onObjectEnd. No sign is computed, so the
	 * inherited sign field is left as it was.
	 */
	public String encode(int jsonerr111121717_,int jsonerr111121717,VisitObject visitObject,Map<String,SecureKey> name2KeyObj) {
		return new StringBuffer()
		.append(visitObject.onObjectBegin(jsonerr111121717_,jsonerr111121717,"PostGetCitiesNew",this))
		.append(visitObject.onObjectEnd(jsonerr111121717_,jsonerr111121717,"PostGetCitiesNew",this))
		.toString();
	}
    @SuppressWarnings("unchecked")
	public  PostGetCitiesNew(){
    }
    @SuppressWarnings("unchecked")
	public  PostGetCitiesNew(VisitSource visitSource,Map<String,SecureKey> name2KeyObj){
		isEmpty(visitSource.getValue("sign"));
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Uses the citiesNew mapping to pick the response body from context; the cast to T is
		// unchecked.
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
