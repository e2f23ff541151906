/*
 * Holds the two-field reply (retcode, retmsg) of the IDC order insert endpoint. The constructor
 * reads it from a VisitSource, and encode writes it back out through a VisitObject. Each encode
 * overload fills in missing arguments from the inherited context or from a single key, then
 * delegates to the four-argument encode. That method emits object-begin, per-field begin/value/end
 * and object-end events and concatenates the strings they return. Being a reply, it reports itself
 * as not a request body, so both createResponseBody methods throw before touching the context.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInsertIdcOrder extends AbstractWebAPIBody {

  public static final String appId_ = "26";

  public static final String appName_ = "bizpay";

  public static final String mapping_ = "/api/bizpay/idc/insertIdcOrder";

  private static final long serialVersionUID = 0x0000000000000001;

  private String retcode;

  private String retmsg;

  /**
   * Throws whenever isRequestBody is false, which holds for every instance of this class, so the
   * context call below is never reached as the code stands.
   */
  public <T extends WebAPIBody> T createResponseBody() {
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/idc/insertIdcOrder");
  }

  /**
   * Takes the visitor from the inherited context's visit pair and the key map from the same
   * context, so the context must be set first; the object is encoded as position 1 of 1.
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

  public boolean isRequestBody() {
    return false;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public String toString() {
    return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
  }

  /**
   * Copies retcode and retmsg by name from the source, leaving the other state at its defaults.
   */
  public RetInsertIdcOrder(VisitSource source, Map<String, SecureKey> securekeys) {
    isEmpty(source.getValue("sign"));
    this.retcode = source.getValue("retcode");
    this.retmsg = source.getValue("retmsg");
  }

  public RetInsertIdcOrder() {

  }

  @Override
  public <T extends WebAPIBody> T createResponseBody(String address) {
    // Same guard as the no-argument form; the address would only be forwarded to the context after
    // the check passes.
    if (!this.isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/api/bizpay/idc/insertIdcOrder", address);
  }

  @Override
  public String encode(VisitObject source) {
    return this.encode(1, 1, source, this.context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey key) {
    // The single key is stored under its own name, so the map passed on holds exactly one entry.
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
   * The rank and rsize arguments place this object among its siblings in the output; every
   * overload here passes 1 and 1 because the reply is encoded at top level.
   */
  public String encode(int rank, int rsize, VisitObject source, Map<String, SecureKey> secureKeys) {
    // the field position advances once per field, after its end event
    int fieldrank = 1;
    // Matches the two fields emitted below: because each end event post-increments fieldrank,
    // retcode's three events carry rank 1 of 2 and retmsg's carry 2 of 2.
    int fieldrsize = 2;
    String retcode = this.retcode;
    String retmsg = this.retmsg;
    // The order of appends is the wire order, so adding a field means inserting its three events
    // here and raising fieldrsize to match.
    return new StringBuffer()
        .append(source.onObjectBegin(rank, rsize, "RetInsertIdcOrder", this))
        .append(source.onFieldBegin(1, fieldrank, fieldrsize, "retcode", this))
        .append(source.onFieldValue(1, fieldrank, fieldrsize, retcode, this))
        .append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retcode", this))
        .append(source.onFieldBegin(1, fieldrank, fieldrsize, "retmsg", this))
        .append(source.onFieldValue(1, fieldrank, fieldrsize, retmsg, this))
        .append(source.onFieldEnd(1, fieldrank++, fieldrsize, "retmsg", this))
        .append(source.onObjectEnd(rank, rsize, "RetInsertIdcOrder", this)).toString();
  }



  @Override
  public String appId() {
    return RetInsertIdcOrder.appId_;
  }


  @Override
  public String appName() {
    return RetInsertIdcOrder.appName_;
  }


  @Override
  public int getServerMode() {
    // A fixed mode value reported to the framework; the order-status query reply in this package
    // returns 0 instead.
    return 3;
  }


  @Override
  public String mapping() {
    return RetInsertIdcOrder.mapping_;
  }

}
