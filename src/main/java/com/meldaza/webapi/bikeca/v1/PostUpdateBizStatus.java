/*
 * Request body for the inner updateBizStatusByService mapping, carrying seven string fields.
 * encode encrypts depositType, serviceId, bizType, bizStatus and appId when an "AES" key is
 * present, while accessToken and terminalType always go in clear. Only depositType, serviceId,
 * bizType and bizStatus enter the signed string, and the visitor receives all seven fields
 * followed by sign. The VisitSource constructor verifies that sign over the raw received values
 * and returns early on a mismatch. Otherwise it decrypts the five fields before the inherited
 * access-token check.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostUpdateBizStatus extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Returned by mapping() and used as the key when the context builds the matching response
	 * body.
	 */
	public static final String mapping_ = "/api/bikeca/inner/updateBizStatusByService";
	
	private String accessToken;
	private String depositType;
	private String serviceId;
	private String bizType;
	private String bizStatus;
	private String appId;
	private String terminalType;
	
	public String getAccessToken() { return accessToken; }
	public String getAppId() { return appId; }
	public String getBizStatus() { return bizStatus; }
	public String getBizType() { return bizType; }
	public String getDepositType() { return depositType; }
	public String getServiceId() { return serviceId; }
	public String getTerminalType() { return terminalType; }
	
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public void setAppId(String appId) { this.appId = appId; }
	public void setBizStatus(String bizStatus) { this.bizStatus = bizStatus; }
	public void setBizType(String bizType) { this.bizType = bizType; }
	public void setDepositType(String depositType) { this.depositType = depositType; }
	public void setServiceId(String serviceId) { this.serviceId = serviceId; }
	public void setTerminalType(String terminalType) { this.terminalType = terminalType; }

	@Override
	public String appId() { return appId_; }
	
	@Override
	public String appName() { return appName_; }
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns true, so the exception is reached only if a subclass
		// overrides it.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping_);
    }
	@Override
	public <T extends WebAPIBody> T createResponseBody(String variantAppName) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping_,variantAppName);
    }
	
	/**
	 * The defaults come from the context: its visit pair's visitor and its full key map.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys()); }
	public String encode(int objectBeginNo, int fieldBeginNo, VisitObject visitObject, Map<String,SecureKey> secureKeys){
		String accessTokenValue = accessToken;
		// All five of these use the same "AES" entry; if the map has nothing under that exact
		// name, every one is sent plain.
		String depositTypeValue = secureKeys.get("AES")==null ? depositType : secureKeys.get("AES").encrypt(depositType);
		String serviceIdValue = secureKeys.get("AES")==null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String bizTypeValue = secureKeys.get("AES")==null ? bizType : secureKeys.get("AES").encrypt(bizType);
		String bizStatusValue = secureKeys.get("AES")==null ? bizStatus : secureKeys.get("AES").encrypt(bizStatus);
		String appIdValue = secureKeys.get("AES")==null ? appId : secureKeys.get("AES").encrypt(appId);
		// terminalType, like accessToken, is never encrypted and stays outside the signed text.
		String terminalTypeValue = terminalType;
		StringBuffer buffer = new StringBuffer();
		// The signed order is depositType, serviceId, bizType, bizStatus, such as
		// depositType=D&serviceId=S&bizType=T&bizStatus=B with each value already encrypted under
		// AES. appId is encrypted but not signed.
		buffer.append("depositType=").append(depositTypeValue).append("&serviceId=").append(serviceIdValue).append("&bizType=").append(bizTypeValue).append("&bizStatus=").append(bizStatusValue);
		sign = new String(b.a(a.b(buffer.toString())));
		StringBuffer result = new StringBuffer();
		result.append(visitObject.onObjectBegin(objectBeginNo, fieldBeginNo, "PostUpdateBizStatus", this));
		// The post-increment in onFieldEnd numbers the eight fields in order: accessToken 1,
		// depositType 2, serviceId 3, bizType 4, bizStatus 5, appId 6, terminalType 7, sign 8. The
		// 8 passed with every field equals that count.
		int fieldBeginNo1 = 1;
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "accessToken", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, accessTokenValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"accessToken",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "depositType", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, depositTypeValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"depositType",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "serviceId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, serviceIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"serviceId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "bizType", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, bizTypeValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"bizType",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "bizStatus", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, bizStatusValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"bizStatus",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "appId", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, appIdValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"appId",this));
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "terminalType", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, terminalTypeValue, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"terminalType",this));
		// sign comes last, after every data field.
		result.append(visitObject.onFieldBegin(1, fieldBeginNo1, 8, "sign", this));
		result.append(visitObject.onFieldValue(1, fieldBeginNo1, 8, sign, this));
		result.append(visitObject.onFieldEnd(1, fieldBeginNo1++,8,"sign",this));
		result.append(visitObject.onObjectEnd(objectBeginNo, fieldBeginNo, "PostUpdateBizStatus", this));return result.toString();
	}
	
	@Override
	public String encode(VisitObject visitObject) { return encode(1, 1, visitObject,context.getSecureKeys()); }
	
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// In a single-key map, a key not named "AES" leaves every field unencrypted.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject,secureKeys);
	}
	
	@Override
	public int getServerMode() { return 0; }
	
	@Override
	public boolean isRequestBody() { return true; }
	
	public PostUpdateBizStatus(){}
	public PostUpdateBizStatus(VisitSource visitSource, Map<String,SecureKey> secureKeys){
		super();
		// Without a sign, the fields are accepted unchecked and isValid is not assigned here.
		if(!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer buffer = new StringBuffer();
			// The same four fields in the same order as encode, read before decryption so the text
			// matches what was signed.
			buffer.append("depositType=").append(visitSource.getValue("depositType")).append("&serviceId=").append(visitSource.getValue("serviceId")).append("&bizType=").append(visitSource.getValue("bizType")).append("&bizStatus=").append(visitSource.getValue("bizStatus"));
			isValid = new String(b.a(a.b(buffer.toString()))).equals(visitSource.getValue("sign"));
			// A mismatch returns with every field still null and no access-token check.
			if(!isValid)
				return;
		}
		this.accessToken = visitSource.getValue("accessToken");
		// Decryption mirrors encode: the same five fields and the same "AES" entry, with a plain
		// copy when that entry is absent.
		this.depositType = (secureKeys.get("AES")==null ? visitSource.getValue("depositType") : secureKeys.get("AES").decrypt(visitSource.getValue("depositType")));
		this.serviceId = (secureKeys.get("AES")==null ? visitSource.getValue("serviceId") : secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.bizType = (secureKeys.get("AES")==null ? visitSource.getValue("bizType") : secureKeys.get("AES").decrypt(visitSource.getValue("bizType")));
		this.bizStatus = (secureKeys.get("AES")==null ? visitSource.getValue("bizStatus") : secureKeys.get("AES").decrypt(visitSource.getValue("bizStatus")));
		this.appId = (secureKeys.get("AES")==null ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		this.terminalType = visitSource.getValue("terminalType");
		// The authorizeKey entry is null when the map holds none.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
    
    @Override
	public String mapping() { return mapping_; }
    
    @Override
	public String toString(){ return String.format("{accessToken:%s,depositType:%s,serviceId:%s,bizType:%s,bizStatus:%s,appId:%s,terminalType:%s}",accessToken,depositType,serviceId,bizType,bizStatus,appId,terminalType); }
}
