/*
 * Holds the nine string parameters of a charge request for the msc app, including an access token
 * that backs the overridden accessor pair, and renders them through a visitor. Values arrive
 * through the setters or through the constructor, which reads each one by name from a VisitSource.
 * All encode overloads end in encode(int, int, VisitObject, Map), which emits object-begin, then
 * begin, value and end callbacks per field in declaration order, then object-end. The factories,
 * and the overloads without an explicit visitor or key, dereference the inherited context, so it
 * must be set before they are called.
 */
package com.meldaza.webapi.msc.v1;

public class PostRequestCharge extends com.meldaza.webapi.AbstractWebAPIBody
{
    /**
     * Route path of this request, returned by mapping() and given to the context when the response
     * body is created.
     */
    public final static String mapping_ = "/api/msc/business/requestCharge";
    public final static String appId_ = "51";
    public final static String appName_ = "msc";

    private static final long serialVersionUID = 1L;

    /**
     * getAccessToken and setAccessToken are overridden to read and write this field. It is read
     * from the source like the other fields and encoded as field 1 of 9.
     */
    private String accessToken;

    private String serviceId;

    /**
     * Distinct from the appId_ constant: appId() returns the constant, while this field holds the
     * request's own value and is reached only through getAppId and setAppId.
     */
    private String appId;

    private String deviceId;

    private String priceConfigId;

    private String version;

    private String terminalType;

    /**
     * Like every other field here, formId and openId stay null until set and are passed to the
     * visitor without checks.
     */
    private String formId;

    private String openId;

    public PostRequestCharge()
    {
    }

    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
        {
            // The cast is unchecked, so a mismatch between the built body and the caller's T shows
            // up as ClassCastException at the caller's assignment. The exception below fires only
            // if a subclass makes isRequestBody return false.
            return (T) this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode()
    {
        // Visitor and key map both come from the context; encoding starts at id 1 and path 1, as
        // in every overload here.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    /**
     * 访问令牌
     * <p/>
     */
    @Override
    public String getAccessToken()
    {
        // Because this overrides the inherited getter, code that holds this object as the base
        // type reads this field.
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

    public String getFormId()
    {
        return formId;
    }

    public String getOpenId()
    {
        return openId;
    }

    public String getPriceConfigId()
    {
        return priceConfigId;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public String getTerminalType()
    {
        return terminalType;
    }

    public String getVersion()
    {
        return version;
    }

    /**
     * 访问令牌
     * <p/>
     */
    @Override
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

    public void setFormId(String formId)
    {
        this.formId = formId;
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public void setPriceConfigId(String priceConfigId)
    {
        this.priceConfigId = priceConfigId;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public void setTerminalType(String terminalType)
    {
        this.terminalType = terminalType;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public String toString()
    {
        // All nine fields, the access token included, appear here in declaration order. Nulls
        // print as null and nothing is escaped.
        return String.format(
                "{accessToken:%s,serviceId:%s,appId:%s,deviceId:%s,priceConfigId:%s,version:%s,terminalType:%s,formId:%s,openId:%s}",
                accessToken, serviceId, appId, deviceId, priceConfigId, version, terminalType, formId, openId);
    }

    /**
     * Builds the body from request values, reading each of the nine fields under its own name. The
     * key map is consulted only for the authorizeKey entry.
     */
    public PostRequestCharge(com.meldaza.webapi.VisitSource visitSource,
            java.util.Map<String, com.meldaza.webapi.SecureKey> keys)
    {
        // the results of the sign and access token checks are not used
        isEmpty(visitSource.getValue("sign"));
        // The access token is read as an ordinary request value, before the authorizeKey lookup at
        // the end.
        accessToken = visitSource.getValue("accessToken");
        serviceId = visitSource.getValue("serviceId");
        appId = visitSource.getValue("appId");
        deviceId = visitSource.getValue("deviceId");
        priceConfigId = visitSource.getValue("priceConfigId");
        version = visitSource.getValue("version");
        terminalType = visitSource.getValue("terminalType");
        formId = visitSource.getValue("formId");
        openId = visitSource.getValue("openId");

        // A null keys map throws NullPointerException here, after all nine fields are assigned. A
        // missing authorizeKey entry is passed on as null.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String accessToken)
    {
        if (isRequestBody())
        {
            // Same as the no-argument factory, but also forwards the given access token with the
            // mapping.
            return (T) this.context.createResponseBody(mapping_, accessToken);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode(com.meldaza.webapi.VisitObject visitObject)
    {
        // The caller chooses the visitor; the key map is still taken from the context.
        return encode(1, 1, visitObject,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(com.meldaza.webapi.SecureKey secureKey)
    {
        // Wraps the one key in a new map under its name, matching the map shape the core encoder
        // expects. A null secureKey throws NullPointerException at getName.
        java.util.Map<String, com.meldaza.webapi.SecureKey> seureKeys = new java.util.HashMap<>();
        seureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                seureKeys);
    }

    @Override
    public String encode(com.meldaza.webapi.VisitObject visitObject, com.meldaza.webapi.SecureKey secureKey)
    {
        // Visitor and key both come from the caller, so this overload never reads the context.
        java.util.Map<String, com.meldaza.webapi.SecureKey> seureKeys = new java.util.HashMap<>();
        seureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, seureKeys);
    }

    /**
     * Only onObjectBegin and onObjectEnd receive id and path; the field callbacks never see them.
     */
    public String encode(int id, int path, com.meldaza.webapi.VisitObject visitObject,
            java.util.Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
        // The locals freeze the nine values at the start. A visitor that gets this and calls a
        // setter mid-pass cannot change fields not yet emitted.
        String accessToken = this.accessToken;
        String serviceId = this.serviceId;
        String appId = this.appId;
        String deviceId = this.deviceId;
        String priceConfigId = this.priceConfigId;
        String version = this.version;
        String terminalType = this.terminalType;
        String formId = this.formId;
        String openId = this.openId;

        // field callbacks receive (1, field index, field count, ...)
        StringBuffer buffer = new StringBuffer();
        // Fragments are appended in call order, and a null fragment is appended as the text null.
        buffer.append(visitObject.onObjectBegin(
                id,
                path,
                "PostRequestCharge",
                this));
        // With nine fields the count is 9: accessToken passes 1 of 9 and openId passes 9 of 9, so
        // index equal to count marks the last field.
        buffer.append(visitObject.onFieldBegin(
                1,
                1,
                9,
                "accessToken",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                1,
                9,
                accessToken,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                1,
                9,
                "accessToken",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                2,
                9,
                "serviceId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                2,
                9,
                serviceId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                2,
                9,
                "serviceId",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                3,
                9,
                "appId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                3,
                9,
                appId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                3,
                9,
                "appId",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                4,
                9,
                "deviceId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                4,
                9,
                deviceId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                4,
                9,
                "deviceId",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                5,
                9,
                "priceConfigId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                5,
                9,
                priceConfigId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                5,
                9,
                "priceConfigId",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                6,
                9,
                "version",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                6,
                9,
                version,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                6,
                9,
                "version",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                7,
                9,
                "terminalType",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                7,
                9,
                terminalType,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                7,
                9,
                "terminalType",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                8,
                9,
                "formId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                8,
                9,
                formId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                8,
                9,
                "formId",
                this));
        // Adding a field means changing every count of 9 and giving the new field its own index in
        // all three of its callbacks.
        buffer.append(visitObject.onFieldBegin(
                1,
                9,
                9,
                "openId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                9,
                9,
                openId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                9,
                9,
                "openId",
                this));
        // Ends with the same id, path and type name passed to onObjectBegin.
        buffer.append(visitObject.onObjectEnd(
                id,
                path,
                "PostRequestCharge",
                this));
        return buffer.toString();
    }

    @Override
    public String appId()
    {
        // Returns the class constant, not the appId field; a request's own appId value is read
        // with getAppId.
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
        // Returns 0 here, while both query requests in this package return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        // Always true, so both createResponseBody methods always reach the context in this class.
        return true;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

}
