/*
 * Carries a four-field status request (appId, serviceId, deviceId and type) and converts it to and
 * from wire form through the same sign-then-visit scheme as the other request bodies. The public
 * encode overloads feed a visitor and key map into the private encode. That method encrypts each
 * field under an AES key if one is present, signs the encrypted values, and emits them with the
 * sign through visitor callbacks. The VisitSource constructor verifies the received sign over the
 * raw received values before decrypting them into the fields.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * WebAPI: PostGetMopedStatus
 * 获取车辆状态接口
 */
public class PostGetMopedStatus extends AbstractWebAPIBody
{
    public static final String appName_ = "mopedca";
    public static final String appId_ = "41";
    public static final String mapping_ = "/mopedca/business/getdevicestatus";
    private static final long serialVersionUID = 1L;

    /**
     * A sign counts as absent when it is null, whitespace-only, or the word null in any case, for
     * example "Null".
     */
    protected boolean isEmpty(Object object)
    {
        if (null == object)
        {
            return true;
        }
        
        String value = object.toString();
        if (null == value || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim()))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Request data; distinct from the constant appId_, which the appId() method returns.
     */
    private String appId;
    private String serviceId;
    private String deviceId;
    private String type;

    public PostGetMopedStatus()
    {
    }
    
    public String appId()
    {
        return appId_;
    }

    public String appName()
    {
        return appName_;
    }

    public boolean isRequestBody()
    {
        return true;
    }

    /**
     * Delegates to the inherited context keyed by mapping_; the guard cannot trip while
     * isRequestBody returns true.
     */
    public <T extends WebAPIBody> T createResponseBody(String status)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        return context.createResponseBody(mapping_, status);
    }

    public <T extends WebAPIBody> T createResponseBody()
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        return context.createResponseBody(mapping_);
    }

    public String mapping()
    {
        return mapping_;
    }

    public int getServerMode()
    {
        return 3;
    }

    /**
     * Takes the visitor and the keys from the inherited context, which must already be set.
     */
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }
    
    // Field callbacks take (1, field index, field count incl. sign, ...)
    private String encode(int struct, int group, VisitObject visitor, Map<String, SecureKey> skeys)
    {
        // Without an AES entry, all four values go out in plain text and the sign covers them as
        // such. With one, only ciphertext is signed and emitted.
        String appIdKey = (null == skeys.get("AES")) ? appId : skeys.get("AES").encrypt(appId);
        String serviceIdKey = (null == skeys.get("AES")) ? serviceId : skeys.get("AES").encrypt(serviceId);
        String deviceIdKey = (null == skeys.get("AES")) ? deviceId : skeys.get("AES").encrypt(deviceId);
        String typeKey = (null == skeys.get("AES")) ? type : skeys.get("AES").encrypt(type);

        // Builds the fixed-order string appId=...&serviceId=...&deviceId=...&type=...; an unset
        // field appears as the text null.
        StringBuffer _buf_ = new StringBuffer();
        _buf_.append("appId=");
        _buf_.append(appIdKey);
        _buf_.append("&serviceId=");
        _buf_.append(serviceIdKey);
        _buf_.append("&deviceId=");
        _buf_.append(deviceIdKey);
        _buf_.append("&type=");
        _buf_.append(typeKey);
        // Recomputed on every encode call and written into the inherited sign field.
        sign = new String(b.a(a.b(_buf_.toString())));

        // Field indices 1 to 4 follow the signing order, and sign is index 5 of 5.
        return (new StringBuffer())
                .append(visitor.onObjectBegin(struct, group, "PostGetMopedStatus", this))
                .append(visitor.onFieldBegin(1, 1, 5, "appId", this))
                .append(visitor.onFieldValue(1, 1, 5, appIdKey, this))
                .append(visitor.onFieldEnd(1, 1, 5, "appId", this))
                .append(visitor.onFieldBegin(1, 2, 5, "serviceId", this))
                .append(visitor.onFieldValue(1, 2, 5, serviceIdKey, this))
                .append(visitor.onFieldEnd(1, 2, 5, "serviceId", this))
                .append(visitor.onFieldBegin(1, 3, 5, "deviceId", this))
                .append(visitor.onFieldValue(1, 3, 5, deviceIdKey, this))
                .append(visitor.onFieldEnd(1, 3, 5, "deviceId", this))
                .append(visitor.onFieldBegin(1, 4, 5, "type", this))
                .append(visitor.onFieldValue(1, 4, 5, typeKey, this))
                .append(visitor.onFieldEnd(1, 4, 5, "type", this))
                .append(visitor.onFieldBegin(1, 5, 5, "sign", this))
                .append(visitor.onFieldValue(1, 5, 5, sign, this))
                .append(visitor.onFieldEnd(1, 5, 5, "sign", this))
                .append(visitor.onObjectEnd(struct, group, "PostGetMopedStatus", this))
                .toString();
    }

    /**
     * One-entry map under the key's own name; a key not named AES leaves every field unencrypted.
     */
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, skeys);
    }

    public String getAppId()
    {
        return appId;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public String getType()
    {
        return type;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * On a sign mismatch, isValid becomes false and every field stays null. When no usable sign
     * arrives, the fields are filled without any check.
     */
    public PostGetMopedStatus(VisitSource visitor, Map<String, SecureKey> skeys)
    {                
        if (!isEmpty(visitor.getValue("sign")))
        {
            StringBuffer buf = new StringBuffer();
            buf.append("appId=");
            buf.append(visitor.getValue("appId"));
            buf.append("&serviceId=");
            buf.append(visitor.getValue("serviceId"));
            buf.append("&deviceId=");
            buf.append(visitor.getValue("deviceId"));
            buf.append("&type=");
            buf.append(visitor.getValue("type"));
            
            // Signed text is compared byte-for-byte as a String, so the field order here must
            // match encode exactly.
            isValid = new String(b.a(a.b(buf.toString()))).equals(visitor.getValue("sign"));
            if (!isValid)
            {
                return;
            }
        }

        // Decryption happens only when skeys contains an AES entry, matching the encryption rule
        // in encode.
        appId = (null == skeys.get("AES")) ? visitor.getValue("appId") : skeys.get("AES").decrypt(visitor.getValue("appId"));
        serviceId = (null == skeys.get("AES")) ? visitor.getValue("serviceId") : skeys.get("AES").decrypt(visitor.getValue("serviceId"));
        deviceId = (null == skeys.get("AES")) ? visitor.getValue("deviceId") : skeys.get("AES").decrypt(visitor.getValue("deviceId"));
        type = (null == skeys.get("AES")) ? visitor.getValue("type") : skeys.get("AES").decrypt(visitor.getValue("type"));
    }
}
