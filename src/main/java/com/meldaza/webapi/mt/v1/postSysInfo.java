/*
 * Carries the request body for the sysinfo mapping, which has a single appid field plus a sign.
 * The VisitSource constructor rebuilds the string "appid=<value>", passes it through a.b and then
 * b.a, and accepts the request only when the result equals the incoming sign; otherwise isValid
 * stays false and appid stays unset. Every public encode overload funnels into the private encode.
 * That method recomputes sign from the current appid in the same way, then emits appid and sign
 * through the VisitObject callbacks. Response bodies come from the inherited context, keyed by
 * mapping_.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class postSysInfo extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	
	public static final String appName_ = "mt";
	
	public static final String mapping_ = "/bikemt/manager/sysinfo";
	
	// member fields
	
    private java.lang.String appid;

	// constructors
	
	public postSysInfo() {}
	
	// functions
	
	private boolean isEmpty_2 (Object obj) {
		// Treats null, blank text and the word null in any letter case as empty. For example, "
		// NULL " trims to NULL and counts as empty, so a request whose sign arrives that way is
		// rejected.
		if (obj == null) return true;
		String str = obj.toString();
		if (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim())) {
			return true; 
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard throws only if a subclass
		// overrides it.
		if (isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

    public java.lang.String getAppid() {
		return appid;
    }

    public void setAppid(java.lang.String appid) {
		this.appid = appid;
    }

    public postSysInfo(VisitSource vs, Map<String, SecureKey> sk) {
		// every request must carry a matching signature
		StringBuffer string_1 = new StringBuffer().append("appid=").append(vs.getValue("appid"));
		// StringBuffer appends a missing appid as the text null, so the signed string becomes
		// appid=null rather than the call failing.
		String string_2 = new String(b.a(a.b(string_1.toString())));
		if (isEmpty_2(vs.getValue("sign")) || string_2.equals(vs.getValue("sign")) == false) {
			this.isValid = false;
			return;
		}
		this.isValid = true;
    	this.appid = vs.getValue("appid");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseKey) {
		if (isRequestBody() != true)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, responseKey);
	}
	
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey vo) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(vo.getName(), vo);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject vo, SecureKey encoder) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(encoder.getName(), encoder);
		return encode(1, 1, vo, map);
	}
	
	private String encode(int level, int index, VisitObject vo, Map<String, SecureKey> encoders) {
		String appid_1 = this.appid;
		StringBuffer buffer = new StringBuffer().append("appid=").append(appid_1);
		String string_ = new String(b.a(a.b(buffer.toString())));
		// The signature is stored in the inherited sign field before the callbacks run, which is
		// what lets the sign entry below carry it. Each call overwrites it with a value derived
		// from the current appid.
		this.sign = string_;
		return new StringBuffer()
				.append(vo.onObjectBegin(level, index, "postSysInfo", this))
				.append(vo.onFieldBegin(1, 1, 2, "appid", this))
				.append(vo.onFieldValue(1, 1, 2, appid_1, this))
				.append(vo.onFieldEnd(1, 1, 2, "appid", this))
				.append(vo.onFieldBegin(1, 2, 2, "sign", this))
				.append(vo.onFieldValue(1, 2, 2, sign, this))
				.append(vo.onFieldEnd(1, 2, 2, "sign", this))
				.append(vo.onObjectEnd(level, index, "postSysInfo", this))
				.toString();
	}

	// implements abstract functions

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 1;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
