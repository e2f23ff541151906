/*
 * Represents the bizcoup (app id 40) response for /api/coupon/points/yueshi/resultNotification,
 * which carries one string, returnMsg. The value is set by a setter or read from a VisitSource
 * under the key returnMsg. Every encode overload passes through the four-argument encode, which
 * walks that single field with a VisitObject. isRequestBody is false, so the createResponseBody
 * overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费积分兑换-消费积分支持乐食网上购物消费积分抵扣结果通知
 * Response Body:	RetYueshiResultNotificationRecord
 */
public class RetYueshiResultNotificationRecord extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 服务的标识  
	 */
	public static final String appId_ = "40";
	/**
	 * 服务的名称 
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * 服务的映射路由 
	 */
	public static final String mapping_ = "/api/coupon/points/yueshi/resultNotification";
	
	/**
	 * @see #getReturnMsg()
	 * @see #setReturnMsg(String)
	 */
	private String returnMsg;
	

	public RetYueshiResultNotificationRecord()
	{
		super();	
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){	
		// This throws, because isRequestBody is false for this class; the context is consulted
		// only when that check passes.
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Defaults: method type 1, visit type 1, the visitor from the context's visit pair and the
		// context's secure keys.
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}
	/**
	 * 获取积分扣减的结果通知接口的输出： 积分扣减返回消息
	 * @return
	 *   String   积分扣减返回消息
	 * @see #setReturnMsg(String)
	 */
	public String getReturnMsg() {
		return returnMsg;
	}
	
	/**
	 * 设置积分扣减的结果通知接口的输出： 积分扣减返回消息
	 * @param returnMsg
	 *   String  设置积分扣减返回消息
	 * @see #getReturnMsg()
	 */
	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
	
	@Override
	public String toString(){
		return String.format("{returnMsg:%s}",
					returnMsg);
	}
	
	/**
	 * The sign value is passed to isEmpty first. returnMsg, read under its own name, is then the
	 * only value taken from the source.
	 */
	public RetYueshiResultNotificationRecord(VisitSource source,Map<String,SecureKey> inputSecureKeys){
		
		isEmpty(source.getValue("sign"));

		returnMsg = source.getValue("returnMsg");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String methodName){	
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return (T)context.createResponseBody(mapping_,methodName);
	}
	
	
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 
				1, 
				visitObject, 
				context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey  signKey) {
		// Builds a one-entry key map from the given key, named by getName(), in place of the
		// context's key map.
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);
		
		return this.encode(1, 
				1, 
				context.getVisitPair().getVisitorObject(), 
				out);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey signKey) {
		Map<String,SecureKey> out = new HashMap<String,SecureKey>();
		out.put(signKey.getName(), signKey);	
		
		return this.encode(1, 
				1, 
				visitObject, 
				out);
	}
	
	/**
	 * Places the lone field between onObjectBegin and onObjectEnd and concatenates the visitor's
	 * return values in call order.
	 */
	public String encode(int methodType, int visitType, VisitObject visitorObject, Map<String, SecureKey> outputSecureKeys)
	{
		String returnMsg = this.returnMsg;
		StringBuffer result = new StringBuffer();
		result.append(visitorObject.onObjectBegin(methodType, visitType, "RetYueshiResultNotificationRecord", (WebAPIBody)this));
		// With a single field, the ints are 1, 1, 1: position 1 of a total of 1.
		result.append(visitorObject.onFieldBegin(1, 1, 1, "returnMsg", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 1, 1, returnMsg, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 1, 1, "returnMsg", (WebAPIBody)this));
		result.append(visitorObject.onObjectEnd(methodType, visitType, "RetYueshiResultNotificationRecord", (WebAPIBody)this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		// The server mode is the constant 0.
		return 0;
	}
	public String mapping(){
		return mapping_;
	}
	public String appId(){
		return appId_;
	}
	public String appName(){
		return appName_;
	}
	
	public boolean isRequestBody(){
		return false;
	}
}
