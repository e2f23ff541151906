/*
 * Holds the response to the user-card status query at /api/bikeca/card/queryUserCard, which is a
 * return code, a message and the card status, all kept as strings. The VisitSource constructor
 * fills them by name. Every encode overload ends in the four-argument encode, which walks the
 * three fields through the visitor and concatenates what it returns. Calls that omit the visitor
 * or keys draw them from the inherited context, and since the class reports itself as a response
 * body, createResponseBody throws a RuntimeException.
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
 * @ClassName: RetQueryUserCard
 * @Description : 查询用户卡状态
 * 
 */
public class RetQueryUserCard extends AbstractWebAPIBody{
	// Final Fields:
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/card/queryUserCard";
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	// Fields:
	private String retcode;
	private String retmsg;
	private String userCardStatus;

	//Default Constructor:
	public RetQueryUserCard(){
		super();
	}

	//Methods:
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Because isRequestBody() returns false for this class, this throws rather than asking the
		// context for a response body.
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/card/queryUserCard");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getRetcode(){
		return retcode;
	}

	@Override
	public String getRetmsg(){
		return retmsg;
	}

	public String getUserCardStatus(){
		return userCardStatus;
	}

	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	public void setUserCardStatus(String userCardStatus){
		this.userCardStatus = userCardStatus;
	}

	/**
	 * Overrides Base Method
	 * @return
	 */
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,userCardStatus:%s}", retcode, retmsg, userCardStatus);
	}

	//Life Cycle:
	public RetQueryUserCard(VisitSource vs, Map<String, SecureKey> keys){
		super();
		// The sign is fetched and handed to isEmpty before the three fields are copied from the
		// source by name.
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.userCardStatus = vs.getValue("userCardStatus");
	}

	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String urlMapping){
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/card/queryUserCard", urlMapping);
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
		// The one key goes into a fresh map keyed by key.getName(), so the four-argument encode
		// receives the same map shape as the context key map.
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
	 * Events go out in the order retcode, retmsg, userCardStatus, each tagged with its index out
	 * of 3. pos and size reach only the object begin and end events, and every overload above
	 * passes 1 and 1.
	 */
	public String encode(int pos, int size, VisitObject vo, Map<String, SecureKey> keys){
		String value5 = this.retcode;
		String value6 = this.retmsg;
		String value7 = this.userCardStatus;
		StringBuffer buffer = new StringBuffer();
		buffer.append(vo.onObjectBegin(pos, size, "RetQueryUserCard", this));
		buffer.append(vo.onFieldBegin(1, 1, 3, "retcode", this));
		buffer.append(vo.onFieldValue(1, 1, 3, value5, this));
		buffer.append(vo.onFieldEnd(1, 1, 3, "retcode", this));
		buffer.append(vo.onFieldBegin(1, 2, 3, "retmsg", this));
		buffer.append(vo.onFieldValue(1, 2, 3, value6, this));
		buffer.append(vo.onFieldEnd(1, 2, 3, "retmsg", this));
		buffer.append(vo.onFieldBegin(1, 3, 3, "userCardStatus", this));
		buffer.append(vo.onFieldValue(1, 3, 3, value7, this));
		buffer.append(vo.onFieldEnd(1, 3, 3, "userCardStatus", this));
		buffer.append(vo.onObjectEnd(pos, size, "RetQueryUserCard", this));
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
		// Returns 0, the same mode as the other single-object responses in this package, while
		// RetReletPriceList reports 3.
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
