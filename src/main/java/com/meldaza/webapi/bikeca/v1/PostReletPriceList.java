/*
 * Builds and reads the signed request body for the relet price list endpoint. On encode, appId,
 * serviceId and bikeType are optionally encrypted with the "AES" key and joined as name=value
 * pairs. That text is hashed to a lowercase hex MD5 stored in the inherited sign field, and userId
 * is sent beside them without encryption. The VisitSource constructor recomputes the digest from
 * the same three received values before decrypting them. It rejects the body when the sign is
 * missing or differs, and only after a match does it fill the fields and check the access token.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostReletPriceList extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_   = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/reletPriceList";

	private String appId;
	private String serviceId;
	private String bikeType;
	/**
	 * userId is the one field outside the signature and the encryption, so it is sent and read as
	 * plain text and a change to it does not affect the sign check.
	 */
	private String userId;

	public PostReletPriceList() {
	}

	/**
	 * creating the response body of this request body
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody())
		{
			// isRequestBody() returns true here, so the context's response body for this mapping
			// is returned unless a subclass overrides that method.
			return context.createResponseBody(mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * creating the response body of this request body, and specify the version of response
	 *
	 * @param requireVer
	 *            specify the version of response
	 */
	public <T extends WebAPIBody> T createResponseBody(String requireVer)
	{
		if (isRequestBody())
		{
			return context.createResponseBody(mapping_, requireVer);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * encode the request body's value to string by using the secure keys and visit context information.
	 *
	 * @return encoded data
	 */
	public String encode() {
		// Requires the inherited context for the visitor and the keys; whether the fields are
		// encrypted depends on the context's map holding an "AES" entry.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * encode the request body's value to string by specify the visitor which is used to encode the value.
	 *
	 * @param visitor
	 *            specify the visitor
	 * @return encoded data.
	 */
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * encode the request body's value by use AES key (specify)
	 *
	 * @param key
	 *            AES key which used to encode the value
	 */
	public String encode(SecureKey key) {
		// Encryption is applied only when this key's name is exactly "AES"; any other name
		// produces plain values that are still signed.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	/**
	 * encode the request body's value by use AES key (specify) and specify the visitor which used to encode the value
	 *
	 * @param visitor
	 *            specify the visitor
	 * @param key
	 *            AES key which used to encode the value
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	public String encode(int vIndexParent, int vIndex, VisitObject visitor, Map<String, SecureKey> keys) {
		StringBuffer sb = new StringBuffer();
		// The encrypted form, when a key is present, is what gets both signed and sent, so sender
		// and receiver hash identical text.
		String       vAppId         = keys.get("AES") != null? keys.get("AES").encrypt(appId): appId;
		String       vServiceId     = keys.get("AES") != null? keys.get("AES").encrypt(serviceId): serviceId;
		String       vBikeType      = keys.get("AES") != null? keys.get("AES").encrypt(bikeType): bikeType;
		// Not encrypted, and not appended to the signed text below.
		String       vUserId        = userId;
		String       dataForSignBuf = null; {
			// With no "AES" key and appId a, serviceId s, bikeType b, the signed text is
			// appId=a&serviceId=s&bikeType=b; a null value appends null. The order must match the
			// reading constructor.
			sb = new StringBuffer();
			{
				sb.append("appId");
				sb.append("=");
				sb.append(vAppId);
			}
			{
				sb.append("&serviceId");
				sb.append("=");
				sb.append(vServiceId);
			}
			{
				sb.append("&bikeType");
				sb.append("=");
				sb.append(vBikeType);
			}
			dataForSignBuf = sb.toString();
		}

		// MD5 gives 16 bytes, which Hex turns into 32 lowercase hex characters; the receiver's
		// equals comparison is case-sensitive.
		dataForSignBuf = new String(new Hex().encode(DigestUtils.md5(dataForSignBuf)));
		// Every call overwrites the inherited sign field, so it always matches the last encoding
		// and the key used in it.
		sign = dataForSignBuf;
		sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(vIndexParent, vIndex, "PostReletPriceList", this));

		// Five fields, numbered 1 to 5 of a total of 5 in the visitor calls, with sign always
		// last; userId is sent but sits outside the signed text.
		sb.append(visitor.onFieldBegin(1, 1, 5, "appId", this));
		sb.append(visitor.onFieldValue(1, 1, 5, vAppId, this));
		sb.append(visitor.onFieldEnd(1, 1, 5, "appId", this));
		sb.append(visitor.onFieldBegin(1, 2, 5, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 2, 5, vServiceId, this));
		sb.append(visitor.onFieldEnd(1, 2, 5, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 3, 5, "bikeType", this));
		sb.append(visitor.onFieldValue(1, 3, 5, vBikeType, this));
		sb.append(visitor.onFieldEnd(1, 3, 5, "bikeType", this));
		sb.append(visitor.onFieldBegin(1, 4, 5, "userId", this));
		sb.append(visitor.onFieldValue(1, 4, 5, vUserId, this));
		sb.append(visitor.onFieldEnd(1, 4, 5, "userId", this));
		sb.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
		sb.append(visitor.onFieldValue(1, 5, 5, sign, this));
		sb.append(visitor.onFieldEnd(1, 5, 5, "sign", this));

		sb.append(visitor.onObjectEnd(vIndexParent, vIndex, "PostReletPriceList", this));
		return sb.toString();
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getBikeType() {
		return this.bikeType;
	}

	public int getServerMode() {
		// Returns 3, like the other signed body in this package, while the token-only bodies
		// return 0.
		return 3;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getUserId() {
		return this.userId;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String toString() {
		// Shows the plain in-memory values, not the encrypted forms or the sign.
		return String.format("{appId:%s,serviceId:%s,bikeType:%s,userId:%s}", appId, serviceId, bikeType, userId);
	}

	public PostReletPriceList(VisitSource vs, Map<String, SecureKey> keys)
	{
		// A missing or empty sign stops here before any digest is computed.
		String sreRequired = vs.getValue("sign");

		// every request has to carry a signature
		if (isEmpty(sreRequired))
		{
			// Leaves appId, serviceId, bikeType and userId null and skips the token check.
			isValid = false;
			return;
		}
		{
			StringBuffer src    = new StringBuffer();
			{src.append("appId");
			src.append("=");
			src.append(vs.getValue("appId"));
			}
			{src.append("&serviceId");
			src.append("=");
			src.append(vs.getValue("serviceId"));
			}
			{src.append("&bikeType");
			src.append("=");
			src.append(vs.getValue("bikeType"));
			}
			// Hashes the three received values in the encode order, before any decryption, and
			// compares the hex digest exactly with the received sign. A mismatch returns with the
			// fields still null.
			isValid = (new String(new Hex().encode(DigestUtils.md5(src.toString())))).equals(vs.getValue("sign"));

			if (isValid == false)
			{
				return;
			}
		}
		// Decryption runs only after the signature has matched; without an "AES" key the values
		// are stored as received.
		appId     = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("appId")):vs.getValue("appId");
		serviceId = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("serviceId")):vs.getValue("serviceId");
		bikeType  = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("bikeType")):vs.getValue("bikeType");
		// userId is copied as received with no decryption, matching encode, which neither encrypts
		// nor signs it.
		userId    = vs.getValue("userId");
		// The token check comes last and uses the "authorizeKey" entry, which may be null; its
		// outcome is kept by the inherited code.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
}
