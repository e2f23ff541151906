/*
 * Models the nine string parameters of a POST to the requestMgr path and writes them out as
 * visitor callbacks. Fields are filled either by setters after the no-argument constructor or by
 * the VisitSource constructor. That constructor hands the sign value to isEmpty, copies the nine
 * parameters by key and then calls accessTokenIsValid with the authorizeKey entry. Every public
 * encode overload supplies a visitor and a key map and delegates to the four-argument encode,
 * which fixes the output order. The overloads without an explicit visitor, the single-key overload
 * and both createResponseBody methods need the inherited context to be set.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostManageRequest extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/**
	 * Repeated verbatim in both createResponseBody methods; editing only this constant makes
	 * mapping() and the response path disagree.
	 */
	public final static String mapping_ = "/api/bikebht/manage/requestMgr";
	public final static String appId_   = "38";
	public final static String appName_ = "bikebht";

	public PostManageRequest() {
	}			
	
    private String accessToken;
    private String serviceId;
    private String appId;
    private String terminalType;
    private String macAddr;
    private String deviceId;
    private String parkNum;
    private String cityCode;
    private String bizType;
		
    @Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody returning true here, only a subclass returning false could reach this
		// exception.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/manage/requestMgr");
	}

	@Override
	public String encode() {
		// The no-argument form takes both the visitor and the key map from the context and encodes
		// at depth 1, level 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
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
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getMacAddr() {
		return macAddr;
	}
	
	public String getParkNum() {
		return parkNum;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public String getTerminalType() {
		return terminalType;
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
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}
	
	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	
		
	@Override	
	public String toString() {
		// The order here matches encode: accessToken, serviceId, appId, terminalType, macAddr,
		// deviceId, parkNum, cityCode, bizType.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,parkNum:%s,cityCode:%s,bizType:%s}",accessToken,serviceId,appId,terminalType,macAddr,deviceId,parkNum,cityCode,bizType);		
	}
	
	/**
	 * Each parameter is fetched under a key identical to its field name, so a renamed field must
	 * keep its old key string or stop being filled from the source.
	 */
	public PostManageRequest( VisitSource source, Map<String, SecureKey> keys ) {
		
		// isEmpty sees the sign value first, so a failure there aborts construction before any of
		// the nine fields are assigned.
		isEmpty( source.getValue("sign") );
				
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.macAddr = source.getValue("macAddr");
		this.deviceId = source.getValue("deviceId");
		this.parkNum = source.getValue("parkNum");
		this.cityCode = source.getValue("cityCode");
		this.bizType = source.getValue("bizType");
		
		// Comes after all nine assignments so accessTokenIsValid can see the freshly read
		// accessToken; when keys lacks authorizeKey, Map.get returns null and null is passed.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseMapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Forwards the fixed request path together with the caller's response mapping to the
		// context.
		return context.createResponseBody("/api/bikebht/manage/requestMgr", responseMapping);
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Only the visitor is taken from the caller; the key map still comes from the context.
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey skey) {
		// The context's keys are replaced by a single-entry map keyed with skey.getName(); a null
		// skey raises NullPointerException.
		Map<String, SecureKey> ss = new HashMap<String, SecureKey>();
		ss.put(skey.getName(), skey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), ss);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey skey) {
		Map<String, SecureKey> ss = new HashMap<String, SecureKey>();
		ss.put(skey.getName(), skey);
		return encode(1, 1, visitObject, ss);
	}

	/**
	 * Writes nine fields, each as a begin, value and end call with the same position and count.
	 * For example, parkNum is the seventh field and is called as onFieldBegin(1, 7, 9, ...),
	 * onFieldValue(1, 7, 9, ...) and onFieldEnd(1, 7, 9, ...). cityCode is 8 and bizType is 9,
	 * while every call's count stays 9 and its first argument stays 1. Depth and level are
	 * forwarded only to onObjectBegin and onObjectEnd. Adding a field requires updating all 27
	 * field calls' counts and the positions after it, and null fields reach onFieldValue as null.
	 */
	public String encode(int depth, int level, VisitObject visitObject, Map<String, SecureKey> keys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;
		String parkNum = this.parkNum;
		String cityCode = this.cityCode;
		String bizType = this.bizType;

		StringBuffer buf = new StringBuffer();

		/* add serialize object begin action */
		buf.append(visitObject.onObjectBegin(depth, level, "PostManageRequest", this));
		

		/* add serialze accessToken's field-begin action */
		buf.append(visitObject.onFieldBegin(1,1, 9, "accessToken",this)); 
		/* add serialze accessToken's field-value action */
		buf.append(visitObject.onFieldValue(1, 1, 9, accessToken, this)); 
		/* add serialze accessToken's field-end action */
		buf.append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this)); 
				
		/* add serialze serviceId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,2, 9, "serviceId",this)); 
		/* add serialze serviceId's field-value action */
		buf.append(visitObject.onFieldValue(1, 2, 9, serviceId, this)); 
		/* add serialze serviceId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 2, 9, "serviceId", this)); 
				
		/* add serialze appId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,3, 9, "appId",this)); 
		/* add serialze appId's field-value action */
		buf.append(visitObject.onFieldValue(1, 3, 9, appId, this)); 
		/* add serialze appId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 3, 9, "appId", this)); 
				
		/* add serialze terminalType's field-begin action */
		buf.append(visitObject.onFieldBegin(1,4, 9, "terminalType",this)); 
		/* add serialze terminalType's field-value action */
		buf.append(visitObject.onFieldValue(1, 4, 9, terminalType, this)); 
		/* add serialze terminalType's field-end action */
		buf.append(visitObject.onFieldEnd(1, 4, 9, "terminalType", this)); 
				
		/* add serialze macAddr's field-begin action */
		buf.append(visitObject.onFieldBegin(1,5, 9, "macAddr",this)); 
		/* add serialze macAddr's field-value action */
		buf.append(visitObject.onFieldValue(1, 5, 9, macAddr, this)); 
		/* add serialze macAddr's field-end action */
		buf.append(visitObject.onFieldEnd(1, 5, 9, "macAddr", this)); 
				
		/* add serialze deviceId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,6, 9, "deviceId",this)); 
		/* add serialze deviceId's field-value action */
		buf.append(visitObject.onFieldValue(1, 6, 9, deviceId, this)); 
		/* add serialze deviceId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 6, 9, "deviceId", this)); 
				
		/* add serialze parkNum's field-begin action */
		buf.append(visitObject.onFieldBegin(1,7, 9, "parkNum",this)); 
		/* add serialze parkNum's field-value action */
		buf.append(visitObject.onFieldValue(1, 7, 9, parkNum, this)); 
		/* add serialze parkNum's field-end action */
		buf.append(visitObject.onFieldEnd(1, 7, 9, "parkNum", this)); 
				
		/* add serialze cityCode's field-begin action */
		buf.append(visitObject.onFieldBegin(1,8, 9, "cityCode",this)); 
		/* add serialze cityCode's field-value action */
		buf.append(visitObject.onFieldValue(1, 8, 9, cityCode, this)); 
		/* add serialze cityCode's field-end action */
		buf.append(visitObject.onFieldEnd(1, 8, 9, "cityCode", this)); 
				
		/* add serialze bizType's field-begin action */
		buf.append(visitObject.onFieldBegin(1,9, 9, "bizType",this)); 
		/* add serialze bizType's field-value action */
		buf.append(visitObject.onFieldValue(1, 9, 9, bizType, this)); 
		/* add serialze bizType's field-end action */
		buf.append(visitObject.onFieldEnd(1, 9, 9, "bizType", this)); 
				
		/* add serialize object end action */
		buf.append(visitObject.onObjectEnd(depth, level, "PostManageRequest", this));

		return buf.toString();		
	}
}
