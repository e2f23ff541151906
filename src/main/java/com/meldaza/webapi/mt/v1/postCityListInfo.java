/*
 * Models the city-list request body with appid and businesstype. The VisitSource constructor
 * copies both values as received, with no sign check and no decryption, and the encode overloads
 * all end in the private encode, which has the visitor render the two fields and then sign. This
 * class never assigns sign itself, so the emitted sign is whatever the inherited field holds.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class postCityListInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/business/citylistinfo";

	private String appid;
	private String businesstype;

@SuppressWarnings("unchecked")
@Override
public <T extends WebAPIBody> T createResponseBody(){
	// Only a subclass that overrides isRequestBody, which returns true here, can make this throw.
	if(!this.isRequestBody()){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping());
}

public postCityListInfo(){
	super();
}
/**
 * Null, blank text and the word null in any case after trimming count as empty.
 */
protected boolean isEmpty(Object s){
	if(s == null){
		return true;
	}
	String ss = s.toString();
	return(ss==null || ss.trim().length()==0 || "null".equalsIgnoreCase(ss.trim()));
}
public postCityListInfo(VisitSource value,Map<String, SecureKey>secKeys){
			// this request carries no signed fields, so nothing is verified
			isEmpty(value.getValue("sign"));
// Both fields are set for any input, and isValid is left at its inherited value.
this.appid=value.getValue("appid");
this.businesstype=value.getValue("businesstype");
}

@Override
	public String appId() {
		return this.appId_;
	}
	@Override
	public String appName() {
		return this.appName_;
	}
	@Override
	public String mapping() {
		return this.mapping_;
	}
	public String getAppid() {
	return appid;
}
public void setAppid(String appid) {
	this.appid = appid;
}
	public String getBusinesstype() {
	return businesstype;
}
public void setBusinesstype(String businesstype) {
	this.businesstype = businesstype;
}
	@Override
	public int getServerMode() {
		return 1;
	}

	@Override
	public String encode() {
		// Visitor and keys come from the inherited context; the key map is passed on, but the
		// private encode reads no keys here.
		VisitObject visitObject=context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secKeys = context.getSecureKeys();
			return encode(1,1,visitObject,secKeys);
			}
@Override
	public String encode(VisitObject visitObject) {
			Map<String, SecureKey> secKeys = context.getSecureKeys();
			return encode(1,1,visitObject,secKeys);
			}
@Override
public String encode(SecureKey key){
	// The single key is stored under its own name, though no key affects this request's output.
	Map<String, SecureKey> secKeys = new HashMap<String,SecureKey>();
	secKeys.put(key.getName(),key);
	VisitObject visitObject=context.getVisitPair().getVisitorObject();

		return encode(1,1,visitObject,secKeys);
		}

	@Override
	public String encode(VisitObject visitObject,SecureKey key) {
		Map<String, SecureKey> secKeys = new HashMap<String,SecureKey>();
		secKeys.put(key.getName(),key);

			return encode(1,1,visitObject,secKeys);
			}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	/**
	 * No signed text is built here, so unlike the signed requests this encode leaves sign
	 * unchanged.
	 */
	private String encode(int layer,int order,VisitObject visitObject,Map<String, SecureKey> secKeys) {
	String tmp1=appid;
String tmp2=businesstype;
StringBuffer str = new StringBuffer();
// Field calls pass the position counted from 1 and the total of 3, which includes sign; the order
// is appid, businesstype, sign.
str.append(visitObject.onObjectBegin(layer,order,"postCityListInfo",this));
str.append(visitObject.onFieldBegin(1,1,3,"appid",this));
		str.append(visitObject.onFieldValue(1,1,3,tmp1,this));
		str.append(visitObject.onFieldEnd(1,1,3,"appid",this));
str.append(visitObject.onFieldBegin(1,2,3,"businesstype",this));
		str.append(visitObject.onFieldValue(1,2,3,tmp2,this));
		str.append(visitObject.onFieldEnd(1,2,3,"businesstype",this));
str.append(visitObject.onFieldBegin(1,3,3,"sign",this));
		str.append(visitObject.onFieldValue(1,3,3,sign,this));
		str.append(visitObject.onFieldEnd(1,3,3,"sign",this));
		str.append(visitObject.onObjectEnd(layer,order,"postCityListInfo",this));
return str.toString();
}

@SuppressWarnings("unchecked")
@Override
public <T extends WebAPIBody> T createResponseBody(String p){
	if(!this.isRequestBody()){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)this.context.createResponseBody(mapping(),p);
}
}
