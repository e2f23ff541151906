/*
 * Request body for the getServiceInfo path, carrying coordinate, coordType, type and serviceId.
 * encode snapshots the four fields and derives sign from coordinate, coordType and type, joined as
 * name=value pairs with &. It then emits begin, value and end events for each field, followed by
 * sign, through a VisitObject. The parsing constructor rebuilds that joined text from the incoming
 * values and compares it with the received sign before keeping any field. The context from
 * BizlocWebAPIContext.createBody provides the default visitor and key map and builds the response
 * body for the same path.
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

public class PostGetServiceInfo extends AbstractWebAPIBody
{
    public static final String appName_ = "bizloc";
    public static final String appId_ = "21";
    public static final String mapping_ = "/api/bizloc/service/getServiceInfo";
    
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
        return "/api/bizloc/service/getServiceInfo";
    }
    
    private String coordinate;
    private String coordType;
    private String type;
    /**
     * serviceId is the one field left out of the signed text.
     */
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

        return (T) context.createResponseBody("/api/bizloc/service/getServiceInfo");
    }

    public String encode()
    {
        // Draws the visitor and the keys from the context bound by createBody.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getCoordType()
    {
        return coordType;
    }

    public String getCoordinate()
    {
        return coordinate;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public String getType()
    {
        return type;
    }

    public boolean isRequestBody()
    {
        return true;
    }

    public void setCoordType(String coordType)
    {
        this.coordType = coordType;
    }

    public void setCoordinate(String coordinate)
    {
        this.coordinate = coordinate;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String toString()
    {
        return String.format(
            "{coordinate:%s,coordType:%s,type:%s,serviceId:%s}",
            coordinate, coordType, type, serviceId);
    }

    public PostGetServiceInfo()
    {

    }

    public <T extends WebAPIBody> T createResponseBody(String visitorId)
    {
        if (!isRequestBody())
        {
            throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
        }

        // The path given is this class's own mapping_, so the response built belongs to the same
        // endpoint.
        return (T) context
                .createResponseBody("/api/bizloc/service/getServiceInfo", visitorId);
    }

    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        // Wraps one key in a fresh map, so the context's own key map is not touched.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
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
        // Values are copied once, so the signed text and the emitted fields always agree within
        // one call.
        final String v_coordinate = coordinate;
        final String v_coordType = coordType;
        final String v_type = type;
        final String v_serviceId = serviceId;

        final StringBuffer buffer = new StringBuffer();
        // Example: coordinate "1,2", coordType "gps" and type "x" give
        // "coordinate=1,2&coordType=gps&type=x". Values are appended as they are, with no
        // escaping, and a null appears as the word null.
        buffer.append("coordinate=").append(v_coordinate).append("&").append("coordType=").append(v_coordType).append("&").append("type=").append(v_type);
        // The result overwrites the inherited sign field, which is then emitted as the fifth
        // field.
        sign = new java.lang.String(b.a(a.b(buffer.toString())));
        buffer.setLength(0);

        buffer.append(visitor.onObjectBegin(level, id, "PostGetServiceInfo", this));

        // Each event gets level 1, the field position and the total of 5. Positions and the count
        // must be kept in step if fields are added.
        buffer.append(visitor.onFieldBegin(1, 1, 5, "coordinate", this));
        buffer.append(visitor.onFieldValue(1, 1, 5, v_coordinate, this));
        buffer.append(visitor.onFieldEnd(1, 1, 5, "coordinate", this));
        buffer.append(visitor.onFieldBegin(1, 2, 5, "coordType", this));
        buffer.append(visitor.onFieldValue(1, 2, 5, v_coordType, this));
        buffer.append(visitor.onFieldEnd(1, 2, 5, "coordType", this));
        buffer.append(visitor.onFieldBegin(1, 3, 5, "type", this));
        buffer.append(visitor.onFieldValue(1, 3, 5, v_type, this));
        buffer.append(visitor.onFieldEnd(1, 3, 5, "type", this));
        buffer.append(visitor.onFieldBegin(1, 4, 5, "serviceId", this));
        buffer.append(visitor.onFieldValue(1, 4, 5, v_serviceId, this));
        buffer.append(visitor.onFieldEnd(1, 4, 5, "serviceId", this));
        buffer.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
        buffer.append(visitor.onFieldValue(1, 5, 5, sign, this));
        buffer.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
        buffer.append(visitor.onObjectEnd(level, id, "PostGetServiceInfo", this));

        return buffer.toString();
    }

    public PostGetServiceInfo(VisitSource visitor, Map<String, SecureKey> secureKeys)
    {
        // A missing or empty sign skips verification, and all four fields are filled.
        if (!isEmpty(visitor.getValue("sign")))
        {
            final StringBuffer buffer = new StringBuffer();
            // Field order, names and separators here have to match encode exactly, or a correct
            // sign fails to compare equal.
            buffer.append("coordinate=").append(visitor.getValue("coordinate")).append("&").append("coordType=").append(visitor.getValue("coordType")).append("&").append("type=").append(visitor.getValue("type"));
            final java.lang.String s_v_sign = new java.lang.String(b.a(a.b(buffer.toString())));
            isValid = s_v_sign.equals(visitor.getValue("sign"));
            // A failed check leaves all four fields null and isValid false.
            if (!isValid)
                return ;
        }
    
        coordinate = visitor.getValue("coordinate");
        coordType = visitor.getValue("coordType");
        type = visitor.getValue("type");
        serviceId = visitor.getValue("serviceId");
        // The key named authorizeKey, or null if the map lacks it, goes to the inherited
        // accessTokenIsValid. This runs only after a passing or skipped sign check.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }
}
