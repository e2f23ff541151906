/*
 * Request body for /api/certification/user/certify with fourteen string fields. Parsing a visitor
 * source first checks the received sign value against one computed from eleven raw fields. It then
 * decrypts most fields when a key named "AES" is supplied, and runs the access-token check.
 * Encoding does the reverse: it encrypts the same fields, computes sign over the encrypted values,
 * and emits all fields plus sign through a VisitObject. Both sides must build the sign string from
 * the same fields in the same order.
 */
package com.meldaza.webapi.certify.v1;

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
 * 实名认证发起
 */
public class PostCertify extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;
  public static final String appName_ = "certify";
  public static final String appId_ = "42";
  public static final String mapping_ = "/api/certification/user/certify";
  public PostCertify() {
    super();
  }
  
  @Override
  public String appName() {
    return appName_;
  }

  @Override
  public String appId() {
    return appId_;
  }

  @Override
  public String mapping() {
    return mapping_;
  }
  
  @Override
  public boolean isRequestBody() {
    return true;
  }

  @Override
  public int getServerMode() {
    return 0;
  }

  @Override
  public String toString() {
    // Prints the stored values, which after parsing are the decrypted ones. sign and isValid are
    // not included.
    return String.format("{accessToken:%s,appId:%s,serviceId:%s,userId:%s,realName:%s,phoneNo:%s,cardNo:%s,idType:%s,opType:%s,idCard:%s,params:%s,channel:%s,certAddr:%s,bizType:%s}", accessToken,appId,serviceId,userId,realName,phoneNo,cardNo,idType,opType,idCard,params,channel,certAddr,bizType);
  }
  
  /**
   * 授权登录统一凭证
   */
  private String accessToken;
  
  /**
   * 授权appId
   */
  private String appId;
  
  /**
   * 服务id
   */
  private String serviceId;
  
  /**
   * 用户Id
   */
  private String userId;
  
  /**
   * 真实姓名
   */
  private String realName;
  
  /**
   * 手机号
   */
  private String phoneNo;
  
  /**
   * 银行卡号
   */
  private String cardNo;
  
  /**
   * 证件类型
   */
  private String idType;
  
  /**
   * 操作类型
   */
  private String opType;
  
  /**
   * 证件号码
   */
  private String idCard;
  
  /**
   * 扩展参数
   */
  private String params;
  
  /**
   * 认证渠道
   */
  private String channel;
  
  /**
   * 认证算法
   */
  private String certAddr;
  
  /**
   * 业务类型
   */
  private String bizType;
  
  /**
   * 授权登录统一凭证
   */
  public String getAccessToken() {
    return accessToken;
  }
  /**
   * 授权登录统一凭证
   */
  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * 授权appId
   */
  public String getAppId() {
    return appId;
  }
  
  /**
   * 授权appId
   */
  public void setAppId(String appId) {
    this.appId = appId;
  }
  
  /**
   * 服务id
   */
  public String getServiceId() {
    return serviceId;
  }
  
  /**
   * 服务id
   */
  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }
  
  /**
   * 用户Id
   */
  public String getUserId() {
    return userId;
  }
  
  /**
   * 用户Id
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }
  
  /**
   * 真实姓名
   */
  public String getRealName() {
    return realName;
  }
  
  /**
   * 真实姓名
   */
  public void setRealName(String realName) {
    this.realName = realName;
  }
  
  /**
   * 手机号
   */
  public String getPhoneNo() {
    return phoneNo;
  }
  
  /**
   * 手机号
   */
  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }
  
  /**
   * 银行卡号
   */
  public String getCardNo() {
    return cardNo;
  }
  
  /**
   * 银行卡号
   */
  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }
  
  /**
   * 证件类型
   */
  public String getIdType() {
    return idType;
  }
  
  /**
   * 证件类型
   */
  public void setIdType(String idType) {
    this.idType = idType;
  }
  
  /**
   * 操作类型
   */
  public String getOpType() {
    return opType;
  }
  
  /**
   * 操作类型
   */
  public void setOpType(String opType) {
    this.opType = opType;
  }
  
  /**
   * 证件号码
   */
  public String getIdCard() {
    return idCard;
  }
  
  /**
   * 证件号码
   */
  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }
  
  /**
   * 扩展参数
   */
  public String getParams() {
    return params;
  }
  
  /**
   * 扩展参数
   */
  public void setParams(String params) {
    this.params = params;
  }
  
  /**
   * 认证渠道
   */
  public String getChannel() {
    return channel;
  }
  
  /**
   * 认证渠道
   */
  public void setChannel(String channel) {
    this.channel = channel;
  }
  
  /**
   * 认证算法
   */
  public String getCertAddr() {
    return certAddr;
  }
  
  /**
   * 认证算法
   */
  public void setCertAddr(String certAddr) {
    this.certAddr = certAddr;
  }
  
  /**
   * 业务类型
   */
  public String getBizType() {
    return bizType;
  }
  
  /**
   * 业务类型
   */
  public void setBizType(String bizType) {
    this.bizType = bizType;
  }
  
  
  /**
   * An empty sign skips the check, and the fields are read at once. A non-empty sign must match
   * the value computed from the raw source values before anything is stored.
   */
  public PostCertify(VisitSource source, Map<String,SecureKey> secureKeys) {
    do {
      if( !isEmpty(source.getValue("sign"))) {
        // The string is built from the values as received, before any decryption, in the same
        // order encode uses. idType, opType and bizType are not part of it. A missing value is
        // appended as the text null, so an accessToken of t with nothing else gives
        // "accessToken=t&appId=null&serviceId=null&...".
        StringBuffer buffer = new StringBuffer();
        buffer.append("accessToken=").append(source.getValue("accessToken"));
        buffer.append("&appId=").append(source.getValue("appId"));
        buffer.append("&serviceId=").append(source.getValue("serviceId"));
        buffer.append("&userId=").append(source.getValue("userId"));
        buffer.append("&realName=").append(source.getValue("realName"));
        buffer.append("&phoneNo=").append(source.getValue("phoneNo"));
        buffer.append("&cardNo=").append(source.getValue("cardNo"));
        buffer.append("&idCard=").append(source.getValue("idCard"));
        buffer.append("&params=").append(source.getValue("params"));
        buffer.append("&channel=").append(source.getValue("channel"));
        buffer.append("&certAddr=").append(source.getValue("certAddr"));
        
        // The sign is accepted only if the text of b.a(a.b(...)) over that string equals it
        // exactly. The outcome is kept in the inherited isValid, which is not assigned on the
        // empty-sign path.
        this.isValid = new String(b.a(a.b(buffer.toString()))).equals(source.getValue("sign"));
        if( !this.isValid ) {
          // This return leaves the constructor, not just the loop. On a mismatch every field stays
          // null and the accessTokenIsValid call below is not reached.
          return;
        }
      }
      this.accessToken = source.getValue("accessToken");
      // Each field is decrypted only when the map holds a key named "AES"; otherwise the received
      // value is stored unchanged. accessToken, idType, opType and bizType are never decrypted,
      // matching encode, which never encrypts them.
      this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("appId") ) : source.getValue("appId");
      this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("serviceId") ) : source.getValue("serviceId");
      this.userId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("userId") ) : source.getValue("userId");
      this.realName = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("realName") ) : source.getValue("realName");
      this.phoneNo = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("phoneNo") ) : source.getValue("phoneNo");
      this.cardNo = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("cardNo") ) : source.getValue("cardNo");
      this.idType = source.getValue("idType");
      this.opType = source.getValue("opType");
      this.idCard = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("idCard") ) : source.getValue("idCard");
      this.params = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("params") ) : source.getValue("params");
      this.channel = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("channel") ) : source.getValue("channel");
      this.certAddr = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("certAddr") ) : source.getValue("certAddr");
      this.bizType = source.getValue("bizType");
      
    } while(false);
    
    //验证该请求是否有访问次服务的权限?
    accessTokenIsValid( secureKeys.get("authorizeKey") );
  }

  @Override
  public String encode() {
    // Uses the bound context's visitor and full key map, so encryption happens only if that map
    // has an "AES" entry.
    return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    // Only the given key is available, so fields are encrypted only when its name is "AES"; any
    // other key leaves the values plain.
    Map<String,SecureKey> secureKeys = new HashMap<>();
    secureKeys.put(secureKey.getName(), secureKey);
    
    return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject visitor) {
    // Takes the caller's visitor but still uses the context's full key map.
    return this.encode(1, 1, visitor, context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitor, SecureKey secureKey) {
    // Pairs a caller-chosen visitor with a single-key map built the same way as in
    // encode(SecureKey).
    Map<String,SecureKey> secureKeys = new HashMap<>();
    secureKeys.put(secureKey.getName(), secureKey);
    
    return this.encode(1, 1, visitor, secureKeys);
  }

  /**
   * Values are prepared first (encrypted where an "AES" key exists), then signed, then emitted. So
   * sign covers the values as sent, which is what the receiving constructor checks before it
   * decrypts.
   */
  public String encode(int objectDepth, int sequenceNo, VisitObject visitor, Map<String,SecureKey> secureKeys) {
    String accessToken = this.accessToken;
  String appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
  String serviceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);
  String userId = secureKeys.get("AES") == null ? this.userId : secureKeys.get("AES").encrypt(this.userId);
  String realName = secureKeys.get("AES") == null ? this.realName : secureKeys.get("AES").encrypt(this.realName);
  String phoneNo = secureKeys.get("AES") == null ? this.phoneNo : secureKeys.get("AES").encrypt(this.phoneNo);
  String cardNo = secureKeys.get("AES") == null ? this.cardNo : secureKeys.get("AES").encrypt(this.cardNo);
  // idType, opType and bizType are sent as stored and are also left out of the sign string below.
  String idType = this.idType;
  String opType = this.opType;
  String idCard = secureKeys.get("AES") == null ? this.idCard : secureKeys.get("AES").encrypt(this.idCard);
  String params = secureKeys.get("AES") == null ? this.params : secureKeys.get("AES").encrypt(this.params);
  String channel = secureKeys.get("AES") == null ? this.channel : secureKeys.get("AES").encrypt(this.channel);
  String certAddr = secureKeys.get("AES") == null ? this.certAddr : secureKeys.get("AES").encrypt(this.certAddr);
  String bizType = this.bizType;

    // This must list the same fields in the same order as the constructor's check string. Adding
    // or reordering a field here without doing the same there makes received sign values stop
    // matching.
    StringBuffer buffer = new StringBuffer();
    buffer.append("accessToken=").append(accessToken);
    buffer.append("&appId=").append(appId);
    buffer.append("&serviceId=").append(serviceId);
    buffer.append("&userId=").append(userId);
    buffer.append("&realName=").append(realName);
    buffer.append("&phoneNo=").append(phoneNo);
    buffer.append("&cardNo=").append(cardNo);
    buffer.append("&idCard=").append(idCard);
    buffer.append("&params=").append(params);
    buffer.append("&channel=").append(channel);
    buffer.append("&certAddr=").append(certAddr);
    // Each encode call overwrites the stored sign, so it reflects the keys used in the most recent
    // call.
    this.sign = new String(b.a(a.b(buffer.toString())));
    
    StringBuffer result = new StringBuffer();
    
    // Fields are numbered 1 to 14 in declaration order, and sign is appended as 15. All of them
    // pass the same third argument, 0xF.
    result.append(visitor.onObjectBegin(objectDepth, sequenceNo, "PostCertify", this));
    
      result.append(visitor.onFieldBegin(1, 1, 0xF, "accessToken", this));
      result.append(visitor.onFieldValue(1, 1, 0xF, accessToken, this));
      result.append(visitor.onFieldEnd(1, 1, 0xF, "accessToken", this));
    
      result.append(visitor.onFieldBegin(1, 2, 0xF, "appId", this));
      result.append(visitor.onFieldValue(1, 2, 0xF, appId, this));
      result.append(visitor.onFieldEnd(1, 2, 0xF, "appId", this));
    
      result.append(visitor.onFieldBegin(1, 3, 0xF, "serviceId", this));
      result.append(visitor.onFieldValue(1, 3, 0xF, serviceId, this));
      result.append(visitor.onFieldEnd(1, 3, 0xF, "serviceId", this));
    
      result.append(visitor.onFieldBegin(1, 4, 0xF, "userId", this));
      result.append(visitor.onFieldValue(1, 4, 0xF, userId, this));
      result.append(visitor.onFieldEnd(1, 4, 0xF, "userId", this));
    
      result.append(visitor.onFieldBegin(1, 5, 0xF, "realName", this));
      result.append(visitor.onFieldValue(1, 5, 0xF, realName, this));
      result.append(visitor.onFieldEnd(1, 5, 0xF, "realName", this));
    
      result.append(visitor.onFieldBegin(1, 6, 0xF, "phoneNo", this));
      result.append(visitor.onFieldValue(1, 6, 0xF, phoneNo, this));
      result.append(visitor.onFieldEnd(1, 6, 0xF, "phoneNo", this));
    
      result.append(visitor.onFieldBegin(1, 7, 0xF, "cardNo", this));
      result.append(visitor.onFieldValue(1, 7, 0xF, cardNo, this));
      result.append(visitor.onFieldEnd(1, 7, 0xF, "cardNo", this));
    
      result.append(visitor.onFieldBegin(1, 8, 0xF, "idType", this));
      result.append(visitor.onFieldValue(1, 8, 0xF, idType, this));
      result.append(visitor.onFieldEnd(1, 8, 0xF, "idType", this));
    
      result.append(visitor.onFieldBegin(1, 9, 0xF, "opType", this));
      result.append(visitor.onFieldValue(1, 9, 0xF, opType, this));
      result.append(visitor.onFieldEnd(1, 9, 0xF, "opType", this));
    
      result.append(visitor.onFieldBegin(1, 10, 0xF, "idCard", this));
      result.append(visitor.onFieldValue(1, 10, 0xF, idCard, this));
      result.append(visitor.onFieldEnd(1, 10, 0xF, "idCard", this));
    
      result.append(visitor.onFieldBegin(1, 11, 0xF, "params", this));
      result.append(visitor.onFieldValue(1, 11, 0xF, params, this));
      result.append(visitor.onFieldEnd(1, 11, 0xF, "params", this));
    
      result.append(visitor.onFieldBegin(1, 12, 0xF, "channel", this));
      result.append(visitor.onFieldValue(1, 12, 0xF, channel, this));
      result.append(visitor.onFieldEnd(1, 12, 0xF, "channel", this));
    
      result.append(visitor.onFieldBegin(1, 13, 0xF, "certAddr", this));
      result.append(visitor.onFieldValue(1, 13, 0xF, certAddr, this));
      result.append(visitor.onFieldEnd(1, 13, 0xF, "certAddr", this));
    
      result.append(visitor.onFieldBegin(1, 14, 0xF, "bizType", this));
      result.append(visitor.onFieldValue(1, 14, 0xF, bizType, this));
      result.append(visitor.onFieldEnd(1, 14, 0xF, "bizType", this));
    
      result.append(visitor.onFieldBegin(1, 15, 0xF, "sign", this));
      // sign is emitted as computed above and is not passed through the "AES" key.
      result.append(visitor.onFieldValue(1, 15, 0xF, this.sign, this));
      result.append(visitor.onFieldEnd(1, 15, 0xF, "sign", this));
    
    result.append(visitor.onObjectEnd(objectDepth, sequenceNo, "PostCertify", this));
    
    return result.toString();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody() {
    // isRequestBody always returns true in this class, so this guard cannot fire here.
    if( !this.isRequestBody() ) {
      throw new RuntimeException( "this object is not a WebAPI RequestBody");
    }
    
    // Delegates to the bound context with this body's own path, so the context must already be
    // set.
    return context.createResponseBody("/api/certification/user/certify");
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(String visitorName) {
    if( !this.isRequestBody() ) {
      throw new RuntimeException( "this object is not a WebAPI RequestBody");
    }
    
    // Works like the no-argument form, but the response body is built for the named visitor.
    return context.createResponseBody("/api/certification/user/certify", visitorName);
  }
  
}
