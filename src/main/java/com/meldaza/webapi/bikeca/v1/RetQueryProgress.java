/*
 * Holds the response to the refund-progress query at /api/bikeca/business/queryProgress and
 * converts it to and from the webapi visitor protocol. The VisitSource constructor reads the sign
 * and four string fields by name. Every encode overload ends in encode(int, int, VisitObject,
 * Map), which emits begin, value and end events for the four fields in a fixed order and joins the
 * strings the visitor returns. Overloads that omit the visitor or keys take them from the
 * inherited context, and because isRequestBody() returns false, both createResponseBody methods
 * throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package : com.meldaza.webapi.bikeca.v1
 * @ClassName: RetQueryProgress
 * @Description : 查询押金返还进度
 * 
 */
public class RetQueryProgress extends AbstractWebAPIBody{
	// Final Fields:
	private static final long serialVersionUID = 1L;
	/**
	 * Route this response belongs to; mapping() returns it, and createResponseBody passes the same
	 * literal path.
	 */
	public static final String mapping_ = "/api/bikeca/business/queryProgress";
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	// Fields:
	private String refundStatusAndTime;
	private String refundStatus;
	private String retmsg;
	private String retcode;

	//Default Constructor:
	public RetQueryProgress(){
		super();
	}

	//Methods:
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody() is overridden below to return false, so on this class the else branch
		// runs and a RuntimeException is thrown instead of a response being built.
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/business/queryProgress");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(){
		// Top-level encoding places the object at position 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getRefundStatus(){
		return refundStatus;
	}

	public String getRefundStatusAndTime(){
		return refundStatusAndTime;
	}

	@Override
	public String getRetcode(){
		return retcode;
	}

	@Override
	public String getRetmsg(){
		return retmsg;
	}

	public void setRefundStatus(String refundStatus){
		this.refundStatus = refundStatus;
	}

	public void setRefundStatusAndTime(String refundStatusAndTime){
		this.refundStatusAndTime = refundStatusAndTime;
	}

	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	@Override
	public String toString(){
		return String.format("{refundStatusAndTime:%s,refundStatus:%s,retmsg:%s,retcode:%s}", refundStatusAndTime, refundStatus, retmsg, retcode);
	}

	//Life Cycle:
	public RetQueryProgress(VisitSource vs, Map<String, SecureKey> keys){
		super();
		// The sign is read and passed to isEmpty before any field is copied; fields are looked up
		// by name, so their order in the source does not matter.
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.refundStatusAndTime = vs.getValue("refundStatusAndTime");
		this.refundStatus = vs.getValue("refundStatus");
		this.retmsg = vs.getValue("retmsg");
		this.retcode = vs.getValue("retcode");
	}

	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String urlMapping){
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/business/queryProgress", urlMapping);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key){
		// The single key is wrapped in a new map under its own name so it reaches the same
		// four-argument encode that the context key map uses.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	/**
	 * pos and size go only to the object begin and end events; each field event carries its own
	 * 1-based index out of a total of 4, so refundStatus, for example, is index 2 of 4.
	 */
	public String encode(int pos, int size, VisitObject vo, Map<String, SecureKey> keys){
		String value1 = this.refundStatusAndTime;
		String value2 = this.refundStatus;
		String value3 = this.retmsg;
		String value4 = this.retcode;
		StringBuffer buffer = new StringBuffer();
		buffer.append(vo.onObjectBegin(pos, size, "RetQueryProgress", this));
		buffer.append(vo.onFieldBegin(1, 1, 4, "refundStatusAndTime", this));
		buffer.append(vo.onFieldValue(1, 1, 4, value1, this));
		buffer.append(vo.onFieldEnd(1, 1, 4, "refundStatusAndTime", this));
		buffer.append(vo.onFieldBegin(1, 2, 4, "refundStatus", this));
		buffer.append(vo.onFieldValue(1, 2, 4, value2, this));
		buffer.append(vo.onFieldEnd(1, 2, 4, "refundStatus", this));
		buffer.append(vo.onFieldBegin(1, 3, 4, "retmsg", this));
		buffer.append(vo.onFieldValue(1, 3, 4, value3, this));
		buffer.append(vo.onFieldEnd(1, 3, 4, "retmsg", this));
		buffer.append(vo.onFieldBegin(1, 4, 4, "retcode", this));
		buffer.append(vo.onFieldValue(1, 4, 4, value4, this));
		buffer.append(vo.onFieldEnd(1, 4, 4, "retcode", this));
		buffer.append(vo.onObjectEnd(pos, size, "RetQueryProgress", this));
		return buffer.toString();
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 0;
	}

	@Override
	public boolean isRequestBody(){
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
