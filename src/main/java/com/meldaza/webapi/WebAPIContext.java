package com.meldaza.webapi;

import java.util.Map;

/**
 * This context creates request and response bodies by mapping path. It also holds the default
 * visit pair and the named SecureKey instances that bodies use when encoding. The overloads that
 * take only a mapping, or a mapping and data, fall back to the context's own visit pair and keys.
 */
public interface WebAPIContext {

  /**
   * @param mapping
   * @return Create Request Body
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createRequestBody(
      String mapping);

  /**
   * @param mapping
   * @param data
   * @return 创建数据请求对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createRequestBody(
      String mapping, String data);

  /**
   * @param mapping
   * @param data
   * @param pair
   * @return 创建数据请求对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createRequestBody(
      String mapping, String data, VisitPair pair);
  

  /**
   * @param mapping
   * @param data
   * @param pair
   * @param cryptor
   * @return Create Request Body
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createRequestBody(
      String mapping, String data, VisitPair pair, SecureKey cryptor);

  /**
   * @param mapping
   * @return 创建返回对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(
      String mapping);

  /**
   * @param mapping
   * @param data
   * @return 创建返回对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(
      String mapping, String data);

  /**
   * @param mapping
   * @param data
   * @param pair
   * @return 创建返回对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(
      String mapping, String data, VisitPair pair);

  /**
   * @param mapping
   * @param data
   * @param pair
   * @param cryptor
   * @return 创建返回对象
   */
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(
      String mapping, String data, VisitPair pair, SecureKey cryptor);

  /**
   * @return 获取序列化访问处理对
   */
  public VisitPair getVisitPair();

  /**
   * @param pair
   * @return 数据传输操作上下文
   */
  public WebAPIContext setVisitPair(VisitPair pair);

	/**
	 * @return 获取安全加密解密模块
	 */
	public SecureKey getSecureKey(String cryptorName);

	/**
	 * @return 获取加密解密模块集合
	 */
	public Map<String, SecureKey> getSecureKeys();

	/**
	 * @param cryptor
	 * 添加安全加密解密模块*
	 */
	public WebAPIContext setSecureKey(SecureKey cryptor);

}
