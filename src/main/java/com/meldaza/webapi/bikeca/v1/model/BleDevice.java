/*
 * Holds a Bluetooth device's name, MAC and RSSI as plain strings, fills them from a VisitSource,
 * and turns them into text through a VisitObject visitor. All four public encode overloads end in
 * the four-argument encode. That method emits an object begin, then a begin, value and end for
 * each field in a fixed order, then an object end. The visitor's return strings are joined in that
 * order. Because isRequestBody returns false, neither createResponseBody overload can produce a
 * response body for this class.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//**********************prohibit modification area**********************
public class BleDevice extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/object";

    private String name; // 蓝牙设备的名称
    private String MAC; // 蓝牙设备的MAC地址
    private String RSSI; // 蓝牙信号强度

    public BleDevice() {
        super();
    }

    /**
     * isRequestBody is fixed to false here, so this always throws RuntimeException and the context
     * branch is never taken.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.<T>createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * The same guard as the no-argument overload applies, so the id never reaches the context and
     * the call always throws.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends WebAPIBody> T createResponseBody(String id) {
        if (isRequestBody()) {
            return context.<T>createResponseBody(mapping(), id);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Encodes as an outer body with type and fieldNumber both 1, taking the visitor and the key
     * map from the inherited context.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Wraps the one key in a fresh map under its own getName(), so for this call it replaces the
     * context's key map entirely. A null key throws NullPointerException at getName().
     */
    @Override
    public String encode(SecureKey secureKey4BodyEncrypt) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey4BodyEncrypt.getName(), secureKey4BodyEncrypt);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey4BodyEncrypt) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey4BodyEncrypt.getName(), secureKey4BodyEncrypt);
        return encode(1, 1, visitObject, secureKeys);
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
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * Fields print in declaration order, and a null field prints as the word null. For example,
     * name "bike1", MAC null and RSSI "-60" give {name:bike1,MAC:null,RSSI:-60}.
     */
    @Override
    public String toString() {
        return String.format("{name:%s,MAC:%s,RSSI:%s}", name, MAC, RSSI);
    }

//**********************allow to modification area**********************

    /**
     * 蓝牙设备的名称
     */
    public String getName() {
        return name;
    }

    /**
     * 蓝牙设备的名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 蓝牙设备的MAC地址
     */
    public String getMAC() {
        return MAC;
    }

    /**
     * 蓝牙设备的MAC地址
     */
    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    /**
     * 蓝牙信号强度
     */
    public String getRSSI() {
        return RSSI;
    }

    /**
     * 蓝牙信号强度
     */
    public void setRSSI(String RSSI) {
        this.RSSI = RSSI;
    }

    /**
     * Each field is copied from the source under a key spelled exactly like the field, case
     * included. The incoming data must therefore use "MAC" and "RSSI" in upper case.
     */
    public BleDevice(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");

        if (!isEmpty(sign)) {
            //TODO:验证签名
        }

        name = visitSource.getValue("name");
        MAC = visitSource.getValue("MAC");
        RSSI = visitSource.getValue("RSSI");
    }

    /**
     * Field values are copied into locals before any visitor call, so what is emitted is read up
     * front. A callback that changes this object through the reference it receives cannot alter
     * the output. In each field call the second argument is the field's 1-based position and the
     * third is the field count, 3. A new field needs its own begin/value/end triple, with every
     * count raised to match.
     */
    public String encode(int type, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        final String name_ = name;
        final String MAC_ = MAC;
        final String RSSI_ = RSSI;

        StringBuffer r = new StringBuffer();
        // The caller's type and fieldNumber reach only the object begin and end calls. The field
        // calls always use their own fixed positions.
        r.append(visitObject.onObjectBegin(type, fieldNumber, "BleDevice", this));
        r.append(visitObject.onFieldBegin(1, 1, 3, "name", this));
        r.append(visitObject.onFieldValue(1, 1, 3, name_, this));
        r.append(visitObject.onFieldEnd(1, 1, 3, "name", this));
        r.append(visitObject.onFieldBegin(1, 2, 3, "MAC", this));
        r.append(visitObject.onFieldValue(1, 2, 3, MAC_, this));
        r.append(visitObject.onFieldEnd(1, 2, 3, "MAC", this));
        r.append(visitObject.onFieldBegin(1, 3, 3, "RSSI", this));
        r.append(visitObject.onFieldValue(1, 3, 3, RSSI_, this));
        r.append(visitObject.onFieldEnd(1, 3, 3, "RSSI", this));
        r.append(visitObject.onObjectEnd(type, fieldNumber, "BleDevice", this));
        return r.toString();
    }
}
//**********************allow to modification area**********************
