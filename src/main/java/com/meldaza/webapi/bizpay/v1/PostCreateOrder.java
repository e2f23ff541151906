/*
 * Models the request body for the bizpay createOrder call and converts it both ways between Java
 * fields and a wire form. On the way out, encode optionally encrypts seven fields with the key
 * named "AES", derives a sign value from a fixed "name=value&..." string, and streams every field
 * through the VisitObject callbacks. On the way in, the VisitSource constructor rebuilds that same
 * string from the received values and compares it to the received sign before decrypting and
 * filling the fields. Both directions must keep the same field order and the same set of signed
 * fields, or signatures will not match.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * 创建订单请求体
 */
public class PostCreateOrder extends AbstractWebAPIBody{
private static final long serialVersionUID = 1L;
/**
 * Fixed values returned by appId(), appName() and mapping(); mapping_ also picks which response
 * body the shared context creates.
 */
public final static String appId_ = "26";
public final static String appName_ = "bizpay";
public final static String mapping_ = "/api/bizpay/payment/createOrder";
/**
 * appId through extra are encrypted when an AES key is present and are covered by the sign;
 * accessToken is signed but never encrypted; serviceId and priId are neither encrypted nor signed.
 */
private String accessToken;
private String appId;
private String subject;
private String body;
private String money;
private String orderType;
private String orderNO;
private String extra;
private String serviceId;
private String priId;
public PostCreateOrder(){
}
@Override
public <T extends WebAPIBody> T createResponseBody(){
	// isRequestBody always returns true in this class, so this guard never throws here.
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostCreateOrder.mapping_);
}

@Override
public String encode(){
	// Takes both the visitor and the key map from the inherited context and encodes as branch 1 of
	// 1.
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());

}

@Override
public String getAccessToken() {
	return accessToken;
}
public String getAppId() {
	return appId;
}
public String getBody() {
	return body;
}
public String getExtra() {
	return extra;
}
public String getMoney() {
	return money;
}
public String getOrderNO() {
	return orderNO;
}
public String getOrderType() {
	return orderType;
}
public String getPriId() {
	return priId;
}
public String getServiceId() {
	return serviceId;
}
public String getSubject() {
	return subject;
}
@Override
public void setAccessToken(String token) {
	accessToken = token;
}
public void setAppId(String appId) {
	this.appId = appId;
}
public void setBody(String body) {
	this.body = body;
}
public void setExtra(String extra) {
	this.extra = extra;
}
public void setMoney(String money) {
	this.money = money;
}
public void setOrderNO(String orderNO) {
	this.orderNO = orderNO;
}
public void setOrderType(String orderType) {
	this.orderType = orderType;
}
public void setPriId(String priId) {
	this.priId = priId;
}
public void setServiceId(String serviceId) {
	this.serviceId = serviceId;
}
public void setSubject(String subject) {
	this.subject = subject;
}
@Override
public String toString(){
	// Prints the plain in-memory values, accessToken included, not the encrypted wire form.
	return String.format("{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", "accessToken", accessToken, "appId", appId, "subject", subject, "body", body, "money", money, "orderType", orderType, "orderNO", orderNO, "extra", extra, "serviceId", serviceId, "priId", priId);
}
@Override
public String encode(VisitObject obj){
	return encode(1, 1, obj, context.getSecureKeys());
}
@Override
public String encode(SecureKey key){
	// Wraps the single key in a map under its own name, so encryption only happens if
	// key.getName() returns "AES"; a key with any other name leaves every field in plain text.
	Map<String, SecureKey> key_ = new HashMap<String, SecureKey>();
    key_.put(key.getName(), key);
	return encode(1, 1, context.getVisitPair().getVisitorObject(), key_);
}
@Override
public String encode(VisitObject obj, SecureKey key){
	Map<String, SecureKey> key_ = new HashMap<String, SecureKey>();
    key_.put(key.getName(), key);
	return encode(1, 1, obj, key_);
}
/**
 * Builds the outgoing values first, then the sign, then the visitor output. branchIndex and
 * totalBranch reach only the object begin/end callbacks; field callbacks always use branch 1.
 */
public String encode(int branchIndex, int totalBranch, VisitObject visitor, Map<String, SecureKey> keys){
	StringBuffer buffer = new StringBuffer();
	String value1 = accessToken;
	// Each field is encrypted separately with the same key; with no "AES" entry the raw value is
	// used unchanged.
	String value2 = keys.get("AES") == null ? appId:keys.get("AES").encrypt(appId);
	String value3 = keys.get("AES") == null ? subject:keys.get("AES").encrypt(subject);
	String value4 = keys.get("AES") == null ? body:keys.get("AES").encrypt(body);
	String value5 = keys.get("AES") == null ? money:keys.get("AES").encrypt(money);
	String value6 = keys.get("AES") == null ? orderType:keys.get("AES").encrypt(orderType);
	String value7 = keys.get("AES") == null ? orderNO:keys.get("AES").encrypt(orderNO);
	String value8 = keys.get("AES") == null ? extra:keys.get("AES").encrypt(extra);
	String value9 = serviceId;
	String value10 = priId;
	// The signed string uses the outgoing values, which are already encrypted when a key exists,
	// so a receiver can check the sign before decrypting. Example:
	// accessToken=t&appId=x&subject=...&extra=e. A null field appends as the text "null".
	StringBuffer signBuffer = new StringBuffer();
	signBuffer.append("accessToken").append("=").append(value1);
	signBuffer.append("&").append("appId").append("=").append(value2);
	signBuffer.append("&").append("subject").append("=").append(value3);
	signBuffer.append("&").append("body").append("=").append(value4);
	signBuffer.append("&").append("money").append("=").append(value5);
	signBuffer.append("&").append("orderType").append("=").append(value6);
	signBuffer.append("&").append("orderNO").append("=").append(value7);
	signBuffer.append("&").append("extra").append("=").append(value8);
	String s = signBuffer.toString();
	signBuffer = null;
	// Overwrites the inherited sign field on every encode, so sign always reflects the most recent
	// call.
	sign = new String(b.a(a.b(s)));
	// For each field, the visitor gets begin, value and end calls with its position out of 11
	// total; the last two arguments are the position and the total count.
	buffer.append(visitor.onObjectBegin(branchIndex, totalBranch, PostCreateOrder.class.getSimpleName(), this));
	buffer.append(visitor.onFieldBegin(1, 1, 11, "accessToken", this));
	buffer.append(visitor.onFieldValue(1, 1, 11, value1, this));
	buffer.append(visitor.onFieldEnd(1, 1, 11, "accessToken", this));
	buffer.append(visitor.onFieldBegin(1, 2, 11, "appId", this));
	buffer.append(visitor.onFieldValue(1, 2, 11, value2, this));
	buffer.append(visitor.onFieldEnd(1, 2, 11, "appId", this));
	buffer.append(visitor.onFieldBegin(1, 3, 11, "subject", this));
	buffer.append(visitor.onFieldValue(1, 3, 11, value3, this));
	buffer.append(visitor.onFieldEnd(1, 3, 11, "subject", this));
	buffer.append(visitor.onFieldBegin(1, 4, 11, "body", this));
	buffer.append(visitor.onFieldValue(1, 4, 11, value4, this));
	buffer.append(visitor.onFieldEnd(1, 4, 11, "body", this));
	buffer.append(visitor.onFieldBegin(1, 5, 11, "money", this));
	buffer.append(visitor.onFieldValue(1, 5, 11, value5, this));
	buffer.append(visitor.onFieldEnd(1, 5, 11, "money", this));
	buffer.append(visitor.onFieldBegin(1, 6, 11, "orderType", this));
	buffer.append(visitor.onFieldValue(1, 6, 11, value6, this));
	buffer.append(visitor.onFieldEnd(1, 6, 11, "orderType", this));
	buffer.append(visitor.onFieldBegin(1, 7, 11, "orderNO", this));
	buffer.append(visitor.onFieldValue(1, 7, 11, value7, this));
	buffer.append(visitor.onFieldEnd(1, 7, 11, "orderNO", this));
	buffer.append(visitor.onFieldBegin(1, 8, 11, "extra", this));
	buffer.append(visitor.onFieldValue(1, 8, 11, value8, this));
	buffer.append(visitor.onFieldEnd(1, 8, 11, "extra", this));
	buffer.append(visitor.onFieldBegin(1, 9, 11, "serviceId", this));
	buffer.append(visitor.onFieldValue(1, 9, 11, value9, this));
	buffer.append(visitor.onFieldEnd(1, 9, 11, "serviceId", this));
	buffer.append(visitor.onFieldBegin(1, 10, 11, "priId", this));
	buffer.append(visitor.onFieldValue(1, 10, 11, value10, this));
	buffer.append(visitor.onFieldEnd(1, 10, 11, "priId", this));
	// sign is always the 11th and last field; adding a field means updating every total of 11 and
	// the positions.
	buffer.append(visitor.onFieldBegin(1, 11, 11, "sign", this));
	buffer.append(visitor.onFieldValue(1, 11, 11, sign, this));
	buffer.append(visitor.onFieldEnd(1, 11, 11, "sign", this));
	buffer.append(visitor.onObjectEnd(branchIndex, totalBranch, PostCreateOrder.class.getSimpleName(), this));
	String ret = buffer.toString();
	buffer = null;
	return ret;
}
/**
 * Decodes a received request. If sign is present, the constructor rebuilds the signed string from
 * the raw received values in the same order as encode. On a mismatch it returns before filling any
 * field, so all fields stay null. If sign is empty, the check is skipped and isValid is left
 * unchanged.
 */
public PostCreateOrder(VisitSource source, Map<String, SecureKey> keys){
String str = source.getValue("sign");
if(this.isEmpty(str) == false){
	StringBuffer signBuffer = new StringBuffer();
	signBuffer.append("accessToken").append("=").append(source.getValue("accessToken"));
	signBuffer.append("&").append("appId").append("=").append(source.getValue("appId"));
	signBuffer.append("&").append("subject").append("=").append(source.getValue("subject"));
	signBuffer.append("&").append("body").append("=").append(source.getValue("body"));
	signBuffer.append("&").append("money").append("=").append(source.getValue("money"));
	signBuffer.append("&").append("orderType").append("=").append(source.getValue("orderType"));
	signBuffer.append("&").append("orderNO").append("=").append(source.getValue("orderNO"));
	signBuffer.append("&").append("extra").append("=").append(source.getValue("extra"));
	String signString = signBuffer.toString();
	signBuffer = null;
	// Requires an exact String match between the recomputed value and the received sign.
	isValid = new String(b.a(a.b(signString))).equals(source.getValue("sign"));
	if(isValid == false) return;
}
	this.accessToken = source.getValue("accessToken");
	// Decrypts the same seven fields that encode encrypts, and only when the key map holds an
	// "AES" entry.
	this.appId = keys.get("AES") == null ? source.getValue("appId"):keys.get("AES").decrypt(source.getValue("appId"));
	this.subject = keys.get("AES") == null ? source.getValue("subject"):keys.get("AES").decrypt(source.getValue("subject"));
	this.body = keys.get("AES") == null ? source.getValue("body"):keys.get("AES").decrypt(source.getValue("body"));
	this.money = keys.get("AES") == null ? source.getValue("money"):keys.get("AES").decrypt(source.getValue("money"));
	this.orderType = keys.get("AES") == null ? source.getValue("orderType"):keys.get("AES").decrypt(source.getValue("orderType"));
	this.orderNO = keys.get("AES") == null ? source.getValue("orderNO"):keys.get("AES").decrypt(source.getValue("orderNO"));
	this.extra = keys.get("AES") == null ? source.getValue("extra"):keys.get("AES").decrypt(source.getValue("extra"));
	this.serviceId = source.getValue("serviceId");
	this.priId = source.getValue("priId");
	// The access token is checked last, against the "authorizeKey" entry, once all fields are
	// filled.
	this.accessTokenIsValid(keys.get("authorizeKey"));
}
@Override
public <T extends WebAPIBody> T createResponseBody(String s){
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostCreateOrder.mapping_, s);
}
@Override
public boolean isRequestBody(){
	return true;
}
@Override
public String appId(){
	return appId_;
}
@Override
public String appName(){
	return appName_;
}
@Override
public String mapping(){
	return mapping_;
}
@Override
public int getServerMode(){
	return 0;
}
}
