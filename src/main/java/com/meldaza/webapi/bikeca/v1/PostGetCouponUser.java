/*
 * Request body for the getCouponUser mapping, carrying five string fields. The two-argument
 * constructor builds a server-side instance from a VisitSource. It checks the sign value, decrypts
 * each field with the "AES" key when one is supplied, and then calls accessTokenIsValid with the
 * "authorizeKey" entry. Outgoing requests go through the encode overloads, which all end in the
 * four-argument encode. That method encrypts under the same AES rule, recomputes sign from the
 * encrypted values and passes each field to the VisitObject in a fixed order. Sender and receiver
 * must build the signed string in the same field order for a sign to match.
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
 * 映射路径：{@code  /api/bikeca/business/getCouponUser}
 *
 */
public class PostGetCouponUser extends AbstractWebAPIBody {

/**应用名称的缺省字符串*/
public static final String appName_ = "bikeca";
/**应用标识*/
public static final String appId_ = "37";
/**服务映射路径*/
public static final String mapping_ = "/api/bikeca/business/getCouponUser";
/**serial Version UID */
private static final long serialVersionUID = 1L;
public PostGetCouponUser() {
	super();
}
/**
 * These fields always hold plaintext: encode encrypts only local copies, and the source
 * constructor decrypts before storing.
 */
private String serviceId;
private String time;
private String startTime;
private String endTime;
private String nowDate;

@Override
@SuppressWarnings("unchecked")
public <T extends WebAPIBody> T createResponseBody(){
	// isRequestBody in this class returns true, so this exception is reached only if a subclass
	// overrides it.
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
	// Needs context to be set, because both the visitor and the key map come from it; level and
	// seq start at 1 for a top-level object.
	return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
}

public String getEndTime() {
	return endTime;
}
public String getNowDate() {
	return nowDate;
}
public String getServiceId() {
	return serviceId;
}
public String getStartTime() {
	return startTime;
}
public String getTime() {
	return time;
}
public void setEndTime(String endTime) {
	this.endTime = endTime;
}
public void setNowDate(String nowDate) {
	this.nowDate = nowDate;
}
public void setServiceId(String serviceId) {
	this.serviceId = serviceId;
}
public void setStartTime(String startTime) {
	this.startTime = startTime;
}
public void setTime(String time) {
	this.time = time;
}
/**编码成字符串 */
@Override
public String toString(){
	// Prints the plaintext values without the sign; a null field prints as "null".
	return String.format("{serviceId:%s,time:%s,startTime:%s,endTime:%s,nowDate:%s}",
		serviceId,time,startTime,endTime,nowDate
	);
}
/**
 * 
 * @param source
 * @param secureKeys
 */
public PostGetCouponUser(VisitSource source,Map<String,SecureKey> secureKeys){
	//验签
	if(!isEmpty(source.getValue(__sign))) {
// Signs the raw received values, before any decryption, in a fixed order, e.g.
// serviceId=S&time=T&startTime=A&endTime=B&nowDate=N. A missing value is appended as the text
// "null". The order must match the one in encode.
StringBuffer     sb = new StringBuffer();
              sb.append(__serviceId).append('=').append(source.getValue(__serviceId))
	.append('&').append(__time).append('=').append(source.getValue(__time))
	.append('&').append(__startTime).append('=').append(source.getValue(__startTime))
	.append('&').append(__endTime).append('=').append(source.getValue(__endTime))
	.append('&').append(__nowDate).append('=').append(source.getValue(__nowDate))
;
		
		// The result of b.a(a.b(...)) is compared as text with the received sign. When sign is
		// empty this whole check is skipped and isValid is not assigned here.
		this.isValid = new String(b.a(a.b(sb.toString()))).equals(source.getValue(__sign));
		if(!isValid) {
			// On a mismatch the constructor stops before reading any field, so all fields stay
			// null and accessTokenIsValid is not called.
			return ;
		}
	}
	//解码数据（如果有）
	this.serviceId = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__serviceId)) : source.getValue(__serviceId);
	// Each field is decrypted only when the map has an entry under exactly "AES"; otherwise the
	// received text is stored unchanged.
	this.time = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__time)) : source.getValue(__time);
	this.startTime = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__startTime)) : source.getValue(__startTime);
	this.endTime = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__endTime)) : source.getValue(__endTime);
	this.nowDate = secureKeys.get("AES")!=null ? 
	secureKeys.get("AES").decrypt(source.getValue(__nowDate)) : source.getValue(__nowDate);
	
	// Runs only after the fields are set; the map lookup yields null when there is no
	// "authorizeKey" entry.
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
	// Same as the no-argument form, but passes apiName on to context.
	return (T)context.createResponseBody(mapping_,apiName);
}

/**
 * 编码本对象，采用指定的访者对象{@code VisitObject} 和 预设的安全秘钥
 * @param visitor 访者对象
 * @return 编码后的字符串
 */
@Override
public String encode(VisitObject visitor){
	// Uses the given visitor with the key map held by context.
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
	// The key is stored under its own getName(). encode applies encryption only when that name is
	// exactly "AES"; a key with any other name leaves the fields as plaintext.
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
	// These locals shadow the static name constants, so inside this method __serviceId and the
	// others hold values. __sign is not shadowed and still means the constant "sign".
	String __serviceId =  secureKeys.get("AES")==null?serviceId : secureKeys.get("AES").encrypt(serviceId);
	String __time =  secureKeys.get("AES")==null?time : secureKeys.get("AES").encrypt(time);
	String __startTime =  secureKeys.get("AES")==null?startTime : secureKeys.get("AES").encrypt(startTime);
	String __endTime =  secureKeys.get("AES")==null?endTime : secureKeys.get("AES").encrypt(endTime);
	String __nowDate =  secureKeys.get("AES")==null?nowDate : secureKeys.get("AES").encrypt(nowDate);
	
	//签名
	StringBuffer     sb = new StringBuffer();
              // Built from the values after encryption, which are the same raw values the
              // receiving constructor signs before it decrypts them.
              sb.append("serviceId").append('=').append(__serviceId)
	.append('&').append("time").append('=').append(__time)
	.append('&').append("startTime").append('=').append(__startTime)
	.append('&').append("endTime").append('=').append(__endTime)
	.append('&').append("nowDate").append('=').append(__nowDate)
;
	// Every encode call overwrites the sign field. It must be set before the visitor calls below,
	// because sign is the last field emitted.
	this.sign = new String(b.a(a.b(sb.toString())));

	StringBuffer buff = new StringBuffer();
              buff.append(visitor.onObjectBegin(level,seq,"PostGetCouponUser",this) );
              // The visitor arguments are depth 1, position within the object and total field
              // count; 6 is the five data fields plus sign.
              buff.append(visitor.onFieldBegin(1,1,6,"serviceId",this) );
              
              buff.append(visitor.onFieldValue(1,1,   6,    __serviceId,this) );
              buff.append(visitor.onFieldEnd(1,1,   6,"serviceId",this) );buff.append(visitor.onFieldBegin(1,2,6,"time",this) );
              buff.append(visitor.onFieldValue(1, 2,   6,   __time,this) );
              buff.append(visitor.onFieldEnd(1, 2,   6,     "time",this) );buff.append(visitor.onFieldBegin(1,3,6,"startTime",this) );
              buff.append(visitor.onFieldValue(1, 3,   6,   __startTime,this) );
              buff.append(visitor.onFieldEnd(1, 3,   6,     "startTime",this) );buff.append(visitor.onFieldBegin(1,4,6,"endTime",this) );
              buff.append(visitor.onFieldValue(1, 4,   6,   __endTime,this) );
              buff.append(visitor.onFieldEnd(1, 4,   6,     "endTime",this) );buff.append(visitor.onFieldBegin(1,5,6,"nowDate",this) );
              buff.append(visitor.onFieldValue(1, 5,   6,   __nowDate,this) );
              buff.append(visitor.onFieldEnd(1, 5,   6,     "nowDate",this) );buff.append(visitor.onFieldBegin(1,6,6,__sign,this) );
              buff.append(visitor.onFieldValue(1, 6,   6,   sign,this) );
              buff.append(visitor.onFieldEnd(1, 6,   6,     __sign,this) );
              buff.append(visitor.onObjectEnd(level,seq,"PostGetCouponUser",this) );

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
 * In the constructor these names serve as VisitSource keys and as signed-string keys, while encode
 * writes the same names as literals. Renaming only one of them breaks sign matching.
 */
private static final String       __serviceId = "serviceId";
private static final String       __time = "time";
private static final String       __startTime = "startTime";
private static final String       __endTime = "endTime";
private static final String       __nowDate = "nowDate";
private static final String       __sign = "sign";
}
