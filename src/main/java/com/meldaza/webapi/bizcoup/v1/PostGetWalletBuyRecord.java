/*
 * Represents one request to the getWalletBuyRecord path of app 40, with an access token, a begin
 * index and a return count, all plain strings. Reading from a VisitSource passes the sign value
 * through isEmpty, copies the fields, and then hands the authorizeKey entry to accessTokenIsValid.
 * All encode variants reduce to the four-argument form, which strings together VisitObject output
 * for the object frame and each field.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 获取钱包购买记录 */
public class PostGetWalletBuyRecord extends AbstractWebAPIBody {

  public static final String appId_ = "40";

  public static final String appName_ = "bizcoup";

  public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

  private static final long serialVersionUID = 1L;

  private String accessToken;

  private String beginindex;

  private String retcount;

  public PostGetWalletBuyRecord() {}

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody() {
    // Not taken in this class, because isRequestBody returns true.
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    // The result is cast without a check to whatever T the caller chooses.
    return (T) context.createResponseBody(mapping_);
  }

  @Override
  public String encode() {
    // Draws both the visitor and the key map from the inherited context, at sequence 1 and level
    // 1.
    return this.encode(
        1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  public String getBeginindex() {
    return beginindex;
  }

  public String getRetcount() {
    return retcount;
  }

  @Override
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setBeginindex(String beginindex) {
    this.beginindex = beginindex;
  }

  public void setRetcount(String retcount) {
    this.retcount = retcount;
  }

  @Override
  public String toString() {
    // Nulls render as null; token a, begin index 5 and count 10 yield
    // {accessToken:a,beginindex:5,retcount:10}.
    return String.format(
        "{accessToken:%s,beginindex:%s,retcount:%s}", accessToken, beginindex, retcount);
  }

  public PostGetWalletBuyRecord(VisitSource source, Map<String, SecureKey> keys) {
    // Handed to isEmpty before anything else reads the source.
    isEmpty(source.getValue("sign"));

    this.accessToken = source.getValue("accessToken");
    this.beginindex = source.getValue("beginindex");
    this.retcount = source.getValue("retcount");

    // Runs after the three copies; an absent authorizeKey entry means null is passed.
    accessTokenIsValid(keys.get("authorizeKey"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(String appId) {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T) context.createResponseBody(mapping_, appId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public String encode(VisitObject visitor) {
    return this.encode(1, 1, visitor, context.getSecureKeys());
  }

  @SuppressWarnings("unchecked")
  @Override
  public String encode(SecureKey key) {
    Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
    keys.put(key.getName(), key);
    // The temporary map holds just this key under its name, and the visitor still comes from the
    // context.
    return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
  }

  @Override
  public String encode(VisitObject visitor, SecureKey key) {
    Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
    keys.put(key.getName(), key);
    return this.encode(1, 1, visitor, keys);
  }

  /**
   * Field callbacks carry the position 1 to 3 as the second number and the fixed total 3 as the
   * third, with the object begin and end bracketing them. The local copies mean each field is read
   * once during the build.
   */
  public String encode(
      int seqNo, int level, VisitObject visitor, Map<String, SecureKey> keys) {
    String lstrAccessToken = this.accessToken;
    String lstrBeginindex = this.beginindex;
    String lstrRetcount = this.retcount;
    return new StringBuffer()
        .append(visitor.onObjectBegin(seqNo, level, "PostGetWalletBuyRecord", this))
        .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 3, lstrAccessToken, this))
        .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
        .append(visitor.onFieldBegin(1, 2, 3, "beginindex", this))
        .append(visitor.onFieldValue(1, 2, 3, lstrBeginindex, this))
        .append(visitor.onFieldEnd(1, 2, 3, "beginindex", this))
        .append(visitor.onFieldBegin(1, 3, 3, "retcount", this))
        .append(visitor.onFieldValue(1, 3, 3, lstrRetcount, this))
        .append(visitor.onFieldEnd(1, 3, 3, "retcount", this))
        .append(visitor.onObjectEnd(seqNo, level, "PostGetWalletBuyRecord", this))
        .toString();
  }

  @Override
  public String appId() {
    return appId_;
  }

  @Override
  public String appName() {
    return appName_;
  }

  @Override
  public String mapping() {
    return mapping_;
  }

  @Override
  public int getServerMode() {
    // Returns 0, like PostGetRedpacObtainRecord and PostGetUserBuyYearCardList.
    return 0;
  }

  @Override
  public boolean isRequestBody() {
    return true;
  }
}
