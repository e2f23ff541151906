/*
 * Models a request to /api/bikebht/manage/queryIotDeviceList with five identifying string fields
 * plus the paging values currentPage and pageSize. A body is filled either with setters or from a
 * VisitSource by field name, and the VisitSource route ends with accessTokenIsValid on the
 * authorizeKey entry. All encode overloads reach the four-argument encode, which turns the seven
 * fields into visitor events in a fixed order and joins the results. currentPage and pageSize stay
 * strings throughout, and this code never parses or range-checks them.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryIotDeviceList extends AbstractWebAPIBody
  {
    private static final long   serialVersionUID = 1L;
    public static final String  appName_         = "bikebht";
    public static final String  appId_           = "38";
    /**
     * Both createResponseBody overloads use this path as a literal, so a route change has to touch
     * all three.
     */
    public static final String  mapping_         = "/api/bikebht/manage/queryIotDeviceList";
    private String              accessToken;
    private String              serviceId;
    private String              appId;
    private String              terminalType;
    private String              macAddr;
    /**
     * Paging values are held as given, so an empty or non-numeric value is stored and encoded as
     * is.
     */
    private String              currentPage;
    private String              pageSize;
    
    /**
     * All fields stay null until they are set, paging included, and no default page or size is
     * filled in.
     */
    public PostQueryIotDeviceList()
      {
      }
    
    public <T extends WebAPIBody> T createResponseBody()
      {
        // Throws only if isRequestBody answers false, and this class answers true.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The response body is chosen by this route; the generic T is fixed by the caller's
        // assignment and is not checked here.
        return context.createResponseBody("/api/bikebht/manage/queryIotDeviceList");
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
    
    public String getCurrentPage()
      {
        return currentPage;
      }
    
    public String getMacAddr()
      {
        return macAddr;
      }
    
    public String getPageSize()
      {
        return pageSize;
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
    
    public void setCurrentPage(String currentPage)
      {
        this.currentPage = currentPage;
      }
    
    public void setMacAddr(String macAddr)
      {
        this.macAddr = macAddr;
      }
    
    public void setPageSize(String pageSize)
      {
        this.pageSize = pageSize;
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
        // Nulls print as null. For example, currentPage 1 and pageSize 20 with nothing else set
        // give {accessToken:null,...,currentPage:1,pageSize:20}.
        return String.format(
          "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,currentPage:%s,pageSize:%s}",
          accessToken, serviceId, appId, terminalType, macAddr, currentPage, pageSize);
      }
    
    /**
     * Reads sign and passes it to isEmpty, then copies the seven values by field name, paging
     * values included as raw strings. accessTokenIsValid runs last with the authorizeKey entry,
     * which is null when the map has none; a null map throws NullPointerException.
     */
    public PostQueryIotDeviceList(VisitSource source, Map<String, SecureKey> secureKeys)
      {
        String sign = source.getValue("sign");
        isEmpty(sign);
        
        accessToken = source.getValue("accessToken");
        serviceId = source.getValue("serviceId");
        appId = source.getValue("appId");
        terminalType = source.getValue("terminalType");
        macAddr = source.getValue("macAddr");
        currentPage = source.getValue("currentPage");
        pageSize = source.getValue("pageSize");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
      }
    
    public <T extends WebAPIBody> T createResponseBody(final String key)
      {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The same lookup as createResponseBody(), with key added.
        return context.createResponseBody("/api/bikebht/manage/queryIotDeviceList", key);
      }
    
    public String encode(VisitObject encoder)
      {
        return encode(1, 1, encoder, context.getSecureKeys());
      }
    
    public String encode(SecureKey key)
      {
        // A one-entry map keyed by key.getName(); a null key throws NullPointerException.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
      }
    
    public String encode(VisitObject encoder, SecureKey key)
      {
        // Combines the caller's visitor with a one-entry key map.
        java.util.Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(key.getName(), key);
        return encode(1, 1, encoder, secureKeys);
      }
    
    /**
     * Emits object begin with deep and order, then begin, value and end for each field, then
     * object end. Every field event uses 1, its 1-based position and the total 7: currentPage is
     * (1, 6, 7) and pageSize is (1, 7, 7). A field added here needs every total raised and a new
     * position.
     */
    public String encode(final int deep, final int order, final VisitObject translater,
                         Map<String, SecureKey> secureKeys)
      {
        
        // Values are read once so that every event in this pass agrees.
        final String str_accessToken = accessToken;
        final String str_serviceId = serviceId;
        final String str_appId = appId;
        final String str_terminalType = terminalType;
        final String str_macAddr = macAddr;
        final String str_currentPage = currentPage;
        final String str_pageSize = pageSize;
        // StringBuffer appends a null from the visitor as the text null.
        StringBuffer builder = new StringBuffer();
        builder.append(translater.onObjectBegin(deep, order, "PostQueryIotDeviceList", this));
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
        /** 输出 Field : currentPage */
        builder.append(translater.onFieldBegin(1, 6, 7, "currentPage", this));
        builder.append(translater.onFieldValue(1, 6, 7, str_currentPage, this));
        builder.append(translater.onFieldEnd(1, 6, 7, "currentPage", this));
        /** 输出 Field : pageSize */
        builder.append(translater.onFieldBegin(1, 7, 7, "pageSize", this));
        builder.append(translater.onFieldValue(1, 7, 7, str_pageSize, this));
        builder.append(translater.onFieldEnd(1, 7, 7, "pageSize", this));
        // The end event reuses deep and order so that it pairs with the begin event.
        builder.append(translater.onObjectEnd(deep, order, "PostQueryIotDeviceList", this));
        return builder.toString();
      }
    
    @Override
    public String appId()
      {
        // Returns the constant appId_, not the appId field that getAppId returns.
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
        // Fixed at 3 for every instance.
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
