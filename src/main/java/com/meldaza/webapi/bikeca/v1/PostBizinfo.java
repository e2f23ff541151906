/*
 * Holds the bizinfo request with five strings plus the inherited sign, and converts it to and from
 * the wire form with field encryption and a signature. Encoding encrypts appId and serviceId when
 * the key map has an "AES" entry. It then builds a key=value text from accessToken and the
 * encrypted appId and serviceId, runs that text through a.b and then b.a, stores the result in
 * sign, and emits six fields. The VisitSource constructor does the reverse: it rebuilds the same
 * text from the received values, compares the result with the received sign, and only on a match
 * decrypts and fills the fields. It then checks the access token against the "authorizeKey" entry.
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

public class PostBizinfo extends  AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";
    public final static String mapping_ = "/api/bikeca/business/bizinfo";
    private String accessToken;
    private String appId;
    private String bizType;
    private String serviceId;
    private String terminalType;

    public PostBizinfo(){}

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
    public int getServerMode() {
        return 0;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Prints the plaintext fields held by the object; sign is not included.
        return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}",accessToken,appId,serviceId,bizType,terminalType);
    }

/**
 * Checks the signature before decrypting, because the sign was computed over the encrypted appId
 * and serviceId.
 */
public PostBizinfo(VisitSource visitSource,
                                 Map<String, SecureKey> secureKeys) {
        // 检查报文是否有效和合法
        boolean status = true;
        String sign = null;
        sign = visitSource.getValue("sign");
        // An empty or absent sign marks the message invalid and leaves every field unset.
        if (!isEmpty(sign)) {
        	//检测报文是否被改动
        String buf;
	    // The signed text covers only accessToken, appId and serviceId, e.g.
	    // accessToken=t1&appId=X&serviceId=Y. The raw received strings are used, so appId and
	    // serviceId are compared in their encrypted form, and StringBuffer appends a missing value
	    // as the text null.
	    buf = new java.lang.StringBuffer()
		.append("accessToken=").append(visitSource.getValue("accessToken")).append("&")
		.append("appId=").append(visitSource.getValue("appId")).append("&")
		.append("serviceId=").append(visitSource.getValue("serviceId")).append("")
		.toString();
	    // The rebuilt text goes through a.b and then b.a, and the result must equal the received
	    // sign exactly. The outcome is kept in the inherited isValid field.
	    isValid = (new String(b.a(a.b(buf)))).equals(visitSource.getValue("sign")); 
            // On a mismatch status becomes false, so the branch below is skipped and no field is
            // assigned.
            status = true && isValid;
        } else {
            isValid = false;
            status = false;
        }
        if (status) {
            accessToken = visitSource.getValue("accessToken");
	    // With an "AES" key present, appId and serviceId are decrypted from the received text.
	    // Without one, the received values are kept as they are.
	    appId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("appId")):visitSource.getValue("appId");
	    serviceId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")):visitSource.getValue("serviceId");
            bizType = visitSource.getValue("bizType");
            terminalType = visitSource.getValue("terminalType");
            // Runs only after the signature matched, and uses the "authorizeKey" entry of the key
            // map.
            if(!accessTokenIsValid(secureKeys.get("authorizeKey")))return;

        }

}

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                context.getSecureKeys());

    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());

    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key is stored under its getName(), so encode encrypts only if that name is
        // "AES"; a key named authorizeKey, for example, leaves appId and serviceId plain.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                secureKeys);

    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);

    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is true, so this asks context for a reply body for this body's mapping.
        // The cast is unchecked, so the caller's T must match the type that context returns.
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String RemoteIp) {
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_,RemoteIp);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(int bizIndexer, int lv,
                         VisitObject visitObject,
                         Map<String, SecureKey> secureKeys) {

                // Encryption below is applied to these local copies, so the object keeps its
                // plaintext values and a second encode call does not encrypt twice.
                String accessToken = this.accessToken;
String appId = this.appId;
		appId = secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(appId):appId;
		String serviceId = this.serviceId;
		serviceId = secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(serviceId):serviceId;
String bizType = this.bizType;
String terminalType = this.terminalType;

		//signString
	String buf;
	// Built after encryption, in the same layout the constructor rebuilds from wire values, so
	// both sides hash identical text for identical messages.
	buf = new java.lang.StringBuffer()
		.append("accessToken=").append(accessToken).append("&")
		.append("appId=").append(appId).append("&")
		.append("serviceId=").append(serviceId).append("")
		.toString();
	// Writes the inherited sign field, so encode changes the object's state; that value is then
	// emitted as the sixth field.
	sign = new String(b.a(a.b(buf)));

        StringBuffer sb = new StringBuffer("");
        // 构造对象开始
        sb.append(visitObject
                .onObjectBegin(bizIndexer, lv, "PostBizinfo", this));

        // Six positions in total: the five data fields followed by sign. Each call passes its
        // position and the total 6.
        sb.append(visitObject
                .onFieldBegin(1, 1, 6, "accessToken", this));
        sb.append(visitObject
                .onFieldValue(1, 1, 6, accessToken, this));
        sb.append(visitObject
                .onFieldEnd(1, 1, 6, "accessToken", this));

        sb.append(visitObject
                .onFieldBegin(1, 2, 6, "appId", this));
        sb.append(visitObject
                .onFieldValue(1, 2, 6, appId, this));
        sb.append(visitObject
                .onFieldEnd(1, 2, 6, "appId", this));

        sb.append(visitObject
                .onFieldBegin(1, 3, 6, "serviceId", this));
        sb.append(visitObject
                .onFieldValue(1, 3, 6, serviceId, this));
        sb.append(visitObject
                .onFieldEnd(1, 3, 6, "serviceId", this));

        sb.append(visitObject
                .onFieldBegin(1, 4, 6, "bizType", this));
        sb.append(visitObject
                .onFieldValue(1, 4, 6, bizType, this));
        sb.append(visitObject
                .onFieldEnd(1, 4, 6, "bizType", this));

        sb.append(visitObject
                .onFieldBegin(1, 5, 6, "terminalType", this));
        sb.append(visitObject
                .onFieldValue(1, 5, 6, terminalType, this));
        sb.append(visitObject
                .onFieldEnd(1, 5, 6, "terminalType", this));
		
        // sign goes last, at position 6 of 6, after all the values it was computed from.
        sb.append(visitObject
                .onFieldBegin(1, 6, 6, "sign", this));
        sb.append(visitObject
                .onFieldValue(1, 6, 6, sign, this));
        sb.append(visitObject
                .onFieldEnd(1, 6, 6, "sign", this));

        // 构造对象结束
        sb.append(visitObject.onObjectEnd(bizIndexer, lv, "PostBizinfo",
                this));

        return sb.toString();

    }

}
