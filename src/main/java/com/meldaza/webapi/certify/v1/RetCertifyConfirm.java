/*
 * Holds only retcode and retmsg for the certify app's certifyConfirm mapping and encodes them
 * through a VisitObject visitor. The VisitSource constructor reads both under their own key names
 * after passing sign to isEmpty. The encode overloads supply the context's visitor or keys when
 * none are given and funnel into the four-argument encode. As isRequestBody is false,
 * createResponseBody throws.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCertifyConfirm extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/certifyConfirm";
	private String retcode;
	private String retmsg;
	
	public RetCertifyConfirm() {
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so without an overriding subclass this path
		// always throws the RuntimeException.
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping());
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		// Falls back to depth 1, suffix 1 and the context's visitor and secure keys; calling it
		// before the inherited context is set throws a NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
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
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
	}
	
	/**
	 * Two fields are read from keys named retcode and retmsg; a missing key leaves whatever
	 * VisitSource.getValue returns for it.
	 */
	public RetCertifyConfirm(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mode) {
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping(), mode);
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		// Builds a single-entry map under the key's own name, so only that key reaches encode.
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	*对象的WebAPI编码方法  
	*@return 对象编码后报文  
	*/
	public String encode(int depth, int suffix, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// The result is object begin, then begin, value and end for retcode and for retmsg, then
		// object end.
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(visitObject.onObjectBegin(depth, suffix, "RetCertifyConfirm", this));
		// The field's position, 1 or 2, and the total of 2 follow the first argument; a new field
		// needs a new position and the total raised on both lines.
		sbuffer.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this)).append(visitObject.onFieldValue(1, 1, 2, retcode, this)).append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sbuffer.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 2, retmsg, this)).append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sbuffer.append(visitObject.onObjectEnd(depth, suffix, "RetCertifyConfirm", this));
		return sbuffer.toString();
	}

}
