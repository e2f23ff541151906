/*
 * Builds the body object for each certification path. createBody maps a request path to a request
 * (Post) or response (Ret) class, either empty or parsed from a named visitor source with the
 * given secure keys. It then binds the body to this context, so the body's encode and
 * createResponseBody calls reach the context's visit pair and key map. The remaining methods read
 * and update that pair and map, held in inherited fields, and the setters return the context for
 * chaining. Bound bodies fetch both at encode time, so later changes here affect bodies that
 * already exist.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class CertifyWebAPIContext extends AbstractWebAPIContext {
  /**
   * 0x2A is decimal 42, the same value the body classes in this package return from appId() as the
   * string appId_.
   */
  public static final int APP_ID = 0x2A;
  public static final int VERSION = 1;
  
  /**
   * The class is chosen by an exact match on mapping, then by isRequest. A null name gives an
   * empty body for the caller to fill. A non-null name parses one from
   * visitPair.getVisitorSource(name) using secureKeys. The parameters are used here, not the
   * context's own visitPair and secureKeys fields. Example: isRequest false with
   * "/api/certification/user/isCertified" and name "x" yields new
   * RetIsCertified(visitPair.getVisitorSource("x"), secureKeys). The cast to T is unchecked, so
   * asking for the wrong type fails with ClassCastException at the caller.
   */
  @Override
  protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String name, VisitPair visitPair, Map<String,SecureKey> secureKeys) {
    WebAPIBody body = null;
    
    // A null mapping makes the String switch throw NullPointerException before any case is tried.
    // A path that matches no case leaves body null.
    switch(mapping) {
      case "/api/certification/user/certify":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostCertify();
          }
          else {
            body = new PostCertify( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetCertify();
          }
          else {
            body = new RetCertify( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/getCertInfo":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostGetCertInfo();
          }
          else {
            body = new PostGetCertInfo( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetGetCertInfo();
          }
          else {
            body = new RetGetCertInfo( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/getRealNameInfo":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostRealNameInfo();
          }
          else {
            body = new PostRealNameInfo( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetRealNameInfo();
          }
          else {
            body = new RetRealNameInfo( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/isCertified":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostIsCertified();
          }
          else {
            body = new PostIsCertified( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetIsCertified();
          }
          else {
            body = new RetIsCertified( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/whiteListStatus":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostWhiteListStatus();
          }
          else {
            body = new PostWhiteListStatus( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetWhiteListStatus();
          }
          else {
            body = new RetWhiteListStatus( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/config/listCertConfig":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostListCertConfig();
          }
          else {
            body = new PostListCertConfig( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetListCertConfig();
          }
          else {
            body = new RetListCertConfig( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/univ/phoneCheck":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostPhoneCheck();
          }
          else {
            body = new PostPhoneCheck( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetPhoneCheck();
          }
          else {
            body = new RetPhoneCheck( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/univ/postStuInfo":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostUnivStuInfo();
          }
          else {
            body = new PostUnivStuInfo( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetUnivStuInfo();
          }
          else {
            body = new RetUnivStuInfo( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/white/queryWhite":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostQueryWhite();
          }
          else {
            body = new PostQueryWhite( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetQueryWhite();
          }
          else {
            body = new RetQueryWhite( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/white/updateWhiteStatus":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostUpdateWhiteStatus();
          }
          else {
            body = new PostUpdateWhiteStatus( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetUpdateWhiteStatus();
          }
          else {
            body = new RetUpdateWhiteStatus( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/certifyConfirm":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostCertifyConfirm();
          }
          else {
            body = new PostCertifyConfirm( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetCertifyConfirm();
          }
          else {
            body = new RetCertifyConfirm( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
      case "/api/certification/user/authorizedlogin":
      {
        if( isRequest ) {
          if( name == null ) {
            body = new PostAuthorizedlogin();
          }
          else {
            body = new PostAuthorizedlogin( visitPair.getVisitorSource(name), secureKeys );
          }
        }
        else {
          if( name == null ) {
            body = new RetAuthorizedlogin();
          }
          else {
            body = new RetAuthorizedlogin( visitPair.getVisitorSource(name), secureKeys);
          }
        }
      }
      break;
    }
    // Unknown paths are reported as NullPointerException naming the path, for example "request
    // path not found [/api/x]".
    if( body == null ) {
      throw new NullPointerException( String.format("request path not found [%s]", mapping));
    }
    
    // Binding must happen before the return, because a body's no-argument encode and its
    // createResponseBody read the visitor, keys and response factory through this context.
    body.setContext(this);
    
    return (T) body;
  }

  @Override
  public SecureKey getSecureKey(String name) {
    // Returns null for a name with no stored key.
    return secureKeys.get(name);
  }

  @Override
  public Map<String, SecureKey> getSecureKeys() {
    // Hands out the live map rather than a copy. Changes made through it are seen by this context
    // and by bodies that encode with context.getSecureKeys().
    return this.secureKeys;
  }

  @Override
  public VisitPair getVisitPair() {
    return this.visitPair;
  }

  @Override
  public WebAPIContext setSecureKey(SecureKey secureKey) {
    // Keys are stored under their own name, so a second key with the same name replaces the first.
    // Bodies look up names such as "AES" and "authorizeKey" in this map.
    secureKeys.put(secureKey.getName(), secureKey);
    
    return this;
  }

  @Override
  public WebAPIContext setVisitPair(VisitPair visitPair) {
    // Bound bodies read the pair through getVisitPair each time they encode, so replacing it here
    // also changes how already-created bodies encode.
    this.visitPair = visitPair;
    return this;
  }

  

}
