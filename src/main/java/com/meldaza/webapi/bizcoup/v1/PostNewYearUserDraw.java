/*
 * Represents the new-year draw request: an access token, a draw channel, an activity type and a
 * service id, serialised through a visitor. Built from a VisitSource, it reads the sign value,
 * then the four parameters, then runs the inherited token check. Built empty, it relies on the
 * setters. Each encode overload supplies defaults from the inherited context and delegates to the
 * four-argument encode. That method produces one begin, value and end group per field between the
 * object's begin and end pieces. The response body is looked up through the context by this
 * class's mapping path.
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
 * 参与抽抽
 * @param accessToken 用户accessToken
 * @param drawChannel 抽奖渠道
 * @param activityType 活动类型
 * @param serviceId 园区
 */
public class PostNewYearUserDraw extends AbstractWebAPIBody
{
    /**
     * Route path, reused as the key for response-body creation in both createResponseBody
     * variants.
     */
    public static final String mapping_ = "/api/coupon/activity/newYearUserDraw";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    /**
     * Uses the key "drawChannel"; the nationwide draw request spells its channel key "drawChannl",
     * so the two are not interchangeable.
     */
    private String drawChannel;
    private String activityType;
    private String serviceId;

    public PostNewYearUserDraw()
    {
    }

    /**
     * The sign check precedes everything and the token check follows all four assignments, so the
     * token check runs on a fully filled object. Absent keys leave fields null; an absent
     * "authorizeKey" entry reaches the check as null.
     */
    public PostNewYearUserDraw(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String signature = source.getValue("sign");
        this.isEmpty(signature);
        this.accessToken = source.getValue("accessToken");
        this.drawChannel = source.getValue("drawChannel");
        this.activityType = source.getValue("activityType");
        this.serviceId = source.getValue("serviceId");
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
        // isRequestBody() always returns true here, so execution always reaches this lookup by
        // mapping path.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceMode)
    {
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Passes the service mode along with the mapping path, letting the context choose a
        // mode-specific body.
        return context.createResponseBody(mapping_,serviceMode);
    }

    @Override
    public String encode()
    {
        // Pulls the visitor from the context's visit pair and the keys from the context, at object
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
        // Puts the lone key into a new map under its own name, the shape the four-argument encode
        // takes.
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
     * Four fields at positions 1 to 4, each tagged with count 4; serviceId, for example, goes out
     * as position 4 of 4 just before the object end piece. Inserting a field requires renumbering
     * later positions and raising every count. The visitor's pieces are appended in call order,
     * and a null piece is written as "null" by StringBuffer.
     */
    public String encode(int objLN, int objSN, VisitObject visitObject, Map<String,SecureKey> secureKeys)
    {

        String $accessToken = this.accessToken;
        String $drawChannel = this.drawChannel;
        String $activityType = this.activityType;
        String $serviceId = this.serviceId;

        return new StringBuffer()
                .append(visitObject.onObjectBegin(objLN,objSN,"PostNewYearUserDraw",this))
                .append(visitObject.onFieldBegin(1,1,4,"accessToken",this))
                .append(visitObject.onFieldValue(1,1,4,$accessToken,this))
                .append(visitObject.onFieldEnd(1,1,4,"accessToken",this))
                .append(visitObject.onFieldBegin(1,2,4,"drawChannel",this))
                .append(visitObject.onFieldValue(1,2,4,$drawChannel,this))
                .append(visitObject.onFieldEnd(1,2,4,"drawChannel",this))
                .append(visitObject.onFieldBegin(1,3,4,"activityType",this))
                .append(visitObject.onFieldValue(1,3,4,$activityType,this))
                .append(visitObject.onFieldEnd(1,3,4,"activityType",this))
                .append(visitObject.onFieldBegin(1,4,4,"serviceId",this))
                .append(visitObject.onFieldValue(1,4,4,$serviceId,this))
                .append(visitObject.onFieldEnd(1,4,4,"serviceId",this))
                .append(visitObject.onObjectEnd(objLN,objSN,"PostNewYearUserDraw",this))
                .toString();

    }

    /**
     * 获取用户accessToken
     */
    @Override
    public String getAccessToken()
    {
        return this.accessToken;
    }

    /**
     * 获取抽奖渠道
     */
    public String getDrawChannel()
    {
        return this.drawChannel;
    }

    /**
     * 获取活动类型
     */
    public String getActivityType()
    {
        return this.activityType;
    }

    /**
     * 获取园区
     */
    public String getServiceId()
    {
        return this.serviceId;
    }

    /**
     * 设置用户accessToken
     */
    @Override
    public void setAccessToken(String accessTokenVal)
    {
        this.accessToken = accessTokenVal;
    }

    /**
     * 设置抽奖渠道
     */
    public void setDrawChannel(String drawChannelVal)
    {
        this.drawChannel = drawChannelVal;
    }

    /**
     * 设置活动类型
     */
    public void setActivityType(String activityTypeVal)
    {
        this.activityType = activityTypeVal;
    }

    /**
     * 设置园区
     */
    public void setServiceId(String serviceIdVal)
    {
        this.serviceId = serviceIdVal;
    }

    @Override
    public int getServerMode()
    {
        // Constant 0 for this request type.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String toString() {
        // Shows all four fields in declaration order; String.format prints any unset one as
        // "null".
        return String.format("{accessToken:%s,drawChannel:%s,activityType:%s,serviceId:%s}",accessToken,drawChannel,activityType,serviceId);
    }
}
