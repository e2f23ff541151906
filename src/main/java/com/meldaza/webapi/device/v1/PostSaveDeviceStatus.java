/*
 * Request body that saves a bike's device status by wrapping a single nested Device. The
 * VisitSource constructor builds that Device from the nested "device" source, passing on the same
 * key map, and then checks the access token. Encoding opens the object, opens the device field and
 * delegates to the Device's own encode at level 1. If the Device is null, an empty body is encoded
 * in its place. The short encode overloads only choose the visitor and key map, and responses come
 * from the context by mapping path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存设备状态
 */
public class PostSaveDeviceStatus extends AbstractWebAPIBody {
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
    public final static String mapping_ = "/api/device/bike/saveDeviceStatus";

    /**
     * Declares the version used by Java serialization of this body.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 车辆与设备信息 (Device)
     */
    private Device device = null;

    /**
     * 构造函数
     */
    public PostSaveDeviceStatus() {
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
        // Throws only if a subclass overrides isRequestBody() to return false.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        // Reads the visitor and keys from context, so context must be set first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // Formats the nested Device through its own toString, or as null when it is absent.
        return String.format("{device:%s}", device);
    }

    public PostSaveDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));
        // The nested Device gets its own VisitSource from the device key and the same key map, so
        // its fields are read before the token check below.
        this.device = new Device(visitSource.getNestVisitSource("device"), secureKeys);
        // The token check runs after the nested Device is built.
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
        // The context key map is passed down to the nested Device's encode unchanged.
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        // A single key becomes a one-entry map keyed by its name, and that map also reaches the
        // nested Device.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeyMap);
    }

    /**
     * Emits a single field named device at position 1 of 1, and the nested object's text sits
     * between that field's begin and end calls.
     */
    public String encode(int floor, int floorIndex, VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitObject.onObjectBegin(floor, floorIndex, "PostSaveDeviceStatus", this));

        buffer.append(visitObject.onFieldBegin(1, 1, 1, "device", this));
        // A null device still produces the field, with a WebAPIEmptyBody encoded in place of the
        // object, so the field is never left out of the output.
        if (device != null) {
            // The nested object is encoded at level 1, index 1 with the same visitor and keys, so
            // its begin and end calls follow the same visitor rules as this body's.
            buffer.append(device.encode(1, 1, visitObject, secureKeyMap));
        } else {
            buffer.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeyMap));
        }
        buffer.append(visitObject.onFieldEnd(1, 1, 1, "device", this));
        buffer.append(visitObject.onObjectEnd(floor, floorIndex, "PostSaveDeviceStatus", this));
        return buffer.toString();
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
