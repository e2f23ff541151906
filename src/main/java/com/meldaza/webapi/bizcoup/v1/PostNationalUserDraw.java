/*
 * Describes the nationwide user-draw request, with an access token, a draw channel and an activity
 * type, and encodes it through a visitor. The VisitSource constructor reads the sign value first,
 * copies the three parameters from same-named keys and ends with the inherited token check against
 * the "authorizeKey" entry. The encode overloads fill in the visitor and keys from the inherited
 * context when the caller omits them. All of them delegate to the four-argument encode, which
 * yields the three fields in a fixed order. Response bodies are created by the context from this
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
 * 全国用户参与抽奖
 * @param accessToken 用户accessToken
 * @param drawChannl 抽奖渠道
 * @param activityType 抽奖活动类型
 */
public class PostNationalUserDraw extends AbstractWebAPIBody
{
    public static final String mapping_ = "/api/coupon/activity/nationalUserDraw";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    /**
     * Read from and emitted under the key "drawChannl", spelled exactly so; a source sending
     * "drawChannel" leaves this field null.
     */
    private String drawChannl;
    private String activityType;

    public PostNationalUserDraw()
    {
    }

    /**
     * The steps run in the order sign check, field copy, token check. The token check therefore
     * sees an object with all three fields set from the source. If the map lacks "authorizeKey",
     * Map.get passes null into it.
     */
    public PostNationalUserDraw(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String signature = source.getValue("sign");
        this.isEmpty(signature);
        this.accessToken = source.getValue("accessToken");
        this.drawChannl = source.getValue("drawChannl");
        this.activityType = source.getValue("activityType");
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
        // The context picks the response body by mapping path; the guard above cannot fire because
        // isRequestBody() returns true here.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceMode)
    {
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Like the no-argument variant, but the service mode is handed through to the context.
        return context.createResponseBody(mapping_,serviceMode);
    }

    @Override
    public String encode()
    {
        // Defaults both the visitor and the key map to the context's own, at object position 1, 1.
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
        // A one-entry map named after the key lets a single key reuse the map-based encode.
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
     * Output is object begin, then a begin, value and end piece per field, then object end. The
     * second int is the field's 1-based position and the third is the field count, so drawChannl
     * is 2 of 3 and activityType 3 of 3. Any new field must raise the count in every call. The
     * values are copied into locals first and the whole string is built in one chained expression.
     */
    public String encode(int objLN, int objSN, VisitObject visitObject, Map<String,SecureKey> secureKeys)
    {

        String $accessToken = this.accessToken;
        String $drawChannl = this.drawChannl;
        String $activityType = this.activityType;

        return new StringBuffer()
                .append(visitObject.onObjectBegin(objLN,objSN,"PostNationalUserDraw",this))
                .append(visitObject.onFieldBegin(1,1,3,"accessToken",this))
                .append(visitObject.onFieldValue(1,1,3,$accessToken,this))
                .append(visitObject.onFieldEnd(1,1,3,"accessToken",this))
                .append(visitObject.onFieldBegin(1,2,3,"drawChannl",this))
                .append(visitObject.onFieldValue(1,2,3,$drawChannl,this))
                .append(visitObject.onFieldEnd(1,2,3,"drawChannl",this))
                .append(visitObject.onFieldBegin(1,3,3,"activityType",this))
                .append(visitObject.onFieldValue(1,3,3,$activityType,this))
                .append(visitObject.onFieldEnd(1,3,3,"activityType",this))
                .append(visitObject.onObjectEnd(objLN,objSN,"PostNationalUserDraw",this))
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
    public String getDrawChannl()
    {
        return this.drawChannl;
    }

    /**
     * 获取抽奖活动类型
     */
    public String getActivityType()
    {
        return this.activityType;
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
    public void setDrawChannl(String drawChannlVal)
    {
        this.drawChannl = drawChannlVal;
    }

    /**
     * 设置抽奖活动类型
     */
    public void setActivityType(String activityTypeVal)
    {
        this.activityType = activityTypeVal;
    }

    @Override
    public int getServerMode()
    {
        // Constant 0 for this request.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String toString() {
        // Prints the three fields in encode order, with "null" for any that are unset.
        return String.format("{accessToken:%s,drawChannl:%s,activityType:%s}",accessToken,drawChannl,activityType);
    }
}
