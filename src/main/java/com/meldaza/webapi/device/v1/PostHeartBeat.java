/*
 * Heartbeat request body that reports a bike's createTime, cityCode, siteNum, positionInfo and
 * bikeIdLen. A VisitSource constructor turns the text values into fields: createTime becomes a
 * Date and bikeIdLen an Integer through inherited converters, and the rest are copied as strings.
 * Encoding reverses this with object2String for the two non-string fields and passes all five
 * through a VisitObject in a fixed order. As in the other request bodies, the short encode
 * overloads only choose the visitor and key map, and responses come from the context by mapping
 * path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 设备的心跳API
 */
public class PostHeartBeat extends AbstractWebAPIBody {
    /**
     * 服务的应用ID
     */
    public final static String appId_ = "52";

    /**
     * 服务的应用名称
     */
    public final static String appName_ = "device";

    /**
     * 服务的映射路径
     */
    public final static String mapping_ = "/api/device/bike/heartbeat";

    /**
     * Declares the version used by Java serialization of this body.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 创建时间 (Date)
     */
    private java.util.Date createTime;

    /**
     * 城市编号 (String)
     */
    @NotNull(message = "cityCode can not be null!")
    private String cityCode;

    /**
     * 泊车扇区 (String)
     */
    @NotNull(message = "siteNum can not be null!")
    private String siteNum;

    /**
     * 坐标信息 (String)
     */
    @NotNull(message = "positionInfo can not be null!")
    private String positionInfo;

    /**
     * 编号长度 (Integer)
     */
    private Integer bikeIdLen;

    public PostHeartBeat() {
    }

    /**
     * 创建返回值
     * <p>
     *
     * @return 返回值包体
     * @throws RuntimeException      该方法不能用于非请求数据包
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Throws only if a subclass makes isRequestBody() return false.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Reads both the visitor and the keys from context, which must be set first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public Integer getBikeIdLen() {
        return bikeIdLen;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public String getSiteNum() {
        return siteNum;
    }

    public void setBikeIdLen(Integer bikeIdLen) {
        this.bikeIdLen = bikeIdLen;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setSiteNum(String siteNum) {
        this.siteNum = siteNum;
    }

    @Override
    public String toString() {
        // createTime is printed with Date.toString here, not in the text form that encode produces
        // through object2String.
        return String.format("{createTime:%s,cityCode:%s,siteNum:%s,positionInfo:%s,bikeIdLen:%s}", createTime, cityCode, siteNum, positionInfo, bikeIdLen);
    }

    /**
     * Reads the sign first, then the five fields, then checks the token. The field values are in
     * place even if the later token check fails by throwing.
     */
    public PostHeartBeat(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));
        // createTime arrives as text and the inherited String2Date turns it into a Date. The text
        // formats it accepts are defined there.
        this.createTime = String2Date(visitSource.getValue("createTime"));
        this.cityCode = visitSource.getValue("cityCode");
        this.siteNum = visitSource.getValue("siteNum");
        this.positionInfo = visitSource.getValue("positionInfo");
        // bikeIdLen is parsed by the inherited String2Integer. How it handles text that is absent
        // or not a number is decided there.
        this.bikeIdLen = String2Integer(visitSource.getValue("bikeIdLen"));
        // Only the key stored under authorizeKey is used for the token check.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping(), appId);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A single key becomes a one-entry map under its own name before delegating.
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeyMap);
    }

    /**
     * Each field call passes level 1, its position and a total of 5. For example, createTime is
     * (1, 1, 5) and bikeIdLen is (1, 5, 5). floor and floorIndex frame only the object begin and
     * end calls.
     */
    public String encode(int floor, int floorIndex, VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
        // The Date and Integer fields go through object2String, and the VisitSource constructor
        // reads them back with String2Date and String2Integer. A round trip works only if those
        // inherited helpers agree on the text form.
        String createTimeValue = object2String(createTime);
        // The three string fields are passed to the visitor as they are, including null.
        String cityCodeValue = cityCode;
        String siteNumValue = siteNum;
        String positionInfoValue = positionInfo;
        String bikeIdLenValue = object2String(bikeIdLen);
        // The append order sets the field order in the output, so it must match the positions
        // passed to the visitor.
        return new StringBuffer()
                .append(visitObject.onObjectBegin(floor, floorIndex, "PostHeartBeat", this))
                .append(visitObject.onFieldBegin(1, 1, 5, "createTime", this))
                .append(visitObject.onFieldValue(1, 1, 5, createTimeValue, this))
                .append(visitObject.onFieldEnd(1, 1, 5, "createTime", this))
                .append(visitObject.onFieldBegin(1, 2, 5, "cityCode", this))
                .append(visitObject.onFieldValue(1, 2, 5, cityCodeValue, this))
                .append(visitObject.onFieldEnd(1, 2, 5, "cityCode", this))
                .append(visitObject.onFieldBegin(1, 3, 5, "siteNum", this))
                .append(visitObject.onFieldValue(1, 3, 5, siteNumValue, this))
                .append(visitObject.onFieldEnd(1, 3, 5, "siteNum", this))
                .append(visitObject.onFieldBegin(1, 4, 5, "positionInfo", this))
                .append(visitObject.onFieldValue(1, 4, 5, positionInfoValue, this))
                .append(visitObject.onFieldEnd(1, 4, 5, "positionInfo", this))
                .append(visitObject.onFieldBegin(1, 5, 5, "bikeIdLen", this))
                .append(visitObject.onFieldValue(1, 5, 5, bikeIdLenValue, this))
                .append(visitObject.onFieldEnd(1, 5, 5, "bikeIdLen", this))
                .append(visitObject.onObjectEnd(floor, floorIndex, "PostHeartBeat", this))
                .toString();
    }

    /**
     * 获取服务的应用ID
     *
     * @return 应用ID
     */
    @Override
    public String appId() {
        return appId_;
    }

    /**
     * 获取服务的应用名称
     *
     * @return 应用名称
     */
    @Override
    public String appName() {
        return appName_;
    }

    /**
     * 获取服务搜索触发器的跳转模式
     *
     * @return 跳转模式
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    /**
     * 获取服务的映射路径
     *
     * @return 映射路径
     */
    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * 设置当前对象使用状态
     *
     * @return true，表示这是包体对象将作为RequestBody存在；false，表示这是包体将作为ResponseBody存在。
     */
    @Override
    public boolean isRequestBody() {
        return true;
    }

}
