/*
 * Builds and reads the signed request body for the device query endpoint. On the sending side, the
 * encode overloads all end in the four-argument encode. It optionally encrypts six of the seven
 * fields with the "AES" key and joins all seven as name=value pairs. It stores the lowercase hex
 * MD5 of that text in the inherited sign field, then emits the fields and the sign through the
 * visitor callbacks. On the receiving side, the VisitSource constructor recomputes the same digest
 * from the received values before decrypting anything. If the signature is missing or does not
 * match, it leaves the fields null and isValid false.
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

public class PostQueryDevices extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * These class constants are what appId() and appName() return; they are separate from the
	 * instance field appId, which is set by callers or from the request and is the one that gets
	 * signed and sent.
	 */
	public static final String appId_   = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/querydevices";

	private String appId;
	private String serviceId;
	private String keyword;
	private String coordinate;
	private String coordType;
	private String range;
	private String type;

	public PostQueryDevices() {
	}

	/**
	 * creating the response body of this request body
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() returns true in this class, so the exception is reached only if a
		// subclass overrides it; the response body is looked up by this endpoint's mapping.
		if (isRequestBody())
		{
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
		// Relies on the inherited context being set, because both the visitor and the key map come
		// from it; 1, 1 are passed as the object's parent and own index.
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
		// The map is keyed by the key's own name, and encode looks up "AES" only, so a key with
		// any other name leaves every value unencrypted while the signature is still computed.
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
		// Each value is encrypted here only when an "AES" key is present, and that same form is
		// both signed and sent, so the receiver can check the digest over the raw wire values
		// before decrypting them.
		String       vAppId         = keys.get("AES") != null? keys.get("AES").encrypt(appId): appId;
		String       vServiceId     = keys.get("AES") != null? keys.get("AES").encrypt(serviceId): serviceId;
		String       vKeyword       = keys.get("AES") != null? keys.get("AES").encrypt(keyword): keyword;
		String       vCoordinate    = keys.get("AES") != null? keys.get("AES").encrypt(coordinate): coordinate;
		String       vCoordType     = keys.get("AES") != null? keys.get("AES").encrypt(coordType): coordType;
		String       vRange         = keys.get("AES") != null? keys.get("AES").encrypt(range): range;
		// type is never encrypted, yet it is still part of the signed text, so changing it in
		// transit breaks the signature check.
		String       vType          = type;
		String       dataForSignBuf = null; {
			// With no "AES" key and fields a, s, k, c, t, r, x, the text built below is
			// appId=a&serviceId=s&keyword=k&coordinate=c&coordType=t&range=r&type=x; a null field
			// appends the four letters null. The order must match the VisitSource constructor
			// exactly.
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
				sb.append("&keyword");
				sb.append("=");
				sb.append(vKeyword);
			}
			{
				sb.append("&coordinate");
				sb.append("=");
				sb.append(vCoordinate);
			}
			{
				sb.append("&coordType");
				sb.append("=");
				sb.append(vCoordType);
			}
			{
				sb.append("&range");
				sb.append("=");
				sb.append(vRange);
			}
			{
				sb.append("&type");
				sb.append("=");
				sb.append(vType);
			}
			dataForSignBuf = sb.toString();
		}

		// DigestUtils.md5 yields 16 bytes and Hex encodes them as 32 lowercase hex characters; the
		// receiving side compares with equals, so a signature sent in uppercase will not match.
		dataForSignBuf = new String(new Hex().encode(DigestUtils.md5(dataForSignBuf)));
		// Writing the inherited sign field is a side effect of every encode call, so it always
		// reflects the most recent encoding, including which key was used.
		sign = dataForSignBuf;
		sb = new StringBuffer();
		// Fields go to the visitor in a fixed order, each framed by begin, value and end calls.
		// The arguments are 1, the field's position, and the total of 8, with sign always last as
		// field 8.
		sb.append(visitor.onObjectBegin(vIndexParent, vIndex, "PostQueryDevices", this));

		sb.append(visitor.onFieldBegin(1, 1, 8, "appId", this));
		sb.append(visitor.onFieldValue(1, 1, 8, vAppId, this));
		sb.append(visitor.onFieldEnd(1, 1, 8, "appId", this));
		sb.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 2, 8, vServiceId, this));
		sb.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 3, 8, "keyword", this));
		sb.append(visitor.onFieldValue(1, 3, 8, vKeyword, this));
		sb.append(visitor.onFieldEnd(1, 3, 8, "keyword", this));
		sb.append(visitor.onFieldBegin(1, 4, 8, "coordinate", this));
		sb.append(visitor.onFieldValue(1, 4, 8, vCoordinate, this));
		sb.append(visitor.onFieldEnd(1, 4, 8, "coordinate", this));
		sb.append(visitor.onFieldBegin(1, 5, 8, "coordType", this));
		sb.append(visitor.onFieldValue(1, 5, 8, vCoordType, this));
		sb.append(visitor.onFieldEnd(1, 5, 8, "coordType", this));
		sb.append(visitor.onFieldBegin(1, 6, 8, "range", this));
		sb.append(visitor.onFieldValue(1, 6, 8, vRange, this));
		sb.append(visitor.onFieldEnd(1, 6, 8, "range", this));
		sb.append(visitor.onFieldBegin(1, 7, 8, "type", this));
		sb.append(visitor.onFieldValue(1, 7, 8, vType, this));
		sb.append(visitor.onFieldEnd(1, 7, 8, "type", this));
		sb.append(visitor.onFieldBegin(1, 8, 8, "sign", this));
		sb.append(visitor.onFieldValue(1, 8, 8, sign, this));
		sb.append(visitor.onFieldEnd(1, 8, 8, "sign", this));

		sb.append(visitor.onObjectEnd(vIndexParent, vIndex, "PostQueryDevices", this));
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

	public String getCoordType() {
		return this.coordType;
	}

	public String getCoordinate() {
		return this.coordinate;
	}

	public String getKeyword() {
		return this.keyword;
	}

	/**
	 * This class returns 3 here, while the token-only bodies in this package return 0.
	 */
	public int getServerMode() {
		return 3;
	}

	public String getRange() {
		return this.range;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getType() {
		return this.type;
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

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints the plain field values held in memory, never the encrypted forms or the sign.
	 */
	public String toString() {
		return String.format("{appId:%s,serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,type:%s}", appId, serviceId, keyword, coordinate, coordType, range, type);
	}

	public PostQueryDevices(VisitSource vs, Map<String, SecureKey> keys)
	{
		// Checks run in a fixed order: a signature must be present, then the digest must match,
		// and only then are fields decrypted and the access token checked.
		String sreRequired = vs.getValue("sign");

		// every request has to carry a signature
		if (isEmpty(sreRequired))
		{
			// Returning here leaves every field null and skips the access token check entirely.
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
			{src.append("&keyword");
			src.append("=");
			src.append(vs.getValue("keyword"));
			}
			{src.append("&coordinate");
			src.append("=");
			src.append(vs.getValue("coordinate"));
			}
			{src.append("&coordType");
			src.append("=");
			src.append(vs.getValue("coordType"));
			}
			{src.append("&range");
			src.append("=");
			src.append(vs.getValue("range"));
			}
			{src.append("&type");
			src.append("=");
			src.append(vs.getValue("type"));
			}
			// Rebuilds the text in the same field order as encode, using the received values as
			// they arrived (still encrypted when an AES key was used). It then hex-encodes the MD5
			// and compares it exactly with the received sign.
			isValid = (new String(new Hex().encode(DigestUtils.md5(src.toString())))).equals(vs.getValue("sign"));

			if (isValid == false)
			{
				return;
			}
		}
		// Decryption happens only after the signature has matched; with no "AES" key the received
		// values are stored as they are.
		appId     = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("appId")):vs.getValue("appId");
		serviceId = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("serviceId")):vs.getValue("serviceId");
		keyword   = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("keyword")):vs.getValue("keyword");
		coordinate = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("coordinate")):vs.getValue("coordinate");
		coordType = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("coordType")):vs.getValue("coordType");
		range     = keys.get("AES") != null? keys.get("AES").decrypt(vs.getValue("range")):vs.getValue("range");
		// type is taken as received, matching encode, which never encrypts it.
		type      = vs.getValue("type");
		// The token check runs last and receives whatever key is mapped to "authorizeKey", which
		// may be null if the map has none; its result is handled by the inherited code.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
}
