/*
 * Models the request body for the bizom activity-list call, used both to send a request and to
 * rebuild one from received values. encode first signs the type, appId, serId, title, start and
 * limit values and stores that sign on the inherited sign field. It then passes every field,
 * followed by the sign, through a VisitObject to render the body. The VisitSource constructor runs
 * the reverse path: it recomputes the sign from the received values and stops with isValid false
 * if the sign is missing or does not match. Only after that does it copy the fields, decrypting
 * appId, serId and title when an "AES" key is present.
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
 * 获取营销活动列表
 * 
 */
public class PostGetActivities extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	private String type;
	
	/**
	 * Held in plain form; encode encrypts it, and the VisitSource constructor decrypts it, only
	 * when the key map has an "AES" entry; serId and title follow the same rule.
	 */
	private String appId;
	
	private String serId;
	
	private String title;
	
	private String start;
	
	private String limit;
	
	/**
	 * virStatus, openChannel and terminalType are sent but are not part of the signed string, so
	 * changing them never changes the sign.
	 */
	private String virStatus;
	
	private String openChannel;
	
	private String terminalType;

	/**
	 * Route key passed to context.createResponseBody and returned by mapping(); appId_ and
	 * appName_ are the fixed values returned by appId() and appName(), separate from the appId
	 * request field.
	 */
	public static final String mapping_ = "/api/bizom/activity/getActivities";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard never throws here.
		if(!isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
		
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
		// All the short encode overloads use serial 1 and object number 1, and take the visitor
		// and key map from the context when none is given.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// A single key is wrapped in a one-entry map under its own name, so it only drives
		// encryption when getName returns "AES".
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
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
		final String typeVal = this.type;
		// With no "AES" entry the plain value is used, so the same object encodes differently
		// depending on the key map passed.
		final String appIdVal = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").encrypt(this.appId) : this.appId; 
		final String serIdVal = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").encrypt(this.serId) : this.serId; 
		final String titleVal = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").encrypt(this.title) : this.title; 
		final String startVal = this.start; 
		final String limitVal = this.limit; 
		final String virStatusVal = this.virStatus; 
		final String openChannelVal = this.openChannel; 
		final String terminalTypeVal = this.terminalType; 
		
		// The signed string uses the values after encryption, matching the constructor, which
		// checks the sign against the received values before decrypting; a null field appends as
		// the text "null", e.g. type=null&appId=...
		StringBuffer buffer = new StringBuffer();
		buffer.append("type").append('=').append(typeVal).append('&')
		  .append("appId").append('=').append(appIdVal).append('&')
		  .append("serId").append('=').append(serIdVal).append('&')
		  .append("title").append('=').append(titleVal).append('&')
		  .append("start").append('=').append(startVal).append('&')
		  .append("limit").append('=').append(limitVal);
		// The sign is a.b applied to the joined string, then b.a, wrapped in a String; storing it
		// on the inherited sign field is a side effect of every encode call.
		final String signVal = new String(b.a(a.b(buffer.toString())));
		this.sign = signVal;
	  
		buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(serial, no, PostGetActivities.class.getSimpleName(), this));
		
		// idx numbers the fields 1 to 10 in emit order, and 10 is the total including sign; adding
		// a field means updating every count and keeping sign last.
		int idx = 1;
		buffer.append(visitObject.onFieldBegin(1, idx, 10, "type", this))
			  .append(visitObject.onFieldValue(1, idx, 10, typeVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "type", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "appId", this))
			  .append(visitObject.onFieldValue(1, idx, 10, appIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "appId", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "serId", this))
			  .append(visitObject.onFieldValue(1, idx, 10, serIdVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "serId", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "title", this))
			  .append(visitObject.onFieldValue(1, idx, 10, titleVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "title", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "start", this))
			  .append(visitObject.onFieldValue(1, idx, 10, startVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "start", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "limit", this))
			  .append(visitObject.onFieldValue(1, idx, 10, limitVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "limit", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "virStatus", this))
			  .append(visitObject.onFieldValue(1, idx, 10, virStatusVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "virStatus", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "openChannel", this))
			  .append(visitObject.onFieldValue(1, idx, 10, openChannelVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "openChannel", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "terminalType", this))
			  .append(visitObject.onFieldValue(1, idx, 10, terminalTypeVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "terminalType", this))
			  .append(visitObject.onFieldBegin(1, idx, 10, "sign", this))
			  .append(visitObject.onFieldValue(1, idx, 10, signVal, this))
			  .append(visitObject.onFieldEnd(1, idx++, 10, "sign", this));
		
		buffer.append(visitObject.onObjectEnd(serial, no, PostGetActivities.class.getSimpleName(), this));
		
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
	
	public PostGetActivities() {}
	
	/**
	 * On a missing or wrong sign this returns early, so no field is set and the access-token check
	 * never runs.
	 */
	public PostGetActivities(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
		String signVal = visitSrc.getValue("sign");
		if(isEmpty(signVal)) {
			isValid = false;
			return;
		} else {
			StringBuffer buffer = new StringBuffer();
			// Must join the same names in the same order as encode; any difference yields a
			// different sign and every request is rejected.
			buffer.append("type").append('=').append(visitSrc.getValue("type")).append('&')
			  	  .append("appId").append('=').append(visitSrc.getValue("appId")).append('&')
			  	  .append("serId").append('=').append(visitSrc.getValue("serId")).append('&')
			  	  .append("title").append('=').append(visitSrc.getValue("title")).append('&')
			  	  .append("start").append('=').append(visitSrc.getValue("start")).append('&')
			  	  .append("limit").append('=').append(visitSrc.getValue("limit"));
			final String sign = new String(b.a(a.b(buffer.toString())));
			isValid = sign.equals(signVal);
			if(!isValid) {return;}
		}
		
		this.type = visitSrc.getValue("type");
		// Decryption comes after the sign check because the sign covers the encrypted values as
		// received.
		this.appId = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").decrypt(visitSrc.getValue("appId")) : visitSrc.getValue("appId");
		this.serId = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").decrypt(visitSrc.getValue("serId")) : visitSrc.getValue("serId");
		this.title = (null!=secureKeys.get("AES")) ? secureKeys.get("AES").decrypt(visitSrc.getValue("title")) : visitSrc.getValue("title");
		this.start = visitSrc.getValue("start");
		this.limit = visitSrc.getValue("limit");
		this.virStatus = visitSrc.getValue("virStatus");
		this.openChannel = visitSrc.getValue("openChannel");
		this.terminalType = visitSrc.getValue("terminalType");
		
		// Runs only for requests that passed the sign check, using the map's "authorizeKey" entry.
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

	public String getTitle() {
		return title;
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
	
	public void setType(String type) {
		this.type = type;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public void setTitle(String title) {
		this.title = title;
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
		// Shows the held field values without the sign, so decrypted appId, serId and title appear
		// here in plain form.
		return String.format("{type:%s,appId:%s,serId:%s,title:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}", type, appId, serId, title, start, limit, virStatus, openChannel, terminalType);
	}
	
}
