/*
 * Holds the two-field result (retcode, retmsg) of the iotca upgradNnotify call and turns it to and
 * from a wire message. The VisitSource constructor copies both fields from the parsed source.
 * Every encode overload funnels into the four-argument encode, which walks the fields through a
 * VisitObject in a fixed order. The overloads that take no visitor read the visit pair and keys
 * from the inherited context, so that context must be set first. As a response body it cannot
 * create further response bodies.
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
 * <h1><a href="RetUpgradNnotify.java">RetUpgradNnotify</a></h1>
 * <pre>
 * app name		: iotca
 * app id		: 44
 * method name	: upgradNnotify
 * mapping url	: /api/iotca/business/upgradNnotify
 * </pre>
 * <p>Message Ret Fields:</p>
 * <table border="1">
 * <tr><th>field key</th><th>data type</th><th>field alias</th></tr>
 * <tr><td>retcode</td><td>string</td><td>响应码</td></tr>
 * <tr><td>retmsg</td><td>string</td><td>响应描述</td></tr>
 * </table>
 */
public class RetUpgradNnotify extends AbstractWebAPIBody{
	
	/**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/upgradNnotify";
    
    /*源数据域*/
    private String retcode;
    private String retmsg;
    
	public RetUpgradNnotify() {}

	/**
     * 服务端模式（默认缺省）
     * @return int
     */
	public int getServerMode() {
		return 3;
	}
	
	/**
     * 请求消息构造方法（producer需要创建多种ResponseBody时使用）
     * @return T extends WebAPIBody
     */
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so for a RetUpgradNnotify this branch is
		// skipped and the call ends in the RuntimeException below.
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
	public RetUpgradNnotify (VisitSource source, Map<String,SecureKey> key) {
		// Both fields below are copied exactly as the source gives them: the key map is never
		// read, so no decryption and no signature comparison happen here.
		this.isEmpty(source.getValue("sign"));
		//field retcode
		retcode = source.getValue("retcode");
		//field retmsg
		retmsg = source.getValue("retmsg");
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
		// Passes the context's whole key map, although the four-argument encode never reads keys,
		// so the output depends only on the visitor and the two fields.
		return encode(1,1,visitor,this.context.getSecureKeys());
	}

	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public boolean isRequestBody() {
		return false;
	}

	/**
     * 对消息自定义密钥进行加密
     * @return String apiMessage
     */
	public String encode(SecureKey key) {
		// Builds a single-entry map keyed by key.getName(). A null key throws NullPointerException
		// at getName before any encoding starts.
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
	public String encode (int level, int offset, VisitObject visitor, Map<String,SecureKey> key) {
		String retcode = null;
		retcode = this.retcode;
		String retmsg = null;
		retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		// level and offset reach only the object begin and end calls; every field call passes a
		// fixed first argument of 1.
		sb.append(visitor.onObjectBegin(level,offset ,"RetUpgradNnotify", this));
		// The second and third arguments are this field's 1-based position and the field count,
		// here 1 of 2. Adding or reordering a field means renumbering every call and the count in
		// all of them.
		sb.append(visitor.onFieldBegin(1,1,2,"retcode", this));
		sb.append(visitor.onFieldValue(1,1,2,retcode, this));
		sb.append(visitor.onFieldEnd(1,1,2,"retcode", this));
		sb.append(visitor.onFieldBegin(1,2,2,"retmsg", this));
		sb.append(visitor.onFieldValue(1,2,2,retmsg, this));
		sb.append(visitor.onFieldEnd(1,2,2,"retmsg", this));
		sb.append(visitor.onObjectEnd(level,offset ,"RetUpgradNnotify", this));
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
     * 源数据域(retcode的getter方法)
     * @return String 
     */
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	/**
     * 源数据域(retcode的setter方法)
     * @param retcode
     */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/**
     * 源数据域(retmsg的getter方法)
     * @return String 
     */
	@Override
	public String getRetmsg() {
		return retmsg;
	};
	
	/**
     * 源数据域(retmsg的setter方法)
     * @param retmsg
     */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	};
	
	@Override
	public String toString() {
		// Null fields print as the word null, and values are not quoted or escaped. For example,
		// retcode "0" with retmsg null gives {retcode:0,retmsg:null}.
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("retcode").append(":").append(retcode).append(",");
		sb.append("retmsg").append(":").append(retmsg).append("}");
		return sb.toString();
	}
	
}
