/*
 * Carries the seven string parameters of a wallet purchase request for route
 * "/api/coupon/wallet/userBuyWallet" and turns them into text through a VisitObject. Values arrive
 * either through setters or through the VisitSource constructor, which reads each field by name
 * and finishes with the inherited token check using the "authorizeKey" entry. Every encode
 * overload funnels into the four-argument encode, which walks the fields in declaration order and
 * concatenates the visitor's output. The no-argument encode and both createResponseBody methods
 * depend on the inherited context being set.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyWallet extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/wallet/userBuyWallet";
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    private String accessToken;
    private String walletConfigId;
    /**
     * This request field is separate from appId_. getAppId returns whatever was set or read from
     * the source, while appId() always returns the constant "40".
     */
    private String appId;
    private String serviceId;
    private String orderId;
    private String rechargeChannel;
    private String buyChannel;


    public PostUserBuyWallet() {
        super();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // The guard cannot fire here because isRequestBody returns true. The context then builds
        // the response for mapping_.
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        // Takes both the visitor and the whole key map from the context, and passes 1 and 1 as the
        // object-level flags.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getBuyChannel() {
        return buyChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRechargeChannel() {
        return rechargeChannel;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getWalletConfigId() {
        return walletConfigId;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBuyChannel(String buyChannel) {
        this.buyChannel = buyChannel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRechargeChannel(String rechargeChannel) {
        this.rechargeChannel = rechargeChannel;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setWalletConfigId(String walletConfigId) {
        this.walletConfigId = walletConfigId;
    }

    /**
     * The labels follow encode's field order, and any unset field prints as the text null.
     */
    public String toString() {
        return String.format("{accessToken:%s,walletConfigId:%s,appId:%s,serviceId:%s,orderId:%s,rechargeChannel:%s,buyChannel:%s}",
                accessToken,walletConfigId,appId,serviceId,orderId,rechargeChannel,buyChannel);
    }

    /**
     * The sign value is passed to isEmpty before any field is copied. The token check comes after
     * all seven assignments, so it runs with accessToken already taken from the source.
     */
    public PostUserBuyWallet(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        super();
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        walletConfigId = visitSource.getValue("walletConfigId");
        appId = visitSource.getValue("appId");
        serviceId = visitSource.getValue("serviceId");
        orderId = visitSource.getValue("orderId");
        rechargeChannel = visitSource.getValue("rechargeChannel");
        buyChannel = visitSource.getValue("buyChannel");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    /**
     * Behaves like the no-argument version, but hands the JSON text to the context together with
     * mapping_.
     */
    public <T extends WebAPIBody> T createResponseBody(String jsonObject) {
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_,jsonObject);
    }

    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Builds a fresh one-entry map under the key's getName(), so the encode call receives only
     * this key instead of the context's key map.
     */
    public String encode(SecureKey secureKey) {
        Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        map.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),map);
    }

    public String encode( VisitObject visitObject,SecureKey secureKey) {
        Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        map.put(secureKey.getName(),secureKey);
        return encode(1,1,visitObject,map);
    }

    // arguments per field: required flag, field position, field count
    public String encode(int requiredType, int classType, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        // Each field gets begin, value and end calls carrying its position and the total of 7. For
        // example, walletConfigId is 2 of 7 and buyChannel is 7 of 7.
        String value_accessToken = accessToken;
        String value_walletConfigId = walletConfigId;
        String value_appId = appId;
        String value_serviceId = serviceId;
        String value_orderId = orderId;
        String value_rechargeChannel = rechargeChannel;
        String value_buyChannel = buyChannel;
        StringBuffer b = new StringBuffer();

        // The caller's requiredType and classType reach only the object begin and end events; each
        // field passes a fixed 1.
        b.append(visitObject.onObjectBegin(requiredType,classType,"PostUserBuyWallet",this));
        b.append(visitObject.onFieldBegin(1,1,7,"accessToken",this));
        b.append(visitObject.onFieldValue(1,1,7,value_accessToken,this));
        b.append(visitObject.onFieldEnd(1,1,7,"accessToken",this));
        b.append(visitObject.onFieldBegin(1,2,7,"walletConfigId",this));
        b.append(visitObject.onFieldValue(1,2,7,value_walletConfigId,this));
        b.append(visitObject.onFieldEnd(1,2,7,"walletConfigId",this));
        b.append(visitObject.onFieldBegin(1,3,7,"appId",this));
        b.append(visitObject.onFieldValue(1,3,7,value_appId,this));
        b.append(visitObject.onFieldEnd(1,3,7,"appId",this));
        b.append(visitObject.onFieldBegin(1,4,7,"serviceId",this));
        b.append(visitObject.onFieldValue(1,4,7,value_serviceId,this));
        b.append(visitObject.onFieldEnd(1,4,7,"serviceId",this));
        b.append(visitObject.onFieldBegin(1,5,7,"orderId",this));
        b.append(visitObject.onFieldValue(1,5,7,value_orderId,this));
        b.append(visitObject.onFieldEnd(1,5,7,"orderId",this));
        b.append(visitObject.onFieldBegin(1,6,7,"rechargeChannel",this));
        b.append(visitObject.onFieldValue(1,6,7,value_rechargeChannel,this));
        b.append(visitObject.onFieldEnd(1,6,7,"rechargeChannel",this));
        b.append(visitObject.onFieldBegin(1,7,7,"buyChannel",this));
        b.append(visitObject.onFieldValue(1,7,7,value_buyChannel,this));
        b.append(visitObject.onFieldEnd(1,7,7,"buyChannel",this));
        b.append(visitObject.onObjectEnd(requiredType,classType,"PostUserBuyWallet",this));
        return b.toString();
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
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }
}
