/*
 * Carries a single cityCode for the businessScopesNew mapping, with no signature and no "AES"
 * handling. The constructor copies cityCode straight from the source. encode emits it as the only
 * field between the object begin and end callbacks. The encode overloads take their visitor and
 * key map either from context or from their arguments, in the same way as the sibling bodies.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetScopesNew extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";
	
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
	
	
/////////////////////////////////////////
// fields

	private String cityCode;
		
/////////////////////////////////////////
// construct from RequestBody or new put RequestValues, parameter be secure key map
	
	public PostGetScopesNew() { }
	
	public PostGetScopesNew(VisitSource source, Map<String, SecureKey> keys) {
		// this request carries no signature check
		isEmpty(source.getValue("sign"));
		
		// Taken exactly as received, whatever the key map holds.
		cityCode = source.getValue("cityCode");
	}
	
//////////////////////////////////
//	accessors

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public String toString() {
		return String.format("{cityCode:%s}", cityCode);
	}

	
////////////////////////////////////
//	encode self to outside (RequestBody) 

	@Override
	public String encode() {
		// context supplies both the visitor and the key map, so it must be set before encode is
		// called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map keyed by its name so the four-argument form can be reused.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}
	
	public String encode(int parentPos, int pos, VisitObject visitObject, Map<String, SecureKey> keys) {
		// The value is emitted as stored, with no encryption step.
		String cityCode = this.cityCode;
		
        StringBuffer out = new StringBuffer();
    	out.append(visitObject.onObjectBegin(parentPos, pos, "PostGetScopesNew", this));
    	// The field is index 1 of a total of 1, since this body emits no sign field.
    	out.append(visitObject.onFieldBegin(1, 1, 1, "cityCode", this));
    	out.append(visitObject.onFieldValue(1, 1, 1, cityCode, this));
    	out.append(visitObject.onFieldEnd(1, 1, 1, "cityCode", this));
    	// parentPos and pos come from the caller, and the overloads without positions pass 1, 1.
    	out.append(visitObject.onObjectEnd(parentPos, pos, "PostGetScopesNew", this));
        return out.toString();
	}
	
/////////////////////////////////////////////////
//	create new empty ResponseBody
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The response is created from the businessScopesNew mapping, which is separate from the
		// businessScopes mapping.
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceNodeId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, serviceNodeId);
	}
}
