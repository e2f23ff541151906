/*
 * Holds the reply of the bikeca suppl business endpoint as two plain strings, retcode and retmsg,
 * and turns them back into text through a VisitObject. The VisitSource constructor fills the
 * fields. Every encode overload funnels into the four-argument encode, which emits begin, value
 * and end callbacks for each field and joins what the visitor returns. The encode overloads that
 * take no visitor or no keys read them from the inherited context, so that context must be set
 * before they are called.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSuppl extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/bikeca/business/suppl";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;

	public RetSuppl() {
		super();
	}

	/**
	 * This API does't include any detail parameters
	 * 
	 */
	public RetSuppl(VisitSource source, Map<String, SecureKey> keys) {
		// Whatever isEmpty returns is dropped and sign is not stored. The keys map is not read, so
		// both fields stay exactly as received.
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

	/**
	 * Field callbacks take (1, position, field count), here positions 1 and 2 of 2, while version
	 * and revision reach only the object begin and end calls.
	 */
	public String encode(int version, int revision, VisitObject obj,
			Map<String, SecureKey> keys) {
		StringBuffer sb = new StringBuffer();
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		sb.append(obj.onObjectBegin(version, revision, "RetSuppl",this));
		sb.append(obj.onFieldBegin(1, 1, 2, "retcode",this));

			sb.append(obj.onFieldValue(1, 1, 2, retcode,this));

		sb.append(obj.onFieldEnd(1, 1, 2, "retcode",this));

		sb.append(obj.onFieldBegin(1, 2, 2, "retmsg",this));

			sb.append(obj.onFieldValue(1, 2, 2, retmsg,this));

		sb.append(obj.onFieldEnd(1, 2, 2, "retmsg",this));
		sb.append(obj.onObjectEnd(version, revision, "RetSuppl",this));
		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check throws RuntimeException before
		// the context is touched.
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
		// Wraps the single key in a fresh map under its own name. The four-argument encode does
		// not read the keys here, so only the visitor affects the output.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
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
