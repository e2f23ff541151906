/*
 * Request body for the bizcoup app's /api/coupon/points/pointsPay mapping, holding five string
 * fields about a user, an order and its points. Incoming data goes through the VisitSource
 * constructor, which fills the fields and then passes the key map's authorizeKey entry to
 * accessTokenIsValid. Outgoing text comes from the four public encode overloads. All of them end
 * in the four-argument encode, which walks the five fields through a VisitObject in a fixed order.
 * Since isRequestBody is true, createResponseBody hands mapping() to the shared context to build
 * the matching response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//**********************prohibit modification area**********************
public class GetPointsPayRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/pointsPay";

    private String uid; // 用户名(音视)
    private String orderId; // 订单编号
    private String credits; // 积分数量
    private String orderDetail; // 订单信息
    private String consumptionChannel; // 消费渠道

    public GetPointsPayRecord() {
        super();
    }

    /**
     * isRequestBody is fixed to true, so the guard never throws here and the context builds the
     * response from mapping().
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.<T>createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Works like the no-argument overload, but the id is passed to the context after the mapping
     * path.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends WebAPIBody> T createResponseBody(String id) {
        if (isRequestBody()) {
            return context.<T>createResponseBody(mapping(), id);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Encodes as an outer body with type and fieldNumber both 1, using the context's visitor and
     * key map.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * A single-entry map keyed by the key's getName() stands in for the context's keys, for this
     * call only. A null key throws NullPointerException before anything is encoded.
     */
    @Override
    public String encode(SecureKey secureKey4BodyEncrypt) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey4BodyEncrypt.getName(), secureKey4BodyEncrypt);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Both the visitor and the key come from the caller, so the context is not read on this path.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey4BodyEncrypt) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey4BodyEncrypt.getName(), secureKey4BodyEncrypt);
        return encode(1, 1, visitObject, secureKeys);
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
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * All five fields print in declaration order, and nulls print as null. For example, uid "u1",
     * orderId "A9", credits "50" and the rest null give
     * {uid:u1,orderId:A9,credits:50,orderDetail:null,consumptionChannel:null}.
     */
    @Override
    public String toString() {
        return String.format("{uid:%s,orderId:%s,credits:%s,orderDetail:%s,consumptionChannel:%s}", uid, orderId, credits, orderDetail, consumptionChannel);
    }

//**********************allow to modification area**********************

    /**
     * 用户名(音视)
     */
    public String getUid() {
        return uid;
    }

    /**
     * 用户名(音视)
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 订单编号
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 订单编号
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 积分数量
     */
    public String getCredits() {
        return credits;
    }

    /**
     * 积分数量
     */
    public void setCredits(String credits) {
        this.credits = credits;
    }

    /**
     * 订单信息
     */
    public String getOrderDetail() {
        return orderDetail;
    }

    /**
     * 订单信息
     */
    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getConsumptionChannel() {
        return consumptionChannel;
    }

    public void setConsumptionChannel(String consumptionChannel) {
        this.consumptionChannel = consumptionChannel;
    }

    /**
     * Fields are read by exact key name, and all five are set before the access-token check, so
     * they already hold the source values when accessTokenIsValid runs. A null secureKeys map
     * throws NullPointerException at the get call.
     */
    public GetPointsPayRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");

        if (!isEmpty(sign)) {
            //TODO:验证签名
        }

        uid = visitSource.getValue("uid");
        orderId = visitSource.getValue("orderId");
        credits = visitSource.getValue("credits");
        orderDetail = visitSource.getValue("orderDetail");
        consumptionChannel = visitSource.getValue("consumptionChannel");

        // Map.get returns null when the map has no authorizeKey entry, so in that case
        // accessTokenIsValid is called with null.
        SecureKey accessToken = secureKeys.get("authorizeKey");
        accessTokenIsValid(accessToken);
    }

    /**
     * Locals capture the fields before any visitor call, so callbacks given this cannot change the
     * emitted values. Field calls pass position 1 to 5 and a fixed count of 5, which must all be
     * renumbered if a field is added or removed.
     */
    public String encode(int type, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        final String uid_ = uid;
        final String orderId_ = orderId;
        final String credits_ = credits;
        final String orderDetail_ = orderDetail;
        final String consumptionChannel_ = consumptionChannel;

        // The order of appends is the output order: object begin, then a begin, value and end per
        // field, then object end. Moving a triple reorders the encoded text.
        StringBuffer r = new StringBuffer();
        r.append(visitObject.onObjectBegin(type, fieldNumber, "GetPointsPayRecord", this));
        r.append(visitObject.onFieldBegin(1, 1, 5, "uid", this));
        r.append(visitObject.onFieldValue(1, 1, 5, uid_, this));
        r.append(visitObject.onFieldEnd(1, 1, 5, "uid", this));
        r.append(visitObject.onFieldBegin(1, 2, 5, "orderId", this));
        r.append(visitObject.onFieldValue(1, 2, 5, orderId_, this));
        r.append(visitObject.onFieldEnd(1, 2, 5, "orderId", this));
        r.append(visitObject.onFieldBegin(1, 3, 5, "credits", this));
        r.append(visitObject.onFieldValue(1, 3, 5, credits_, this));
        r.append(visitObject.onFieldEnd(1, 3, 5, "credits", this));
        r.append(visitObject.onFieldBegin(1, 4, 5, "orderDetail", this));
        r.append(visitObject.onFieldValue(1, 4, 5, orderDetail_, this));
        r.append(visitObject.onFieldEnd(1, 4, 5, "orderDetail", this));
        r.append(visitObject.onFieldBegin(1, 5, 5, "consumptionChannel", this));
        r.append(visitObject.onFieldValue(1, 5, 5, consumptionChannel_, this));
        r.append(visitObject.onFieldEnd(1, 5, 5, "consumptionChannel", this));
        // Closes with the same type and fieldNumber that opened the object, so a nested use
        // reports matching values at both ends.
        r.append(visitObject.onObjectEnd(type, fieldNumber, "GetPointsPayRecord", this));
        return r.toString();
    }
}
//**********************allow to modification area**********************
