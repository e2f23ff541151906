/*
 * Request body for the inner getExtCityInfo mapping, carrying accessToken and serviceId as plain
 * strings. The VisitSource constructor checks sign over accessToken alone, stores both values
 * without decryption and then checks the access token. The encode overloads all end in the
 * four-argument encode. That method recomputes sign from accessToken and emits accessToken,
 * serviceId and sign to the VisitObject in that order.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * 应用名称：{@code  bikeca}
 * 
 * 应用标识：{@code  37}
 * 
 * 映射路径：{@code  /api/bikeca/inner/service/getExtCityInfo}
 *
 */
public class PostGetExtCityInfo extends AbstractWebAPIBody {

/**应用名称的缺省字符串*/
public static final String appName_ = "bikeca";
/**应用标识*/
public static final String appId_ = "37";
/**服务映射路径*/
public static final String mapping_ = "/api/bikeca/inner/service/getExtCityInfo";
/**serial Version UID */
private static final long serialVersionUID = 1L;
public PostGetExtCityInfo() {
	super();
}
private String accessToken;
private String serviceId;

@Override
@SuppressWarnings("unchecked")
public <T extends WebAPIBody> T createResponseBody(){
	if(!isRequestBody() ) {
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping_);
}
	
/**
 * 编码本对象，采用预设的访者对象{@code VisitObject} 和 安全秘钥
 * @return 编码后的字符串
 */
@Override
public String encode(){
	// Needs context to supply both the visitor and the key map.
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
/**编码成字符串 */
@Override
public String toString(){
	// Prints both fields without the sign.
	return String.format("{accessToken:%s,serviceId:%s}",
		accessToken,serviceId
	);
}
/**
 * 
 * @param source
 * @param secureKeys
 */
public PostGetExtCityInfo(VisitSource source,Map<String,SecureKey> secureKeys){
	//验签
	if(!isEmpty(source.getValue(__sign))) {
StringBuffer     sb = new StringBuffer();
              // Only accessToken is signed, so the whole signed string is, e.g., accessToken=T.
              // serviceId is read below but is not covered by the sign.
              sb.append(__accessToken).append('=').append(source.getValue(__accessToken))
;
		
		// An empty received sign skips this check entirely and leaves isValid unassigned here.
		this.isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue(__sign));
		if(!isValid) {
			// A mismatch returns before either field is read, leaving both null and skipping
			// accessTokenIsValid.
			return ;
		}
	}
	//读取数据
	this.accessToken = source.getValue(__accessToken);
	// Values are stored as received, with no AES decryption even when the map holds an "AES" key.
	this.serviceId = source.getValue(__serviceId);
	
	// Receives null when the map has no "authorizeKey" entry.
	accessTokenIsValid(secureKeys.get("authorizeKey"));
}

/**
 * 
 * @param apiName 识别名称
 * @return
 */
@Override
@SuppressWarnings("unchecked")
public <T extends WebAPIBody> T createResponseBody(String apiName){
	if(!isRequestBody() ) {
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping_,apiName);
}

/**
 * 编码本对象，采用指定的访者对象{@code VisitObject} 和 预设的安全秘钥
 * @param visitor 访者对象
 * @return 编码后的字符串
 */
@Override
public String encode(VisitObject visitor){
	return encode(1, 1, visitor,context.getSecureKeys());
}

/**
 * 编码本对象，采用预设的访者对象{@code VisitObject} 和 指定的安全秘钥
 * 
 * @param secureKey 安全秘钥
 * @return 编码后的字符串
 */
@Override
public String encode(SecureKey secureKey){
	Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	// The key is put in under its own name, but this class's encode never encrypts, so the key
	// only reaches encode as map content.
	return encode(1, 1, context.getVisitPair().getVisitorObject(),secureKeys);
}

/**
 * 编码本对象，采用指定的访者对象{@code VisitObject} 和 指定的安全秘钥
 * @param visitor 访者对象
 * @param secureKey 安全秘钥
 * @return 编码后的字符串
 */
@Override
public String encode(VisitObject visitor,SecureKey secureKey){
	Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	return encode(1, 1, visitor,secureKeys);
}

/**
 * 编码本对象,字段不加密
 * @param level 层级
 * @param seq 序列位置
 * @param visitor 访者对象
 * @param secureKeys 安全秘钥
 * @return 编码后的字符串
 */
public String encode(int level,int seq,VisitObject visitor, Map<String, SecureKey> secureKeys) {
	// These locals shadow the name constants and hold values; secureKeys is not read anywhere in
	// this method.
	String __accessToken =  this.accessToken;
	String __serviceId =  this.serviceId;
	
	//签名
	StringBuffer     sb = new StringBuffer();
              sb.append("accessToken").append('=').append(__accessToken)
;
	// Matches the receiver's check: both sides sign accessToken alone. This call also overwrites
	// the sign field, which must be set before it is emitted last.
	this.sign = new String(b.a(a.b(sb.toString())));

	StringBuffer buff = new StringBuffer();
              buff.append(visitor.onObjectBegin(level,seq,"PostGetExtCityInfo",this) );
              // Field total 3 covers accessToken, serviceId and sign.
              buff.append(visitor.onFieldBegin(1,1,3,"accessToken",this) );
              
              buff.append(visitor.onFieldValue(1,1,   3,    __accessToken,this) );
              buff.append(visitor.onFieldEnd(1,1,   3,"accessToken",this) );buff.append(visitor.onFieldBegin(1,2,3,"serviceId",this) );
              buff.append(visitor.onFieldValue(1, 2,   3,   __serviceId,this) );
              buff.append(visitor.onFieldEnd(1, 2,   3,     "serviceId",this) );buff.append(visitor.onFieldBegin(1,3,3,__sign,this) );
              buff.append(visitor.onFieldValue(1, 3,   3,   sign,this) );
              buff.append(visitor.onFieldEnd(1, 3,   3,     __sign,this) );
              buff.append(visitor.onObjectEnd(level,seq,"PostGetExtCityInfo",this) );

	return buff.toString();
}

/**
 * 返回本请求服务的应用标识
 * @return
 */
@Override
public String appId() {
	return appId_;
}

/**
 * 返回本请求服务的应用名称
 * @return
 */
@Override
public String appName() {
	return appName_;
}

/**
 * 获取请求服务的服务器模式
 * 
 * @return 服务器模式
 */
@Override
public int getServerMode() {
	return 3;
}

/**
 * 返回是否请求类配置
 * @return
 */
@Override
public boolean isRequestBody(){
	return true;
}

/**
 * 返回本请求服务的映射名称
 * @return
 */
@Override
public String mapping() {
	return mapping_;
}
/**
 * The constructor reads and signs with these names, while encode uses literals; they must stay
 * identical.
 */
private static final String       __accessToken = "accessToken";
private static final String       __serviceId = "serviceId";
private static final String       __sign = "sign";
}
