/*
 * Holds the eight string parameters of a wallet-use request for route
 * "/api/coupon/wallet/useWallet" under application "40", and serialises them through a
 * VisitObject. An instance is filled either through its setters or by the VisitSource constructor,
 * which copies each field by name and then runs the inherited token check against the
 * "authorizeKey" key. All encode overloads end in the four-argument encode, which emits begin,
 * value and end events per field in a fixed order and joins the visitor's returned strings. The
 * no-argument encode and both createResponseBody methods read the inherited context, so it must be
 * set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseWallet extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/wallet/useWallet";
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    private String accessToken;
    /**
     * The spelling "moeny" is used everywhere this field appears: as the source key, the toString
     * label and the visitor field name. Renaming it in only some of these places would make
     * incoming and outgoing names disagree.
     */
    private String moeny;
    private String tripId;
    private String serviceId;
    private String bikeType;
    private String usedChannel;
    private String payOrderId;
    private String terminaltype;


    public PostUseWallet() {
        super();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the guard throws only if a subclass
        // overrides it. Otherwise the context builds the response body keyed by mapping_.
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        // Uses the visitor from the context's visit pair and every secure key the context holds,
        // with 1 and 1 as the object-level flags.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getBikeType() {
        return bikeType;
    }

    public String getMoeny() {
        return moeny;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminaltype() {
        return terminaltype;
    }

    public String getTripId() {
        return tripId;
    }

    public String getUsedChannel() {
        return usedChannel;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public void setMoeny(String moeny) {
        this.moeny = moeny;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminaltype(String terminaltype) {
        this.terminaltype = terminaltype;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUsedChannel(String usedChannel) {
        this.usedChannel = usedChannel;
    }

    public String toString() {
        return String.format("{accessToken:%s,moeny:%s,tripId:%s,serviceId:%s,bikeType:%s,usedChannel:%s,payOrderId:%s,terminaltype:%s}",
                accessToken,moeny,tripId,serviceId,bikeType,usedChannel,payOrderId,terminaltype);
    }

    /**
     * Builds a request from incoming parameters. The sign value goes to isEmpty first, then each
     * field is read under its own name, and the token check runs last so it sees the accessToken
     * just assigned.
     */
    public PostUseWallet(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        super();
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        moeny = visitSource.getValue("moeny");
        tripId = visitSource.getValue("tripId");
        serviceId = visitSource.getValue("serviceId");
        bikeType = visitSource.getValue("bikeType");
        usedChannel = visitSource.getValue("usedChannel");
        payOrderId = visitSource.getValue("payOrderId");
        terminaltype = visitSource.getValue("terminaltype");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    /**
     * Uses the same guard as the no-argument version, but also passes the JSON text to the context
     * along with mapping_.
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
     * Wraps the single key in a new map keyed by its own name. For example, a key named
     * "authorizeKey" gives a one-entry map, so the call is given none of the context's other keys.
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
        // Values are copied to locals, then each field produces three visitor calls. The middle
        // arguments are its position and the total, so moeny is reported as 2 of 8 and
        // terminaltype as 8 of 8.
        String value_accessToken = accessToken;
        String value_moeny = moeny;
        String value_tripId = tripId;
        String value_serviceId = serviceId;
        String value_bikeType = bikeType;
        String value_usedChannel = usedChannel;
        String value_payOrderId = payOrderId;
        String value_terminaltype = terminaltype;
        StringBuffer b = new StringBuffer();

        // Only the object begin and end events receive the caller's requiredType and classType.
        // Every field call passes 1 as its required flag, whatever the caller gave.
        b.append(visitObject.onObjectBegin(requiredType,classType,"PostUseWallet",this));
        b.append(visitObject.onFieldBegin(1,1,8,"accessToken",this));
        b.append(visitObject.onFieldValue(1,1,8,value_accessToken,this));
        b.append(visitObject.onFieldEnd(1,1,8,"accessToken",this));
        b.append(visitObject.onFieldBegin(1,2,8,"moeny",this));
        b.append(visitObject.onFieldValue(1,2,8,value_moeny,this));
        b.append(visitObject.onFieldEnd(1,2,8,"moeny",this));
        b.append(visitObject.onFieldBegin(1,3,8,"tripId",this));
        b.append(visitObject.onFieldValue(1,3,8,value_tripId,this));
        b.append(visitObject.onFieldEnd(1,3,8,"tripId",this));
        b.append(visitObject.onFieldBegin(1,4,8,"serviceId",this));
        b.append(visitObject.onFieldValue(1,4,8,value_serviceId,this));
        b.append(visitObject.onFieldEnd(1,4,8,"serviceId",this));
        b.append(visitObject.onFieldBegin(1,5,8,"bikeType",this));
        b.append(visitObject.onFieldValue(1,5,8,value_bikeType,this));
        b.append(visitObject.onFieldEnd(1,5,8,"bikeType",this));
        b.append(visitObject.onFieldBegin(1,6,8,"usedChannel",this));
        b.append(visitObject.onFieldValue(1,6,8,value_usedChannel,this));
        b.append(visitObject.onFieldEnd(1,6,8,"usedChannel",this));
        b.append(visitObject.onFieldBegin(1,7,8,"payOrderId",this));
        b.append(visitObject.onFieldValue(1,7,8,value_payOrderId,this));
        b.append(visitObject.onFieldEnd(1,7,8,"payOrderId",this));
        // Adding a field means appending another triple and raising the count from 8 in every
        // call, or positions and totals stop matching.
        b.append(visitObject.onFieldBegin(1,8,8,"terminaltype",this));
        b.append(visitObject.onFieldValue(1,8,8,value_terminaltype,this));
        b.append(visitObject.onFieldEnd(1,8,8,"terminaltype",this));
        // The class name is a literal, so renaming the class does not change what the visitor is
        // told.
        b.append(visitObject.onObjectEnd(requiredType,classType,"PostUseWallet",this));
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
