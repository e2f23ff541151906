/*
 * Models the request body for the bizpay finishOrder call, with three fields that travel as given.
 * encode streams accessToken, orderId and payChannel through the VisitObject callbacks without
 * encrypting them or adding a sign. The VisitSource constructor copies the same three values back
 * and then checks the access token.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 完成订单请求体
 */
public class PostFinishOrder extends AbstractWebAPIBody{
private static final long serialVersionUID = 1L;
public final static String appId_ = "26";
public final static String appName_ = "bizpay";
public final static String mapping_ = "/api/bizpay/payment/finishOrder";
/**
 * None of these fields is encrypted or signed in either direction.
 */
private String accessToken;
private String orderId;
private String payChannel;
public PostFinishOrder(){
}
@Override
public <T extends WebAPIBody> T createResponseBody(){
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostFinishOrder.mapping_);
}

@Override
public String encode(){
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());

}

@Override
public String getAccessToken() {
	return accessToken;
}
public String getOrderId() {
	return orderId;
}
public String getPayChannel() {
	return payChannel;
}
@Override
public void setAccessToken(String token) {
	accessToken = token;
}
public void setOrderId(String orderId) {
	this.orderId = orderId;
}
public void setPayChannel(String payChannel) {
	this.payChannel = payChannel;
}
@Override
public String toString(){
	return String.format("{%s:%s,%s:%s,%s:%s}", "accessToken", accessToken, "orderId", orderId, "payChannel", payChannel);
}
@Override
public String encode(VisitObject obj){
	return encode(1, 1, obj, context.getSecureKeys());
}
@Override
public String encode(SecureKey key){
	// The key map is built only to satisfy the common signature; encode never reads keys, so any
	// key gives the same output.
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
 * Emits three fields at positions 1 to 3 of 3, with no sign entry; branchIndex and totalBranch
 * reach only the object begin/end callbacks.
 */
public String encode(int branchIndex, int totalBranch, VisitObject visitor, Map<String, SecureKey> keys){
	StringBuffer buffer = new StringBuffer();
	String value1 = accessToken;
	String value2 = orderId;
	String value3 = payChannel;
	buffer.append(visitor.onObjectBegin(branchIndex, totalBranch, PostFinishOrder.class.getSimpleName(), this));
	buffer.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
	buffer.append(visitor.onFieldValue(1, 1, 3, value1, this));
	buffer.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
	buffer.append(visitor.onFieldBegin(1, 2, 3, "orderId", this));
	buffer.append(visitor.onFieldValue(1, 2, 3, value2, this));
	buffer.append(visitor.onFieldEnd(1, 2, 3, "orderId", this));
	buffer.append(visitor.onFieldBegin(1, 3, 3, "payChannel", this));
	buffer.append(visitor.onFieldValue(1, 3, 3, value3, this));
	buffer.append(visitor.onFieldEnd(1, 3, 3, "payChannel", this));
	buffer.append(visitor.onObjectEnd(branchIndex, totalBranch, PostFinishOrder.class.getSimpleName(), this));
	String ret = buffer.toString();
	buffer = null;
	return ret;
}
public PostFinishOrder(VisitSource source, Map<String, SecureKey> keys){
// No signature comparison or decryption happens here; the three values are copied exactly as
// received.
String str = source.getValue("sign");
this.isEmpty(str);
	this.accessToken = source.getValue("accessToken");
	this.orderId = source.getValue("orderId");
	this.payChannel = source.getValue("payChannel");
	// Checks the access token against the "authorizeKey" entry in the key map.
	this.accessTokenIsValid(keys.get("authorizeKey"));
}
@Override
public <T extends WebAPIBody> T createResponseBody(String s){
	if(isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody(PostFinishOrder.mapping_, s);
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
