/*
 * Models the response body of the convertDeviceId mapping, holding four plain strings: retcode,
 * retmsg, deviceId and bikeId. The VisitSource constructor checks the sign value and then copies
 * each string from the source by its key. Unlike the status responses, it has no nested object, so
 * neither decoding nor encoding branches on null. Every encode overload delegates to the
 * four-argument encode, which frames each field with begin, value and end callbacks on a
 * VisitObject and joins the results.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetConvertDeviceId extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/convertDeviceId";
  private String retcode;
  private String retmsg;
  private String deviceId;
  private String bikeId;

  /**
   * isRequestBody returns false here, so this overload always throws the RuntimeException.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context
      .createResponseBody("/api/device/bike/convertDeviceId");
  }

  public String encode()
  {
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), 
      this.context.getSecureKeys());
  }

  public String getBikeId()
  {
    return this.bikeId;
  }

  public String getDeviceId()
  {
    return this.deviceId;
  }

  public String getRetcode()
  {
    return this.retcode;
  }

  public String getRetmsg()
  {
    return this.retmsg;
  }

  public void setBikeId(String paramString)
  {
    this.bikeId = paramString;
  }

  public void setDeviceId(String paramString) {
    this.deviceId = paramString;
  }

  public void setRetcode(String paramString) {
    this.retcode = paramString;
  }

  public void setRetmsg(String paramString) {
    this.retmsg = paramString;
  }

  public String toString()
  {
    return String.format("{retcode:%s,retmsg:%s,deviceId:%s,bikeId:%s}", new Object[] {
      this.retcode, this.retmsg, this.deviceId, this.bikeId });
  }

  /**
   * Keys absent from the source are stored as whatever getValue yields; there are no defaults or
   * validation here.
   */
  public RetConvertDeviceId(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
    this.deviceId = visitSource.getValue("deviceId");
    this.bikeId = visitSource.getValue("bikeId");
  }

  public RetConvertDeviceId()
  {
  }

  /**
   * Always throws for the same reason as the no-argument overload, ignoring the version.
   */
  public <T extends WebAPIBody> T createResponseBody(String version)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context.createResponseBody("/api/device/bike/convertDeviceId", 
      version);
  }

  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }

  public String encode(SecureKey secureKey)
  {
    // Wraps the single key in a new map under its own name. It is passed down in place of the
    // context's keys, though no nested encode here consumes it.
    Map<String, SecureKey> map = new HashMap();
    map.put(secureKey.getName(), secureKey);
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), 
      map);
  }

  public String encode(VisitObject visitObject, SecureKey secureKey)
  {
    Map<String, SecureKey> map = new HashMap();
    map.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, map);
  }

  /**
   * Each field's three callbacks receive (1, position, 4). For example, deviceId is third of four,
   * giving (1, 3, 4), and bikeId is fourth, giving (1, 4, 4). treeDepth and index reach only the
   * object begin and end callbacks, and secureKeys is not used by any of them.
   */
  public String encode(int treeDepth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    // The fields are read into locals once at entry, so a concurrent setter cannot change a value
    // partway through one field's callbacks.
    String retcode_ = this.retcode;
    String retmsg_ = this.retmsg;
    String deviceId_ = this.deviceId;
    String bikeId_ = this.bikeId;
    
    StringBuffer sb = new StringBuffer();
    
    sb.append(visitObject.onObjectBegin(treeDepth, index, 
      "RetConvertDeviceId", this));
    sb.append(visitObject.onFieldBegin(1, 1, 4, 
      "retcode", this));
    sb.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
    sb.append(visitObject.onFieldEnd(1, 1, 4, 
      "retcode", this));
    sb.append(visitObject.onFieldBegin(1, 2, 4, 
      "retmsg", this));
    sb.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
    sb.append(visitObject.onFieldEnd(1, 2, 4, 
      "retmsg", this));
    sb.append(visitObject.onFieldBegin(1, 3, 4, 
      "deviceId", this));
    sb.append(visitObject.onFieldValue(1, 3, 4, deviceId_, this));
    sb.append(visitObject.onFieldEnd(1, 3, 4, 
      "deviceId", this));
    sb.append(visitObject.onFieldBegin(1, 4, 4, 
      "bikeId", this));
    sb.append(visitObject.onFieldValue(1, 4, 4, bikeId_, this));
    sb.append(visitObject.onFieldEnd(1, 4, 4, 
      "bikeId", this));
    sb.append(visitObject.onObjectEnd(treeDepth, index, 
      "RetConvertDeviceId", this));
    
    return sb.toString();
  }

  public String appId() {
    return "52";
  }

  public String appName() {
    return "device";
  }

  public int getServerMode() {
    return 3;
  }

  /**
   * Returning false marks this as a response body and makes both createResponseBody overloads
   * throw.
   */
  public boolean isRequestBody() {
    return false;
  }

  public String mapping() {
    return "/api/device/bike/convertDeviceId";
  }
}
