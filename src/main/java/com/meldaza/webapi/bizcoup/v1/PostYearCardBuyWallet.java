/*
 * Request body for the bizcoup call mapped to /api/coupon/wallet/yearCardBuyWallet, carrying five
 * string fields: accessToken, serviceId, orderId, money and rechargeChannel. To send it, a caller
 * sets the fields and calls an encode overload; every overload ends in the four-argument encode,
 * which gives the fields to a VisitObject in that order. To receive it, the VisitSource
 * constructor reads the same five keys and then runs the inherited token check with the
 * authorizeKey entry. createResponseBody obtains the matching response body from the context using
 * the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**从电子钱包购买年卡**/
public class PostYearCardBuyWallet extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/wallet/yearCardBuyWallet";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";

	public PostYearCardBuyWallet(){
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The path is repeated here as a literal and not read from mapping_, so an endpoint change
		// must update both. isRequestBody always returns true here, so the guard never throws.
		return context.createResponseBody("/api/coupon/wallet/yearCardBuyWallet");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String value) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/yearCardBuyWallet", value);
	}

	@Override
	public String encode(VisitObject visitor) {
		// Uses the caller's visitor but the context's full key map.
		return encode(1,1,visitor,context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		// The context must hold a visit pair, which supplies the visitor.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * money is kept as the raw string received or set. No number is parsed or checked here.
	 */
	public String getMoney() {
		return money;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getRechargeChannel() {
		return rechargeChannel;
	}

	public String getServiceId() {
		return serviceId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setRechargeChannel(String rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> map= new HashMap<String, SecureKey>();
		// Wraps the single key in a new map keyed by its name, so it takes the same four-argument
		// path as the context's key map.
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> map= new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1,visitor,map);
	}

	public String encode(int beginPos,int realBeginPos, VisitObject visitor,Map<String,SecureKey> map){
		StringBuffer stringBuffer = new StringBuffer();
		String accessToken=this.accessToken;
		String serviceId=this.serviceId;
		String orderId=this.orderId;
		String money=this.money;
		String rechargeChannel=this.rechargeChannel;
		
		// The object opening comes first, then each field as begin, value and end, then the
		// closing. Positions run 1 to 5 in the order accessToken, serviceId, orderId, money,
		// rechargeChannel, and the total is 5 in every call, so money goes out as 4 of 5.
		// Inserting a field shifts the later positions and changes every total.
		return (stringBuffer.append(visitor.onObjectBegin(beginPos,realBeginPos,"PostYearCardBuyWallet",this))
									//属性编码
									.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this))
									.append(visitor.onFieldValue(1, 1, 5, accessToken, this))
									.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 2, 5, "serviceId", this))
									.append(visitor.onFieldValue(1, 2, 5, serviceId, this))
									.append(visitor.onFieldEnd(1, 2, 5, "serviceId", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 3, 5, "orderId", this))
									.append(visitor.onFieldValue(1, 3, 5, orderId, this))
									.append(visitor.onFieldEnd(1, 3, 5, "orderId", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 4, 5, "money", this))
									.append(visitor.onFieldValue(1, 4, 5, money, this))
									.append(visitor.onFieldEnd(1, 4, 5, "money", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 5, 5, "rechargeChannel", this))
									.append(visitor.onFieldValue(1, 5, 5, rechargeChannel, this))
									.append(visitor.onFieldEnd(1, 5, 5, "rechargeChannel", this))
									
									
									 .append(visitor.onObjectEnd(beginPos,realBeginPos,"PostYearCardBuyWallet",this)))
									.toString();
	}
	public int getServerMode(){
		// Always 0 for this request type.
		return 0;
	}
	
	
	@Override
	public String toString() {
		// The format follows the encode order, and unset fields print as null. With only money
		// "100" set, the output is
		// {accessToken:null,serviceId:null,orderId:null,money:100,rechargeChannel:null}.
		return String.format("{accessToken:%s,serviceId:%s,orderId:%s,money:%s,rechargeChannel:%s}",accessToken,serviceId,orderId,money,rechargeChannel);
	}
	/****从访问源解析请求字段****/
		public PostYearCardBuyWallet(VisitSource visitSource,Map<String,SecureKey> securityMap) {
			if(isEmpty(visitSource.getValue("sign"))){}
		// All five fields are copied as they are from source keys with matching names; any missing
		// key leaves its field null, and money is not parsed.
		this.accessToken=visitSource.getValue("accessToken");
this.serviceId=visitSource.getValue("serviceId");
this.orderId=visitSource.getValue("orderId");
this.money=visitSource.getValue("money");
this.rechargeChannel=visitSource.getValue("rechargeChannel");
		// Runs after every field is assigned and receives the authorizeKey entry, or null when
		// securityMap lacks it.
		accessTokenIsValid(securityMap.get("authorizeKey"));
	}
	
	
					/**
					 * Field 1 of 5 in encode. The same value is also returned through the
					 * overridden getAccessToken.
					 */
					private String accessToken;
			//登录用的 accessToken
				private String serviceId;
			//用户服务号码
				private String orderId;
			//订单id
				private String money;
			//充值金额
				private String rechargeChannel;
			//充值通道
	}
