/*
 * Holds retcode, retmsg, reqStatus and params for the certify app's certify mapping and writes
 * them out through a VisitObject visitor. Fields are set by setters or, in the VisitSource
 * constructor, read under keys named like the fields. The encode overloads fill in a missing
 * visitor or key set from the inherited context and all end in the four-argument encode.
 * isRequestBody is false, so createResponseBody throws in both of its forms.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCertify extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/certify";
	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String params;
	
	public RetCertify() {
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody() fixed to false here, this falls through to the RuntimeException
		// unless a subclass overrides it.
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping());
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		// Uses depth 1, suffix 1 and the context's visitor and keys; the inherited context has to
		// be set before this call.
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

	public String getParams() {
		return params;
	}

	public String getReqStatus() {
		return reqStatus;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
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
		// Only the four fields are printed, in declaration order; null fields print as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,params:%s}", this.retcode, this.retmsg, this.reqStatus, this.params);
	}
	
	/**
	 * The sign value is passed to isEmpty first, though this class has no sign field to store it
	 * in; the four fields are then copied from keys with their own names.
	 */
	public RetCertify(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		reqStatus = visitSource.getValue("reqStatus");
		params = visitSource.getValue("params");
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
		// A one-entry map keyed by the key's name replaces the context's key set for this call
		// only.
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
		// The fields are copied into locals so all visitor calls below see one consistent set of
		// values.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String params = this.params;
		// Output is object begin, then begin, value and end for each of the four fields in order,
		// then object end, all concatenated.
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(visitObject.onObjectBegin(depth, suffix, "RetCertify", this));
		// Arguments after the first are the field's position and the total of 4; both must change
		// on every line if a field is added or removed.
		sbuffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this)).append(visitObject.onFieldValue(1, 1, 4, retcode, this)).append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sbuffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 4, retmsg, this)).append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sbuffer.append(visitObject.onFieldBegin(1, 3, 4, "reqStatus", this)).append(visitObject.onFieldValue(1, 3, 4, reqStatus, this)).append(visitObject.onFieldEnd(1, 3, 4, "reqStatus", this));
		sbuffer.append(visitObject.onFieldBegin(1, 4, 4, "params", this)).append(visitObject.onFieldValue(1, 4, 4, params, this)).append(visitObject.onFieldEnd(1, 4, 4, "params", this));
		sbuffer.append(visitObject.onObjectEnd(depth, suffix, "RetCertify", this));
		return sbuffer.toString();
	}

}
