/*
 * Request body for the bike device-status lookup, carrying a bikeId and a cityCode. It is built in
 * one of two ways: empty, then filled through setters, or from a VisitSource, whose constructor
 * reads the sign, copies both fields and then checks the access token against the authorizeKey
 * entry. Encoding passes the two fields in a fixed order through a VisitObject, and the visitor's
 * callbacks produce the output text. The shorter encode overloads only pick the visitor and key
 * map before delegating to the four-argument form. Response bodies come from the shared context,
 * looked up by mapping().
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

public class PostDeviceStatus extends AbstractWebAPIBody {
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
    public final static String mapping_ = "/api/device/bike/getDeviceStatusByBike";

    private static final long serialVersionUID = 1L;

    @NotNull(message = "bikeId can not be null!")
    private String bikeId;

    @NotNull(message = "cityCode can not be null!")
    private String cityCode;

    public PostDeviceStatus() {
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
        // isRequestBody() in this class returns true, so this guard only throws if a subclass
        // overrides it to return false.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The response body is chosen by this body's mapping path, so changing mapping_ also
        // changes which response is created.
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Takes both the visitor and the full key map from context, so context must be set before
        // this overload is called.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getBikeId() {
        return bikeId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        return String.format("{bikeId:%s,cityCode:%s}", bikeId, cityCode);
    }

    public PostDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // The sign value goes to the inherited isEmpty check before any field is copied.
        isEmpty(visitSource.getValue("sign"));
        this.bikeId = visitSource.getValue("bikeId");
        this.cityCode = visitSource.getValue("cityCode");
        // The token check runs last, after the fields are filled. It uses only the key stored
        // under the name authorizeKey.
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
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        // Wraps the single key in a one-entry map keyed by its own getName(), which is the same
        // shape that context.getSecureKeys() supplies.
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
     * floor and floorIndex are used only for the object begin and end calls. Each field call
     * passes level 1, the field's position and the field count, so bikeId is sent as (1, 1, 2) and
     * cityCode as (1, 2, 2). Adding a field means raising every count to 3 and giving the new
     * field position 3.
     */
    public String encode(int floor, int floorIndex, VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
        String bikeIdValue = bikeId;
        String cityCodeValue = cityCode;
        // The append order is the output order: object begin, then begin, value and end for each
        // field, then object end.
        return new StringBuffer()
                .append(visitObject.onObjectBegin(floor, floorIndex, "PostDeviceStatus", this))
                .append(visitObject.onFieldBegin(1, 1, 2, "bikeId", this))
                .append(visitObject.onFieldValue(1, 1, 2, bikeIdValue, this))
                .append(visitObject.onFieldEnd(1, 1, 2, "bikeId", this))
                .append(visitObject.onFieldBegin(1, 2, 2, "cityCode", this))
                .append(visitObject.onFieldValue(1, 2, 2, cityCodeValue, this))
                .append(visitObject.onFieldEnd(1, 2, 2, "cityCode", this))
                .append(visitObject.onObjectEnd(floor, floorIndex, "PostDeviceStatus", this))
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
