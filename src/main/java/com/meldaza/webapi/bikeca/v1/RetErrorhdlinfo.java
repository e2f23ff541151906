/*
 * Carries the reply of the bikeca error-handling-info call as three plain strings: retcode, retmsg
 * and bizStatus. The VisitSource constructor copies each one by name, and the four-argument encode
 * writes them back through a VisitObject with no key applied to any value. The four shorter encode
 * overloads pick a visitor and key map and call that method with left and right set to 1. Because
 * isRequestBody returns false, both createResponseBody overloads throw, and getServerMode returns
 * 3 where the other replies here return 0.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorhdlinfo extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	
	public static final String appName_ = "bikeca";
	
	public static final String mapping_ = "/api/bikeca/business/errorhdlinfo";
	
	public RetErrorhdlinfo() {
		
	};
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody fixed to false here, this check throws before
		// context.createResponseBody can run.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		// Relies on the inherited context to supply both the visitor and the key map, so context
		// has to be set before this call.
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			context.getSecureKeys());
	}

	/**
	 * getbizStatus:返回字段.<br/>
	 */
	public String getBizStatus() {
		return bizStatus;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	/**
	 * setbizStatus:返回字段.<br/>
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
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
		// Uses the same field order as encode. A null field prints as "null".
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",
			retcode, retmsg, bizStatus);
	}
	
	/**
	 * All three fields are taken from source by name with no decryption step, so the contents of
	 * keys do not change any value stored here.
	 */
	public RetErrorhdlinfo(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		//retcode:返回字段.
		retcode = source.getValue("retcode");
		//retmsg:返回字段.
		retmsg = source.getValue("retmsg");
		//bizStatus:返回字段.
		bizStatus = source.getValue("bizStatus");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextSubMapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		return context.createResponseBody(mapping_, nextSubMapping);
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, 
			visitor, 
			context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// Builds a one-entry map keyed by key.getName(). The four-argument encode applies no key
		// to any field, so its output does not depend on which key is given.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			keys);		
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, 
			visitor, 
			keys);		
	}
		
	/**
	 * Wraps three field groups between onObjectBegin and onObjectEnd, in the order retcode,
	 * retmsg, bizStatus. Each group carries 1, the position (1 to 3) and the count 3; bizStatus,
	 * for example, gets (1, 3, 3). The returned strings are concatenated in call order.
	 */
	public String encode(int left, int right, VisitObject visitor, Map<String, SecureKey> keys) {
		String arg_retcode =  retcode;
		String arg_retmsg =  retmsg;
		String arg_bizStatus =  bizStatus;
		StringBuffer _buffer = new StringBuffer();
		_buffer.append(visitor.onObjectBegin(left, right, "RetErrorhdlinfo", this));
		_buffer.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		_buffer.append(visitor.onFieldValue(1, 1, 3, arg_retcode, this));
		_buffer.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		_buffer.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		_buffer.append(visitor.onFieldValue(1, 2, 3, arg_retmsg, this));
		_buffer.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		_buffer.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
		_buffer.append(visitor.onFieldValue(1, 3, 3, arg_bizStatus, this));
		_buffer.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
		_buffer.append(visitor.onObjectEnd(left, right, "RetErrorhdlinfo", this));
		return _buffer.toString();
	}
	
	/**
	 * getbizStatus:返回字段.<br/>
	 */
	private String bizStatus;
	/**
	 * setretcode:返回字段.<br/>
	 */
	private String retcode;
	/**
	 * setretmsg:返回字段.<br/>
	 */
	private String retmsg;
	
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
	public int getServerMode() {
		// Returns 3, which sets this type apart from the other bikeca replies here, whose
		// getServerMode returns 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
