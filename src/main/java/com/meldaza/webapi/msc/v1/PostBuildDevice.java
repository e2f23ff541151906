/*
 * Carries the eight string fields of the msc buildDevice request, deviceId through producKey, and
 * encodes them through a visitor. The parsing constructor fills every field from a VisitSource and
 * then checks the access token against the key named authorizeKey. The no-argument constructor
 * leaves all fields null for the caller to set. Each encode overload takes its visitor and key map
 * from the context or from its arguments and passes them to the four-argument encode.
 * MscWebAPIContext creates this class for /api/msc/business/buildDevice and binds its context to
 * it.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBuildDevice extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "msc";
	public static final String appId_ = "51";
	public static final String mapping_ = "/api/msc/business/buildDevice";
	private String deviceId;
	private String stationId;
	private String cityCode;
	private String qrCode;
	private String simId;
	private String portTotal;
	private String tenantId;
	private String producKey;
		
	public PostBuildDevice(){
			
	}
		
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true here, so the check passes and the context builds the response
		// body for the same mapping_ path.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode(){
		// Uses the context's current visitor and its whole key map, so both must be set on the
		// context before this call.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String getCityCode(){
		return this.cityCode;
	}
	
	public String getDeviceId(){
		return this.deviceId;
	}
 
	public String getPortTotal(){
		return this.portTotal;
	}
	public String getProducKey(){
		return this.producKey;
	}
	public String getQrCode(){
		return this.qrCode;
	}
	
	public String getSimId(){
		return this.simId;
	}
	
	public String getStationId(){
		return this.stationId;
	}
	
	public String getTenantId(){
		return this.tenantId;
	}
	
	public void setCityCode(String cityCode){
		this.cityCode = cityCode;
	}
	
	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}
	
	public void setPortTotal(String portTotal){
		this.portTotal = portTotal;
	}
	
	public void setProducKey(String producKey){
		this.producKey = producKey;
	}
	
	public void setQrCode(String qrCode){
		this.qrCode = qrCode;
	}
	
	public void setSimId(String simId){
		this.simId = simId;
	}
	
	public void setStationId(String stationId){
		this.stationId = stationId;
	}
	
	public void setTenantId(String tenantId){
		this.tenantId = tenantId;
	}
		
	@Override
	public String toString(){
		// String.format prints nulls as the word null. A body with only deviceId D1 set prints
		// {deviceId:D1,stationId:null,cityCode:null,...,producKey:null}.
		return String.format("{deviceId:%s,stationId:%s,cityCode:%s,qrCode:%s,simId:%s,portTotal:%s,tenantId:%s,producKey:%s}",
		this.deviceId,this.stationId,this.cityCode,this.qrCode,this.simId,this.portTotal,this.tenantId,this.producKey);
	}
	
	public PostBuildDevice(VisitSource source,Map<String, SecureKey> secureKeys){
		isEmpty(source.getValue("sign"));
		this.deviceId = source.getValue("deviceId");
		this.stationId = source.getValue("stationId");
		this.cityCode = source.getValue("cityCode");
		this.qrCode = source.getValue("qrCode");
		this.simId = source.getValue("simId");
		this.portTotal = source.getValue("portTotal");
		this.tenantId = source.getValue("tenantId");
		this.producKey = source.getValue("producKey");
		// The token check runs after every field is read and gets whatever the key map holds under
		// authorizeKey. A null secureKeys map throws NullPointerException here, after the fields
		// are already assigned.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
		
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String outboundSecureKeyId) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, outboundSecureKeyId);
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single given key, keyed by its name, replaces the context's key set for this call
		// only. The visitor still comes from the context.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, map);
	}

		/**
		 * Because this overload is public, callers can choose level and opt. Those two go only to
		 * the object-begin and object-end calls; each field call passes 1, the field's position
		 * from 1 to 8, and the total 8. Fields are emitted in declaration order as begin, value
		 * and end, and the visitor's returned strings are joined in that order.
		 */
		public String encode(int level, int opt, VisitObject visitor,
				Map<String, SecureKey> secureKeys) {
			String deviceId  = this.deviceId; 
			String stationId  = this.stationId; 
			String cityCode  = this.cityCode; 
			String qrCode  = this.qrCode; 
			String simId  = this.simId; 
			String portTotal  = this.portTotal; 
			String tenantId  = this.tenantId; 
			String producKey  = this.producKey; 
			StringBuffer sb = new StringBuffer();
		 
			sb.append(visitor.onObjectBegin(level, opt, "PostBuildDevice", this)); 
			sb.append(visitor.onFieldBegin(1, 1, 8, "deviceId", this));
			sb.append(visitor.onFieldValue(1, 1, 8, deviceId, this));
			sb.append(visitor.onFieldEnd(1, 1, 8, "deviceId", this));
			sb.append(visitor.onFieldBegin(1, 2, 8, "stationId", this));
			sb.append(visitor.onFieldValue(1, 2, 8, stationId, this));
			sb.append(visitor.onFieldEnd(1, 2, 8, "stationId", this));
			sb.append(visitor.onFieldBegin(1, 3, 8, "cityCode", this));
			sb.append(visitor.onFieldValue(1, 3, 8, cityCode, this));
			sb.append(visitor.onFieldEnd(1, 3, 8, "cityCode", this));
			sb.append(visitor.onFieldBegin(1, 4, 8, "qrCode", this));
			sb.append(visitor.onFieldValue(1, 4, 8, qrCode, this));
			sb.append(visitor.onFieldEnd(1, 4, 8, "qrCode", this));
			sb.append(visitor.onFieldBegin(1, 5, 8, "simId", this));
			sb.append(visitor.onFieldValue(1, 5, 8, simId, this));
			sb.append(visitor.onFieldEnd(1, 5, 8, "simId", this));
			sb.append(visitor.onFieldBegin(1, 6, 8, "portTotal", this));
			sb.append(visitor.onFieldValue(1, 6, 8, portTotal, this));
			sb.append(visitor.onFieldEnd(1, 6, 8, "portTotal", this));
			sb.append(visitor.onFieldBegin(1, 7, 8, "tenantId", this));
			sb.append(visitor.onFieldValue(1, 7, 8, tenantId, this));
			sb.append(visitor.onFieldEnd(1, 7, 8, "tenantId", this));
			sb.append(visitor.onFieldBegin(1, 8, 8, "producKey", this));
			sb.append(visitor.onFieldValue(1, 8, 8, producKey, this));
			sb.append(visitor.onFieldEnd(1, 8, 8, "producKey", this));
			sb.append(visitor.onObjectEnd(level, opt, "PostBuildDevice", this));
			return sb.toString();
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
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
		// Returning true marks this as a request body, which both createResponseBody overloads
		// require before they ask the context for a response.
		return true;
	}
		
	@Override
	public String mapping() {
		return mapping_;
	}
}
