/*
 * Holds the retcode and retmsg of the confirmTheLock mapping of the iotca app and serialises them
 * through a visitor. It is filled either by the setters or by the VisitSource constructor. The
 * encode overloads take the visitor and keys from the caller or from the inherited context and
 * pass them to the four-argument encode. That method writes the two fields in a fixed order. As a
 * response body, it throws if asked to create a response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetConfirmTheLock extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/confirmTheLock";


	
	
	private String retcode;

	private String retmsg;

	

	public RetConfirmTheLock() {

	}

	@Override
	public String encode() {
		// The inherited context must not be null, because it provides the visitor and the secure
		// keys.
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
		// With isRequestBody fixed at false, this guard and its twin in the overload always throw
		// a RuntimeException.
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
		// Unset fields are formatted as null, so a body with retcode 1 and no message prints
		// {retcode:1,retmsg:null}.
		return String
				.format("{retcode:%s,retmsg:%s}",
						retcode,retmsg);
	}

	
	/**
	 * isEmpty is called with the sign value before the two result fields are read by name. The
	 * secure key map plays no part here.
	 */
	public RetConfirmTheLock(VisitSource s, Map<String, SecureKey> secureKeyMap){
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
		// Puts the one key into a new map under its own name. A null key throws at getName()
		// before encode runs.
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
	 * Concatenates the visitor's output for object begin, each field's begin, value and end, and
	 * object end, in that order. Only the object events carry the caller's level and seqno. The
	 * field events carry 1, the position and the count of 2, for example (1, 1, 2) for retcode.
	 */
	public String encode(int level, int seqno, VisitObject visitor,
			Map<String, SecureKey> secureKeyMap) {
		String value = retcode;
		String value2 = retmsg;
		
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(visitor.onObjectBegin(level, seqno, "RetConfirmTheLock",
				this));
		sbuf.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		sbuf.append(visitor.onFieldValue(1, 1, 2, value, this));
		sbuf.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		
		sbuf.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		sbuf.append(visitor.onFieldValue(1, 2, 2, value2, this));
		sbuf.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));

		
		sbuf.append(visitor.onObjectEnd(level, seqno, "RetConfirmTheLock", this));
		return sbuf.toString();
	}

}
