/*
 * Holds the request for the iotca lockStatusCmd path, with three string fields: deviceId, cmdOrder
 * and orderType. When sending, the setters fill the fields, and every encode overload ends in the
 * four-argument encode, which walks the fields in a fixed order through a VisitObject and joins
 * the strings it returns. When receiving, the VisitSource constructor reads the same field names
 * and runs the inherited sign and authorizeKey checks. createResponseBody and the encode overloads
 * that draw on the context dereference the inherited context, so it must be set before they are
 * called.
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
 * PostLockStatusCmd
 * 锁的控制命令发送
 */
public class PostLockStatusCmd extends AbstractWebAPIBody {

    /**
     * appId(), appName(), mapping() and both createResponseBody methods repeat these literals
     * instead of reading the constants, so a change here must also be made there.
     */
    public static final String appId_ = "44";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/lockStatusCmd";
    private static final long serialVersionUID = 1L;;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 命令内容
     */
    private String cmdOrder;

    /**
     * 命令提供者的类型
     */
    private String orderType;

    public PostLockStatusCmd() {
    }

    public String appId() {
        return "44";
    }

    public String appName() {
        return "iotca";
    }

    /**
     * The cast to T is unchecked: if T does not match what the context builds, a
     * ClassCastException is thrown at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/lockStatusCmd");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode() {
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    public String getCmdOrder() {
        return cmdOrder;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getServerMode() {
        return 3;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/iotca/business/lockStatusCmd";
    }

    public void setCmdOrder(String cmdOrder) {
        this.cmdOrder = cmdOrder;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String toString() {
        return String.format("{deviceId:%s,cmdOrder:%s,orderType:%s}", new Object[]{this.deviceId, this.cmdOrder, this.orderType});
    }

    /**
     * The sign check runs before any field is copied, and the authorizeKey check runs after. If
     * keys has no authorizeKey entry, Map.get passes null on.
     */
    public PostLockStatusCmd(VisitSource value_ , Map<String,SecureKey> keys) {
        isEmpty(value_.getValue("sign"));
        this.deviceId = value_.getValue("deviceId");
        this.cmdOrder = value_.getValue("cmdOrder");
        this.orderType = value_.getValue("orderType");
        accessTokenIsValid( keys.get("authorizeKey"));
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String datas) {
        if(isRequestBody()) {
            return (T) this.context.createResponseBody("/api/iotca/business/lockStatusCmd", datas);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject value_) {
        return encode(1,1,value_,this.context.getSecureKeys());
    }

    /**
     * Builds a one-entry map keyed by the key's own name and uses it for this call in place of the
     * context's keys.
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
     * Fields are copied to locals, and then the visitor receives object begin, a begin/value/end
     * triple for each field, and object end, in that order, with each result appended. The int
     * arguments are 1, the field position and the field total; for example, cmdOrder gets (1,2,3).
     * A new field needs a new position, and the total must be raised in every call.
     */
    public String encode(int dataId_ ,int callCount_,VisitObject visitor_ ,Map<String,SecureKey> securekeyMap_) {
        final String deviceId_ = this.deviceId;
        final String cmdOrder_ = this.cmdOrder;
        final String orderType_ = this.orderType;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(dataId_,callCount_,"PostLockStatusCmd",this))
                        .append(visitor_.onFieldBegin(1,1,3,"deviceId" ,this)).append(visitor_.onFieldValue(1,1,3,deviceId_,this)).append(visitor_.onFieldEnd(1,1,3,"deviceId",this))
                        .append(visitor_.onFieldBegin(1,2,3,"cmdOrder" ,this)).append(visitor_.onFieldValue(1,2,3,cmdOrder_,this)).append(visitor_.onFieldEnd(1,2,3,"cmdOrder",this))
                        .append(visitor_.onFieldBegin(1,3,3,"orderType" ,this)).append(visitor_.onFieldValue(1,3,3,orderType_,this)).append(visitor_.onFieldEnd(1,3,3,"orderType",this))
                .append(visitor_.onObjectEnd(dataId_,callCount_,"PostLockStatusCmd",this)).toString();
    }

}
