/*
 * Request body for the bizcoup call mapped to /api/coupon/redpac/userRedpac, carrying accessToken
 * and serviceId as plain strings. To send it, callers fill the fields with the setters and call an
 * encode overload; every overload ends in the four-argument encode, which hands each field to a
 * VisitObject. To receive it, the VisitSource constructor fills the fields and then runs the
 * inherited token check. createResponseBody asks the shared context for the response body that
 * belongs to the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**查询用户星云红包列表**/
public class PostUserRedpac extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/redpac/userRedpac";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";

	public PostUserRedpac(){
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
		// The path is repeated here as a literal instead of reading mapping_, so the two must be
		// changed together. The guard above never throws in this class because isRequestBody
		// always returns true.
		return context.createResponseBody("/api/coupon/redpac/userRedpac");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String value) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/redpac/userRedpac", value);
	}

	@Override
	public String encode(VisitObject visitor) {
		// Uses the context's full secure key map and starts at positions 1,1, the same start
		// values that every other overload passes.
		return encode(1,1,visitor,context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		// The context must already hold a visit pair, because the visitor comes from it and not
		// from the caller.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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
		// Wraps the single key in a new map keyed by its own name, so it goes through the same
		// four-argument encode as the context's key map.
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
		
		// Builds the object opening, then the begin, value and end pieces of each field, then the
		// object closing, all in one string. The second number is the field's position and the
		// third is the field count, so serviceId goes out as 2 of 2. Adding a field means raising
		// the count in every call.
		return (stringBuffer.append(visitor.onObjectBegin(beginPos,realBeginPos,"PostUserRedpac",this))
									//属性编码
									.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
									.append(visitor.onFieldValue(1, 1, 2, accessToken, this))
									.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 2, 2, "serviceId", this))
									.append(visitor.onFieldValue(1, 2, 2, serviceId, this))
									.append(visitor.onFieldEnd(1, 2, 2, "serviceId", this))
									
									
									 .append(visitor.onObjectEnd(beginPos,realBeginPos,"PostUserRedpac",this)))
									.toString();
	}
	public int getServerMode(){
		// Always 0 for this request type.
		return 0;
	}
	
	
	@Override
	public String toString() {
		// A field that was never set prints as the text null instead of failing.
		return String.format("{accessToken:%s,serviceId:%s}",accessToken,serviceId);
	}
	/****从访问源解析请求字段****/
		public PostUserRedpac(VisitSource visitSource,Map<String,SecureKey> securityMap) {
			if(isEmpty(visitSource.getValue("sign"))){}
		// Each field takes the source value stored under the key of the same name, unchanged, and
		// is null when the source lacks that key.
		this.accessToken=visitSource.getValue("accessToken");
this.serviceId=visitSource.getValue("serviceId");
		// Runs only after the fields are filled in, and receives the key stored under
		// authorizeKey. A map without that entry passes null.
		accessTokenIsValid(securityMap.get("authorizeKey"));
	}
	
	
					/**
					 * Sent as field 1 by encode and read from the accessToken key by the parsing
					 * constructor.
					 */
					private String accessToken;
			//用户登录系统后系统分配给用户的帐号标识
				private String serviceId;
			//服务ID
	}
