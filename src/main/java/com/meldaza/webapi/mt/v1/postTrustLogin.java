/*
 * Carries the trusted-login request body with clientid, terminalid, trusttoken and loginname, plus
 * a sign. On receipt, the VisitSource constructor checks the sign over the four values exactly as
 * they arrived. Only after it matches does it decrypt terminalid, trusttoken and loginname with
 * the key named AES, when one is supplied; clientid is always taken as sent. The private encode
 * reverses this order: it encrypts the same three fields first and signs the encrypted text, so
 * both ends sign identical strings. The public encode overloads only choose the visitor and the
 * key map before delegating.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class postTrustLogin extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	
	public static final String appName_ = "mt";
	
	public static final String mapping_ = "/bikemt/security/trustlogin";
	
	// member fields
	
    private java.lang.String clientid;
    private java.lang.String terminalid;
    private java.lang.String trusttoken;
    private java.lang.String loginname;

	// constructors
	
	public postTrustLogin() {}
	
	// functions
	
	private boolean isEmpty_2 (Object obj) {
		if (obj == null) return true;
		String str = obj.toString();
		if (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim())) {
			return true; 
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

    public java.lang.String getClientid() {
		return clientid;
    }

    public java.lang.String getLoginname() {
		return loginname;
    }

    public java.lang.String getTerminalid() {
		return terminalid;
    }

    public java.lang.String getTrusttoken() {
		return trusttoken;
    }

    /**
     * The override means the base class declares this setter, so code working through the base
     * type writes into this field.
     */
    @Override
    public void setClientid(java.lang.String clientid) {
		this.clientid = clientid;
    }

    public void setLoginname(java.lang.String loginname) {
		this.loginname = loginname;
    }

    public void setTerminalid(java.lang.String terminalid) {
		this.terminalid = terminalid;
    }

    public void setTrusttoken(java.lang.String trusttoken) {
		this.trusttoken = trusttoken;
    }

    public postTrustLogin(VisitSource vs, Map<String, SecureKey> sk) {
		// every request must carry a matching signature
		StringBuffer string_1 = new StringBuffer().append("clientid=").append(vs.getValue("clientid"))
				.append("&terminalid=").append(vs.getValue("terminalid"))
				.append("&trusttoken=").append(vs.getValue("trusttoken"))
				.append("&loginname=").append(vs.getValue("loginname"));
		// The signed string joins the four wire values in a fixed order, with & between name=value
		// pairs. For example, clientid=c1&terminalid=X&trusttoken=Y&loginname=Z, where X, Y and Z
		// are still ciphertext. Reordering either this list or the one in encode breaks every
		// signature check.
		String string_2 = new String(b.a(a.b(string_1.toString())));
		if (isEmpty_2(vs.getValue("sign")) || string_2.equals(vs.getValue("sign")) == false) {
			// Returning early leaves every field null, so callers must test isValid before reading
			// the getters.
			this.isValid = false;
			return;
		}
		this.isValid = true;
    	this.clientid = vs.getValue("clientid");
    	// Decryption runs only when the key map holds an entry under the exact name AES; with no
    	// such entry, the values are kept as received.
    	this.terminalid = sk.get("AES") == null ? 
    			vs.getValue("terminalid") : 
    			 sk.get("AES").decrypt(vs.getValue("terminalid"));
    	this.trusttoken = sk.get("AES") == null ? 
    			vs.getValue("trusttoken") : 
    			 sk.get("AES").decrypt(vs.getValue("trusttoken"));
    	this.loginname = sk.get("AES") == null ? 
    			vs.getValue("loginname") : 
    			 sk.get("AES").decrypt(vs.getValue("loginname"));
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseKey) {
		if (isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, responseKey);
	}
	
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey vo) {
		// Wraps the single key in a map under its own name, so it is used for encryption only when
		// that name is AES.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(vo.getName(), vo);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject vo, SecureKey encoder) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(encoder.getName(), encoder);
		return encode(1, 1, vo, map);
	}
	
	private String encode(int level, int index, VisitObject vo, Map<String, SecureKey> encoders) {
		String clientid_1 = this.clientid;
		// Each field is encrypted on its own; with no AES entry, the plain values are both signed
		// and sent.
		String terminalid_1 = encoders.get("AES") == null ? this.terminalid : encoders.get("AES").encrypt(this.terminalid);
		String trusttoken_1 = encoders.get("AES") == null ? this.trusttoken : encoders.get("AES").encrypt(this.trusttoken);
		String loginname_1 = encoders.get("AES") == null ? this.loginname : encoders.get("AES").encrypt(this.loginname);
		StringBuffer buffer = new StringBuffer().append("clientid=").append(clientid_1)
				.append("&terminalid=").append(terminalid_1)
				.append("&trusttoken=").append(trusttoken_1)
				.append("&loginname=").append(loginname_1);
		String string_ = new String(b.a(a.b(buffer.toString())));
		this.sign = string_;
		// Field positions run from 1 to 5 with 5 as the total and sign last, so adding a field
		// means renumbering every call and the total.
		return new StringBuffer()
				.append(vo.onObjectBegin(level, index, "postTrustLogin", this))
				.append(vo.onFieldBegin(1, 1, 5, "clientid", this))
				.append(vo.onFieldValue(1, 1, 5, clientid_1, this))
				.append(vo.onFieldEnd(1, 1, 5, "clientid", this))
				.append(vo.onFieldBegin(1, 2, 5, "terminalid", this))
				.append(vo.onFieldValue(1, 2, 5, terminalid_1, this))
				.append(vo.onFieldEnd(1, 2, 5, "terminalid", this))
				.append(vo.onFieldBegin(1, 3, 5, "trusttoken", this))
				.append(vo.onFieldValue(1, 3, 5, trusttoken_1, this))
				.append(vo.onFieldEnd(1, 3, 5, "trusttoken", this))
				.append(vo.onFieldBegin(1, 4, 5, "loginname", this))
				.append(vo.onFieldValue(1, 4, 5, loginname_1, this))
				.append(vo.onFieldEnd(1, 4, 5, "loginname", this))
				.append(vo.onFieldBegin(1, 5, 5, "sign", this))
				.append(vo.onFieldValue(1, 5, 5, sign, this))
				.append(vo.onFieldEnd(1, 5, 5, "sign", this))
				.append(vo.onObjectEnd(level, index, "postTrustLogin", this))
				.toString();
	}

	// implements abstract functions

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
		return 2;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
