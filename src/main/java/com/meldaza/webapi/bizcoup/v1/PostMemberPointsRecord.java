/*
 * Holds the parameters of the points-history request, an access token plus paging and direction
 * values, and serialises them through a visitor. A VisitSource constructor fills all four fields
 * from same-named keys after the sign check and before the token check. A no-argument constructor
 * with setters serves callers that assemble the request by hand. Every encode variant defaults
 * what it lacks from the inherited context and delegates to the four-argument encode. That method
 * emits the fields in declaration order. Response creation is refused unless isRequestBody() is
 * true, which it always is in this class.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户积分变动记录
 * @param accessToken 访问令牌
 * @param start 起始位置  0
 * @param limit 数量   10
 * @param addOrSubtract 增减数量   1-增 2-减
 */
public class PostMemberPointsRecord extends AbstractWebAPIBody
{
    /**
     * Route path; mapping() returns it and both createResponseBody variants pass it to the
     * context.
     */
    public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    /**
     * start, limit and addOrSubtract stay as raw strings; nothing in this class parses or
     * range-checks them.
     */
    private String start;
    private String limit;
    private String addOrSubtract;

    public PostMemberPointsRecord()
    {
    }

    /**
     * The sign check comes before any field is read, and the token check comes last, after
     * accessToken and the paging fields are set. The key map supplies only its "authorizeKey"
     * entry, and Map.get yields null if that entry is absent.
     */
    public PostMemberPointsRecord(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String signature = source.getValue("sign");
        this.isEmpty(signature);
        this.accessToken = source.getValue("accessToken");
        this.start = source.getValue("start");
        this.limit = source.getValue("limit");
        this.addOrSubtract = source.getValue("addOrSubtract");
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    public String appId()
    {
        return appId_;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Looks up the response body by this request's mapping path, so the response type follows
        // the path and not the class.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceMode)
    {
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Same lookup as the no-argument variant, with the service mode passed through to the
        // context.
        return context.createResponseBody(mapping_,serviceMode);
    }

    @Override
    public String encode()
    {
        // Uses the visitor from the context's visit pair and the context's key map, with object
        // position 1, 1.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return this.encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Builds a one-entry map keyed by the key's own name so the single key matches the
        // map-based signature.
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject,secureKeys);
    }

    /**
     * Each field yields three visitor pieces, begin, value and end, wrapped by object begin and
     * end. Positions run 1 to 4 against a fixed count of 4; limit, for example, is sent as
     * position 3 of 4. Reordering or adding fields means updating every position and count, or the
     * visitor sees inconsistent numbers. A null field value is still passed to onFieldValue as
     * null.
     */
    public String encode(int objLN, int objSN, VisitObject visitObject, Map<String,SecureKey> secureKeys)
    {

        String $accessToken = this.accessToken;
        String $start = this.start;
        String $limit = this.limit;
        String $addOrSubtract = this.addOrSubtract;

        return new StringBuffer()
                .append(visitObject.onObjectBegin(objLN,objSN,"PostMemberPointsRecord",this))
                .append(visitObject.onFieldBegin(1,1,4,"accessToken",this))
                .append(visitObject.onFieldValue(1,1,4,$accessToken,this))
                .append(visitObject.onFieldEnd(1,1,4,"accessToken",this))
                .append(visitObject.onFieldBegin(1,2,4,"start",this))
                .append(visitObject.onFieldValue(1,2,4,$start,this))
                .append(visitObject.onFieldEnd(1,2,4,"start",this))
                .append(visitObject.onFieldBegin(1,3,4,"limit",this))
                .append(visitObject.onFieldValue(1,3,4,$limit,this))
                .append(visitObject.onFieldEnd(1,3,4,"limit",this))
                .append(visitObject.onFieldBegin(1,4,4,"addOrSubtract",this))
                .append(visitObject.onFieldValue(1,4,4,$addOrSubtract,this))
                .append(visitObject.onFieldEnd(1,4,4,"addOrSubtract",this))
                .append(visitObject.onObjectEnd(objLN,objSN,"PostMemberPointsRecord",this))
                .toString();

    }

    /**
     * 获取访问令牌
     */
    @Override
    public String getAccessToken()
    {
        return this.accessToken;
    }

    /**
     * 获取起始位置  0
     */
    public String getStart()
    {
        return this.start;
    }

    /**
     * 获取数量   10
     */
    public String getLimit()
    {
        return this.limit;
    }

    /**
     * 获取增减数量   1-增 2-减
     */
    public String getAddOrSubtract()
    {
        return this.addOrSubtract;
    }

    /**
     * 设置访问令牌
     */
    @Override
    public void setAccessToken(String accessTokenVal)
    {
        this.accessToken = accessTokenVal;
    }

    /**
     * 设置起始位置  0
     */
    public void setStart(String startVal)
    {
        this.start = startVal;
    }

    /**
     * 设置数量   10
     */
    public void setLimit(String limitVal)
    {
        this.limit = limitVal;
    }

    /**
     * 设置增减数量   1-增 2-减
     */
    public void setAddOrSubtract(String addOrSubtractVal)
    {
        this.addOrSubtract = addOrSubtractVal;
    }

    @Override
    public int getServerMode()
    {
        // Always 0 for this request type.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order; String.format renders nulls as "null".
        return String.format("{accessToken:%s,start:%s,limit:%s,addOrSubtract:%s}",accessToken,start,limit,addOrSubtract);
    }
}
