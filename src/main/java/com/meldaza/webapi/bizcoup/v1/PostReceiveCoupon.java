/*
 * Request body for the business receive-coupon route, carrying four string parameters:
 * accessToken, couponId, serviceId and channl. An instance is either filled from an incoming
 * VisitSource by the two-argument constructor or built empty and filled through the setters. It is
 * then written out by encode, which feeds the fields to a VisitObject visitor. Every encode
 * overload funnels into the four-argument encode, and the response body for the same route comes
 * from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReceiveCoupon extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

/**
 * Route path for this body. createResponseBody repeats the same literal instead of reading this
 * constant, so a path change has to be made in both places.
 */
public static final String mapping_ = "/api/coupon/business/receivecoupon";

public static final String appId_ = "40";

public static final String appName_ = "bizcoup";

private String accessToken;
private String couponId;
private String serviceId;
private String channl;

public PostReceiveCoupon() {
}

/**
 * Reads a request in a fixed order. The sign value goes to the inherited isEmpty check first, then
 * each field is read by its wire name. Only after accessToken is assigned is the authorizeKey
 * entry handed to accessTokenIsValid. Each cast lets null through but throws ClassCastException if
 * the source holds a non-String value.
 */
public PostReceiveCoupon(VisitSource visitSource, Map<String, SecureKey> currentSecureKeys) {
isEmpty(visitSource.getValue("sign"));
accessToken = (String)visitSource.getValue("accessToken");
couponId = (String)visitSource.getValue("couponId");
serviceId = (String)visitSource.getValue("serviceId");
channl = (String)visitSource.getValue("channl");
accessTokenIsValid(currentSecureKeys.get("authorizeKey"));
}

public String getAccessToken() {
return accessToken;
}

public String getChannl() {
return channl;
}

public String getCouponId() {
return couponId;
}

public String getServiceId() {
return serviceId;
}

public void setAccessToken(String accessToken) {
this.accessToken = accessToken;
}

public void setChannl(String channl) {
this.channl = channl;
}

public void setCouponId(String couponId) {
this.couponId = couponId;
}

public void setServiceId(String serviceId) {
this.serviceId = serviceId;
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
return 0;
}

/**
 * A null field prints as the text null, because String.format renders a null %s argument that way.
 */
public  String toString(){
return String.format("{accessToken:%s,couponId:%s,serviceId:%s,channl:%s}",accessToken,couponId,serviceId,channl);
}

public boolean isRequestBody() {
return true;
}

/**
 * isRequestBody is fixed to true here, so this guard never throws in this class. The response
 * object is created by the inherited context for the same route path.
 */
public <T extends WebAPIBody> T  createResponseBody() {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/business/receivecoupon");
}

/**
 * Uses recursive and depth of 1 and takes both the visitor and the key map from the inherited
 * context, so that context must be set before calling.
 */
public String encode() {
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
}

public <T extends WebAPIBody> T  createResponseBody(String name) {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/business/receivecoupon",name);
}

public String encode(VisitObject visitObject) {
return encode(1 , 1, visitObject,this.context.getSecureKeys());
}

/**
 * Wraps the single key in a new one-entry map keyed by its own name, so a key named authorizeKey
 * becomes {authorizeKey=key}. The visitor still comes from the context.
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
 * Drives the visitor through a fixed callback sequence and concatenates each returned fragment in
 * call order: object begin, then begin/value/end for each field, then object end. Each field call
 * carries its 1-based position and the total count, e.g. channl is position 4 of 4. Adding or
 * reordering a field means updating its position and every total.
 */
public  String  encode(int recursive,int depth,VisitObject visitObject,Map<String, SecureKey> currentSecureKeys){
String p0=accessToken;
String p1=couponId;
String p2=serviceId;
String p3=channl;
StringBuffer sb = new StringBuffer();
sb.append(visitObject.onObjectBegin(recursive, depth, "PostReceiveCoupon",this));
sb.append(visitObject.onFieldBegin(1 , 1, 4, "accessToken",this));
sb.append(visitObject.onFieldValue(1 , 1, 4, p0,this));
sb.append(visitObject.onFieldEnd(1 , 1, 4, "accessToken",this));
sb.append(visitObject.onFieldBegin(1 , 2, 4, "couponId",this));
sb.append(visitObject.onFieldValue(1 , 2, 4, p1,this));
sb.append(visitObject.onFieldEnd(1 , 2, 4, "couponId",this));
sb.append(visitObject.onFieldBegin(1 , 3, 4, "serviceId",this));
sb.append(visitObject.onFieldValue(1 , 3, 4, p2,this));
sb.append(visitObject.onFieldEnd(1 , 3, 4, "serviceId",this));
sb.append(visitObject.onFieldBegin(1 , 4, 4, "channl",this));
sb.append(visitObject.onFieldValue(1 , 4, 4, p3,this));
sb.append(visitObject.onFieldEnd(1 , 4, 4, "channl",this));
sb.append(visitObject.onObjectEnd(recursive, depth, "PostReceiveCoupon",this));
return sb.toString();
}

}
