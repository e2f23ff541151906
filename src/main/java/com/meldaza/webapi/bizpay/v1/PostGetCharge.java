/*
 * Models the request body for the bizpay getCharge call. encode encrypts orderId, channel and
 * openId when a key named "AES" is present, signs a short string, and streams all fields plus sign
 * through the VisitObject callbacks. The VisitSource constructor checks a received sign against
 * the same string rebuilt from the received values, then decrypts the three fields and checks the
 * access token. Only accessToken, orderId and channel are signed, so encode and the constructor
 * must build that string identically.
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
 * 获取支付凭证请求体
 */
public class PostGetCharge extends AbstractWebAPIBody{
private static final long serialVersionUID = 1L;
public final static String appId_ = "26";
public final static String appName_ = "bizpay";
public final static String mapping_ = "/api/bizpay/payment/getCharge";
/**
 * orderId, channel and openId are encrypted with the "AES" key when one exists; appChannel, money,
 * callbackURL and couponId always go in plain text.
 */
private String accessToken;
private String appChannel;
private String orderId;
private String channel;
private String openId;
private String money;
private String callbackURL;
private String couponId;
public PostGetCharge(){
}
@Override
public <T extends WebAPIBody> T createResponseBody(){
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostGetCharge.mapping_);
}

@Override
public String encode(){
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());

}

@Override
public String getAccessToken() {
	return accessToken;
}
public String getAppChannel() {
	return appChannel;
}
public String getCallbackURL() {
	return callbackURL;
}
public String getChannel() {
	return channel;
}
public String getCouponId() {
	return couponId;
}
public String getMoney() {
	return money;
}
public String getOpenId() {
	return openId;
}
public String getOrderId() {
	return orderId;
}
@Override
public void setAccessToken(String token) {
	accessToken = token;
}
public void setAppChannel(String appChannel) {
	this.appChannel = appChannel;
}
public void setCallbackURL(String callbackURL) {
	this.callbackURL = callbackURL;
}
public void setChannel(String channel) {
	this.channel = channel;
}
public void setCouponId(String couponId) {
	this.couponId = couponId;
}
public void setMoney(String money) {
	this.money = money;
}
public void setOpenId(String openId) {
	this.openId = openId;
}
public void setOrderId(String orderId) {
	this.orderId = orderId;
}
@Override
public String toString(){
	return String.format("{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", "accessToken", accessToken, "appChannel", appChannel, "orderId", orderId, "channel", channel, "openId", openId, "money", money, "callbackURL", callbackURL, "couponId", couponId);
}
@Override
public String encode(VisitObject obj){
	return encode(1, 1, obj, context.getSecureKeys());
}
@Override
public String encode(SecureKey key){
	// The key counts as the encryption key only if its name is "AES"; with any other name the
	// fields go out unencrypted.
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
 * Computes the outgoing values, then the sign, then the visitor output; field callbacks always use
 * branch 1 regardless of branchIndex.
 */
public String encode(int branchIndex, int totalBranch, VisitObject visitor, Map<String, SecureKey> keys){
	StringBuffer buffer = new StringBuffer();
	String value1 = accessToken;
	String value2 = appChannel;
	// Each of the three fields is encrypted on its own; with no "AES" entry the raw value is used.
	String value3 = keys.get("AES") == null ? orderId:keys.get("AES").encrypt(orderId);
	String value4 = keys.get("AES") == null ? channel:keys.get("AES").encrypt(channel);
	String value5 = keys.get("AES") == null ? openId:keys.get("AES").encrypt(openId);
	String value6 = money;
	String value7 = callbackURL;
	String value8 = couponId;
	// The signed string holds only accessToken, orderId and channel, in that order, using the
	// outgoing (possibly encrypted) values. Example: accessToken=t&orderId=o&channel=c. openId,
	// money, callbackURL, couponId and appChannel do not change the sign.
	StringBuffer signBuffer = new StringBuffer();
	signBuffer.append("accessToken").append("=").append(value1);
	signBuffer.append("&").append("orderId").append("=").append(value3);
	signBuffer.append("&").append("channel").append("=").append(value4);
	String s = signBuffer.toString();
	signBuffer = null;
	// Replaces the inherited sign field on every encode call.
	sign = new String(b.a(a.b(s)));
	// Nine field positions, each getting begin, value and end calls; sign is always the 9th and
	// last.
	buffer.append(visitor.onObjectBegin(branchIndex, totalBranch, PostGetCharge.class.getSimpleName(), this));
	buffer.append(visitor.onFieldBegin(1, 1, 9, "accessToken", this));
	buffer.append(visitor.onFieldValue(1, 1, 9, value1, this));
	buffer.append(visitor.onFieldEnd(1, 1, 9, "accessToken", this));
	buffer.append(visitor.onFieldBegin(1, 2, 9, "appChannel", this));
	buffer.append(visitor.onFieldValue(1, 2, 9, value2, this));
	buffer.append(visitor.onFieldEnd(1, 2, 9, "appChannel", this));
	buffer.append(visitor.onFieldBegin(1, 3, 9, "orderId", this));
	buffer.append(visitor.onFieldValue(1, 3, 9, value3, this));
	buffer.append(visitor.onFieldEnd(1, 3, 9, "orderId", this));
	buffer.append(visitor.onFieldBegin(1, 4, 9, "channel", this));
	buffer.append(visitor.onFieldValue(1, 4, 9, value4, this));
	buffer.append(visitor.onFieldEnd(1, 4, 9, "channel", this));
	buffer.append(visitor.onFieldBegin(1, 5, 9, "openId", this));
	buffer.append(visitor.onFieldValue(1, 5, 9, value5, this));
	buffer.append(visitor.onFieldEnd(1, 5, 9, "openId", this));
	buffer.append(visitor.onFieldBegin(1, 6, 9, "money", this));
	buffer.append(visitor.onFieldValue(1, 6, 9, value6, this));
	buffer.append(visitor.onFieldEnd(1, 6, 9, "money", this));
	buffer.append(visitor.onFieldBegin(1, 7, 9, "callbackURL", this));
	buffer.append(visitor.onFieldValue(1, 7, 9, value7, this));
	buffer.append(visitor.onFieldEnd(1, 7, 9, "callbackURL", this));
	buffer.append(visitor.onFieldBegin(1, 8, 9, "couponId", this));
	buffer.append(visitor.onFieldValue(1, 8, 9, value8, this));
	buffer.append(visitor.onFieldEnd(1, 8, 9, "couponId", this));
	buffer.append(visitor.onFieldBegin(1, 9, 9, "sign", this));
	buffer.append(visitor.onFieldValue(1, 9, 9, sign, this));
	buffer.append(visitor.onFieldEnd(1, 9, 9, "sign", this));
	buffer.append(visitor.onObjectEnd(branchIndex, totalBranch, PostGetCharge.class.getSimpleName(), this));
	String ret = buffer.toString();
	buffer = null;
	return ret;
}
/**
 * Decodes a received request. With a non-empty sign, the constructor rebuilds the three-field
 * string from the raw received values and compares it exactly. On a mismatch it returns before
 * filling any field. With an empty sign, the check is skipped and isValid stays unchanged.
 */
public PostGetCharge(VisitSource source, Map<String, SecureKey> keys){
String str = source.getValue("sign");
if(this.isEmpty(str) == false){
	StringBuffer signBuffer = new StringBuffer();
	signBuffer.append("accessToken").append("=").append(source.getValue("accessToken"));
	signBuffer.append("&").append("orderId").append("=").append(source.getValue("orderId"));
	signBuffer.append("&").append("channel").append("=").append(source.getValue("channel"));
	String signString = signBuffer.toString();
	signBuffer = null;
	isValid = new String(b.a(a.b(signString))).equals(source.getValue("sign"));
	if(isValid == false) return;
}
	this.accessToken = source.getValue("accessToken");
	this.appChannel = source.getValue("appChannel");
	// Decrypts only the three fields that encode encrypts, and only when an "AES" key is present.
	this.orderId = keys.get("AES") == null ? source.getValue("orderId"):keys.get("AES").decrypt(source.getValue("orderId"));
	this.channel = keys.get("AES") == null ? source.getValue("channel"):keys.get("AES").decrypt(source.getValue("channel"));
	this.openId = keys.get("AES") == null ? source.getValue("openId"):keys.get("AES").decrypt(source.getValue("openId"));
	this.money = source.getValue("money");
	this.callbackURL = source.getValue("callbackURL");
	this.couponId = source.getValue("couponId");
	// The access token is checked last, against the "authorizeKey" entry, after all fields are
	// filled.
	this.accessTokenIsValid(keys.get("authorizeKey"));
}
@Override
public <T extends WebAPIBody> T createResponseBody(String s){
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostGetCharge.mapping_, s);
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
