/*
 * Holds the four request values for the getBikes mapping and turns them into and out of the wire
 * form. encode encrypts each value with the AES key when the key map has one. It joins the results
 * as name=value pairs with & in a fixed order and signs that text into the inherited sign field.
 * It then emits each field and sign through the VisitObject callbacks. The VisitSource constructor
 * rebuilds the same text from the received values, compares signs, and only then decrypts into the
 * fields.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetBikes extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/thirdparty/business/getBikes";
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	/**
	 * Request value sent as the appId field; it is separate from what appId() returns, which is
	 * the constant appId_.
	 */
	private String appId;
	private String serviceId;
	private String coordinate;
	private String coordType;
	
	public String getAppId() {
		return appId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public String getCoordinate() {
		return coordinate;
	}
	public String getCoordType() {
		return coordType;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public String toString() {
		return String.format("{appId:%s,serviceId:%s,coordinate:%s,coordType:%s}",appId,serviceId,coordinate,coordType);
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
	 * Puts the given key in a one-entry map keyed by its getName(), so fields are encrypted only
	 * if that name is AES.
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
	 * Each value is encrypted before signing, so the sign covers exactly the text that goes out.
	 * Positions 1 to 4 of 5 are the data fields and 5 of 5 is sign.
	 */
	public String encode(int jsonerr111121717_,int jsonerr111121717,VisitObject visitObject,Map<String,SecureKey> name2KeyObj) {
		String jsonerr17 = appId ;
		jsonerr17 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr17) : jsonerr17;
		String jsonerr18 = serviceId ;
		jsonerr18 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr18) : jsonerr18;
		String jsonerr19 = coordinate ;
		jsonerr19 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr19) : jsonerr19;
		String jsonerr20 = coordType ;
		jsonerr20 = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").encrypt(jsonerr20) : jsonerr20;
		StringBuffer jsonerr21sb = new StringBuffer();
		// Example with no AES key: appId a, serviceId s, coordinate 1,2 and coordType t give
		// "appId=a&serviceId=s&coordinate=1,2&coordType=t". The order and separators must match
		// the constructor's rebuild or the signs won't agree.
		jsonerr21sb.append("appId=").append(jsonerr17).append("&").append("serviceId=").append(jsonerr18).append("&").append("coordinate=").append(jsonerr19).append("&").append("coordType=").append(jsonerr20); 
		// sign is computed over the encoded field values
		sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr21sb.toString())));
		return new StringBuffer()
		.append(visitObject.onObjectBegin(jsonerr111121717_,jsonerr111121717,"PostGetBikes",this))
		.append(visitObject.onFieldBegin(1,1,5,"appId",this))
		.append(visitObject.onFieldValue(1,1,5,jsonerr17,this))
		.append(visitObject.onFieldEnd(1,1,5,"appId",this))
		.append(visitObject.onFieldBegin(1,2,5,"serviceId",this))
		.append(visitObject.onFieldValue(1,2,5,jsonerr18,this))
		.append(visitObject.onFieldEnd(1,2,5,"serviceId",this))
		.append(visitObject.onFieldBegin(1,3,5,"coordinate",this))
		.append(visitObject.onFieldValue(1,3,5,jsonerr19,this))
		.append(visitObject.onFieldEnd(1,3,5,"coordinate",this))
		.append(visitObject.onFieldBegin(1,4,5,"coordType",this))
		.append(visitObject.onFieldValue(1,4,5,jsonerr20,this))
		.append(visitObject.onFieldEnd(1,4,5,"coordType",this))
		.append(visitObject.onFieldBegin(1,5,5,"sign",this))
		.append(visitObject.onFieldValue(1,5,5,sign,this))
		.append(visitObject.onFieldEnd(1,5,5,"sign",this))
		.append(visitObject.onObjectEnd(jsonerr111121717_,jsonerr111121717,"PostGetBikes",this))
		.toString();
	}
    @SuppressWarnings("unchecked")
	public  PostGetBikes(){
    }
    @SuppressWarnings("unchecked")
	public  PostGetBikes(VisitSource visitSource,Map<String,SecureKey> name2KeyObj){
		// a present sign is checked against the raw values before decoding
		if(!isEmpty(visitSource.getValue("sign"))){
			StringBuffer jsonerr22sb = new StringBuffer();
			jsonerr22sb.append("appId=").append(visitSource.getValue("appId")).append("&").append("serviceId=").append(visitSource.getValue("serviceId")).append("&").append("coordinate=").append(visitSource.getValue("coordinate")).append("&").append("coordType=").append(visitSource.getValue("coordType")); 
			isValid=(new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(jsonerr22sb.toString())))).equals(visitSource.getValue("sign"));
			if(!isValid){
				return ;
			}	
		}
		// Each value is decrypted on its own with the same AES key encode would use, and only
		// after the check has passed or been skipped.
		appId = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
		serviceId = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
		coordinate = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("coordinate")) : visitSource.getValue("coordinate");
		coordType = name2KeyObj.get("AES") != null ? name2KeyObj.get("AES").decrypt(visitSource.getValue("coordType")) : visitSource.getValue("coordType");
	}
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// isRequestBody in this class returns true, so the guard passes unless a subclass
		// overrides it. The result is cast unchecked to the caller's T, so a wrong T fails where
		// the result is used.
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
