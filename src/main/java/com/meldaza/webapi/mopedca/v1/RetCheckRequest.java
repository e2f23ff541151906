/*
 * Holds a six-field result record and writes it out through a visitor. Unlike the signed request
 * body, it neither decrypts when built nor encrypts or signs when encoded. The secure keys passed
 * in have no effect, and the sign written out is whatever the inherited field already holds.
 * isRequestBody returns false, so both createResponseBody overloads always throw.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckRequest extends AbstractWebAPIBody {
	private static final long	serialVersionUID = 1L;
	public static final String	appId_			= "41";
	public static final String	appName_		= "mopedca";
	public static final String	mapping_		= "/mopedca/business/checkRequest";

	/**
	 * Returns true for null, a blank string, or the text null in any letter case after trimming,
	 * matching the test used by the request body.
	 */
	protected boolean isEmpty(Object str) {
		if (str == null)
			return true;
		String value = str.toString();
		if (value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim())) {
			return true;
		}
		return false;
	}

	private String	retcode;
	private String	retmsg;
	private String	bizStatus;
	private String	reqStatus;
	private String	serviceId;
	private String	operId;

	public RetCheckRequest() {
		super();
	}
	
	
	/**
	 * Copies the six values exactly as received, with no decryption and whatever keys are passed;
	 * a missing value leaves its field null.
	 */
	public RetCheckRequest(VisitSource context, Map<String, SecureKey> secureKeys) {
		if(!isEmpty(context.getValue("sign"))){
		}
		this.retcode = context.getValue("retcode");
		this.retmsg = context.getValue("retmsg");
		this.bizStatus = context.getValue("bizStatus");
		this.reqStatus = context.getValue("reqStatus");
		this.serviceId = context.getValue("serviceId");
		this.operId = context.getValue("operId");
	}


	 

	public String getBizStatus() {
		return bizStatus;
	}

	public String getOperId() {
		return operId;
	}

	public String getReqStatus() {
		return reqStatus;
	}

	/**
	 * Overrides the base accessors, so code holding only the base type can read the result code
	 * and message.
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public void setOperId(String operId) {
		this.operId = operId;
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

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	 
	/**************************************
	 * service relative methods
	 **************************************/
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false makes both createResponseBody overloads throw RuntimeException on every
		// call.
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	 
	@Override
	public String encode() {
		// Reads the visitor from the inherited context, which therefore must be set before this
		// overload is used.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The wrapped key has no effect on the output, because the private encode never reads its
		// key map.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, keys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, appId);
	}

	/**
	 * Copies the fields into locals and emits them unchanged as positions 1 to 6 of a total of 7,
	 * with sign as the seventh. sign is not computed here, so it carries whatever the inherited
	 * field holds, and the callbacks' concatenated results form the returned string.
	 */
	private String encode(int server, int serverTarget, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		String reqStatus = this.reqStatus;
		String serviceId = this.serviceId;
		String operId = this.operId;
		StringBuffer out = new StringBuffer();
		out.append(visitor.onObjectBegin(server, serverTarget, "RetCheckRequest", this));
		out.append(visitor.onFieldBegin(1, 1, 7, "retcode", this));
		out.append(visitor.onFieldValue(1, 1, 7, retcode, this));
		out.append(visitor.onFieldEnd(1, 1, 7, "retcode", this));
		out.append(visitor.onFieldBegin(1, 2, 7, "retmsg", this));
		out.append(visitor.onFieldValue(1, 2, 7, retmsg, this));
		out.append(visitor.onFieldEnd(1, 2, 7, "retmsg", this));
		out.append(visitor.onFieldBegin(1, 3, 7, "bizStatus", this));
		out.append(visitor.onFieldValue(1, 3, 7, bizStatus, this));
		out.append(visitor.onFieldEnd(1, 3, 7, "bizStatus", this));
		out.append(visitor.onFieldBegin(1, 4, 7, "reqStatus", this));
		out.append(visitor.onFieldValue(1, 4, 7, reqStatus, this));
		out.append(visitor.onFieldEnd(1, 4, 7, "reqStatus", this));
		out.append(visitor.onFieldBegin(1, 5, 7, "serviceId", this));
		out.append(visitor.onFieldValue(1, 5, 7, serviceId, this));
		out.append(visitor.onFieldEnd(1, 5, 7, "serviceId", this));
		out.append(visitor.onFieldBegin(1, 6, 7, "operId", this));
		out.append(visitor.onFieldValue(1, 6, 7, operId, this));
		out.append(visitor.onFieldEnd(1, 6, 7, "operId", this));
		out.append(visitor.onFieldBegin(1, 7, 7, "sign", this));
		out.append(visitor.onFieldValue(1, 7, 7, sign, this));
		out.append(visitor.onFieldEnd(1, 7, 7, "sign", this));
		
		

		out.append(visitor.onObjectEnd(server, serverTarget, "RetCheckRequest", this));
		return out.toString();
	}


}
