/*
 * Holds the reply to a vehicle-listing call: a result code, message, business status, a count
 * string and a list of per-vehicle detail records. It is filled either through setters and addData
 * or by the VisitSource constructor, which also builds one detail per nested entry under data.
 * Text output is produced by sending begin, value and end events to a VisitObject and joining the
 * strings it returns. Every public encode overload ends in the four-argument encode, and the outer
 * encode passes each detail its 1-based position and the list size. As a response body it refuses
 * to create a response body.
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

public class RetManageGetVhcls
    extends
    AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

    /**
     * Route key returned by mapping() and handed to the context by createResponseBody; the nested
     * detail class declares the same value, so both report one route.
     */
    public static final String mapping_ = "/api/bikebht/manage/getVhclsMgr";

    public static final String appName_ = "bikebht";

    public static final String appId_ = "38";

    /**
     * Starts as an empty list, so encode and toString work before any addData call; the
     * VisitSource constructor appends in source order, and that order becomes the element order on
     * encode.
     */
    private List<RetManageGetVhclsDetail> data = new ArrayList<RetManageGetVhclsDetail>();

    private String retcode;

    private String retmsg;

    private String bizstatus;

    /**
     * Kept as the raw string read or set; nothing ties it to data.size(), so encode emits it
     * unchanged even when the list holds a different number of entries.
     */
    private String vhclCount;

    /**
     * Leaves the four scalars null and the list empty; encode then passes nulls to onFieldValue
     * for any field that is never set.
     */
    public RetManageGetVhcls() {
        super();
    }

    /**
     * Appends without any check; a null entry is accepted by the ArrayList, and encode would then
     * throw a NullPointerException when it reaches that element.
     */
    public void addData(RetManageGetVhclsDetail data) {
        this.data.add(data);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns false for this class, so this guard throws on every call and the
        // context is never asked for a response body.
        if(!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(RetManageGetVhcls.mapping_);
    }

    @Override
    public String encode() {
        // Encodes as a top-level object, position 1 of a run of 1, with the visitor and key map
        // taken from the inherited context, which must be non-null here.
        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    public String getBizstatus() {
        return this.bizstatus;
    }

    /**
     * Returns the live list, not a copy, so additions or removals made through it show up in later
     * encode and toString output.
     */
    public List<RetManageGetVhclsDetail> getData() {
        return this.data;
    }

    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    public String getVhclCount() {
        return this.vhclCount;
    }

    public void setBizstatus(String bizstatus) {
        this.bizstatus = bizstatus;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setVhclCount(String vhclCount) {
        this.vhclCount = vhclCount;
    }

    @Override
    public String toString() {
        // The list is formatted by List.toString, which calls each detail's toString, giving
        // nested output such as data:[{vhclNum:...}].
        return String.format("{retcode:%s,retmsg:%s,bizstatus:%s,vhclCount:%s,data:%s}",
                this.retcode,
                this.retmsg,
                this.bizstatus,
                this.vhclCount,
                this.data);
    }

    @Override
    public String appId() {
        return RetManageGetVhcls.appId_;
    }

    @Override
    public String appName() {
        return RetManageGetVhcls.appName_;
    }

    @Override
    public boolean isRequestBody() {
        // Fixed false marks this as a response body; both createResponseBody overloads test it and
        // throw while it stays false.
        return false;
    }

    @Override
    public String mapping() {
        return RetManageGetVhcls.mapping_;
    }

    /**
     * Reads the sign value and hands it to isEmpty before anything else, then copies the four
     * scalars exactly as getValue returns them. Each nested source under data becomes one detail,
     * in source order, built with the same key map.
     */
    public RetManageGetVhcls(VisitSource visitSource,
            Map<String,SecureKey> secureKeys) {
        super();

        String tmp_;

        tmp_ = visitSource.getValue("sign");
        this.isEmpty(tmp_);

        this.retcode = visitSource.getValue("retcode");

        this.retmsg = visitSource.getValue("retmsg");

        this.bizstatus = visitSource.getValue("bizstatus");

        this.vhclCount = visitSource.getValue("vhclCount");

        List<VisitSource> _data = visitSource.getNestVisitSources("data");

        // The size is read once before looping; because the detail class is inner, not static,
        // each new detail gets this object as its enclosing instance.
        for(int i = 0,len = _data.size(); i < len; ++i)
            this.data.add(new RetManageGetVhclsDetail(_data
                    .get(i),
                    secureKeys));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String token) {
        // Same guard as the no-argument overload, so the token is only passed on to the context if
        // isRequestBody() returns true.
        if(!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context
                .createResponseBody(RetManageGetVhcls.mapping_,
                        token);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1,
                1,
                visitObject,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A fresh map holding only the given key, filed under its own name, replaces the context's
        // keys for this call; the context's key map is not read.
        Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
        sks.put(secureKey.getName(),
                secureKey);
        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                sks);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
        sks.put(secureKey.getName(),
                secureKey);
        return this.encode(1,
                1,
                visitObject,
                sks);
    }

    /**
     * Emits one object: begin, then five fields in fixed order, then end. In each field call the
     * first number is 1 for a scalar and 2 for the nested array, the second is the 1-based
     * position and the third is the field count 5, so adding a field means updating the count and
     * positions in every call here.
     */
    public String encode(final int indexInArray,
            final int arrayDimSize,
            VisitObject visitObject,
            Map<String,SecureKey> secureKeys) {

        String retcode = this.retcode;

        String retmsg = this.retmsg;

        String bizstatus = this.bizstatus;

        String vhclCount = this.vhclCount;

        StringBuffer buffer = new StringBuffer();

        // Receives the caller's position and run size with the type name; a top-level call passes
        // 1 and 1.
        buffer.append(visitObject.onObjectBegin(indexInArray,
                arrayDimSize,
                "RetManageGetVhcls",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                1,
                5,
                "retcode",
                this));
        buffer.append(visitObject.onFieldValue(1,
                1,
                5,
                retcode,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                1,
                5,
                "retcode",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                2,
                5,
                "retmsg",
                this));
        buffer.append(visitObject.onFieldValue(1,
                2,
                5,
                retmsg,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                2,
                5,
                "retmsg",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                3,
                5,
                "bizstatus",
                this));
        buffer.append(visitObject.onFieldValue(1,
                3,
                5,
                bizstatus,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                3,
                5,
                "bizstatus",
                this));

        buffer.append(visitObject.onFieldBegin(1,
                4,
                5,
                "vhclCount",
                this));
        buffer.append(visitObject.onFieldValue(1,
                4,
                5,
                vhclCount,
                this));
        buffer.append(visitObject.onFieldEnd(1,
                4,
                5,
                "vhclCount",
                this));

        // the data field is a nested array, marked with struct index 2
        buffer.append(visitObject.onFieldBegin(2,
                5,
                5,
                "data",
                this));

        // Elements are numbered from 1 against the list size: with three details the calls get
        // (1,3), (2,3) and (3,3); an empty list emits only the data begin and end events.
        int arrayDimSize_ = this.data.size();
        List<RetManageGetVhclsDetail> data = this.data;
        if(data != null) {
            int tcount = 1;
            for(RetManageGetVhclsDetail sself : data) {
                // The same visitor and key map flow down to every element, so a single-key
                // overload also applies that one key to the details.
                buffer.append(sself.encode(tcount,
                        arrayDimSize_,
                        visitObject,
                        secureKeys));
                tcount++;
            }
        }

        buffer.append(visitObject.onFieldEnd(2,
                5,
                5,
                "data",
                this));

        // Closes with the same index and size that were passed to onObjectBegin at the start of
        // this call.
        buffer.append(visitObject.onObjectEnd(indexInArray,
                arrayDimSize,
                "RetManageGetVhcls",
                this));

        return buffer.toString();
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    /**
     * Inner, not static: an instance needs an enclosing RetManageGetVhcls, so code outside the
     * outer class must write outer.new RetManageGetVhclsDetail(). It reports the same mapping, app
     * name and id as the outer class and encodes six scalar fields with no nesting.
     */
    public class RetManageGetVhclsDetail
        extends
        AbstractWebAPIBody
    {

        private static final long serialVersionUID = 1L;

        public static final String mapping_ = "/api/bikebht/manage/getVhclsMgr";

        public static final String appName_ = "bikebht";

        public static final String appId_ = "38";

        private String vhclNum;

        private String bizType;

        private String lockType;

        private String vhclStatus;

        private String lockStatus;

        private String pileLockStatus;

        /**
         * Leaves all six fields null; encode then passes nulls to onFieldValue for any field not
         * set.
         */
        public RetManageGetVhclsDetail() {
            super();
        }

        @Override
        public String encode() {
            // Uses this detail's own context; when encoded alone it counts as position 1 of 1,
            // whereas the outer encode supplies its real position and the list size.
            return this.encode(1,
                    1,
                    this.context.getVisitPair().getVisitorObject(),
                    this.context.getSecureKeys());
        }

        public String getBizType() {
            return this.bizType;
        }

        public String getLockStatus() {
            return this.lockStatus;
        }

        public String getLockType() {
            return this.lockType;
        }

        public String getPileLockStatus() {
            return this.pileLockStatus;
        }

        public String getVhclNum() {
            return this.vhclNum;
        }

        public String getVhclStatus() {
            return this.vhclStatus;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public void setPileLockStatus(String pileLockStatus) {
            this.pileLockStatus = pileLockStatus;
        }

        public void setVhclNum(String vhclNum) {
            this.vhclNum = vhclNum;
        }

        public void setVhclStatus(String vhclStatus) {
            this.vhclStatus = vhclStatus;
        }

        @Override
        public String toString() {
            return String.format("{vhclNum:%s,bizType:%s,lockType:%s,vhclStatus:%s,lockStatus:%s,pileLockStatus:%s}",
                    this.vhclNum,
                    this.bizType,
                    this.lockType,
                    this.vhclStatus,
                    this.lockStatus,
                    this.pileLockStatus);
        }

        @Override
        public String appId() {
            return RetManageGetVhclsDetail.appId_;
        }

        @Override
        public String appName() {
            return RetManageGetVhclsDetail.appName_;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String mapping() {
            return RetManageGetVhclsDetail.mapping_;
        }

        /**
         * Mirrors the outer constructor: sign goes to isEmpty first, then the six fields are
         * copied as getValue returns them; there is no nested list to read.
         */
        public RetManageGetVhclsDetail(VisitSource visitSource,
                Map<String,SecureKey> secureKeys) {
            super();

            String tmp_;

            tmp_ = visitSource.getValue("sign");
            this.isEmpty(tmp_);

            this.vhclNum = visitSource.getValue("vhclNum");

            this.bizType = visitSource.getValue("bizType");

            this.lockType = visitSource.getValue("lockType");

            this.vhclStatus = visitSource.getValue("vhclStatus");

            this.lockStatus = visitSource.getValue("lockStatus");

            this.pileLockStatus = visitSource.getValue("pileLockStatus");

        }

        @Override
        public String encode(VisitObject visitObject) {
            return this.encode(1,
                    1,
                    visitObject,
                    this.context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey) {
            // Wraps the key the same way as the outer class, so only that key, under its name,
            // reaches the four-argument encode.
            Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
            sks.put(secureKey.getName(),
                    secureKey);
            return this.encode(1,
                    1,
                    this.context.getVisitPair().getVisitorObject(),
                    sks);
        }

        @Override
        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
            sks.put(secureKey.getName(),
                    secureKey);
            return this.encode(1,
                    1,
                    visitObject,
                    sks);
        }

        /**
         * Same event pattern as the outer encode, with first number 1, positions 1 to 6 and total
         * 6; indexInArray and arrayDimSize come from the outer loop, e.g. 2 and 3 for the second
         * of three vehicles.
         */
        public String encode(final int indexInArray,
                final int arrayDimSize,
                VisitObject visitObject,
                Map<String,SecureKey> secureKeys) {

            String vhclNum = this.vhclNum;

            String bizType = this.bizType;

            String lockType = this.lockType;

            String vhclStatus = this.vhclStatus;

            String lockStatus = this.lockStatus;

            String pileLockStatus = this.pileLockStatus;

            StringBuffer buffer = new StringBuffer();

            buffer.append(visitObject.onObjectBegin(indexInArray,
                    arrayDimSize,
                    "RetManageGetVhclsDetail",
                    this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            1,
                            6,
                            "vhclNum",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            1,
                            6,
                            vhclNum,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            1,
                            6,
                            "vhclNum",
                            this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            2,
                            6,
                            "bizType",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            2,
                            6,
                            bizType,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            2,
                            6,
                            "bizType",
                            this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            3,
                            6,
                            "lockType",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            3,
                            6,
                            lockType,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            3,
                            6,
                            "lockType",
                            this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            4,
                            6,
                            "vhclStatus",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            4,
                            6,
                            vhclStatus,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            4,
                            6,
                            "vhclStatus",
                            this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            5,
                            6,
                            "lockStatus",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            5,
                            6,
                            lockStatus,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            5,
                            6,
                            "lockStatus",
                            this));

            buffer
                    .append(visitObject.onFieldBegin(1,
                            6,
                            6,
                            "pileLockStatus",
                            this));
            buffer
                    .append(visitObject.onFieldValue(1,
                            6,
                            6,
                            pileLockStatus,
                            this));
            buffer
                    .append(visitObject.onFieldEnd(1,
                            6,
                            6,
                            "pileLockStatus",
                            this));

            buffer.append(visitObject.onObjectEnd(indexInArray,
                    arrayDimSize,
                    "RetManageGetVhclsDetail",
                    this));

            return buffer.toString();
        }

        @Override
        public int getServerMode() {
            return 3;
        }

    }

}
