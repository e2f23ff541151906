/*
 * Models the reply of the bikeca inner updateBizStatusByService endpoint: retcode, retmsg and
 * bizStatus, all kept as plain strings. The VisitSource constructor copies the three values. The
 * four-argument encode replays them to a VisitObject as an object begin, three begin/value/end
 * field groups and an object end, concatenating whatever each callback returns. The shorter encode
 * overloads supply version and revision 1 and take the visitor or keys from the inherited context
 * when they are not passed in.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateBizStatus extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/bikeca/inner/updateBizStatusByService";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	private static final long serialVersionUID = 1L;

	public RetUpdateBizStatus() {
		super();
	}

	public RetUpdateBizStatus(VisitSource source, Map<String, SecureKey> keys) {
		// The keys argument is never used, so bizStatus is taken as sent with no decryption,
		// unlike the AES-handled fields of RetTripOverView.
		this.isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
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

	public String getBizStatus(){
		return this.bizStatus;
	}

	public void setBizStatus(String bizStatus){
		this.bizStatus = bizStatus;
	}

	

	private String retcode;
	private String retmsg;
	private String bizStatus;

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode,retmsg,bizStatus);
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
		// Keys are ignored while encoding too, so the same text results whichever map is passed.
		// Field positions go 1 to 3 of 3.
		StringBuffer sb = new StringBuffer();
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;

		sb.append(obj.onObjectBegin(version, revision, "RetUpdateBizStatus",this));
		sb.append(obj.onFieldBegin(1, 1, 3, "retcode",this));

			sb.append(obj.onFieldValue(1, 1, 3, retcode,this));

		sb.append(obj.onFieldEnd(1, 1, 3, "retcode",this));

		sb.append(obj.onFieldBegin(1, 2, 3, "retmsg",this));

			sb.append(obj.onFieldValue(1, 2, 3, retmsg,this));

		sb.append(obj.onFieldEnd(1, 2, 3, "retmsg",this));

		sb.append(obj.onFieldBegin(1, 3, 3, "bizStatus",this));

			sb.append(obj.onFieldValue(1, 3, 3, bizStatus,this));

		sb.append(obj.onFieldEnd(1, 3, 3, "bizStatus",this));
		sb.append(obj.onObjectEnd(version, revision, "RetUpdateBizStatus",this));
		return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns false here, both createResponseBody overloads throw
		// RuntimeException rather than asking the context for a response body.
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
		map.put(key.getName(),key);
		return this.encode(1,1, obj, map);
	}

	@Override
	public String encode(SecureKey key) {
		// The one-entry map is passed on but not read by the delegate, so the output depends only
		// on the visitor taken from context.getVisitPair().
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
