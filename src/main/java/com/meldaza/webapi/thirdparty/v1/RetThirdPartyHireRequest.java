/*
 * Holds the seven-field text reply for the hirerequest mapping: the return code and message, two
 * status values, and operId, bikeId and reqExtra. Values come in either through setters after the
 * no-argument constructor or from a VisitSource, which copies each named value without any key.
 * They go out through encode, which replays them to a visitor as fields 1 to 7 in declaration
 * order. No field is encrypted or decrypted, so the key maps taken by the constructor and the
 * encode overloads never change a value.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

/**
 * Declares no nested types, so encode never recurses and depth_ and index_ only label this
 * object's own begin and end callbacks.
 */
public class RetThirdPartyHireRequest extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;
  public final static String mapping_ = "/api/thirdparty/business/hirerequest";
  public final static String appId_ = "49";
  public final static String appName_ = "thirdparty";

  private String retcode;
  private String retmsg;
  private String bizStatus;
  private String reqStatus;
  private String operId;
  private String bikeId;
  private String reqExtra;

  public RetThirdPartyHireRequest() {
  }

  /**
   * With isRequestBody returning false here, this throws before the context is reached.
   */
  @SuppressWarnings(value = { "unchecked", "hiding" })
  public <T extends WebAPIBody> T createResponseBody() {
    if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T) context.createResponseBody(mapping_);
  }

  /**
   * Needs the inherited context to be set, since both the visitor and the key map come from it;
   * writes this body as the root at depth 1, index 1.
   */
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  public String getBikeId() {
    return bikeId;
  }

  public String getBizStatus() {
    return bizStatus;
  }

  public String getOperId() {
    return operId;
  }

  public String getReqExtra() {
    return reqExtra;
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

  public void setBikeId(String bikeId) {
    this.bikeId = bikeId;
  }

  public void setBizStatus(String bizStatus) {
    this.bizStatus = bizStatus;
  }

  public void setOperId(String operId) {
    this.operId = operId;
  }

  public void setReqExtra(String reqExtra) {
    this.reqExtra = reqExtra;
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
    return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,operId:%s,bikeId:%s,reqExtra:%s}", retcode, retmsg, bizStatus, reqStatus, operId, bikeId, reqExtra);
  }

  /**
   * Reads the seven values by field name in the same order encode writes them; sekeymap_ is not
   * read.
   */
  public RetThirdPartyHireRequest(VisitSource source_, java.util.Map<String,SecureKey> sekeymap_) {
    isEmpty(source_.getValue("sign"));
    retcode = source_.getValue("retcode");
    retmsg = source_.getValue("retmsg");
    bizStatus = source_.getValue("bizStatus");
    reqStatus = source_.getValue("reqStatus");
    operId = source_.getValue("operId");
    bikeId = source_.getValue("bikeId");
    reqExtra = source_.getValue("reqExtra");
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
   * Builds a one-entry map keyed by the key's own name; since encode here reads no key, this
   * differs from encode() only in which map travels with the call.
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
   * Each field's value is copied to a local and passed unchanged; the third argument of every
   * field callback is 7, the field count, so adding a field means renumbering positions and
   * raising that count in all 21 field calls as well as updating the constructor and toString.
   */
  public String encode(int depth_, int index_, VisitObject visitor_, java.util.Map<String,SecureKey> sekeymap_) {
    String p_retcode = retcode;
    String p_retmsg = retmsg;
    String p_bizStatus = bizStatus;
    String p_reqStatus = reqStatus;
    String p_operId = operId;
    String p_bikeId = bikeId;
    String p_reqExtra = reqExtra;
    StringBuffer sb_ = new StringBuffer();
    // field callbacks get: 1 for a plain value, the field's position, the field count
    sb_.append(visitor_.onObjectBegin(depth_, index_, "RetThirdPartyHireRequest", this));
    sb_.append(visitor_.onFieldBegin(1, 1, 7, "retcode", this));
    sb_.append(visitor_.onFieldValue(1, 1, 7, p_retcode, this));
    sb_.append(visitor_.onFieldEnd(1, 1, 7, "retcode", this));
    sb_.append(visitor_.onFieldBegin(1, 2, 7, "retmsg", this));
    sb_.append(visitor_.onFieldValue(1, 2, 7, p_retmsg, this));
    sb_.append(visitor_.onFieldEnd(1, 2, 7, "retmsg", this));
    sb_.append(visitor_.onFieldBegin(1, 3, 7, "bizStatus", this));
    sb_.append(visitor_.onFieldValue(1, 3, 7, p_bizStatus, this));
    sb_.append(visitor_.onFieldEnd(1, 3, 7, "bizStatus", this));
    sb_.append(visitor_.onFieldBegin(1, 4, 7, "reqStatus", this));
    sb_.append(visitor_.onFieldValue(1, 4, 7, p_reqStatus, this));
    sb_.append(visitor_.onFieldEnd(1, 4, 7, "reqStatus", this));
    sb_.append(visitor_.onFieldBegin(1, 5, 7, "operId", this));
    sb_.append(visitor_.onFieldValue(1, 5, 7, p_operId, this));
    sb_.append(visitor_.onFieldEnd(1, 5, 7, "operId", this));
    sb_.append(visitor_.onFieldBegin(1, 6, 7, "bikeId", this));
    sb_.append(visitor_.onFieldValue(1, 6, 7, p_bikeId, this));
    sb_.append(visitor_.onFieldEnd(1, 6, 7, "bikeId", this));
    sb_.append(visitor_.onFieldBegin(1, 7, 7, "reqExtra", this));
    sb_.append(visitor_.onFieldValue(1, 7, 7, p_reqExtra, this));
    sb_.append(visitor_.onFieldEnd(1, 7, 7, "reqExtra", this));
    sb_.append(visitor_.onObjectEnd(depth_, index_, "RetThirdPartyHireRequest", this));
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
