/*
 * Carries the three string fields of a request to /api/bikebht/device/stationInfoCollect, which
 * sits under the device path rather than the manage path used by the other bodies here. The
 * VisitSource constructor fills stationId, macList and cityCode by name and then calls
 * accessTokenIsValid, even though this body has no accessToken field of its own. Encoding runs
 * through the four-argument encode, which the shorter overloads call with depth 1 and order 1,
 * using the context's visitor or key map where none is given.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStationInfoCollect extends AbstractWebAPIBody
  {
    private static final long   serialVersionUID = 1L;
    public static final String  appName_         = "bikebht";
    public static final String  appId_           = "38";
    /**
     * Both createResponseBody overloads repeat this path as a literal, so keep all three in step.
     */
    public static final String  mapping_         = "/api/bikebht/device/stationInfoCollect";
    private String              stationId;
    /**
     * Kept as one string exactly as read; nothing here splits it into separate addresses.
     */
    private String              macList;
    private String              cityCode;
    
    /**
     * Leaves all three fields null until their setters run.
     */
    public PostStationInfoCollect()
      {
      }
    
    public <T extends WebAPIBody> T createResponseBody()
      {
        // The guard depends on isRequestBody, which this class answers with true.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/bikebht/device/stationInfoCollect");
      }
    
    public String encode()
      {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
      }
    
    public String getCityCode()
      {
        return cityCode;
      }
    
    public String getMacList()
      {
        return macList;
      }
    
    public String getStationId()
      {
        return stationId;
      }
    
    public void setCityCode(String cityCode)
      {
        this.cityCode = cityCode;
      }
    
    public void setMacList(String macList)
      {
        this.macList = macList;
      }
    
    public void setStationId(String stationId)
      {
        this.stationId = stationId;
      }
    
    public String toString()
      {
        // Nulls print as null. For example, stationId s1 alone gives
        // {stationId:s1,macList:null,cityCode:null}.
        return String.format("{stationId:%s,macList:%s,cityCode:%s}", stationId, macList,
          cityCode);
      }
    
    /**
     * Reads sign for isEmpty, copies the three values by name, then calls accessTokenIsValid with
     * the authorizeKey entry, which is null when the map has none; a null map throws
     * NullPointerException.
     */
    public PostStationInfoCollect(VisitSource source, Map<String, SecureKey> secureKeys)
      {
        String sign = source.getValue("sign");
        isEmpty(sign);
        
        stationId = source.getValue("stationId");
        macList = source.getValue("macList");
        cityCode = source.getValue("cityCode");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
      }
    
    public <T extends WebAPIBody> T createResponseBody(final String key)
      {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/bikebht/device/stationInfoCollect", key);
      }
    
    public String encode(VisitObject encoder)
      {
        return encode(1, 1, encoder, context.getSecureKeys());
      }
    
    public String encode(SecureKey key)
      {
        // A one-entry map under key.getName(); a null key throws NullPointerException.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
      }
    
    public String encode(VisitObject encoder, SecureKey key)
      {
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, encoder, secureKeys);
      }
    
    /**
     * Object events carry deep and order, while each field's begin, value and end events carry 1,
     * its position and the total 3, so cityCode is (1, 3, 3). The result is the visitor's strings
     * joined in that order.
     */
    public String encode(final int deep, final int order, final VisitObject translater,
                         Map<String, SecureKey> secureKeys)
      {
        
        // The snapshot gives every event the same value for each field.
        final String str_stationId = stationId;
        final String str_macList = macList;
        final String str_cityCode = cityCode;
        StringBuffer builder = new StringBuffer();
        builder.append(translater.onObjectBegin(deep, order, "PostStationInfoCollect", this));
        /** 输出 Field : stationId */
        builder.append(translater.onFieldBegin(1, 1, 3, "stationId", this));
        builder.append(translater.onFieldValue(1, 1, 3, str_stationId, this));
        builder.append(translater.onFieldEnd(1, 1, 3, "stationId", this));
        /** 输出 Field : macList */
        builder.append(translater.onFieldBegin(1, 2, 3, "macList", this));
        builder.append(translater.onFieldValue(1, 2, 3, str_macList, this));
        builder.append(translater.onFieldEnd(1, 2, 3, "macList", this));
        /** 输出 Field : cityCode */
        builder.append(translater.onFieldBegin(1, 3, 3, "cityCode", this));
        builder.append(translater.onFieldValue(1, 3, 3, str_cityCode, this));
        builder.append(translater.onFieldEnd(1, 3, 3, "cityCode", this));
        builder.append(translater.onObjectEnd(deep, order, "PostStationInfoCollect", this));
        return builder.toString();
      }
    
    @Override
    public String appId()
      {
        // The class-level app id shared by the bodies in this package.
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
