/*
 * Request body for the user card query endpoint, with an access token as its only field. Every
 * encode overload ends in the four-argument encode, which wraps the token in one visitor object
 * and one field and ignores the supplied keys. The VisitSource constructor reads the token from
 * the request and calls the inherited access token check with the "authorizeKey" entry from the
 * key map.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryUserCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_   = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/queryUserCard";

	/**
	 * Holds the token that is both sent by encode and checked by accessTokenIsValid in the reading
	 * constructor.
	 */
	private String accessToken;

	public PostQueryUserCard() {
	}

	/**
	 * creating the response body of this request body
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody())
		{
			// Because isRequestBody() returns true here, the exception below is reached only if a
			// subclass overrides it; the response is created by the context from this class's
			// mapping.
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
		// Depends on the inherited context for the visitor and the key map; the keys are passed on
		// but never read by this body's encoding.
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
		// The key goes into a map under its own name only to fit the shared encode signature; it
		// changes nothing in the output here.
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
		// Sent unencrypted and unsigned; this encode never writes the inherited sign field.
		String       vAccessToken = accessToken;

		sb.append(visitor.onObjectBegin(vIndexParent, vIndex, "PostQueryUserCard", this));

		// Position 1 of a total of 1 in the visitor's field callbacks.
		sb.append(visitor.onFieldBegin(1, 1, 1, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 1, vAccessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 1, "accessToken", this));

		sb.append(visitor.onObjectEnd(vIndexParent, vIndex, "PostQueryUserCard", this));
		return sb.toString();
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * Returns 0, the same as the other token-only bodies, while the signed bodies return 3.
	 */
	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String toString() {
		return String.format("{accessToken:%s}", accessToken);
	}

	public PostQueryUserCard(VisitSource vs, Map<String, SecureKey> keys)
	{
		isEmpty(vs.getValue("sign"));
		// Stored exactly as received; no decryption is done, even if an "AES" key is in the map.
		accessToken = vs.getValue("accessToken");
		accessTokenIsValid(keys.get("authorizeKey"));
	}
}
