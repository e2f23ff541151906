/*
 * Carries accessToken, appId and serId for the bizom getOssAccessKey path. appId and serId are
 * encrypted by a secure key named AES when one is given, and a sign is built over the three values
 * as they are written. Encoding fills the inherited sign field and passes all four fields to the
 * visitor. The reading constructor rebuilds the same text from the incoming values and compares it
 * with the incoming sign, stopping early when they differ. Blank instances are filled through
 * setters and need a context before the no-argument encode or createResponseBody.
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
 * 获取OSS访问密钥的请求体
 */
public class PostAccessKey extends AbstractWebAPIBody
{
	/** 统一后台服务编码 */
	public static final String appId_ = "23";
	/** 统一后台服务名称 */
	public static final String appName_ = "bizom";
	/** 服务方映射 */
	public static final String mapping_ = "/api/bizom/oss/getOssAccessKey";
	private static final long serialVersionUID = 1L;
	/** 访问令牌 */
	private String accessToken;
	/** 后台服务ID */
	private String appId;
	private String serId;
	
	public PostAccessKey()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so the guard passes and the context builds the response
		// body for this path.
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(PostAccessKey.mapping_);
	}

	public String encode()
	{
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getAccessToken()
	{
		return this.accessToken;
	}
	
	public String getAppId()
	{
		return this.appId;
	}
	
	public String getSerId()
	{
		return this.serId;
	}
	
	public boolean isRequestBody()
	{
		return true;
	}
	
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	
	public void setAppId(String appId)
	{
		this.appId = appId;
	}
	
	public void setSerId(String serId)
	{
		this.serId = serId;
	}
	
	public String toString()
	{
		return String.format("{accessToken:%s,appId:%s,serId:%s}", 
				this.accessToken,this.appId,this.serId
		);
	}

	/** 实例化一个请求体对象，并从VisitSource中获取参数值 */
	public PostAccessKey(VisitSource $visitSource, Map<String, SecureKey> $fieldSecureKeys)
	{
		String $sign = $visitSource.getValue("sign");
		// The check runs only when a non-empty sign arrives; without one, isValid is not assigned
		// and the fields are read unchecked.
		if (this.isEmpty($sign) == false)
		{
			// The text is rebuilt from the raw incoming values, before any decryption, with the
			// same order and separators as encode, e.g. accessToken=T&appId=X&serId=Y; a null
			// value is appended as the text null.
			StringBuffer $default = new StringBuffer();
			$default.append("accessToken=").append($visitSource.getValue("accessToken"));
			$default.append("&appId=").append($visitSource.getValue("appId"));
			$default.append("&serId=").append($visitSource.getValue("serId"));
			
			// The text goes through a.b and then b.a, and the result, as a String, must equal the
			// received sign exactly.
			this.isValid = (new String(b.a(a.b($default.toString())))).equals($visitSource.getValue("sign"));
			// On a mismatch the constructor returns at once, leaving all three fields null;
			// callers learn of it only through isValid.
			if (this.isValid == false)
				return;
		}

		this.accessToken = $visitSource.getValue("accessToken");
		// With an AES key present, appId and serId are decrypted while accessToken is always kept
		// as received; without that key all three are stored as they came.
		this.appId = ($fieldSecureKeys.get("AES") != null) ? $fieldSecureKeys.get("AES").decrypt($visitSource.getValue("appId")) : $visitSource.getValue("appId");
		this.serId = ($fieldSecureKeys.get("AES") != null) ? $fieldSecureKeys.get("AES").decrypt($visitSource.getValue("serId")) : $visitSource.getValue("serId");

		// Runs only after the fields are set, and is passed the key stored as authorizeKey, which
		// is null when the map has no such entry.
		this.accessTokenIsValid($fieldSecureKeys.get("authorizeKey"));
	}

	public <T extends WebAPIBody> T createResponseBody(String sign)
	{
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(PostAccessKey.mapping_, sign);
	}

	public String encode(VisitObject $visitObject)
	{
		return this.encode(1, 1, $visitObject, this.context.getSecureKeys());
	}

	public String encode(SecureKey $fieldSecureKey)
	{
		// Only a key named AES changes the output, since that is the one name the full encode
		// looks up; any other single key leaves appId and serId plain.
		Map<String, SecureKey> $fieldSecureKeys = new HashMap<String, SecureKey>();
		$fieldSecureKeys.put($fieldSecureKey.getName(), $fieldSecureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), $fieldSecureKeys);
	}

	public String encode(VisitObject $visitObject, SecureKey $fieldSecureKey)
	{
		Map<String, SecureKey> $fieldSecureKeys = new HashMap<String, SecureKey>();
		$fieldSecureKeys.put($fieldSecureKey.getName(), $fieldSecureKey);
		return this.encode(1, 1, $visitObject, $fieldSecureKeys);
	}

	public String encode(int $fieldLevel, int $fieldIndex, VisitObject $visitObject, Map<String, SecureKey> $fieldSecureKeys)
	{
		String $accessToken = this.accessToken;
		// Encryption comes first so that the sign covers exactly the values written out, which are
		// the values the reading constructor checks before it decrypts.
		String $appId = ($fieldSecureKeys.get("AES") != null) ? $fieldSecureKeys.get("AES").encrypt(this.appId) : this.appId;
		String $serId = ($fieldSecureKeys.get("AES") != null) ? $fieldSecureKeys.get("AES").encrypt(this.serId) : this.serId;

		StringBuffer $default = new StringBuffer();
		$default.append("accessToken=").append($accessToken);
		$default.append("&appId=").append($appId);
		$default.append("&serId=").append($serId);
		// Each encode overwrites the inherited sign field, so after encoding with and without an
		// AES key, sign holds the value from the last call.
		this.sign = new String(b.a(a.b($default.toString())));
		
		StringBuffer $s = new StringBuffer(); 
		$s.append($visitObject.onObjectBegin($fieldLevel, $fieldIndex, "PostAccessKey", this));
		// Fields are reported at level 1 as positions out of 4, with sign last as field 4 of 4, so
		// the visitor receives the sign after the values it covers.
		$s.append($visitObject.onFieldBegin(1, 1, 4, "accessToken", this)).append($visitObject.onFieldValue(1, 1, 4, $accessToken, this)).append($visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
		$s.append($visitObject.onFieldBegin(1, 2, 4, "appId", this)).append($visitObject.onFieldValue(1, 2, 4, $appId, this)).append($visitObject.onFieldEnd(1, 2, 4, "appId", this));
		$s.append($visitObject.onFieldBegin(1, 3, 4, "serId", this)).append($visitObject.onFieldValue(1, 3, 4, $serId, this)).append($visitObject.onFieldEnd(1, 3, 4, "serId", this));
		$s.append($visitObject.onFieldBegin(1, 4, 4, "sign", this)).append($visitObject.onFieldValue(1, 4, 4, this.sign, this)).append($visitObject.onFieldEnd(1, 4, 4, "sign", this));
		$s.append($visitObject.onObjectEnd($fieldLevel, $fieldIndex, "PostAccessKey", this));
		
		return $s.toString();
	}

	public String appId()
	{
		return PostAccessKey.appId_;
	}

	public String appName()
	{
		return PostAccessKey.appName_;
	}

	public int getServerMode()
	{
		return 0;
	}

	public String mapping()
	{
		return PostAccessKey.mapping_;
	}

}
