/*
 * Holds the four request values for the reminder-content query route and turns them into a string
 * through a visitor. An incoming request is read by the two-argument constructor, which pulls each
 * value from a VisitSource by name and then passes the "authorizeKey" entry to the inherited token
 * check. Every encode overload fills in defaults and ends in the four-argument encode. The
 * no-argument encode and both createResponseBody methods read the inherited context, so that
 * context must be set before they are called.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRemindContent extends AbstractWebAPIBody {

	public final static String mapping_ = "/api/bizom/business/queryRemindContent";

	public final static String appId_ = "23";

	public final static String appName_ = "bizom";

	private static final long serialVersionUID = 1L;

	public PostRemindContent() {
		super();
	}

	/**
	 * isRequestBody returns true here, so the guard never fires and the call goes straight to the
	 * context, keyed by this route's mapping.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_);
	  }

	/**
	 * Uses the context's own visitor object and its whole key map, with start and step both fixed
	 * at 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}



	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}



	private String 		accessToken;

	private String 		serviceId;

	private String 		appId;

	private String 		terminalType;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s}", accessToken, serviceId, appId, terminalType);
	}

	/**
	 * Reads sign first, then the four fields, and only then runs the token check, so the check
	 * sees accessToken already filled in. If the map has no "authorizeKey" entry, null is passed.
	 * A null map fails with a NullPointerException at get.
	 */
	public PostRemindContent(VisitSource visitSource, Map<String,SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		accessToken = visitSource.getValue("accessToken");
		serviceId = visitSource.getValue("serviceId");
		appId = visitSource.getValue("appId");
		terminalType = visitSource.getValue("terminalType");

		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	public boolean isRequestBody() {
		return true;
	}


	public <T extends WebAPIBody> T createResponseBody(String argument) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_, argument);
	  }


	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys());
	}


	/**
	 * Wraps the single key in a new map under its own getName(), so lookups by any other name find
	 * nothing.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}


	public String encode(VisitObject out, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, out, secureKeys);
	}


	public int getServerMode() {
		return 0;
	}


	public String mapping() {
		return mapping_;
	}


	public String appId() {
		return appId_;
	}


	public String appName() {
		return appName_;
	}

	/**
	 * Appends, in declared order and between the object begin and end calls, a begin, value and
	 * end callback for each field. The field calls carry (1, position, total), so serviceId is (1,
	 * 2, 4), the second of four. Only the object calls receive start and step.
	 */
	public String encode(int start, int step, VisitObject out, Map<String,SecureKey> secureKeys) {
		String accessToken_ = this.accessToken;
		String serviceId_ = this.serviceId;
		// This local shadows the static appId_ constant, so in this method appId_ is the instance
		// field's value, not "23".
		String appId_ = this.appId;
		String terminalType_ = this.terminalType;
		StringBuffer result_ = new StringBuffer();
		result_.append(out.onObjectBegin(start, step, "PostRemindContent", this));
		result_.append(out.onFieldBegin(1, 1, 4, "accessToken", this));
		result_.append(out.onFieldValue(1, 1, 4, accessToken_, this));
		result_.append(out.onFieldEnd(1, 1, 4, "accessToken", this));
		result_.append(out.onFieldBegin(1, 2, 4, "serviceId", this));
		result_.append(out.onFieldValue(1, 2, 4, serviceId_, this));
		result_.append(out.onFieldEnd(1, 2, 4, "serviceId", this));
		result_.append(out.onFieldBegin(1, 3, 4, "appId", this));
		result_.append(out.onFieldValue(1, 3, 4, appId_, this));
		result_.append(out.onFieldEnd(1, 3, 4, "appId", this));
		result_.append(out.onFieldBegin(1, 4, 4, "terminalType", this));
		result_.append(out.onFieldValue(1, 4, 4, terminalType_, this));
		result_.append(out.onFieldEnd(1, 4, 4, "terminalType", this));
		result_.append(out.onObjectEnd(start, step, "PostRemindContent", this));
		return result_.toString();
	}

}
