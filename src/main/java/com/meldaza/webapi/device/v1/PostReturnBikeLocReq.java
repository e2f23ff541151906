/*
 * Request body that reports where a bike is being returned, carrying a deviceId and an lngLat
 * coordinate string. A VisitSource constructor copies both values between the sign check and the
 * authorizeKey token check. Neither field has a validation constraint, so either may be null and
 * still be encoded. Encoding sends the two fields through a VisitObject in a fixed order via the
 * four-argument encode, and the other overloads only choose the visitor and the key map. Response
 * bodies come from the shared context, looked up by this body's mapping path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 还车位置请求
 */
public class PostReturnBikeLocReq extends AbstractWebAPIBody {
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
    public final static String mapping_ = "/api/device/bike/returnBikeLocReq";

    /**
     * Declares the version used by Java serialization of this body.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备编号 (String)
     */
    private String deviceId;

    /**
     * 设备坐标
     * longitude,latitude
     */
    private String lngLat;

    /**
     * 构造函数
     */
    public PostReturnBikeLocReq() {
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
        // isRequestBody() returns true in this class, so this throws only under a subclass
        // override.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Uses the visitor and full key map from context, which must be set before this call.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLngLat() {
        return lngLat;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The value is kept as one string and is not split into its longitude and latitude parts.
     */
    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    @Override
    public String toString() {
        return String.format("{deviceId:%s,lngLat:%s}", deviceId, lngLat);
    }

    /**
     * Both values are copied as raw strings without parsing or null checks.
     */
    public PostReturnBikeLocReq(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // The sign value is checked before any field is read.
        isEmpty(visitSource.getValue("sign"));
        this.deviceId = visitSource.getValue("deviceId");
        this.lngLat = visitSource.getValue("lngLat");
        // The token check runs after the fields are set and uses only the key named authorizeKey.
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
        // Wraps one key in a map keyed by its name so that it can take the same path as the full
        // context key map.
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
     * Each field call passes level 1, its position and a total of 2, so deviceId is (1, 1, 2) and
     * lngLat is (1, 2, 2). A new field would need its own position and a count of 3 on every call.
     */
    public String encode(int floor, int floorIndex, VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
        String deviceIdValue = deviceId;
        String lngLatValue = lngLat;
        // The append order is the output order and must stay in step with the positions passed to
        // the visitor.
        return new StringBuffer()
                .append(visitObject.onObjectBegin(floor, floorIndex, "PostReturnBikeLocReq", this))
                .append(visitObject.onFieldBegin(1, 1, 2, "deviceId", this))
                .append(visitObject.onFieldValue(1, 1, 2, deviceIdValue, this))
                .append(visitObject.onFieldEnd(1, 1, 2, "deviceId", this))
                .append(visitObject.onFieldBegin(1, 2, 2, "lngLat", this))
                .append(visitObject.onFieldValue(1, 2, 2, lngLatValue, this))
                .append(visitObject.onFieldEnd(1, 2, 2, "lngLat", this))
                .append(visitObject.onObjectEnd(floor, floorIndex, "PostReturnBikeLocReq", this))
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
