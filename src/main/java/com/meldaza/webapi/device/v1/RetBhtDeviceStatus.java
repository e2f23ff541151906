/*
 * Models the response body of the getBhtDeviceStatus mapping, holding a return code, a message, a
 * bike id and a nested Device. The VisitSource constructor checks the sign value, copies the three
 * scalar keys, and builds the Device from the nested "device" source using the same key map. The
 * encode overloads all delegate to the four-argument encode. That method walks the four fields in
 * a fixed order and wraps each one in begin and end callbacks on a VisitObject. The Device field
 * is delegated to its own encode, or to WebAPIEmptyBody when it is null.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

public class RetBhtDeviceStatus extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/getBhtDeviceStatus";
  private String retcode;
  private String retmsg;
  private String bikeId;
  private Device device = null;

  /**
   * isRequestBody returns false for this class, so this overload always throws before touching the
   * context.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context
      .createResponseBody("/api/device/bike/getBhtDeviceStatus");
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

  public Device getDevice()
  {
    return this.device;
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

  public void setDevice(Device paramDevice) {
    this.device = paramDevice;
  }

  public void setRetcode(String paramString) {
    this.retcode = paramString;
  }

  public void setRetmsg(String paramString) {
    this.retmsg = paramString;
  }

  public String toString()
  {
    return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}", new Object[] {
      this.retcode, this.retmsg, this.bikeId, this.device });
  }

  /**
   * Absent keys are stored as whatever getValue returns for them; no defaults are applied here.
   */
  public RetBhtDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
    this.bikeId = visitSource.getValue("bikeId");
    // Built unconditionally, so device is non-null after decoding. Only the no-arg constructor or
    // setDevice(null) leaves it null.
    this.device = new Device(visitSource.getNestVisitSource(
      "device"), secureKeys);
  }

  public RetBhtDeviceStatus()
  {
  }

  /**
   * Throws for the same reason as the no-argument overload; the version is never used.
   */
  public <T extends WebAPIBody> T createResponseBody(String version)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context.createResponseBody("/api/device/bike/getBhtDeviceStatus", 
      version);
  }

  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }

  public String encode(SecureKey secureKey)
  {
    // The context's key map is replaced by a one-entry map keyed by secureKey.getName(), so only
    // this key reaches Device.encode.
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
   * Each field callback receives (1, position, 4). For example, bikeId is the third of four and
   * gets (1, 3, 4). treeDepth and index are passed only to the object begin and end callbacks.
   */
  public String encode(int treeDepth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    // The scalar fields are copied to locals once, so each onFieldValue call uses the value read
    // at the start of the call.
    String retcode_ = this.retcode;
    String retmsg_ = this.retmsg;
    String bikeId_ = this.bikeId;
    
    StringBuffer sb = new StringBuffer();
    
    sb.append(visitObject.onObjectBegin(treeDepth, index, 
      "RetBhtDeviceStatus", this));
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
      "bikeId", this));
    sb.append(visitObject.onFieldValue(1, 3, 4, bikeId_, this));
    sb.append(visitObject.onFieldEnd(1, 3, 4, 
      "bikeId", this));
    sb.append(visitObject.onFieldBegin(1, 4, 4, 
      "device", this));
    // A null device still gets its field-begin and field-end pair, with WebAPIEmptyBody encoding
    // the content between them.
    if (this.device != null) {
      sb.append(this.device.encode(1, 1, visitObject, 
        secureKeys));
    }
    else {
      sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, 
        secureKeys));
    }
    sb.append(visitObject.onFieldEnd(1, 4, 4, 
      "device", this));
    sb.append(visitObject.onObjectEnd(treeDepth, index, 
      "RetBhtDeviceStatus", this));
    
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
   * Returning false marks this as a response body, which is what makes both createResponseBody
   * overloads throw.
   */
  public boolean isRequestBody() {
    return false;
  }

  public String mapping() {
    return "/api/device/bike/getBhtDeviceStatus";
  }
}
