/*
 * Holds the two request parameters for the member-points query, an access token and a terminal
 * type, and turns them into text through a visitor. An instance is built either empty and filled
 * through setters, or from a VisitSource. That constructor reads the sign value, copies both
 * parameters and then runs the inherited token check. Every encode overload ends in the
 * four-argument encode, which collects begin, value and end pieces from the visitor in a fixed
 * field order. Response bodies come from the inherited context, keyed by the same mapping path.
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
 * 获取用户积分数量
 * @param accessToken 访问令牌
 * @param terminalType 渠道  wxpublic-微信公众号,app-手机. 默认会员服务占用
 */
public class PostMemberPoints extends AbstractWebAPIBody
{
    /**
     * Returned by mapping() and also passed as the key when the context builds the matching
     * response body.
     */
    public static final String mapping_ = "/api/coupon/points/getMemberPoints";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String terminalType;

    public PostMemberPoints()
    {
    }

    /**
     * Order matters: the sign value is checked first, then both fields are assigned, and only then
     * does the token check run, so it sees an object whose fields are already filled. A missing
     * "authorizeKey" entry reaches the check as null from Map.get.
     */
    public PostMemberPoints(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String signature = source.getValue("sign");
        this.isEmpty(signature);
        this.accessToken = source.getValue("accessToken");
        this.terminalType = source.getValue("terminalType");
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
        // isRequestBody() here always returns true, so this guard cannot throw unless a subclass
        // overrides it.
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
        // Takes both the visitor and the key map from the context, placing the object at position
        // 1, 1.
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
        // Wraps the single key in a new one-entry map under its own name so it fits the
        // four-argument signature.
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
     * The visitor's pieces are joined in this order: object begin, then begin, value and end for
     * accessToken, then the same for terminalType, then object end. The second and third int
     * arguments are the field's 1-based position and the field count, so accessToken is 1 of 2.
     * Adding a field means raising every count. StringBuffer.append writes "null" for a null
     * piece.
     */
    public String encode(int objLN, int objSN, VisitObject visitObject, Map<String,SecureKey> secureKeys)
    {

        String $accessToken = this.accessToken;
        String $terminalType = this.terminalType;

        return new StringBuffer()
                .append(visitObject.onObjectBegin(objLN,objSN,"PostMemberPoints",this))
                .append(visitObject.onFieldBegin(1,1,2,"accessToken",this))
                .append(visitObject.onFieldValue(1,1,2,$accessToken,this))
                .append(visitObject.onFieldEnd(1,1,2,"accessToken",this))
                .append(visitObject.onFieldBegin(1,2,2,"terminalType",this))
                .append(visitObject.onFieldValue(1,2,2,$terminalType,this))
                .append(visitObject.onFieldEnd(1,2,2,"terminalType",this))
                .append(visitObject.onObjectEnd(objLN,objSN,"PostMemberPoints",this))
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
     * 获取渠道  wxpublic-微信公众号,app-手机. 默认会员服务占用
     */
    public String getTerminalType()
    {
        return this.terminalType;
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
     * 设置渠道  wxpublic-微信公众号,app-手机. 默认会员服务占用
     */
    public void setTerminalType(String terminalTypeVal)
    {
        this.terminalType = terminalTypeVal;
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
        // String.format prints unset fields as "null", e.g. {accessToken:abc,terminalType:null}.
        return String.format("{accessToken:%s,terminalType:%s}",accessToken,terminalType);
    }
}
