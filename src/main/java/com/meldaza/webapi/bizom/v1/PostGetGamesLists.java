/*
 * Models the request body for the bizom game-list call, carrying type, appId, serId, start and
 * limit. Unlike the other request bodies here, encode computes no sign and leaves the inherited
 * sign field as it was. It emits only the five fields through the VisitObject, numbered 1 to 5 of
 * 5, between the object begin and end markers. The VisitSource constructor reads any received sign
 * but never compares it. It copies all five values as received and then runs the access-token
 * check.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取游戏列表
 * 
 */
public class PostGetGamesLists extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	private String type;
	
	private String appId;
	
	private String serId;
	
	private String start;
	
	private String limit;

	public static final String mapping_ = "/api/bizom/games/getGamesLists";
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
		
		// isRequestBody always returns true here, so this guard never throws.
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
		// The short overloads use serial 1 and object number 1, taking the visitor and key map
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
        // The key is stored under its own name.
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
		// Values are emitted exactly as held; no "AES" step and no signing happens in this class.
		final String typeVal = this.type;
		final String appIdVal = this.appId; 
		final String serIdVal = this.serId; 
		final String startVal = this.start; 
		final String limitVal = this.limit; 
	  
		StringBuffer buffer = new StringBuffer();
		// The output begins with the visitor's object-begin text, named by the simple class name
		// PostGetGamesLists.
		buffer.append(visitObject.onObjectBegin(serial, no, PostGetGamesLists.class.getSimpleName(), this));
		
		int idx = 1;
		// 5 is the field total and idx runs 1 to 5; no sign field is written, so a new field only
		// needs its triple and updated counts.
		buffer.append(visitObject.onFieldBegin(1, idx, 5, "type", this))
			  .append(visitObject.onFieldValue(1, idx, 5, typeVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 5, "type", this))
			  .append(visitObject.onFieldBegin(1, idx, 5, "appId", this))
			  .append(visitObject.onFieldValue(1, idx, 5, appIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 5, "appId", this))
			  .append(visitObject.onFieldBegin(1, idx, 5, "serId", this))
			  .append(visitObject.onFieldValue(1, idx, 5, serIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 5, "serId", this))
			  .append(visitObject.onFieldBegin(1, idx, 5, "start", this))
			  .append(visitObject.onFieldValue(1, idx, 5, startVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 5, "start", this))
			  .append(visitObject.onFieldBegin(1, idx, 5, "limit", this))
			  .append(visitObject.onFieldValue(1, idx, 5, limitVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 5, "limit", this));
		
		// Closes the object with the same serial, number and name used to open it.
		buffer.append(visitObject.onObjectEnd(serial, no, PostGetGamesLists.class.getSimpleName(), this));
		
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
	
	public PostGetGamesLists() {}
	
	public PostGetGamesLists(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String signVal = visitSrc.getValue("sign");
		if(!isEmpty(signVal)) {
			// no signature check for this request
		}
		
		// All five values are taken as received, whatever the sign, and a missing value stays as
		// whatever getValue returns.
		this.type = visitSrc.getValue("type");
		this.appId = visitSrc.getValue("appId");
		this.serId = visitSrc.getValue("serId");
		this.start = visitSrc.getValue("start");
		this.limit = visitSrc.getValue("limit");
		
		// This constructor never assigns isValid, so the token check always runs.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String getType() {
		return type;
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

	public void setType(String type) {
		this.type = type;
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

	@Override
	public String toString() {
		// Lists the five held values in their field order.
		return String.format("{type:%s,appId:%s,serId:%s,start:%s,limit:%s}", type, appId, serId, start, limit);
	}
	
}
