/*
 * Models the response body for the electric-fence query: a return code, a message and an ordered
 * list of fence entries, each held in the inner ElectricFenceList. An instance is filled either
 * through setters and addData, or by the VisitSource constructor, which reads retcode and retmsg
 * and builds one ElectricFenceList per nested "data" source. The four-argument encode walks the
 * object depth-first through a VisitObject, appending each callback's text to one buffer. The
 * shorter encode overloads only choose the visitor and keys, taking whichever is missing from the
 * inherited context, and then delegate to that one.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetElectricFence extends AbstractWebAPIBody
{
  
  /**
   * These constants back appId(), appName() and mapping() on both this class and the inner class;
   * mapping_ is also the key handed to context.createResponseBody.
   */
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/getElectricFence";
  
  private static final long serialVersionUID = 1L;
  
  /**
   * A non-static inner class, so each entry is bound to an enclosing RetGetElectricFence and needs
   * that instance to be created. It reuses the outer constants, so an entry reports the same
   * appId, appName and mapping as the response that holds it.
   */
  public class ElectricFenceList extends AbstractWebAPIBody {

    public static final String appId_ = RetGetElectricFence.appId_;
    public static final String appName_ = RetGetElectricFence.appName_;
    public static final String mapping_ = RetGetElectricFence.mapping_;
    
    private static final long serialVersionUID = 1L;
    /**
     * All seven values, deviceCount included, are kept as the strings received and are never
     * parsed.
     */
    private String siteId;
    private String serviceId;
    private String cityCode;
    private String electricFenceId;
    private String name;
    private String loc;
    private String deviceCount;
    
    public ElectricFenceList() {
      super();
    }
    

    @Override
    public String encode() {
      
      // Takes both the visitor and the keys from the inherited context, so context must be set up
      // before this is called.
      return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
      
    }

    

    public String getCityCode() {
    
      return cityCode;
    
    }

    

    public String getDeviceCount() {
    
      return deviceCount;
    
    }

    

    public String getElectricFenceId() {
    
      return electricFenceId;
    
    }

    

    public String getLoc() {
    
      return loc;
    
    }

    

    public String getName() {
    
      return name;
    
    }

    

    public String getServiceId() {
    
      return serviceId;
    
    }

    

    public String getSiteId() {
    
      return siteId;
    
    }

    

    public void setCityCode(String cityCode) {
      this.cityCode = cityCode;
    }

    

    public void setDeviceCount(String deviceCount) {
      this.deviceCount = deviceCount;
    }

    

    public void setElectricFenceId(String electricFenceId) {
      this.electricFenceId = electricFenceId;
    }

    

    public void setLoc(String loc) {
      this.loc = loc;
    }

    

    public void setName(String name) {
      this.name = name;
    }

    

    public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
    }

    

    public void setSiteId(String siteId) {
      this.siteId = siteId;
    }

    

    public String toString() {
      
      return String.format("{siteId:%s,serviceId:%s,cityCode:%s,electricFenceId:%s,name:%s,loc:%s,deviceCount:%s}",siteId,serviceId,cityCode,electricFenceId,name,loc,deviceCount);
      
    }
    
    /**
     * Reads each value under the same key that encode passes to onFieldBegin, so the names on the
     * two sides must be kept in step.
     */
    public ElectricFenceList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
      
      String verify = visitSource.getValue("sign");
      isEmpty(verify);
      
        siteId = visitSource.getValue("siteId");
        serviceId = visitSource.getValue("serviceId");
        cityCode = visitSource.getValue("cityCode");
        electricFenceId = visitSource.getValue("electricFenceId");
        name = visitSource.getValue("name");
        loc = visitSource.getValue("loc");
        deviceCount = visitSource.getValue("deviceCount");
    }
    @Override
    public String encode(VisitObject visitObject) {
      
        return encode(1, 1, visitObject, context.getSecureKeys());
        
    }
    @Override
    public String encode(SecureKey secureKey) {
      
      // The single key, stored under its own name, replaces the context's key map for this encode,
      // while the visitor still comes from the context.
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
     * Emits onObjectBegin, then a begin/value/end triple for each field in declaration order, then
     * onObjectEnd, concatenating every returned string. The serial and totalObject values come
     * from the caller; the outer encode passes each entry's 1-based position and the list size.
     */
    public String encode(int serial, int totalObject, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
          
          String siteId = this.siteId;
          String serviceId = this.serviceId;
          String cityCode = this.cityCode;
          String electricFenceId = this.electricFenceId;
          String name = this.name;
          String loc = this.loc;
          String deviceCount = this.deviceCount;
        
      StringBuffer body = new StringBuffer();
      body.append(visitObject.onObjectBegin(serial, totalObject, "ElectricFenceList", this));
      
          // In each call the second argument is the field's 1-based position and the third is the
          // field count, 7. Adding a field means raising that count in every call.
          body.append(visitObject.onFieldBegin(1, 1, 7, "siteId", this));
          body.append(visitObject.onFieldValue(1, 1, 7, siteId, this));
          body.append(visitObject.onFieldEnd(1, 1, 7, "siteId", this));

          body.append(visitObject.onFieldBegin(1, 2, 7, "serviceId", this));
          body.append(visitObject.onFieldValue(1, 2, 7, serviceId, this));
          body.append(visitObject.onFieldEnd(1, 2, 7, "serviceId", this));

          body.append(visitObject.onFieldBegin(1, 3, 7, "cityCode", this));
          body.append(visitObject.onFieldValue(1, 3, 7, cityCode, this));
          body.append(visitObject.onFieldEnd(1, 3, 7, "cityCode", this));

          body.append(visitObject.onFieldBegin(1, 4, 7, "electricFenceId", this));
          body.append(visitObject.onFieldValue(1, 4, 7, electricFenceId, this));
          body.append(visitObject.onFieldEnd(1, 4, 7, "electricFenceId", this));

          body.append(visitObject.onFieldBegin(1, 5, 7, "name", this));
          body.append(visitObject.onFieldValue(1, 5, 7, name, this));
          body.append(visitObject.onFieldEnd(1, 5, 7, "name", this));

          body.append(visitObject.onFieldBegin(1, 6, 7, "loc", this));
          body.append(visitObject.onFieldValue(1, 6, 7, loc, this));
          body.append(visitObject.onFieldEnd(1, 6, 7, "loc", this));

          body.append(visitObject.onFieldBegin(1, 7, 7, "deviceCount", this));
          body.append(visitObject.onFieldValue(1, 7, 7, deviceCount, this));
          body.append(visitObject.onFieldEnd(1, 7, 7, "deviceCount", this));

        
      
      // Closes with the same serial and totalObject used at the start, so a visitor can pair the
      // begin and end calls.
      body.append(visitObject.onObjectEnd(serial, totalObject, "ElectricFenceList", this));
      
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
    
      // Returning false marks this as a response body. Because of that, the createResponseBody
      // methods of the enclosing class throw.
      return false;
    
    }
    
    
    
    
  }
  
    
  private String retcode;
  private String retmsg;
  /**
   * Starts as an empty list, so addData and encode work on an instance made with the no-argument
   * constructor; the field is never reassigned.
   */
  private List<ElectricFenceList> data = new ArrayList<ElectricFenceList>();
  
  public RetGetElectricFence() {
    super();
  }
  
  /**
   * Appends without any duplicate check. Insertion order becomes the serial order used in encode.
   */
  public void addData(ElectricFenceList data) {
    this.data.add(data);
  }
  

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
    
    // isRequestBody returns false in this class, so this throws unless a subclass overrides
    // isRequestBody.
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetGetElectricFence.mapping_);
  }


  @Override
  public String encode() {
    
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    
  }


  /**
   * Returns the list itself rather than a copy, so changes made through it show up in the next
   * encode.
   */
  public List<ElectricFenceList> getData() {
  
    return data;
  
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
    
    return String.format("{retcode:%s,retmsg:%s,data:%s}",retcode,retmsg,data);
    
  }
  
  /**
   * Reads retcode and retmsg, then makes one entry for each nested "data" source, in the order
   * getNestVisitSources returns them. Each entry is created as an inner instance of this object
   * and gets the same secureKeys map.
   */
  public RetGetElectricFence(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    
    String verify = visitSource.getValue("sign");
    isEmpty(verify);
    
      retcode = visitSource.getValue("retcode");
      retmsg = visitSource.getValue("retmsg");
      for(VisitSource data_visitSource: visitSource.getNestVisitSources("data")) {
         data.add(new ElectricFenceList(data_visitSource, secureKeys));
      }
  }
  @Override
  public String encode(VisitObject visitObject) {
    
      return encode(1, 1, visitObject, context.getSecureKeys());
      
  }
  @Override
  public String encode(SecureKey secureKey) {
    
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
  public String encode(int serial, int totalObject, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        
        String retcode = this.retcode;
        String retmsg = this.retmsg;
      
    StringBuffer body = new StringBuffer();
    body.append(visitObject.onObjectBegin(serial, totalObject, "RetGetElectricFence", this));
    
        body.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
        body.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
        body.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));

        body.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
        body.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
        body.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));

        // Unlike the scalar fields, the list field passes 2 as its first argument. The encoded
        // entries are placed between this field's begin and end calls.
        body.append(visitObject.onFieldBegin(2, 3, 3, "data", this));
        
          // With three entries, they are encoded with serial 1, 2 and 3 and a total of 3. With an
          // empty list, only the begin and end calls for "data" are emitted.
          int dataTotal = data.size();
          int dataSerial = 1;
        
        for(ElectricFenceList data_body: data) {
          
          body.append(data_body.encode(dataSerial, dataTotal, visitObject, secureKeys));
          dataSerial++;
          
        }
          
        body.append(visitObject.onFieldEnd(2, 3, 3, "data", this));
      
    
    body.append(visitObject.onObjectEnd(serial, totalObject, "RetGetElectricFence", this));
    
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
    
    // This guard behaves the same as the one in the no-argument createResponseBody. The extra
    // toMapping is passed through to the context alongside this class's own mapping.
    if(!isRequestBody())
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    
     return context.createResponseBody(RetGetElectricFence.mapping_, toMapping);
    
  }
  
  
}
