/*
 * Models the reply of the bikeca free-card-activity call, which carries only retcode and retmsg.
 * Values come in through the VisitSource constructor by field name and go out through the
 * four-argument encode, which drives a VisitObject through begin, field and end callbacks and
 * joins what it returns. The shorter encode overloads choose the visitor and key map and then
 * delegate to it. No value is encrypted or decrypted. With isRequestBody returning false, both
 * createResponseBody overloads throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetFreeCardActivity extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	
	public static final String appName_ = "bikeca";
	
	/**
	 * This path sits under /card rather than /business. It is returned by mapping() and handed to
	 * context.createResponseBody.
	 */
	public static final String mapping_ = "/api/bikeca/card/freeCardActivity";
	
	public RetFreeCardActivity() {
		
	};
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Throws here because isRequestBody returns false for this class, so context is not used.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		// Reads both the visitor and the keys from the inherited context, so context must be set
		// first.
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			context.getSecureKeys());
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
		// Shows the current field values in encode order, with null printed as "null".
		return String.format("{retcode:%s,retmsg:%s}",
			retcode, retmsg);
	}
	
	/**
	 * Copies retcode and retmsg from source by name. No key from the map is applied to either
	 * value.
	 */
	public RetFreeCardActivity(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		//retcode:返回字段.
		retcode = source.getValue("retcode");
		//retmsg:返回字段.
		retmsg = source.getValue("retmsg");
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
		// The given key is wrapped in a one-entry map under key.getName(). No field here is
		// encrypted, so the resulting text is the same as with any other key.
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
	 * Emits retcode as field (1, 1, 2) and retmsg as field (1, 2, 2), each as a begin, value and
	 * end callback. These sit between onObjectBegin and onObjectEnd with the caller's left and
	 * right, and all results are appended in call order.
	 */
	public String encode(int left, int right, VisitObject visitor, Map<String, SecureKey> keys) {
		String arg_retcode =  retcode;
		String arg_retmsg =  retmsg;
		StringBuffer _buffer = new StringBuffer();
		_buffer.append(visitor.onObjectBegin(left, right, "RetFreeCardActivity", this));
		_buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		_buffer.append(visitor.onFieldValue(1, 1, 2, arg_retcode, this));
		_buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		_buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		_buffer.append(visitor.onFieldValue(1, 2, 2, arg_retmsg, this));
		_buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		_buffer.append(visitor.onObjectEnd(left, right, "RetFreeCardActivity", this));
		return _buffer.toString();
	}
	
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
		// Server mode 0 for this reply type.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
