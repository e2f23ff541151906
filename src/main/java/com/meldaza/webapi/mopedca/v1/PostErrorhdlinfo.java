/*
 * Carries one request for the mopedca errorhdlinfo route as eleven string fields and converts it
 * to and from wire form. On the way out, the public encode overloads choose a visitor and a key
 * map and pass them to the private encode. That method encrypts cityName when an AES key is
 * present and signs a query-style string of the outgoing values. It then streams every field, plus
 * sign, through the visitor callbacks. On the way in, the VisitSource constructor rebuilds the
 * same string from the received values, checks it against the received sign, and only then fills
 * the fields. Both string layouts must keep the same names and order, or signed requests fail the
 * check.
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
 * WebAPI: PostErrorhdlinfo
 */
public class PostErrorhdlinfo extends AbstractWebAPIBody
{
    public static final String appName_ = "mopedca";
    public static final String appId_ = "41";
    /**
     * Route string returned by mapping() and passed to the inherited context as the key when a
     * response body is created.
     */
    public static final String mapping_ = "/mopedca/business/errorhdlinfo";
    private static final long serialVersionUID = 1L;

    /**
     * Treats null, whitespace-only text and the word null in any case as empty. For example " NULL
     * " trims to "NULL" and counts as empty, while "0" does not. In this class only the decoding
     * constructor calls it, to decide whether a received sign must be checked.
     */
    protected boolean isEmpty(Object object)
    {
        if (null == object)
        {
            return true;
        }
        
        // toString lets non-String inputs be tested, and the null check on its result covers a
        // toString that returns null.
        String value = object.toString();
        if (null == value || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim()))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Every field except cityName is signed and sent exactly as stored. cityName is the only field
     * that passes through the AES key on encode and decode.
     */
    private String userId;
    private String userPhone;
    private String cityCode;
    private String bikeId;
    private String loginType;
    private String errorhdlDeviceId;
    private String errorhdlDeviceName;
    private String errorhdlParkNum;
    private String errorhdlDate;
    private String operId;
    private String cityName;

    /**
     * Leaves every field null. An unset field is encoded as the text null, because
     * StringBuffer.append writes a null String reference that way.
     */
    public PostErrorhdlinfo()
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
     * As declared here, isRequestBody returns true, so the guard passes unless a subclass
     * overrides it. The response body comes from the inherited context, keyed by mapping_.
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
     * Takes both the visitor and the key map from the inherited context, so that context must be
     * populated before this is called.
     */
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    /**
     * Uses the caller's visitor but still takes the keys from the context.
     */
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }
    
    // Field callbacks take (1, field index, field count incl. sign, ...)
    private String encode(int struct, int group, VisitObject visitor, Map<String, SecureKey> skeys)
    {
        // These locals hold exactly what is both signed and emitted, so the sign always describes
        // the values the visitor sends.
        String userIdKey = userId;
        String userPhoneKey = userPhone;
        String cityCodeKey = cityCode;
        String bikeIdKey = bikeId;
        String loginTypeKey = loginType;
        String errorhdlDeviceIdKey = errorhdlDeviceId;
        String errorhdlDeviceNameKey = errorhdlDeviceName;
        String errorhdlParkNumKey = errorhdlParkNum;
        String errorhdlDateKey = errorhdlDate;
        String operIdKey = operId;
        // Only a map entry under the name AES encrypts cityName. encode(SecureKey) files its key
        // under getName(), so a key with any other name leaves cityName in plain text, and the
        // plain value is then both signed and sent.
        String cityNameKey = (null == skeys.get("AES")) ? cityName : skeys.get("AES").encrypt(cityName);

        // Builds name=value pairs joined by & in a fixed order, e.g.
        // userId=u1&userPhone=p1&...&cityName=c1, where an unset value appears as null. The
        // decoding constructor rebuilds exactly this layout to verify the sign.
        StringBuffer _buf_ = new StringBuffer();
        _buf_.append("userId=");
        _buf_.append(userIdKey);
        _buf_.append("&userPhone=");
        _buf_.append(userPhoneKey);
        _buf_.append("&cityCode=");
        _buf_.append(cityCodeKey);
        _buf_.append("&bikeId=");
        _buf_.append(bikeIdKey);
        _buf_.append("&loginType=");
        _buf_.append(loginTypeKey);
        _buf_.append("&errorhdlDeviceId=");
        _buf_.append(errorhdlDeviceIdKey);
        _buf_.append("&errorhdlDeviceName=");
        _buf_.append(errorhdlDeviceNameKey);
        _buf_.append("&errorhdlParkNum=");
        _buf_.append(errorhdlParkNumKey);
        _buf_.append("&errorhdlDate=");
        _buf_.append(errorhdlDateKey);
        _buf_.append("&operId=");
        _buf_.append(operIdKey);
        _buf_.append("&cityName=");
        _buf_.append(cityNameKey);
        // The signing string goes through a.b, then b.a, and the String built from that result is
        // stored in the inherited sign field. Every encode call therefore overwrites sign on this
        // object.
        sign = new String(b.a(a.b(_buf_.toString())));

        // Emits a begin/value/end triple per field, in the same order as the signing string, with
        // sign last as field 12 of 12. The triples are wrapped in object begin and end events
        // named PostErrorhdlinfo, and the returned text is the callbacks' output concatenated.
        return (new StringBuffer())
                .append(visitor.onObjectBegin(struct, group, "PostErrorhdlinfo", this))
                .append(visitor.onFieldBegin(1, 1, 12, "userId", this))
                .append(visitor.onFieldValue(1, 1, 12, userIdKey, this))
                .append(visitor.onFieldEnd(1, 1, 12, "userId", this))
                .append(visitor.onFieldBegin(1, 2, 12, "userPhone", this))
                .append(visitor.onFieldValue(1, 2, 12, userPhoneKey, this))
                .append(visitor.onFieldEnd(1, 2, 12, "userPhone", this))
                .append(visitor.onFieldBegin(1, 3, 12, "cityCode", this))
                .append(visitor.onFieldValue(1, 3, 12, cityCodeKey, this))
                .append(visitor.onFieldEnd(1, 3, 12, "cityCode", this))
                .append(visitor.onFieldBegin(1, 4, 12, "bikeId", this))
                .append(visitor.onFieldValue(1, 4, 12, bikeIdKey, this))
                .append(visitor.onFieldEnd(1, 4, 12, "bikeId", this))
                .append(visitor.onFieldBegin(1, 5, 12, "loginType", this))
                .append(visitor.onFieldValue(1, 5, 12, loginTypeKey, this))
                .append(visitor.onFieldEnd(1, 5, 12, "loginType", this))
                .append(visitor.onFieldBegin(1, 6, 12, "errorhdlDeviceId", this))
                .append(visitor.onFieldValue(1, 6, 12, errorhdlDeviceIdKey, this))
                .append(visitor.onFieldEnd(1, 6, 12, "errorhdlDeviceId", this))
                .append(visitor.onFieldBegin(1, 7, 12, "errorhdlDeviceName", this))
                .append(visitor.onFieldValue(1, 7, 12, errorhdlDeviceNameKey, this))
                .append(visitor.onFieldEnd(1, 7, 12, "errorhdlDeviceName", this))
                .append(visitor.onFieldBegin(1, 8, 12, "errorhdlParkNum", this))
                .append(visitor.onFieldValue(1, 8, 12, errorhdlParkNumKey, this))
                .append(visitor.onFieldEnd(1, 8, 12, "errorhdlParkNum", this))
                .append(visitor.onFieldBegin(1, 9, 12, "errorhdlDate", this))
                .append(visitor.onFieldValue(1, 9, 12, errorhdlDateKey, this))
                .append(visitor.onFieldEnd(1, 9, 12, "errorhdlDate", this))
                .append(visitor.onFieldBegin(1, 10, 12, "operId", this))
                .append(visitor.onFieldValue(1, 10, 12, operIdKey, this))
                .append(visitor.onFieldEnd(1, 10, 12, "operId", this))
                .append(visitor.onFieldBegin(1, 11, 12, "cityName", this))
                .append(visitor.onFieldValue(1, 11, 12, cityNameKey, this))
                .append(visitor.onFieldEnd(1, 11, 12, "cityName", this))
                .append(visitor.onFieldBegin(1, 12, 12, "sign", this))
                .append(visitor.onFieldValue(1, 12, 12, sign, this))
                .append(visitor.onFieldEnd(1, 12, 12, "sign", this))
                .append(visitor.onObjectEnd(struct, group, "PostErrorhdlinfo", this))
                .toString();
    }

    /**
     * Builds a fresh one-entry map keyed by the key's own name and ignores the context's keys.
     * cityName is encrypted only if that name is AES.
     */
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
    }

    /**
     * Same one-entry key map as above, but with a caller-supplied visitor.
     */
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, skeys);
    }

    public String getBikeId()
    {
        return bikeId;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    public String getCityName()
    {
        return cityName;
    }

    public String getErrorhdlDate()
    {
        return errorhdlDate;
    }

    public String getErrorhdlDeviceId()
    {
        return errorhdlDeviceId;
    }

    public String getErrorhdlDeviceName()
    {
        return errorhdlDeviceName;
    }

    public String getErrorhdlParkNum()
    {
        return errorhdlParkNum;
    }

    public String getLoginType()
    {
        return loginType;
    }

    public String getOperId()
    {
        return operId;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getUserPhone()
    {
        return userPhone;
    }

    public void setBikeId(String bikeId)
    {
        this.bikeId = bikeId;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }

    public void setErrorhdlDate(String errorhdlDate)
    {
        this.errorhdlDate = errorhdlDate;
    }

    public void setErrorhdlDeviceId(String errorhdlDeviceId)
    {
        this.errorhdlDeviceId = errorhdlDeviceId;
    }

    public void setErrorhdlDeviceName(String errorhdlDeviceName)
    {
        this.errorhdlDeviceName = errorhdlDeviceName;
    }

    public void setErrorhdlParkNum(String errorhdlParkNum)
    {
        this.errorhdlParkNum = errorhdlParkNum;
    }

    public void setLoginType(String loginType)
    {
        this.loginType = loginType;
    }

    public void setOperId(String operId)
    {
        this.operId = operId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone)
    {
        this.userPhone = userPhone;
    }

    /**
     * Decodes a received body. A sign that is missing, blank or the text null skips the check, and
     * isValid is not assigned here. Otherwise the signing string is rebuilt from the raw received
     * values, still encrypted, which matches what the sender signed.
     */
    public PostErrorhdlinfo(VisitSource visitor, Map<String, SecureKey> skeys)
    {                
        if (!isEmpty(visitor.getValue("sign")))
        {
            StringBuffer buf = new StringBuffer();
            buf.append("userId=");
            buf.append(visitor.getValue("userId"));
            buf.append("&userPhone=");
            buf.append(visitor.getValue("userPhone"));
            buf.append("&cityCode=");
            buf.append(visitor.getValue("cityCode"));
            buf.append("&bikeId=");
            buf.append(visitor.getValue("bikeId"));
            buf.append("&loginType=");
            buf.append(visitor.getValue("loginType"));
            buf.append("&errorhdlDeviceId=");
            buf.append(visitor.getValue("errorhdlDeviceId"));
            buf.append("&errorhdlDeviceName=");
            buf.append(visitor.getValue("errorhdlDeviceName"));
            buf.append("&errorhdlParkNum=");
            buf.append(visitor.getValue("errorhdlParkNum"));
            buf.append("&errorhdlDate=");
            buf.append(visitor.getValue("errorhdlDate"));
            buf.append("&operId=");
            buf.append(visitor.getValue("operId"));
            buf.append("&cityName=");
            buf.append(visitor.getValue("cityName"));
            
            // Exact equals comparison: any difference in order, names, or the null text for absent
            // values gives false, and the return below then leaves every field null.
            isValid = new String(b.a(a.b(buf.toString()))).equals(visitor.getValue("sign"));
            if (!isValid)
            {
                return;
            }
        }

        // Reached only when the sign matched or no sign was sent; all fields except cityName are
        // stored as received.
        userId = visitor.getValue("userId");
        userPhone = visitor.getValue("userPhone");
        cityCode = visitor.getValue("cityCode");
        bikeId = visitor.getValue("bikeId");
        loginType = visitor.getValue("loginType");
        errorhdlDeviceId = visitor.getValue("errorhdlDeviceId");
        errorhdlDeviceName = visitor.getValue("errorhdlDeviceName");
        errorhdlParkNum = visitor.getValue("errorhdlParkNum");
        errorhdlDate = visitor.getValue("errorhdlDate");
        operId = visitor.getValue("operId");
        // Mirrors encode: cityName is decrypted only when skeys holds an entry named AES,
        // otherwise it is stored as received.
        cityName = (null == skeys.get("AES")) ? visitor.getValue("cityName") : skeys.get("AES").decrypt(visitor.getValue("cityName"));
    }
}
