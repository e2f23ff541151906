/*
 * Holds a report for the iotca pushOntMsg path with four string fields: deviceId, bikeCount,
 * macList and time. bikeCount and macList stay plain strings, so any counting or splitting is left
 * to whoever reads them. Sending goes through the encode overloads into the four-argument encode,
 * which feeds each field to a VisitObject and joins the returned text. Receiving goes through the
 * VisitSource constructor with its inherited sign and authorizeKey checks. The context inherited
 * from the base class supplies the visitor, keys and response bodies.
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
 * PostPushOntMsg
 * ON-T充电桩进出车数据
 */
public class PostPushOntMsg extends AbstractWebAPIBody {

    /**
     * appId(), appName() and mapping() return these same values as literals.
     */
    public static final String appId_ = "44";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/pushOntMsg";
    private static final long serialVersionUID = 1L;;

    /**
     * 充电桩Id
     */
    private String deviceId;

    /**
     * 车的数量
     */
    private String bikeCount;

    /**
     * 车的mac地址列表
     */
    private String macList;

    /**
     * 上传时间
     */
    private String time;

    public PostPushOntMsg() {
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
            return (T) this.context.createResponseBody("/api/iotca/business/pushOntMsg");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * dataId and callCount are both 1, the values every overload in this class passes.
     */
    public String encode() {
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    public String getBikeCount() {
        return bikeCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacList() {
        return macList;
    }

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
        return "/api/iotca/business/pushOntMsg";
    }

    /**
     * Nothing ties bikeCount to the number of entries in macList; each setter stores its value as
     * given.
     */
    public void setBikeCount(String bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacList(String macList) {
        this.macList = macList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String toString() {
        return String.format("{deviceId:%s,bikeCount:%s,macList:%s,time:%s}", new Object[]{this.deviceId, this.bikeCount, this.macList, this.time});
    }

    /**
     * Reads four values where the other request types read three. The authorizeKey check runs only
     * after all four are stored in the fields.
     */
    public PostPushOntMsg(VisitSource value_ , Map<String,SecureKey> keys) {
        isEmpty(value_.getValue("sign"));
        this.deviceId = value_.getValue("deviceId");
        this.bikeCount = value_.getValue("bikeCount");
        this.macList = value_.getValue("macList");
        this.time = value_.getValue("time");
        accessTokenIsValid( keys.get("authorizeKey"));
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String datas) {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/pushOntMsg", datas);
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

    /**
     * Both the visitor and the single key come from the arguments, so this overload does not touch
     * the context.
     */
    public String encode(VisitObject value_, SecureKey securekey_) {
        Map<String,SecureKey> securekeyMap = new HashMap<String,SecureKey>();
        securekeyMap.put(securekey_.getName(), securekey_);
        return encode(1,1,value_,securekeyMap);
    }

    /**
     * With four fields the total argument is 4, so each triple is (1, position, 4), from deviceId
     * at (1,1,4) to time at (1,4,4). A field added here needs a new triple, and the total must be
     * raised to 5 in every call.
     */
    public String encode(int dataId_ ,int callCount_,VisitObject visitor_ ,Map<String,SecureKey> securekeyMap_) {
        final String deviceId_ = this.deviceId;
        final String bikeCount_ = this.bikeCount;
        final String macList_ = this.macList;
        final String time_ = this.time;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(dataId_,callCount_,"PostPushOntMsg",this))
                        .append(visitor_.onFieldBegin(1,1,4,"deviceId" ,this)).append(visitor_.onFieldValue(1,1,4,deviceId_,this)).append(visitor_.onFieldEnd(1,1,4,"deviceId",this))
                        .append(visitor_.onFieldBegin(1,2,4,"bikeCount" ,this)).append(visitor_.onFieldValue(1,2,4,bikeCount_,this)).append(visitor_.onFieldEnd(1,2,4,"bikeCount",this))
                        .append(visitor_.onFieldBegin(1,3,4,"macList" ,this)).append(visitor_.onFieldValue(1,3,4,macList_,this)).append(visitor_.onFieldEnd(1,3,4,"macList",this))
                        .append(visitor_.onFieldBegin(1,4,4,"time" ,this)).append(visitor_.onFieldValue(1,4,4,time_,this)).append(visitor_.onFieldEnd(1,4,4,"time",this))
                .append(visitor_.onObjectEnd(dataId_,callCount_,"PostPushOntMsg",this)).toString();
    }

}
