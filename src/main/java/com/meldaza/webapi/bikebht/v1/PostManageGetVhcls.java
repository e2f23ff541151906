/*
 * Carries the seven string parameters of a POST to the getVhclsMgr path and serializes them
 * through a visitor. A request is built empty and filled by setters, or built from a VisitSource.
 * That constructor passes the sign value to isEmpty, copies the parameters by name and then calls
 * accessTokenIsValid with the authorizeKey entry. All encode overloads end in the four-argument
 * encode, which emits an object-begin, three callbacks per field and an object-end. The overloads
 * that take no visitor or a single key, and both createResponseBody methods, dereference the
 * inherited context, which must therefore be present.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostManageGetVhcls extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/**
	 * The same path is written again as a literal in both createResponseBody methods; the three
	 * must stay identical.
	 */
	public final static String mapping_ = "/api/bikebht/manage/getVhclsMgr";
	public final static String appId_   = "38";
	public final static String appName_ = "bikebht";

	public PostManageGetVhcls() {
	}			
	
    private String accessToken;
    private String serviceId;
    private String appId;
    private String cityCode;
    private String terminalType;
    private String macAddr;
    private String bizType;
		
    @Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to true below, so this throw is reached only through a
		// subclass that overrides it.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/bikebht/manage/getVhclsMgr");
	}

	@Override
	public String encode() {
		// Uses the context's own visitor and full key map, at depth 1 and level 1.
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
	
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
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
		// Lists fields in the same order as encode, with cityCode fourth, not in the alphabetical
		// order of the getters.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,cityCode:%s,terminalType:%s,macAddr:%s,bizType:%s}",accessToken,serviceId,appId,cityCode,terminalType,macAddr,bizType);		
	}
	
	/**
	 * Field names double as source keys, so "cityCode" and "bizType" must be present under exactly
	 * those spellings to be picked up.
	 */
	public PostManageGetVhcls( VisitSource source, Map<String, SecureKey> keys ) {
		
		// Called before any field is read, so an exception from isEmpty leaves the object with no
		// parameters set.
		isEmpty( source.getValue("sign") );
				
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.cityCode = source.getValue("cityCode");
		this.terminalType = source.getValue("terminalType");
		this.macAddr = source.getValue("macAddr");
		this.bizType = source.getValue("bizType");
		
		// Placed after every assignment so the check can use the accessToken just copied; a
		// missing authorizeKey entry makes Map.get return null, which is passed unchanged.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseMapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Sends both the fixed request path and the caller's response mapping to the context.
		return context.createResponseBody("/api/bikebht/manage/getVhclsMgr", responseMapping);
	}

	@Override
	public String encode(VisitObject visitObject) {
		// The caller chooses the visitor, but the keys still come from the context, so context
		// must be non-null.
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey skey) {
		// A one-entry map keyed by the key's own name replaces the context's keys; a null skey
		// fails at getName.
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
	 * Emits seven fields, each as begin, value and end calls sharing position and count arguments.
	 * The position runs 1 to 7 in the order accessToken, serviceId, appId, cityCode, terminalType,
	 * macAddr, bizType, and the count is 7 in all 21 field calls. Field calls always use 1 as the
	 * first argument, while depth and level go only to onObjectBegin and onObjectEnd. Inserting a
	 * field means shifting every later position and changing all counts to 8.
	 */
	public String encode(int depth, int level, VisitObject visitObject, Map<String, SecureKey> keys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String cityCode = this.cityCode;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String bizType = this.bizType;

		StringBuffer buf = new StringBuffer();

		/* add serialize object begin action */
		buf.append(visitObject.onObjectBegin(depth, level, "PostManageGetVhcls", this));
		

		/* add serialze accessToken's field-begin action */
		buf.append(visitObject.onFieldBegin(1,1, 7, "accessToken",this)); 
		/* add serialze accessToken's field-value action */
		buf.append(visitObject.onFieldValue(1, 1, 7, accessToken, this)); 
		/* add serialze accessToken's field-end action */
		buf.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this)); 
				
		/* add serialze serviceId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,2, 7, "serviceId",this)); 
		/* add serialze serviceId's field-value action */
		buf.append(visitObject.onFieldValue(1, 2, 7, serviceId, this)); 
		/* add serialze serviceId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 2, 7, "serviceId", this)); 
				
		/* add serialze appId's field-begin action */
		buf.append(visitObject.onFieldBegin(1,3, 7, "appId",this)); 
		/* add serialze appId's field-value action */
		buf.append(visitObject.onFieldValue(1, 3, 7, appId, this)); 
		/* add serialze appId's field-end action */
		buf.append(visitObject.onFieldEnd(1, 3, 7, "appId", this)); 
				
		/* add serialze cityCode's field-begin action */
		buf.append(visitObject.onFieldBegin(1,4, 7, "cityCode",this)); 
		/* add serialze cityCode's field-value action */
		buf.append(visitObject.onFieldValue(1, 4, 7, cityCode, this)); 
		/* add serialze cityCode's field-end action */
		buf.append(visitObject.onFieldEnd(1, 4, 7, "cityCode", this)); 
				
		/* add serialze terminalType's field-begin action */
		buf.append(visitObject.onFieldBegin(1,5, 7, "terminalType",this)); 
		/* add serialze terminalType's field-value action */
		buf.append(visitObject.onFieldValue(1, 5, 7, terminalType, this)); 
		/* add serialze terminalType's field-end action */
		buf.append(visitObject.onFieldEnd(1, 5, 7, "terminalType", this)); 
				
		/* add serialze macAddr's field-begin action */
		buf.append(visitObject.onFieldBegin(1,6, 7, "macAddr",this)); 
		/* add serialze macAddr's field-value action */
		buf.append(visitObject.onFieldValue(1, 6, 7, macAddr, this)); 
		/* add serialze macAddr's field-end action */
		buf.append(visitObject.onFieldEnd(1, 6, 7, "macAddr", this)); 
				
		/* add serialze bizType's field-begin action */
		buf.append(visitObject.onFieldBegin(1,7, 7, "bizType",this)); 
		/* add serialze bizType's field-value action */
		buf.append(visitObject.onFieldValue(1, 7, 7, bizType, this)); 
		/* add serialze bizType's field-end action */
		buf.append(visitObject.onFieldEnd(1, 7, 7, "bizType", this)); 
				
		/* add serialize object end action */
		buf.append(visitObject.onObjectEnd(depth, level, "PostManageGetVhcls", this));

		return buf.toString();		
	}
}
