/*
 * Request body for the bizcoup call mapped to /api/coupon/purchase/queryUserYearCardStatus,
 * carrying only accessToken plus a sign value that is derived from it. When it is encoded, sign is
 * recomputed from the text accessToken=<token> and sent as a second field after the token. When it
 * is parsed from a VisitSource that carries a sign, the same text is rebuilt from the incoming
 * token and compared with the sign, and a mismatch ends construction early. The other overloads
 * and createResponseBody behave the same way as in the other request bodies.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**查询用户年卡状态**/
public class PostUserYearCardStatus extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/purchase/queryUserYearCardStatus";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";

	public PostUserYearCardStatus(){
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
		// The literal must match mapping_; this method and mapping() are read separately.
		return context.createResponseBody("/api/coupon/purchase/queryUserYearCardStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String value) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/purchase/queryUserYearCardStatus", value);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		// Both the visitor and the keys come from the context, which must already hold a visit
		// pair.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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
		map.put(secureKey.getName(), secureKey);
		// Puts the one key into a new map under its name, so that the same four-argument encode is
		// reached.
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
		StringBuffer signBuffer = new StringBuffer().append("accessToken=").append(accessToken);
		// Recomputed on every encode and overwrites any earlier sign, so the sign sent always
		// matches the token sent. For token abc the input text is accessToken=abc, and a null
		// token gives accessToken=null.
		sign = new String(b.a(a.b(signBuffer.toString())));
		
		// sign is emitted as field 2 of 2, after accessToken. Another field would need to be added
		// to both the sign input and these position counts.
		return (stringBuffer.append(visitor.onObjectBegin(beginPos,realBeginPos,"PostUserYearCardStatus",this))
									//属性编码
									.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
									.append(visitor.onFieldValue(1, 1, 2, accessToken, this))
									.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
									
									
									
									//接口签名

									.append(visitor.onFieldBegin(1, 2, 2, "sign", this))
									.append(visitor.onFieldValue(1, 2, 2, sign, this))
									.append(visitor.onFieldEnd(1, 2, 2, "sign", this))
									
									 .append(visitor.onObjectEnd(beginPos,realBeginPos,"PostUserYearCardStatus",this)))
									.toString();
	}
	public int getServerMode(){
		// Always 0 for this request type.
		return 0;
	}
	
	
	@Override
	public String toString() {
		// sign is left out of this text; only the token appears.
		return String.format("{accessToken:%s}",accessToken);
	}
	/****从访问源解析请求字段，带签名时先校验签名****/
		public PostUserYearCardStatus(VisitSource visitSource,Map<String,SecureKey> securityMap) {
			//本地签名
			if(!isEmpty(visitSource.getValue("sign"))){
				// Builds exactly the same accessToken=<value> text that encode uses, so both sides
				// derive sign from the same input.
				StringBuffer stringBuffer = new StringBuffer().append("accessToken=").append(visitSource.getValue("accessToken"));
				// isValid holds the comparison result; String.equals is false if any character
				// differs from the incoming sign.
				isValid =  new String(b.a(a.b(stringBuffer.toString()))).equals(visitSource.getValue("sign"));
				if(!isValid){
					// On a mismatch, construction stops before accessToken is assigned and before
					// the token check, so accessToken stays null.
					return ;
				}
			}
		this.accessToken=visitSource.getValue("accessToken");
		// Reached only when no sign was sent or when the sign matched; it receives the
		// authorizeKey entry, or null if that entry is absent.
		accessTokenIsValid(securityMap.get("authorizeKey"));
	}
	
	
					/**
					 * The only field in the body. It is also the only input to sign, so changing
					 * how it is sent affects the comparison in the constructor.
					 */
					private String accessToken;
			//用户登录系统后系统分配的标识符
				}
