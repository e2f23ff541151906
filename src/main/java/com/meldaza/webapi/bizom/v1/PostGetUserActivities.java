/*
 * Carries a user's activity-list request, holding an access token, filters and paging values. When
 * the secure keys hold an entry named AES, encode encrypts appId, serId and title before signing
 * and emitting them, and the constructor decrypts those three after verification. The other four
 * fields always travel as plain text. The sign string covers all seven fields in their sent form,
 * encrypted where AES applies, and encode emits the result as an eighth field.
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
 * 活动APP查询用户的活动列表
 */
public class PostGetUserActivities extends AbstractWebAPIBody {

	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getUserActivities";
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * type 活动类型
	 */
	private String type;
	/**
	 * title 活动标题
	 */
	private String title;
	/**
	 * accessToken 安全访问Token
	 */
	private String accessToken;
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
	 * Creates a new instance of PostGetUserActivities .
	 */
	public PostGetUserActivities(){
	}
	
	
	/**
	 * isRequestBody returns true here, so the guard only matters in an override; the cast to T is
	 * unchecked.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetUserActivities.mapping_);
	}

	
	/**
	 * Uses the inherited context's visitor and its full key map, so an AES entry there switches on
	 * encryption.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	
	/**
	 * AccessToken
	 */
	public String getAccessToken() {
		return accessToken;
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
	 * 活动标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 活动参加类型
	 */
	public String getType() {
		return type;
	}

	
	/**
	 * AccessToken
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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
	 * 活动标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 活动参加类型
	 */
	public void setType(String type) {
		this.type = type;
	}


	public String toString() {
		return String.format("{accessToken:%s,type:%s,appId:%s,serId:%s,title:%s,start:%s,limit:%s}", this.accessToken,this.type,this.appId,this.serId,this.title,this.start,this.limit);
	}


	
	/**
	 * Reads and, when a sign is given, checks an incoming request; the map passed in decides both
	 * decryption and the access token check.
	 */
	public PostGetUserActivities(VisitSource source, Map<String, SecureKey> secureKeys){
		String sign = source.getValue("sign");
		if(isEmpty(sign) == false)
		{
			// Built from the raw parameters before decryption, just as encode signs after
			// encryption. With no AES key and accessToken t, type 1, appId 23, serId 7, title x,
			// start 0 and limit 10, this gives
			// accessToken=t&type=1&appId=23&serId=7&title=x&start=0&limit=10.
			StringBuffer signSource = new StringBuffer();
			
			signSource.append("accessToken=");
			signSource.append(source.getValue("accessToken"));
			
			signSource.append("&type=");
			signSource.append(source.getValue("type"));
			
			signSource.append("&appId=");
			signSource.append(source.getValue("appId"));
			
			signSource.append("&serId=");
			signSource.append(source.getValue("serId"));
			
			signSource.append("&title=");
			signSource.append(source.getValue("title"));
			
			signSource.append("&start=");
			signSource.append(source.getValue("start"));
			
			signSource.append("&limit=");
			signSource.append(source.getValue("limit"));
			
			String signatureStr = signSource.toString();
			String digest = new String(b.a(a.b(signatureStr)));
			// On a mismatch the constructor returns before any field is set or the token checked,
			// leaving every field null.
			this.isValid = digest.equals(sign);
			if(!this.isValid)
				return;
		}
		
		this.accessToken = source.getValue("accessToken");
		
		this.type = source.getValue("type");
		
		// Decryption depends only on whether an AES entry exists, so a request encoded with that
		// key must be read with it, or these three fields keep their encrypted text.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		
		this.serId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serId")) : source.getValue("serId");
		
		this.title = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("title")) : source.getValue("title");
		
		this.start = source.getValue("start");
		
		this.limit = source.getValue("limit");
		
		// Gets null when no authorizeKey entry exists; runs only after verification passes or is
		// skipped.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
		
	}
	

	
	
	public <T extends WebAPIBody> T createResponseBody(String charsetName) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(PostGetUserActivities.mapping_, charsetName);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The key is used for encryption only when getName returns AES; a key under any other name
	 * leaves appId, serId and title plain.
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
	 * Each call encrypts from the plain instance fields into locals and never overwrites them, so
	 * repeated encodes always start from the same values.
	 */
	public String encode(int V, int I, VisitObject visitObject, Map<String, SecureKey> secureKeys){
		String accessToken = this.accessToken;
		String type = this.type;
		String appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
		String serId = secureKeys.get("AES") == null ? this.serId : secureKeys.get("AES").encrypt(this.serId);
		String title = secureKeys.get("AES") == null ? this.title : secureKeys.get("AES").encrypt(this.title);
		String start = this.start;
		String limit = this.limit;

		
		// Signs the encrypted appId, serId and title, matching the constructor, which checks the
		// sign before decrypting.
		StringBuffer signSource = new StringBuffer();
		
		signSource.append("accessToken=");
		signSource.append(accessToken);
		
		signSource.append("&type=");
		signSource.append(type);
		
		signSource.append("&appId=");
		signSource.append(appId);
		
		signSource.append("&serId=");
		signSource.append(serId);
		
		signSource.append("&title=");
		signSource.append(title);
		
		signSource.append("&start=");
		signSource.append(start);
		
		signSource.append("&limit=");
		signSource.append(limit);
		
		String signatureStr = signSource.toString();
		// Overwrites the inherited sign field on every call, so it always reflects the latest
		// encode.
		this.sign = new String(b.a(a.b(signatureStr)));
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitObject.onObjectBegin(V, I, "PostGetUserActivities", this));
		
		// Each field call passes its position from 1 to 8 and the total of 8, which counts sign,
		// so adding a field means renumbering every call.
		buffer.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 8, accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 8, "type", this));
		buffer.append(visitObject.onFieldValue(1, 2, 8, type, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 8, "type", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 8, "appId", this));
		buffer.append(visitObject.onFieldValue(1, 3, 8, appId, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 8, "appId", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 8, "serId", this));
		buffer.append(visitObject.onFieldValue(1, 4, 8, serId, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 8, "serId", this));

		buffer.append(visitObject.onFieldBegin(1, 5, 8, "title", this));
		buffer.append(visitObject.onFieldValue(1, 5, 8, title, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 8, "title", this));

		buffer.append(visitObject.onFieldBegin(1, 6, 8, "start", this));
		buffer.append(visitObject.onFieldValue(1, 6, 8, start, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 8, "start", this));

		buffer.append(visitObject.onFieldBegin(1, 7, 8, "limit", this));
		buffer.append(visitObject.onFieldValue(1, 7, 8, limit, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 8, "limit", this));

		buffer.append(visitObject.onFieldBegin(1, 8, 8, "sign", this));
		buffer.append(visitObject.onFieldValue(1, 8, 8, sign, this));
		buffer.append(visitObject.onFieldEnd(1, 8, 8, "sign", this));

		buffer.append(visitObject.onObjectEnd(V, I, "PostGetUserActivities", this));
		
		return buffer.toString();
	}
	
	
	/**
	 * 获取服务类型
	 * 
	 */
	@Override
	public int getServerMode() {
		// Differs from the value 3 that PostGetHomepageAds and PostGetNotices return.
		return 0;
	}


	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return PostGetUserActivities.mapping_;
	}

	public String appId() {
		return PostGetUserActivities.appId_;
	}

	public String appName() {
		return PostGetUserActivities.appName_;
	}


	

}
