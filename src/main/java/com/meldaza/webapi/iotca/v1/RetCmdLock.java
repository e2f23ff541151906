/*
 * Holds the retcode and retmsg of the cmdLock mapping of the iotca app and produces their text
 * form through a visitor. The fields are set by the setters or read by name in the VisitSource
 * constructor. Every encode overload ends in the four-argument encode, which wraps the two fields
 * in object begin and end events. Because isRequestBody is false, this body cannot create a
 * response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCmdLock extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/cmdLock";


	private String retcode;

	private String retmsg;

	

	public RetCmdLock() {

	}

	@Override
	public String encode() {
		// Needs a non-null inherited context, because the visitor and the secure keys both come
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
		// isRequestBody returns false here, so this and the other createResponseBody both throw a
		// RuntimeException every time.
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
		// %s turns a null field into the word null, as in {retcode:null,retmsg:null} for a body
		// built with the no-argument constructor.
		return String
				.format("{retcode:%s,retmsg:%s}",
						retcode,retmsg);
	}

	
	/**
	 * The sign value is passed to isEmpty first, then retcode and retmsg are copied by name. The
	 * key map is accepted but not read here.
	 */
	public RetCmdLock(VisitSource s, Map<String, SecureKey> secureKeyMap){
		String sign = s.getValue("sign");
		this.isEmpty(sign);

		retcode = s.getValue("retcode");
		retmsg = s.getValue("retmsg");
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The map built here has a single entry named after the key. Passing null throws a
		// NullPointerException at getName().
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
	 * Returns the visitor's strings concatenated in call order. The object events get the caller's
	 * level and seqno, while the field events get 1, the field's position and the count of 2, so
	 * retcode is sent as (1, 1, 2) and retmsg as (1, 2, 2).
	 */
	public String encode(int level, int seqno, VisitObject visitor,
			Map<String, SecureKey> secureKeyMap) {
		String value = retcode;
		String value2 = retmsg;
		
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(visitor.onObjectBegin(level, seqno, "RetCmdLock",
				this));
		sbuf.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		sbuf.append(visitor.onFieldValue(1, 1, 2, value, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		
		sbuf.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		sbuf.append(visitor.onFieldValue(1, 2, 2, value2, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));

		
		sbuf.append(visitor.onObjectEnd(level, seqno, "RetCmdLock", this));
		return sbuf.toString();
	}

}
