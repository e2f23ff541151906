/*
 * Carries the six string fields of a request to /api/bikebht/manage/queryIotDeviceByName, in the
 * same shape as the other bodies in this package. Incoming values are read by name in the
 * VisitSource constructor and then checked with accessTokenIsValid. Outgoing text comes from the
 * four-argument encode, which every other encode overload calls with depth 1 and order 1. The
 * visitor and key map come either from the caller or from the inherited context, so the overloads
 * that use context need it to be non-null.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryIotDeviceByName extends AbstractWebAPIBody
  {
    private static final long   serialVersionUID = 1L;
    public static final String  appName_         = "bikebht";
    public static final String  appId_           = "38";
    /**
     * Both createResponseBody overloads repeat this path as a literal, so all three must change
     * together.
     */
    public static final String  mapping_         = "/api/bikebht/manage/queryIotDeviceByName";
    /**
     * The six fields, in the order toString, the VisitSource constructor and encode all follow;
     * there is no deviceType field here.
     */
    private String              accessToken;
    private String              serviceId;
    private String              appId;
    private String              terminalType;
    private String              macAddr;
    private String              deviceId;
    
    /**
     * Every field starts as null, and encode passes nulls through to the visitor unchanged.
     */
    public PostQueryIotDeviceByName()
      {
      }
    
    public <T extends WebAPIBody> T createResponseBody()
      {
        // The guard depends on isRequestBody, which this class answers with true.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/bikebht/manage/queryIotDeviceByName");
      }
    
    public String encode()
      {
        // Takes both the visitor and the key map from context.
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
        // %s prints null fields as null. For example, setting only deviceId to d1 gives
        // {accessToken:null,...,macAddr:null,deviceId:d1}.
        return String.format(
          "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s}",
          accessToken, serviceId, appId, terminalType, macAddr, deviceId);
      }
    
    /**
     * Passes sign to isEmpty before reading any field, then copies the six values by name. It
     * calls accessTokenIsValid last, with the authorizeKey entry or with null when the map lacks
     * that key; a null map throws NullPointerException.
     */
    public PostQueryIotDeviceByName(VisitSource source, Map<String, SecureKey> secureKeys)
      {
        String sign = source.getValue("sign");
        isEmpty(sign);
        
        accessToken = source.getValue("accessToken");
        serviceId = source.getValue("serviceId");
        appId = source.getValue("appId");
        terminalType = source.getValue("terminalType");
        macAddr = source.getValue("macAddr");
        deviceId = source.getValue("deviceId");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
      }
    
    public <T extends WebAPIBody> T createResponseBody(final String key)
      {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Adds key to the same route-based response lookup.
        return context.createResponseBody("/api/bikebht/manage/queryIotDeviceByName", key);
      }
    
    public String encode(VisitObject encoder)
      {
        return encode(1, 1, encoder, context.getSecureKeys());
      }
    
    public String encode(SecureKey key)
      {
        // Builds a fresh one-entry map keyed by key.getName(); a null key throws
        // NullPointerException here.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
      }
    
    public String encode(VisitObject encoder, SecureKey key)
      {
        // Same single-key map, but with the caller's visitor rather than the context's.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, encoder, secureKeys);
      }
    
    /**
     * Wraps the fields in onObjectBegin and onObjectEnd, which carry deep and order. Each field
     * produces begin, value and end events with 1, its position and the total 6, so deviceId is
     * sent as (1, 6, 6). Adding a field means raising every total to 7 and giving the new field
     * the next position.
     */
    public String encode(final int deep, final int order, final VisitObject translater,
                         Map<String, SecureKey> secureKeys)
      {
        
        // The snapshot keeps every event in one call on the same field values.
        final String str_accessToken = accessToken;
        final String str_serviceId = serviceId;
        final String str_appId = appId;
        final String str_terminalType = terminalType;
        final String str_macAddr = macAddr;
        final String str_deviceId = deviceId;
        // A null string from the visitor is appended as the text null.
        StringBuffer builder = new StringBuffer();
        builder.append(translater.onObjectBegin(deep, order, "PostQueryIotDeviceByName", this));
        /** 输出 Field : accessToken */
        builder.append(translater.onFieldBegin(1, 1, 6, "accessToken", this));
        builder.append(translater.onFieldValue(1, 1, 6, str_accessToken, this));
        builder.append(translater.onFieldEnd(1, 1, 6, "accessToken", this));
        /** 输出 Field : serviceId */
        builder.append(translater.onFieldBegin(1, 2, 6, "serviceId", this));
        builder.append(translater.onFieldValue(1, 2, 6, str_serviceId, this));
        builder.append(translater.onFieldEnd(1, 2, 6, "serviceId", this));
        /** 输出 Field : appId */
        builder.append(translater.onFieldBegin(1, 3, 6, "appId", this));
        builder.append(translater.onFieldValue(1, 3, 6, str_appId, this));
        builder.append(translater.onFieldEnd(1, 3, 6, "appId", this));
        /** 输出 Field : terminalType */
        builder.append(translater.onFieldBegin(1, 4, 6, "terminalType", this));
        builder.append(translater.onFieldValue(1, 4, 6, str_terminalType, this));
        builder.append(translater.onFieldEnd(1, 4, 6, "terminalType", this));
        /** 输出 Field : macAddr */
        builder.append(translater.onFieldBegin(1, 5, 6, "macAddr", this));
        builder.append(translater.onFieldValue(1, 5, 6, str_macAddr, this));
        builder.append(translater.onFieldEnd(1, 5, 6, "macAddr", this));
        /** 输出 Field : deviceId */
        builder.append(translater.onFieldBegin(1, 6, 6, "deviceId", this));
        builder.append(translater.onFieldValue(1, 6, 6, str_deviceId, this));
        builder.append(translater.onFieldEnd(1, 6, 6, "deviceId", this));
        builder.append(translater.onObjectEnd(deep, order, "PostQueryIotDeviceByName", this));
        return builder.toString();
      }
    
    @Override
    public String appId()
      {
        // Returns the class-level app id, which is separate from the appId request field.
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
