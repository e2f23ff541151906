/*
 * Holds the four reply fields of the IoT device registration call and renders them as text through
 * a visitor. The fields are set either by the VisitSource constructor, which reads each one by
 * name, or by the setters. Every encode overload ends in the four-argument encode, which emits
 * retcode, retmsg, deviceSecret and success in that fixed order. Overloads that leave out the
 * visitor or the keys take them from the inherited context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * /api/bikebht/manage/iotRegistDevice 接口的响应体
 */
public class RetIotRegistDevice extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bikebht";
    public static final String appId_ = "38";
    /**
     * mapping() returns this path, while both createResponseBody overloads spell it out again as a
     * literal, so keep the copies equal.
     */
    public static final String mapping_ = "/api/bikebht/manage/iotRegistDevice";
    private String retcode;
    private String retmsg;
    private String deviceSecret;
    private String success;

    public RetIotRegistDevice() {}

    @Override
	public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns false in this class, so this guard throws on each call.
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/iotRegistDevice");
    }

    @Override
	public String encode() {
        // Fills in the visitor from the context's visit pair and the key map from the context,
        // then delegates with object group 1 and position 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * 设备密钥参数
     */	 	
    public String getDeviceSecret() {
        return this.deviceSecret;
    }

    /**
     * 返回码参数
     */	 	
    @Override
	public String getRetcode() {
        return this.retcode;
    }

    /**
     * 返回信息参数
     */	 	
    @Override
	public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 是否成功参数
     */	 	
    public String getSuccess() {
        return this.success;
    }

    @Override
	public boolean isRequestBody() {
        return false;
    }

    /**
	 * 设备密钥参数
	 */	 	
    public void setDeviceSecret(String deviceSecret) {
    this.deviceSecret = deviceSecret;
    }

    /**
	 * 返回码参数
	 */	 	
    @Override
	public void setRetcode(String retcode) {
    this.retcode = retcode;
    }

    /**
	 * 返回信息参数
	 */	 	
    @Override
	public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
    }

    /**
	 * 是否成功参数
	 */	 	
    public void setSuccess(String success) {
    this.success = success;
    }

    @Override
	public String toString() {
        return String.format("{retcode:%s,retmsg:%s,deviceSecret:%s,success:%s}", this.retcode, this.retmsg, this.deviceSecret, this.success);
    }

    /**
     * Looks up each of the four fields in the source under its own name, so the source's keys have
     * to match these names exactly.
     */
    public RetIotRegistDevice(VisitSource visitSource, Map<String, SecureKey> keys) {
        this.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.deviceSecret = visitSource.getValue("deviceSecret");
        this.success = visitSource.getValue("success");
    }

    @Override
	public <T extends WebAPIBody> T createResponseBody(String remoteAddr) {
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/iotRegistDevice", remoteAddr);
    }

    @Override
	public String encode(VisitObject visitor) {
        // Only the visitor is supplied by the caller; the keys still come from the context.
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
	public String encode(SecureKey sk) {
        // Puts the single key into a new map under its own name, so encoding uses only that key in
        // place of the context's key map.
        Map<String, SecureKey> sks = new HashMap<String, SecureKey> ();
        sks.put(sk.getName(), sk);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), sks);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey sk) {
        Map<String, SecureKey> sks = new HashMap<String, SecureKey> ();
        sks.put(sk.getName(), sk);
        return this.encode(1, 1, visitor, sks);
    }

	/**
	 * Joins the object-begin result, then the begin, value and end results for each field in
	 * order, then object-end. Field callbacks get group 1, the field's 1-based position and the
	 * total 4, so deviceSecret is (1, 3, 4). objectGroup and number reach only the object
	 * callbacks, and any added field needs every count raised.
	 */
	public String encode(int objectGroup, int number, VisitObject visitor, Map<String, SecureKey> sks) {
        String retcode0 = this.retcode;
        String retmsg1 = this.retmsg;
        String deviceSecret2 = this.deviceSecret;
        String success3 = this.success;

        return new StringBuffer().append(visitor.onObjectBegin(objectGroup, number, "RetIotRegistDevice", this))
                /*      0 */ .append(visitor.onFieldBegin (1, 1, 4, "retcode", this)).append(visitor.onFieldValue (1, 1, 4, retcode0, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this))
                /*      1 */ .append(visitor.onFieldBegin (1, 2, 4, "retmsg", this)).append(visitor.onFieldValue (1, 2, 4, retmsg1, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this))
                /*      2 */ .append(visitor.onFieldBegin (1, 3, 4, "deviceSecret", this)).append(visitor.onFieldValue (1, 3, 4, deviceSecret2, this)).append(visitor.onFieldEnd(1, 3, 4, "deviceSecret", this))
                /*      3 */ .append(visitor.onFieldBegin (1, 4, 4, "success", this)).append(visitor.onFieldValue (1, 4, 4, success3, this)).append(visitor.onFieldEnd(1, 4, 4, "success", this))
            .append(visitor.onObjectEnd(objectGroup, number, "RetIotRegistDevice", this)).toString();
    }

    @Override
	public String appId() {
        return RetIotRegistDevice.appId_;
    }

    @Override
	public String appName() {
        return RetIotRegistDevice.appName_;
    }

    @Override
	public int getServerMode() {
        return 3;
    }

    @Override
	public String mapping() {
        return RetIotRegistDevice.mapping_;
    }
}
