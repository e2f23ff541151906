/*
 * Request body for the red-packet receive route, holding accessToken, serviceId, obtainChannel and
 * redpacPerc, all kept as strings. Instances are populated from a VisitSource by the two-argument
 * constructor or field by field through the setters. encode sends the four fields through a
 * VisitObject visitor in a fixed order. createResponseBody asks the inherited context for the
 * matching response under the same route path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReceiveRedpac extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

/**
 * Route path. The same literal is repeated in both createResponseBody methods, so keep them in
 * step with this constant.
 */
public static final String mapping_ = "/api/coupon/redpac/receiveRedpac";

public static final String appId_ = "40";

public static final String appName_ = "bizcoup";

private String accessToken;
private String serviceId;
private String obtainChannel;
private String redpacPerc;

public PostReceiveRedpac() {
}

/**
 * Order matters: the sign value is checked by the inherited isEmpty first, then the fields are
 * read, and only then is the token check run with the authorizeKey entry, once accessToken holds
 * the incoming value. redpacPerc is read as a string like the rest, so a non-String value in the
 * source throws ClassCastException at the cast.
 */
public PostReceiveRedpac(VisitSource visitSource, Map<String, SecureKey> currentSecureKeys) {
isEmpty(visitSource.getValue("sign"));
accessToken = (String)visitSource.getValue("accessToken");
serviceId = (String)visitSource.getValue("serviceId");
obtainChannel = (String)visitSource.getValue("obtainChannel");
redpacPerc = (String)visitSource.getValue("redpacPerc");
accessTokenIsValid(currentSecureKeys.get("authorizeKey"));
}

public String getAccessToken() {
return accessToken;
}

public String getObtainChannel() {
return obtainChannel;
}

public String getRedpacPerc() {
return redpacPerc;
}

public String getServiceId() {
return serviceId;
}

public void setAccessToken(String accessToken) {
this.accessToken = accessToken;
}

public void setObtainChannel(String obtainChannel) {
this.obtainChannel = obtainChannel;
}

public void setRedpacPerc(String redpacPerc) {
this.redpacPerc = redpacPerc;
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
 * String.format writes null for any unset field rather than failing.
 */
public  String toString(){
return String.format("{accessToken:%s,serviceId:%s,obtainChannel:%s,redpacPerc:%s}",accessToken,serviceId,obtainChannel,redpacPerc);
}

public boolean isRequestBody() {
return true;
}

/**
 * Because isRequestBody returns true, this check never throws here. The context creates the
 * response for the red-packet route.
 */
public <T extends WebAPIBody> T  createResponseBody() {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/redpac/receiveRedpac");
}

/**
 * Delegates with recursive and depth set to 1, taking the visitor and key map from the inherited
 * context, which must therefore be present.
 */
public String encode() {
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
}

public <T extends WebAPIBody> T  createResponseBody(String name) {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/redpac/receiveRedpac",name);
}

public String encode(VisitObject visitObject) {
return encode(1 , 1, visitObject,this.context.getSecureKeys());
}

/**
 * Puts the one key into a new map under its own name, e.g. {authorizeKey=key} for a key so named,
 * and uses the context's visitor.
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
 * Concatenates the visitor's output for object begin, begin/value/end per field, and object end,
 * in exactly that order. Each field call passes its 1-based index and the total of 4, so
 * redpacPerc is 4 of 4. Changing the field list means editing every index and total by hand.
 */
public  String  encode(int recursive,int depth,VisitObject visitObject,Map<String, SecureKey> currentSecureKeys){
String p0=accessToken;
String p1=serviceId;
String p2=obtainChannel;
String p3=redpacPerc;
StringBuffer sb = new StringBuffer();
sb.append(visitObject.onObjectBegin(recursive, depth, "PostReceiveRedpac",this));
sb.append(visitObject.onFieldBegin(1 , 1, 4, "accessToken",this));
sb.append(visitObject.onFieldValue(1 , 1, 4, p0,this));
sb.append(visitObject.onFieldEnd(1 , 1, 4, "accessToken",this));
sb.append(visitObject.onFieldBegin(1 , 2, 4, "serviceId",this));
sb.append(visitObject.onFieldValue(1 , 2, 4, p1,this));
sb.append(visitObject.onFieldEnd(1 , 2, 4, "serviceId",this));
sb.append(visitObject.onFieldBegin(1 , 3, 4, "obtainChannel",this));
sb.append(visitObject.onFieldValue(1 , 3, 4, p2,this));
sb.append(visitObject.onFieldEnd(1 , 3, 4, "obtainChannel",this));
sb.append(visitObject.onFieldBegin(1 , 4, 4, "redpacPerc",this));
sb.append(visitObject.onFieldValue(1 , 4, 4, p3,this));
sb.append(visitObject.onFieldEnd(1 , 4, 4, "redpacPerc",this));
sb.append(visitObject.onObjectEnd(recursive, depth, "PostReceiveRedpac",this));
return sb.toString();
}

}
