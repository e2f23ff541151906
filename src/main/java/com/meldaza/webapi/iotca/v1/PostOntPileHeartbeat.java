/*
 * Holds a heartbeat report for the iotca ontPileHeartbeat path: deviceId, status and time, all
 * kept as strings with no parsing or range checks. Setters fill it for sending, and the encode
 * overloads route to one four-argument encode that turns the fields into text through visitor
 * callbacks. The VisitSource constructor builds it from received values, calling the inherited
 * sign and authorizeKey checks around the field reads. Response bodies come from the inherited
 * context, keyed by the same path.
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
 * PostOntPileHeartbeat
 * ON-T充电桩设备心跳上报
 */
public class PostOntPileHeartbeat extends AbstractWebAPIBody {

    /**
     * The path also appears as a literal in mapping() and in both createResponseBody methods, so
     * all copies must change together.
     */
    public static final String appId_ = "44";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/ontPileHeartbeat";
    private static final long serialVersionUID = 1L;;

    /**
     * 充电桩Id
     */
    private String deviceId;

    /**
     * 上报状态
     */
    private String status;

    /**
     * 上传时间
     */
    private String time;

    public PostOntPileHeartbeat() {
    }

    public String appId() {
        return "44";
    }

    public String appName() {
        return "iotca";
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/ontPileHeartbeat");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode() {
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * time is a free-form string, and nothing here checks its format.
     */
    public String getTime() {
        return time;
    }

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/iotca/business/ontPileHeartbeat";
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String toString() {
        return String.format("{deviceId:%s,status:%s,time:%s}", new Object[]{this.deviceId, this.status, this.time});
    }

    /**
     * Field values are taken as the source returns them, null included. Only the sign value and
     * the authorizeKey entry are handed to checks.
     */
    public PostOntPileHeartbeat(VisitSource value_ , Map<String,SecureKey> keys) {
        isEmpty(value_.getValue("sign"));
        this.deviceId = value_.getValue("deviceId");
        this.status = value_.getValue("status");
        this.time = value_.getValue("time");
        accessTokenIsValid( keys.get("authorizeKey"));
    }

    /**
     * Works like the no-argument form but also passes datas to the context along with the path.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String datas) {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/ontPileHeartbeat", datas);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject value_) {
        return encode(1,1,value_,this.context.getSecureKeys());
    }

    /**
     * The key map given to encode holds only this key, under its name. The visitor still comes
     * from the context.
     */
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
     * Builds the text as objectBegin, then three begin/value/end triples numbered 1 to 3 of 3
     * (status is (1,2,3)), then objectEnd, concatenating every callback result in that order.
     */
    public String encode(int dataId_ ,int callCount_,VisitObject visitor_ ,Map<String,SecureKey> securekeyMap_) {
        final String deviceId_ = this.deviceId;
        final String status_ = this.status;
        final String time_ = this.time;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(dataId_,callCount_,"PostOntPileHeartbeat",this))
                        .append(visitor_.onFieldBegin(1,1,3,"deviceId" ,this)).append(visitor_.onFieldValue(1,1,3,deviceId_,this)).append(visitor_.onFieldEnd(1,1,3,"deviceId",this))
                        .append(visitor_.onFieldBegin(1,2,3,"status" ,this)).append(visitor_.onFieldValue(1,2,3,status_,this)).append(visitor_.onFieldEnd(1,2,3,"status",this))
                        .append(visitor_.onFieldBegin(1,3,3,"time" ,this)).append(visitor_.onFieldValue(1,3,3,time_,this)).append(visitor_.onFieldEnd(1,3,3,"time",this))
                .append(visitor_.onObjectEnd(dataId_,callCount_,"PostOntPileHeartbeat",this)).toString();
    }

}
