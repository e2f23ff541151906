/*
 * Carries the password-change request body: clientid, the current password and newpassword, plus a
 * sign. The VisitSource constructor verifies the sign over the three values as received. It then
 * decrypts password and newpassword with the key named AES when present, leaving clientid as sent.
 * The private encode, reached by every public encode overload, encrypts the two passwords first
 * and signs the encrypted form. It stores that sign in the inherited sign field and walks the four
 * fields through the VisitObject.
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

public class postUpdatePwd extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	
	public static final String appName_ = "mt";
	
	public static final String mapping_ = "/bikemt/member/updatepwd";
	
	// member fields
	
    private java.lang.String clientid;
    private java.lang.String password;
    private java.lang.String newpassword;

	// constructors
	
	public postUpdatePwd() {}
	
	// functions
	
	private boolean isEmpty_2 (Object obj) {
		// Returns true for null, whitespace-only text and any casing of the word null after
		// trimming. For example, a tab followed by null counts as empty and fails the sign check.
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

    public java.lang.String getNewpassword() {
		return newpassword;
    }

    public java.lang.String getPassword() {
		return password;
    }

    @Override
    public void setClientid(java.lang.String clientid) {
		this.clientid = clientid;
    }

    public void setNewpassword(java.lang.String newpassword) {
		this.newpassword = newpassword;
    }

    public void setPassword(java.lang.String password) {
		this.password = password;
    }

    public postUpdatePwd(VisitSource vs, Map<String, SecureKey> sk) {
		// every request must carry a matching signature
		StringBuffer string_1 = new StringBuffer().append("clientid=").append(vs.getValue("clientid"))
				.append("&password=").append(vs.getValue("password"))
				.append("&newpassword=").append(vs.getValue("newpassword"));
		// The signed string uses the wire values, for example clientid=7&password=P&newpassword=N
		// with P and N still encrypted, so verification happens before any key is used.
		String string_2 = new String(b.a(a.b(string_1.toString())));
		if (isEmpty_2(vs.getValue("sign")) || string_2.equals(vs.getValue("sign")) == false) {
			this.isValid = false;
			return;
		}
		// Reached only when the computed value equals the sent sign. A missing or mismatched sign
		// leaves isValid false and all three fields null.
		this.isValid = true;
    	this.clientid = vs.getValue("clientid");
    	this.password = sk.get("AES") == null ? 
    			vs.getValue("password") : 
    			 sk.get("AES").decrypt(vs.getValue("password"));
    	// With no AES entry, both passwords are stored exactly as received.
    	this.newpassword = sk.get("AES") == null ? 
    			vs.getValue("newpassword") : 
    			 sk.get("AES").decrypt(vs.getValue("newpassword"));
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
		// Because the map holds only this one key, a key under any name other than AES leaves both
		// passwords unencrypted in the output.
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
		// Encryption comes before signing so the sign matches what the constructor recomputes from
		// the encrypted values it receives.
		String password_1 = encoders.get("AES") == null ? this.password : encoders.get("AES").encrypt(this.password);
		String newpassword_1 = encoders.get("AES") == null ? this.newpassword : encoders.get("AES").encrypt(this.newpassword);
		StringBuffer buffer = new StringBuffer().append("clientid=").append(clientid_1)
				.append("&password=").append(password_1)
				.append("&newpassword=").append(newpassword_1);
		String string_ = new String(b.a(a.b(buffer.toString())));
		this.sign = string_;
		// Positions run from 1 to 4 with a total of 4; sign is emitted last, using the value just
		// stored.
		return new StringBuffer()
				.append(vo.onObjectBegin(level, index, "postUpdatePwd", this))
				.append(vo.onFieldBegin(1, 1, 4, "clientid", this))
				.append(vo.onFieldValue(1, 1, 4, clientid_1, this))
				.append(vo.onFieldEnd(1, 1, 4, "clientid", this))
				.append(vo.onFieldBegin(1, 2, 4, "password", this))
				.append(vo.onFieldValue(1, 2, 4, password_1, this))
				.append(vo.onFieldEnd(1, 2, 4, "password", this))
				.append(vo.onFieldBegin(1, 3, 4, "newpassword", this))
				.append(vo.onFieldValue(1, 3, 4, newpassword_1, this))
				.append(vo.onFieldEnd(1, 3, 4, "newpassword", this))
				.append(vo.onFieldBegin(1, 4, 4, "sign", this))
				.append(vo.onFieldValue(1, 4, 4, sign, this))
				.append(vo.onFieldEnd(1, 4, 4, "sign", this))
				.append(vo.onObjectEnd(level, index, "postUpdatePwd", this))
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
		return 0;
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
