/*
 * Request body for the iotca sendOutMqReq endpoint, holding two strings, tag and message. An
 * instance is filled by setters or by the VisitSource constructor, which reads both values by key
 * and then passes the "authorizeKey" entry of the key map to the inherited token check. encode
 * drives a VisitObject through begin, value and end callbacks for tag and then message, and
 * concatenates the results. The overloads without a visitor or key map fill them in from the
 * inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** 向MQ发送消息 */
public class PostSendOutMqReq extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	///////////////////////////////////////////////////////////////////////////
	// Static Fields
	///////////////////////////////////////////////////////////////////////////
	
	public static final String appId_ = "44";

	public static final String appName_ = "iotca"; 

	/**
	 * This must stay equal to the literal path in both createResponseBody overloads, which do not
	 * read this field.
	 */
	public static final String mapping_ = "/api/iotca/business/sendOutMqReq";
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides Method
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/sendOutMqReq");
	}

	@Override
	public String encode() {
		// The visitor and the key map both come from the inherited context, and the two leading
		// arguments are fixed at 1.
		return encode(
				1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	public String getMessage() {
		return message;
	}

	public String getTag() {
		return tag;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
	@Override
	public String toString() {
		// Prints tag before message, the same order encode uses; a null value appears as the text
		// "null".
		return String.format(
				"{tag:%s,message:%s}",
				tag, 
				message);
	}	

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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	

	///////////////////////////////////////////////////////////////////////////
	// Private Fields
	///////////////////////////////////////////////////////////////////////////
	
	private String tag;

	
	private String message;

	
	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	public PostSendOutMqReq() { }

	public PostSendOutMqReq(VisitSource vs, Map<String, SecureKey> sk) {

		// The inherited isEmpty check sees the "sign" value before tag and message are read.
		isEmpty(vs.getValue("sign")); 
		tag = vs.getValue("tag");
		message = vs.getValue("message");

		// Runs only after both fields are assigned; a map with no "authorizeKey" entry hands null
		// to the check.
		accessTokenIsValid(sk.get("authorizeKey"));
	}

	///////////////////////////////////////////////////////////////////////////
	// TypeSafe Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public <T extends WebAPIBody> T createResponseBody(String state) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/sendOutMqReq", state);
	}

	/**
	 * With two fields, every field callback gets a total of 2: tag is position 1 of 2 and message
	 * is position 2 of 2. Both are framed by onObjectBegin and onObjectEnd, which carry the
	 * caller's rsf and rff.
	 */
	public String encode(int rsf, int rff, VisitObject encoder, Map<String, SecureKey> sk) {
		String tag = this.tag;
		String message = this.message;
		StringBuffer wab = new StringBuffer();
		wab.append(encoder.onObjectBegin(rsf, rff, "PostSendOutMqReq", this));
		wab.append(encoder.onFieldBegin(1, 1, 2, "tag", this));
		wab.append(encoder.onFieldValue(1, 1, 2, tag , this));
		wab.append(encoder.onFieldEnd(1, 1, 2, "tag", this));
		wab.append(encoder.onFieldBegin(1, 2, 2, "message", this));
		wab.append(encoder.onFieldValue(1, 2, 2, message , this));
		wab.append(encoder.onFieldEnd(1, 2, 2, "message", this));
		wab.append(encoder.onObjectEnd(rsf, rff, "PostSendOutMqReq", this));
		return wab.toString();
	}

	@Override
	public String encode(VisitObject encoder) {
		return encode(1, 1, encoder, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// A one-entry map keyed by sk.getName() replaces the context's keys for this call only; a
		// null sk throws NullPointerException here.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), esk); 
	}
	
	@Override
	public String encode(VisitObject encoder, SecureKey sk) {
		// Builds the same one-key map as encode(SecureKey) but pairs it with the caller's visitor
		// instead of the context's.
		Map<String, SecureKey> esk = new HashMap<String, SecureKey>();
		esk.put(sk.getName(), sk);
		return encode(1, 1, encoder, esk); 
	}
}
