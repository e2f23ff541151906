/*
 * Models a seven-field purchase request for the "/api/dingd/purchase/userBuyYearCard" route and
 * turns it into text through a visitor. It can be built empty and filled with setters, or read
 * from a VisitSource, which reads each field by key and then validates the token against the
 * "authorizeKey" secure key. The public encode overloads all delegate to one four-argument encode
 * at version 1.1 that visits the fields in declaration order. The context inherited from the base
 * class supplies the default visitor, the default keys and the response bodies.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyYearCard extends AbstractWebAPIBody {
	/**
	 * The constants are returned by appId(), appName() and mapping(). The same route text is
	 * repeated in both createResponseBody methods, so editing one means editing all three.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/purchase/userBuyYearCard";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String yearCardId;
	/**
	 * This field is distinct from the constant appId_. getAppId reports the request's own value,
	 * while appId() always reports "53".
	 */
	private String appId;
	private String serviceId;
	private String bizType;
	private String terminalType;
	private String walletConfigId;

	/**
	 * Starts with every field null and skips both the sign and the token checks.
	 */
	public PostUserBuyYearCard() {
		// Do Nothing...
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true, so the exception is never raised for this class.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/dingd/purchase/userBuyYearCard");
	}

	@Override
	public String encode() {
		// Draws the visitor and the full key map from the context, and passes 1 for both versions.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getBizType() {
		return this.bizType;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getTerminalType() {
		return this.terminalType;
	}

	public String getWalletConfigId() {
		return this.walletConfigId;
	}

	public String getYearCardId() {
		return this.yearCardId;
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

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setWalletConfigId(String walletConfigId) {
		this.walletConfigId = walletConfigId;
	}

	public void setYearCardId(String yearCardId) {
		this.yearCardId = yearCardId;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,yearCardId:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s,walletConfigId:%s}", this.accessToken, this.yearCardId, this.appId, this.serviceId, this.bizType, this.terminalType, this.walletConfigId);
	}

	/**
	 * Hands "sign" to the inherited isEmpty before anything else. It then reads the seven fields
	 * under keys named exactly like them, in the same order they are declared. The token check
	 * comes only after that, with null passed when the map holds no "authorizeKey".
	 */
	public PostUserBuyYearCard(final VisitSource source, final Map<String,SecureKey> secureKeys) {
		super.isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.yearCardId = source.getValue("yearCardId");
		this.appId = source.getValue("appId");
		this.serviceId = source.getValue("serviceId");
		this.bizType = source.getValue("bizType");
		this.terminalType = source.getValue("terminalType");
		this.walletConfigId = source.getValue("walletConfigId");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String subPath) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The caller's sub path travels to the context together with the fixed route.
		return (T)super.context.createResponseBody("/api/dingd/purchase/userBuyYearCard", subPath);
	}

	@Override
	public String encode(final VisitObject visitor) {
		return this.encode(1, 1, visitor, super.context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey secureKey) {
		// Turns the single key into a one-entry map keyed by its name, the form the four-argument
		// encode accepts.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, super.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(final VisitObject visitor, final SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Takes subVersion before majorVersion. It returns the joined output of 23 visitor calls: one
	 * object begin, seven begin/value/end triples, and one object end.
	 */
	public String encode(final int subVersion, final int majorVersion, final VisitObject visitor, final Map<String,SecureKey> secureKeys) {
		// Each field is read once into a final local before the visitor runs.
		final String accessToken = this.accessToken;
		final String yearCardId = this.yearCardId;
		final String appId = this.appId;
		final String serviceId = this.serviceId;
		final String bizType = this.bizType;
		final String terminalType = this.terminalType;
		final String walletConfigId = this.walletConfigId;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(subVersion, majorVersion, "PostUserBuyYearCard", this));
		// Every field call passes 1, the field's position and the count 7. For example, bizType is
		// 5 of 7. The order matches toString and the constructor, so a change to the fields must
		// be made in all three.
		buffer.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this));
		buffer.append(visitor.onFieldValue(1, 1, 7, accessToken, this));
		buffer.append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 7, "yearCardId", this));
		buffer.append(visitor.onFieldValue(1, 2, 7, yearCardId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 7, "yearCardId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 7, "appId", this));
		buffer.append(visitor.onFieldValue(1, 3, 7, appId, this));
		buffer.append(visitor.onFieldEnd(1, 3, 7, "appId", this));
		buffer.append(visitor.onFieldBegin(1, 4, 7, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 4, 7, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 4, 7, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 5, 7, "bizType", this));
		buffer.append(visitor.onFieldValue(1, 5, 7, bizType, this));
		buffer.append(visitor.onFieldEnd(1, 5, 7, "bizType", this));
		buffer.append(visitor.onFieldBegin(1, 6, 7, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, 6, 7, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, 6, 7, "terminalType", this));
		buffer.append(visitor.onFieldBegin(1, 7, 7, "walletConfigId", this));
		buffer.append(visitor.onFieldValue(1, 7, 7, walletConfigId, this));
		buffer.append(visitor.onFieldEnd(1, 7, 7, "walletConfigId", this));
		// Ends with the same version pair and type name that opened the object.
		buffer.append(visitor.onObjectEnd(subVersion, majorVersion, "PostUserBuyYearCard", this));
		return buffer.toString();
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
	public int getServerMode() {
		// Returns 0, like the other request bodies in this package.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Fixed true, which keeps both createResponseBody guards from throwing.
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
