/*
 * Carries the four request fields of a call to the supErrorRestore mapping and converts them in
 * both directions. The VisitSource constructor reads the incoming values and checks the sign when
 * one is present. It then decrypts coordinate, coordType and deviceId with the "AES" key when
 * there is one, and finally runs the access-token check. Every encode overload ends in
 * encode(int,int,VisitObject,Map), which encrypts the same three fields, recomputes sign and emits
 * all five values through the visitor. cityCode is never encrypted and never part of the signed
 * string.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostErrorRestore extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/supErrorRestore";
	
	private String coordinate;
	private String coordType;
	private String deviceId;
	private String cityCode;
	
	public PostErrorRestore() {
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true in this class, so the exception below is reached only if
		// a subclass overrides it.
		if(isRequestBody()) {
			return context.createResponseBody(mapping());
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");	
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

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so context must be set
		// before calling any overload that does not take them.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String getCityCode() {
		return cityCode;
	}
	
	public String getCoordType() {
		return coordType;
	}
	
	public String getCoordinate() {
		return coordinate;
	}

	public String getDeviceId() {
		return deviceId;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	@Override
	public String toString() {
		return String.format("{coordinate:%s,coordType:%s,deviceId:%s,cityCode:%s}", this.coordinate,this.coordType,this.deviceId,this.cityCode);
	}
	
	public PostErrorRestore(VisitSource source, Map<String, SecureKey> keys) {
		// This local shadows the inherited sign field that encode writes. When isEmpty reports it
		// empty, the whole check is skipped and the fields are still filled.
		String sign = source.getValue("sign");
		if(!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			// The signed string uses the values as received, still encrypted, in the fixed order
			// coordinate, coordType, deviceId. For example, "1,2", "gps" and "d1" give
			// coordinate=1,2&coordType=gps&deviceId=d1. This matches encode, which builds the same
			// string after encrypting.
			sb.append("coordinate=").append( source.getValue("coordinate") ).append("&");
			sb.append("coordType=").append( source.getValue("coordType") ).append("&");
			sb.append("deviceId=").append( source.getValue("deviceId") );
			// The bytes from b.a over a.b of that string become a String in the platform default
			// charset, which must equal the received sign exactly.
			byte[] digest = b.a( a.b(sb.toString()) );
			String sign_c = new String(digest);
			isValid = sign_c.equals(sign);
			// On a mismatch the constructor returns with every field still null and the access
			// token unchecked, leaving isValid false for the caller to inspect.
			if(!isValid) {
				return;
			}
		}
		// Decryption happens only after the sign check, and only when keys holds an "AES" entry;
		// otherwise the value is stored as received.
		this.coordinate = keys.get("AES")!=null ? keys.get("AES").decrypt( source.getValue("coordinate") ) : source.getValue("coordinate");
		this.coordType = keys.get("AES")!=null ? keys.get("AES").decrypt( source.getValue("coordType") ) : source.getValue("coordType");
		this.deviceId = keys.get("AES")!=null ? keys.get("AES").decrypt( source.getValue("deviceId") ) : source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
		// Passes the "authorizeKey" entry, or null when it is absent, to the inherited check. This
		// runs only when the sign passed or was skipped.
		accessTokenIsValid( keys.get("authorizeKey") );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String content) {
		if(isRequestBody()) {
			return context.createResponseBody(mapping(), content);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");	
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The one-entry map is keyed by the key's own name, so the fields are encrypted only if
		// getName() returns "AES"; any other key leaves them plain.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject() , keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, vo, keys);
	}

	public String encode(int tabStep, int objLevel, VisitObject vo, Map<String, SecureKey> secureKeys) {
		// Encrypting with the "AES" key, when present, makes the output mirror what the
		// VisitSource constructor expects to decrypt.
		String coordinate__ = secureKeys.get("AES")==null ? coordinate : secureKeys.get("AES").encrypt( coordinate );
		String coordType__ = secureKeys.get("AES")==null ? coordType : secureKeys.get("AES").encrypt( coordType );
		String deviceId__ = secureKeys.get("AES")==null ? deviceId : secureKeys.get("AES").encrypt( deviceId );
		String cityCode__ = cityCode;
		StringBuffer sb = new StringBuffer();
		sb.append("coordinate=").append(coordinate__).append("&");
		sb.append("coordType=").append(coordType__).append("&");
		sb.append("deviceId=").append(deviceId__);
		byte[] digest = b.a( a.b(sb.toString()) );
		// Writes the inherited sign field, so each encode call overwrites it with the value for
		// the current field contents.
		sign = new String(digest);
		StringBuffer bs = new StringBuffer();
		// Field callbacks get the field's 1-based position and the total count 5 as their second
		// and third arguments. Adding a field means renumbering all of these, and also extending
		// the signed string if the new field should be covered.
		bs.append( vo.onObjectBegin(tabStep, objLevel, "PostErrorRestore", this) );
		bs.append( vo.onFieldBegin(1, 1, 5, "coordinate", this) ).append( vo.onFieldValue(1, 1, 5,coordinate__, this) ).append( vo.onFieldEnd(1, 1, 5, "coordinate", this) );
		bs.append( vo.onFieldBegin(1, 2, 5, "coordType", this) ).append( vo.onFieldValue(1, 2, 5,coordType__, this) ).append( vo.onFieldEnd(1, 2, 5, "coordType", this) );
		bs.append( vo.onFieldBegin(1, 3, 5, "deviceId", this) ).append( vo.onFieldValue(1, 3, 5,deviceId__, this) ).append( vo.onFieldEnd(1, 3, 5, "deviceId", this) );
		bs.append( vo.onFieldBegin(1, 4, 5, "cityCode", this) ).append( vo.onFieldValue(1, 4, 5,cityCode__, this) ).append( vo.onFieldEnd(1, 4, 5, "cityCode", this) );
		bs.append( vo.onFieldBegin(1, 5, 5, "sign", this) ).append( vo.onFieldValue(1, 5, 5,sign, this) ).append( vo.onFieldEnd(1, 5, 5, "sign", this) );
		bs.append( vo.onObjectEnd(tabStep, objLevel, "PostErrorRestore", this) );
		return bs.toString();
	}
}
