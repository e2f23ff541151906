/*
 * Models the "rentBikeFault" request body with two fields, accessToken and bikeId. Unlike the
 * query classes, it carries no sign. The VisitSource constructor copies both values as sent and
 * runs the access-token check, and encode emits them through a VisitObject without encryption or a
 * sign field.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 租出自行车故障
 * <p>
 * @param accessToken 令牌
 * @param bikeId 设备地址
 * <p>
 *
 *         This class corresponds the request query "rentBikeFault" in server
 *         application "iotca".<br/>
 *
 *         Class ID: "PostRentBikeFault" <br/>
 *         Request URL: "/api/iotca/business/rentBikeFault" <br/>
 *
 */
public class PostRentBikeFault extends AbstractWebAPIBody {

	/**
	* <p>
	 * 令牌
	* <p>
	**/
	private String accessToken;
	/**
	* <p>
	 * 设备地址
	* <p>
	**/
	private String bikeId;
	/**
	* <p>服务器端应用别名</p>
	**/
	public static final String appName_ = "iotca";
	/**
	* <p>请求映射（request mapping）地址</p>
	**/
	public static final String mapping_ = "/api/iotca/business/rentBikeFault";
	/**
	* <p>该请求对应的服务器端应用的ID</p>
	**/
	public static final String appId_ = "44";
	/**
	* <p>该类对应的Java序列号UID</p>
	**/
	private static final long serialVersionUID = 1L;
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String appName(){return appName_;};
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String appId(){return appId_;};
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String mapping(){return mapping_;};
	/**
	* <p>默认构造方法</p>
	**/
	public PostRentBikeFault(){
	}
	/**
	* <p>构造方法，设置客户上下文</p>
	**/
	public PostRentBikeFault(VisitSource visitPair,Map<String,SecureKey> secureKeys){
		isEmpty(visitPair.getValue("sign"));
		// Both values are copied as received. No AES key is applied, even when the map holds one.
		this.accessToken = visitPair.getValue("accessToken");
		this.bikeId = visitPair.getValue("bikeId");
		// Nothing earlier can stop construction, so this check with the "authorizeKey" key runs
		// every time.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	/**
	 * These token accessors override inherited ones, so code written against the base type reads
	 * and writes this class's accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	public String getBikeId() {
		return bikeId;
	}
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来的接口函数</p>
	**/
	@Override
	public boolean isRequestBody(){return true;}
	/**
	* <p>创建该请求对应的响应体（ResponseBody）</p>
	**/
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping());
	}
	/**
	* <p>创建该请求对应的响应体（ResponseBody）</p>
	**/
	@Override
	public <T extends WebAPIBody> T createResponseBody(String remoteError){
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping(),remoteError);
	}
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public int getServerMode(){return 0;}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(){
		// Encodes at level 1, order 1, with the visitor and key map taken from the context.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(VisitObject visitorObject){
		return encode(1,1,visitorObject,this.context.getSecureKeys());
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(VisitObject visitorObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitorObject,secureKeys);
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档（不签名）</p>
	**/
	public String encode(int level,int order,VisitObject visitorObject,Map<String,SecureKey> secureKeys){
		// Both fields go out exactly as stored, and no sign is computed or emitted, so the
		// inherited sign field is left untouched.
		String tag_accessToken = this.accessToken;
		String tag_bikeId = this.bikeId;
		StringBuffer xml = new StringBuffer();
		// The caller's level and order apply only to the object events. The two field events use
		// level 1, positions 1 and 2, and the total 2.
		xml.append(visitorObject.onObjectBegin(level, order, "PostRentBikeFault",this));
		xml.append(visitorObject.onFieldBegin(1,1, 2, "accessToken", this));
		xml.append(visitorObject.onFieldValue(1,1, 2, tag_accessToken, this));
		xml.append(visitorObject.onFieldEnd(1,1, 2, "accessToken", this));
		xml.append(visitorObject.onFieldBegin(1,2, 2, "bikeId", this));
		xml.append(visitorObject.onFieldValue(1,2, 2, tag_bikeId, this));
		xml.append(visitorObject.onFieldEnd(1,2, 2, "bikeId", this));
		xml.append(visitorObject.onObjectEnd(level, order, "PostRentBikeFault", this));
		return xml.toString();
	}
	/**
	* <p>该方法对该请求体对象的值返回一个可读的字符串</p>
	**/
	@Override
	public String toString() {
		// Lists both stored fields in declaration order.
		return String.format("{accessToken:%s,bikeId:%s}",
				this.accessToken,this.bikeId);
	}
}
