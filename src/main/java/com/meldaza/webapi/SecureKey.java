package com.meldaza.webapi;

import java.io.Serializable;

/**
 * 数据安全加解密接口
 *
 */
public interface SecureKey extends Serializable {

	/**
	 * @param encryptedData
	 *            密文
	 * @return 获取解密后的数据
	 */
	public String decrypt(String encryptedData);

	/**
	 * @param srcData
	 *            明文
	 * @return 获取加密后的数据
	 */
	public String encrypt(String srcData);
	
	/**
	 * @return 加解密算法名称
	 */
	public String getName();

}
