/*
 * Carries a six-string request body for the "/api/dingd/redpac/redpacWdraw" route and turns it
 * into text through a pluggable visitor. An instance is either built empty and filled with
 * setters, or read from a VisitSource key by key and then token-checked against the "authorizeKey"
 * entry of a key map. Every public encode overload ends in the four-argument encode at version
 * 1.1, which walks the fields in one fixed order. Response bodies and default visitor and keys all
 * come from the inherited context, so those calls rely on it being set.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRedpacWdraw extends AbstractWebAPIBody {
	/**
	 * appId(), appName() and mapping() return these constants, but the route literal is also
	 * repeated in both createResponseBody methods, so a route change must touch all three places.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/redpac/redpacWdraw";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String serviceId;
	private String money;
	private String withdrawAccount;
	private String userName;
	private String accountFalg;

	/**
	 * Leaves every field null and runs no sign or token check; callers fill the body through the
	 * setters.
	 */
	public PostRedpacWdraw() {
		// Do Nothing...
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody below always returns true, so this guard never throws for this class.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/dingd/redpac/redpacWdraw");
	}

	@Override
	public String encode() {
		// Takes both the visitor and the full key map from the context, at sub and major version
		// 1.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	public String getAccountFalg() {
		return this.accountFalg;
	}

	public String getMoney() {
		return this.money;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getUserName() {
		return this.userName;
	}

	public String getWithdrawAccount() {
		return this.withdrawAccount;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAccountFalg(String accountFalg) {
		this.accountFalg = accountFalg;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setWithdrawAccount(String withdrawAccount) {
		this.withdrawAccount = withdrawAccount;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,money:%s,withdrawAccount:%s,userName:%s,accountFalg:%s}", this.accessToken, this.serviceId, this.money, this.withdrawAccount, this.userName, this.accountFalg);
	}

	/**
	 * Hands the "sign" value to the inherited isEmpty before any field is read. Each field is then
	 * taken from the source under the key spelled like the field, including "accountFalg". The
	 * token check runs last, after all six fields are set, and receives null if the map has no
	 * "authorizeKey" entry.
	 */
	public PostRedpacWdraw(final VisitSource source, final Map<String,SecureKey> secureKeys) {
		super.isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.money = source.getValue("money");
		this.withdrawAccount = source.getValue("withdrawAccount");
		this.userName = source.getValue("userName");
		this.accountFalg = source.getValue("accountFalg");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String subPath) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same route as the no-argument form, with the caller's sub path passed along to the
		// context.
		return (T)super.context.createResponseBody("/api/dingd/redpac/redpacWdraw", subPath);
	}

	@Override
	public String encode(final VisitObject visitor) {
		return this.encode(1, 1, visitor, super.context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey secureKey) {
		// Wraps the single key in a one-entry map keyed by its own name, so it reaches the
		// four-argument encode in the same map shape as the context's keys.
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
	 * The argument order is subVersion then majorVersion. The result joins the visitor's strings
	 * in order: one object begin, a begin/value/end triple per field, then one object end, which
	 * makes 20 visitor calls for six fields.
	 */
	public String encode(final int subVersion, final int majorVersion, final VisitObject visitor, final Map<String,SecureKey> secureKeys) {
		// Each field is read once into a final local before any visitor call is made.
		final String accessToken = this.accessToken;
		final String serviceId = this.serviceId;
		final String money = this.money;
		final String withdrawAccount = this.withdrawAccount;
		final String userName = this.userName;
		final String accountFalg = this.accountFalg;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(subVersion, majorVersion, "PostRedpacWdraw", this));
		// In each field call the first argument is 1, the second is the field's 1-based position
		// and the third is the field count, 6. Adding a field means renumbering every third
		// argument here and also updating toString and the reading constructor.
		buffer.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
		buffer.append(visitor.onFieldValue(1, 1, 6, accessToken, this));
		buffer.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 6, "serviceId", this));
		buffer.append(visitor.onFieldValue(1, 2, 6, serviceId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 6, "serviceId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 6, "money", this));
		buffer.append(visitor.onFieldValue(1, 3, 6, money, this));
		buffer.append(visitor.onFieldEnd(1, 3, 6, "money", this));
		buffer.append(visitor.onFieldBegin(1, 4, 6, "withdrawAccount", this));
		buffer.append(visitor.onFieldValue(1, 4, 6, withdrawAccount, this));
		buffer.append(visitor.onFieldEnd(1, 4, 6, "withdrawAccount", this));
		buffer.append(visitor.onFieldBegin(1, 5, 6, "userName", this));
		buffer.append(visitor.onFieldValue(1, 5, 6, userName, this));
		buffer.append(visitor.onFieldEnd(1, 5, 6, "userName", this));
		buffer.append(visitor.onFieldBegin(1, 6, 6, "accountFalg", this));
		buffer.append(visitor.onFieldValue(1, 6, 6, accountFalg, this));
		buffer.append(visitor.onFieldEnd(1, 6, 6, "accountFalg", this));
		// Closes with the same versions and type name that were passed to onObjectBegin.
		buffer.append(visitor.onObjectEnd(subVersion, majorVersion, "PostRedpacWdraw", this));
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Always true, which is what lets both createResponseBody methods get past their guard.
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
