/*
 * Holds the reply of the client-login call: a return code, a message, a user id and a phone
 * number. A reply is built in one of two ways: empty through the no-argument constructor and the
 * setters, or from a VisitSource whose named values fill the four fields directly. encode runs a
 * VisitObject over the fields in a fixed order, lets it render each object and field boundary, and
 * joins the pieces. The overloads that take no visitor or no key get their defaults from the
 * inherited context, so that context must be set before they are called.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retClientLogin extends AbstractWebAPIBody {

	public static final String mapping_ = "/bikemt/security/clientlogin";

	public static final String appId_ = "27";

	public static final String appName_ = "mt";

	private static final long serialVersionUID = 1L;


	private String retcode;

	private String retmsg;

	private String userid;

	private String phoneno;


	public retClientLogin() {
	}

	/**
	 * Counts as empty null, blank or whitespace-only text, and the word null in any letter case
	 * once trimmed; " NULL " counts as empty, but "0" or "-" do not.
	 */
	protected boolean isEmpty(Object object) {
		if (object == null) return true;
		String s = object.toString();
		return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to false in this class, so this guard always throws and the
		// context is never asked for a body.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode() {
		// Uses the visitor from the context's visit pair and the context's full key map, starting
		// at object levels 1 and 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getPhoneno() {
		return phoneno;
	}

	public String getRetcode() {
		return retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public String getUserid() {
		return userid;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Each field is copied from the source by its wire name as it stands, and nothing is decrypted
	 * even when keys are supplied.
	 */
	public retClientLogin(VisitSource visit, Map<String, SecureKey> keys) {
		if (!isEmpty(visit.getValue("sign")))
		{

		}



		this.retcode = visit.getValue("retcode");

		this.retmsg = visit.getValue("retmsg");

		this.userid = visit.getValue("userid");

		this.phoneno = visit.getValue("phoneno");

	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitpair) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping(), visitpair);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a new one-entry map under the key's own name, so the private
		// encoder gets the same map shape as the context would give.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * For every field the visitor gets begin, value and end calls with position and total (here n
	 * of 5), so it can tell the last field; sign is emitted fifth, taken as it stands on the
	 * inherited field.
	 */
	private String encode(int beginLevel, int level, VisitObject visitor, Map<String, SecureKey> keys) {
		String retcode_ = this.retcode;

		String retmsg_ = this.retmsg;

		String userid_ = this.userid;

		String phoneno_ = this.phoneno;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(beginLevel, level,"retClientLogin", this))
			.append(visitor.onFieldBegin(1, 1, 5, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 5, retcode_, this))
			.append(visitor.onFieldEnd(1, 1, 5, "retcode", this))

			.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 5, retmsg_, this))
			.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this))

			.append(visitor.onFieldBegin(1, 3, 5, "userid", this))
			.append(visitor.onFieldValue(1, 3, 5, userid_, this))
			.append(visitor.onFieldEnd(1, 3, 5, "userid", this))

			.append(visitor.onFieldBegin(1, 4, 5, "phoneno", this))
			.append(visitor.onFieldValue(1, 4, 5, phoneno_, this))
			.append(visitor.onFieldEnd(1, 4, 5, "phoneno", this))

			.append(visitor.onFieldBegin(1, 5, 5, "sign", this))
			.append(visitor.onFieldValue(1, 5, 5, this.sign, this))
			.append(visitor.onFieldEnd(1, 5, 5, "sign", this))

			.append(visitor.onObjectEnd(beginLevel, level, "retClientLogin", this));
		return buf.toString();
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

		// Returns a fixed server mode of 2, as the logout and verification-code replies do; the
		// member-info reply returns 0.
		return 2;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
