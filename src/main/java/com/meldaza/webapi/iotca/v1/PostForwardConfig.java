/*
 * Request body for the iotForwardConfig mapping, holding a single cityCode field. The VisitSource
 * constructor copies cityCode as received and then runs the inherited access-token check. No sign
 * is computed or compared and nothing is encrypted, so encode reads nothing from the key map it
 * receives. All encode overloads end in encode(int,int,VisitObject,Map), which emits the object
 * through the visitor.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostForwardConfig extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/iotForwardConfig";
	
	private String cityCode;
	
	public PostForwardConfig() {
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this delegates to context unless a subclass
		// overrides it.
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
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String getCityCode() {
		return cityCode;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	@Override
	public String toString() {
		return String.format("{cityCode:%s}", this.cityCode);
	}
	
	public PostForwardConfig(VisitSource source, Map<String, SecureKey> keys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.cityCode = source.getValue("cityCode");
		// keys must be non-null because get is called on it; a missing "authorizeKey" entry passes
		// null to the check.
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
		// The key is wrapped in a map keyed by its name only to fit the four-argument signature;
		// that method reads no entries from it.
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
		String cityCode__ = cityCode;
		StringBuffer bs = new StringBuffer();
		bs.append( vo.onObjectBegin(tabStep, objLevel, "PostForwardConfig", this) );
		// The single field is reported as position 1 of 1 total, between the object begin and end
		// callbacks, which carry tabStep and objLevel.
		bs.append( vo.onFieldBegin(1, 1, 1, "cityCode", this) ).append( vo.onFieldValue(1, 1, 1,cityCode__, this) ).append( vo.onFieldEnd(1, 1, 1, "cityCode", this) );
		bs.append( vo.onObjectEnd(tabStep, objLevel, "PostForwardConfig", this) );
		return bs.toString();
	}
}
