/*
 * Models one request body for the "/api/iotca/business/hirerequest" route, with sixteen string
 * fields that can be built from incoming parameters or written out through a visitor. The
 * VisitSource constructor checks an optional "sign" parameter, decrypts six fields with the "AES"
 * key when one is supplied, and then checks the access token. The encode overloads all end in the
 * four-argument encode, which encrypts those same six fields, computes a new sign from the
 * encrypted values and emits every field plus the sign to a VisitObject. Both directions must use
 * the same signed field list, order and encrypted set, or a body written by encode will fail the
 * check when read back.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostIotHireRequest extends AbstractWebAPIBody{
	/**
	 * Returned by mapping() and passed to context.createResponseBody, so the response type this
	 * request gets is chosen by this route string.
	 */
	public static final String mapping_ = "/api/iotca/business/hirerequest";
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String serviceId;
	private String appId;
	private String terminalType;
	private String requestType;
	/**
	 * The capital D is also the wire key in the constructor, encode and toString, so renaming the
	 * field alone does not change the parameter name.
	 */
	private String DeviceId;
	private String cityCode;
	private String parkNum;
	private String bizType;
	private String deviceStakeId;
	private String coordinate;
	private String coordType;
	private String version;
	private String deviceType;
	private String openId;
	private String formId;
	public PostIotHireRequest(){
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
			// isRequestBody returns true in this class, so the exception is reached only if a
			// subclass overrides it.
			if(!this.isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
    		return (T)context.createResponseBody(this.mapping());
	}

	@Override
	public String encode() {
		// Reads the visitor and key map from the inherited context, so context must be set before
		// this call.
		return this.encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public String getBizType() {
		return bizType;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCoordType() {
		return coordType;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public String getDeviceId() {
		return DeviceId;
	}

	public String getDeviceStakeId() {
		return deviceStakeId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getFormId() {
		return formId;
	}

	public String getOpenId() {
		return openId;
	}

	public String getParkNum() {
		return parkNum;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Prints the in-memory field values, which are decrypted after construction, and leaves
		// out sign.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,requestType:%s,DeviceId:%s,cityCode:%s,parkNum:%s,bizType:%s,deviceStakeId:%s,coordinate:%s,coordType:%s,version:%s,deviceType:%s,openId:%s,formId:%s}",accessToken,serviceId,appId,terminalType,requestType,DeviceId,cityCode,parkNum,bizType,deviceStakeId,coordinate,coordType,version,deviceType,openId,formId);
	}

	/**
	 * Steps run in a fixed order: the sign check, then field assignment with decryption, then the
	 * token check. A failed sign check returns before any field is set.
	 */
	public PostIotHireRequest(VisitSource paramData,Map<String,SecureKey> securekeys){
		// With no "sign" parameter the check is skipped and isValid keeps whatever value the base
		// class gave it.
		if(!this.isEmpty(paramData.getValue("sign"))){
			// The signed text joins seven fields in a fixed order using the values exactly as
			// received, so ciphertext is signed when the sender encrypted. For example,
			// accessToken=t, serviceId=s and so on give
			// "accessToken=t&serviceId=s&appId=...&parkNum=p".
			StringBuffer sb = new StringBuffer();sb.append("accessToken=").append(paramData.getValue("accessToken"));
			sb.append("&serviceId=").append(paramData.getValue("serviceId"));
			sb.append("&appId=").append(paramData.getValue("appId"));
			sb.append("&terminalType=").append(paramData.getValue("terminalType"));
			sb.append("&requestType=").append(paramData.getValue("requestType"));
			sb.append("&DeviceId=").append(paramData.getValue("DeviceId"));
			sb.append("&parkNum=").append(paramData.getValue("parkNum"));
			// On a mismatch the constructor returns with every field null and accessTokenIsValid
			// never called.
			this.isValid = (new String(b.a(a.b(sb.toString()))).equals(paramData.getValue("sign")));
			if(!this.isValid){return;}
		}
		this.accessToken = paramData.getValue("accessToken");
		// The same six fields that encode encrypts are decrypted here: serviceId, appId,
		// terminalType, requestType, DeviceId and parkNum. The remaining fields are copied as they
		// are.
		this.serviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("serviceId")) : paramData.getValue("serviceId");
		this.appId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("appId")) : paramData.getValue("appId");
		this.terminalType = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("terminalType")) : paramData.getValue("terminalType");
		this.requestType = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("requestType")) : paramData.getValue("requestType");
		this.DeviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("DeviceId")) : paramData.getValue("DeviceId");
		this.cityCode = paramData.getValue("cityCode");
		this.parkNum = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(paramData.getValue("parkNum")) : paramData.getValue("parkNum");
		this.bizType = paramData.getValue("bizType");
		this.deviceStakeId = paramData.getValue("deviceStakeId");
		this.coordinate = paramData.getValue("coordinate");
		this.coordType = paramData.getValue("coordType");
		this.version = paramData.getValue("version");
		this.deviceType = paramData.getValue("deviceType");
		this.openId = paramData.getValue("openId");
		this.formId = paramData.getValue("formId");
		// Runs last, after accessToken is set. The "authorizeKey" entry is passed even when the
		// map has none.
		this.accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
			if(!this.isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
    		return (T)context.createResponseBody(this.mapping(),name);
	}
	@Override
	public String encode(VisitObject target) {
		return encode(1,1,target, context.getSecureKeys());
	}


	/**
	 * The new map has a single entry under key.getName(), so the fields are encrypted only when
	 * that name is "AES".
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(), keys);
	}


	@Override
	public String encode(VisitObject target, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,target, keys);
	}

	/**
	 * Works on local copies, so the object's fields stay in plain text. Only the sign field is
	 * changed, and it is overwritten by every call.
	 */
	public String encode(final int depth,final int sequence,final VisitObject _target_,final Map<String,SecureKey> keys){
		final String accessToken = this.accessToken;
		// Encryption happens when the map has an "AES" entry. This set of fields must stay equal
		// to the set the constructor decrypts.
		final String serviceId = keys.get("AES") == null ? this.serviceId : keys.get("AES").encrypt(this.serviceId);
		final String appId = keys.get("AES") == null ? this.appId : keys.get("AES").encrypt(this.appId);
		final String terminalType = keys.get("AES") == null ? this.terminalType : keys.get("AES").encrypt(this.terminalType);
		final String requestType = keys.get("AES") == null ? this.requestType : keys.get("AES").encrypt(this.requestType);
		final String DeviceId = keys.get("AES") == null ? this.DeviceId : keys.get("AES").encrypt(this.DeviceId);
		final String cityCode = this.cityCode;
		final String parkNum = keys.get("AES") == null ? this.parkNum : keys.get("AES").encrypt(this.parkNum);
		final String bizType = this.bizType;
		final String deviceStakeId = this.deviceStakeId;
		final String coordinate = this.coordinate;
		final String coordType = this.coordType;
		final String version = this.version;
		final String deviceType = this.deviceType;
		final String openId = this.openId;
		final String formId = this.formId;
		// Builds the same seven-field string, in the same order as the constructor, from the
		// encrypted values, so a receiver can rebuild it from the wire values.
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(accessToken);
		sb.append("&serviceId=").append(serviceId);
		sb.append("&appId=").append(appId);
		sb.append("&terminalType=").append(terminalType);
		sb.append("&requestType=").append(requestType);
		sb.append("&DeviceId=").append(DeviceId);
		sb.append("&parkNum=").append(parkNum);
		// Stores the result in the inherited sign field, which is then emitted as the last field.
		sign = new String(b.a(a.b(sb.toString())));
		final VisitObject target = _target_;
		StringBuffer enc = new StringBuffer();
		// depth and sequence are passed only to the object begin and end calls. Each field call
		// passes a fixed 1.
		enc.append(_target_.onObjectBegin(depth,sequence,"PostIotHireRequest",this));
		// Each field call passes 1, the field's position (1 to 17) and 17, the count of emitted
		// fields including sign. Adding a field means changing the count in every call.
		enc.append(target.onFieldBegin(1,1,17,"accessToken",this)); enc.append(target.onFieldValue(1,1,17,accessToken,this)); enc.append(target.onFieldEnd(1,1,17,"accessToken",this)); 
		enc.append(target.onFieldBegin(1,2,17,"serviceId",this)); enc.append(target.onFieldValue(1,2,17,serviceId,this)); enc.append(target.onFieldEnd(1,2,17,"serviceId",this)); 
		enc.append(target.onFieldBegin(1,3,17,"appId",this)); enc.append(target.onFieldValue(1,3,17,appId,this)); enc.append(target.onFieldEnd(1,3,17,"appId",this)); 
		enc.append(target.onFieldBegin(1,4,17,"terminalType",this)); enc.append(target.onFieldValue(1,4,17,terminalType,this)); enc.append(target.onFieldEnd(1,4,17,"terminalType",this)); 
		enc.append(target.onFieldBegin(1,5,17,"requestType",this)); enc.append(target.onFieldValue(1,5,17,requestType,this)); enc.append(target.onFieldEnd(1,5,17,"requestType",this)); 
		enc.append(target.onFieldBegin(1,6,17,"DeviceId",this)); enc.append(target.onFieldValue(1,6,17,DeviceId,this)); enc.append(target.onFieldEnd(1,6,17,"DeviceId",this)); 
		enc.append(target.onFieldBegin(1,7,17,"cityCode",this)); enc.append(target.onFieldValue(1,7,17,cityCode,this)); enc.append(target.onFieldEnd(1,7,17,"cityCode",this)); 
		enc.append(target.onFieldBegin(1,8,17,"parkNum",this)); enc.append(target.onFieldValue(1,8,17,parkNum,this)); enc.append(target.onFieldEnd(1,8,17,"parkNum",this)); 
		enc.append(target.onFieldBegin(1,9,17,"bizType",this)); enc.append(target.onFieldValue(1,9,17,bizType,this)); enc.append(target.onFieldEnd(1,9,17,"bizType",this)); 
		enc.append(target.onFieldBegin(1,10,17,"deviceStakeId",this)); enc.append(target.onFieldValue(1,10,17,deviceStakeId,this)); enc.append(target.onFieldEnd(1,10,17,"deviceStakeId",this)); 
		enc.append(target.onFieldBegin(1,11,17,"coordinate",this)); enc.append(target.onFieldValue(1,11,17,coordinate,this)); enc.append(target.onFieldEnd(1,11,17,"coordinate",this)); 
		enc.append(target.onFieldBegin(1,12,17,"coordType",this)); enc.append(target.onFieldValue(1,12,17,coordType,this)); enc.append(target.onFieldEnd(1,12,17,"coordType",this)); 
		enc.append(target.onFieldBegin(1,13,17,"version",this)); enc.append(target.onFieldValue(1,13,17,version,this)); enc.append(target.onFieldEnd(1,13,17,"version",this)); 
		enc.append(target.onFieldBegin(1,14,17,"deviceType",this)); enc.append(target.onFieldValue(1,14,17,deviceType,this)); enc.append(target.onFieldEnd(1,14,17,"deviceType",this)); 
		enc.append(target.onFieldBegin(1,15,17,"openId",this)); enc.append(target.onFieldValue(1,15,17,openId,this)); enc.append(target.onFieldEnd(1,15,17,"openId",this)); 
		enc.append(target.onFieldBegin(1,16,17,"formId",this)); enc.append(target.onFieldValue(1,16,17,formId,this)); enc.append(target.onFieldEnd(1,16,17,"formId",this)); 
		// Must come after the sign assignment above, or a stale or null sign would be written.
		enc.append(target.onFieldBegin(1,17,17,"sign",this)); enc.append(target.onFieldValue(1,17,17,sign,this)); enc.append(target.onFieldEnd(1,17,17,"sign",this)); 
		enc.append(_target_.onObjectEnd(depth,sequence,"PostIotHireRequest",this));
		return enc.toString();
	}

	@Override
	public int getServerMode() {
			return 0;
	}

	@Override
	public boolean isRequestBody() {
			return true;
	}

}
