/*
 * Models the request body for the bizom dynamic-ads call, with appId, serId, start, limit,
 * virStatus, openChannel and terminalType. encode signs appId, serId, start and limit joined in
 * that order, keeps the sign on the inherited sign field, and emits all seven fields plus sign
 * through the VisitObject. The VisitSource constructor rebuilds the same signed string from
 * received values and sets isValid from the comparison. Fields are copied and the access token is
 * checked only when the sign matches. No field is encrypted or decrypted in either direction.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * 获取动态广告
 * 
 */
public class PostGetDynamicAds extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	private String appId;
	
	private String serId;
	
	private String start;
	
	private String limit;
	
	/**
	 * virStatus, openChannel and terminalType are outside the signed string, so their values never
	 * affect the sign.
	 */
	private String virStatus;
	
	private String openChannel;
	
	private String terminalType;

	public static final String mapping_ = "/api/bizom/activity/getDynamicAds";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
		
		// isRequestBody always returns true here, so this guard never throws for this class.
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseAppName) {
	    if(!isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
        
        return (T) context.createResponseBody(mapping_, responseAppName);
	}
	
	@Override
	public String encode() {
		// The short overloads use serial 1 and object number 1, and take the visitor and key map
		// from the context when none is given.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        // The single key is stored under its own name.
        secureKeys.put(secureKey.getName(), secureKey);
        
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
		return encode(1, 1, visitObject, secureKeys);
	}
	
	public String encode(int serial, int no, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// All values are sent as held; none passes through an "AES" key.
		final String appIdVal = this.appId; 
		final String serIdVal = this.serId; 
		final String startVal = this.start; 
		final String limitVal = this.limit; 
		final String virStatusVal = this.virStatus; 
		final String openChannelVal = this.openChannel; 
		final String terminalTypeVal = this.terminalType; 
		
		// For appId 3, serId 9, start 0 and limit 20 the signed string is
		// appId=3&serId=9&start=0&limit=20; an unset field appears as the text "null".
		StringBuffer buffer = new StringBuffer();
		buffer.append("appId").append('=').append(appIdVal).append('&')
		  .append("serId").append('=').append(serIdVal).append('&')
		  .append("start").append('=').append(startVal).append('&')
		  .append("limit").append('=').append(limitVal);
		// a.b is applied first and b.a second; the result is stored on the inherited sign field
		// each time encode runs.
		final String signVal = new String(b.a(a.b(buffer.toString())));
		this.sign = signVal;
	  
		buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(serial, no, PostGetDynamicAds.class.getSimpleName(), this));
		
		// 8 is the total of seven fields plus sign, and idx runs 1 to 8; adding a field means
		// changing every 8 and keeping sign last.
		int idx = 1;
		buffer.append(visitObject.onFieldBegin(1, idx, 8, "appId", this))
			  .append(visitObject.onFieldValue(1, idx, 8, appIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "appId", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "serId", this))
			  .append(visitObject.onFieldValue(1, idx, 8, serIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "serId", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "start", this))
			  .append(visitObject.onFieldValue(1, idx, 8, startVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "start", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "limit", this))
			  .append(visitObject.onFieldValue(1, idx, 8, limitVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "limit", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "virStatus", this))
			  .append(visitObject.onFieldValue(1, idx, 8, virStatusVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "virStatus", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "openChannel", this))
			  .append(visitObject.onFieldValue(1, idx, 8, openChannelVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "openChannel", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "terminalType", this))
			  .append(visitObject.onFieldValue(1, idx, 8, terminalTypeVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "terminalType", this))
			  .append(visitObject.onFieldBegin(1, idx, 8, "sign", this))
			  .append(visitObject.onFieldValue(1, idx, 8, signVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 8, "sign", this));
		
		// Closes the object with the same serial, number and simple class name used to open it.
		buffer.append(visitObject.onObjectEnd(serial, no, PostGetDynamicAds.class.getSimpleName(), this));
		
		return buffer.toString();
	}
	
	@Override
	public int getServerMode() {
		return 3;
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
	
	public PostGetDynamicAds() {}
	
	/**
	 * A missing sign leaves isValid false and returns with every field unset and no token check.
	 */
	public PostGetDynamicAds(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String signVal = visitSrc.getValue("sign");
		if(isEmpty(signVal)) {
			isValid = false;
			return;
		} else {
			StringBuffer buffer = new StringBuffer();
			// Same names and order as the signed string in encode; a mismatch here rejects every
			// request.
			buffer.append("appId").append('=').append(visitSrc.getValue("appId")).append('&')
			  	  .append("serId").append('=').append(visitSrc.getValue("serId")).append('&')
			  	  .append("start").append('=').append(visitSrc.getValue("start")).append('&')
			  	  .append("limit").append('=').append(visitSrc.getValue("limit"));
			final String sign = new String(b.a(a.b(buffer.toString())));
			// Comparison is exact, so any change in a signed value, even in letter case, fails it.
			isValid = sign.equals(signVal);
			if(!isValid) {return;}
		}
		
		// Values are copied as received, with no decryption.
		this.appId = visitSrc.getValue("appId");
		this.serId = visitSrc.getValue("serId");
		this.start = visitSrc.getValue("start");
		this.limit = visitSrc.getValue("limit");
		this.virStatus = visitSrc.getValue("virStatus");
		this.openChannel = visitSrc.getValue("openChannel");
		this.terminalType = visitSrc.getValue("terminalType");
		
		// Reached only after the sign matched; uses the map's "authorizeKey" entry.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String getAppId() {
		return appId;
	}

	public String getSerId() {
		return serId;
	}

	public String getStart() {
		return start;
	}

	public String getLimit() {
		return limit;
	}

	public String getVirStatus() {
		return virStatus;
	}

	public String getOpenChannel() {
		return openChannel;
	}
	
	public String getTerminalType() {
		return terminalType;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setVirStatus(String virStatus) {
		this.virStatus = virStatus;
	}

	public void setOpenChannel(String openChannel) {
		this.openChannel = openChannel;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Override
	public String toString() {
		// Lists the held values only; the sign is not shown.
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}", appId, serId, start, limit, virStatus, openChannel, terminalType);
	}
	
}
