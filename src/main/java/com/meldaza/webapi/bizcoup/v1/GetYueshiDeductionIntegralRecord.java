/*
 * Request body for the bizcoup app's /api/coupon/points/yueshi/deductionIntegral mapping, carrying
 * thirteen string fields. They cover credits, item and order identifiers, prices, payment type,
 * client ip, extra parameters and a sign value. The VisitSource constructor fills all thirteen
 * fields, including sign, and then passes the key map's authorizeKey entry to accessTokenIsValid.
 * Every public encode overload ends in the four-argument encode, which walks the fields through a
 * VisitObject in declaration order at positions 1 to 13. isRequestBody is true, so
 * createResponseBody delegates to the context with this class's mapping path.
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
public class GetYueshiDeductionIntegralRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/yueshi/deductionIntegral";

    private String uid; // 用户名(音视)
    private String credits; // 积分数量
    private String itemCode; // 商品编号
    private String appKey; // appKey
    private String timestamp; // 时间戳
    private String description; // 消费详细信息
    private String orderNum; // 订单编号
    /**
     * Kept as free text. Nothing in this class checks the value against the listed codes, on read
     * or on encode.
     */
    private String type; // 支付方式（1：支付宝、2：微信、3：跨境电商、4：PMS锁住房费）
    /**
     * Like every field here, prices stay as unparsed strings, so no numeric format or sign is
     * enforced.
     */
    private String marketPrice; // 市场价格
    private String actualPrice; // 实际价格
    private String ip; // ip地址
    private String paramsContent; // 额外的参数内容
    /**
     * This field backs the overriding getSign. It is filled from the source's sign key and is
     * encoded as the last field.
     */
    private String sign; // 待签名的密文

    public GetYueshiDeductionIntegralRecord() {
        super();
    }

    /**
     * isRequestBody is fixed to true, so the guard passes and the context builds the response from
     * mapping().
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
     * Passes the id to the context together with the mapping path. The guard never throws for this
     * class.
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
     * Encodes as an outer body with type and fieldNumber both 1, taking the visitor and keys from
     * the context.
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
     * Builds a one-entry map under the key's getName(), which replaces the context's key map for
     * this call only. A null key throws NullPointerException at getName().
     */
    @Override
    public String encode(SecureKey secureKey4BodyEncrypt) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey4BodyEncrypt.getName(), secureKey4BodyEncrypt);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * With both the visitor and the key supplied, this overload does not read the context.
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
     * Prints all thirteen fields in declaration order, and null values appear as null. For
     * example, uid "u1" and type "2", with everything else null, give
     * {uid:u1,credits:null,...,type:2,...,sign:null}.
     */
    @Override
    public String toString() {
        return String.format("{uid:%s,credits:%s,itemCode:%s,appKey:%s,timestamp:%s,description:%s,orderNum:%s,type:%s,marketPrice:%s,actualPrice:%s,ip:%s,paramsContent:%s,sign:%s}", uid, credits, itemCode, appKey, timestamp, description, orderNum, type, marketPrice, actualPrice, ip, paramsContent, sign);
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
     * 商品编号
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * 商品编号
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * appKey
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * appKey
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * 时间戳
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 时间戳
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 消费详细信息
     */
    public String getDescription() {
        return description;
    }

    /**
     * 消费详细信息
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 订单编号
     */
    public String getOrderNum() {
        return orderNum;
    }

    /**
     * 订单编号
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * 支付方式（1：支付宝、2：微信、3：跨境电商、4：PMS锁住房费）
     */
    public String getType() {
        return type;
    }

    /**
     * 支付方式（1：支付宝、2：微信、3：跨境电商、4：PMS锁住房费）
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 市场价格
     */
    public String getMarketPrice() {
        return marketPrice;
    }

    /**
     * 市场价格
     */
    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * 实际价格
     */
    public String getActualPrice() {
        return actualPrice;
    }

    /**
     * 实际价格
     */
    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    /**
     * ip地址
     */
    public String getIp() {
        return ip;
    }

    /**
     * ip地址
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * 额外的参数内容
     */
    public String getParamsContent() {
        return paramsContent;
    }

    /**
     * 额外的参数内容
     */
    public void setParamsContent(String paramsContent) {
        this.paramsContent = paramsContent;
    }

    /**
     * 待签名的密文
     */
    @Override
    public String getSign() {
        // Overrides the inherited getSign, so callers going through the base type get this field.
        // It holds exactly what the constructor or setSign stored.
        return sign;
    }

    /**
     * 待签名的密文
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * The local sign declared first shadows the field of the same name. That is why the field is
     * assigned through this.sign further down, while the bare name here refers only to the local.
     */
    public GetYueshiDeductionIntegralRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");

        if (!isEmpty(sign)) {
            //TODO:验证签名
        }

        // Every field is read by the key that matches its name exactly. A key the source lacks
        // leaves whatever getValue returns for it.
        uid = visitSource.getValue("uid");
        credits = visitSource.getValue("credits");
        itemCode = visitSource.getValue("itemCode");
        appKey = visitSource.getValue("appKey");
        timestamp = visitSource.getValue("timestamp");
        description = visitSource.getValue("description");
        orderNum = visitSource.getValue("orderNum");
        type = visitSource.getValue("type");
        marketPrice = visitSource.getValue("marketPrice");
        actualPrice = visitSource.getValue("actualPrice");
        ip = visitSource.getValue("ip");
        paramsContent = visitSource.getValue("paramsContent");
        // Reads the sign key again, this time into the field. Without this.sign, the assignment
        // would hit the local and leave the field unset.
        this.sign = visitSource.getValue("sign");

        // Map.get returns null when no authorizeKey entry exists, so accessTokenIsValid then
        // receives null. The check runs only after all thirteen fields are set, and a null map
        // throws NullPointerException here.
        SecureKey accessToken = secureKeys.get("authorizeKey");
        accessTokenIsValid(accessToken);
    }

    /**
     * The type parameter shadows the payment-type field. The parameter goes only to onObjectBegin
     * and onObjectEnd, while the field must be read as this.type.
     */
    public String encode(int type, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        final String uid_ = uid;
        final String credits_ = credits;
        final String itemCode_ = itemCode;
        final String appKey_ = appKey;
        final String timestamp_ = timestamp;
        final String description_ = description;
        final String orderNum_ = orderNum;
        // The field must be read through this. A bare type would copy the caller's int parameter,
        // and the code would not compile as a String.
        final String type_ = this.type;
        final String marketPrice_ = marketPrice;
        final String actualPrice_ = actualPrice;
        final String ip_ = ip;
        final String paramsContent_ = paramsContent;
        final String sign_ = sign;

        // Locals are taken before the first visitor call, so callbacks that receive this cannot
        // change the values that end up in the output.
        StringBuffer r = new StringBuffer();
        // The object begin gets the caller's type and fieldNumber. encode() and its other public
        // overloads always pass 1 and 1 here.
        r.append(visitObject.onObjectBegin(type, fieldNumber, "GetYueshiDeductionIntegralRecord", this));
        r.append(visitObject.onFieldBegin(1, 1, 13, "uid", this));
        r.append(visitObject.onFieldValue(1, 1, 13, uid_, this));
        r.append(visitObject.onFieldEnd(1, 1, 13, "uid", this));
        r.append(visitObject.onFieldBegin(1, 2, 13, "credits", this));
        r.append(visitObject.onFieldValue(1, 2, 13, credits_, this));
        r.append(visitObject.onFieldEnd(1, 2, 13, "credits", this));
        r.append(visitObject.onFieldBegin(1, 3, 13, "itemCode", this));
        r.append(visitObject.onFieldValue(1, 3, 13, itemCode_, this));
        r.append(visitObject.onFieldEnd(1, 3, 13, "itemCode", this));
        r.append(visitObject.onFieldBegin(1, 4, 13, "appKey", this));
        r.append(visitObject.onFieldValue(1, 4, 13, appKey_, this));
        r.append(visitObject.onFieldEnd(1, 4, 13, "appKey", this));
        r.append(visitObject.onFieldBegin(1, 5, 13, "timestamp", this));
        r.append(visitObject.onFieldValue(1, 5, 13, timestamp_, this));
        r.append(visitObject.onFieldEnd(1, 5, 13, "timestamp", this));
        r.append(visitObject.onFieldBegin(1, 6, 13, "description", this));
        r.append(visitObject.onFieldValue(1, 6, 13, description_, this));
        r.append(visitObject.onFieldEnd(1, 6, 13, "description", this));
        r.append(visitObject.onFieldBegin(1, 7, 13, "orderNum", this));
        r.append(visitObject.onFieldValue(1, 7, 13, orderNum_, this));
        r.append(visitObject.onFieldEnd(1, 7, 13, "orderNum", this));
        // Position 8 emits the payment-type field through type_, never the method's type
        // parameter.
        r.append(visitObject.onFieldBegin(1, 8, 13, "type", this));
        r.append(visitObject.onFieldValue(1, 8, 13, type_, this));
        r.append(visitObject.onFieldEnd(1, 8, 13, "type", this));
        r.append(visitObject.onFieldBegin(1, 9, 13, "marketPrice", this));
        r.append(visitObject.onFieldValue(1, 9, 13, marketPrice_, this));
        r.append(visitObject.onFieldEnd(1, 9, 13, "marketPrice", this));
        r.append(visitObject.onFieldBegin(1, 10, 13, "actualPrice", this));
        r.append(visitObject.onFieldValue(1, 10, 13, actualPrice_, this));
        r.append(visitObject.onFieldEnd(1, 10, 13, "actualPrice", this));
        r.append(visitObject.onFieldBegin(1, 11, 13, "ip", this));
        r.append(visitObject.onFieldValue(1, 11, 13, ip_, this));
        r.append(visitObject.onFieldEnd(1, 11, 13, "ip", this));
        r.append(visitObject.onFieldBegin(1, 12, 13, "paramsContent", this));
        r.append(visitObject.onFieldValue(1, 12, 13, paramsContent_, this));
        r.append(visitObject.onFieldEnd(1, 12, 13, "paramsContent", this));
        // sign is emitted last, at position 13 of 13. Adding a field means raising every count of
        // 13 and appending its triple before onObjectEnd.
        r.append(visitObject.onFieldBegin(1, 13, 13, "sign", this));
        r.append(visitObject.onFieldValue(1, 13, 13, sign_, this));
        r.append(visitObject.onFieldEnd(1, 13, 13, "sign", this));
        // Closes with the same type and fieldNumber as the opening call, and returns the joined
        // visitor output.
        r.append(visitObject.onObjectEnd(type, fieldNumber, "GetYueshiDeductionIntegralRecord", this));
        return r.toString();
    }
}
//**********************allow to modification area**********************
