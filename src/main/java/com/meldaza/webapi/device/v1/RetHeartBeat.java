/*
 * Models the heartbeat response body, which holds only a return code and a message. The fields are
 * filled through setters or by the VisitSource constructor, and are written out by the
 * four-argument encode as a pair of begin/value/end triples wrapped in object begin and end calls.
 * The other encode overloads take whatever visitor or keys they lack from the inherited context
 * and delegate to that method.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHeartBeat extends AbstractWebAPIBody
{
  
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/heartbeat";
  
  private static final long serialVersionUID = 1L;
  
  private String retcode;
  private String retmsg;
  
  public RetHeartBeat() {
    super();
  }
  

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
    
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetHeartBeat.mapping_);
  }


  @Override
  public String encode() {
    
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    
  }


  @Override
  public String getRetcode() {
  
    return retcode;
  
  }


  @Override
  public String getRetmsg() {
  
    return retmsg;
  
  }

  @Override
  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }
  
  @Override
  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  

  public String toString() {
    
    return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
    
  }
  
  /**
   * Reads retcode and retmsg under the same names that encode emits. There are no nested objects
   * to build here.
   */
  public RetHeartBeat(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    
    String verify = visitSource.getValue("sign");
    isEmpty(verify);
    
      retcode = visitSource.getValue("retcode");
      retmsg = visitSource.getValue("retmsg");
  }
  @Override
  public String encode(VisitObject visitObject) {
    
      return encode(1, 1, visitObject, context.getSecureKeys());
      
  }
  @Override
  public String encode(SecureKey secureKey) {
    
    // The map holds just this one key, stored under its name, and it replaces the context's keys
    // for this call.
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    
  }
  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, secureKeys);
  }
  /**
   * Each field passes its 1-based position and a field count of 2. Adding a field means updating
   * that count in every call and appending a new triple before onObjectEnd.
   */
  public String encode(int serial, int totalObject, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        
        String retcode = this.retcode;
        String retmsg = this.retmsg;
      
    StringBuffer body = new StringBuffer();
    body.append(visitObject.onObjectBegin(serial, totalObject, "RetHeartBeat", this));
    
        body.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        body.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
        body.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));

        body.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        body.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
        body.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
      
    
    body.append(visitObject.onObjectEnd(serial, totalObject, "RetHeartBeat", this));
    
    return body.toString();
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
      return 3;
  }
  @Override
  public boolean isRequestBody() {
  
    return false;
  
  }
  @Override
  public <T extends WebAPIBody> T createResponseBody(String toMapping) {
    
    // isRequestBody returns false here, so this throws unless a subclass overrides it.
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetHeartBeat.mapping_, toMapping);
    
  }
  
  
}
