/*
 * Carries a two-field bikeca refund-change request made of userId and orderId, and renders it
 * through a VisitObject's begin, value and end hooks. The VisitSource constructor copies both
 * values by key and then checks the access token with the "authorizeKey" key. The encode overloads
 * that get no visitor or key map fall back to the inherited context, which must therefore be set
 * first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostChangeRefund extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "37";
  public static final String appName_ = "bikeca";
  public static final String mapping_ = "/api/bikeca/business/changeRefund";

  /**
   * Neither field is encrypted in the constructor or in encode, so both pass through unchanged.
   */
  private String userId;  //用户编号(不要用暗文)
  private String orderId;  //订单号

  /**
   * Both fields stay null until the setters are called.
   */
  public PostChangeRefund() {}

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping());
  }

  @Override
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  public String getOrderId() {
    return orderId;
  }

  public String getUserId() {
    return userId;
  }

  public void setOrderId(String newValue_) {
    orderId = newValue_;
  }

  public void setUserId(String newValue_) {
    userId = newValue_;
  }

  @Override
  public String toString() {
    return String.format("{userId:%s,orderId:%s}",userId,orderId);
  }

  @SuppressWarnings("unchecked")
  public PostChangeRefund(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    isEmpty(visitSource.getValue("sign"));

    // Both values are read by key before the token check.
    userId = visitSource.getValue("userId");
    orderId = visitSource.getValue("orderId");

    // The token check uses the "authorizeKey" entry. A null secureKeys map throws
    // NullPointerException here.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));

  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(String appendKey) {
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	// Uses the same unchecked cast as createResponseBody(), with appendKey handed to context
	// unchanged.
	return (T)context.createResponseBody(mapping(), appendKey);
  }

  @Override
  public String encode(VisitObject visitor) {
    return encode(1, 1, visitor, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
	// Puts the one key into a new map under its own name, in place of the context's key set.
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
   * Emits userId and then orderId at level 1, as positions 1 and 2 of 2, between the object hooks
   * that use the caller's fieldLevel and fieldIndex.
   */
  public String encode(int fieldLevel, int fieldIndex, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	String userId_ = userId;
	String orderId_ = orderId;

	StringBuffer buffer_ = new StringBuffer();
	buffer_.append(visitor.onObjectBegin(fieldLevel, fieldIndex, "PostChangeRefund", this));
	buffer_.append(visitor.onFieldBegin(1, 1, 2, "userId", this)).append(visitor.onFieldValue(1, 1, 2, userId_, this)).append(visitor.onFieldEnd(1, 1, 2, "userId", this));
	buffer_.append(visitor.onFieldBegin(1, 2, 2, "orderId", this)).append(visitor.onFieldValue(1, 2, 2, orderId_, this)).append(visitor.onFieldEnd(1, 2, 2, "orderId", this));

	buffer_.append(visitor.onObjectEnd(fieldLevel, fieldIndex, "PostChangeRefund", this));
	return buffer_.toString();
  }

  @Override
  public String appId() {
	return PostChangeRefund.appId_;
  }

  @Override
  public String appName() {
	return PostChangeRefund.appName_;
  }

  @Override
  public int getServerMode() {
	// Returns the same fixed mode 3 as PostCall, not the 0 used by PostCheckBuyOrderStatus.
	return 3;
  }

  @Override
  public boolean isRequestBody() {
	return true;
  }

  @Override
  public String mapping() {
	return  PostChangeRefund.mapping_;
  }

}
