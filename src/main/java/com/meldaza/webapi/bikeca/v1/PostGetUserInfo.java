/*
 * Builds and reads the request body for fetching user info, which carries a phone number and a
 * user id plus a sign computed over them. The VisitSource constructor rebuilds the sign from the
 * raw incoming values and returns early with isValid false on a mismatch. Otherwise it decrypts
 * both values with the key named "AES" and runs the inherited token check. Every encode overload
 * ends in the four-argument encode, which encrypts the fields, refreshes the inherited sign over
 * the encrypted values and emits three fields through a VisitObject.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostGetUserInfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route handed to the context for the matching response body.
     */
    public static final String mapping_ = "/api/bikeca/business/getUserInfo";

    /**
     * 手机号
     */
    private String phone;
    /**
     * 用户 ID
     */
    private String userId;


    /**
     * Send-side constructor: set phone and userId first; encode then encrypts and signs them.
     */
    public PostGetUserInfo() {

    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // Reachable branch in this class, since isRequestBody returns true unless overridden.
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
        // Without an "AES" entry in the context keys, phone and userId go out in plain text but
        // are still signed.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getPhone() {
        return phone;
    }
    public String getUserId() {
        return userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the values as held, which on the receive path are the decrypted phone and user
        // id.
        return String.format("{phone:%s,userId:%s}",phone, userId);
    }

    /**
     * Receive path. An empty or missing sign skips the check, and the fields are still read. The
     * sign text uses the raw values as received, matching encode, which signs after encrypting.
     */
    public PostGetUserInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        if(!isEmpty(visitSource.getValue("sign"))){
            StringBuffer signBuff = new StringBuffer();
            signBuff.append("phone=").append(visitSource.getValue("phone"));
            signBuff.append("&userId=").append(visitSource.getValue("userId"));
            // The sign matches only if b.a(a.b(...)) of phone=X&userId=Y, built from the received
            // strings in exactly this order, equals the sent sign.
            isValid = (new String(b.a(a.b(signBuff.toString()))).equals(visitSource.getValue("sign")));
            if(!isValid){
                // On a mismatch phone and userId stay null and the token check is skipped.
                return;
            }
        }

        // Decrypts only when a key named "AES" is present; otherwise the received value is stored
        // as is.
        this.phone = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("phone")) : visitSource.getValue("phone"));
        this.userId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("userId")) : visitSource.getValue("userId"));
        // Runs the token check with "authorizeKey" even though this body declares no accessToken
        // field of its own.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String statusCode){
        if(isRequestBody()){
            // Same as the no-argument variant, plus statusCode.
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
        // Only a key named "AES" encrypts the fields; any other single key leaves them plain while
        // they are still signed, and a null key throws NullPointerException at getName.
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
        // Returns 3, as PostGetPriceList does, while the token-based request bodies return 0.
        return 3;
    }


    /**
     * level and posX reach only the object events; field events use level 1, positions 1 to 3 and
     * a total of 3, with sign third.
     */
    public String encode(int level, int posX, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _phone = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(phone) : phone);
        String _userId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(userId) : userId);
        StringBuffer signBuff = new StringBuffer();
        signBuff.append("phone=").append(_phone);
        signBuff.append("&userId=").append(_userId);
        // Writes the inherited sign field, so each encode call replaces the previous value.
        sign = (new String(b.a(a.b(signBuff.toString()))));
        // The field names written here must match the keys the constructor reads, or a round trip
        // loses values.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, posX, "PostGetUserInfo", this))
            .append(visitObject.onFieldBegin(1, 1, 3, "phone", this)).append(visitObject.onFieldValue(1, 1, 3,  _phone, this)).append(visitObject.onFieldEnd(1, 1, 3, "phone", this))
            .append(visitObject.onFieldBegin(1, 2, 3, "userId", this)).append(visitObject.onFieldValue(1, 2, 3,  _userId, this)).append(visitObject.onFieldEnd(1, 2, 3, "userId", this))
            .append(visitObject.onFieldBegin(1, 3, 3, "sign", this)).append(visitObject.onFieldValue(1, 3, 3,  sign, this)).append(visitObject.onFieldEnd(1, 3, 3, "sign", this))
            .append(visitObject.onObjectEnd(level, posX, "PostGetUserInfo", this))
            .toString();
    }
}
