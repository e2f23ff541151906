/*
 * Request body for fetching electric-fence data around a position, carrying cityCode, appId,
 * maxDistance and lngLat as plain strings. A VisitSource constructor fills all four fields between
 * the sign check and the authorizeKey token check. Only lngLat is marked @NotNull, so the other
 * three may stay null and are still encoded. Encoding sends the fields through a VisitObject in
 * declaration order, and every encode overload funnels into the four-argument form. Response
 * bodies are created by the shared context from this body's mapping path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 请求获取电子围栏的API
 */
public class PostGetElectricFence extends AbstractWebAPIBody {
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
    public final static String mapping_ = "/api/device/bike/getElectricFence";

    private static final long serialVersionUID = 1L;

    /**
     * 城市编号 (String)
     */
    private String cityCode;

    /**
     * appid (String)
     */
    private String appId;

    /**
     * 最大距离 (String)
     */
    private String maxDistance;

    /**
     * 坐标信息 (String)
     */
    @NotNull(message = "lngLat can not be null!")
    private String lngLat;

    /**
     * 构造函数
     */
    public PostGetElectricFence() {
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
        // isRequestBody() returns true here, so the exception is reachable only through a subclass
        // override.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Depends on context already holding a visit pair and a key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * Returns the appId request field. This is separate from the service id that appId() returns
     * from the appId_ constant.
     */
    public String getAppId() {
        return appId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLngLat() {
        return lngLat;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, because String.format renders a null %s argument
        // that way.
        return String.format("{cityCode:%s,appId:%s,maxDistance:%s,lngLat:%s}", cityCode, appId, maxDistance, lngLat);
    }

    /**
     * Fields are copied as raw strings with no parsing. Any value missing from the source is
     * stored as whatever getValue returns for it.
     */
    public PostGetElectricFence(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));
        this.cityCode = visitSource.getValue("cityCode");
        // Fills the request's own appId field, not the fixed service id appId_.
        this.appId = visitSource.getValue("appId");
        this.maxDistance = visitSource.getValue("maxDistance");
        this.lngLat = visitSource.getValue("lngLat");
        // Runs after all four fields are set and checks only the key named authorizeKey.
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
        // Builds a one-entry map keyed by the key's name, then uses the context visitor.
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
     * Each field call passes level 1, its position and a total of 4. For example, maxDistance goes
     * out as (1, 3, 4) and lngLat as (1, 4, 4). Adding or removing a field means updating every
     * count and the positions after it.
     */
    public String encode(int floor, int floorIndex, VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
        String cityCodeValue = cityCode;
        String appIdValue = appId;
        String maxDistanceValue = maxDistance;
        String lngLatValue = lngLat;
        // The visitor is called strictly in this order, so moving an append line changes the
        // encoded text.
        return new StringBuffer()
                .append(visitObject.onObjectBegin(floor, floorIndex, "PostGetElectricFence", this))
                .append(visitObject.onFieldBegin(1, 1, 4, "cityCode", this))
                .append(visitObject.onFieldValue(1, 1, 4, cityCodeValue, this))
                .append(visitObject.onFieldEnd(1, 1, 4, "cityCode", this))
                .append(visitObject.onFieldBegin(1, 2, 4, "appId", this))
                .append(visitObject.onFieldValue(1, 2, 4, appIdValue, this))
                .append(visitObject.onFieldEnd(1, 2, 4, "appId", this))
                .append(visitObject.onFieldBegin(1, 3, 4, "maxDistance", this))
                .append(visitObject.onFieldValue(1, 3, 4, maxDistanceValue, this))
                .append(visitObject.onFieldEnd(1, 3, 4, "maxDistance", this))
                .append(visitObject.onFieldBegin(1, 4, 4, "lngLat", this))
                .append(visitObject.onFieldValue(1, 4, 4, lngLatValue, this))
                .append(visitObject.onFieldEnd(1, 4, 4, "lngLat", this))
                .append(visitObject.onObjectEnd(floor, floorIndex, "PostGetElectricFence", this))
                .toString();
    }

    /**
     * 获取服务的应用ID
     *
     * @return 应用ID
     */
    @Override
    public String appId() {
        // Returns the fixed service id, not the appId field set from the request.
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
