/*
 * Builds and reads the request body for the price-list endpoint, which carries appId and serviceId
 * plus a sign computed over them. The VisitSource constructor is the receive path. It rebuilds the
 * sign from the values exactly as received and stops with isValid false on a mismatch. Otherwise
 * it decrypts the values with the key named "AES" and runs the inherited token check. Every encode
 * overload is a send path that ends in the four-argument encode, which encrypts the fields,
 * refreshes the inherited sign and emits object and field events through a VisitObject.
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

public class PostGetPriceList extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * Fixed application identifier returned by appId(); it is separate from the appId request
     * field, which holds a per-request value.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * Route of this endpoint; the createResponseBody methods hand it to the context, so the
     * response is tied to this mapping.
     */
    public static final String mapping_ = "/api/bikeca/business/getPriceList";

    /**
     * 应用 ID (AES 加密)
     */
    private String appId;
    /**
     * 服务 ID (AES 加密)
     */
    private String serviceId;


    /**
     * Send-side constructor: fields are filled through setters before encode is called, and no
     * sign or token check runs.
     */
    public PostGetPriceList() {

    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns true in this class, so the exception is reached only if a subclass
        // overrides it.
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
        // Uses the visitor from the context's visit pair and the context's keys; without an "AES"
        // entry in those keys, both fields are written in plain text.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAppId() {
        return appId;
    }
    public String getServiceId() {
        return serviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Prints the fields as held, which on the receive path are the decrypted values, not the
        // wire form.
        return String.format("{appId:%s,serviceId:%s}",appId, serviceId);
    }

    /**
     * Receive path. When sign is null or empty no check runs and the fields are read anyway. The
     * sign text is rebuilt from the raw, still-encrypted values, because encode signs the
     * encrypted values, so decrypting first would make every signed request mismatch.
     */
    public PostGetPriceList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        if(!isEmpty(visitSource.getValue("sign"))){
            StringBuffer signBuff = new StringBuffer();
            signBuff.append("appId=").append(visitSource.getValue("appId"));
            signBuff.append("&serviceId=").append(visitSource.getValue("serviceId"));
            // Sets the inherited isValid flag to whether b.a(a.b(...)) of the rebuilt text, for
            // example appId=X&serviceId=Y, equals the sign that was sent.
            isValid = (new String(b.a(a.b(signBuff.toString()))).equals(visitSource.getValue("sign")));
            if(!isValid){
                // On a mismatch both fields stay null and accessTokenIsValid is never called.
                return;
            }
        }

        // Decrypts only when the map holds a key named "AES"; for example, a map holding just
        // "authorizeKey" stores appId exactly as sent.
        this.appId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId"));
        this.serviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId"));
        // The token check draws on the same map, using its "authorizeKey" entry.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String statusCode){
        // Same as the no-argument variant, but passes statusCode on to the context.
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
        // Wraps the single key under its own name, and only a key named "AES" triggers encryption.
        // A key named "authorizeKey" therefore leaves both fields plain but still signs them, and
        // a null key throws NullPointerException at getName.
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
        // Returns 3, as PostGetUserInfo does (the other class that signs and encrypts), while the
        // token-based request bodies return 0.
        return 3;
    }


    /**
     * level and posX reach only the object begin and end events. Field events use fixed numbers:
     * level 1, the field position 1 to 3, and the total of 3, with sign counted as the third
     * field.
     */
    public String encode(int level, int posX, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _appId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(appId) : appId);
        String _serviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(serviceId) : serviceId);
        StringBuffer signBuff = new StringBuffer();
        signBuff.append("appId=").append(_appId);
        signBuff.append("&serviceId=").append(_serviceId);
        // Overwrites the inherited sign as a side effect, so each encode call refreshes it, and it
        // is computed over the encrypted values that the receiver will see.
        sign = (new String(b.a(a.b(signBuff.toString()))));
        // The output is the visitors' return strings joined in this fixed order, and the field
        // names must match the keys the constructor reads from VisitSource.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, posX, "PostGetPriceList", this))
            .append(visitObject.onFieldBegin(1, 1, 3, "appId", this)).append(visitObject.onFieldValue(1, 1, 3,  _appId, this)).append(visitObject.onFieldEnd(1, 1, 3, "appId", this))
            .append(visitObject.onFieldBegin(1, 2, 3, "serviceId", this)).append(visitObject.onFieldValue(1, 2, 3,  _serviceId, this)).append(visitObject.onFieldEnd(1, 2, 3, "serviceId", this))
            .append(visitObject.onFieldBegin(1, 3, 3, "sign", this)).append(visitObject.onFieldValue(1, 3, 3,  sign, this)).append(visitObject.onFieldEnd(1, 3, 3, "sign", this))
            .append(visitObject.onObjectEnd(level, posX, "PostGetPriceList", this))
            .toString();
    }
}
