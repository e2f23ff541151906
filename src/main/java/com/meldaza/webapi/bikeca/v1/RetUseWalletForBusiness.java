/*
 * Represents the reply of the bikeca useWalletForBusiness business endpoint, carrying only retcode
 * and retmsg as plain strings in the same shape as RetSuppl. A VisitSource fills it, and the
 * four-argument encode writes it out through VisitObject callbacks, two fields of two. Every other
 * encode overload delegates there with version and revision 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUseWalletForBusiness extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/bikeca/business/useWalletForBusiness";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;

	public RetUseWalletForBusiness() {
		super();
	}

	/**
	 * This API does't include any detail parameters
	 * 
	 */
	public RetUseWalletForBusiness(VisitSource source, Map<String, SecureKey> keys) {
		// The keys map is not consulted, so retcode and retmsg keep exactly what source.getValue
		// returns. Any result of isEmpty on sign is discarded.
		this.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;

	}


	private String retcode;
	private String retmsg;

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	public String encode(int version, int revision, VisitObject obj,
			Map<String, SecureKey> keys) {
		// The visitor output is built in call order, so moving a field's calls changes its place
		// in the text. The positions passed to those calls must then be updated to match.
		StringBuffer sb = new StringBuffer();
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		sb.append(obj.onObjectBegin(version, revision, "RetUseWalletForBusiness",this));
		sb.append(obj.onFieldBegin(1, 1, 2, "retcode",this));

			sb.append(obj.onFieldValue(1, 1, 2, retcode,this));

		sb.append(obj.onFieldEnd(1, 1, 2, "retcode",this));

		sb.append(obj.onFieldBegin(1, 2, 2, "retmsg",this));

			sb.append(obj.onFieldValue(1, 2, 2, retmsg,this));

		sb.append(obj.onFieldEnd(1, 2, 2, "retmsg",this));
		sb.append(obj.onObjectEnd(version, revision, "RetUseWalletForBusiness",this));
		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody false the call throws here, so context.createResponseBody is never
		// reached from this class.
		if(!isRequestBody())
		  throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping());
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String encode(VisitObject obj, SecureKey key) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		// A key with any name lands in the map, but retcode and retmsg are never encrypted, so the
		// result equals encode(obj) given the same visitor.
		map.put(key.getName(),key);
		return this.encode(1,1, obj, map);
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(key.getName(),key);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject obj) {
		return this.encode(1,1, obj, this.context.getSecureKeys());
	}

	@Override
	public String encode() {
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String api) {
		if(!isRequestBody())
			  throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping(),api);
	}

	

}
