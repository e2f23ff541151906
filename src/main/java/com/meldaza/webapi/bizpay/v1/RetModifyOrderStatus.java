/*
 * Holds the three-field reply (successCode, retcode, retmsg) of the order-status modify endpoint.
 * The constructor decodes it from a VisitSource by field name, and the encode family writes it
 * back as a stream of visitor events. Every encode overload ends in the four-argument form, after
 * building a one-entry key map from a single key or taking the visitor and keys from the inherited
 * context. Since isRequestBody is false, both createResponseBody methods throw immediately rather
 * than asking the context for a response.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetModifyOrderStatus extends AbstractWebAPIBody {

  public static final String appId_ = "26";

  public static final String appName_ = "bizpay";

  public static final String mapping_ = "/api/bizpay/payment/modifyOrderStatus";

  private static final long serialVersionUID = 0x0000000000000001;

  private String successCode;

  private String retcode;

  private String retmsg;

  /**
   * isRequestBody always returns false here, so this always throws the RuntimeException.
   */
  public <T extends WebAPIBody> T createResponseBody() {
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/payment/modifyOrderStatus");
  }

  /**
   * Relies on the inherited context having a visit pair and key map; the top-level object is
   * written as position 1 of 1.
   */
  public String encode() {
    return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
        this.context.getSecureKeys());
  }

  public String getRetcode() {
    return this.retcode;
  }

  public String getRetmsg() {
    return this.retmsg;
  }

  public String getSuccessCode() {
    return this.successCode;
  }

  public boolean isRequestBody() {
    return false;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public void setSuccessCode(String successCode) {
    this.successCode = successCode;
  }

  /**
   * Prints the three fields in encoding order; String.format renders a null field as the text
   * null.
   */
  public String toString() {
    return String.format("{successCode:%s,retcode:%s,retmsg:%s}", this.successCode, this.retcode,
        this.retmsg);
  }

  /**
   * Reads each of the three fields by its exact name from the source; renaming a field requires
   * changing the key string here as well as in encode.
   */
  public RetModifyOrderStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
    isEmpty(source.getValue("sign"));
    this.successCode = source.getValue("successCode");
    this.retcode = source.getValue("retcode");
    this.retmsg = source.getValue("retmsg");
  }

  public RetModifyOrderStatus() {

  }

  @Override
  public <T extends WebAPIBody> T createResponseBody(String address) {
    // Throws before the address is used, for the same reason as the no-argument form.
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/payment/modifyOrderStatus", address);
  }

  @Override
  public String encode(VisitObject source) {
    return this.encode(1, 1, source, this.context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey key) {
    // Wraps the given key in a fresh map keyed by key.getName(), so only that key is visible to
    // the encode below.
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(key.getName(), key);
    return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject source, SecureKey key) {
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(key.getName(), key);
    return this.encode(1, 1, source, secureKeys);
  }

  /**
   * Produces one string per visitor event, in the order object begin, then begin/value/end for
   * each field, then object end.
   */
  public String encode(int rank, int rsize, VisitObject source, Map<String, SecureKey> secureKeys) {
    // the field position advances once per field, after its end event
    int fieldrank = 1;
    // Equals the number of fields below; with the post-increment on each end event, successCode is
    // emitted as 1 of 3, retcode as 2 of 3 and retmsg as 3 of 3.
    int fieldrsize = 3;
    // Local copies are taken before any event is emitted, so the value events use the field values
    // as they stood at entry.
    String successCode = this.successCode;
    String retcode = this.retcode;
    String retmsg = this.retmsg;
    return new StringBuffer()
        .append(source.onObjectBegin(rank, rsize, "RetModifyOrderStatus", this))
        .append(source.onFieldBegin(1, fieldrank, fieldrsize, "successCode", this))
        .append(source.onFieldValue(1, fieldrank, fieldrsize, successCode, this))
        .append(source.onFieldEnd(1, fieldrank++, fieldrsize, "successCode", this))
        .append(source.onFieldBegin(1, fieldrank, fieldrsize, "retcode", this))
        .append(source.onFieldValue(1, fieldrank, fieldrsize, retcode, this))
        .append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retcode", this))
        .append(source.onFieldBegin(1, fieldrank, fieldrsize, "retmsg", this))
        .append(source.onFieldValue(1, fieldrank, fieldrsize, retmsg, this))
        .append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retmsg", this))
        .append(source.onObjectEnd(rank, rsize, "RetModifyOrderStatus", this)).toString();
  }



  @Override
  public String appId() {
    return RetModifyOrderStatus.appId_;
  }


  @Override
  public String appName() {
    return RetModifyOrderStatus.appName_;
  }


  @Override
  public int getServerMode() {
    // A fixed mode value reported to the framework, the same as the IDC insert reply and unlike
    // the queryAllOrderStatus reply, which returns 0.
    return 3;
  }


  @Override
  public String mapping() {
    return RetModifyOrderStatus.mapping_;
  }

}
