/*
 * Holds a service reply made of four status strings and a list of nested per-device records, and
 * turns it into text by driving a VisitObject visitor through a fixed sequence of callbacks. An
 * instance is filled either through setters and addData or by the constructor that reads named
 * values and nested sources from a VisitSource. Every encode overload ends in the four-argument
 * encode, which emits begin, value and end callbacks for each field in a fixed order, then hands
 * each nested record its 1-based position and the list size. The shorter overloads fill in the
 * visitor and key map from the inherited context, so that context must be set before they are
 * called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reply body whose scalar fields are all strings and whose only repeated field is the data list of
 * inner RetDevicesInfo records.
 */
public class RetBhtLockInfoList extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * These constants are what appId(), appName() and mapping() return; mapping_ is also the key
     * passed to context.createResponseBody.
     */
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    public static final String mapping_ = "/api/bikebht/device/getbhtlocklist";

    /**
     * Initialised here and never replaced, because there is no setter for it, so encode and
     * toString can rely on a non-null list.
     */
    private List<RetDevicesInfo> data = new ArrayList<RetDevicesInfo>();
    private String retcode;
    private String retmsg;
    private String reqStatus;

    /**
     * Kept as a plain string copied in from the source or a setter; it is never computed from
     * data.size(), so the two can disagree.
     */
    private String datacount;

    public RetBhtLockInfoList() {
    }

    /**
     * Appends in call order with no null or duplicate check; a null node would throw a
     * NullPointerException once encode calls o.encode on it.
     */
    public void addData(RetDevicesInfo node) {
        data.add(node);
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // The response body is created only for request bodies; this class returns false from
        // isRequestBody(), so calling this method on it always ends in the RuntimeException below.
        if (isRequestBody()) {
            return context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode() {
        // Encodes as a single top-level object (position 1 of 1) with the visitor and keys taken
        // from the context, so context and its visit pair must be non-null here.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public List<RetDevicesInfo> getData() {
        return data;
    }

    public String getDatacount() {
        return datacount;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Debug text only: values are appended unquoted and unescaped, a null field prints as "null",
     * and data prints through List.toString, which uses each record's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(512);
        sb.append('{');
        sb.append("retcode:").append(retcode);
        sb.append(",retmsg:").append(retmsg);
        sb.append(",reqStatus:").append(reqStatus);
        sb.append(",datacount:").append(datacount);
        sb.append(",data:").append(data);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Rebuilds a reply from a parsed source: each scalar field is read by its exact key name, and
     * each nested source under "data" becomes one record, kept in the order the source returns
     * them.
     */
    public RetBhtLockInfoList(VisitSource vs_, Map<String, SecureKey> keyMap_) {
        super();

        String sign = vs_.getValue("sign");

        isEmpty(sign);

        // Key names must match the field names used in encode so that a reply written and then
        // read back keeps its values.
        retcode = vs_.getValue("retcode");
        retmsg = vs_.getValue("retmsg");
        reqStatus = vs_.getValue("reqStatus");
        datacount = vs_.getValue("datacount");

        List<VisitSource> nestList;

        nestList = vs_.getNestVisitSources("data");
        for (VisitSource readVS : nestList) {
            // RetDevicesInfo is a non-static inner class, so each record is created bound to this
            // outer instance and receives the same key map.
            data.add(new RetDevicesInfo(readVS, keyMap_));
        }

    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String callbackUrl_) {
        if (isRequestBody()) {
            // Same gate as the no-argument form; the callback URL is passed through to the context
            // only when the request-body check succeeds.
            return context.createResponseBody(mapping_, callbackUrl_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode(VisitObject vo_) {
        // Uses the supplied visitor but still takes the key map from the context, so context must
        // be set even when a visitor is given.
        return encode(1, 1, vo_, context.getSecureKeys());
    }

    /**
     * Replaces the context's keys with a one-entry map keyed by the key's own name; that map is
     * what nested records receive during encoding.
     */
    public String encode(SecureKey sk_) {
        Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();

        mapKeys.put(sk_.getName(), sk_);

        return encode(1, 1, context.getVisitPair().getVisitorObject(), mapKeys);
    }

    /**
     * Needs neither the context's visitor nor its keys, so the context object is not touched on
     * this path.
     */
    public String encode(VisitObject vo_, SecureKey sk_) {
        Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();

        mapKeys.put(sk_.getName(), sk_);

        return encode(1, 1, vo_, mapKeys);
    }

    /**
     * Core encoder: objIdx_ and objCount_ give this object's 1-based position among its siblings,
     * and top-level callers pass 1 and 1. For every field call the first argument is 1 for a plain
     * value and 2 for the list field, the second is the field's 1-based position and the third is
     * the total of 5 fields.
     */
    public String encode(int objIdx_, int objCount_, VisitObject vo_, Map<String, SecureKey> keyMap_) {
        // Fields are copied into locals before any visitor call, and those copies are what the
        // scalar value callbacks receive.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String reqStatus_ = reqStatus;
        String datacount_ = datacount;

        List<RetDevicesInfo> list;
        // Starts with 4 KB of capacity and grows as needed; the result is the plain concatenation
        // of whatever the visitor callbacks return, in call order.
        StringBuffer sb = new StringBuffer(4 * 1024);

        sb.append(vo_.onObjectBegin(objIdx_, objCount_, "RetBhtLockInfoList", this));
        // Order matters: each field is framed by begin, value and end calls with matching position
        // numbers, and the visitor sees the fields in exactly this sequence.
        sb.append(vo_.onFieldBegin(1, 1, 5, "retcode", this));
        sb.append(vo_.onFieldValue(1, 1, 5, retcode_, this));
        sb.append(vo_.onFieldEnd(1, 1, 5, "retcode", this));
        sb.append(vo_.onFieldBegin(1, 2, 5, "retmsg", this));
        sb.append(vo_.onFieldValue(1, 2, 5, retmsg_, this));
        sb.append(vo_.onFieldEnd(1, 2, 5, "retmsg", this));
        sb.append(vo_.onFieldBegin(1, 3, 5, "reqStatus", this));
        sb.append(vo_.onFieldValue(1, 3, 5, reqStatus_, this));
        sb.append(vo_.onFieldEnd(1, 3, 5, "reqStatus", this));
        sb.append(vo_.onFieldBegin(1, 4, 5, "datacount", this));
        sb.append(vo_.onFieldValue(1, 4, 5, datacount_, this));
        sb.append(vo_.onFieldEnd(1, 4, 5, "datacount", this));
        // The list field gets begin and end callbacks but no value callback; its contents come
        // from the nested records' own encode output placed between them.
        sb.append(vo_.onFieldBegin(2, 5, 5, "data", this));
        // The count passed to each record is the live list size, not datacount; with three records
        // the calls receive positions (1,3), (2,3) and (3,3).
        int c = data.size();
        list = data;
        if (null != list) {
            int i = 1;
            for (RetDevicesInfo o : list) {
                // Each record gets the same visitor and key map, so any visitor state carries
                // across records in list order.
                sb.append(o.encode(i, c, vo_, keyMap_));
                i++;
            }
        }
        sb.append(vo_.onFieldEnd(2, 5, 5, "data", this));
        // Closing call repeats the same index, count and type name as the opening call so the
        // visitor can pair them.
        sb.append(vo_.onObjectEnd(objIdx_, objCount_, "RetBhtLockInfoList", this));

        return sb.toString();
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public int getServerMode() {
        return 3;
    }

    /**
     * Marks this body as a reply; the createResponseBody methods depend on this value.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }

    /**
     * One device entry of the data list, with 18 string fields; it carries the same app constants
     * and mapping as the outer class and encodes itself through the same visitor protocol.
     */
    public class RetDevicesInfo extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;
        public static final String appId_ = "38";
        public static final String appName_ = "bikebht";
        public static final String mapping_ = "/api/bikebht/device/getbhtlocklist";

        private String deviceId;
        private String devType;
        private String devName;
        private String cityCode;
        private String qrCode;
        private String productSn;
        private String lifecycle;
        private String devMac;
        private String batteryCap;
        private String lockType;
        private String lockStatus;
        private String batteryLevel;
        private String rentCount;
        private String stationId;
        private String userId;
        private String userStatus;
        private String onlineStatus;
        private String updateTime;

        public RetDevicesInfo() {
        }

        public String encode() {
            // Standalone encoding as position 1 of 1; when the record is encoded from the outer
            // encode, the four-argument form is called directly with its real list position
            // instead.
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public String getBatteryCap() {
            return batteryCap;
        }

        public String getBatteryLevel() {
            return batteryLevel;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getDevMac() {
            return devMac;
        }

        public String getDevName() {
            return devName;
        }

        public String getDevType() {
            return devType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getLifecycle() {
            return lifecycle;
        }

        public String getLockStatus() {
            return lockStatus;
        }

        public String getLockType() {
            return lockType;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getRentCount() {
            return rentCount;
        }

        public String getStationId() {
            return stationId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setBatteryCap(String batteryCap) {
            this.batteryCap = batteryCap;
        }

        public void setBatteryLevel(String batteryLevel) {
            this.batteryLevel = batteryLevel;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setLifecycle(String lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setRentCount(String rentCount) {
            this.rentCount = rentCount;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        /**
         * Same unquoted format as the outer toString; the outer class's output includes this text
         * for every entry.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(512);
            sb.append('{');
            sb.append("deviceId:").append(deviceId);
            sb.append(",devType:").append(devType);
            sb.append(",devName:").append(devName);
            sb.append(",cityCode:").append(cityCode);
            sb.append(",qrCode:").append(qrCode);
            sb.append(",productSn:").append(productSn);
            sb.append(",lifecycle:").append(lifecycle);
            sb.append(",devMac:").append(devMac);
            sb.append(",batteryCap:").append(batteryCap);
            sb.append(",lockType:").append(lockType);
            sb.append(",lockStatus:").append(lockStatus);
            sb.append(",batteryLevel:").append(batteryLevel);
            sb.append(",rentCount:").append(rentCount);
            sb.append(",stationId:").append(stationId);
            sb.append(",userId:").append(userId);
            sb.append(",userStatus:").append(userStatus);
            sb.append(",onlineStatus:").append(onlineStatus);
            sb.append(",updateTime:").append(updateTime);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Reads each field by its exact key name from one nested source, so the names here must
         * stay in step with those written by encode.
         */
        public RetDevicesInfo(VisitSource vs_, Map<String, SecureKey> keyMap_) {
            super();

            String sign = vs_.getValue("sign");

            isEmpty(sign);

            deviceId = vs_.getValue("deviceId");
            devType = vs_.getValue("devType");
            devName = vs_.getValue("devName");
            cityCode = vs_.getValue("cityCode");
            qrCode = vs_.getValue("qrCode");
            productSn = vs_.getValue("productSn");
            lifecycle = vs_.getValue("lifecycle");
            devMac = vs_.getValue("devMac");
            batteryCap = vs_.getValue("batteryCap");
            lockType = vs_.getValue("lockType");
            lockStatus = vs_.getValue("lockStatus");
            batteryLevel = vs_.getValue("batteryLevel");
            rentCount = vs_.getValue("rentCount");
            stationId = vs_.getValue("stationId");
            userId = vs_.getValue("userId");
            userStatus = vs_.getValue("userStatus");
            onlineStatus = vs_.getValue("onlineStatus");
            updateTime = vs_.getValue("updateTime");

        }

        public String encode(VisitObject vo_) {
            // Uses the supplied visitor with the context's keys, so the context must be set.
            return encode(1, 1, vo_, context.getSecureKeys());
        }

        public String encode(SecureKey sk_) {
            // Wraps the single key in a one-entry map under its own name in place of the context's
            // keys.
            Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();

            mapKeys.put(sk_.getName(), sk_);

            return encode(1, 1, context.getVisitPair().getVisitorObject(), mapKeys);
        }

        /**
         * Needs neither the context's visitor nor its keys, so the context object is not touched
         * on this path.
         */
        public String encode(VisitObject vo_, SecureKey sk_) {
            Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();

            mapKeys.put(sk_.getName(), sk_);

            return encode(1, 1, vo_, mapKeys);
        }

        /**
         * All 18 fields are plain values (first argument 1), numbered 1 to 18 with total 18;
         * objIdx_ and objCount_ come from the outer loop, for example 2 and 3 for the second of
         * three records.
         */
        public String encode(int objIdx_, int objCount_, VisitObject vo_, Map<String, SecureKey> keyMap_) {
            // Fields are copied into locals before any visitor call, and those copies are what the
            // value callbacks receive.
            String deviceId_ = deviceId;
            String devType_ = devType;
            String devName_ = devName;
            String cityCode_ = cityCode;
            String qrCode_ = qrCode;
            String productSn_ = productSn;
            String lifecycle_ = lifecycle;
            String devMac_ = devMac;
            String batteryCap_ = batteryCap;
            String lockType_ = lockType;
            String lockStatus_ = lockStatus;
            String batteryLevel_ = batteryLevel;
            String rentCount_ = rentCount;
            String stationId_ = stationId;
            String userId_ = userId;
            String userStatus_ = userStatus;
            String onlineStatus_ = onlineStatus;
            String updateTime_ = updateTime;

            StringBuffer sb = new StringBuffer(4 * 1024);

            // The type name given here and in the matching onObjectEnd call is "RetDevicesInfo",
            // which tells the visitor which kind of object it is framing.
            sb.append(vo_.onObjectBegin(objIdx_, objCount_, "RetDevicesInfo", this));
            sb.append(vo_.onFieldBegin(1, 1, 18, "deviceId", this));
            sb.append(vo_.onFieldValue(1, 1, 18, deviceId_, this));
            sb.append(vo_.onFieldEnd(1, 1, 18, "deviceId", this));
            sb.append(vo_.onFieldBegin(1, 2, 18, "devType", this));
            sb.append(vo_.onFieldValue(1, 2, 18, devType_, this));
            sb.append(vo_.onFieldEnd(1, 2, 18, "devType", this));
            sb.append(vo_.onFieldBegin(1, 3, 18, "devName", this));
            sb.append(vo_.onFieldValue(1, 3, 18, devName_, this));
            sb.append(vo_.onFieldEnd(1, 3, 18, "devName", this));
            sb.append(vo_.onFieldBegin(1, 4, 18, "cityCode", this));
            sb.append(vo_.onFieldValue(1, 4, 18, cityCode_, this));
            sb.append(vo_.onFieldEnd(1, 4, 18, "cityCode", this));
            sb.append(vo_.onFieldBegin(1, 5, 18, "qrCode", this));
            sb.append(vo_.onFieldValue(1, 5, 18, qrCode_, this));
            sb.append(vo_.onFieldEnd(1, 5, 18, "qrCode", this));
            sb.append(vo_.onFieldBegin(1, 6, 18, "productSn", this));
            sb.append(vo_.onFieldValue(1, 6, 18, productSn_, this));
            sb.append(vo_.onFieldEnd(1, 6, 18, "productSn", this));
            sb.append(vo_.onFieldBegin(1, 7, 18, "lifecycle", this));
            sb.append(vo_.onFieldValue(1, 7, 18, lifecycle_, this));
            sb.append(vo_.onFieldEnd(1, 7, 18, "lifecycle", this));
            sb.append(vo_.onFieldBegin(1, 8, 18, "devMac", this));
            sb.append(vo_.onFieldValue(1, 8, 18, devMac_, this));
            sb.append(vo_.onFieldEnd(1, 8, 18, "devMac", this));
            sb.append(vo_.onFieldBegin(1, 9, 18, "batteryCap", this));
            sb.append(vo_.onFieldValue(1, 9, 18, batteryCap_, this));
            sb.append(vo_.onFieldEnd(1, 9, 18, "batteryCap", this));
            sb.append(vo_.onFieldBegin(1, 10, 18, "lockType", this));
            sb.append(vo_.onFieldValue(1, 10, 18, lockType_, this));
            sb.append(vo_.onFieldEnd(1, 10, 18, "lockType", this));
            sb.append(vo_.onFieldBegin(1, 11, 18, "lockStatus", this));
            sb.append(vo_.onFieldValue(1, 11, 18, lockStatus_, this));
            sb.append(vo_.onFieldEnd(1, 11, 18, "lockStatus", this));
            sb.append(vo_.onFieldBegin(1, 12, 18, "batteryLevel", this));
            sb.append(vo_.onFieldValue(1, 12, 18, batteryLevel_, this));
            sb.append(vo_.onFieldEnd(1, 12, 18, "batteryLevel", this));
            sb.append(vo_.onFieldBegin(1, 13, 18, "rentCount", this));
            sb.append(vo_.onFieldValue(1, 13, 18, rentCount_, this));
            sb.append(vo_.onFieldEnd(1, 13, 18, "rentCount", this));
            sb.append(vo_.onFieldBegin(1, 14, 18, "stationId", this));
            sb.append(vo_.onFieldValue(1, 14, 18, stationId_, this));
            sb.append(vo_.onFieldEnd(1, 14, 18, "stationId", this));
            sb.append(vo_.onFieldBegin(1, 15, 18, "userId", this));
            sb.append(vo_.onFieldValue(1, 15, 18, userId_, this));
            sb.append(vo_.onFieldEnd(1, 15, 18, "userId", this));
            sb.append(vo_.onFieldBegin(1, 16, 18, "userStatus", this));
            sb.append(vo_.onFieldValue(1, 16, 18, userStatus_, this));
            sb.append(vo_.onFieldEnd(1, 16, 18, "userStatus", this));
            sb.append(vo_.onFieldBegin(1, 17, 18, "onlineStatus", this));
            sb.append(vo_.onFieldValue(1, 17, 18, onlineStatus_, this));
            sb.append(vo_.onFieldEnd(1, 17, 18, "onlineStatus", this));
            // Last field: position 18 of 18, so the visitor can see that onObjectEnd comes next.
            sb.append(vo_.onFieldBegin(1, 18, 18, "updateTime", this));
            sb.append(vo_.onFieldValue(1, 18, 18, updateTime_, this));
            sb.append(vo_.onFieldEnd(1, 18, 18, "updateTime", this));
            sb.append(vo_.onObjectEnd(objIdx_, objCount_, "RetDevicesInfo", this));

            return sb.toString();
        }

        public String appId() {
            return appId_;
        }

        public String appName() {
            return appName_;
        }

        public int getServerMode() {
            return 3;
        }

        /**
         * Also marks these records as reply data.
         */
        public boolean isRequestBody() {
            return false;
        }

        public String mapping() {
            return mapping_;
        }

    }
}
