/*
 * Carries a bikeca buy-order status check made of nine fields, five of them sent encrypted when an
 * "AES" key is present, plus a sign value computed over six fields. The VisitSource constructor
 * rebuilds the sign string from the raw request values, runs it through a.b and then b.a, and
 * compares the result with the request's "sign". Fields are decrypted and the token is checked
 * only when the two match. encode mirrors this: it encrypts the same five fields, computes the
 * sign over the encrypted values and stores it in the inherited sign field, then emits ten values,
 * sign last.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostCheckBuyOrderStatus extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "37";
  public static final String appName_ = "bikeca";
  public static final String mapping_ = "/api/bikeca/business/checkBuyOrderStatus";

  private String accessToken;  //accessToken(不要用密文)
  private String serviceId;  //服务ID
  private String appId;  //微信appId
  private String type;  //支付类型
  /**
   * money, walletConfigId and buyChannel are never encrypted, and they are not part of the sign
   * string in either direction.
   */
  private String money;  //待支付的金额
  private String orderId;  //订单号
  private String cardId;  //优惠券ID
  private String walletConfigId;  //钱包配置ID
  private String buyChannel;  //购买的通道

  public PostCheckBuyOrderStatus() {}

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

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  public String getAppId() {
    return appId;
  }

  public String getBuyChannel() {
    return buyChannel;
  }

  public String getCardId() {
    return cardId;
  }

  public String getMoney() {
    return money;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getType() {
    return type;
  }

  public String getWalletConfigId() {
    return walletConfigId;
  }

  @Override
  public void setAccessToken(String newValue_) {
    accessToken = newValue_;
  }

  public void setAppId(String newValue_) {
    appId = newValue_;
  }

  public void setBuyChannel(String newValue_) {
    buyChannel = newValue_;
  }

  public void setCardId(String newValue_) {
    cardId = newValue_;
  }

  public void setMoney(String newValue_) {
    money = newValue_;
  }

  public void setOrderId(String newValue_) {
    orderId = newValue_;
  }

  public void setServiceId(String newValue_) {
    serviceId = newValue_;
  }

  public void setType(String newValue_) {
    type = newValue_;
  }

  public void setWalletConfigId(String newValue_) {
    walletConfigId = newValue_;
  }

  @Override
  public String toString() {
    return String.format("{accessToken:%s,serviceId:%s,appId:%s,type:%s,money:%s,orderId:%s,cardId:%s,walletConfigId:%s,buyChannel:%s}",accessToken,serviceId,appId,type,money,orderId,cardId,walletConfigId,buyChannel);
  }

  @SuppressWarnings("unchecked")
  public PostCheckBuyOrderStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    String sign_ = visitSource.getValue("sign");
    // 先校验签名，缺少签名或校验失败则不解析字段
    if (isEmpty(sign_)) {
      // isValid is inherited. Returning here leaves every field null and skips the token check.
      isValid = false;
      return;
    }
    StringBuffer buffer_ = new StringBuffer();
    // The sign string is built from the raw request values, still encrypted, in a fixed order. For
    // example, accessToken t, serviceId s, appId p, type y, orderId o and cardId c give
    // "accessToken=t&serviceId=s&appId=p&type=y&orderId=o&cardId=c". A missing value is appended
    // as the text "null".
    buffer_.append("accessToken=").append(visitSource.getValue("accessToken")).append("&serviceId=").append(visitSource.getValue("serviceId")).append("&appId=").append(visitSource.getValue("appId")).append("&type=").append(visitSource.getValue("type")).append("&orderId=").append(visitSource.getValue("orderId")).append("&cardId=").append(visitSource.getValue("cardId"));
    // new String(byte[]) uses the platform default charset, and encode converts the same way, so
    // both sides must run with the same charset for the strings to compare equal.
    byte[] tempArray_ = b.a(a.b(buffer_.toString()));

    // The assignment stores the comparison in isValid and then tests it. On a mismatch the
    // constructor returns with all fields null, as in the empty-sign case.
    if (!(isValid = new String(tempArray_).equals(sign_))) return;

    // accessToken and money are taken exactly as sent, with no decryption.
    accessToken = visitSource.getValue("accessToken");
    // Each of these five fields is decrypted with the "AES" key when the map has one and is
    // otherwise used raw. The map is looked up again for every field.
    serviceId = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
    appId = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
    type = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").decrypt(visitSource.getValue("type")) : visitSource.getValue("type");
    money = visitSource.getValue("money");
    orderId = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").decrypt(visitSource.getValue("orderId")) : visitSource.getValue("orderId");
    cardId = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").decrypt(visitSource.getValue("cardId")) : visitSource.getValue("cardId");
    walletConfigId = visitSource.getValue("walletConfigId");
    buyChannel = visitSource.getValue("buyChannel");

    // The token check is reached only after the sign matched and the fields were filled.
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

  public String encode(int fieldLevel, int fieldIndex, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	String accessToken_ = accessToken;
	// Encrypts exactly the five fields the constructor decrypts, so a receiver holding the same
	// "AES" key gets the original values back.
	String serviceId_ = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").encrypt(serviceId) : serviceId;
	String appId_ = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").encrypt(appId) : appId;
	String type_ = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").encrypt(type) : type;
	String money_ = money;
	String orderId_ = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").encrypt(orderId) : orderId;
	String cardId_ = secureKeys.get("AES") != null ? (String)secureKeys.get("AES").encrypt(cardId) : cardId;
	String walletConfigId_ = walletConfigId;
	String buyChannel_ = buyChannel;

	// 签名基于加密后的字段值计算
	StringBuffer bufferTemp_ = new StringBuffer();
	// Uses the same keys in the same order as the constructor. Because the receiver hashes the raw
	// values, which are these encrypted ones, both sides build the identical string.
	bufferTemp_.append("accessToken=").append(accessToken_).append("&serviceId=").append(serviceId_).append("&appId=").append(appId_).append("&type=").append(type_).append("&orderId=").append(orderId_).append("&cardId=").append(cardId_);
	// Writes the inherited sign field, so every encode call overwrites the object's sign, for
	// example with one computed under a different key.
	sign = new String(b.a(a.b(bufferTemp_.toString())));

	StringBuffer buffer_ = new StringBuffer();
	buffer_.append(visitor.onObjectBegin(fieldLevel, fieldIndex, "PostCheckBuyOrderStatus", this));
	buffer_.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this)).append(visitor.onFieldValue(1, 1, 10, accessToken_, this)).append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
	buffer_.append(visitor.onFieldBegin(1, 2, 10, "serviceId", this)).append(visitor.onFieldValue(1, 2, 10, serviceId_, this)).append(visitor.onFieldEnd(1, 2, 10, "serviceId", this));
	buffer_.append(visitor.onFieldBegin(1, 3, 10, "appId", this)).append(visitor.onFieldValue(1, 3, 10, appId_, this)).append(visitor.onFieldEnd(1, 3, 10, "appId", this));
	buffer_.append(visitor.onFieldBegin(1, 4, 10, "type", this)).append(visitor.onFieldValue(1, 4, 10, type_, this)).append(visitor.onFieldEnd(1, 4, 10, "type", this));
	buffer_.append(visitor.onFieldBegin(1, 5, 10, "money", this)).append(visitor.onFieldValue(1, 5, 10, money_, this)).append(visitor.onFieldEnd(1, 5, 10, "money", this));
	buffer_.append(visitor.onFieldBegin(1, 6, 10, "orderId", this)).append(visitor.onFieldValue(1, 6, 10, orderId_, this)).append(visitor.onFieldEnd(1, 6, 10, "orderId", this));
	buffer_.append(visitor.onFieldBegin(1, 7, 10, "cardId", this)).append(visitor.onFieldValue(1, 7, 10, cardId_, this)).append(visitor.onFieldEnd(1, 7, 10, "cardId", this));
	buffer_.append(visitor.onFieldBegin(1, 8, 10, "walletConfigId", this)).append(visitor.onFieldValue(1, 8, 10, walletConfigId_, this)).append(visitor.onFieldEnd(1, 8, 10, "walletConfigId", this));
	buffer_.append(visitor.onFieldBegin(1, 9, 10, "buyChannel", this)).append(visitor.onFieldValue(1, 9, 10, buyChannel_, this)).append(visitor.onFieldEnd(1, 9, 10, "buyChannel", this));
	// sign is emitted as the tenth field, which is why every total is 10 while the class declares
	// nine fields.
	buffer_.append(visitor.onFieldBegin(1, 10, 10, "sign", this)).append(visitor.onFieldValue(1, 10, 10, sign, this)).append(visitor.onFieldEnd(1, 10, 10, "sign", this));

	buffer_.append(visitor.onObjectEnd(fieldLevel, fieldIndex, "PostCheckBuyOrderStatus", this));
	return buffer_.toString();
  }

  @Override
  public String appId() {
	return PostCheckBuyOrderStatus.appId_;
  }

  @Override
  public String appName() {
	return PostCheckBuyOrderStatus.appName_;
  }

  @Override
  public int getServerMode() {
	// Returns mode 0, unlike the other bikeca bodies here, which return 3.
	return 0;
  }

  @Override
  public boolean isRequestBody() {
	return true;
  }

  @Override
  public String mapping() {
	return  PostCheckBuyOrderStatus.mapping_;
  }

}
