/*
 * Request body for the getExtCityInfo path, carrying an access token and a service id. encode
 * snapshots the fields and derives sign from the text "accessToken=" plus the token. It then
 * writes begin, value and end events for each field, with sign last, through a VisitObject. The
 * parsing constructor rebuilds that same text from the incoming values and compares it with the
 * received sign before filling the fields. The context set by BizlocWebAPIContext.createBody
 * supplies the default visitor and keys.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostGetExtCityInfo extends AbstractWebAPIBody
{
    public static final String appName_ = "bizloc";
    public static final String appId_ = "21";
    public static final String mapping_ = "/api/bizloc/service/getExtCityInfo";
    
    private static final long serialVersionUID = 1L;
    public String appName()
    {
        return "bizloc";
    }

    public String appId()
    {
        return "21";
    }

    public String mapping()
    {
        return "/api/bizloc/service/getExtCityInfo";
    }
    
    /**
     * Only accessToken enters the signed text; serviceId is sent but not signed.
     */
    private String accessToken;
    private String serviceId;
    
    public int getServerMode()
    {
        return 3;
    }
    
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (!isRequestBody())
        {
            throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
        }

        // The path passed equals mapping_, so the context builds the body for this same endpoint.
        return (T) context.createResponseBody("/api/bizloc/service/getExtCityInfo");
    }

    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public boolean isRequestBody()
    {
        return true;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public String toString()
    {
        return String.format(
            "{accessToken:%s,serviceId:%s}",
            accessToken, serviceId);
    }

    public PostGetExtCityInfo()
    {

    }

    public <T extends WebAPIBody> T createResponseBody(String visitorId)
    {
        if (!isRequestBody())
        {
            throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context
                .createResponseBody("/api/bizloc/service/getExtCityInfo", visitorId);
    }

    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        // The single key stands in for the context's key map for this call only; the context
        // itself is left unchanged.
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    public String encode(int level, int id, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // Copies are taken once, so the signed text and the emitted values come from the same
        // reads.
        final String v_accessToken = accessToken;
        final String v_serviceId = serviceId;

        final StringBuffer buffer = new StringBuffer();
        buffer.append("accessToken=").append(v_accessToken);
        // sign is stored on the object as a side effect, so every encode call overwrites it. For
        // accessToken "abc" the input text is "accessToken=abc", and a null token appends the word
        // null.
        sign = new java.lang.String(b.a(a.b(buffer.toString())));
        buffer.setLength(0);

        buffer.append(visitor.onObjectBegin(level, id, "PostGetExtCityInfo", this));

        // The arguments after the level are the field's 1-based position and the total count of 3,
        // sign included. Adding a field means renumbering every count.
        buffer.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
        buffer.append(visitor.onFieldValue(1, 1, 3, v_accessToken, this));
        buffer.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
        buffer.append(visitor.onFieldBegin(1, 2, 3, "serviceId", this));
        buffer.append(visitor.onFieldValue(1, 2, 3, v_serviceId, this));
        buffer.append(visitor.onFieldEnd(1, 2, 3, "serviceId", this));
        buffer.append(visitor.onFieldBegin(1, 3, 3, "sign", this));
        buffer.append(visitor.onFieldValue(1, 3, 3, sign, this));
        buffer.append(visitor.onFieldEnd(1, 3, 3, "sign", this));
        buffer.append(visitor.onObjectEnd(level, id, "PostGetExtCityInfo", this));

        return buffer.toString();
    }

    public PostGetExtCityInfo(VisitSource visitor, Map<String, SecureKey> secureKeys)
    {
        // With an empty sign, the check is skipped and the fields are filled without verification.
        if (!isEmpty(visitor.getValue("sign")))
        {
            final StringBuffer buffer = new StringBuffer();
            // This text must match the one built in encode character for character, or isValid
            // comes out false even for a correctly signed body.
            buffer.append("accessToken=").append(visitor.getValue("accessToken"));
            final java.lang.String s_v_sign = new java.lang.String(b.a(a.b(buffer.toString())));
            isValid = s_v_sign.equals(visitor.getValue("sign"));
            // On a mismatch the constructor returns before any field is set, leaving them all
            // null.
            if (!isValid)
                return ;
        }
    
        accessToken = visitor.getValue("accessToken");
        serviceId = visitor.getValue("serviceId");
        // Map.get gives null when no key named authorizeKey was supplied.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }
}
