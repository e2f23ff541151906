/*
 * Request body for listing users on a ranking, carrying an access token, a game id and paging
 * values start and limit, all as strings. Values arrive through setters or from a VisitSource and
 * are encoded by walking the four fields through a VisitObject. Unlike the other bodies here, it
 * keeps the access token as its own field and overrides the superclass token accessors to read and
 * write it. Its encode overloads and response-body factories follow the same path as its sibling
 * classes.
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
 *  获取某个积分排行榜上的用户;
 * 
 */
@SuppressWarnings("unused")
public class PostListRankUser extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/bizom/games/listRankUser";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	public PostListRankUser() {
		
	}

	/**
	 *  用户访问令牌(access_token);
	 */
	private String accessToken;
	/**
	 *  游戏中心ID;
	 */
	private String gameId;
	/**
	 *  开始记录;
	 */
	private String start;
	/**
	 *  每页记录数;
	 */
	private String limit;
	/**
	 * Because these accessors override the superclass ones, any superclass code that calls
	 * getAccessToken or setAccessToken works on this class's accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}
	public String getGameId() {
		return this.gameId;
	}
	/**
	 * start and limit are kept as raw strings; no parsing or range check happens in this class, so
	 * a non-numeric value passes through unchanged.
	 */
	public String getStart() {
		return this.start;
	}
	public String getLimit() {
		return this.limit;
	}
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public void setLimit(String limit) {
		this.limit = limit;
	}
	
	@Override
	public String appId() {
		return PostListRankUser.appId_;
	}

	@Override
	public String appName() {
		return PostListRankUser.appName_;
	}

	@Override
	public String mapping() {
		return PostListRankUser.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 0, where the other request bodies in this package return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostListRankUser.mapping_, version);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostListRankUser.mapping_);
	}

	@Override
	public String encode() {
		// Uses the context's visitor object and secure-key map, with index 1 and subLevel 1 as the
		// top call.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject source) {
		return this.encode(1, 1, source, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A single key becomes a one-entry map under its own name before delegating.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject source, SecureKey key) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return this.encode(1, 1, source, map);
	}

	@SuppressWarnings("null")
	public String encode(int index, int subLevel, VisitObject visitor, Map<String, SecureKey> keys) {
		String accessToken_1 = this.accessToken;
		String gameId_1 = this.gameId;
		String start_1 = this.start;
		String limit_1 = this.limit;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(visitor.onObjectBegin(index, subLevel, "PostListRankUser", this));
		// accessToken is emitted first, as position 1 of 4, so the token travels inside the
		// encoded body alongside gameId, start and limit.
		__buffer.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this));
		__buffer.append(visitor.onFieldValue(1, 1, 4, accessToken_1, this));
		__buffer.append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));
		__buffer.append(visitor.onFieldBegin(1, 2, 4, "gameId", this));
		__buffer.append(visitor.onFieldValue(1, 2, 4, gameId_1, this));
		__buffer.append(visitor.onFieldEnd(1, 2, 4, "gameId", this));
		__buffer.append(visitor.onFieldBegin(1, 3, 4, "start", this));
		__buffer.append(visitor.onFieldValue(1, 3, 4, start_1, this));
		__buffer.append(visitor.onFieldEnd(1, 3, 4, "start", this));
		__buffer.append(visitor.onFieldBegin(1, 4, 4, "limit", this));
		__buffer.append(visitor.onFieldValue(1, 4, 4, limit_1, this));
		__buffer.append(visitor.onFieldEnd(1, 4, 4, "limit", this));
		__buffer.append(visitor.onObjectEnd(index, subLevel, "PostListRankUser", this));
		return __buffer.toString();
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,gameId:%s,start:%s,limit:%s}", new Object[] 
		{ this.accessToken,this.gameId,this.start,this.limit });
	}

	public PostListRankUser(VisitSource source, Map<String, SecureKey> keys) {
		// The sign value goes to isEmpty before anything else is read from the source.
		String signed = source.getValue("sign");
		this.isEmpty(signed);
 		// The token is one of the copied parameters here, so it is already stored in the field,
 		// and visible through the overridden getter, by the time accessTokenIsValid runs.
 		this.accessToken = source.getValue("accessToken");
 		this.gameId = source.getValue("gameId");
 		this.start = source.getValue("start");
 		this.limit = source.getValue("limit");
		// A missing authorizeKey entry yields null from Map.get.
		SecureKey key = keys.get("authorizeKey");
		this.accessTokenIsValid(key);
	}

}
