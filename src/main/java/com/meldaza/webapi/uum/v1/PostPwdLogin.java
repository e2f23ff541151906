/*
 * Request body for the uum password login endpoint, holding loginName, password and userToken. An
 * incoming request is read through the VisitSource constructor. Outgoing text is produced by the
 * encode overloads, which all delegate to the four-argument encode; it visits the three fields in
 * a fixed order. toString masks the password, but encode hands the visitor the stored value.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPwdLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/pwdLogin";

	private String loginName;
	private String password;
	private String userToken;

	public PostPwdLogin() {}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getLoginName() {
		return loginName;
	}
	public String getPassword() {
		return password;
	}
	public String getUserToken() {
		return userToken;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("loginName:").append(loginName);
		sb.append(",");
		// A set password prints as ******. A null one prints as null, because StringBuilder
		// appends the text null for a null String.
		sb.append("password:").append(password == null ? null : "******");
		sb.append(",");
		sb.append("userToken:").append(userToken);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Reads loginName, password and userToken from the source in that order, then calls
	 * accessTokenIsValid with the key stored under "authorizeKey". A key that is absent from the
	 * source leaves its field with whatever getValue returns for it.
	 */
	public PostPwdLogin(VisitSource source, Map<String, SecureKey> secureKeys) {
		
		isEmpty(source.getValue("sign"));
		
		loginName = source.getValue("loginName");
		
		password = source.getValue("password");
		
		userToken = source.getValue("userToken");
		
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String format) {
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping(), format);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * fieldCount 3 tells each callback how many fields the object has. fieldPos is pre-incremented
	 * in each onFieldBegin, which gives loginName 1, password 2 and userToken 3. The same position
	 * is reused in the matching value and end calls.
	 */
	public String encode(int stage, int position, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		int fieldLevel = 1;
		int fieldCount = 3;


		String loginName_var = this.loginName;
		String password_var = this.password;
		String userToken_var = this.userToken;



		StringBuffer sbd = new StringBuffer();
		sbd.append(visitor.onObjectBegin(stage, position, "PostPwdLogin", this));

		

		int fieldPos = 0;
		if(true) {
			sbd.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "loginName", this));
			sbd.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, loginName_var, this));
			sbd.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "loginName", this));
		}


		if(true) {
			// Here the stored password, not the masked form from toString, is passed to
			// onFieldValue. It appears in the encoded text in whatever form the visitor writes.
			sbd.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "password", this));
			sbd.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, password_var, this));
			sbd.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "password", this));
		}


		if(true) {
			sbd.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "userToken", this));
			sbd.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, userToken_var, this));
			sbd.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "userToken", this));
		}



		sbd.append(visitor.onObjectEnd(stage, position, "PostPwdLogin", this));
		return sbd.toString();
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		// Fixed mode value for this body. PostQueryVcode and PostThirdBindLogin return the same 3,
		// while the two token-only bodies return 0.
		return 3;
	}
}
