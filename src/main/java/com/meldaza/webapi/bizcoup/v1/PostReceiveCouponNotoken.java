/*
 * Request body for the no-token coupon route, identifying the caller by userId and phone instead
 * of an access token and also carrying couponId, serviceId and channl. Values arrive either from a
 * VisitSource in the two-argument constructor or through the setters. encode then replays them, in
 * declared order, through a VisitObject visitor. Unlike the token-based coupon body, getServerMode
 * reports 3.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReceiveCouponNotoken extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

/**
 * Route path; createResponseBody repeats this literal, so both must change together.
 */
public static final String mapping_ = "/api/coupon/business/receivecouponnotoken";

public static final String appId_ = "40";

public static final String appName_ = "bizcoup";

private String userId;
private String phone;
private String couponId;
private String serviceId;
private String channl;

public PostReceiveCouponNotoken() {
}

/**
 * Passes the sign value to the inherited isEmpty check, then reads the five fields by their wire
 * names. Last of all it gives the authorizeKey entry of the supplied map to accessTokenIsValid. A
 * non-String value under any key makes the cast throw ClassCastException, while an absent value
 * leaves the field null.
 */
public PostReceiveCouponNotoken(VisitSource visitSource, Map<String, SecureKey> currentSecureKeys) {
isEmpty(visitSource.getValue("sign"));
userId = (String)visitSource.getValue("userId");
phone = (String)visitSource.getValue("phone");
couponId = (String)visitSource.getValue("couponId");
serviceId = (String)visitSource.getValue("serviceId");
channl = (String)visitSource.getValue("channl");
accessTokenIsValid(currentSecureKeys.get("authorizeKey"));
}

public String getChannl() {
return channl;
}

public String getCouponId() {
return couponId;
}

public String getPhone() {
return phone;
}

public String getServiceId() {
return serviceId;
}

public String getUserId() {
return userId;
}

public void setChannl(String channl) {
this.channl = channl;
}

public void setCouponId(String couponId) {
this.couponId = couponId;
}

public void setPhone(String phone) {
this.phone = phone;
}

public void setServiceId(String serviceId) {
this.serviceId = serviceId;
}

public void setUserId(String userId) {
this.userId = userId;
}

public String mapping() {
return mapping_;
}

public String appId() {
return appId_;
}

public String appName() {
return appName_;
}

public int getServerMode() {
return 3;
}

/**
 * Null fields appear as the text null in the output, since %s formats null that way.
 */
public  String toString(){
return String.format("{userId:%s,phone:%s,couponId:%s,serviceId:%s,channl:%s}",userId,phone,couponId,serviceId,channl);
}

public boolean isRequestBody() {
return true;
}

/**
 * The guard cannot fire here because isRequestBody always returns true. Building the response is
 * left to the inherited context, keyed by the no-token route path.
 */
public <T extends WebAPIBody> T  createResponseBody() {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/business/receivecouponnotoken");
}

/**
 * All encode overloads end in the four-argument form with recursive and depth both 1. This one
 * needs the inherited context for both the visitor and the key map.
 */
public String encode() {
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
}

public <T extends WebAPIBody> T  createResponseBody(String name) {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/business/receivecouponnotoken",name);
}

public String encode(VisitObject visitObject) {
return encode(1 , 1, visitObject,this.context.getSecureKeys());
}

/**
 * Builds a fresh one-entry map from the given key, stored under the key's own name, and pairs it
 * with the context's visitor.
 */
public String encode(SecureKey secureKey) {
Map<String, SecureKey> visitSecureKeys = new HashMap<String, SecureKey>();
visitSecureKeys.put(secureKey.getName(), secureKey);
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),visitSecureKeys);
}

public String encode(VisitObject visitObject, SecureKey secureKey) {
Map<String, SecureKey> visitSecureKeys = new HashMap<String, SecureKey>();
visitSecureKeys.put(secureKey.getName(), secureKey);
return encode(1 , 1, visitObject, visitSecureKeys);
}

/**
 * Emits object begin, begin/value/end for each of the five fields, then object end, appending
 * whatever each visitor callback returns. Positions are 1-based against a total of 5, e.g. phone
 * is 2 of 5 and channl 5 of 5. These numbers are written out per call, so a new field needs every
 * total raised.
 */
public  String  encode(int recursive,int depth,VisitObject visitObject,Map<String, SecureKey> currentSecureKeys){
String p0=userId;
String p1=phone;
String p2=couponId;
String p3=serviceId;
String p4=channl;
StringBuffer sb = new StringBuffer();
sb.append(visitObject.onObjectBegin(recursive, depth, "PostReceiveCouponNotoken",this));
sb.append(visitObject.onFieldBegin(1 , 1, 5, "userId",this));
sb.append(visitObject.onFieldValue(1 , 1, 5, p0,this));
sb.append(visitObject.onFieldEnd(1 , 1, 5, "userId",this));
sb.append(visitObject.onFieldBegin(1 , 2, 5, "phone",this));
sb.append(visitObject.onFieldValue(1 , 2, 5, p1,this));
sb.append(visitObject.onFieldEnd(1 , 2, 5, "phone",this));
sb.append(visitObject.onFieldBegin(1 , 3, 5, "couponId",this));
sb.append(visitObject.onFieldValue(1 , 3, 5, p2,this));
sb.append(visitObject.onFieldEnd(1 , 3, 5, "couponId",this));
sb.append(visitObject.onFieldBegin(1 , 4, 5, "serviceId",this));
sb.append(visitObject.onFieldValue(1 , 4, 5, p3,this));
sb.append(visitObject.onFieldEnd(1 , 4, 5, "serviceId",this));
sb.append(visitObject.onFieldBegin(1 , 5, 5, "channl",this));
sb.append(visitObject.onFieldValue(1 , 5, 5, p4,this));
sb.append(visitObject.onFieldEnd(1 , 5, 5, "channl",this));
sb.append(visitObject.onObjectEnd(recursive, depth, "PostReceiveCouponNotoken",this));
return sb.toString();
}

}
