/*
 * Represents the mopedca checkRequest request with six string fields and carries a signature over
 * five of them. The VisitSource constructor first checks a non-empty incoming sign against one
 * recomputed from the raw received values. It then fills the fields, decrypting four of them when
 * the key map holds an entry named AES. Encoding runs the reverse way: it encrypts the same four
 * fields, signs the resulting values, stores that signature and emits the six fields plus sign
 * through a VisitObject. Both sides sign the transmitted, possibly encrypted, text in the same
 * field order, so the two string builders must stay in step.
 */
package com.meldaza.webapi.mopedca.v1;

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
 * <h1><a href="PostCheckRequest.java">PostCheckRequest</a></h1>
 * <pre>
 * app name		: mopedca
 * app id		: 41
 * method name	: checkRequest
 * mapping url	: /mopedca/business/checkRequest
 * </pre>
 * <p>Message Post Fields:</p>
 * <table border="1">
 * <tr><th>field key</th><th>data type</th></tr>
 * <tr><td>accessToken</td><td>string</td></tr>
 * <tr><td>serviceId</td><td>string</td></tr>
 * <tr><td>appId</td><td>string</td></tr>
 * <tr><td>siteNum</td><td>string</td></tr>
 * <tr><td>parkNum</td><td>string</td></tr>
 * <tr><td>bizType</td><td>string</td></tr>
 * </table>
 */
public class PostCheckRequest extends AbstractWebAPIBody{
	
	/**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "mopedca";
	public static final String appId_ = "41";
	public static final String mapping_ = "/mopedca/business/checkRequest";
    
    /*源数据域*/
    private String accessToken;
    private String serviceId; //AES加密(有AES密钥时)
    private String appId; //AES加密(有AES密钥时)
    private String siteNum; //AES加密(有AES密钥时)
    private String parkNum; //AES加密(有AES密钥时)
    private String bizType;
    
	public PostCheckRequest() {}

	/**
     * 服务端模式（默认缺省）
     * @return int
     */
	public int getServerMode() {
		return 0;
	}
	
	/**
     * 判断值是否为空(null、空白或"null")
     */
	private boolean isEmpty_2 (Object obj) {
		// For example, "  NULL " trims to "NULL" and matches case-insensitively, so it counts as
		// empty. Any non-String object is judged by its toString.
		if(obj == null) {
			return true;
		};
		String str = obj.toString();
        return (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim()));
	}
	
	/**
     * 请求消息构造方法（producer需要创建多种ResponseBody时使用）
     * @return T extends WebAPIBody
     */
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the context builds the matching response
		// body; with MopedcaWebAPIContext that is a RetCheckRequest.
		if(this.isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
     * 请求消息解析方法(同构版)
     * @param source 参数来源
     * @param key 解密密钥组
     */
	public PostCheckRequest (VisitSource source, Map<String,SecureKey> key) {
		// The fields below are filled whether or not a sign was present: when sign is empty the
		// check is skipped and isValid is not assigned here. The key map must be non-null, because
		// every encrypted field below calls key.get("AES").
		if(!this.isEmpty_2(source.getValue("sign"))) {
			// Signs the raw received strings before any AES decryption, as name=value pairs joined
			// by & in the order accessToken, serviceId, appId, siteNum, parkNum; bizType is not
			// included. For example, accessToken "t" with the others "x" gives
			// accessToken=t&serviceId=x&appId=x&siteNum=x&parkNum=x. A null value appends the text
			// null.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken").append("=").append(source.getValue("accessToken"));
			sb.append("&");
			sb.append("serviceId").append("=").append(source.getValue("serviceId"));
			sb.append("&");
			sb.append("appId").append("=").append(source.getValue("appId"));
			sb.append("&");
			sb.append("siteNum").append("=").append(source.getValue("siteNum"));
			sb.append("&");
			sb.append("parkNum").append("=").append(source.getValue("parkNum"));
			String sign = null;
			byte[] md5 = null;
			// The joined text goes through a.b, and the resulting bytes go through b.a, in the
			// same order as in encode.
			md5 = a.b(sb.toString());
			byte[] sign_byte = b.a(md5);
			// new String decodes with the platform default charset, so both ends must agree on it
			// for the comparison to match.
			sign = new String(sign_byte);
			if(sign.equals(source.getValue("sign"))) {
				this.isValid = true;
			} else {
				// A mismatch marks the body invalid and returns before any field is set, leaving
				// all six fields null.
				this.isValid = false;
				return;
			};
		};
		//field accessToken
		accessToken = source.getValue("accessToken");
		//field serviceId
		serviceId = key.get("AES") != null ? key.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		//field appId
		appId = key.get("AES") != null ? key.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		//field siteNum
		siteNum = key.get("AES") != null ? key.get("AES").decrypt(source.getValue("siteNum")) : source.getValue("siteNum");
		//field parkNum
		parkNum = key.get("AES") != null ? key.get("AES").decrypt(source.getValue("parkNum")) : source.getValue("parkNum");
		//field bizType
		bizType = source.getValue("bizType");
	}
	
	/**
     * 请求消息构造方法（类型ClientRequest(1)需要创建响应消息时使用）
     * @return T extends WebAPIBody
     */
	public <T extends WebAPIBody> T createResponseBody(String body) {
		if(this.isRequestBody()) {
			return context.createResponseBody(mapping_,body);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
     * 对所在容器所持有的密钥组进行加密
     * @return String apiMessage
     */
	public String encode(VisitObject visitor) {
		// Uses the context's shared key map, so the four fields are encrypted whenever the context
		// holds a key named AES.
		return encode(1,1,visitor,this.context.getSecureKeys());
	}

	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
     * 对消息自定义密钥进行加密
     * @return String apiMessage
     */
	public String encode(SecureKey key) {
		// encode sees only the given key. With a key whose name is not "AES", for example "DES",
		// the four fields go out unencrypted.
		Map<String,SecureKey> keymap = new HashMap<String, SecureKey>();
		keymap.put(key.getName(), key);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),keymap);
	}

	/**
     * 对消息自定义密钥进行加密(不指定)
     * @return String apiMessage
     */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keymap = new HashMap<String, SecureKey>();
		keymap.put(key.getName(), key);
		return encode(1,1,visitor,keymap);
	}
	
	/**
     * 对消息进行加密(基本encode方法)
     * @return String apiMessage
     */
	private String encode (int level, int offset, VisitObject visitor, Map<String,SecureKey> key) {
		// Computes the outgoing values first, then the signature over them, then the visitor
		// output. The signature must follow encryption so that it matches what the receiver
		// recomputes from the raw fields it receives.
		String sign = null;
		String accessToken = null; 
		accessToken = this.accessToken;
		String serviceId = null; 
		// Encrypts from the current field values on every call; the field itself keeps the
		// unencrypted value.
		serviceId = key.get("AES") == null ? this.serviceId : key.get("AES").encrypt(this.serviceId);
		String appId = null; 
		appId = key.get("AES") == null ? this.appId : key.get("AES").encrypt(this.appId);
		String siteNum = null; 
		siteNum = key.get("AES") == null ? this.siteNum : key.get("AES").encrypt(this.siteNum);
		String parkNum = null; 
		parkNum = key.get("AES") == null ? this.parkNum : key.get("AES").encrypt(this.parkNum);
		String bizType = null; 
		bizType = this.bizType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken").append("=").append(accessToken);
		sb.append("&");
		sb.append("serviceId").append("=").append(serviceId);
		sb.append("&");
		sb.append("appId").append("=").append(appId);
		sb.append("&");
		sb.append("siteNum").append("=").append(siteNum);
		sb.append("&");
		sb.append("parkNum").append("=").append(parkNum);
		//签名加密
		byte[] md5 = null;
		//md5
		md5 = a.b(sb.toString());
		byte[] sign_byte = b.a(md5);
		//toString
		sign = new String(sign_byte);
		//填充
		this.sign = sign;
		sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level,offset ,"PostCheckRequest", this));
		// Position and count arguments run from 1 to 7 of 7, with sign last. bizType is emitted
		// but not covered by the signature.
		sb.append(visitor.onFieldBegin(1,1,7,"accessToken", this));
		sb.append(visitor.onFieldValue(1,1,7,accessToken, this));
		sb.append(visitor.onFieldEnd(1,1,7,"accessToken", this));
		sb.append(visitor.onFieldBegin(1,2,7,"serviceId", this));
		sb.append(visitor.onFieldValue(1,2,7,serviceId, this));
		sb.append(visitor.onFieldEnd(1,2,7,"serviceId", this));
		sb.append(visitor.onFieldBegin(1,3,7,"appId", this));
		sb.append(visitor.onFieldValue(1,3,7,appId, this));
		sb.append(visitor.onFieldEnd(1,3,7,"appId", this));
		sb.append(visitor.onFieldBegin(1,4,7,"siteNum", this));
		sb.append(visitor.onFieldValue(1,4,7,siteNum, this));
		sb.append(visitor.onFieldEnd(1,4,7,"siteNum", this));
		sb.append(visitor.onFieldBegin(1,5,7,"parkNum", this));
		sb.append(visitor.onFieldValue(1,5,7,parkNum, this));
		sb.append(visitor.onFieldEnd(1,5,7,"parkNum", this));
		sb.append(visitor.onFieldBegin(1,6,7,"bizType", this));
		sb.append(visitor.onFieldValue(1,6,7,bizType, this));
		sb.append(visitor.onFieldEnd(1,6,7,"bizType", this));
		sb.append(visitor.onFieldBegin(1,7,7,"sign", this));
		sb.append(visitor.onFieldValue(1,7,7,sign, this));
		sb.append(visitor.onFieldEnd(1,7,7,"sign", this));
		sb.append(visitor.onObjectEnd(level,offset ,"PostCheckRequest", this));
		return sb.toString();
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appId() {
		return appId_;
	};

	@Override
	public String appName() {
		return appName_;
	};

	/**
     * 源数据域(accessToken的getter方法)
     * @return String accessToken
     */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	/**
     * 源数据域(accessToken的setter方法)
     * @param accessToken 
     */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	/**
     * 源数据域(serviceId的getter方法)
     * @return String serviceId
     */
	public String getServiceId() {
		// Returns the value as stored: decrypted at parse time when an AES key was present, and
		// never altered by encode, which encrypts into a local copy.
		return serviceId;
	};
	
	/**
     * 源数据域(serviceId的setter方法)
     * @param serviceId 
     */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	};
	
	/**
     * 源数据域(appId的getter方法)
     * @return String appId
     */
	public String getAppId() {
		return appId;
	};
	
	/**
     * 源数据域(appId的setter方法)
     * @param appId 
     */
	public void setAppId(String appId) {
		this.appId = appId;
	};
	
	/**
     * 源数据域(siteNum的getter方法)
     * @return String siteNum
     */
	public String getSiteNum() {
		return siteNum;
	};
	
	/**
     * 源数据域(siteNum的setter方法)
     * @param siteNum 
     */
	public void setSiteNum(String siteNum) {
		this.siteNum = siteNum;
	};
	
	/**
     * 源数据域(parkNum的getter方法)
     * @return String parkNum
     */
	public String getParkNum() {
		return parkNum;
	};
	
	/**
     * 源数据域(parkNum的setter方法)
     * @param parkNum 
     */
	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	};
	
	/**
     * 源数据域(bizType的getter方法)
     * @return String bizType
     */
	public String getBizType() {
		// bizType is never encrypted or signed, so it is read and sent exactly as stored.
		return bizType;
	};
	
	/**
     * 源数据域(bizType的setter方法)
     * @param bizType 
     */
	public void setBizType(String bizType) {
		this.bizType = bizType;
	};
	
}
