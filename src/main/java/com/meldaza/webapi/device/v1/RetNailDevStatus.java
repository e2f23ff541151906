/*
 * Models the response body of the lookup mapped to getCp4ByMac, which carries a return code, a
 * message and two nested model objects, a Device and a NailPileEntry. The VisitSource constructor
 * reads the two strings and builds both nested objects from sub-sources of the same names. The
 * four-argument encode writes the two strings as field triples, then delegates each nested object
 * to its own encode between that field's begin and end calls. An encode overload missing a visitor
 * or keys takes it from the inherited context.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;
import com.meldaza.webapi.device.v1.model.NailPileEntry;

import java.util.HashMap;
import java.util.Map;

public class RetNailDevStatus extends AbstractWebAPIBody
{
  
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/getCp4ByMac";
  
  private static final long serialVersionUID = 1L;
  
  private String retcode;
  private String retmsg;
  /**
   * These fields are null on an instance made with the no-argument constructor, and setters may
   * also set them to null; encode handles both cases.
   */
  private Device device = null;
  private NailPileEntry nailPileEntry = null;
  
  public RetNailDevStatus() {
    super();
  }
  

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
    
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetNailDevStatus.mapping_);
  }


  @Override
  public String encode() {
    
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    
  }


  

  public Device getDevice() {
  
    return device;
  
  }


  

  public NailPileEntry getNailPileEntry() {
  
    return nailPileEntry;
  
  }


  @Override
  public String getRetcode() {
  
    return retcode;
  
  }


  @Override
  public String getRetmsg() {
  
    return retmsg;
  
  }


  

  public void setDevice(Device device) {
    this.device = device;
  }


  

  public void setNailPileEntry(NailPileEntry nailPileEntry) {
    this.nailPileEntry = nailPileEntry;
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
    
    return String.format("{retcode:%s,retmsg:%s,device:%s,nailPileEntry:%s}",retcode,retmsg,device,nailPileEntry);
    
  }
  
  /**
   * Both nested objects are always constructed here, each from the sub-source under its field name
   * and with the same secureKeys map. So an instance built this way has no null nested fields.
   */
  public RetNailDevStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    
    String verify = visitSource.getValue("sign");
    isEmpty(verify);
    
      retcode = visitSource.getValue("retcode");
      retmsg = visitSource.getValue("retmsg");
        device = new Device(visitSource.getNestVisitSource("device"), secureKeys);
      
        nailPileEntry = new NailPileEntry(visitSource.getNestVisitSource("nailPileEntry"), secureKeys);
      
  }
  @Override
  public String encode(VisitObject visitObject) {
    
      return encode(1, 1, visitObject, context.getSecureKeys());
      
  }
  @Override
  public String encode(SecureKey secureKey) {
    
    // Builds a one-entry map keyed by the key's name, which stands in for the context's keys,
    // including when the nested objects are encoded.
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
   * The field count passed in every triple is 4. The nested objects are encoded with serial 1 and
   * total 1, because each field holds exactly one object.
   */
  public String encode(int serial, int totalObject, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        
        String retcode = this.retcode;
        String retmsg = this.retmsg;
      
    StringBuffer body = new StringBuffer();
    body.append(visitObject.onObjectBegin(serial, totalObject, "RetNailDevStatus", this));
    
        body.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        body.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
        body.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));

        body.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        body.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
        body.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));

        body.append(visitObject.onFieldBegin(1, 3, 4, "device", this));
          // A null nested object is written as a WebAPIEmptyBody, so the field's begin and end
          // calls are still emitted around some body.
          if(device != null)
          body.append(device.encode(1, 1, visitObject, secureKeys));
          else
          body.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
        body.append(visitObject.onFieldEnd(1, 3, 4, "device", this));

        body.append(visitObject.onFieldBegin(1, 4, 4, "nailPileEntry", this));
          if(nailPileEntry != null)
          body.append(nailPileEntry.encode(1, 1, visitObject, secureKeys));
          else
          body.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
        body.append(visitObject.onFieldEnd(1, 4, 4, "nailPileEntry", this));
      
    
    body.append(visitObject.onObjectEnd(serial, totalObject, "RetNailDevStatus", this));
    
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
    
    // With isRequestBody returning false, this throws unless a subclass overrides isRequestBody.
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetNailDevStatus.mapping_, toMapping);
    
  }
  
  
}
