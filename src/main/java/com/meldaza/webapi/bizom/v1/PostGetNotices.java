/*
 * Carries the notices request as seven string parameters, read from a VisitSource by the
 * constructor and written out by the encode overloads. Both directions build the same sign string
 * from appId, serId, start and limit, in that order, and pass it through b.a(a.b(...)). encode
 * stores the result in the inherited sign field and emits it as an eighth field; the constructor
 * compares it with the incoming sign. virStatus, openChannel and terminalType travel with the
 * request but are left out of the sign string.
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
 * 活动APP查询活动通告
 */
public class PostGetNotices extends AbstractWebAPIBody {

	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getNotices";
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * terminalType 终端类型
	 */
	private String terminalType;
	/**
	 * openChannel 开放渠道
	 */
	private String openChannel;
	/**
	 * virStatus 虚拟身份类型
	 */
	private String virStatus;
	/**
	 * start 从第几条查询
	 */
	private String start;
	/**
	 * serId 服务商ID
	 */
	private String serId;
	/**
	 * appId appId
	 */
	private String appId;
	/**
	 * limit 查询条数
	 */
	private String limit;
	
	
	/**
	 * Creates a new instance of PostGetNotices .
	 */
	public PostGetNotices(){
	}
	
	
	/**
	 * isRequestBody returns true here, so the exception is reached only through an override; the
	 * cast to T is unchecked.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetNotices.mapping_);
	}

	
	/**
	 * Dereferences the inherited context for both visitor and keys, so it must be set before this
	 * call.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	
	
	/**
	 * AppID
	 */
	public String getAppId() {
		return appId;
	}



	/**
	 * 查询条数
	 */
	public String getLimit() {
		return limit;
	}

	/**
	 * 开放渠道
	 */
	public String getOpenChannel() {
		return openChannel;
	}

	/**
	 * 服务商ID
	 */
	public String getSerId() {
		return serId;
	}



	/**
	 * 从第几条查询
	 */
	public String getStart() {
		return start;
	}

	/**
	 * 终端类型
	 */
	public String getTerminalType() {
		return terminalType;
	}

	/**
	 * 虚拟身份类型
	 */
	public String getVirStatus() {
		return virStatus;
	}

	
	/**
	 * AppID
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	
	
	/**
	 * 查询条数
	 */
	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * 开放渠道
	 */
	public void setOpenChannel(String openChannel) {
		this.openChannel = openChannel;
	}

	/**
	 * 服务商ID
	 */
	public void setSerId(String serId) {
		this.serId = serId;
	}

	

	/**
	 * 从第几条查询
	 */
	public void setStart(String start) {
		this.start = start;
	}

	/**
	 * 终端类型
	 */
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * 虚拟身份类型
	 */
	public void setVirStatus(String virStatus) {
		this.virStatus = virStatus;
	}



	public String toString() {
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}", this.appId,this.serId,this.start,this.limit,this.virStatus,this.openChannel,this.terminalType);
	}


	
	/**
	 * Verification runs only when a sign is present. An empty or missing sign skips to copying the
	 * fields and leaves isValid untouched.
	 */
	public PostGetNotices(VisitSource source, Map<String, SecureKey> secureKeys){
		String sign = source.getValue("sign");
		if(isEmpty(sign) == false)
		{
			// With appId 23, serId 7, start 0 and limit 10 this builds
			// appId=23&serId=7&start=0&limit=10. StringBuffer appends a missing value as the text
			// null, so both sides must agree on which parameters are absent.
			StringBuffer signSource = new StringBuffer();
			
			signSource.append("appId=");
			signSource.append(source.getValue("appId"));
			
			signSource.append("&serId=");
			signSource.append(source.getValue("serId"));
			
			signSource.append("&start=");
			signSource.append(source.getValue("start"));
			
			signSource.append("&limit=");
			signSource.append(source.getValue("limit"));
			
			String signatureStr = signSource.toString();
			String digest = new String(b.a(a.b(signatureStr)));
			// On a mismatch the constructor returns before assigning any field or checking the
			// access token, so every field stays null and callers must check isValid first.
			this.isValid = digest.equals(sign);
			if(!this.isValid)
				return;
		}
		
		this.appId = source.getValue("appId");
		
		this.serId = source.getValue("serId");
		
		this.start = source.getValue("start");
		
		this.limit = source.getValue("limit");
		
		this.virStatus = source.getValue("virStatus");
		
		this.openChannel = source.getValue("openChannel");
		
		this.terminalType = source.getValue("terminalType");
		
		// Gets null when no authorizeKey entry exists; a null secureKeys map throws here.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
		
	}
	

	
	
	public <T extends WebAPIBody> T createResponseBody(String charsetName) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetNotices.mapping_, charsetName);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * This class's encode never reads the map, so passing a key changes nothing in the output.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	

	
	/**
	 * Recomputes sign on every call, replacing any earlier value, so the emitted sign always
	 * matches the current appId, serId, start and limit.
	 */
	public String encode(int V, int I, VisitObject visitObject, Map<String, SecureKey> secureKeys){
		String appId = this.appId;
		String serId = this.serId;
		String start = this.start;
		String limit = this.limit;
		String virStatus = this.virStatus;
		String openChannel = this.openChannel;
		String terminalType = this.terminalType;
		
		
		
		// This must match the constructor's string exactly in field order, names and separators,
		// or a request built here fails its comparison on decode.
		StringBuffer signSource = new StringBuffer();
		
		signSource.append("appId=");
		signSource.append(appId);
		
		signSource.append("&serId=");
		signSource.append(serId);
		
		signSource.append("&start=");
		signSource.append(start);
		
		signSource.append("&limit=");
		signSource.append(limit);
		
		String signatureStr = signSource.toString();
		this.sign = new String(b.a(a.b(signatureStr)));
		
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitObject.onObjectBegin(V, I, "PostGetNotices", this));
		
		// Each field call passes its position from 1 to 8 and the total of 8, which counts sign;
		// adding a field means renumbering the calls and raising every total.
		buffer.append(visitObject.onFieldBegin(1, 1, 8, "appId", this));
		buffer.append(visitObject.onFieldValue(1, 1, 8, appId, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 8, "appId", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 8, "serId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 8, serId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 8, "serId", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 8, "start", this));
		buffer.append(visitObject.onFieldValue(1, 3, 8, start, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 8, "start", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 8, "limit", this));
		buffer.append(visitObject.onFieldValue(1, 4, 8, limit, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 8, "limit", this));

		buffer.append(visitObject.onFieldBegin(1, 5, 8, "virStatus", this));
		buffer.append(visitObject.onFieldValue(1, 5, 8, virStatus, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 8, "virStatus", this));

		buffer.append(visitObject.onFieldBegin(1, 6, 8, "openChannel", this));
		buffer.append(visitObject.onFieldValue(1, 6, 8, openChannel, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 8, "openChannel", this));
		
		buffer.append(visitObject.onFieldBegin(1, 7, 8, "terminalType", this));
		buffer.append(visitObject.onFieldValue(1, 7, 8, terminalType, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 8, "terminalType", this));
		
		// Reads the sign field set above rather than a local, so the value emitted is the one just
		// computed.
		buffer.append(visitObject.onFieldBegin(1, 8, 8, "sign", this));
		buffer.append(visitObject.onFieldValue(1, 8, 8, sign, this));
		buffer.append(visitObject.onFieldEnd(1, 8, 8, "sign", this));
		
		buffer.append(visitObject.onObjectEnd(V, I, "PostGetNotices", this));
		
		return buffer.toString();
	}
	
	
	/**
	 * 获取服务类型
	 * 
	 */
	@Override
	public int getServerMode() {
		// Same fixed value as PostGetHomepageAds; PostGetUserActivities returns 0.
		return 3;
	}


	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return PostGetNotices.mapping_;
	}

	public String appId() {
		return PostGetNotices.appId_;
	}

	public String appName() {
		return PostGetNotices.appName_;
	}


	

}
