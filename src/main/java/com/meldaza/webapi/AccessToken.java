/*
 * Packs a user id, phone number and creation time into one comma-separated plaintext that a
 * SecureKey encrypts, and rebuilds an instance from that ciphertext. The constructor is private,
 * so instances come only from decryptAccessToken, and each holds the parsed fields and the
 * ciphertext it came from.
 */
package com.meldaza.webapi;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AccessToken
 * 
 * <p>
 * AccessToken : 使用数据加密工具对用户登录时生成的token进行加密
 * 
 */
public class AccessToken {
	
	private static Logger logger = LoggerFactory.getLogger(AccessToken.class.getName());
	
	/**
	 * 用户标示串
	 */
	private String userId;

	/**
	 * 手机号
	 */
	private String phoneNum;

	/**
	 * token创建时间
	 */
	private long createTime;

	/**
	 * 传输中的token(加密后的密文)
	 */
	private String token;

	/**
	 * 构造实例
	 */
	private AccessToken() {

	}
	
	/**
	 * @return 从密文中获取accessToken实例
	 */
	public static AccessToken decryptAccessToken(
			SecureKey cryptor, String secretToken) {
		AccessToken accessToken = null;
		String token = null;
		try{
			// Any failure here is caught and turned into null instead of an exception, such as a
			// decrypt error or fewer than three comma-separated fields. Fields after the third are
			// ignored.
			token = cryptor.decrypt(secretToken);
			accessToken = new AccessToken();
			String[] datas = token.split(",");
			accessToken.userId = datas[0];
			accessToken.phoneNum = datas[1];
			// If the third field is not numeric, the current time is used instead of failing.
			accessToken.createTime = NumberUtils.toLong(datas[2],
					System.currentTimeMillis());
			accessToken.token = secretToken;
		}catch(Exception e){
			logger.error("Token decrypt eror...errorMgs["+e.getMessage()+"].");
			return null;
		}
		return accessToken;
	}
	
	/**
	 * @return 获取密文信息
	 */
	public static String encryptAccessToken(SecureKey cryptor, String userId,
			String phoneNum) {
		return cryptor.encrypt(String.format("%s,%s,%s", userId,
				phoneNum, System.currentTimeMillis()));
	}
	
	
	/**
	 * @return token创建的时间
	 */
	public long getCreateTime() {
		return createTime;
	}

	/**
	 * @return 手机号
	 */
	public String getPhoneNum() {
		return phoneNum;
	}

	/**
	 * @return 传输中的token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @return 用户ID
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @return 用户ID、手机号与创建时间以逗号拼接的字符串
	 */
	@Override
	public String toString() {
		return String.format("%s,%s,%s", userId,
				phoneNum, this.createTime);
	}


}
