/*
 * Request body for the getdevicestatus mapping, carrying appId, serviceId, deviceId and type as
 * strings. Inbound data goes through the VisitSource constructor: it verifies sign over the raw
 * values, optionally decrypts with the "AES" key and then checks the access token. Outbound data
 * goes through the encode overloads, which all end in the four-argument encode. That method
 * encrypts copies, stores a fresh sign and emits the fields to a VisitObject in a fixed order. The
 * constructor and encode must use the same field order for signatures to agree.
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
 * 映射路径：{@code  /api/bikeca/business/getdevicestatus}
 *
 */
public class PostGetDeviceStatus extends AbstractWebAPIBody {

/**应用名称的缺省字符串*/
public static final String appName_ = "bikeca";
/**应用标识*/
public static final String appId_ = "37";
/**服务映射路径*/
public static final String mapping_ = "/api/bikeca/business/getdevicestatus";
/**serial Version UID */
private static final long serialVersionUID = 1L;
public PostGetDeviceStatus() {
	super();
}
/**
 * This appId field is request data from the caller. It is separate from appId(), which returns the
 * constant appId_.
 */
private String appId;
private String serviceId;
private String deviceId;
private String type;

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
	// Both the visitor and the key map come from context, so context must be non-null here.
	return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
}

public String getAppId() {
	return appId;
}
public String getDeviceId() {
	return deviceId;
}
public String getServiceId() {
	return serviceId;
}
public String getType() {
	return type;
}
public void setAppId(String appId) {
	this.appId = appId;
}
public void setDeviceId(String deviceId) {
	this.deviceId = deviceId;
}
public void setServiceId(String serviceId) {
	this.serviceId = serviceId;
}
public void setType(String type) {
	this.type = type;
}
/**编码成字符串 */
@Override
public String toString(){
	// Shows plaintext values only; the sign is not printed.
	return String.format("{appId:%s,serviceId:%s,deviceId:%s,type:%s}",
		appId,serviceId,deviceId,type
	);
}
/**
 * 
 * @param source
 * @param secureKeys
 */
public PostGetDeviceStatus(VisitSource source,Map<String,SecureKey> secureKeys){
	//验签
	if(!isEmpty(source.getValue(__sign))) {
// Signs raw, still-encrypted values in the order appId, serviceId, deviceId, type, e.g.
// appId=A&serviceId=S&deviceId=D&type=T. An absent value appears as "null".
StringBuffer     sb = new StringBuffer();
              sb.append(__appId).append('=').append(source.getValue(__appId))
	.append('&').append(__serviceId).append('=').append(source.getValue(__serviceId))
	.append('&').append(__deviceId).append('=').append(source.getValue(__deviceId))
	.append('&').append(__type).append('=').append(source.getValue(__type))
;
		
		// When the received sign is empty this block does not run and isValid is left untouched.
		this.isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue(__sign));
		if(!isValid) {
			// On a failed check the fields stay null and the token check below is skipped.
			return ;
		}
	}
	//解码数据（如果有）
	this.appId = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__appId)) : source.getValue(__appId);
	// Decryption happens only when the map contains the exact key "AES"; otherwise each received
	// value is kept as is.
	this.serviceId = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__serviceId)) : source.getValue(__serviceId);
	this.deviceId = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__deviceId)) : source.getValue(__deviceId);
	this.type = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__type)) : source.getValue(__type);
	
	// Passes the "authorizeKey" entry, which is null if the map lacks one.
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
	// isRequestBody returns true here, so only a subclass override can make this throw.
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
	// The single key goes in under its own name. Only a key named "AES" causes encryption in
	// encode.
	Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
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
 * 编码本对象,如果存在AES安全秘钥{@code SecureKey}，对字段进行相应的加密
 * @param level 层级
 * @param seq 序列位置
 * @param visitor 访者对象
 * @param secureKeys 安全秘钥
 * @return 编码后的字符串
 */
public String encode(int level,int seq,VisitObject visitor, Map<String, SecureKey> secureKeys) {
	// These locals shadow the name constants, so they carry values. __sign still refers to the
	// constant "sign".
	String __appId =  secureKeys.get("AES")==null?appId : secureKeys.get("AES").encrypt(appId);
	String __serviceId =  secureKeys.get("AES")==null?serviceId : secureKeys.get("AES").encrypt(serviceId);
	String __deviceId =  secureKeys.get("AES")==null?deviceId : secureKeys.get("AES").encrypt(deviceId);
	String __type =  secureKeys.get("AES")==null?type : secureKeys.get("AES").encrypt(type);
	
	//签名
	StringBuffer     sb = new StringBuffer();
              // Uses the encrypted values, matching what the receiver sees before it decrypts.
              sb.append("appId").append('=').append(__appId)
	.append('&').append("serviceId").append('=').append(__serviceId)
	.append('&').append("deviceId").append('=').append(__deviceId)
	.append('&').append("type").append('=').append(__type)
;
	// Every encode call rewrites sign, and this must happen before sign is emitted as the last
	// field.
	this.sign = new String(b.a(a.b(sb.toString())));

	StringBuffer buff = new StringBuffer();
              buff.append(visitor.onObjectBegin(level,seq,"PostGetDeviceStatus",this) );
              // The third argument is the field total: four data fields plus sign gives 5.
              buff.append(visitor.onFieldBegin(1,1,5,"appId",this) );
              
              buff.append(visitor.onFieldValue(1,1,   5,    __appId,this) );
              buff.append(visitor.onFieldEnd(1,1,   5,"appId",this) );buff.append(visitor.onFieldBegin(1,2,5,"serviceId",this) );
              buff.append(visitor.onFieldValue(1, 2,   5,   __serviceId,this) );
              buff.append(visitor.onFieldEnd(1, 2,   5,     "serviceId",this) );buff.append(visitor.onFieldBegin(1,3,5,"deviceId",this) );
              buff.append(visitor.onFieldValue(1, 3,   5,   __deviceId,this) );
              buff.append(visitor.onFieldEnd(1, 3,   5,     "deviceId",this) );buff.append(visitor.onFieldBegin(1,4,5,"type",this) );
              buff.append(visitor.onFieldValue(1, 4,   5,   __type,this) );
              buff.append(visitor.onFieldEnd(1, 4,   5,     "type",this) );buff.append(visitor.onFieldBegin(1,5,5,__sign,this) );
              buff.append(visitor.onFieldValue(1, 5,   5,   sign,this) );
              buff.append(visitor.onFieldEnd(1, 5,   5,     __sign,this) );
              buff.append(visitor.onObjectEnd(level,seq,"PostGetDeviceStatus",this) );

	return buff.toString();
}

/**
 * 返回本请求服务的应用标识
 * @return
 */
@Override
public String appId() {
	// Returns the constant "37", never the appId field set from the request.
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
 * In the constructor these names serve both as VisitSource keys and in the signed string. encode
 * writes the same names as literals, so the two must stay equal.
 */
private static final String       __appId = "appId";
private static final String       __serviceId = "serviceId";
private static final String       __deviceId = "deviceId";
private static final String       __type = "type";
private static final String       __sign = "sign";
}
