/*
 * Holds the five reply fields of the device-ID generation call and renders them as text through a
 * visitor. The fields are filled either by the constructor that looks each one up in a VisitSource
 * or by the setters. Every encode overload ends in the four-argument encode, which walks the
 * fields in a fixed order and joins what the visitor returns. Overloads that leave out the visitor
 * or the keys take them from the inherited context.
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
 * /api/bikebht/manage/generateDeviceId 接口的响应体
 */
public class RetGenerateDeviceId extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bikebht";
    public static final String appId_ = "38";
    /**
     * mapping() returns this path, but both createResponseBody overloads write the same path as a
     * literal, so a change here has to be made there too.
     */
    public static final String mapping_ = "/api/bikebht/manage/generateDeviceId";
    private String retcode;
    private String retmsg;
    private String deviceId;
    private String cityCode;
    private String bizExtra;

    public RetGenerateDeviceId() {}

    @Override
	public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so this guard throws on every call and no
        // response body is ever created.
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/generateDeviceId");
    }

    @Override
	public String encode() {
        // Takes the visitor from the context's visit pair and the context's whole key map, then
        // delegates with object group 1 and position 1, the defaults every shorter overload uses.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * 业务扩展参数
     */	 	
    public String getBizExtra() {
        return this.bizExtra;
    }

    /**
     * 城市编码参数
     */	 	
    public String getCityCode() {
        return this.cityCode;
    }

    /**
     * 设备标识参数
     */	 	
    public String getDeviceId() {
        return this.deviceId;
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

    @Override
	public boolean isRequestBody() {
        return false;
    }

    /**
	 * 业务扩展参数
	 */	 	
    public void setBizExtra(String bizExtra) {
    this.bizExtra = bizExtra;
    }

    /**
	 * 城市编码参数
	 */	 	
    public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
    }

    /**
	 * 设备标识参数
	 */	 	
    public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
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

    @Override
	public String toString() {
        return String.format("{retcode:%s,retmsg:%s,deviceId:%s,cityCode:%s,bizExtra:%s}", this.retcode, this.retmsg, this.deviceId, this.cityCode, this.bizExtra);
    }

    /**
     * Fills each field by looking it up in the source under its own name, so the source's keys
     * must match these names exactly.
     */
    public RetGenerateDeviceId(VisitSource visitSource, Map<String, SecureKey> keys) {
        this.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.deviceId = visitSource.getValue("deviceId");
        this.cityCode = visitSource.getValue("cityCode");
        this.bizExtra = visitSource.getValue("bizExtra");
    }

    @Override
	public <T extends WebAPIBody> T createResponseBody(String remoteAddr) {
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/generateDeviceId", remoteAddr);
    }

    @Override
	public String encode(VisitObject visitor) {
        // Keeps the caller's visitor but still takes the keys from the context.
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
	public String encode(SecureKey sk) {
        // Puts the single key into a new map under its own name, so encoding sees only that key
        // instead of the context's key map.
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
	 * Joins, in this order, the visitor's object-begin result, then the begin, value and end
	 * results for each field, then the object-end result. Field callbacks always get group 1, the
	 * field's 1-based position and the total 5, so deviceId is passed as (1, 3, 5). objectGroup
	 * and number reach only the object callbacks. Adding or moving a field means updating every
	 * position and count.
	 */
	public String encode(int objectGroup, int number, VisitObject visitor, Map<String, SecureKey> sks) {
        String retcode0 = this.retcode;
        String retmsg1 = this.retmsg;
        String deviceId2 = this.deviceId;
        String cityCode3 = this.cityCode;
        String bizExtra4 = this.bizExtra;

        return new StringBuffer().append(visitor.onObjectBegin(objectGroup, number, "RetGenerateDeviceId", this))
                /*      0 */ .append(visitor.onFieldBegin (1, 1, 5, "retcode", this)).append(visitor.onFieldValue (1, 1, 5, retcode0, this)).append(visitor.onFieldEnd(1, 1, 5, "retcode", this))
                /*      1 */ .append(visitor.onFieldBegin (1, 2, 5, "retmsg", this)).append(visitor.onFieldValue (1, 2, 5, retmsg1, this)).append(visitor.onFieldEnd(1, 2, 5, "retmsg", this))
                /*      2 */ .append(visitor.onFieldBegin (1, 3, 5, "deviceId", this)).append(visitor.onFieldValue (1, 3, 5, deviceId2, this)).append(visitor.onFieldEnd(1, 3, 5, "deviceId", this))
                /*      3 */ .append(visitor.onFieldBegin (1, 4, 5, "cityCode", this)).append(visitor.onFieldValue (1, 4, 5, cityCode3, this)).append(visitor.onFieldEnd(1, 4, 5, "cityCode", this))
                /*      4 */ .append(visitor.onFieldBegin (1, 5, 5, "bizExtra", this)).append(visitor.onFieldValue (1, 5, 5, bizExtra4, this)).append(visitor.onFieldEnd(1, 5, 5, "bizExtra", this))
            .append(visitor.onObjectEnd(objectGroup, number, "RetGenerateDeviceId", this)).toString();
    }

    @Override
	public String appId() {
        return RetGenerateDeviceId.appId_;
    }

    @Override
	public String appName() {
        return RetGenerateDeviceId.appName_;
    }

    @Override
	public int getServerMode() {
        return 3;
    }

    @Override
	public String mapping() {
        return RetGenerateDeviceId.mapping_;
    }
}
