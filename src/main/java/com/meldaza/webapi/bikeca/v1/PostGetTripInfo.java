/*
 * Builds and reads the request body for the trip-info endpoint, which carries an access token and
 * a trip id as plain strings with no encryption and no sign. The VisitSource constructor copies
 * both values and runs the inherited access-token check with the "authorizeKey" key. Every encode
 * overload ends in the four-argument encode, which emits object and field events through a
 * VisitObject and joins the strings it returns. That encode does not read its key map, so the
 * key-taking overloads give the same output as the others.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetTripInfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route passed to the context when a response body is created for this request.
     */
    public static final String mapping_ = "/api/bikeca/business/getTripInfo";

    /**
     * TOKEN信息
     */
    private String accessToken;
    /**
     * 行程ID
     */
    private String tripId;


    /**
     * Send-side constructor; fields are filled through setters and then encoded, and no token
     * check runs.
     */
    public PostGetTripInfo() {

    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns true here, so only a subclass override could reach the exception.
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     *  基于 context.getSecureKeys() 进行编码
     */
    @Override
    public String encode() {
        // Takes both the visitor and the keys from the context, although the keys have no effect
        // on this body.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * Overrides the inherited accessor, so callers working through the base type read this class's
     * field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }
    public String getTripId() {
        return tripId;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public String toString() {
        // Prints the values as held; no field is ever encrypted, so this matches the wire values.
        return String.format("{accessToken:%s,tripId:%s}",accessToken, tripId);
    }

    /**
     * Receive path: isValid is not assigned here, and both values are stored exactly as received
     * before the token check runs.
     */
    public PostGetTripInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        if(!isEmpty(visitSource.getValue("sign"))){
            // 不校验签名
        }

        this.accessToken = (visitSource.getValue("accessToken"));
        this.tripId = (visitSource.getValue("tripId"));
        // The token check uses the "authorizeKey" entry of the map passed in.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String statusCode){
        if(isRequestBody()){
            return context.createResponseBody(mapping_, statusCode);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The wrapped key is not used, because no field is encrypted; a null key still throws
        // NullPointerException at getName.
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }


    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }


    @Override
    public int getServerMode(){
        // Returns 0, like the other token-based request bodies, while PostGetPriceList and
        // PostGetUserInfo return 3.
        return 0;
    }


    /**
     * Computes no sign and leaves the inherited sign field untouched. level and posX reach only
     * the object events, and field events use level 1, position 1 or 2, and a total of 2.
     */
    public String encode(int level, int posX, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _accessToken = accessToken;
        String _tripId = tripId;
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, posX, "PostGetTripInfo", this))
            .append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 2,  _accessToken, this)).append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this))
            .append(visitObject.onFieldBegin(1, 2, 2, "tripId", this)).append(visitObject.onFieldValue(1, 2, 2,  _tripId, this)).append(visitObject.onFieldEnd(1, 2, 2, "tripId", this))
            .append(visitObject.onObjectEnd(level, posX, "PostGetTripInfo", this))
            .toString();
    }
}
