/*
 * Request body for the bizcoup call mapped to /api/coupon/wallet/walletRefund, carrying
 * accessToken and orderId as strings. The caller sets both fields and calls an encode overload;
 * all overloads go through the four-argument encode, which hands the fields in order to a
 * VisitObject. The VisitSource constructor reads the same two keys and then runs the inherited
 * token check with the authorizeKey entry. createResponseBody gets the matching response body from
 * the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**退款电子钱包金额**/
public class PostWalletRefund extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/wallet/walletRefund";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";

	public PostWalletRefund(){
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
		// The path is repeated here as a literal and not read from mapping_, so the two must stay
		// equal. Because isRequestBody always returns true, the throw above is never taken.
		return context.createResponseBody("/api/coupon/wallet/walletRefund");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String value) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/walletRefund", value);
	}

	@Override
	public String encode(VisitObject visitor) {
		// Uses the caller's visitor together with the context's key map.
		return encode(1,1,visitor,context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		// Needs a visit pair in the context, because that is where the visitor comes from.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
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
		// Makes a new one-entry map keyed by the key's name, so the single-key form shares the
		// four-argument path.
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
		String orderId=this.orderId;
		
		// accessToken is sent as field 1 of 2 and orderId as 2 of 2, each as begin, value and end,
		// between the object opening and closing. The second number is the position and the third
		// is the field count, so both must change when a field is added.
		return (stringBuffer.append(visitor.onObjectBegin(beginPos,realBeginPos,"PostWalletRefund",this))
									//属性编码
									.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
									.append(visitor.onFieldValue(1, 1, 2, accessToken, this))
									.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 2, 2, "orderId", this))
									.append(visitor.onFieldValue(1, 2, 2, orderId, this))
									.append(visitor.onFieldEnd(1, 2, 2, "orderId", this))
									
									
									 .append(visitor.onObjectEnd(beginPos,realBeginPos,"PostWalletRefund",this)))
									.toString();
	}
	public int getServerMode(){
		// Always 0 for this request type.
		return 0;
	}
	
	
	@Override
	public String toString() {
		// Unset fields appear as null, for example {accessToken:null,orderId:null} on a body built
		// with the no-argument constructor.
		return String.format("{accessToken:%s,orderId:%s}",accessToken,orderId);
	}
	/****从访问源解析请求字段****/
		public PostWalletRefund(VisitSource visitSource,Map<String,SecureKey> securityMap) {
			if(isEmpty(visitSource.getValue("sign"))){}
		// Each field is copied as it is from the source key of the same name; a missing key leaves
		// the field null.
		this.accessToken=visitSource.getValue("accessToken");
this.orderId=visitSource.getValue("orderId");
		// Called after both fields are assigned. A securityMap without authorizeKey passes null.
		accessTokenIsValid(securityMap.get("authorizeKey"));
	}
	
	
					/**
					 * Sent first by encode and read from the accessToken key when parsing.
					 */
					private String accessToken;
			//用户登录系统后系统分配的标识符
				private String orderId;
			//订单ID
	}
