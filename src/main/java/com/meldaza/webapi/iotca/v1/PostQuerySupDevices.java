/*
 * Models the "querySupDevices" request body with three fields: coordinate, coordType and range.
 * The VisitSource constructor checks an optional sign over "coordinate=…&coordType=…&range=…" in
 * wire form. It then decrypts each field with the "AES" key if the map has one, and runs the
 * access-token check. The four-argument encode reverses this: it encrypts the fields, signs the
 * same string, stores the sign, and emits the three fields plus sign through a VisitObject; the
 * other overloads only choose the visitor and keys.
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
 *
 * 用户附近的所有设备
 * <p>
 * @param coordinate 请求位置坐标
 * @param coordType 坐标系
 * @param range 服务范围
 * <p>
 *
 *         This class corresponds the request query "querySupDevices" in server
 *         application "iotca".<br/>
 *
 *         Class ID: "PostQuerySupDevices" <br/>
 *         Request URL: "/api/iotca/business/querySupDevices" <br/>
 *
 */
public class PostQuerySupDevices extends AbstractWebAPIBody {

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
	* <p>服务器端应用别名</p>
	**/
	public static final String appName_ = "iotca";
	/**
	* <p>请求映射（request mapping）地址</p>
	**/
	public static final String mapping_ = "/api/iotca/business/querySupDevices";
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
	public PostQuerySupDevices(){
	}
	/**
	* <p>构造方法，设置客户上下文</p>
	**/
	public PostQuerySupDevices(VisitSource visitPair,Map<String,SecureKey> secureKeys){
		// With no sign in the pair, nothing is verified, isValid is left as it was, and decoding
		// continues below.
		if(!isEmpty(visitPair.getValue("sign"))){
			// Example without AES: coordinate "1,2", coordType "x" and range "500" give
			// "coordinate=1,2&coordType=x&range=500". The order and separators must match the
			// string built in encode.
			StringBuffer buffer = new StringBuffer()
			.append("coordinate=").append(visitPair.getValue("coordinate"))
			.append("&coordType=").append(visitPair.getValue("coordType"))
			.append("&range=").append(visitPair.getValue("range"))
			;
			String sign = new String(b.a(a.b(buffer.toString())));
			this.isValid = sign.equals(visitPair.getValue("sign"));
			// A mismatch returns at once, leaving all three fields null and skipping the token
			// check.
			if(!this.isValid)return;
		}
		// Decryption follows verification because the sign was computed over the values as
		// received, which are ciphertext when an AES key is in use.
		this.coordinate = (secureKeys.get("AES")==null) ? visitPair.getValue("coordinate"):secureKeys.get("AES").decrypt(visitPair.getValue("coordinate"));
		this.coordType = (secureKeys.get("AES")==null) ? visitPair.getValue("coordType"):secureKeys.get("AES").decrypt(visitPair.getValue("coordType"));
		this.range = (secureKeys.get("AES")==null) ? visitPair.getValue("range"):secureKeys.get("AES").decrypt(visitPair.getValue("range"));
		// The token check is always last and uses the key stored under "authorizeKey".
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	public String getCoordType() {
		return coordType;
	}
	public String getCoordinate() {
		return coordinate;
	}
	public String getRange() {
		return range;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	public void setRange(String range) {
		this.range = range;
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
		// The response type comes from the inherited context by this request's mapping path.
		// isRequestBody is true here, so the guard above does not trigger unless a subclass
		// overrides it.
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
		// The key is stored under its own name, so encryption applies only if that name is "AES".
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
		// Values are encrypted before the sign is built so that the receiver, which verifies
		// before decrypting, rebuilds the same string.
		String tag_coordinate = secureKeys.get("AES")==null ? this.coordinate:secureKeys.get("AES").encrypt(this.coordinate);
		String tag_coordType = secureKeys.get("AES")==null ? this.coordType:secureKeys.get("AES").encrypt(this.coordType);
		String tag_range = secureKeys.get("AES")==null ? this.range:secureKeys.get("AES").encrypt(this.range);
		StringBuffer buffer = new StringBuffer()
		.append("coordinate=").append(tag_coordinate)
		.append("&coordType=").append(tag_coordType)
		.append("&range=").append(tag_range)
		;
		// Overwrites the inherited sign field on every call.
		this.sign = new String(b.a(a.b(buffer.toString())));
		StringBuffer xml = new StringBuffer();
		xml.append(visitorObject.onObjectBegin(level, order, "PostQuerySupDevices",this));
		// Field events use level 1, positions 1 to 4 and the total 4, which is three data fields
		// plus sign. Only the object events carry the caller's level and order.
		xml.append(visitorObject.onFieldBegin(1,1, 4, "coordinate", this));
		xml.append(visitorObject.onFieldValue(1,1, 4, tag_coordinate, this));
		xml.append(visitorObject.onFieldEnd(1,1, 4, "coordinate", this));
		xml.append(visitorObject.onFieldBegin(1,2, 4, "coordType", this));
		xml.append(visitorObject.onFieldValue(1,2, 4, tag_coordType, this));
		xml.append(visitorObject.onFieldEnd(1,2, 4, "coordType", this));
		xml.append(visitorObject.onFieldBegin(1,3, 4, "range", this));
		xml.append(visitorObject.onFieldValue(1,3, 4, tag_range, this));
		xml.append(visitorObject.onFieldEnd(1,3, 4, "range", this));
		xml.append(visitorObject.onFieldBegin(1,4, 4, "sign", this));
		xml.append(visitorObject.onFieldValue(1,4, 4, this.sign, this));
		xml.append(visitorObject.onFieldEnd(1,4, 4, "sign", this));
		xml.append(visitorObject.onObjectEnd(level, order, "PostQuerySupDevices", this));
		return xml.toString();
	}
	/**
	* <p>该方法对该请求体对象的值返回一个可读的字符串</p>
	**/
	@Override
	public String toString() {
		// Shows the stored, decrypted values and leaves out sign.
		return String.format("{coordinate:%s,coordType:%s,range:%s}",
				this.coordinate,this.coordType,this.range);
	}
}
