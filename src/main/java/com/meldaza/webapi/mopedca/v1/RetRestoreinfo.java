/*
 * Holds the response fields of the mopedca restore-info call (retcode, retmsg and bizStatus) and
 * turns them into text through a visitor. The parsing constructor fills the fields from a
 * VisitSource. Every encode overload settles on a visitor and a key map and then calls the private
 * encode, which walks the fields in a fixed order and joins whatever the visitor returns at each
 * step. The default visitor and keys come from the context inherited from the base class, so that
 * context must be set before encode() or createResponseBody() is called.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRestoreinfo extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "mopedca";
	public static final String appId_ = "41";
	public static final String mapping_ = "/mopedca/business/restoreinfo";
	private String retcode;
	private String retmsg;
	private String bizStatus;
	
	public RetRestoreinfo(){
		
	}
	
	/**
	 * Counts as empty: null, text that is blank after trimming, and the word null in any letter
	 * case. For example " NULL " and "  " are both empty, while "0" is not.
	 */
	private boolean isEmptyValue(Object v){
		if (v==null)
			return true;
		String op;
		for(;;){
			op = v.toString();
			break;
		}
		if (op == null || op.trim().length()==0 || "null".equalsIgnoreCase(op.trim()))
			return true;
		return false;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false in this class, so this check throws for a RetRestoreinfo;
		// only request bodies may create a response.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	@Override
	public String encode(){
		// Uses the context's current visitor and its whole key map, so the context must already
		// hold a visit pair.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/**
	 * 状态
	 * @return the bizStatus
	 */
	public String getBizStatus() {
		return bizStatus;
	}

	/**
	 * 错误码
	 * @return the code
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 提示消息
	 * @return the msg
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 状态
	 * @param bizStatus the bizStatus to set
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	/**
	 * 错误码
	 * @param retcode the code to set
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 提示消息
	 * @param retmsg the msg to set
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public RetRestoreinfo(VisitSource source,Map<String, SecureKey> secureKeys){
		isEmptyValue(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String outboundSecureKeyId) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, outboundSecureKeyId);
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map, keyed by the key's name, replaces the context's key set for this call
		// only. The visitor still comes from the context.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, map);
	}

	private String encode(int level,int opt,VisitObject visitor,Map<String,SecureKey> secureKeys){
		// Fields are copied to locals first. The visitor then gets an object-begin call, a begin,
		// value and end call for each field, and an object-end call. In each field call the second
		// argument counts the field's place from 1 to 4 and the third stays 4, the number of
		// fields written. The sign field is not declared in this class, so it is read from
		// inherited state.
		String retcode  = this.retcode;
		String retmsg  = this.retmsg;
		String bizStatus  = this.bizStatus;
		return new StringBuffer().append(visitor.onObjectBegin(level, opt, "RetRestoreinfo", this))			
			.append(visitor.onFieldBegin(1, 1, 4, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 4, retcode, this))
			.append(visitor.onFieldEnd(1, 1, 4, "retcode", this))
			.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 4, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this))
			.append(visitor.onFieldBegin(1, 3, 4, "bizStatus", this))
			.append(visitor.onFieldValue(1, 3, 4, bizStatus, this))
			.append(visitor.onFieldEnd(1, 3, 4, "bizStatus", this))
			.append(visitor.onFieldBegin(1, 4, 4, "sign", this))
			.append(visitor.onFieldValue(1, 4, 4, sign, this))
			.append(visitor.onFieldEnd(1, 4, 4, "sign", this))
			.append(visitor.onObjectEnd(level, opt, "RetRestoreinfo", this))
			.toString();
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
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
