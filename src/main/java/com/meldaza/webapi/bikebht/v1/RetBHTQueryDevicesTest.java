/*
 * Holds the reply to a device query: a return code, a message, a count, and a list of device
 * records kept in a nested inner class. An instance is filled in one of two ways: through the
 * setters and addData, or by the decoding constructor, which reads named values from a VisitSource
 * and decrypts the count and most device fields when the key map has an entry named "AES". encode
 * goes the other way. It encrypts the same fields with that key and sends object, field and
 * nested-list events to a VisitObject, joining the strings it returns in order. The parent gives
 * each device its 1-based position and the list size, so nested records are framed the same way as
 * the top-level object.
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

public class RetBHTQueryDevicesTest extends AbstractWebAPIBody
{
    private final static long serialVersionUID = 1l;
    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Starts as an empty list, so addData and the decoding constructor can append without a null
     * check. encode reads size() from this list to frame the nested records.
     */
    private List<RetBHTQueryDevicesDetailTest> data = new ArrayList<RetBHTQueryDevicesDetailTest>();

    public RetBHTQueryDevicesTest()
    {

    }

    /**
     * Appends the reference as given; ArrayList keeps duplicates. Insertion order is both the
     * order encode emits records in and the position number each record receives.
     */
    public void addData(RetBHTQueryDevicesDetailTest subObj)
    {
        this.data.add(subObj);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody below always returns false, so this guard fires on every call and the
        // method always throws.
        if (!this.isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) this.context.<RetBHTQueryDevicesTest> createResponseBody(RetBHTQueryDevicesTest.mapping_);
    }

    @Override
    public String encode()
    {
        // Encodes as a lone top-level object, position 1 of 1, using the context's default visitor
        // and its full key map. The inherited context must be set before this call, or these
        // dereferences throw a NullPointerException.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public List<RetBHTQueryDevicesDetailTest> getData()
    {
        return data;
    }

    public String getDatacount()
    {
        return datacount;
    }

    @Override
    public String getRetcode()
    {
        return retcode;
    }

    @Override
    public String getRetmsg()
    {
        return retmsg;
    }

    public void setDatacount(String datacount)
    {
        this.datacount = datacount;
    }

    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    @Override
    public String toString()
    {
        // Produces text such as {retcode:0,retmsg:ok,datacount:2,data:[{...}, {...}]}. The data
        // part comes from the List's own toString, which calls each device's toString. A null
        // field prints as the word null.
        StringBuffer sbf = new StringBuffer();
        sbf.append("{");
        sbf.append(String.format("retcode:%s,", this.retcode));
        sbf.append(String.format("retmsg:%s,", this.retmsg));
        sbf.append(String.format("datacount:%s,", this.datacount));
        sbf.append(String.format("data:%s", this.data));
        sbf.append("}");

        return sbf.toString();
    }

    /**
     * Decoding constructor. It reads the top-level values, then builds one device per nested
     * source, passing the same key map down so every level decrypts with the same key.
     */
    public RetBHTQueryDevicesTest(VisitSource visitSource, Map<String, SecureKey> secureKeys)
    {
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        // Only datacount goes through decryption; retcode and retmsg are read as plain text. The
        // key is looked up by the exact name "AES", so a map that holds its key under any other
        // name leaves the count exactly as received.
        this.datacount = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                .getValue("datacount")) : visitSource.getValue("datacount");

        // Each nested source under "data" becomes one device record, in the order
        // getNestVisitSources returns them. Because the inner class is non-static, this call binds
        // each new record to the object being built.
        for (VisitSource dataSource : visitSource.getNestVisitSources("data"))
            this.data.add(new RetBHTQueryDevicesDetailTest(dataSource, secureKeys));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
        // Same guard as the no-argument form; because isRequestBody is false, this overload also
        // always throws.
        if (!this.isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) this.context.<RetBHTQueryDevicesTest> createResponseBody(RetBHTQueryDevicesTest.mapping_, mapping);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        // Uses the caller's visitor but still takes its keys from the context, so encryption
        // follows whatever "AES" entry the context holds.
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key)
    {
        // Puts the single key into a fresh map under key.getName(). The four-argument encode
        // encrypts only when that name is exactly "AES", so a key with any other name gives plain
        // output for every field.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * realI and realMax are this object's 1-based position and the number of siblings, and they go
     * only to onObjectBegin and onObjectEnd. The public overloads always pass 1 and 1; the values
     * differ only when this body is nested.
     */
    public String encode(int realI, int realMax, VisitObject visitor, Map<String, SecureKey> keys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        // Encrypts datacount with the "AES" key if the map has one; retcode and retmsg are always
        // sent as they are.
        String datacount = keys.get("AES") == null ? this.datacount : keys.get("AES")
                .encrypt(this.datacount);

        StringBuffer sb = new StringBuffer();

        sb.append(visitor.onObjectBegin(realI, realMax, RetBHTQueryDevicesTest.class.getSimpleName(), this));

        // Each field event takes a leading flag, the field's 1-based index, and the total of four
        // fields. The three scalar fields pass 1 as the flag, while the list field data passes 2.
        sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));

        sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));

        sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
        sb.append(visitor.onFieldValue(1, 3, 4, datacount, this));
        sb.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));

        sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));

        // localI counts from 1 and localMax is the list size. With three devices they are encoded
        // as 1 of 3, 2 of 3 and 3 of 3. An empty list emits only the begin and end events of data.
        int localI = 1;
        int localMax = this.data.size();
        if (this.data != null)
            for (RetBHTQueryDevicesDetailTest obj : this.data)
            {
                // Each device gets the same visitor and key map, so its events sit between the
                // data field's begin and end strings and use the same encryption as the parent.
                sb.append(obj.encode(localI, localMax, visitor, keys));
                localI++;
            }

        sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));

        sb.append(visitor.onObjectEnd(realI, realMax, RetBHTQueryDevicesTest.class.getSimpleName(), this));

        return sb.toString();
    }

    @Override
    public String appId()
    {
        return RetBHTQueryDevicesTest.appId_;
    }

    @Override
    public String appName()
    {
        return RetBHTQueryDevicesTest.appName_;
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        // Marks this as a response body. That is what makes both createResponseBody overloads
        // throw.
        return false;
    }

    @Override
    public String mapping()
    {
        return RetBHTQueryDevicesTest.mapping_;
    }

    /**
     * The inner device class declares its own appId_, appName_ and mapping_ with the same literal
     * values. Those copies are separate constants, not references to these, so a change here does
     * not reach them.
     */
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    public static final String mapping_ = "/api/bikebht/business/bhtquerydevicesTest";

    /**
     * One device record of the query result. As a non-static inner class, each instance is tied to
     * an enclosing RetBHTQueryDevicesTest, so code outside the outer class has to create it
     * through an outer instance before passing it to addData.
     */
    public class RetBHTQueryDevicesDetailTest extends AbstractWebAPIBody
    {
        private final static long serialVersionUID = 1l;
        private String cityCode;
        private String deviceId;
        private String deviceName;
        private String coordinate;
        private String coordType;
        private String address;
        private String status;
        private String updatetime;
        private String totalcount;
        private String rentcount;
        private String restorecount;
        private String type;

        public RetBHTQueryDevicesDetailTest()
        {

        }

        @Override
        public String encode()
        {
            // When called on its own, a record encodes with its own inherited context. When
            // encoded through the parent, the four-argument form is called directly with the
            // parent's visitor, key map and position, so this context is not used.
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        public String getAddress()
        {
            return address;
        }

        public String getCityCode()
        {
            return cityCode;
        }

        public String getCoordType()
        {
            return coordType;
        }

        public String getCoordinate()
        {
            return coordinate;
        }

        public String getDeviceId()
        {
            return deviceId;
        }

        public String getDeviceName()
        {
            return deviceName;
        }

        public String getRentcount()
        {
            return rentcount;
        }

        public String getRestorecount()
        {
            return restorecount;
        }

        public String getStatus()
        {
            return status;
        }

        public String getTotalcount()
        {
            return totalcount;
        }

        public String getType()
        {
            return type;
        }

        public String getUpdatetime()
        {
            return updatetime;
        }

        public void setAddress(String address)
        {
            this.address = address;
        }

        public void setCityCode(String cityCode)
        {
            this.cityCode = cityCode;
        }

        public void setCoordType(String coordType)
        {
            this.coordType = coordType;
        }

        public void setCoordinate(String coordinate)
        {
            this.coordinate = coordinate;
        }

        public void setDeviceId(String deviceId)
        {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName)
        {
            this.deviceName = deviceName;
        }

        public void setRentcount(String rentcount)
        {
            this.rentcount = rentcount;
        }

        public void setRestorecount(String restorecount)
        {
            this.restorecount = restorecount;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public void setTotalcount(String totalcount)
        {
            this.totalcount = totalcount;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public void setUpdatetime(String updatetime)
        {
            this.updatetime = updatetime;
        }

        @Override
        public String toString()
        {
            // Produces text such as {cityCode:c1,deviceId:d1,...,type:t1}, with all twelve fields
            // in declaration order. These are the decrypted values held in memory, not the
            // encrypted form that encode sends.
            StringBuffer sbf = new StringBuffer();
            sbf.append("{");
            sbf.append(String.format("cityCode:%s,", this.cityCode));
            sbf.append(String.format("deviceId:%s,", this.deviceId));
            sbf.append(String.format("deviceName:%s,", this.deviceName));
            sbf.append(String.format("coordinate:%s,", this.coordinate));
            sbf.append(String.format("coordType:%s,", this.coordType));
            sbf.append(String.format("address:%s,", this.address));
            sbf.append(String.format("status:%s,", this.status));
            sbf.append(String.format("updatetime:%s,", this.updatetime));
            sbf.append(String.format("totalcount:%s,", this.totalcount));
            sbf.append(String.format("rentcount:%s,", this.rentcount));
            sbf.append(String.format("restorecount:%s,", this.restorecount));
            sbf.append(String.format("type:%s", this.type));
            sbf.append("}");

            return sbf.toString();
        }

        /**
         * Decoding constructor for one record. The parent calls it once per nested "data" source
         * with the parent's key map.
         */
        public RetBHTQueryDevicesDetailTest(VisitSource visitSource, Map<String, SecureKey> secureKeys)
        {
            this.isEmpty(visitSource.getValue("sign"));

            // cityCode is read as plain text. The ten fields from deviceId through restorecount
            // are each decrypted when an "AES" key is present.
            this.cityCode = visitSource.getValue("cityCode");
            this.deviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("deviceId")) : visitSource.getValue("deviceId");
            this.deviceName = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("deviceName")) : visitSource.getValue("deviceName");
            this.coordinate = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("coordinate")) : visitSource.getValue("coordinate");
            this.coordType = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("coordType")) : visitSource.getValue("coordType");
            this.address = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("address")) : visitSource.getValue("address");
            this.status = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(visitSource
                    .getValue("status")) : visitSource.getValue("status");
            this.updatetime = (secureKeys.get("AES") != null) ? secureKeys.get("AES")
                    .decrypt(visitSource.getValue("updatetime")) : visitSource.getValue("updatetime");
            this.totalcount = (secureKeys.get("AES") != null) ? secureKeys.get("AES")
                    .decrypt(visitSource.getValue("totalcount")) : visitSource.getValue("totalcount");
            this.rentcount = (secureKeys.get("AES") != null) ? secureKeys.get("AES")
                    .decrypt(visitSource.getValue("rentcount")) : visitSource.getValue("rentcount");
            this.restorecount = (secureKeys.get("AES") != null) ? secureKeys.get("AES")
                    .decrypt(visitSource.getValue("restorecount")) : visitSource.getValue("restorecount");
            // type, like cityCode, is never decrypted, so these two stay readable whether or not a
            // key is supplied.
            this.type = visitSource.getValue("type");
        }

        @Override
        public String encode(VisitObject visitor)
        {
            return this.encode(1, 1, visitor, this.context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey key)
        {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(key.getName(), key);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
        }

        @Override
        public String encode(VisitObject visitor, SecureKey key)
        {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(key.getName(), key);
            return this.encode(1, 1, visitor, keys);
        }

        public String encode(int realI, int realMax, VisitObject visitor, Map<String, SecureKey> keys)
        {
            String cityCode = this.cityCode;
            // Mirrors the constructor: the same ten fields are encrypted with the "AES" key when
            // present, and cityCode and type are passed through unchanged.
            String deviceId = keys.get("AES") == null ? this.deviceId : keys.get("AES")
                    .encrypt(this.deviceId);
            String deviceName = keys.get("AES") == null ? this.deviceName : keys.get("AES")
                    .encrypt(this.deviceName);
            String coordinate = keys.get("AES") == null ? this.coordinate : keys.get("AES")
                    .encrypt(this.coordinate);
            String coordType = keys.get("AES") == null ? this.coordType : keys.get("AES")
                    .encrypt(this.coordType);
            String address = keys.get("AES") == null ? this.address : keys.get("AES")
                    .encrypt(this.address);
            String status = keys.get("AES") == null ? this.status : keys.get("AES").encrypt(this.status);
            String updatetime = keys.get("AES") == null ? this.updatetime : keys.get("AES")
                    .encrypt(this.updatetime);
            String totalcount = keys.get("AES") == null ? this.totalcount : keys.get("AES")
                    .encrypt(this.totalcount);
            String rentcount = keys.get("AES") == null ? this.rentcount : keys.get("AES")
                    .encrypt(this.rentcount);
            String restorecount = keys.get("AES") == null ? this.restorecount : keys.get("AES")
                    .encrypt(this.restorecount);
            String type = this.type;

            StringBuffer sb = new StringBuffer();

            sb.append(visitor.onObjectBegin(realI, realMax, RetBHTQueryDevicesDetailTest.class.getSimpleName(), this));

            // Twelve fields are emitted in a fixed order, indexed 1 to 12 of 12. Every field uses
            // flag 1, because this record has no nested list.
            sb.append(visitor.onFieldBegin(1, 1, 12, "cityCode", this));
            sb.append(visitor.onFieldValue(1, 1, 12, cityCode, this));
            sb.append(visitor.onFieldEnd(1, 1, 12, "cityCode", this));

            sb.append(visitor.onFieldBegin(1, 2, 12, "deviceId", this));
            sb.append(visitor.onFieldValue(1, 2, 12, deviceId, this));
            sb.append(visitor.onFieldEnd(1, 2, 12, "deviceId", this));

            sb.append(visitor.onFieldBegin(1, 3, 12, "deviceName", this));
            sb.append(visitor.onFieldValue(1, 3, 12, deviceName, this));
            sb.append(visitor.onFieldEnd(1, 3, 12, "deviceName", this));

            sb.append(visitor.onFieldBegin(1, 4, 12, "coordinate", this));
            sb.append(visitor.onFieldValue(1, 4, 12, coordinate, this));
            sb.append(visitor.onFieldEnd(1, 4, 12, "coordinate", this));

            sb.append(visitor.onFieldBegin(1, 5, 12, "coordType", this));
            sb.append(visitor.onFieldValue(1, 5, 12, coordType, this));
            sb.append(visitor.onFieldEnd(1, 5, 12, "coordType", this));

            sb.append(visitor.onFieldBegin(1, 6, 12, "address", this));
            sb.append(visitor.onFieldValue(1, 6, 12, address, this));
            sb.append(visitor.onFieldEnd(1, 6, 12, "address", this));

            sb.append(visitor.onFieldBegin(1, 7, 12, "status", this));
            sb.append(visitor.onFieldValue(1, 7, 12, status, this));
            sb.append(visitor.onFieldEnd(1, 7, 12, "status", this));

            sb.append(visitor.onFieldBegin(1, 8, 12, "updatetime", this));
            sb.append(visitor.onFieldValue(1, 8, 12, updatetime, this));
            sb.append(visitor.onFieldEnd(1, 8, 12, "updatetime", this));

            sb.append(visitor.onFieldBegin(1, 9, 12, "totalcount", this));
            sb.append(visitor.onFieldValue(1, 9, 12, totalcount, this));
            sb.append(visitor.onFieldEnd(1, 9, 12, "totalcount", this));

            sb.append(visitor.onFieldBegin(1, 10, 12, "rentcount", this));
            sb.append(visitor.onFieldValue(1, 10, 12, rentcount, this));
            sb.append(visitor.onFieldEnd(1, 10, 12, "rentcount", this));

            sb.append(visitor.onFieldBegin(1, 11, 12, "restorecount", this));
            sb.append(visitor.onFieldValue(1, 11, 12, restorecount, this));
            sb.append(visitor.onFieldEnd(1, 11, 12, "restorecount", this));

            sb.append(visitor.onFieldBegin(1, 12, 12, "type", this));
            sb.append(visitor.onFieldValue(1, 12, 12, type, this));
            sb.append(visitor.onFieldEnd(1, 12, 12, "type", this));

            sb.append(visitor.onObjectEnd(realI, realMax, RetBHTQueryDevicesDetailTest.class.getSimpleName(), this));

            return sb.toString();
        }

        @Override
        public String appId()
        {
            return RetBHTQueryDevicesDetailTest.appId_;
        }

        @Override
        public String appName()
        {
            return RetBHTQueryDevicesDetailTest.appName_;
        }

        @Override
        public int getServerMode()
        {
            return 3;
        }

        @Override
        public boolean isRequestBody()
        {
            return false;
        }

        @Override
        public String mapping()
        {
            return RetBHTQueryDevicesDetailTest.mapping_;
        }

        /**
         * Same literal values as the outer class's constants. appId, appName and mapping therefore
         * report identical results for a record and its parent.
         */
        public static final String appId_ = "38";
        public static final String appName_ = "bikebht";
        public static final String mapping_ = "/api/bikebht/business/bhtquerydevicesTest";

    }
}
