/*
 * Carries the appId, serviceId and type of one request to the bhtquerydevicesTest mapping in both
 * directions. The VisitSource constructor rebuilds it from incoming values, and encode turns it
 * back into text through a VisitObject. Both paths build the same signing string from appId,
 * serviceId and type, so a body encoded here verifies when it is decoded with the same keys. An
 * "AES" entry in the key map switches appId and serviceId between their wire form and their plain
 * form, while type always travels as given. Every encode overload ends in the four-argument form,
 * and the shorter ones take the visitor and keys from the inherited context.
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

public class PostBHTQueryDevicesTest extends AbstractWebAPIBody {

    /**
     * Returned by appId(). This constant is not the per-request appId field, which holds the
     * decoded or set value.
     */
    public static final String appId_ = "38";

    public static final String appName_ = "bikebht";

    /**
     * Passed to the context by both createResponseBody overloads to pick the matching response
     * body, and returned by mapping().
     */
    public static final String mapping_ = "/api/bikebht/business/bhtquerydevicesTest";

    private static final long serialVersionUID = 1L;

    /**
     * The constructor stores appId and serviceId after decryption, and encode encrypts only local
     * copies, so these fields are left unchanged by encoding.
     */
    private String appId;
	private String serviceId;
	private String type;
	
    public PostBHTQueryDevicesTest() {
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this throw can be reached only by a
		// subclass that overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Takes both the visitor and the secure keys from the inherited context, so the context
		// must be set before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getAppId() {
		return appId;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public String getType() {
		return type;
	}
	
	public void setAppId(String appId) {
		this.appId=appId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId=serviceId;
	}
	
	public void setType(String type) {
		this.type=type;
	}
	
	@Override
	public String toString(){
        return String.format("{appId:%s,serviceId:%s,type:%s}", appId, serviceId, type);
    }
	
    // Decodes a request from the source; when a sign is given it must match, otherwise decoding stops.
    public PostBHTQueryDevicesTest(VisitSource source, Map<String,SecureKey> clientSecureKeys) {
        // The check joins the raw source values before any decryption, because encode signs the
        // encrypted values it writes. The joined form, for example appId=A&serviceId=S&type=T,
        // must keep this field order. A missing value is appended as the text null.
        if(!isEmpty(source.getValue("sign"))) {
    	    StringBuffer tmpSign = new StringBuffer();
    	    tmpSign.append("appId=").append(source.getValue("appId"));
    	    tmpSign.append("&serviceId=").append(source.getValue("serviceId"));
    	    tmpSign.append("&type=").append(source.getValue("type"));
    	    // The bytes from b.a(a.b(...)) become a String with the platform default charset. A
    	    // mismatch with the received sign leaves isValid false and returns before any field is
    	    // set.
    	    byte[] signBytes = b.a(a.b(tmpSign.toString()));
    	    String verifySign = new String(signBytes);
    	    this.isValid = verifySign.equals(source.getValue("sign"));
    	    if (!this.isValid) return;
    	}

		// clientSecureKeys must not be null, since get is called on it for each field. Without an
		// AES entry the source values are stored unchanged.
		this.appId = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = clientSecureKeys.get("AES")!=null ? clientSecureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.type = source.getValue("type");
		// Runs last, with whatever key is stored under authorizeKey, which may be null.
		this.accessTokenIsValid(clientSecureKeys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String boundKey) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, boundKey);
	}

	@Override
	public String encode(VisitObject encodeObj) {
		return encode(1, 1, encodeObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name, so it drives encryption only when getName()
		// returns AES. Any other key leaves appId and serviceId in plain form.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject encodeObj, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, encodeObj, secureKeys);
	}

	public String encode(int level, int index, VisitObject encodeObj, Map<String,SecureKey> serverSecureKeys) {
		// Encrypts local copies only, so repeated calls start from the same plain values.
		String appId = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.appId) : this.appId;
		String serviceId = serverSecureKeys.get("AES")!=null ? serverSecureKeys.get("AES").encrypt(this.serviceId) : this.serviceId;
		String type = this.type;

    	StringBuffer tmpSign = new StringBuffer();
		tmpSign.append("appId=").append(appId);
		tmpSign.append("&serviceId=").append(serviceId);
		tmpSign.append("&type=").append(type);
    	// Overwrites the inherited sign field on every call. The sign covers the values as
    	// written, encrypted or not, which is what the decoding constructor checks.
    	sign = new String(b.a(a.b(tmpSign.toString())));
		
		StringBuffer resultStr = new StringBuffer();
		
		resultStr.append(encodeObj.onObjectBegin(level, index, "PostBHTQueryDevicesTest", this));

		// Each field call passes its position and the total count. For example, appId is 1 of 4,
		// where 4 counts the three data fields plus sign, which is written last.
		resultStr.append(encodeObj.onFieldBegin(1, 1, 4, "appId", this));
		resultStr.append(encodeObj.onFieldValue(1, 1, 4, appId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 1, 4, "appId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 2, 4, "serviceId", this));
		resultStr.append(encodeObj.onFieldValue(1, 2, 4, serviceId, this));
		resultStr.append(encodeObj.onFieldEnd(1, 2, 4, "serviceId", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 3, 4, "type", this));
		resultStr.append(encodeObj.onFieldValue(1, 3, 4, type, this));
		resultStr.append(encodeObj.onFieldEnd(1, 3, 4, "type", this));
		
		resultStr.append(encodeObj.onFieldBegin(1, 4, 4, "sign", this));
		resultStr.append(encodeObj.onFieldValue(1, 4, 4, sign, this));
		resultStr.append(encodeObj.onFieldEnd(1, 4, 4, "sign", this));
		
		resultStr.append(encodeObj.onObjectEnd(level, index, "PostBHTQueryDevicesTest", this));
				
		return resultStr.toString();
	}
	
	@Override
	public String appId() {
		return PostBHTQueryDevicesTest.appId_;
	}
	
	@Override
	public String appName() {
		return PostBHTQueryDevicesTest.appName_;
	}
	
	@Override
	public String mapping() {
		return PostBHTQueryDevicesTest.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 3, as PostBhtDevBasicInfo does, while PostBHTTrip returns 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
