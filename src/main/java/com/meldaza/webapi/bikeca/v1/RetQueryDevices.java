/*
 * Carries a device query reply and converts it to and from a visitor-based wire form: retcode,
 * retmsg, datacount and a list of RetQueryDevicesDetail rows. The VisitSource constructor reads
 * the top-level fields, then builds one inner detail for each nested "data" source. The
 * four-argument encode writes the top fields and then hands each row to that row's own encode,
 * along with the row's 1-based position. When the key map holds a SecureKey under the name "AES",
 * chosen fields are decrypted on read and encrypted on write. retcode, retmsg and the detail's
 * type and redpacPileFlag stay plain in both directions.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryDevices extends AbstractWebAPIBody {

    /**
     * Route path for mapping() and createResponseBody; the inner detail class declares the same
     * path.
     */
    public static final String mapping_ = "/api/bikeca/business/querydevices";

    public static final String appId_ = "37";

    public static final String appName_ = "bikeca";

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so addData and the parsing constructor can append right away.
     * getData returns this same list, so changes made through it show up in encode and toString.
     */
    private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();

    private String retcode;

    private String retmsg;

    private String datacount;

    public RetQueryDevices() {
    }

    /**
     * Appends with no null or duplicate check; every entry added becomes its own row when encoded.
     */
    public void addData(RetQueryDevicesDetail nestData) {
        data.add(nestData);
    }

    /**
     * isRequestBody() is false here, so this throws instead of asking the context for a response
     * body.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {

        if (isRequestBody()) {

            return (T) context.createResponseBody(mapping_);

        } else {

            throw new RuntimeException("this object is not a WebAPI RequestBody");

        }

    }

    /**
     * Encodes the whole reply, as item 1 of 1, with the visitor and secure keys from the inherited
     * context.
     */
    public String encode() {

        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public List<RetQueryDevicesDetail> getData() {
        return data;
    }

    public String getDatacount() {
        return datacount;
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

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // data is rendered through the list's own toString, which calls each detail's toString in
        // list order.
        return String.format(
                "{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
                new Object[] { retcode, retmsg, datacount, data });
    }

    /**
     * secureKeys must be non-null, because it is queried for "AES" and passed to every row. The
     * sign value goes to the inherited isEmpty before any field is read.
     */
    public RetQueryDevices(VisitSource root, Map<String, SecureKey> secureKeys) {
        isEmpty(root.getValue("sign"));
        retcode = root.getValue("retcode");
        retmsg = root.getValue("retmsg");
        // If the map holds an "AES" key, the raw datacount string is decrypted with it; with no
        // "AES" entry, the raw string is stored as read.
        datacount = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                "AES").decrypt(root.getValue("datacount")) : root.getValue("datacount");
        // Rows are built in the order the nested sources are returned. Each row gets the same key
        // map, so the top level and the rows follow one AES rule. Each row is created through this
        // enclosing instance.
        List<VisitSource> vs_ = root.getNestVisitSources("data");
        for (VisitSource node_ : vs_) {
            data.add(new RetQueryDevicesDetail(node_, secureKeys));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String cd) {
        if (isRequestBody()) {
            return (T) context.createResponseBody(mapping_, cd);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject visitDestination) {
        return encode(1, 1, visitDestination, context.getSecureKeys());
    }

    /**
     * The key is stored under its own getName(), so datacount and the row fields are encrypted
     * only when that name is "AES"; any other name encodes everything plain.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Same single-key map as above, but the output goes to the given visitor instead of the
     * context's.
     */
    public String encode(VisitObject visitDestination, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitDestination, secureKeys);
    }

    /**
     * Appends object-begin, three plain fields with first argument 1 at positions 1 to 3 of 4, the
     * data list at position 4, then object-end. The same visitor and key map are passed down to
     * every row.
     */
    public String encode(int pos, int totalCount, VisitObject visitDestination, Map<String, SecureKey> secureKeys) {
        String $retcode_ = retcode;
        String $retmsg_ = retmsg;
        // Encryption happens only on this local copy, so the stored datacount stays plain and
        // repeated encode calls start from the same value.
        String $datacount_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(datacount)
                : datacount;
        StringBuffer sb_ = new StringBuffer();

        sb_.append(visitDestination.onObjectBegin(pos, totalCount, "RetQueryDevices", this));

        sb_.append(visitDestination.onFieldBegin(1, 1, 4, "retcode", this));
        sb_.append(visitDestination.onFieldValue(1, 1, 4, $retcode_, this));
        sb_.append(visitDestination.onFieldEnd(1, 1, 4, "retcode", this));

        sb_.append(visitDestination.onFieldBegin(1, 2, 4, "retmsg", this));
        sb_.append(visitDestination.onFieldValue(1, 2, 4, $retmsg_, this));
        sb_.append(visitDestination.onFieldEnd(1, 2, 4, "retmsg", this));

        sb_.append(visitDestination.onFieldBegin(1, 3, 4, "datacount", this));
        sb_.append(visitDestination.onFieldValue(1, 3, 4, $datacount_, this));
        sb_.append(visitDestination.onFieldEnd(1, 3, 4, "datacount", this));

        // The list field uses 2 as its first argument. Between its begin and end callbacks, each
        // row's full object output appears, with no field-value callback for the list itself.
        sb_.append(visitDestination.onFieldBegin(2, 4, 4, "data", this));
        // Positions are 1-based within the list; with three rows, they are encoded as (1, 3), (2,
        // 3) and (3, 3).
        int nestTotalCount = data.size();
        int nestPos = 1;
        if (data != null) {
            for (RetQueryDevicesDetail nestData_ : data) {
                sb_.append(nestData_.encode(nestPos, nestTotalCount, visitDestination, secureKeys));
                nestPos = nestPos + 1;
            }
        }
        sb_.append(visitDestination.onFieldEnd(2, 4, 4, "data", this));

        sb_.append(visitDestination.onObjectEnd(pos, totalCount, "RetQueryDevices", this));
        return sb_.toString();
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
        // Same server mode as the inner detail class; RetQueryCardDaysRemaining reports 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * One device row of twelve string fields, with the same mapping, appId, appName and server
     * mode as the outer reply. The class is non-static, so each instance is tied to an enclosing
     * RetQueryDevices. Its encode output is nested inside the outer reply's data field.
     */
    public class RetQueryDevicesDetail extends AbstractWebAPIBody {

        public static final String mapping_ = "/api/bikeca/business/querydevices";

        public static final String appId_ = "37";

        public static final String appName_ = "bikeca";

        private static final long serialVersionUID = 1L;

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

        private String redpacPileFlag;

        public RetQueryDevicesDetail() {
        }

        /**
         * Encodes this row alone, as item 1 of 1, with the visitor and keys from its inherited
         * context.
         */
        public String encode() {

            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public String getAddress() {
            return address;
        }

        public String getCoordType() {
            return coordType;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getRedpacPileFlag() {
            return redpacPileFlag;
        }

        public String getRentcount() {
            return rentcount;
        }

        public String getRestorecount() {
            return restorecount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalcount() {
            return totalcount;
        }

        public String getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoordType(String coordType) {
            this.coordType = coordType;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setRedpacPileFlag(String redpacPileFlag) {
            this.redpacPileFlag = redpacPileFlag;
        }

        public void setRentcount(String rentcount) {
            this.rentcount = rentcount;
        }

        public void setRestorecount(String restorecount) {
            this.restorecount = restorecount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalcount(String totalcount) {
            this.totalcount = totalcount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        @Override
        public String toString() {
            return String.format(
                    "{deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,type:%s,redpacPileFlag:%s}",
                    new Object[] { deviceId, deviceName, coordinate, coordType, address, status, updatetime,
                            totalcount, rentcount, restorecount, type, redpacPileFlag });
        }

        /**
         * With an "AES" key in the map, the first ten fields, from deviceId through restorecount,
         * are each decrypted from their raw wire value. Without one, all fields are stored as
         * read. The key is looked up again for each field, and the sign value is passed to isEmpty
         * first.
         */
        public RetQueryDevicesDetail(VisitSource root, Map<String, SecureKey> secureKeys) {
            isEmpty(root.getValue("sign"));
            deviceId = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("deviceId")) : root.getValue("deviceId");
            deviceName = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("deviceName")) : root.getValue("deviceName");
            coordinate = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("coordinate")) : root.getValue("coordinate");
            coordType = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("coordType")) : root.getValue("coordType");
            address = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("address")) : root.getValue("address");
            status = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get("AES").decrypt(
                    root.getValue("status")) : root.getValue("status");
            updatetime = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("updatetime")) : root.getValue("updatetime");
            totalcount = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("totalcount")) : root.getValue("totalcount");
            rentcount = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("rentcount")) : root.getValue("rentcount");
            restorecount = ((SecureKey) secureKeys.get("AES")) != null ? secureKeys.get(
                    "AES").decrypt(root.getValue("restorecount")) : root.getValue("restorecount");
            // type and redpacPileFlag are never decrypted, matching encode, which never encrypts
            // them.
            type = root.getValue("type");
            redpacPileFlag = root.getValue("redpacPileFlag");
        }

        public String encode(VisitObject visitDestination) {
            return encode(1, 1, visitDestination, context.getSecureKeys());
        }

        /**
         * Wraps the key in a map under its own name; only a key named "AES" changes the encoded
         * row.
         */
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        /**
         * Same as the single-key overload, but it writes to the given visitor.
         */
        public String encode(VisitObject visitDestination, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitDestination, secureKeys);
        }

        /**
         * Encrypts the same ten fields that the parsing constructor decrypts, then appends
         * object-begin, twelve begin/value/end triples, and object-end named
         * "RetQueryDevicesDetail". Each triple carries 1, the field's index from 1 to 12, and the
         * total of 12. The encrypted set must stay in step with the decrypted set in the
         * constructor, or a round trip would leave some fields in cipher form.
         */
        public String encode(int pos, int totalCount, VisitObject visitDestination, Map<String, SecureKey> secureKeys) {
            String $deviceId_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(deviceId)
                    : deviceId;
            String $deviceName_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(deviceName)
                    : deviceName;
            String $coordinate_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(coordinate)
                    : coordinate;
            String $coordType_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(coordType)
                    : coordType;
            String $address_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(address)
                    : address;
            String $status_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(status)
                    : status;
            String $updatetime_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(updatetime)
                    : updatetime;
            String $totalcount_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(totalcount)
                    : totalcount;
            String $rentcount_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(rentcount)
                    : rentcount;
            String $restorecount_ = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(
                    restorecount) : restorecount;
            // These two fields are emitted unchanged even when an "AES" key is present.
            String $type_ = type;
            String $redpacPileFlag_ = redpacPileFlag;
            StringBuffer sb_ = new StringBuffer();

            sb_.append(visitDestination.onObjectBegin(pos, totalCount, "RetQueryDevicesDetail", this));

            sb_.append(visitDestination.onFieldBegin(1, 1, 12, "deviceId", this));
            sb_.append(visitDestination.onFieldValue(1, 1, 12, $deviceId_, this));
            sb_.append(visitDestination.onFieldEnd(1, 1, 12, "deviceId", this));

            sb_.append(visitDestination.onFieldBegin(1, 2, 12, "deviceName", this));
            sb_.append(visitDestination.onFieldValue(1, 2, 12, $deviceName_, this));
            sb_.append(visitDestination.onFieldEnd(1, 2, 12, "deviceName", this));

            sb_.append(visitDestination.onFieldBegin(1, 3, 12, "coordinate", this));
            sb_.append(visitDestination.onFieldValue(1, 3, 12, $coordinate_, this));
            sb_.append(visitDestination.onFieldEnd(1, 3, 12, "coordinate", this));

            sb_.append(visitDestination.onFieldBegin(1, 4, 12, "coordType", this));
            sb_.append(visitDestination.onFieldValue(1, 4, 12, $coordType_, this));
            sb_.append(visitDestination.onFieldEnd(1, 4, 12, "coordType", this));

            sb_.append(visitDestination.onFieldBegin(1, 5, 12, "address", this));
            sb_.append(visitDestination.onFieldValue(1, 5, 12, $address_, this));
            sb_.append(visitDestination.onFieldEnd(1, 5, 12, "address", this));

            sb_.append(visitDestination.onFieldBegin(1, 6, 12, "status", this));
            sb_.append(visitDestination.onFieldValue(1, 6, 12, $status_, this));
            sb_.append(visitDestination.onFieldEnd(1, 6, 12, "status", this));

            sb_.append(visitDestination.onFieldBegin(1, 7, 12, "updatetime", this));
            sb_.append(visitDestination.onFieldValue(1, 7, 12, $updatetime_, this));
            sb_.append(visitDestination.onFieldEnd(1, 7, 12, "updatetime", this));

            sb_.append(visitDestination.onFieldBegin(1, 8, 12, "totalcount", this));
            sb_.append(visitDestination.onFieldValue(1, 8, 12, $totalcount_, this));
            sb_.append(visitDestination.onFieldEnd(1, 8, 12, "totalcount", this));

            sb_.append(visitDestination.onFieldBegin(1, 9, 12, "rentcount", this));
            sb_.append(visitDestination.onFieldValue(1, 9, 12, $rentcount_, this));
            sb_.append(visitDestination.onFieldEnd(1, 9, 12, "rentcount", this));

            sb_.append(visitDestination.onFieldBegin(1, 10, 12, "restorecount", this));
            sb_.append(visitDestination.onFieldValue(1, 10, 12, $restorecount_, this));
            sb_.append(visitDestination.onFieldEnd(1, 10, 12, "restorecount", this));

            sb_.append(visitDestination.onFieldBegin(1, 11, 12, "type", this));
            sb_.append(visitDestination.onFieldValue(1, 11, 12, $type_, this));
            sb_.append(visitDestination.onFieldEnd(1, 11, 12, "type", this));

            sb_.append(visitDestination.onFieldBegin(1, 12, 12, "redpacPileFlag", this));
            sb_.append(visitDestination.onFieldValue(1, 12, 12, $redpacPileFlag_,
                    this));
            sb_.append(visitDestination.onFieldEnd(1, 12, 12, "redpacPileFlag", this));

            // pos and totalCount come from the outer encode loop, so a row's object callbacks show
            // its place in the list.
            sb_.append(visitDestination.onObjectEnd(pos, totalCount, "RetQueryDevicesDetail", this));
            return sb_.toString();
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
         * Detail rows are response content too, so isRequestBody reports false.
         */
        public boolean isRequestBody() {
            return false;
        }

        public String mapping() {
            return mapping_;
        }

    }

}
