/*
 * Holds the response of the bizcoup service (app id 40) for the /api/coupon/points/yueshi/getURL
 * route: a return code, a return message and a URL, all as strings. An instance is either built
 * empty and filled through setters, or built from a VisitSource whose values are read by field
 * name. Each encode overload ends in the four-argument encode, which walks the three fields in a
 * fixed order through VisitObject callbacks and joins what each callback returns. Both
 * createResponseBody overloads first check isRequestBody, which returns false here, so they throw
 * instead of asking the context for a body.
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
 * 消费积分兑换-消费积分支持悦食网上购物消费积分抵扣	/api/coupon/points/yueshi/getURL
 * Response Body:	RetYueShiGetURLRecord
 */
public class RetYueShiGetURLRecord extends AbstractWebAPIBody {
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
	public static final String mapping_ = "/api/coupon/points/yueshi/getURL";
	
	/**
	 * @see #getRetcode()
	 * @see #setRetcode(String)
	 */
	private String retcode;
	/**
	 * @see #getRetmsg()
	 * @see #setRetmsg(String)
	 */
	private String retmsg;
	/**
	 * @see #getUrl()
	 * @see #setUrl(String)
	 */
	private String url;
	

	public RetYueShiGetURLRecord()
	{
		super();	
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){	
		// With isRequestBody fixed to false in this class, this guard throws the RuntimeException
		// and context.createResponseBody is not reached.
		if(!isRequestBody())
			throw new RuntimeException(String.format("this object is not a WebAPI RequestBody"));
		
		return context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Default path: method type and visit type are both 1, the visitor comes from the
		// context's visit pair, and the context's full secure-key map is passed.
		return this.encode(1, 
				1, 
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
	/**
	 * 获取接口的输出： 跳转的URL
	 * @return
	 *   String   跳转的URL
	 * @see #setUrl(String)
	 */
	public String getUrl() {
		return url;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * 设置接口的输出： 跳转的URL
	 * @param url
	 *   String  设置跳转的URL
	 * @see #getUrl()
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,url:%s}",
					retcode,
					retmsg,
					url);
	}
	
	/**
	 * Decoding constructor: it passes the sign value to isEmpty, then copies retcode, retmsg and
	 * url from the source. Each value is read under a key equal to its field name.
	 */
	public RetYueShiGetURLRecord(VisitSource source,Map<String,SecureKey> inputSecureKeys){
		
		isEmpty(source.getValue("sign"));

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		url = source.getValue("url");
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
		// Wraps the single sign key in a new map keyed by its own name, so the shared encode gets
		// the same map shape as the context's key map.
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
	 * Emits onObjectBegin, then a begin/value/end triple for each field, then onObjectEnd, and
	 * appends each returned string in that order. The three ints per field are 1, the field's
	 * 1-based position and the field count: url is third of three, so it gets 1, 3, 3. Adding a
	 * field means updating every count.
	 */
	public String encode(int methodType, int visitType, VisitObject visitorObject, Map<String, SecureKey> outputSecureKeys)
	{
		// Each field value is read once into a local before any visitor callback runs.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String url = this.url;
		StringBuffer result = new StringBuffer();
		result.append(visitorObject.onObjectBegin(methodType, visitType, "RetYueShiGetURLRecord", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 1, 3, "retcode", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 1, 3, retcode, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 1, 3, "retcode", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 2, 3, retmsg, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg", (WebAPIBody)this));
		result.append(visitorObject.onFieldBegin(1, 3, 3, "url", (WebAPIBody)this));
		result.append(visitorObject.onFieldValue(1, 3, 3, url, (WebAPIBody)this));
		result.append(visitorObject.onFieldEnd(1, 3, 3, "url", (WebAPIBody)this));
		result.append(visitorObject.onObjectEnd(methodType, visitType, "RetYueShiGetURLRecord", (WebAPIBody)this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		// This body reports a fixed server mode of 0.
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
