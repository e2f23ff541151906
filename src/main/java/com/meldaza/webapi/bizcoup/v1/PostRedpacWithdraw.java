/*
 * Request body for the red-packet withdrawal route, carrying six strings: accessToken, serviceId,
 * money, withdrawAccount, userName and accountFalg. The two-argument constructor reads them from a
 * VisitSource and then runs the token check. The no-argument constructor with setters lets a
 * caller build one directly. encode walks the six fields through a VisitObject visitor. The encode
 * and createResponseBody variants depend on the inherited context for the visitor, key map and
 * response creation.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRedpacWithdraw extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

/**
 * Route path; createResponseBody repeats the same literal, so a path change must touch both.
 */
public static final String mapping_ = "/api/coupon/redpac/redpacWithdraw";

public static final String appId_ = "40";

public static final String appName_ = "bizcoup";

private String accessToken;
private String serviceId;
/**
 * The amount is kept as a string exactly as received; this class performs no parsing or range
 * check on it.
 */
private String money;
private String withdrawAccount;
private String userName;
private String accountFalg;

public PostRedpacWithdraw() {
}

/**
 * Checks the sign value with the inherited isEmpty before reading anything, then reads the six
 * fields by their wire names. The access-token check runs last, against the authorizeKey entry,
 * after accessToken has been set. Any non-String value under one of these keys throws
 * ClassCastException at its cast, and a missing one leaves the field null.
 */
public PostRedpacWithdraw(VisitSource visitSource, Map<String, SecureKey> currentSecureKeys) {
isEmpty(visitSource.getValue("sign"));
accessToken = (String)visitSource.getValue("accessToken");
serviceId = (String)visitSource.getValue("serviceId");
money = (String)visitSource.getValue("money");
withdrawAccount = (String)visitSource.getValue("withdrawAccount");
userName = (String)visitSource.getValue("userName");
accountFalg = (String)visitSource.getValue("accountFalg");
accessTokenIsValid(currentSecureKeys.get("authorizeKey"));
}

public String getAccessToken() {
return accessToken;
}

public String getAccountFalg() {
return accountFalg;
}

public String getMoney() {
return money;
}

public String getServiceId() {
return serviceId;
}

public String getUserName() {
return userName;
}

public String getWithdrawAccount() {
return withdrawAccount;
}

public void setAccessToken(String accessToken) {
this.accessToken = accessToken;
}

public void setAccountFalg(String accountFalg) {
this.accountFalg = accountFalg;
}

public void setMoney(String money) {
this.money = money;
}

public void setServiceId(String serviceId) {
this.serviceId = serviceId;
}

public void setUserName(String userName) {
this.userName = userName;
}

public void setWithdrawAccount(String withdrawAccount) {
this.withdrawAccount = withdrawAccount;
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
 * All six fields are printed, with null shown as the text null by String.format.
 */
public  String toString(){
return String.format("{accessToken:%s,serviceId:%s,money:%s,withdrawAccount:%s,userName:%s,accountFalg:%s}",accessToken,serviceId,money,withdrawAccount,userName,accountFalg);
}

public boolean isRequestBody() {
return true;
}

/**
 * isRequestBody always returns true in this class, so the exception path is never taken. The
 * inherited context builds the response for the withdrawal route.
 */
public <T extends WebAPIBody> T  createResponseBody() {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/redpac/redpacWithdraw");
}

/**
 * Every encode overload reaches the four-argument form with recursive and depth of 1. This one
 * reads both the visitor and the key map from the inherited context, which must be set.
 */
public String encode() {
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
}

public <T extends WebAPIBody> T  createResponseBody(String name) {
if(!this.isRequestBody()) {
throw new RuntimeException("this object is not a WebAPI RequestBody");
}
return (T)this.context.createResponseBody("/api/coupon/redpac/redpacWithdraw",name);
}

public String encode(VisitObject visitObject) {
return encode(1 , 1, visitObject,this.context.getSecureKeys());
}

/**
 * Creates a new single-entry map holding the given key under its name, and encodes with the
 * context's visitor.
 */
public String encode(SecureKey secureKey) {
Map<String, SecureKey> visitSecureKeys = new HashMap<String, SecureKey>();
visitSecureKeys.put(secureKey.getName(), secureKey);
return encode(1 , 1, this.context.getVisitPair().getVisitorObject(),visitSecureKeys);
}

/**
 * Like the single-key overload, but the caller also supplies the visitor, so the context is not
 * used at all.
 */
public String encode(VisitObject visitObject, SecureKey secureKey) {
Map<String, SecureKey> visitSecureKeys = new HashMap<String, SecureKey>();
visitSecureKeys.put(secureKey.getName(), secureKey);
return encode(1 , 1, visitObject, visitSecureKeys);
}

/**
 * Produces the output by appending, in order, the visitor's object begin, then begin/value/end for
 * each field, then object end. Field calls carry a 1-based position against a total of 6, e.g.
 * money is 3 of 6 and accountFalg 6 of 6. These positions and totals are literal in every call, so
 * adding, removing or reordering a field means updating each of them.
 */
public  String  encode(int recursive,int depth,VisitObject visitObject,Map<String, SecureKey> currentSecureKeys){
String p0=accessToken;
String p1=serviceId;
String p2=money;
String p3=withdrawAccount;
String p4=userName;
String p5=accountFalg;
StringBuffer sb = new StringBuffer();
sb.append(visitObject.onObjectBegin(recursive, depth, "PostRedpacWithdraw",this));
sb.append(visitObject.onFieldBegin(1 , 1, 6, "accessToken",this));
sb.append(visitObject.onFieldValue(1 , 1, 6, p0,this));
sb.append(visitObject.onFieldEnd(1 , 1, 6, "accessToken",this));
sb.append(visitObject.onFieldBegin(1 , 2, 6, "serviceId",this));
sb.append(visitObject.onFieldValue(1 , 2, 6, p1,this));
sb.append(visitObject.onFieldEnd(1 , 2, 6, "serviceId",this));
sb.append(visitObject.onFieldBegin(1 , 3, 6, "money",this));
sb.append(visitObject.onFieldValue(1 , 3, 6, p2,this));
sb.append(visitObject.onFieldEnd(1 , 3, 6, "money",this));
sb.append(visitObject.onFieldBegin(1 , 4, 6, "withdrawAccount",this));
sb.append(visitObject.onFieldValue(1 , 4, 6, p3,this));
sb.append(visitObject.onFieldEnd(1 , 4, 6, "withdrawAccount",this));
sb.append(visitObject.onFieldBegin(1 , 5, 6, "userName",this));
sb.append(visitObject.onFieldValue(1 , 5, 6, p4,this));
sb.append(visitObject.onFieldEnd(1 , 5, 6, "userName",this));
sb.append(visitObject.onFieldBegin(1 , 6, 6, "accountFalg",this));
sb.append(visitObject.onFieldValue(1 , 6, 6, p5,this));
sb.append(visitObject.onFieldEnd(1 , 6, 6, "accountFalg",this));
sb.append(visitObject.onObjectEnd(recursive, depth, "PostRedpacWithdraw",this));
return sb.toString();
}

}
