/*
 * Holds the reply of the mopedca getdevicestatus call: a return code and message plus one device's
 * identity, position, status, update time and counters, all kept as strings. The object is either
 * built empty and filled through setters, or read by field name from a VisitSource by the
 * two-argument constructor. encode walks the fields in a fixed order, hands each one to a
 * VisitObject and joins the fragments it returns into one string. Encoding and reading take the
 * same kind of key map, so a reply written with a key must be read with that same key.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetMopedStatus extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;

    /**
     * deviceId through posinfos are the fields that pass through the "AES" key when one is
     * supplied; retcode, retmsg and sign never do.
     */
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
    private String posinfos;

    /**
     * appId_ and appName_ hold the same values in the other mopedca bodies; only mapping_ tells
     * this reply apart.
     */
    public static final String appId_ = "41";
    public static final String appName_ = "mopedca";
    public static final String mapping_ = "/mopedca/business/getdevicestatus";

    public String appName() {
        return appName_;
    }

    public String appId() {
        return appId_;
    }

    public String mapping() {
        return mapping_;
    }

    public int getServerMode() {
        return 3;
    }

    /**
     * Returning false marks this body as a reply, which decides the outcome of both
     * createResponseBody overloads.
     */
    public boolean isRequestBody() {
        return false;
    }

    /**
     * isRequestBody is always false here, so this never reaches context and every call throws a
     * RuntimeException.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody())
            return context.createResponseBody(mapping_);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Follows the same rule as the no-argument overload: errMsg is never used and the call always
     * throws.
     */
    public <T extends WebAPIBody> T createResponseBody(String errMsg) {
        if (isRequestBody())
            return context.createResponseBody(mapping_, errMsg);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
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

    public String getPosinfos() {
        return posinfos;
    }

    public String getRentcount() {
        return rentcount;
    }

    public String getRestorecount() {
        return restorecount;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalcount() {
        return totalcount;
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

    public void setPosinfos(String posinfos) {
        this.posinfos = posinfos;
    }

    public void setRentcount(String rentcount) {
        this.rentcount = rentcount;
    }

    public void setRestorecount(String restorecount) {
        this.restorecount = restorecount;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Treats null, a blank string, and the text null in any letter case after trimming as empty;
     * for example "  NULL " is empty while "0" is not. The toString result is checked for null
     * again because an object's toString may return null.
     */
    protected boolean isEmpty(Object val){
        if (val == null) return true;

        String _val = val.toString();

        if (_val == null || _val.trim().length() == 0 || "null".equalsIgnoreCase(_val.trim()))
            return true;

        return false;
    }

    /**
     * Takes both the visitor and the full key map from context, so context must be set before
     * calling; level and sequence start at 1 for a top-level object.
     */
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return this.encode(1, 1, obj, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map under its own name, so fields are encrypted only when
     * sk.getName() returns "AES"; a key with any other name leaves every field plain.
     */
    public String encode(SecureKey sk) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(sk.getName(), sk);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), m);
    }

    /**
     * Combines a caller-chosen visitor with a one-key map built the same way as in
     * encode(SecureKey).
     */
    public String encode(VisitObject obj, SecureKey sk) {
        Map<String, SecureKey> m = new HashMap<String, SecureKey>();
        m.put(sk.getName(), sk);
        return this.encode(1, 1, obj, m);
    }

    /**
     * Output follows a fixed order: object begin, then a begin/value/end triple for each field,
     * then object end. The "AES" entry is looked up separately for each field, and when it is
     * missing the value goes out unchanged.
     */
    private String encode(int level, int seq, VisitObject obj, Map<String, SecureKey> sks){
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        // Only these local copies are encrypted; the fields keep their plaintext, so encoding
        // twice with the same key starts from the same values.
        String deviceId_ = sks.get("AES") == null ? deviceId : sks.get("AES").encrypt(deviceId);
        String deviceName_ = sks.get("AES") == null ? deviceName : sks.get("AES").encrypt(deviceName);
        String coordinate_ = sks.get("AES") == null ? coordinate : sks.get("AES").encrypt(coordinate);
        String coordType_ = sks.get("AES") == null ? coordType : sks.get("AES").encrypt(coordType);
        String address_ = sks.get("AES") == null ? address : sks.get("AES").encrypt(address);
        String status_ = sks.get("AES") == null ? status : sks.get("AES").encrypt(status);
        String updatetime_ = sks.get("AES") == null ? updatetime : sks.get("AES").encrypt(updatetime);
        String totalcount_ = sks.get("AES") == null ? totalcount : sks.get("AES").encrypt(totalcount);
        String rentcount_ = sks.get("AES") == null ? rentcount : sks.get("AES").encrypt(rentcount);
        String restorecount_ = sks.get("AES") == null ? restorecount : sks.get("AES").encrypt(restorecount);
        String posinfos_ = sks.get("AES") == null ? posinfos : sks.get("AES").encrypt(posinfos);

        StringBuffer buf = new StringBuffer();
        // level and seq go only to the object begin and end callbacks; every field call uses a
        // hard-coded level of 1.
        buf.append(obj.onObjectBegin(level, seq, "RetGetMopedStatus", this));
        // Each field call carries level, position and total count: retcode is 1 of 14, deviceId 3
        // of 14, and sign 14 of 14. Adding a field means renumbering every later position and
        // raising the total on every line.
        buf.append(obj.onFieldBegin(1,1,14, "retcode",this)).append(obj.onFieldValue(1,1,14, retcode_,this)).append(obj.onFieldEnd(1,1,14, "retcode",this));
        buf.append(obj.onFieldBegin(1,2,14, "retmsg",this)).append(obj.onFieldValue(1,2,14, retmsg_,this)).append(obj.onFieldEnd(1,2,14, "retmsg",this));
        buf.append(obj.onFieldBegin(1,3,14, "deviceId",this)).append(obj.onFieldValue(1,3,14, deviceId_,this)).append(obj.onFieldEnd(1,3,14, "deviceId",this));
        buf.append(obj.onFieldBegin(1,4,14, "deviceName",this)).append(obj.onFieldValue(1,4,14, deviceName_,this)).append(obj.onFieldEnd(1,4,14, "deviceName",this));
        buf.append(obj.onFieldBegin(1,5,14, "coordinate",this)).append(obj.onFieldValue(1,5,14, coordinate_,this)).append(obj.onFieldEnd(1,5,14, "coordinate",this));
        buf.append(obj.onFieldBegin(1,6,14, "coordType",this)).append(obj.onFieldValue(1,6,14, coordType_,this)).append(obj.onFieldEnd(1,6,14, "coordType",this));
        buf.append(obj.onFieldBegin(1,7,14, "address",this)).append(obj.onFieldValue(1,7,14, address_,this)).append(obj.onFieldEnd(1,7,14, "address",this));
        buf.append(obj.onFieldBegin(1,8,14, "status",this)).append(obj.onFieldValue(1,8,14, status_,this)).append(obj.onFieldEnd(1,8,14, "status",this));
        buf.append(obj.onFieldBegin(1,9,14, "updatetime",this)).append(obj.onFieldValue(1,9,14, updatetime_,this)).append(obj.onFieldEnd(1,9,14, "updatetime",this));
        buf.append(obj.onFieldBegin(1,10,14, "totalcount",this)).append(obj.onFieldValue(1,10,14, totalcount_,this)).append(obj.onFieldEnd(1,10,14, "totalcount",this));
        buf.append(obj.onFieldBegin(1,11,14, "rentcount",this)).append(obj.onFieldValue(1,11,14, rentcount_,this)).append(obj.onFieldEnd(1,11,14, "rentcount",this));
        buf.append(obj.onFieldBegin(1,12,14, "restorecount",this)).append(obj.onFieldValue(1,12,14, restorecount_,this)).append(obj.onFieldEnd(1,12,14, "restorecount",this));
        buf.append(obj.onFieldBegin(1,13,14, "posinfos",this)).append(obj.onFieldValue(1,13,14, posinfos_,this)).append(obj.onFieldEnd(1,13,14, "posinfos",this));
        // sign is not declared in this class and is written as it stands, with no encryption, as
        // the last field.
        buf.append(obj.onFieldBegin(1,14,14, "sign",this)).append(obj.onFieldValue(1,14,14, sign,this)).append(obj.onFieldEnd(1,14,14, "sign",this));

        buf.append(obj.onObjectEnd(level, seq, "RetGetMopedStatus", this) );
        return buf.toString();
    }

    /**
     * Leaves every field null; used when the reply is assembled through setters.
     */
    public RetGetMopedStatus(){}

    /**
     * Reads each field by its own name from source; with an "AES" key the eleven device fields are
     * decrypted with it, mirroring encode, so the reader must hold the same key the writer used.
     */
    public RetGetMopedStatus(VisitSource source, Map<String, SecureKey> sks) {
        isEmpty(source.getValue("sign"));

        // retcode and retmsg are taken as they arrive, without decryption, matching encode, which
        // writes them in plain form.
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        deviceId = sks.get("AES") == null ? source.getValue("deviceId") : sks.get("AES").decrypt(source.getValue("deviceId"));
        deviceName = sks.get("AES") == null ? source.getValue("deviceName") : sks.get("AES").decrypt(source.getValue("deviceName"));
        coordinate = sks.get("AES") == null ? source.getValue("coordinate") : sks.get("AES").decrypt(source.getValue("coordinate"));
        coordType = sks.get("AES") == null ? source.getValue("coordType") : sks.get("AES").decrypt(source.getValue("coordType"));
        address = sks.get("AES") == null ? source.getValue("address") : sks.get("AES").decrypt(source.getValue("address"));
        status = sks.get("AES") == null ? source.getValue("status") : sks.get("AES").decrypt(source.getValue("status"));
        updatetime = sks.get("AES") == null ? source.getValue("updatetime") : sks.get("AES").decrypt(source.getValue("updatetime"));
        totalcount = sks.get("AES") == null ? source.getValue("totalcount") : sks.get("AES").decrypt(source.getValue("totalcount"));
        rentcount = sks.get("AES") == null ? source.getValue("rentcount") : sks.get("AES").decrypt(source.getValue("rentcount"));
        restorecount = sks.get("AES") == null ? source.getValue("restorecount") : sks.get("AES").decrypt(source.getValue("restorecount"));
        posinfos = sks.get("AES") == null ? source.getValue("posinfos") : sks.get("AES").decrypt(source.getValue("posinfos"));

    }
}
