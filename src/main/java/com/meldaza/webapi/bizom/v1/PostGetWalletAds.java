/*
 * Holds five string fields as a request body for the path in mapping_ and turns them into text
 * through a VisitObject. An instance is either filled by setters after the no-argument
 * constructor, or read from a VisitSource after its "sign" value and the "authorizeKey" entry of
 * the key map are handed to inherited checks. Every encode overload ends in the four-argument
 * encode, which appends an object-begin, then begin, value and end for each field in a fixed
 * order, then an object-end. Response bodies come from the inherited context, keyed by mapping_.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetWalletAds extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";	
	public static final String mapping_ = "/api/bizom/activity/getWalletAds";

	private String appId;
	private String serId;
	private String start;
	private String limit;
	private String terminalType;

	public PostGetWalletAds() {
		super();
	}

	/**
	 * Builds the matching response body through the inherited context. isRequestBody here always
	 * returns true, so the exception is reached only if a subclass overrides it. Because the cast
	 * is unchecked, a caller that picks the wrong T gets a ClassCastException where the result is
	 * used.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Uses the context's current visitor and its whole secure-key map, so context and its visit
	 * pair must already be set or this throws NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	public String getAppId() {
		return appId;
	}

	public String getLimit() {
		return limit;
	}

	public String getSerId() {
		return serId;
	}

	public String getStart() {
		return start;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Override
	public String toString() {
		// With no fields set this gives
		// "{appId:null,serId:null,start:null,limit:null,terminalType:null}", since String.format
		// prints a null argument as the text null.
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,terminalType:%s}", appId, serId, start, limit, terminalType);
	}

	public PostGetWalletAds(VisitSource visitSource, Map<String, SecureKey> secures) {
		super();
		// "sign" is read only to be passed to the inherited isEmpty check and is kept in no field.
		String signature = visitSource.getValue("sign");
		this.isEmpty(signature);
		this.appId = visitSource.getValue("appId");
		this.serId = visitSource.getValue("serId");
		this.start = visitSource.getValue("start");
		this.limit = visitSource.getValue("limit");
		this.terminalType = visitSource.getValue("terminalType");
		// If the map has no "authorizeKey" entry, get returns null, and that null is what
		// accessTokenIsValid receives.
		SecureKey signatureKey = secures.get("authorizeKey");
		accessTokenIsValid(signatureKey);

	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String modifier) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, modifier);
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a fresh map under its own name; a null key throws
	 * NullPointerException at getName.
	 */
	public String encode(SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitHelper, SecureKey signatureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(signatureKey.getName(), signatureKey);
		return encode(1, 1, visitHelper, map);
	}

	/**
	 * Each field call passes 1, the field's position and the total 5, so "start" goes out as (1,
	 * 3, 5). deep and has reach only the object begin and end calls, and the text is concatenated
	 * in exactly the order of the appends.
	 */
	public String encode(int deep, int has, VisitObject visitHelper, Map<String, SecureKey> keys) {
		String appId;
		String serId;
		String start;
		String limit;
		String terminalType;

		appId = this.appId;
		serId = this.serId;
		start = this.start;
		limit = this.limit;
		terminalType = this.terminalType;

		return new StringBuffer()

				.append(visitHelper.onObjectBegin(deep, has, "PostGetWalletAds", this))
				.append(visitHelper.onFieldBegin(1, 1, 5, "appId", this))
				.append(visitHelper.onFieldValue(1, 1, 5, appId, this))
				.append(visitHelper.onFieldEnd(1, 1, 5, "appId", this))
				.append(visitHelper.onFieldBegin(1, 2, 5, "serId", this))
				.append(visitHelper.onFieldValue(1, 2, 5, serId, this))
				.append(visitHelper.onFieldEnd(1, 2, 5, "serId", this))
				.append(visitHelper.onFieldBegin(1, 3, 5, "start", this))
				.append(visitHelper.onFieldValue(1, 3, 5, start, this))
				.append(visitHelper.onFieldEnd(1, 3, 5, "start", this))
				.append(visitHelper.onFieldBegin(1, 4, 5, "limit", this))
				.append(visitHelper.onFieldValue(1, 4, 5, limit, this))
				.append(visitHelper.onFieldEnd(1, 4, 5, "limit", this))
				.append(visitHelper.onFieldBegin(1, 5, 5, "terminalType", this))
				.append(visitHelper.onFieldValue(1, 5, 5, terminalType, this))
				.append(visitHelper.onFieldEnd(1, 5, 5, "terminalType", this))
				.append(visitHelper.onObjectEnd(deep, has, "PostGetWalletAds", this)).toString();

	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return true;
	}

}
