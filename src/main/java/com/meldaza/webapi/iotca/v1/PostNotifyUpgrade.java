/*
 * Holds the request for the iotca notifyUpgrade path, carrying deviceId, deviceType and versionStr
 * as strings. A sender fills the fields with setters and calls one of the encode overloads. The
 * short overloads choose a visitor and key map, from the context or from the arguments, and pass a
 * dataId and callCount of 1 to the four-argument encode, which emits the fields through the
 * visitor. A receiver uses the VisitSource constructor, which pulls the same names from the source
 * between the inherited sign and authorizeKey checks.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * PostNotifyUpgrade
 * 通知升级
 */
public class PostNotifyUpgrade extends AbstractWebAPIBody {

    /**
     * These constants repeat the literals returned by appId(), appName() and mapping(), so keep
     * both in step when changing the endpoint.
     */
    public static final String appId_ = "44";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/notifyUpgrade";
    private static final long serialVersionUID = 1L;;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 版本号
     */
    private String versionStr;

    public PostNotifyUpgrade() {
    }

    public String appId() {
        return "44";
    }

    public String appName() {
        return "iotca";
    }

    /**
     * isRequestBody() is fixed to true in this class, so the exception is reached only through an
     * override. The unchecked cast lets the caller pick T.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/notifyUpgrade");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Reads both the visitor and the key map from the context, so with no context set this throws
     * NullPointerException.
     */
    public String encode() {
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getVersionStr() {
        return versionStr;
    }

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/iotca/business/notifyUpgrade";
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }

    /**
     * String.format prints an unset field as null, so this works on a partly filled object.
     */
    public String toString() {
        return String.format("{deviceId:%s,deviceType:%s,versionStr:%s}", new Object[]{this.deviceId, this.deviceType, this.versionStr});
    }

    /**
     * A null keys map throws NullPointerException at the last line, after the fields have already
     * been read.
     */
    public PostNotifyUpgrade(VisitSource value_ , Map<String,SecureKey> keys) {
        isEmpty(value_.getValue("sign"));
        this.deviceId = value_.getValue("deviceId");
        this.deviceType = value_.getValue("deviceType");
        this.versionStr = value_.getValue("versionStr");
        accessTokenIsValid( keys.get("authorizeKey"));
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String datas) {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/notifyUpgrade", datas);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject value_) {
        return encode(1,1,value_,this.context.getSecureKeys());
    }

    public String encode(SecureKey securekey_) {
        Map<String,SecureKey> securekeyMap = new HashMap<String,SecureKey>();
        securekeyMap.put(securekey_.getName(), securekey_);
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),securekeyMap);
    }

    public String encode(VisitObject value_, SecureKey securekey_) {
        Map<String,SecureKey> securekeyMap = new HashMap<String,SecureKey>();
        securekeyMap.put(securekey_.getName(), securekey_);
        return encode(1,1,value_,securekeyMap);
    }

    /**
     * The visitor callbacks run in the field order deviceId, deviceType, versionStr, each with (1,
     * position, 3); for example, versionStr uses (1,3,3). Reordering the calls reorders the
     * output. Field values are read into locals once, before the first callback.
     */
    public String encode(int dataId_ ,int callCount_,VisitObject visitor_ ,Map<String,SecureKey> securekeyMap_) {
        final String deviceId_ = this.deviceId;
        final String deviceType_ = this.deviceType;
        final String versionStr_ = this.versionStr;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(dataId_,callCount_,"PostNotifyUpgrade",this))
                        .append(visitor_.onFieldBegin(1,1,3,"deviceId" ,this)).append(visitor_.onFieldValue(1,1,3,deviceId_,this)).append(visitor_.onFieldEnd(1,1,3,"deviceId",this))
                        .append(visitor_.onFieldBegin(1,2,3,"deviceType" ,this)).append(visitor_.onFieldValue(1,2,3,deviceType_,this)).append(visitor_.onFieldEnd(1,2,3,"deviceType",this))
                        .append(visitor_.onFieldBegin(1,3,3,"versionStr" ,this)).append(visitor_.onFieldValue(1,3,3,versionStr_,this)).append(visitor_.onFieldEnd(1,3,3,"versionStr",this))
                .append(visitor_.onObjectEnd(dataId_,callCount_,"PostNotifyUpgrade",this)).toString();
    }

}
