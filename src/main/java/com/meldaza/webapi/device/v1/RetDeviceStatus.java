/*
 * Models the response body of the getDeviceStatusByBike mapping, holding retcode, retmsg, bikeId
 * and a nested Device. The VisitSource constructor checks the sign value, copies the three
 * strings, and decodes the Device from the nested "device" source with the caller's key map.
 * Encoding runs through the four-argument encode whichever overload is called. That method walks
 * the fields in a fixed order with VisitObject callbacks and hands the Device to its own encode,
 * or to WebAPIEmptyBody when it is null.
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

public class RetDeviceStatus extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/getDeviceStatusByBike";
  private String retcode;
  private String retmsg;
  private String bikeId;
  private Device device = null;

  /**
   * Because isRequestBody returns false, this always throws and the context call below never runs.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context
      .createResponseBody("/api/device/bike/getDeviceStatusByBike");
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
   * The sign value is checked first; the scalar fields are then assigned directly from getValue.
   */
  public RetDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
    this.bikeId = visitSource.getValue("bikeId");
    // Always assigned a new Device, so it is non-null after decoding. Only the no-arg constructor
    // or setDevice(null) leaves it null.
    this.device = new Device(visitSource.getNestVisitSource(
      "device"), secureKeys);
  }

  public RetDeviceStatus()
  {
  }

  /**
   * Throws like the no-argument overload, so the version argument has no effect.
   */
  public <T extends WebAPIBody> T createResponseBody(String version)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context.createResponseBody("/api/device/bike/getDeviceStatusByBike", 
      version);
  }

  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }

  public String encode(SecureKey secureKey)
  {
    // The key is placed in a fresh map under its own name, so Device.encode sees only this key
    // instead of the context's key set.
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
   * The four fields are numbered 1 to 4 out of 4, so the device field's callbacks get (1, 4, 4).
   * Field callbacks always pass depth 1, while treeDepth and index go only to the object begin and
   * end callbacks.
   */
  public String encode(int treeDepth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    // The scalars are copied once at entry, so each value callback uses the value read at the
    // start.
    String retcode_ = this.retcode;
    String retmsg_ = this.retmsg;
    String bikeId_ = this.bikeId;
    
    StringBuffer sb = new StringBuffer();
    
    sb.append(visitObject.onObjectBegin(treeDepth, index, 
      "RetDeviceStatus", this));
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
    // A null device is still framed by field-begin and field-end, with WebAPIEmptyBody encoding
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
      "RetDeviceStatus", this));
    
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
   * Returning false marks this as a response body, which is why both createResponseBody overloads
   * throw.
   */
  public boolean isRequestBody() {
    return false;
  }

  public String mapping() {
    return "/api/device/bike/getDeviceStatusByBike";
  }
}
