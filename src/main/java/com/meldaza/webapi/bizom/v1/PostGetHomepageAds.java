/*
 * Carries the homepage ads request as six string parameters. A caller can fill them with the
 * setters, or the VisitSource constructor can read them back from an incoming request. Every
 * encode overload ends in encode(int, int, VisitObject, Map), which walks the fields in a fixed
 * order and joins what the visitor returns for each begin, value and end callback. Unlike its
 * sibling requests, this one builds no sign string and encrypts no field.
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
 * 活动APP获取首页海报
 */
public class PostGetHomepageAds extends AbstractWebAPIBody {

	/**
	 * These constants are what appId(), appName() and mapping() return, so they are fixed for the
	 * class, while the appId field below varies per request.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getHomepageAds";
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * type 海报类型
	 */
	private String type;
	/**
	 * terminalType 终端类型
	 */
	private String terminalType;
	/**
	 * limit 查询条数
	 */
	private String limit;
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
	 * Creates a new instance of PostGetHomepageAds .
	 */
	public PostGetHomepageAds(){
	}
	
	
	/**
	 * The unchecked cast means a wrong choice of T only fails where the result is used.
	 * isRequestBody returns true in this class, so the guard can only fire in an override.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetHomepageAds.mapping_);
	}

	
	/**
	 * Takes both the visitor and the secure keys from the inherited context, so context must be
	 * set first; the other overloads replace one or both.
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
	 * 海报类型
	 */
	public String getType() {
		return type;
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
	 * 海报类型
	 */
	public void setType(String type) {
		this.type = type;
	}



	public String toString() {
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,terminalType:%s,type:%s}", this.appId,this.serId,this.start,this.limit,this.terminalType,this.type);
	}


	
	/**
	 * Copies each parameter exactly as the source returns it, with no decryption and no check on
	 * the values.
	 */
	public PostGetHomepageAds(VisitSource source, Map<String, SecureKey> secureKeys){
		String sign = source.getValue("sign");
		// this request has no signed fields, so the sign value is not verified
		isEmpty(sign);
		
		this.appId = source.getValue("appId");
		
		this.serId = source.getValue("serId");
		
		this.start = source.getValue("start");
		
		this.limit = source.getValue("limit");
		
		this.terminalType = source.getValue("terminalType");
		
		this.type = source.getValue("type");
		
		// Gets null when secureKeys has no authorizeKey entry; secureKeys itself must be non-null
		// or this line throws.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
		
	}
	

	
	
	public <T extends WebAPIBody> T createResponseBody(String charsetName) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetHomepageAds.mapping_, charsetName);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The one-entry map is keyed by the key's own name, but this class's encode never reads the
	 * map, so the key does not change the output.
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
	

	
	public String encode(int V, int I, VisitObject visitObject, Map<String, SecureKey> secureKeys){
		String appId = this.appId;
		String serId = this.serId;
		String start = this.start;
		String limit = this.limit;
		String terminalType = this.terminalType;
		String type = this.type;
		
		
		// The result is only the concatenation of the visitor's return values, so the visitor
		// decides the wire format; the order is appId, serId, start, limit, terminalType, type.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitObject.onObjectBegin(V, I, "PostGetHomepageAds", this));
		
		buffer.append(visitObject.onFieldBegin(1, 1, 6, "appId", this));
		buffer.append(visitObject.onFieldValue(1, 1, 6, appId, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 6, "appId", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 6, "serId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 6, serId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 6, "serId", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 6, "start", this));
		buffer.append(visitObject.onFieldValue(1, 3, 6, start, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 6, "start", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 6, "limit", this));
		buffer.append(visitObject.onFieldValue(1, 4, 6, limit, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 6, "limit", this));

		buffer.append(visitObject.onFieldBegin(1, 5, 6, "terminalType", this));
		buffer.append(visitObject.onFieldValue(1, 5, 6, terminalType, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 6, "terminalType", this));

		buffer.append(visitObject.onFieldBegin(1, 6, 6, "type", this));
		buffer.append(visitObject.onFieldValue(1, 6, 6, type, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 6, "type", this));
		
		buffer.append(visitObject.onObjectEnd(V, I, "PostGetHomepageAds", this));
		
		return buffer.toString();
	}
	
	
	/**
	 * 获取服务类型
	 * 
	 */
	@Override
	public int getServerMode() {
		// Fixed value; PostGetNotices returns the same one and PostGetUserActivities returns 0.
		return 3;
	}


	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return PostGetHomepageAds.mapping_;
	}

	public String appId() {
		return PostGetHomepageAds.appId_;
	}

	public String appName() {
		return PostGetHomepageAds.appName_;
	}


	

}
