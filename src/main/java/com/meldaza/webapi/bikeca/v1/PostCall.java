/*
 * Carries a five-field bikeca callback request and renders it as text by walking a VisitObject
 * through begin, value and end hooks for each field in a fixed order. The VisitSource constructor
 * copies the five values from the incoming request by key, then runs the access-token check with
 * the "authorizeKey" entry of the key map. Every encode overload ends in the four-argument encode.
 * The shorter overloads take the visitor and the key map from the inherited context, so context
 * must be set before they are called.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCall extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  /**
   * These three constants are what appId(), appName() and mapping() return, and mapping_ is also
   * what is passed to context.createResponseBody when a response body is made.
   */
  public static final String appId_ = "37";
  public static final String appName_ = "bikeca";
  public static final String mapping_ = "/api/bikeca/external/callback";

  private String phoneNumber;
  private String orderId;  //订单编号
  private String orderAmount;  //订单金额
  private String orderState;  //订单状态
  private String type;

  /**
   * Leaves every field null, so callers must fill the fields through the setters before encoding.
   */
  public PostCall() {}

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
	// isRequestBody() always returns true in this class, so this throw can only be reached if a
	// subclass overrides it.
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	// The cast is unchecked, so a wrong T at the call site fails there with a ClassCastException,
	// not here.
	return (T)context.createResponseBody(mapping());
  }

  @Override
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  public String getOrderAmount() {
    return orderAmount;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getOrderState() {
    return orderState;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getType() {
    return type;
  }

  public void setOrderAmount(String newValue_) {
    orderAmount = newValue_;
  }

  public void setOrderId(String newValue_) {
    orderId = newValue_;
  }

  public void setOrderState(String newValue_) {
    orderState = newValue_;
  }

  public void setPhoneNumber(String newValue_) {
    phoneNumber = newValue_;
  }

  public void setType(String newValue_) {
    type = newValue_;
  }

  @Override
  public String toString() {
    return String.format("{phoneNumber:%s,orderId:%s,orderAmount:%s,orderState:%s,type:%s}",phoneNumber,orderId,orderAmount,orderState,type);
  }

  @SuppressWarnings("unchecked")
  public PostCall(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    isEmpty(visitSource.getValue("sign"));

    // Values are stored exactly as received, and nothing is decrypted here, unlike in
    // PostCheckBuyOrderStatus.
    phoneNumber = visitSource.getValue("phoneNumber");
    orderId = visitSource.getValue("orderId");
    orderAmount = visitSource.getValue("orderAmount");
    orderState = visitSource.getValue("orderState");
    type = visitSource.getValue("type");

    // The token check runs only after all five fields are set. A null secureKeys map makes this
    // lookup throw NullPointerException.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));

  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(String appendKey) {
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping(), appendKey);
  }

  @Override
  public String encode(VisitObject visitor) {
    return encode(1, 1, visitor, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
	// Wraps the single key in a fresh map under its own name, so this call uses that one-key map
	// in place of the context's key set.
	Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();
	keys_.put(secureKey.getName(), secureKey);

	return encode(1, 1, context.getVisitPair().getVisitorObject(), keys_);
  }

  @Override
  public String encode(VisitObject visitor, SecureKey secureKey) {
	Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();
	keys_.put(secureKey.getName(), secureKey);

	return encode(1, 1, visitor, keys_);
  }

  /**
   * Places onObjectBegin and onObjectEnd at the caller's level and index. Each field is reported
   * at level 1 with its position and the total 5; for example, orderState is (1, 4, 5). Adding a
   * field means changing the total in every call and renumbering the positions.
   */
  public String encode(int fieldLevel, int fieldIndex, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	String phoneNumber_ = phoneNumber;
	String orderId_ = orderId;
	String orderAmount_ = orderAmount;
	String orderState_ = orderState;
	String type_ = type;

	// Hook output is appended in call order, so the field order in the result is phoneNumber,
	// orderId, orderAmount, orderState, type.
	StringBuffer buffer_ = new StringBuffer();
	buffer_.append(visitor.onObjectBegin(fieldLevel, fieldIndex, "PostCall", this));
	buffer_.append(visitor.onFieldBegin(1, 1, 5, "phoneNumber", this)).append(visitor.onFieldValue(1, 1, 5, phoneNumber_, this)).append(visitor.onFieldEnd(1, 1, 5, "phoneNumber", this));
	buffer_.append(visitor.onFieldBegin(1, 2, 5, "orderId", this)).append(visitor.onFieldValue(1, 2, 5, orderId_, this)).append(visitor.onFieldEnd(1, 2, 5, "orderId", this));
	buffer_.append(visitor.onFieldBegin(1, 3, 5, "orderAmount", this)).append(visitor.onFieldValue(1, 3, 5, orderAmount_, this)).append(visitor.onFieldEnd(1, 3, 5, "orderAmount", this));
	buffer_.append(visitor.onFieldBegin(1, 4, 5, "orderState", this)).append(visitor.onFieldValue(1, 4, 5, orderState_, this)).append(visitor.onFieldEnd(1, 4, 5, "orderState", this));
	buffer_.append(visitor.onFieldBegin(1, 5, 5, "type", this)).append(visitor.onFieldValue(1, 5, 5, type_, this)).append(visitor.onFieldEnd(1, 5, 5, "type", this));

	buffer_.append(visitor.onObjectEnd(fieldLevel, fieldIndex, "PostCall", this));
	return buffer_.toString();
  }

  @Override
  public String appId() {
	return PostCall.appId_;
  }

  @Override
  public String appName() {
	return PostCall.appName_;
  }

  @Override
  public int getServerMode() {
	// Returns a fixed mode value of 3, which PostCheckBuyOrderStatus replaces with 0.
	return 3;
  }

  @Override
  public boolean isRequestBody() {
	return true;
  }

  @Override
  public String mapping() {
	return  PostCall.mapping_;
  }

}
