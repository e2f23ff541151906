/*
 * Holds the retcode, retmsg and reqStatus of the bhtSwitch mapping of the iotca app and renders
 * them through a visitor. Values arrive through the setters or through the VisitSource
 * constructor, which reads them by name. Each encode overload supplies whatever the caller leaves
 * out, the visitor or the key map, from the inherited context, then calls the four-argument
 * encode. That method emits the three fields in declaration order. The class is a response body,
 * so its createResponseBody methods always throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtSwitch extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/bhtSwitch";


	private String retcode;

	private String retmsg;

	/**
	 * reqStatus is the third field in encode and in toString, after the retcode/retmsg pair.
	 */
	private String reqStatus;

	

	public RetBhtSwitch() {

	}

	@Override
	public String encode() {
		// The inherited context must be set, because both the visitor and the key map are read
		// from it.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This check always succeeds because isRequestBody returns false here, so a
		// RuntimeException is thrown on every call.
		if (isRequestBody()==false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String resposeKeyName) {
		if (isRequestBody()==false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, resposeKeyName);
	}

	@Override
	public boolean isRequestBody() {
		return false;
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
		// Null fields print as null, for example {retcode:0,retmsg:null,reqStatus:null} when only
		// retcode is set.
		return String
				.format("{retcode:%s,retmsg:%s,reqStatus:%s}",
						retcode,retmsg,reqStatus);
	}

	
	/**
	 * isEmpty receives the sign value before any field is read. The three fields are then copied
	 * by name, and secureKeyMap is never consulted.
	 */
	public RetBhtSwitch(VisitSource s, Map<String, SecureKey> secureKeyMap){
		String sign = s.getValue("sign");
		this.isEmpty(sign);

		retcode = s.getValue("retcode");
		retmsg = s.getValue("retmsg");
		reqStatus = s.getValue("reqStatus");
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The given key becomes the only entry of a fresh map, stored under its own name. A null
		// key throws at getName().
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeyMap);
	}

	/**
	 * The result is the visitor's outputs joined in call order: the object begin, then begin,
	 * value and end for each field, then the object end. Field calls pass 1, the position and the
	 * count of 3, so reqStatus is (1, 3, 3). A new field needs its own position, and the count
	 * must be raised in every call.
	 */
	public String encode(int level, int seqno, VisitObject visitor,
			Map<String, SecureKey> secureKeyMap) {
		String value = retcode;
		String value2 = retmsg;
		String value3 = reqStatus;
		
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(visitor.onObjectBegin(level, seqno, "RetBhtSwitch",
				this));
		sbuf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		sbuf.append(visitor.onFieldValue(1, 1, 3, value, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		
		sbuf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		sbuf.append(visitor.onFieldValue(1, 2, 3, value2, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		sbuf.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this));
		sbuf.append(visitor.onFieldValue(1, 3, 3, value3, this));
		sbuf.append(visitor.onFieldEnd(1, 3, 3, "reqStatus", this));

		
		sbuf.append(visitor.onObjectEnd(level, seqno, "RetBhtSwitch", this));
		return sbuf.toString();
	}

}
