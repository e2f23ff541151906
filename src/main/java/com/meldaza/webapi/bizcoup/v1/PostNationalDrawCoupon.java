/*
 * Carries the access token and card-coupon id for the nationwide coupon-draw call and produces its
 * encoded text through a visitor. Values arrive either from a VisitSource, after the sign check
 * and followed by the token check, or from the setters after the no-argument constructor. All
 * encode overloads converge on the four-argument encode. Defaults come from the inherited context,
 * and a lone SecureKey is wrapped in a one-entry map. The visitor is walked object begin, fields
 * one and two, object end. createResponseBody asks the context for the body registered under the
 * same mapping path.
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
 * 全国自拆抽抽劵
 * @param accessToken 用户accessToken
 * @param cardCouponId 用户优惠券Id
 */
public class PostNationalDrawCoupon extends AbstractWebAPIBody
{
    /**
     * Shared by mapping() and createResponseBody, so changing it changes both the route and the
     * response lookup.
     */
    public static final String mapping_ = "/api/coupon/activity/nationalDrawCoupon";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String cardCouponId;

    public PostNationalDrawCoupon()
    {
    }

    /**
     * The sign check runs first and the token check last. By then accessToken and cardCouponId
     * both hold the source's values, null where the source has none.
     */
    public PostNationalDrawCoupon(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String signature = source.getValue("sign");
        this.isEmpty(signature);
        this.accessToken = source.getValue("accessToken");
        this.cardCouponId = source.getValue("cardCouponId");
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
        // isRequestBody() is fixed to true in this class, so the exception is reachable only
        // through an override.
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceMode)
    {
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_,serviceMode);
    }

    @Override
    public String encode()
    {
        // Falls back to the context's visitor and keys, and starts the object at position 1, 1.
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
        // Builds a fresh single-entry map keyed by the key's name, so the caller's key stands
        // alone and no context keys are mixed in.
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
     * Field calls pass position and total as the second and third ints: accessToken is 1 of 2,
     * cardCouponId 2 of 2. The visitor's outputs are concatenated in call order, so the text
     * follows the field order exactly. Each piece is appended with StringBuffer, which writes
     * "null" if a visitor call returns null.
     */
    public String encode(int objLN, int objSN, VisitObject visitObject, Map<String,SecureKey> secureKeys)
    {

        String $accessToken = this.accessToken;
        String $cardCouponId = this.cardCouponId;

        return new StringBuffer()
                .append(visitObject.onObjectBegin(objLN,objSN,"PostNationalDrawCoupon",this))
                .append(visitObject.onFieldBegin(1,1,2,"accessToken",this))
                .append(visitObject.onFieldValue(1,1,2,$accessToken,this))
                .append(visitObject.onFieldEnd(1,1,2,"accessToken",this))
                .append(visitObject.onFieldBegin(1,2,2,"cardCouponId",this))
                .append(visitObject.onFieldValue(1,2,2,$cardCouponId,this))
                .append(visitObject.onFieldEnd(1,2,2,"cardCouponId",this))
                .append(visitObject.onObjectEnd(objLN,objSN,"PostNationalDrawCoupon",this))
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
     * 获取用户优惠券Id
     */
    public String getCardCouponId()
    {
        return this.cardCouponId;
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
     * 设置用户优惠券Id
     */
    public void setCardCouponId(String cardCouponIdVal)
    {
        this.cardCouponId = cardCouponIdVal;
    }

    @Override
    public int getServerMode()
    {
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String toString() {
        // Unset fields appear as "null" through String.format.
        return String.format("{accessToken:%s,cardCouponId:%s}",accessToken,cardCouponId);
    }
}
