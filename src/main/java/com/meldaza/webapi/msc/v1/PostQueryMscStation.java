/*
 * Carries the seven string parameters of a station query for the msc app and turns them into text
 * by driving a visitor. Values come either from the setters or from the constructor, which reads
 * each one by name from a VisitSource. All encode overloads funnel into encode(int, int,
 * VisitObject, Map). That method calls the object-begin callback, then the begin, value and end
 * callbacks per field in declaration order, then object-end, and concatenates what the visitor
 * returns. The factories, and the overloads lacking an explicit visitor or key, dereference the
 * inherited context, so it has to be set first.
 */
package com.meldaza.webapi.msc.v1;

public class PostQueryMscStation extends com.meldaza.webapi.AbstractWebAPIBody
{
    /**
     * Route path of this request; it is returned by mapping() and is the value the context
     * receives when building the matching response body.
     */
    public final static String mapping_ = "/api/msc/business/queryMscStation";
    public final static String appId_ = "51";
    public final static String appName_ = "msc";

    private static final long serialVersionUID = 1L;

    /**
     * These seven fields hold raw strings with no validation here. They are null until assigned,
     * and encode hands nulls to the visitor as they are.
     */
    private String serviceId;

    private String keyword;

    private String coordinate;

    private String coordType;

    private String range;

    private String version;

    private String terminalType;

    public PostQueryMscStation()
    {
    }

    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
    {
        // The exception below is reachable only if a subclass makes isRequestBody return false,
        // since this class always returns true.
        if (isRequestBody())
        {
            // Unchecked cast to the caller's T, so a type mismatch surfaces as ClassCastException
            // where the caller assigns the result.
            return (T) this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode()
    {
        // Uses the context's visitor and key map, starting at id 1 and path 1 like every other
        // overload in this class.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    public String getCoordType()
    {
        return coordType;
    }

    public String getCoordinate()
    {
        return coordinate;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public String getRange()
    {
        return range;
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

    public void setCoordType(String coordType)
    {
        this.coordType = coordType;
    }

    public void setCoordinate(String coordinate)
    {
        this.coordinate = coordinate;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void setRange(String range)
    {
        this.range = range;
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
        // Nulls print as the word null, and no value is quoted or escaped.
        return String.format(
                "{serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,version:%s,terminalType:%s}",
                serviceId, keyword, coordinate, coordType, range, version, terminalType);
    }

    /**
     * Reads each field from the source under the field's own name. From the key map, only the
     * authorizeKey entry is used.
     */
    public PostQueryMscStation(com.meldaza.webapi.VisitSource visitSource,
            java.util.Map<String, com.meldaza.webapi.SecureKey> keys)
    {
        // the results of the sign and access token checks are not used
        isEmpty(visitSource.getValue("sign"));
        serviceId = visitSource.getValue("serviceId");
        keyword = visitSource.getValue("keyword");
        coordinate = visitSource.getValue("coordinate");
        coordType = visitSource.getValue("coordType");
        range = visitSource.getValue("range");
        version = visitSource.getValue("version");
        terminalType = visitSource.getValue("terminalType");

        // A null keys map throws NullPointerException at this point, once every field has been
        // read. A missing authorizeKey entry yields null.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String accessToken)
    {
        if (isRequestBody())
        {
            // Same as the no-argument factory, with the access token also passed to the context.
            return (T) this.context.createResponseBody(mapping_, accessToken);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode(com.meldaza.webapi.VisitObject visitObject)
    {
        // The caller supplies the visitor; the key map still comes from the context.
        return encode(1, 1, visitObject,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(com.meldaza.webapi.SecureKey secureKey)
    {
        // Puts the single key into a fresh map under its name, so the core encoder always works
        // with a map. A null secureKey fails at getName with NullPointerException.
        java.util.Map<String, com.meldaza.webapi.SecureKey> seureKeys = new java.util.HashMap<>();
        seureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                seureKeys);
    }

    @Override
    public String encode(com.meldaza.webapi.VisitObject visitObject, com.meldaza.webapi.SecureKey secureKey)
    {
        // Takes both the visitor and the key from the caller, so this overload does not touch the
        // context.
        java.util.Map<String, com.meldaza.webapi.SecureKey> seureKeys = new java.util.HashMap<>();
        seureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, seureKeys);
    }

    /**
     * id and path reach only onObjectBegin and onObjectEnd; no field callback receives them.
     */
    public String encode(int id, int path, com.meldaza.webapi.VisitObject visitObject,
            java.util.Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
        // These locals snapshot the fields. A visitor that receives this and calls a setter
        // partway through cannot alter the remaining values of the current pass.
        String serviceId = this.serviceId;
        String keyword = this.keyword;
        String coordinate = this.coordinate;
        String coordType = this.coordType;
        String range = this.range;
        String version = this.version;
        String terminalType = this.terminalType;

        // field callbacks receive (1, field index, field count, ...)
        StringBuffer buffer = new StringBuffer();
        // Each callback's string is appended as soon as it returns, so output order equals call
        // order. A null fragment is appended as the text null.
        buffer.append(visitObject.onObjectBegin(
                id,
                path,
                "PostQueryMscStation",
                this));
        // serviceId is index 1 of 7 and terminalType at the end is 7 of 7, so index equal to count
        // marks the final field.
        buffer.append(visitObject.onFieldBegin(
                1,
                1,
                7,
                "serviceId",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                1,
                7,
                serviceId,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                1,
                7,
                "serviceId",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                2,
                7,
                "keyword",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                2,
                7,
                keyword,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                2,
                7,
                "keyword",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                3,
                7,
                "coordinate",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                3,
                7,
                coordinate,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                3,
                7,
                "coordinate",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                4,
                7,
                "coordType",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                4,
                7,
                coordType,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                4,
                7,
                "coordType",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                5,
                7,
                "range",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                5,
                7,
                range,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                5,
                7,
                "range",
                this));
        buffer.append(visitObject.onFieldBegin(
                1,
                6,
                7,
                "version",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                6,
                7,
                version,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                6,
                7,
                "version",
                this));
        // When adding a field, every count must move past 7 and the new field needs its own index
        // in its three calls.
        buffer.append(visitObject.onFieldBegin(
                1,
                7,
                7,
                "terminalType",
                this));
        buffer.append(visitObject.onFieldValue(
                1,
                7,
                7,
                terminalType,
                this));
        buffer.append(visitObject.onFieldEnd(
                1,
                7,
                7,
                "terminalType",
                this));
        // Repeats the id, path and type name given to onObjectBegin so the visitor can match the
        // pair.
        buffer.append(visitObject.onObjectEnd(
                id,
                path,
                "PostQueryMscStation",
                this));
        return buffer.toString();
    }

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
        // Fixed mode constant, the same as the devices query and different from the charge
        // request's 0.
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        // Always true, which is what lets the createResponseBody methods proceed.
        return true;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

}
