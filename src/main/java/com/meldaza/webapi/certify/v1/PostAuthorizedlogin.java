/*
 * Request body for /api/certification/user/authorizedlogin that carries only an access token. It
 * is either filled through setters or parsed from a visitor source. It serializes by feeding its
 * single field to a VisitObject's callbacks between object-begin and object-end markers. The
 * shorter encode overloads take the visitor and keys from the bound context, and
 * createResponseBody asks that same context for the body that answers this path.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 授权登录
 */
public class PostAuthorizedlogin extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;
  public static final String appName_ = "certify";
  public static final String appId_ = "42";
  public static final String mapping_ = "/api/certification/user/authorizedlogin";
  public PostAuthorizedlogin() {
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
    return String.format("{accessToken:%s}", accessToken);
  }
  
  /**
   * 授权登录统一凭证
   */
  private String accessToken;
  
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
   * Stores accessToken exactly as received, with no sign check and no decryption. It then passes
   * the key named authorizeKey to accessTokenIsValid, or null if the map has no such key.
   */
  public PostAuthorizedlogin(VisitSource source, Map<String,SecureKey> secureKeys) {
    isEmpty(source.getValue("sign"));
    this.accessToken = source.getValue("accessToken");
    
    //验证该请求是否有访问次服务的权限?
    accessTokenIsValid( secureKeys.get("authorizeKey") );
  }

  @Override
  public String encode() {
    // Uses depth 1 and sequence 1 for a top-level object. The context must already be set, as
    // createBody does, or this throws NullPointerException.
    return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    // The map has one entry, keyed by the key's own name, so any lookup by name sees only this
    // key.
    Map<String,SecureKey> secureKeys = new HashMap<>();
    secureKeys.put(secureKey.getName(), secureKey);
    
    return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject visitor) {
    return this.encode(1, 1, visitor, context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitor, SecureKey secureKey) {
    Map<String,SecureKey> secureKeys = new HashMap<>();
    secureKeys.put(secureKey.getName(), secureKey);
    
    return this.encode(1, 1, visitor, secureKeys);
  }

  /**
   * accessToken is emitted unencrypted whatever keys are passed, and no sign field is added. The
   * result joins, in order, what the visitor returns for object begin, field begin, value and end,
   * and object end.
   */
  public String encode(int objectDepth, int sequenceNo, VisitObject visitor, Map<String,SecureKey> secureKeys) {
    String accessToken = this.accessToken;

    StringBuffer result = new StringBuffer();
    
    result.append(visitor.onObjectBegin(objectDepth, sequenceNo, "PostAuthorizedlogin", this));
    
      result.append(visitor.onFieldBegin(1, 1, 0x1, "accessToken", this));
      result.append(visitor.onFieldValue(1, 1, 0x1, accessToken, this));
      result.append(visitor.onFieldEnd(1, 1, 0x1, "accessToken", this));
    
    result.append(visitor.onObjectEnd(objectDepth, sequenceNo, "PostAuthorizedlogin", this));
    
    return result.toString();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody() {
    // isRequestBody always returns true in this class, so this guard never throws here.
    if( !this.isRequestBody() ) {
      throw new RuntimeException( "this object is not a WebAPI RequestBody");
    }
    
    return context.createResponseBody("/api/certification/user/authorizedlogin");
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(String visitorName) {
    if( !this.isRequestBody() ) {
      throw new RuntimeException( "this object is not a WebAPI RequestBody");
    }
    
    return context.createResponseBody("/api/certification/user/authorizedlogin", visitorName);
  }
  
}
