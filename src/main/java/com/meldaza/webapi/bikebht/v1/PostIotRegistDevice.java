/*
 * Holds the string parameters of one POST request to the iotRegistDevice path and turns them into
 * text through a visitor. An instance is filled either by its setters or by the VisitSource
 * constructor. That constructor passes the sign value to isEmpty, copies six named parameters,
 * then runs the inherited access-token check with the authorizeKey entry. Every encode overload
 * ends in the four-argument encode, which emits the fields in a fixed order. The no-argument
 * encode, the single-key encode and both createResponseBody methods read the inherited context, so
 * it must be set before they are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotRegistDevice extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/**
	 * Both createResponseBody methods repeat this path as a literal. A change here must be copied
	 * there, or responses are built for a different path than mapping() reports.
	 */
	public final static String mapping_ = "/api/bikebht/manage/iotRegistDevice";
	public final static String appId_   = "38";
	public final static String appName_ = "bikebht";

	public PostIotRegistDevice() {
	}			
	
    private String accessToken;
    private String serviceId;
    private String appId;
    private String terminalType;
    private String macAddr;
    private String deviceId;
		
    @Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this exception is raised only if a subclass
		// overrides it to return false.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/manage/iotRegistDevice");
	}

	@Override
	public String encode() {
		// Takes the visitor from the context's visit pair and the context's whole key map, and
		// starts at depth 1 and level 1; a null context throws NullPointerException here.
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
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getMacAddr() {
		return macAddr;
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
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	
		
	@Override	
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s}",accessToken,serviceId,appId,terminalType,macAddr,deviceId);		
	}
	
	/**
	 * Each field is read from the source key spelled exactly like the field, so "macAddr" fills
	 * macAddr; renaming a field without renaming the key breaks the mapping.
	 */
	public PostIotRegistDevice( VisitSource source, Map<String, SecureKey> keys ) {
		
		// The sign value is handed to isEmpty before any field is copied, so anything isEmpty
		// throws stops construction with every field still unset.
		isEmpty( source.getValue("sign") );
				
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.macAddr = source.getValue("macAddr");
		this.deviceId = source.getValue("deviceId");
		
		// Runs only after all six fields are assigned, so the check sees the accessToken just
		// read; Map.get yields null when keys has no authorizeKey entry, and that null is what is
		// passed on.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseMapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/manage/iotRegistDevice", responseMapping);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey skey) {
		// Wraps the single key in a fresh map under its own name, so the four-argument encode sees
		// exactly one key; a null skey throws NullPointerException at getName.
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
	 * Appends one object-begin result, then begin, value and end results for each field, then one
	 * object-end result, and returns the concatenation. In every field call the first argument is
	 * 1, the second is the field's position (1 for accessToken up to 6 for deviceId) and the third
	 * is 6, the field count. Adding a field therefore means renumbering positions and raising the
	 * count in every call. Only the object-begin and object-end calls receive depth and level, and
	 * a null field reaches onFieldValue as null.
	 */
	public String encode(int depth, int level, VisitObject visitObject, Map<String, SecureKey> keys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;

		StringBuffer buf = new StringBuffer();

		/* add serialize object begin action */
		buf.append(visitObject.onObjectBegin(depth, level, "PostIotRegistDevice", this));
		

		/* add serialze accessToken's field-begin action */
		buf.append(visitObject.onFieldBegin(1,1, 6, "accessToken",this)); 
		/* add serialze accessToken's field-value action */
		buf.append(visitObject.onFieldValue(1, 1, 6, accessToken, this)); 
		/* add serialze accessToken's field-end action */
		buf.append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this)); 
				
		/* add serialze serviceId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,2, 6, "serviceId",this)); 
		/* add serialze serviceId's field-value action */
		buf.append(visitObject.onFieldValue(1, 2, 6, serviceId, this)); 
		/* add serialze serviceId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 2, 6, "serviceId", this)); 
				
		/* add serialze appId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,3, 6, "appId",this)); 
		/* add serialze appId's field-value action */
		buf.append(visitObject.onFieldValue(1, 3, 6, appId, this)); 
		/* add serialze appId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 3, 6, "appId", this)); 
				
		/* add serialze terminalType's field-begin action */
		buf.append(visitObject.onFieldBegin(1,4, 6, "terminalType",this)); 
		/* add serialze terminalType's field-value action */
		buf.append(visitObject.onFieldValue(1, 4, 6, terminalType, this)); 
		/* add serialze terminalType's field-end action */
		buf.append(visitObject.onFieldEnd(1, 4, 6, "terminalType", this)); 
				
		/* add serialze macAddr's field-begin action */
		buf.append(visitObject.onFieldBegin(1,5, 6, "macAddr",this)); 
		/* add serialze macAddr's field-value action */
		buf.append(visitObject.onFieldValue(1, 5, 6, macAddr, this)); 
		/* add serialze macAddr's field-end action */
		buf.append(visitObject.onFieldEnd(1, 5, 6, "macAddr", this)); 
				
		/* add serialze deviceId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,6, 6, "deviceId",this)); 
		/* add serialze deviceId's field-value action */
		buf.append(visitObject.onFieldValue(1, 6, 6, deviceId, this)); 
		/* add serialze deviceId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 6, 6, "deviceId", this)); 
				
		/* add serialize object end action */
		buf.append(visitObject.onObjectEnd(depth, level, "PostIotRegistDevice", this));

		return buf.toString();		
	}
}
