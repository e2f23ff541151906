/*
 * Holds a four-field text reply for the hireerror mapping: retcode, retmsg, bizStatus and
 * reqStatus. The VisitSource constructor copies each field straight from the source with no key,
 * and encode writes them back in that same order through the visitor, so the key map passed to
 * encode never changes a value. The no-argument constructor plus setters builds the same body by
 * hand; encode() then depends on the inherited context for its visitor and keys.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

public class RetThirdPartyHireError extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;
  public final static String mapping_ = "/api/thirdparty/business/hireerror";
  public final static String appId_ = "49";
  public final static String appName_ = "thirdparty";

  private String retcode;
  private String retmsg;
  private String bizStatus;
  private String reqStatus;

  public RetThirdPartyHireError() {
  }

  /**
   * As written here, isRequestBody returns false, so this throws a RuntimeException before
   * touching the context.
   */
  @SuppressWarnings(value = { "unchecked", "hiding" })
  public <T extends WebAPIBody> T createResponseBody() {
    if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T) context.createResponseBody(mapping_);
  }

  /**
   * Root-level encode at depth 1, index 1, taking both the visitor and the key map from the
   * inherited context.
   */
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  public String getBizStatus() {
    return bizStatus;
  }

  public String getReqStatus() {
    return reqStatus;
  }

  public String getRetcode() {
    return retcode;
  }

  public String getRetmsg() {
    return retmsg;
  }

  public void setBizStatus(String bizStatus) {
    this.bizStatus = bizStatus;
  }

  public void setReqStatus(String reqStatus) {
    this.reqStatus = reqStatus;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public String toString() {
    return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s}", retcode, retmsg, bizStatus, reqStatus);
  }

  /**
   * The key map is accepted but not read; every field is taken exactly as the source gives it.
   */
  public RetThirdPartyHireError(VisitSource source_, java.util.Map<String,SecureKey> sekeymap_) {
    isEmpty(source_.getValue("sign"));
    retcode = source_.getValue("retcode");
    retmsg = source_.getValue("retmsg");
    bizStatus = source_.getValue("bizStatus");
    reqStatus = source_.getValue("reqStatus");
  }

  @SuppressWarnings(value = { "unchecked" })
  public <T extends WebAPIBody> T createResponseBody(String accessToken) {
    if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T) context.createResponseBody(mapping_, accessToken);
  }

  public String encode(VisitObject visitor_) {
    return encode(1, 1, visitor_, context.getSecureKeys());
  }

  /**
   * The single key is wrapped in a map under its own name, but this class encrypts nothing, so the
   * key only changes what map is passed along, not the field values.
   */
  public String encode(SecureKey sekey_) {
    java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
    map_.put(sekey_.getName(), sekey_);
    return encode(1, 1, context.getVisitPair().getVisitorObject(), map_);
  }

  public String encode(VisitObject visitor_, SecureKey sekey_) {
    java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
    map_.put(sekey_.getName(), sekey_);
    return encode(1, 1, visitor_, map_);
  }

  /**
   * Emits one begin/end pair for the object and a begin/value/end triple per field; with retcode
   * "0" the second callback is onFieldValue(1, 1, 4, "0", this). depth_ and index_ reach only the
   * object callbacks.
   */
  public String encode(int depth_, int index_, VisitObject visitor_, java.util.Map<String,SecureKey> sekeymap_) {
    String p_retcode = retcode;
    String p_retmsg = retmsg;
    String p_bizStatus = bizStatus;
    String p_reqStatus = reqStatus;
    StringBuffer sb_ = new StringBuffer();
    // field callbacks get: 1 for a plain value, the field's position, the field count
    sb_.append(visitor_.onObjectBegin(depth_, index_, "RetThirdPartyHireError", this));
    sb_.append(visitor_.onFieldBegin(1, 1, 4, "retcode", this));
    sb_.append(visitor_.onFieldValue(1, 1, 4, p_retcode, this));
    sb_.append(visitor_.onFieldEnd(1, 1, 4, "retcode", this));
    sb_.append(visitor_.onFieldBegin(1, 2, 4, "retmsg", this));
    sb_.append(visitor_.onFieldValue(1, 2, 4, p_retmsg, this));
    sb_.append(visitor_.onFieldEnd(1, 2, 4, "retmsg", this));
    sb_.append(visitor_.onFieldBegin(1, 3, 4, "bizStatus", this));
    sb_.append(visitor_.onFieldValue(1, 3, 4, p_bizStatus, this));
    sb_.append(visitor_.onFieldEnd(1, 3, 4, "bizStatus", this));
    sb_.append(visitor_.onFieldBegin(1, 4, 4, "reqStatus", this));
    sb_.append(visitor_.onFieldValue(1, 4, 4, p_reqStatus, this));
    sb_.append(visitor_.onFieldEnd(1, 4, 4, "reqStatus", this));
    sb_.append(visitor_.onObjectEnd(depth_, index_, "RetThirdPartyHireError", this));
    return sb_.toString();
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

  public boolean isRequestBody() {
    return false;
  }

  public String mapping() {
    return mapping_;
  }
}
