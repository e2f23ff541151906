/*
 * Response body for the device-by-name query: an outer object with three string status fields and
 * a list of device records, each held by a nested IotDeviceInfo. One parser constructor fills the
 * object and its list from a VisitSource, building one IotDeviceInfo per nested "data" source.
 * Serialization goes the other way: the four-argument encode walks the fields in a fixed order and
 * calls the VisitObject callbacks, and each list item encodes itself between the list field's
 * begin and end markers. The shorter encode overloads only choose a visitor and key map before
 * delegating.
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
 * Outer body: status strings plus the list of devices; appId(), appName() and mapping() report the
 * constants below.
 */
@SuppressWarnings("serial")
public class RetQueryIotDeviceByName extends AbstractWebAPIBody
{
    /**
     * These three constants are the values returned by appId(), appName() and mapping().
     */
    public final static String appId_ = "38";
    public final static String appName_ = "bikebht";
    public final static String mapping_ = "/api/bikebht/manage/queryIotDeviceByName";


    /**
     * A non-static inner class, so every instance is tied to an enclosing RetQueryIotDeviceByName;
     * code outside this class must create one as outer.new IotDeviceInfo().
     */
    public  class IotDeviceInfo extends AbstractWebAPIBody
    {
        public final static String appId_ = "38";
        public final static String appName_ = "bikebht";
        public final static String mapping_ = "/api/bikebht/manage/queryIotDeviceByName";

        private static final long serialVersionUID = 1L;

        /**
         * All six fields are plain strings that stay null until set by the parser constructor or a
         * setter; encode passes them to the visitor unchanged.
         */
        private String deviceId;
        private String deviceName;
        private String deviceSecret;
        private String productKey;
        private String GmtCreate;
        private String GmtModified;

        /** Constructor*/
        public IotDeviceInfo()
        {
            super();
        }

        /** visitor interface*/
        public String encode(VisitObject visitor)
        {
            // Encodes as a top-level object at position 1 of 1, taking secure keys from the
            // inherited context.
            return encode(1,1,visitor, context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey) {
            // Wraps the single key in a one-entry map keyed by its own name, then encodes with the
            // context's visitor.
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(secureKey.getName(), secureKey);
            return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
        }

        @Override
        public String encode() {
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }

        /**
         * Same one-entry map as above, but with a visitor supplied by the caller.
         */
        public String encode(VisitObject visitor, SecureKey secureKey) {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(secureKey.getName(), secureKey);
            return encode(1,1,visitor,keys);
        }

        /**
         * Emits object-begin, then a begin/value/end triple for each of the six fields in a fixed
         * order, then object-end. currentFieldIndex and totalFieldCount give this object's place
         * among its siblings; for example, the second of three list items receives 2 and 3.
         */
        public String encode(int currentFieldIndex, int totalFieldCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
        {
            String deviceId = this.deviceId;
            String deviceName = this.deviceName;
            String deviceSecret = this.deviceSecret;
            String productKey = this.productKey;
            String GmtCreate = this.GmtCreate;
            String GmtModified = this.GmtModified;

            StringBuffer result = new StringBuffer();
            /** start object tvo*/
            result.append(visitor.onObjectBegin(currentFieldIndex, totalFieldCount, "IotDeviceInfo", this));

            /** field = deviceId*/
            result.append(visitor.onFieldBegin(1, 1, 6, "deviceId", this));
            // Argument pattern for each field: 1 for a plain value, then the field's 1-based
            // position, then the total of 6. For example, GmtCreate is sent as (1, 5, 6).
            result.append(visitor.onFieldValue(1, 1, 6, deviceId, this));
            result.append(visitor.onFieldEnd(1, 1, 6, "deviceId", this));

            /** field = deviceName*/
            result.append(visitor.onFieldBegin(1, 2, 6, "deviceName", this));
            result.append(visitor.onFieldValue(1, 2, 6, deviceName, this));
            result.append(visitor.onFieldEnd(1, 2, 6, "deviceName", this));

            /** field = deviceSecret*/
            result.append(visitor.onFieldBegin(1, 3, 6, "deviceSecret", this));
            result.append(visitor.onFieldValue(1, 3, 6, deviceSecret, this));
            result.append(visitor.onFieldEnd(1, 3, 6, "deviceSecret", this));

            /** field = productKey*/
            result.append(visitor.onFieldBegin(1, 4, 6, "productKey", this));
            result.append(visitor.onFieldValue(1, 4, 6, productKey, this));
            result.append(visitor.onFieldEnd(1, 4, 6, "productKey", this));

            /** field = GmtCreate*/
            result.append(visitor.onFieldBegin(1, 5, 6, "GmtCreate", this));
            result.append(visitor.onFieldValue(1, 5, 6, GmtCreate, this));
            result.append(visitor.onFieldEnd(1, 5, 6, "GmtCreate", this));

            /** field = GmtModified*/
            result.append(visitor.onFieldBegin(1, 6, 6, "GmtModified", this));
            result.append(visitor.onFieldValue(1, 6, 6, GmtModified, this));
            result.append(visitor.onFieldEnd(1, 6, 6, "GmtModified", this));

            /** end object tvo*/
            result.append(visitor.onObjectEnd(currentFieldIndex, totalFieldCount, "IotDeviceInfo", this));
            // StringBuffer.append turns a null callback result into the text "null", so the
            // visitor is expected to return non-null strings.
            return result.toString();
        }
        /** parser interface*/
        public IotDeviceInfo(VisitSource pair, Map<String, SecureKey> secureKeys){
            // this() runs first; each field then takes whatever getValue returns for its key,
            // including for keys that are absent.
            this();

            /** check if hasSign*/
            isEmpty(pair.getValue("sign"));

            /** get value for field: deviceId */
            this.deviceId = pair.getValue("deviceId");

            /** get value for field: deviceName */
            this.deviceName = pair.getValue("deviceName");

            /** get value for field: deviceSecret */
            this.deviceSecret = pair.getValue("deviceSecret");

            /** get value for field: productKey */
            this.productKey = pair.getValue("productKey");

            /** get value for field: GmtCreate */
            this.GmtCreate = pair.getValue("GmtCreate");

            /** get value for field: GmtModified */
            this.GmtModified = pair.getValue("GmtModified");
        }

        /*** get APP ID*/
        @Override
        public String appId(){
            return appId_;
        }

        /*** get APP name*/
        @Override
        public String appName(){
            return appName_;
        }

        /*** get mapping*/
        @Override
        public String mapping(){
            return mapping_;
        }

        @Override
        public int getServerMode() {
            // Fixed server mode of 3, the same value the outer class returns.
            return 3;
        }

        @Override
        public boolean isRequestBody() {
            // A response-side body, never a request.
            return false;
        }
        /** Field Accessor*/
        public String getDeviceId() { return deviceId; }
        public String getDeviceName() { return deviceName; }
        public String getDeviceSecret() { return deviceSecret; }
        public String getProductKey() { return productKey; }
        public String getGmtCreate() { return GmtCreate; }
        public String getGmtModified() { return GmtModified; }

        public void setDeviceId(String deviceId){
            this.deviceId = deviceId;
        }
        public void setDeviceName(String deviceName){
            this.deviceName = deviceName;
        }
        public void setDeviceSecret(String deviceSecret){
            this.deviceSecret = deviceSecret;
        }
        public void setProductKey(String productKey){
            this.productKey = productKey;
        }
        public void setGmtCreate(String GmtCreate){
            this.GmtCreate = GmtCreate;
        }
        public void setGmtModified(String GmtModified){
            this.GmtModified = GmtModified;
        }

        /** to string*/
        public String toString(){
            // Every field, deviceSecret included, is printed; String.format writes null fields as
            // "null".
            return String.format("{deviceId:%s,deviceName:%s,deviceSecret:%s,productKey:%s,GmtCreate:%s,GmtModified:%s}",

        	this.deviceId,

        	this.deviceName,

        	this.deviceSecret,

        	this.productKey,

        	this.GmtCreate,

        	this.GmtModified	);
        }
    }

    private static final long serialVersionUID = 1L;

    private String retcode;
    private String retmsg;
    private String success;
    /**
     * Created in the no-argument constructor and never reassigned, since there is no setter for
     * it.
     */
    private List<IotDeviceInfo> data;

    /** Constructor*/
    public RetQueryIotDeviceByName()
    {
        super();

        // The list must exist before addData or the parser constructor adds to it; the parser
        // constructor gets it through this().
        data = new ArrayList<IotDeviceInfo>();
    }

    public void addData(IotDeviceInfo elem){
        // Appends without a null or duplicate check, so the same device can appear more than once
        // and is then encoded more than once.
        data.add(elem);
    }


    /** visitor interface*/
    public String encode(VisitObject visitor)
    {
        // Encodes as a top-level object at position 1 of 1, using the keys from the inherited
        // context.
        return encode(1,1,visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        // The single key becomes a one-entry map keyed by its name, and the context supplies the
        // visitor.
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }

    @Override
    public String encode() {
        // Both the visitor and the keys come from the context.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1,1,visitor,keys);
    }

    /**
     * Writes retcode, retmsg and success as plain fields at positions 1 to 3 of 4. It then writes
     * data as field 4, marked 2 rather than 1, with each device's full object nested between the
     * data begin and end. For example, with two devices the items are encoded as (1, 2, ...) and
     * (2, 2, ...).
     */
    public String encode(int currentFieldIndex, int totalFieldCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String success = this.success;

        StringBuffer result = new StringBuffer();
        /** start object tvo*/
        result.append(visitor.onObjectBegin(currentFieldIndex, totalFieldCount, "RetQueryIotDeviceByName", this));

        /** field = retcode*/
        result.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        result.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        result.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));

        /** field = retmsg*/
        result.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        result.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        result.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));

        /** field = success*/
        result.append(visitor.onFieldBegin(1, 3, 4, "success", this));
        result.append(visitor.onFieldValue(1, 3, 4, success, this));
        result.append(visitor.onFieldEnd(1, 3, 4, "success", this));

        /** field = data*/
        result.append(visitor.onFieldBegin(2, 4, 4, "data", this));
        // The list size is read once here and used as the sibling total for every item.
        int size = data.size();
        if(data != null){
            int index = 1;
            for (IotDeviceInfo item : data) {
                // secureKeys is passed to each item unchanged, and index increases after each
                // call, so positions run from 1 to size.
                result.append(item.encode(index++, size, visitor, secureKeys));}
        }
        result.append(visitor.onFieldEnd(2, 4, 4, "data", this));

        /** end object tvo*/
        result.append(visitor.onObjectEnd(currentFieldIndex, totalFieldCount, "RetQueryIotDeviceByName", this));
        return result.toString();
    }
    /** parser interface*/
    public RetQueryIotDeviceByName(VisitSource pair, Map<String, SecureKey> secureKeys){
        // this() creates the empty data list before nested items are appended.
        this();

        /** check if hasSign*/
        isEmpty(pair.getValue("sign"));

        /** get value for field: retcode */
        this.retcode = pair.getValue("retcode");

        /** get value for field: retmsg */
        this.retmsg = pair.getValue("retmsg");

        /** get value for field: success */
        this.success = pair.getValue("success");

        /** get value for field: data */
        List<VisitSource> data_pairs = pair.getNestVisitSources("data");

        // Each nested source becomes one device, in source order; because the class is inner, each
        // new item is bound to this outer object.
        for(VisitSource pair_item : data_pairs){ this.data.add(new IotDeviceInfo(pair_item, secureKeys));}
    }

    /*** get APP ID*/
    @Override
    public String appId(){
        return appId_;
    }

    /*** get APP name*/
    @Override
    public String appName(){
        return appName_;
    }

    /*** get mapping*/
    @Override
    public String mapping(){
        return mapping_;
    }
    /** Field Accessor*/
    public String getRetcode() { return retcode; }
    public String getRetmsg() { return retmsg; }
    public String getSuccess() { return success; }
    /**
     * Returns the live list itself, so changes made through it show up in later encode and
     * toString calls.
     */
    public List<IotDeviceInfo> getData() { return data; }

    /**
     * Only the three status strings have setters; the list changes through addData or getData.
     */
    public void setRetcode(String retcode){
        this.retcode = retcode;
    }
    public void setRetmsg(String retmsg){
        this.retmsg = retmsg;
    }
    public void setSuccess(String success){
        this.success = success;
    }
    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        // isRequestBody() always returns false here, so this method always throws.
        if(isRequestBody()){
            return context.createResponseBody(mapping_, mapping);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // For the same reason, this overload always throws as well.
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    /** to string*/
    public String toString(){
        // data is formatted through List.toString, which calls each device's toString.
        return String.format("{retcode:%s,retmsg:%s,success:%s,data:%s}",

        this.retcode,

        this.retmsg,

        this.success,

        this.data	);
    }
}
