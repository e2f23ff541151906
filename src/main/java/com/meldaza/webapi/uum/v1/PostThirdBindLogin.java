/*
 * Request body for the uum thirdBindLogin endpoint, carrying member name, avatar URL, bind id,
 * bind type, phone and vcode. Unlike the other bodies here, it carries a sign value derived only
 * from the text "avatarURL=" followed by the avatar URL. encode recomputes that sign and emits it
 * as a seventh field. The VisitSource constructor recomputes it the same way and compares it with
 * the received sign before reading any other field. When either check fails, the constructor sets
 * the inherited isValid flag to false and returns early. All six fields then stay null, and
 * accessTokenIsValid is never reached.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostThirdBindLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/thirdBindLogin";

	private String memberName;
	private String avatarURL;
	private String bindId;
	private String thirdBindType;
	private String userPhone;
	private String vcode;

	public PostThirdBindLogin() {}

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

	public String getAvatarURL() {
		return avatarURL;
	}
	public String getBindId() {
		return bindId;
	}
	public String getMemberName() {
		return memberName;
	}
	public String getThirdBindType() {
		return thirdBindType;
	}
	public String getUserPhone() {
		return userPhone;
	}
	public String getVcode() {
		return vcode;
	}
	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}
	public void setBindId(String bindId) {
		this.bindId = bindId;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setThirdBindType(String thirdBindType) {
		this.thirdBindType = thirdBindType;
	}
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("memberName:").append(memberName);
		sb.append(",");
		sb.append("avatarURL:").append(avatarURL);
		sb.append(",");
		sb.append("bindId:").append(bindId);
		sb.append(",");
		sb.append("thirdBindType:").append(thirdBindType);
		sb.append(",");
		sb.append("userPhone:").append(userPhone);
		sb.append(",");
		sb.append("vcode:").append(vcode);
		sb.append("}");
		return sb.toString();
	}

	public PostThirdBindLogin(VisitSource source, Map<String, SecureKey> secureKeys) {
		
		// the sign must be present and match the one computed from avatarURL
		if(isEmpty(source.getValue("sign"))) {
			isValid = false;
			return ;
		}
		// A null avatarURL is appended as the text null, so the input becomes "avatarURL=null"
		// rather than an exception.
		StringBuffer sbd = new StringBuffer();
		sbd.append("avatarURL=").append(source.getValue("avatarURL"));
		// The input goes through a.b, that result goes through b.a, and the result is wrapped in a
		// new String. That String is compared with equals against the received sign, and a
		// mismatch stops construction here.
		isValid = new String(b.a(a.b(sbd.toString()))).equals(source.getValue("sign"));
		if (!isValid) {
			return ;
		}
		
		// The fields are assigned only after the sign matches. Code that builds this type from a
		// source should check isValid before trusting any getter, since on rejection they all
		// return null.
		memberName = source.getValue("memberName");
		
		avatarURL = source.getValue("avatarURL");
		
		bindId = source.getValue("bindId");
		
		thirdBindType = source.getValue("thirdBindType");
		
		userPhone = source.getValue("userPhone");
		
		vcode = source.getValue("vcode");
		
		// Reached only when the sign is present and matches, so the "authorizeKey" check is
		// skipped entirely for rejected requests.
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
	 * fieldCount 7 counts the six data fields plus the computed sign. The data fields take
	 * fieldPos 1 to 6, and the sign always takes 7.
	 */
	public String encode(int stage, int position, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		int fieldLevel = 1;
		int fieldCount = 7;


		String memberName_var = this.memberName;
		String avatarURL_var = this.avatarURL;
		String bindId_var = this.bindId;
		String thirdBindType_var = this.thirdBindType;
		String userPhone_var = this.userPhone;
		String vcode_var = this.vcode;

		StringBuffer sbd = new StringBuffer();
		sbd.append("avatarURL=").append(avatarURL_var);
		// The sign is recomputed from the current avatarURL on every call and stored in the
		// inherited sign field before onObjectBegin. Callbacks that receive this therefore see the
		// new value. For example, avatarURL "x" gives the input "avatarURL=x".
		sign = new String(b.a(a.b(sbd.toString())));

		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(stage, position, "PostThirdBindLogin", this));

		

		int fieldPos = 0;
		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "memberName", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, memberName_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "memberName", this));
		}


		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "avatarURL", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, avatarURL_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "avatarURL", this));
		}


		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "bindId", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, bindId_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "bindId", this));
		}


		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "thirdBindType", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, thirdBindType_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "thirdBindType", this));
		}


		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "userPhone", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, userPhone_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "userPhone", this));
		}


		if(true) {
			result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "vcode", this));
			result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, vcode_var, this));
			result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "vcode", this));
		}

		// The sign is written after the data fields without an if block. The last onFieldBegin
		// therefore receives fieldPos 7 equal to fieldCount 7, so a visitor that uses position
		// equals count to detect the final field sees the sign there.
		result.append(visitor.onFieldBegin(fieldLevel, ++fieldPos, fieldCount, "sign", this));
		result.append(visitor.onFieldValue(fieldLevel, fieldPos, fieldCount, sign, this));
		result.append(visitor.onFieldEnd(fieldLevel, fieldPos, fieldCount, "sign", this));

		result.append(visitor.onObjectEnd(stage, position, "PostThirdBindLogin", this));
		return result.toString();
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
		// Same fixed mode value 3 as the password login and code query bodies.
		return 3;
	}
}
