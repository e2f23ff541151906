/*
 * Carries the result for the getChargeRecord mapping of the msc application: a return code, a
 * message, a count string and an ordered list of RetRecordInfo entries, each holding thirteen
 * strings. Decoding runs top down: the outer constructor reads its own keys, then builds one
 * RetRecordInfo from each nested VisitSource under "data" and passes the same key map down.
 * Encoding mirrors it: the outer encode emits its three string fields, then calls each record's
 * encode with that record's 1-based position and the list size, all inside one object frame.
 * Records are inner instances, so each one belongs to an enclosing RetGetChargeRecord.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetChargeRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    public static final String mapping_ = "/api/msc/business/getChargeRecord";
    private String retcode;
    private String retmsg;
    /**
     * Stored as given and never compared with data.size(); encode sends this string as dataCount
     * while the list callbacks get the real size, so the two can disagree when set separately.
     */
    private String dataCount;
    /**
     * Created up front so addData and the decoding constructor can append at once; list order is
     * the order in which records are encoded.
     */
    private List<RetRecordInfo> data = new ArrayList<RetRecordInfo>();

    public RetGetChargeRecord(){
    }

    /**
     * Appends without checking for null or duplicates; a null entry makes encode throw a
     * NullPointerException when it calls encode on it.
     */
    public void addData(RetRecordInfo data) {
        this.data.add(data);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        // Always false, so both createResponseBody overloads below throw on every call.
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // This branch is taken on every call because isRequestBody returns false.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.createResponseBody(mapping_, mapping);
    }

    @Override
    public String encode() {
        // The top-level body is position 1 of 1, with visitor and key map taken from context,
        // which must be set.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A one-entry map keyed by the key's name replaces the context keys for this body and for
        // every nested record; a null key throws at getName.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * i and i2 go only to the outer object frame. The three string fields get 1, their position
     * and a total of 4, while data gets 2, position 4 and total 4; adding a field means raising
     * the total in every call.
     */
    public String encode(int i, int i2, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String dataCount = this.dataCount;
        StringBuffer __sb = new StringBuffer();
        __sb.append(visitor.onObjectBegin(i, i2, "RetGetChargeRecord", this));
        __sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        __sb.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        __sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        __sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        __sb.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        __sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        __sb.append(visitor.onFieldBegin(1, 3, 4, "dataCount", this));
        __sb.append(visitor.onFieldValue(1, 3, 4, dataCount, this));
        __sb.append(visitor.onFieldEnd(1, 3, 4, "dataCount", this));
        // The list field opens with a first argument of 2 instead of 1, and its items are emitted
        // between this begin and the matching end rather than through onFieldValue.
        __sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
        // The real list length becomes every record's total; with three records the records get
        // (1, 3), (2, 3) and (3, 3).
        int dataSize = data.size();
        if (data != null) {
            int __itemIndex = 1;
            for (RetRecordInfo data_ : data) {
                // The same visitor and key map go down to each record, so nested output uses the
                // caller's settings.
                __sb.append(data_.encode(__itemIndex, dataSize, visitor, secureKeys));
                __itemIndex ++;
            }
        }
        __sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
        __sb.append(visitor.onObjectEnd(i, i2, "RetGetChargeRecord", this));
        return __sb.toString();
    }

    /**
     * Returns the live list, so changes made through it alter what encode emits later.
     */
    public List<RetRecordInfo> getData() {
        return data;
    }

    public String getDataCount() {
        return dataCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // data is formatted with List.toString, which calls each record's toString, so one record
        // yields data:[{id:...,recordType:...}].
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", retcode, retmsg, dataCount, data);
    }

    public RetGetChargeRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // The top-level keys are read before the nested list: sign first, then retcode, retmsg and
        // dataCount.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        this.retcode = visitSource.getValue("retcode");

        this.retmsg = visitSource.getValue("retmsg");

        this.dataCount = visitSource.getValue("dataCount");
        // Each nested source becomes one record, in source order, appended to the list created by
        // the field initialiser, so a decoded body holds exactly the nested entries.
        List<VisitSource> dataVisitSources = visitSource.getNestVisitSources("data");
        for (VisitSource visitSource_ : dataVisitSources) {
            // Constructed inside the outer constructor, each record is bound to this instance and
            // receives the same key map.
            this.data.add(new RetRecordInfo(visitSource_, secureKeys));
        }
    }

    /**
     * A non-static inner class: creating one needs an enclosing RetGetChargeRecord, for example
     * outer.new RetRecordInfo() from outside. It repeats the outer application identifiers and
     * mapping, so a record reports the same route as its parent.
     */
    public class RetRecordInfo extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;
        public static final String appId_ = "51";
        public static final String appName_ = "msc";
        public static final String mapping_ = "/api/msc/business/getChargeRecord";
        private String id;
        private String hireTime;
        private String payOrderId;
        private String stationId;
        private String stationName;
        private String deviceId;
        private String money;
        private String stationCoord;
        private String chargeStatus;
        private String payStatus;
        private String openTime;
        private String createTime;
        private String recordType;

        public RetRecordInfo(){
        }

        @Override
        public String appId() {
            return appId_;
        }

        @Override
        public String appName() {
            return appName_;
        }

        @Override
        public int getServerMode() {
            return 0;
        }

        @Override
        public String mapping() {
            return mapping_;
        }

        @Override
        public boolean isRequestBody() {
            // A fixed false, as on the parent, marks records as response content.
            return false;
        }

        @Override
        public String encode() {
            // Encoded on its own, a record takes position 1 of 1 and the context's visitor; inside
            // the parent's encode it gets its list position and size instead.
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitor) {
            return encode(1, 1, visitor, context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey) {
            // Wraps the single key in a map under its name; a null key throws at getName.
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        @Override
        public String encode(VisitObject visitor, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitor, secureKeys);
        }

        /**
         * i is the record's position in the parent list and i2 the list size, used only for the
         * object frame; all thirteen fields get 1, their position in declaration order and a total
         * of 13.
         */
        public String encode(int i, int i2, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            String id = this.id;
            String hireTime = this.hireTime;
            String payOrderId = this.payOrderId;
            String stationId = this.stationId;
            String stationName = this.stationName;
            String deviceId = this.deviceId;
            String money = this.money;
            String stationCoord = this.stationCoord;
            String chargeStatus = this.chargeStatus;
            String payStatus = this.payStatus;
            String openTime = this.openTime;
            String createTime = this.createTime;
            String recordType = this.recordType;
            StringBuffer __sb = new StringBuffer();
            // The object frame surrounds thirteen begin/value/end triples from id through
            // recordType, and the output is their results joined, so changing the order of these
            // lines changes the encoded text.
            __sb.append(visitor.onObjectBegin(i, i2, "RetRecordInfo", this));
            __sb.append(visitor.onFieldBegin(1, 1, 13, "id", this));
            __sb.append(visitor.onFieldValue(1, 1, 13, id, this));
            __sb.append(visitor.onFieldEnd(1, 1, 13, "id", this));
            __sb.append(visitor.onFieldBegin(1, 2, 13, "hireTime", this));
            __sb.append(visitor.onFieldValue(1, 2, 13, hireTime, this));
            __sb.append(visitor.onFieldEnd(1, 2, 13, "hireTime", this));
            __sb.append(visitor.onFieldBegin(1, 3, 13, "payOrderId", this));
            __sb.append(visitor.onFieldValue(1, 3, 13, payOrderId, this));
            __sb.append(visitor.onFieldEnd(1, 3, 13, "payOrderId", this));
            __sb.append(visitor.onFieldBegin(1, 4, 13, "stationId", this));
            __sb.append(visitor.onFieldValue(1, 4, 13, stationId, this));
            __sb.append(visitor.onFieldEnd(1, 4, 13, "stationId", this));
            __sb.append(visitor.onFieldBegin(1, 5, 13, "stationName", this));
            __sb.append(visitor.onFieldValue(1, 5, 13, stationName, this));
            __sb.append(visitor.onFieldEnd(1, 5, 13, "stationName", this));
            __sb.append(visitor.onFieldBegin(1, 6, 13, "deviceId", this));
            __sb.append(visitor.onFieldValue(1, 6, 13, deviceId, this));
            __sb.append(visitor.onFieldEnd(1, 6, 13, "deviceId", this));
            __sb.append(visitor.onFieldBegin(1, 7, 13, "money", this));
            __sb.append(visitor.onFieldValue(1, 7, 13, money, this));
            __sb.append(visitor.onFieldEnd(1, 7, 13, "money", this));
            __sb.append(visitor.onFieldBegin(1, 8, 13, "stationCoord", this));
            __sb.append(visitor.onFieldValue(1, 8, 13, stationCoord, this));
            __sb.append(visitor.onFieldEnd(1, 8, 13, "stationCoord", this));
            __sb.append(visitor.onFieldBegin(1, 9, 13, "chargeStatus", this));
            __sb.append(visitor.onFieldValue(1, 9, 13, chargeStatus, this));
            __sb.append(visitor.onFieldEnd(1, 9, 13, "chargeStatus", this));
            __sb.append(visitor.onFieldBegin(1, 10, 13, "payStatus", this));
            __sb.append(visitor.onFieldValue(1, 10, 13, payStatus, this));
            __sb.append(visitor.onFieldEnd(1, 10, 13, "payStatus", this));
            __sb.append(visitor.onFieldBegin(1, 11, 13, "openTime", this));
            __sb.append(visitor.onFieldValue(1, 11, 13, openTime, this));
            __sb.append(visitor.onFieldEnd(1, 11, 13, "openTime", this));
            __sb.append(visitor.onFieldBegin(1, 12, 13, "createTime", this));
            __sb.append(visitor.onFieldValue(1, 12, 13, createTime, this));
            __sb.append(visitor.onFieldEnd(1, 12, 13, "createTime", this));
            // recordType is position 13 of 13; a new field needs its own triple and the total
            // raised to 14 in every field call.
            __sb.append(visitor.onFieldBegin(1, 13, 13, "recordType", this));
            __sb.append(visitor.onFieldValue(1, 13, 13, recordType, this));
            __sb.append(visitor.onFieldEnd(1, 13, 13, "recordType", this));
            __sb.append(visitor.onObjectEnd(i, i2, "RetRecordInfo", this));
            return __sb.toString();
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getHireTime() {
            return hireTime;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getStationCoord() {
            return stationCoord;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setHireTime(String hireTime) {
            this.hireTime = hireTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public void setStationCoord(String stationCoord) {
            this.stationCoord = stationCoord;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        @Override
        public String toString() {
            // The thirteen placeholders are matched to the arguments by position, so adding or
            // reordering a field means changing both the pattern and the argument list.
            return String.format("{id:%s,hireTime:%s,payOrderId:%s,stationId:%s,stationName:%s,deviceId:%s,money:%s,stationCoord:%s,chargeStatus:%s,payStatus:%s,openTime:%s,createTime:%s,recordType:%s}", id, hireTime, payOrderId, stationId, stationName, deviceId, money, stationCoord, chargeStatus, payStatus, openTime, createTime, recordType);
        }

        public RetRecordInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
            // Reads sign first, then each of the thirteen fields from the key equal to its name;
            // times, money and coordinates are kept as raw strings with no parsing.
            String sign = visitSource.getValue("sign");
            isEmpty(sign);

            this.id = visitSource.getValue("id");

            this.hireTime = visitSource.getValue("hireTime");

            this.payOrderId = visitSource.getValue("payOrderId");

            this.stationId = visitSource.getValue("stationId");

            this.stationName = visitSource.getValue("stationName");

            this.deviceId = visitSource.getValue("deviceId");

            this.money = visitSource.getValue("money");

            this.stationCoord = visitSource.getValue("stationCoord");

            this.chargeStatus = visitSource.getValue("chargeStatus");

            this.payStatus = visitSource.getValue("payStatus");

            this.openTime = visitSource.getValue("openTime");

            this.createTime = visitSource.getValue("createTime");

            this.recordType = visitSource.getValue("recordType");
        }

    }

}
