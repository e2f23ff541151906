/*
 * Holds the seven string fields of a request to /api/bikebht/manage/queryHeartBag and moves them
 * between that request form and text. The VisitSource constructor fills the fields by name and
 * then calls accessTokenIsValid with the authorizeKey entry of the key map. The no-argument
 * constructor and the setters build a body by hand instead. Every encode overload ends in the
 * four-argument encode, which walks the fields in a fixed order and joins the strings a
 * VisitObject returns for each event. Overloads that take no visitor or key map read them from the
 * inherited context, so context must be non-null when they run.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryHeartBag extends AbstractWebAPIBody
  {
    private static final long   serialVersionUID = 1L;
    public static final String  appName_         = "bikebht";
    public static final String  appId_           = "38";
    /**
     * Both createResponseBody overloads pass this same path as a literal, so a route change has to
     * be made in all three places.
     */
    public static final String  mapping_         = "/api/bikebht/manage/queryHeartBag";
    /**
     * The seven request fields are kept in this order by the VisitSource constructor, toString and
     * encode.
     */
    private String              accessToken;
    private String              serviceId;
    private String              appId;
    private String              terminalType;
    private String              macAddr;
    private String              deviceId;
    private String              deviceType;
    
    /**
     * Every field stays null until a setter runs, and encode then passes those nulls to the
     * visitor.
     */
    public PostQueryHeartBag()
      {
      }
    
    public <T extends WebAPIBody> T createResponseBody()
      {
        // The guard throws only when isRequestBody answers false, and this class answers true.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The response is looked up by this body's route; T is inferred at the call site and is
        // not checked here.
        return context.createResponseBody("/api/bikebht/manage/queryHeartBag");
      }
    
    public String encode()
      {
        // Uses depth 1, order 1, the context's visitor and the context's key map.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
      }
    
    public String getAccessToken()
      {
        return accessToken;
      }
    
    public String getAppId()
      {
        return appId;
      }
    
    public String getDeviceId()
      {
        return deviceId;
      }
    
    public String getDeviceType()
      {
        return deviceType;
      }
    
    public String getMacAddr()
      {
        return macAddr;
      }
    
    public String getServiceId()
      {
        return serviceId;
      }
    
    public String getTerminalType()
      {
        return terminalType;
      }
    
    public void setAccessToken(String accessToken)
      {
        this.accessToken = accessToken;
      }
    
    public void setAppId(String appId)
      {
        this.appId = appId;
      }
    
    public void setDeviceId(String deviceId)
      {
        this.deviceId = deviceId;
      }
    
    public void setDeviceType(String deviceType)
      {
        this.deviceType = deviceType;
      }
    
    public void setMacAddr(String macAddr)
      {
        this.macAddr = macAddr;
      }
    
    public void setServiceId(String serviceId)
      {
        this.serviceId = serviceId;
      }
    
    public void setTerminalType(String terminalType)
      {
        this.terminalType = terminalType;
      }
    
    public String toString()
      {
        // A null field prints as null. For example, with only accessToken set to t1 the result is
        // {accessToken:t1,serviceId:null,...,deviceType:null}.
        return String.format(
          "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,deviceType:%s}",
          accessToken, serviceId, appId, terminalType, macAddr, deviceId, deviceType);
      }
    
    /**
     * Reads sign first and hands it to isEmpty, then copies the seven values under their field
     * names. accessTokenIsValid runs only after every field is set, with the map's authorizeKey
     * entry, which is null when the map has no such key; a null secureKeys map throws
     * NullPointerException.
     */
    public PostQueryHeartBag(VisitSource source, Map<String, SecureKey> secureKeys)
      {
        String sign = source.getValue("sign");
        isEmpty(sign);
        
        accessToken = source.getValue("accessToken");
        serviceId = source.getValue("serviceId");
        appId = source.getValue("appId");
        terminalType = source.getValue("terminalType");
        macAddr = source.getValue("macAddr");
        deviceId = source.getValue("deviceId");
        deviceType = source.getValue("deviceType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
      }
    
    public <T extends WebAPIBody> T createResponseBody(final String key)
      {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Same lookup as createResponseBody(), with key passed along to the context.
        return context.createResponseBody("/api/bikebht/manage/queryHeartBag", key);
      }
    
    public String encode(VisitObject encoder)
      {
        return encode(1, 1, encoder, context.getSecureKeys());
      }
    
    public String encode(SecureKey key)
      {
        // Wraps the single key in a new one-entry map under key.getName(), so a null key throws
        // NullPointerException before anything is encoded.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
      }
    
    public String encode(VisitObject encoder, SecureKey key)
      {
        // Like encode(SecureKey), but the caller's visitor replaces the context's.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, encoder, secureKeys);
      }
    
    /**
     * Emits onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field in
     * declaration order, then onObjectEnd, and returns the joined text. deep and order reach only
     * the object events. Each field event gets 1, the field's 1-based position and the total 7, so
     * deviceType is sent as (1, 7, 7).
     */
    public String encode(final int deep, final int order, final VisitObject translater,
                         Map<String, SecureKey> secureKeys)
      {
        
        // Each field is read once into a local, so all events in this pass see the same value.
        final String str_accessToken = accessToken;
        final String str_serviceId = serviceId;
        final String str_appId = appId;
        final String str_terminalType = terminalType;
        final String str_macAddr = macAddr;
        final String str_deviceId = deviceId;
        final String str_deviceType = deviceType;
        // StringBuffer.append writes a null return from the visitor as the text null.
        StringBuffer builder = new StringBuffer();
        builder.append(translater.onObjectBegin(deep, order, "PostQueryHeartBag", this));
        /** 输出 Field : accessToken */
        builder.append(translater.onFieldBegin(1, 1, 7, "accessToken", this));
        builder.append(translater.onFieldValue(1, 1, 7, str_accessToken, this));
        builder.append(translater.onFieldEnd(1, 1, 7, "accessToken", this));
        /** 输出 Field : serviceId */
        builder.append(translater.onFieldBegin(1, 2, 7, "serviceId", this));
        builder.append(translater.onFieldValue(1, 2, 7, str_serviceId, this));
        builder.append(translater.onFieldEnd(1, 2, 7, "serviceId", this));
        /** 输出 Field : appId */
        builder.append(translater.onFieldBegin(1, 3, 7, "appId", this));
        builder.append(translater.onFieldValue(1, 3, 7, str_appId, this));
        builder.append(translater.onFieldEnd(1, 3, 7, "appId", this));
        /** 输出 Field : terminalType */
        builder.append(translater.onFieldBegin(1, 4, 7, "terminalType", this));
        builder.append(translater.onFieldValue(1, 4, 7, str_terminalType, this));
        builder.append(translater.onFieldEnd(1, 4, 7, "terminalType", this));
        /** 输出 Field : macAddr */
        builder.append(translater.onFieldBegin(1, 5, 7, "macAddr", this));
        builder.append(translater.onFieldValue(1, 5, 7, str_macAddr, this));
        builder.append(translater.onFieldEnd(1, 5, 7, "macAddr", this));
        /** 输出 Field : deviceId */
        builder.append(translater.onFieldBegin(1, 6, 7, "deviceId", this));
        builder.append(translater.onFieldValue(1, 6, 7, str_deviceId, this));
        builder.append(translater.onFieldEnd(1, 6, 7, "deviceId", this));
        /** 输出 Field : deviceType */
        builder.append(translater.onFieldBegin(1, 7, 7, "deviceType", this));
        builder.append(translater.onFieldValue(1, 7, 7, str_deviceType, this));
        builder.append(translater.onFieldEnd(1, 7, 7, "deviceType", this));
        // The end event repeats the caller's deep and order so that it pairs with onObjectBegin.
        builder.append(translater.onObjectEnd(deep, order, "PostQueryHeartBag", this));
        return builder.toString();
      }
    
    /**
     * Returns the class constant appId_, not the appId request field that getAppId returns.
     */
    @Override
    public String appId()
      {
        return appId_;
      }
    
    @Override
    public String appName()
      {
        return appName_;
      }
    
    @Override
    public int getServerMode()
      {
        // The same constant for every instance of this body.
        return 3;
      }
    
    @Override
    public boolean isRequestBody()
      {
        return true;
      }
    
    @Override
    public String mapping()
      {
        return mapping_;
      }
  }
