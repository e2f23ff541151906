/*
 * Carries the response of the bizpay test mapping as two strings, retcode and retmsg, set by
 * setters or read from a VisitSource by the second constructor. All encode overloads funnel into
 * the four-argument encode, which has a VisitObject produce the text field by field. Any argument
 * a short overload lacks is taken from the shared context.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTest extends  AbstractWebAPIBody{
	
	/** serialVersionUID */
	private static final long	serialVersionUID	= 1;
	
	/** 应用id */
	public static final String	appId_			= "26";
	
	/** 应用名称 */
	public static final String	appName_		= "bizpay";
	
	/** 映射路径 */
	public static final String	mapping_		= "/api/bizpay/payment/test";
	
	// 字段列表
	/** 返回码: 错误码 */
	private String	retcode;
	
	/** 错误消息 */
	private String	retmsg;
	
	
	/** constructor */
	public RetTest(){
	}
	
	/**
	 * With isRequestBody fixed to false, this check always fires, so calling this method always
	 * ends in RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping());
	}
	
	@Override
    public String encode() {
		// Uses the root position, level 1 and index 1, with the visitor and keys taken from
		// context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	// getter method
	
	public String getRetcode(){
		return retcode;
	}
	
	public String getRetmsg(){
		return retmsg;
	}
	
	public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}
	
	public String mapping(){
		return mapping_;
	}
	
	public boolean isRequestBody(){
		return false;
	}
	
	/**
	 * Returns 3, unlike RetRefund and RetUpdateOrderCTime, which return 0.
	 */
	public int getServerMode(){
		return 3;
	}
	
	// setter method
	
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}
	
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}
	
	
	
	/**
	 * Unset fields print as null, e.g. {retcode:null,retmsg:null} for a fresh instance.
	 */
	public String toString(){
		return String.format(
			"{"+
				"retcode:%s,"+
				"retmsg:%s"+
			"}",
			
			retcode,
			retmsg
		);
	}
	
	// implements WebAPIBody method
	
	@Override
    public <T extends WebAPIBody> T createResponseBody(String name) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping(), name);
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Builds a one-entry map from the key's getName() to the key before delegating.
	 */
	public String encode(SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * Emits the object begin, the begin/value/end triple for retcode and then for retmsg, and the
	 * object end. Field calls pass level 1, the position and the total 2, so retmsg gets (1, 2, 2)
	 * regardless of the level and index passed in. Those two arguments reach only the object
	 * calls.
	 */
	public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// 静态字段类型
		String retcode = this.retcode;
		// 静态字段类型
		String retmsg = this.retmsg;
		
		
		// 构建结果
		StringBuffer buffer = new StringBuffer();
		// 静态对象类型
		buffer.append(visitor.onObjectBegin(level, index, "RetTest", this))
		// 静态字段类型
		.append(visitor.onFieldBegin(1, 1, 2, "retcode", this))
		.append(visitor.onFieldValue(1, 1, 2, retcode, this))
		.append(visitor.onFieldEnd(1, 1, 2, "retcode", this))
		// 静态字段类型
		.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this))
		.append(visitor.onFieldValue(1, 2, 2, retmsg, this))
		.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this))
		.append(visitor.onObjectEnd(level, index, "RetTest", this));
		
		return buffer.toString();
	}
	
	/**
	 * Takes retcode and retmsg from content under keys matching the field names.
	 */
	public RetTest(VisitSource content, Map<String, SecureKey> secureKeys){
		// verify
		isEmpty(content.getValue("sign"));
		
		// do code
		this.retcode = content.getValue("retcode");
		this.retmsg = content.getValue("retmsg");
	}
	
	
	
}
