/*
 * Models the "querydevices" request body in both directions. The VisitSource constructor rebuilds
 * it on the receiving side, and the four-argument encode writes it out through a VisitObject. Both
 * paths build the same canonical string "appId=…&serviceId=…&…&type=…" from the wire form of the
 * seven fields. Every field except type passes through the "AES" key when the key map holds one.
 * The constructor checks a supplied sign against that string before decrypting anything, while
 * encode recomputes the sign, stores it in the inherited sign field and emits it as an eighth
 * field; the shorter encode overloads only pick the visitor and key map, then delegate.
 */
package com.meldaza.webapi.iotca.v1;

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
 * <p>
 * 请求信息
 * <p>
 * @param appId 市或省算作一个标识（可以不传给程序（android使用））
 * @param serviceId 服务定位（必传）
 * @param keyword 关键字
 * @param coordinate 请求位置坐标
 * @param coordType 坐标系
 * @param range 服务范围
 * @param type 附加信息
 * <p>
 *
 *         This class corresponds the request query "querydevices" in server
 *         application "iotca".<br/>
 *
 *         Class ID: "PostQueryIotDevices" <br/>
 *         Request URL: "/api/iotca/business/querydevices" <br/>
 *
 */
public class PostQueryIotDevices extends AbstractWebAPIBody {

	/**
	* <p>
	 * 市或省算作一个标识（可以不传给程序（android使用））
	* <p>
	**/
	private String appId;
	/**
	* <p>
	 * 服务定位（必传）
	* <p>
	**/
	private String serviceId;
	/**
	* <p>
	 * 关键字
	* <p>
	**/
	private String keyword;
	/**
	* <p>
	 * 请求位置坐标
	* <p>
	**/
	private String coordinate;
	/**
	* <p>
	 * 坐标系
	* <p>
	**/
	private String coordType;
	/**
	* <p>
	 * 服务范围
	* <p>
	**/
	private String range;
	/**
	* <p>
	 * 附加信息
	* <p>
	**/
	private String type;
	/**
	* <p>服务器端应用别名</p>
	**/
	public static final String appName_ = "iotca";
	/**
	* <p>请求映射（request mapping）地址</p>
	**/
	public static final String mapping_ = "/api/iotca/business/querydevices";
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
	public PostQueryIotDevices(){
	}
	/**
	* <p>构造方法，设置客户上下文</p>
	**/
	public PostQueryIotDevices(VisitSource visitPair,Map<String,SecureKey> secureKeys){
		// The sign check runs only when the incoming pair carries a non-empty sign. Without one,
		// isValid is not assigned here and the fields are still filled in below.
		if(!isEmpty(visitPair.getValue("sign"))){
			// The string is built from the values as received, so when an AES key is in use it
			// covers ciphertext, matching encode, which signs after encrypting. Field order and
			// the "&name=" separators must stay identical to encode or every sign will mismatch. A
			// missing value is appended as the text "null", giving for example
			// "appId=null&serviceId=7&…".
			StringBuffer buffer = new StringBuffer()
			.append("appId=").append(visitPair.getValue("appId"))
			.append("&serviceId=").append(visitPair.getValue("serviceId"))
			.append("&keyword=").append(visitPair.getValue("keyword"))
			.append("&coordinate=").append(visitPair.getValue("coordinate"))
			.append("&coordType=").append(visitPair.getValue("coordType"))
			.append("&range=").append(visitPair.getValue("range"))
			.append("&type=").append(visitPair.getValue("type"))
			;
			// The bytes from b.a are turned into text with the platform default charset, the same
			// conversion encode uses, so both sides compare like strings.
			String sign = new String(b.a(a.b(buffer.toString())));
			this.isValid = sign.equals(visitPair.getValue("sign"));
			// On a mismatch the constructor stops here: all seven fields stay null and
			// accessTokenIsValid is never called, so isValid has to be checked before the fields
			// are trusted.
			if(!this.isValid)return;
		}
		// Each field is decrypted only after verification, because the sign covers the encrypted
		// form. A null secureKeys map makes this lookup throw NullPointerException.
		this.appId = (secureKeys.get("AES")==null) ? visitPair.getValue("appId"):secureKeys.get("AES").decrypt(visitPair.getValue("appId"));
		this.serviceId = (secureKeys.get("AES")==null) ? visitPair.getValue("serviceId"):secureKeys.get("AES").decrypt(visitPair.getValue("serviceId"));
		this.keyword = (secureKeys.get("AES")==null) ? visitPair.getValue("keyword"):secureKeys.get("AES").decrypt(visitPair.getValue("keyword"));
		this.coordinate = (secureKeys.get("AES")==null) ? visitPair.getValue("coordinate"):secureKeys.get("AES").decrypt(visitPair.getValue("coordinate"));
		this.coordType = (secureKeys.get("AES")==null) ? visitPair.getValue("coordType"):secureKeys.get("AES").decrypt(visitPair.getValue("coordType"));
		this.range = (secureKeys.get("AES")==null) ? visitPair.getValue("range"):secureKeys.get("AES").decrypt(visitPair.getValue("range"));
		// type never goes through the AES key, mirroring encode, which also sends it as stored.
		this.type = visitPair.getValue("type");
		// The token check uses the key stored under "authorizeKey" and is reached only if the sign
		// check passed or was skipped.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	public String getAppId() {
		return appId;
	}
	public String getCoordType() {
		return coordType;
	}
	public String getCoordinate() {
		return coordinate;
	}
	public String getKeyword() {
		return keyword;
	}
	public String getRange() {
		return range;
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
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setRange(String range) {
		this.range = range;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public void setType(String type) {
		this.type = type;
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
		// isRequestBody returns true in this class, so this guard fires only if a subclass
		// overrides it.
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The inherited context chooses the response type from this request's mapping path, so the
		// context must be set before this call.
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
	public int getServerMode(){return 3;}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(){
		// Top-level encoding at level 1, order 1, with both the visitor and the key map taken from
		// the context.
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
		// The single key is stored under its own name, so fields are encrypted only when that name
		// is "AES"; a key with any other name leaves every field in plain form.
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
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	public String encode(int level,int order,VisitObject visitorObject,Map<String,SecureKey> secureKeys){
		// Encryption comes first because both the sign and the emitted values use the encrypted
		// form. With no "AES" key, each tag value is the stored field unchanged.
		String tag_appId = secureKeys.get("AES")==null ? this.appId:secureKeys.get("AES").encrypt(this.appId);
		String tag_serviceId = secureKeys.get("AES")==null ? this.serviceId:secureKeys.get("AES").encrypt(this.serviceId);
		String tag_keyword = secureKeys.get("AES")==null ? this.keyword:secureKeys.get("AES").encrypt(this.keyword);
		String tag_coordinate = secureKeys.get("AES")==null ? this.coordinate:secureKeys.get("AES").encrypt(this.coordinate);
		String tag_coordType = secureKeys.get("AES")==null ? this.coordType:secureKeys.get("AES").encrypt(this.coordType);
		String tag_range = secureKeys.get("AES")==null ? this.range:secureKeys.get("AES").encrypt(this.range);
		String tag_type = this.type;
		StringBuffer buffer = new StringBuffer()
		.append("appId=").append(tag_appId)
		.append("&serviceId=").append(tag_serviceId)
		.append("&keyword=").append(tag_keyword)
		.append("&coordinate=").append(tag_coordinate)
		.append("&coordType=").append(tag_coordType)
		.append("&range=").append(tag_range)
		.append("&type=").append(tag_type)
		;
		// Writes the inherited sign field as a side effect, so each encode call replaces any sign
		// read or produced earlier.
		this.sign = new String(b.a(a.b(buffer.toString())));
		StringBuffer xml = new StringBuffer();
		// Only the object begin and end events use the caller's level and order. Each field event
		// uses level 1, its own position from 1 to 8 and the total 8, which is seven data fields
		// plus sign.
		xml.append(visitorObject.onObjectBegin(level, order, "PostQueryIotDevices",this));
		xml.append(visitorObject.onFieldBegin(1,1, 8, "appId", this));
		xml.append(visitorObject.onFieldValue(1,1, 8, tag_appId, this));
		xml.append(visitorObject.onFieldEnd(1,1, 8, "appId", this));
		xml.append(visitorObject.onFieldBegin(1,2, 8, "serviceId", this));
		xml.append(visitorObject.onFieldValue(1,2, 8, tag_serviceId, this));
		xml.append(visitorObject.onFieldEnd(1,2, 8, "serviceId", this));
		xml.append(visitorObject.onFieldBegin(1,3, 8, "keyword", this));
		xml.append(visitorObject.onFieldValue(1,3, 8, tag_keyword, this));
		xml.append(visitorObject.onFieldEnd(1,3, 8, "keyword", this));
		xml.append(visitorObject.onFieldBegin(1,4, 8, "coordinate", this));
		xml.append(visitorObject.onFieldValue(1,4, 8, tag_coordinate, this));
		xml.append(visitorObject.onFieldEnd(1,4, 8, "coordinate", this));
		xml.append(visitorObject.onFieldBegin(1,5, 8, "coordType", this));
		xml.append(visitorObject.onFieldValue(1,5, 8, tag_coordType, this));
		xml.append(visitorObject.onFieldEnd(1,5, 8, "coordType", this));
		xml.append(visitorObject.onFieldBegin(1,6, 8, "range", this));
		xml.append(visitorObject.onFieldValue(1,6, 8, tag_range, this));
		xml.append(visitorObject.onFieldEnd(1,6, 8, "range", this));
		xml.append(visitorObject.onFieldBegin(1,7, 8, "type", this));
		xml.append(visitorObject.onFieldValue(1,7, 8, tag_type, this));
		xml.append(visitorObject.onFieldEnd(1,7, 8, "type", this));
		xml.append(visitorObject.onFieldBegin(1,8, 8, "sign", this));
		xml.append(visitorObject.onFieldValue(1,8, 8, this.sign, this));
		xml.append(visitorObject.onFieldEnd(1,8, 8, "sign", this));
		xml.append(visitorObject.onObjectEnd(level, order, "PostQueryIotDevices", this));
		return xml.toString();
	}
	/**
	* <p>该方法对该请求体对象的值返回一个可读的字符串</p>
	**/
	@Override
	public String toString() {
		// Prints the in-memory values, which are the decrypted ones after the VisitSource
		// constructor, and leaves sign out.
		return String.format("{appId:%s,serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,type:%s}",
				this.appId,this.serviceId,this.keyword,this.coordinate,this.coordType,this.range,this.type);
	}
}
