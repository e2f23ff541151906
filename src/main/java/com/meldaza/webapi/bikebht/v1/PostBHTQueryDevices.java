/*
 * Request body for the bhtquerydevices call, holding seven string fields plus a sign. Outgoing,
 * the caller fills fields with setters and calls an encode overload; all of them end in the
 * four-argument encode. That method encrypts six fields when an "AES" key is present, computes a
 * sign over the values to be sent, and writes the object through VisitObject callbacks. Incoming,
 * the VisitSource constructor recomputes the sign over the received values, stops on a mismatch,
 * then decrypts the fields and checks the access token. createResponseBody and the short encode
 * overloads need the context that BikebhtWebAPIContext.createBody sets.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostBHTQueryDevices extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Same path string that the context's switch matches to build this class.
	 */
	public static final String mapping_ = "/api/bikebht/business/bhtquerydevices";
	/**
	 * Value sent on the wire, separate from the constant appId_, which only identifies the class.
	 */
	private String appId;
	private String serviceId;
	private String keyword;
	private String coordinate;
	private String coordType;
	private String range;
	/**
	 * The only field never passed through the AES key, on either encode or decode.
	 */
	private String type;


	public PostBHTQueryDevices() {
		super();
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
	public boolean isRequestBody() {
		
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Needs a context; a body made with new and never bound throws NullPointerException here.
		return (T) context.createResponseBody(mapping());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String source) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), source);
	}
	
	@Override
	public int getServerMode() {
		
		return 3;
	}

	@Override
	public String encode(VisitObject visitor) {
		
		// Every short overload uses sign=1 and encrypt=1 and takes the context's keys unless a
		// single key is given.
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// A single key replaces the whole key map for this call, so only a key named "AES" turns
		// on encryption; a key under any other name leaves every field plain.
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
	
	public String encode(int sign, int encrypt, VisitObject visitor, Map<String, SecureKey> keys) {
		// The "AES" lookup repeats for each field; when there is no such key the plain value is
		// used. keys must be non-null.
		String appId = keys.get("AES") == null ? this.appId : keys.get("AES").encrypt(this.appId);
		String serviceId = keys.get("AES") == null ? this.serviceId : keys.get("AES").encrypt(this.serviceId);
		String keyword = keys.get("AES") == null ? this.keyword : keys.get("AES").encrypt(this.keyword);
		String coordinate = keys.get("AES") == null ? this.coordinate : keys.get("AES").encrypt(this.coordinate);
		String coordType = keys.get("AES") == null ? this.coordType : keys.get("AES").encrypt(this.coordType);
		String range = keys.get("AES") == null ? this.range : keys.get("AES").encrypt(this.range);
		String type = this.type;
		StringBuffer buffer = new StringBuffer();
		// Sign input uses the values after encryption in fixed order; with no AES key and only
		// keyword="x" set it reads
		// "appId=null&serviceId=null&keyword=x&coordinate=null&coordType=null&range=null&type=null",
		// because StringBuffer appends null as "null".
		buffer.append("appId=").append(appId).append("&").append("serviceId=").append(serviceId).append("&").append("keyword=").append(keyword).append("&").append("coordinate=").append(coordinate).append("&").append("coordType=").append(coordType).append("&").append("range=").append(range).append("&").append("type=").append(type);
		
		// Stored in the inherited sign field as well, so it is emitted as the eighth field below.
		this.sign = new String(b.a(a.b(buffer.toString())));

		// The visitor decides the output format; the second and third arguments are field position
		// and field count, so adding a field means changing every count here and the sign string
		// in both encode and the constructor.
		StringBuffer json = new StringBuffer();
		// Here sign and encrypt are the int parameters, not the sign string.
		json.append(visitor.onObjectBegin(sign, encrypt, "PostBHTQueryDevices", this));
		json.append(visitor.onFieldBegin(1, 1, 8, "appId", this));
		json.append(visitor.onFieldValue(1, 1, 8, appId, this));
		json.append(visitor.onFieldEnd(1, 1, 8, "appId", this));
		json.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));
		json.append(visitor.onFieldValue(1, 2, 8, serviceId, this));
		json.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));
		json.append(visitor.onFieldBegin(1, 3, 8, "keyword", this));
		json.append(visitor.onFieldValue(1, 3, 8, keyword, this));
		json.append(visitor.onFieldEnd(1, 3, 8, "keyword", this));
		json.append(visitor.onFieldBegin(1, 4, 8, "coordinate", this));
		json.append(visitor.onFieldValue(1, 4, 8, coordinate, this));
		json.append(visitor.onFieldEnd(1, 4, 8, "coordinate", this));
		json.append(visitor.onFieldBegin(1, 5, 8, "coordType", this));
		json.append(visitor.onFieldValue(1, 5, 8, coordType, this));
		json.append(visitor.onFieldEnd(1, 5, 8, "coordType", this));
		json.append(visitor.onFieldBegin(1, 6, 8, "range", this));
		json.append(visitor.onFieldValue(1, 6, 8, range, this));
		json.append(visitor.onFieldEnd(1, 6, 8, "range", this));
		json.append(visitor.onFieldBegin(1, 7, 8, "type", this));
		json.append(visitor.onFieldValue(1, 7, 8, type, this));
		json.append(visitor.onFieldEnd(1, 7, 8, "type", this));
		json.append(visitor.onFieldBegin(1, 8, 8, "sign", this));
		json.append(visitor.onFieldValue(1, 8, 8, this.sign, this));
		json.append(visitor.onFieldEnd(1, 8, 8, "sign", this));
		json.append(visitor.onObjectEnd(sign, encrypt, "PostBHTQueryDevices", this));
		return json.toString();
	}
	
	
	
	public String getAppId() {
		return appId;
	}

	public String getCoordType() {
		return coordType;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getRange() {
		return range;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getType() {
		return type;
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

	@Override
	public String toString() {
		// Shows the plain field values as held, never the encrypted form, and leaves out the sign.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("appId").append(":").append(appId).append(",");
		buffer.append("serviceId").append(":").append(serviceId).append(",");
		buffer.append("keyword").append(":").append(keyword).append(",");
		buffer.append("coordinate").append(":").append(coordinate).append(",");
		buffer.append("coordType").append(":").append(coordType).append(",");
		buffer.append("range").append(":").append(range).append(",");
		buffer.append("type").append(":").append(type).append("}");
		return buffer.toString();
	}
	
	/**
	 * Parsing constructor that the context calls when a source is given.
	 */
	public PostBHTQueryDevices(VisitSource visitor, Map<String, SecureKey> keys) {
		super();
		String sign = visitor.getValue("sign");
		// An empty or missing sign skips verification, and the fields below are read as sent.
		if (!isEmpty(sign)) {
			StringBuffer buffer = new StringBuffer();
			// Rebuilds the same string shape as encode from the raw received values, which are
			// still ciphertext when AES was used, so it matches only if the sender signed those
			// same encrypted values.
			buffer.append("appId=").append(visitor.getValue("appId")).append("&serviceId=").append(visitor.getValue("serviceId")).append("&keyword=").append(visitor.getValue("keyword")).append("&coordinate=").append(visitor.getValue("coordinate")).append("&coordType=").append(visitor.getValue("coordType")).append("&range=").append(visitor.getValue("range")).append("&type=").append(visitor.getValue("type"));
			// isValid receives the result of the comparison; on a mismatch the constructor returns
			// at once, leaving every field null and skipping the token check.
			if ((super.isValid = new String(b.a(a.b(buffer.toString()))).equals(visitor.getValue("sign"))) == false) {
				return;
			}
		}
		// Decrypts with the receiver's "AES" key when present, mirroring encode; type is taken as
		// sent.
		appId = keys.get("AES") == null ? visitor.getValue("appId") : keys.get("AES").decrypt(visitor.getValue("appId"));
		serviceId = keys.get("AES") == null ? visitor.getValue("serviceId") : keys.get("AES").decrypt(visitor.getValue("serviceId"));
		keyword = keys.get("AES") == null ? visitor.getValue("keyword") : keys.get("AES").decrypt(visitor.getValue("keyword"));
		coordinate = keys.get("AES") == null ? visitor.getValue("coordinate") : keys.get("AES").decrypt(visitor.getValue("coordinate"));
		coordType = keys.get("AES") == null ? visitor.getValue("coordType") : keys.get("AES").decrypt(visitor.getValue("coordType"));
		range = keys.get("AES") == null ? visitor.getValue("range") : keys.get("AES").decrypt(visitor.getValue("range"));
		type = visitor.getValue("type");
		// Runs last, after the fields are set, with whatever key is stored under "authorizeKey",
		// which is null if the map has none.
		accessTokenIsValid(keys.get("authorizeKey"));
	}	
}
