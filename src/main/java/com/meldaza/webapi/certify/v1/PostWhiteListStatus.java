/*
 * Request body for the white-list status endpoint that signs its fields and optionally encrypts
 * the channel. On receipt, the constructor rebuilds the text accessToken=...&channel=... from the
 * raw source values, derives a signature from it with b.a and a.b, and records in isValid whether
 * it matches the sent sign. Only on a match does it read the fields, decrypt channel when an AES
 * key is present and check the token. On sending, encode encrypts channel first, then signs the
 * encrypted text, so both sides sign the same wire form. It emits three fields, the last being
 * sign.
 */
package com.meldaza.webapi.certify.v1;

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
 * 请求体，对应 /api/certification/user/whiteListStatus
 */
public class PostWhiteListStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/whiteListStatus";

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.AbstractWebAPIBody#getServerMode()
	 */
	public int getServerMode() {
		// Server mode 0, as for the other token-based bodies.
		return 0;
	}
	
	/**
	 * token标识
	 */
	private String accessToken ;
	/**
	 * 渠道名称
	 */
	private String channel ;

	
	// <T extends WebAPIBody> 作为返回参数，应指定对应的ResponseBody类
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This cannot throw for this class, because isRequestBody returns true.
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// 通过全局mapping映射创建对应的ResponseBody，如果本Body是一个ResponseBody，则不能调用本方法
		return (T) context.createResponseBody(mapping_);
	}
	
	public PostWhiteListStatus() {
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	// getters and setters
	/**
	 * token标识
	 */
	public String getAccessToken() {
		return this.accessToken;
	}
	/**
	 * 渠道名称
	 */
	public String getChannel() {
		return this.channel;
	}
	/**
	 * token标识
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	/**
	 * 渠道名称
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	public String toString() {
		// Channel appears here in its decrypted or plain form, not the encrypted wire form.
		return String.format("{%s:%s,%s:%s}", "accessToken", accessToken, "channel", channel) ;
	}

	/**
	 * 从VisitSource解析各字段，校验签名，并进行token检查
	 */
	public PostWhiteListStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		//获取签名
		String newsign = source.getValue("sign");
		// A missing or empty sign marks the body invalid and returns at once, leaving accessToken
		// and channel null and skipping the token check.
		if(isEmpty(newsign)){
			isValid = false;
			return;
		}
		//进行签名验证
		StringBuffer sb =new StringBuffer();
		// The signed text is built from the raw source values before any decryption, matching what
		// encode signed; with accessToken t1, channel c and no AES key it reads
		// accessToken=t1&channel=c, and an absent value is appended as null.
		sb.append("accessToken=").append(source.getValue("accessToken")).append("&");
		sb.append("channel=").append(source.getValue("channel"));
		String sign = new String(b.a(a.b(sb.toString())));
		isValid =sign.equals(newsign);
		// On a mismatch the fields stay unset and accessTokenIsValid is never reached.
		if (!isValid) return;
		// 以下解析各字段信息
		accessToken=source.getValue("accessToken");
		// The AES key decrypts channel only after the signature has passed; with no AES key the
		// raw value is kept.
		channel= secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("channel"))  : source.getValue("channel");

		// token 检查
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	}

	@Override
	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys()) ;
	}

	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks) ;
	}

	@Override
	public String encode(VisitObject out, SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, out, sks) ;
	}

	public String encode(int depth, int no, VisitObject vo,
			Map<String, SecureKey> sk) {
		// The order matters: channel must be encrypted before the text is signed, or the
		// receiver's signature, built from the wire value, would not match.
		String stemp0 = accessToken;
		//有AES密钥时加密渠道名称
		String stemp1 = sk.get("AES") == null ? channel : sk.get("AES").encrypt(channel) ;
		//加入签名验证
		StringBuffer sb =new StringBuffer();
		sb.append("accessToken=").append(stemp0).append("&");
		sb.append("channel=").append(stemp1);
		// The result is stored in the inherited sign field as a side effect, so encoding changes
		// this object's state; a null channel with no AES key is signed as channel=null.
		sign = new String(b.a(a.b(sb.toString())));

		StringBuffer buffer = new StringBuffer() ;
		buffer.append(vo.onObjectBegin(depth, no, "PostWhiteListStatus", this)) ;

		//		Field accessToken
		buffer.append(vo.onFieldBegin(1, 1, 3, "accessToken", this)) ;
		buffer.append(vo.onFieldValue(1, 1, 3, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 1, 3, "accessToken", this)) ;

		//		Field channel
		buffer.append(vo.onFieldBegin(1, 2, 3, "channel", this)) ;
		// stemp1, the possibly encrypted channel, is sent rather than the channel field itself.
		buffer.append(vo.onFieldValue(1, 2, 3, stemp1, this)) ;
		buffer.append(vo.onFieldEnd(1, 2, 3, "channel", this)) ;

		//		Field sign
		buffer.append(vo.onFieldBegin(1, 3, 3, "sign", this));
		buffer.append(vo.onFieldValue(1, 3, 3, sign, this));
		buffer.append(vo.onFieldEnd(1, 3, 3, "sign", this));
		buffer.append(vo.onObjectEnd(depth, no, "PostWhiteListStatus", this)) ;
		return buffer.toString() ;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String appId() {
		return  appId_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
}
