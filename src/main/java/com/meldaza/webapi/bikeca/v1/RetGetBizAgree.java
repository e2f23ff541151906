/*
 * Holds the reply of the bikeca get-biz-agree call: retcode and retmsg plus agreeExtra, baseExtra
 * and rentFlag, all kept as strings. The VisitSource constructor fills the five fields by name
 * without applying any key. The four-argument encode writes them through a VisitObject in the same
 * fixed order, wrapped in object begin and end callbacks. The four shorter encode overloads only
 * choose a visitor and key map before delegating to it. Both createResponseBody overloads throw,
 * because isRequestBody returns false.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetBizAgree extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	
	public static final String appName_ = "bikeca";
	
	/**
	 * Route for this reply, returned by mapping() and passed to context.createResponseBody. Its
	 * last segment is getBizAgree, written in mixed case.
	 */
	public static final String mapping_ = "/api/bikeca/business/getBizAgree";
	
	public RetGetBizAgree() {
		
	};
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false here, this throws before context.createResponseBody
		// is reached.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode() {
		// Uses the inherited context's visitor and key map, so context must be non-null when this
		// is called.
		return encode(1, 1, 
			context.getVisitPair().getVisitorObject(), 
			context.getSecureKeys());
	}

	/**
	 * getagreeExtra:返回字段.<br/>
	 */
	public String getAgreeExtra() {
		return agreeExtra;
	}

	/**
	 * getbaseExtra:返回字段.<br/>
	 */
	public String getBaseExtra() {
		return baseExtra;
	}

	/**
	 * getrentFlag:返回字段.<br/>
	 */
	public String getRentFlag() {
		return rentFlag;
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
	 * setagreeExtra:返回字段.<br/>
	 */
	public void setAgreeExtra(String agreeExtra) {
		this.agreeExtra = agreeExtra;
	}

	/**
	 * setbaseExtra:返回字段.<br/>
	 */
	public void setBaseExtra(String baseExtra) {
		this.baseExtra = baseExtra;
	}

	/**
	 * setrentFlag:返回字段.<br/>
	 */
	public void setRentFlag(String rentFlag) {
		this.rentFlag = rentFlag;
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
		// Lists the five fields in the same order as encode. Any field never set prints as "null".
		return String.format("{retcode:%s,retmsg:%s,agreeExtra:%s,baseExtra:%s,rentFlag:%s}",
			retcode, retmsg, agreeExtra, baseExtra, rentFlag);
	}
	
	/**
	 * Each of the five values is copied from source under its own field name, including the three
	 * extra fields. No decryption is done, so keys does not affect what is stored.
	 */
	public RetGetBizAgree(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		//retcode:返回字段.
		retcode = source.getValue("retcode");
		//retmsg:返回字段.
		retmsg = source.getValue("retmsg");
		//agreeExtra:返回字段.
		agreeExtra = source.getValue("agreeExtra");
		//baseExtra:返回字段.
		baseExtra = source.getValue("baseExtra");
		//rentFlag:返回字段.
		rentFlag = source.getValue("rentFlag");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextSubMapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");				
		}
		// Combines this type's mapping_ with nextSubMapping, but only after the isRequestBody
		// check above, which throws for this class.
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
		// Puts the key into a new one-entry map under key.getName(). None of the five fields is
		// encrypted, so the output is the same for any key.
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
	 * Each field gets three callbacks carrying 1, its position and the count 5. For example,
	 * rentFlag is last and gets (1, 5, 5), and agreeExtra gets (1, 3, 5). The left and right
	 * values reach only onObjectBegin and onObjectEnd. Every returned string is appended in call
	 * order, so a change to the field order also changes the emitted text.
	 */
	public String encode(int left, int right, VisitObject visitor, Map<String, SecureKey> keys) {
		String arg_retcode =  retcode;
		String arg_retmsg =  retmsg;
		String arg_agreeExtra =  agreeExtra;
		String arg_baseExtra =  baseExtra;
		String arg_rentFlag =  rentFlag;
		StringBuffer _buffer = new StringBuffer();
		_buffer.append(visitor.onObjectBegin(left, right, "RetGetBizAgree", this));
		_buffer.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		_buffer.append(visitor.onFieldValue(1, 1, 5, arg_retcode, this));
		_buffer.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		_buffer.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		_buffer.append(visitor.onFieldValue(1, 2, 5, arg_retmsg, this));
		_buffer.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		_buffer.append(visitor.onFieldBegin(1, 3, 5, "agreeExtra", this));
		_buffer.append(visitor.onFieldValue(1, 3, 5, arg_agreeExtra, this));
		_buffer.append(visitor.onFieldEnd(1, 3, 5, "agreeExtra", this));
		_buffer.append(visitor.onFieldBegin(1, 4, 5, "baseExtra", this));
		_buffer.append(visitor.onFieldValue(1, 4, 5, arg_baseExtra, this));
		_buffer.append(visitor.onFieldEnd(1, 4, 5, "baseExtra", this));
		_buffer.append(visitor.onFieldBegin(1, 5, 5, "rentFlag", this));
		_buffer.append(visitor.onFieldValue(1, 5, 5, arg_rentFlag, this));
		_buffer.append(visitor.onFieldEnd(1, 5, 5, "rentFlag", this));
		_buffer.append(visitor.onObjectEnd(left, right, "RetGetBizAgree", this));
		return _buffer.toString();
	}
	
	/**
	 * getagreeExtra:返回字段.<br/>
	 */
	private String agreeExtra;
	/**
	 * getbaseExtra:返回字段.<br/>
	 */
	private String baseExtra;
	/**
	 * getrentFlag:返回字段.<br/>
	 */
	private String rentFlag;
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
		// Marks this type as a reply body; the createResponseBody guards depend on this false
		// value.
		return false;
	}
}
