package com.meldaza.webapi;

/**
 * 数据传输对象
 *
 */
public interface WebAPIBody {
	
	/**
	 * @return 是否为请求对象
	 */
	public boolean isRequestBody();
	
	/**
	 * @return 获取数据包ID
	 */
	public String appId();
	
	/**
	 * @return 获取数据包名称
	 */
	public String appName();

	/**
	 * @return 获得登录访问令牌
	 */
	public String getAccessToken();

	/**
	 * @return 获取返回码
	 */
	public String getRetcode();

	/**
	 * @return 获取返回消息
	 */
	public String getRetmsg();

	/**
	 * @param clientID
	 *            设置客户端ID
	 */
	public void setClientid(String clientID);

	/**
	 * @param userToken
	 *            设置登录访问令牌
	 */
	public void setAccessToken(String userToken);

	/**
	 * @param retcode
	 *            设置返回码
	 */
	public void setRetcode(String retcode);

	/**
	 * @param retmsg
	 *            设置返回消息
	 */
	public void setRetmsg(String retmsg);

	/**
	 * Each check is derived from getServerMode in the base class: mode 3 skips the access token,
	 * mode 2 skips login, and mode 1 skips both session and login.
	 */
	public boolean checkAccessToken();
	
	public boolean checkLogin();
	
	public boolean checkSession();

	/**
	 * @return 返回响应对象
	 */
	public <T extends WebAPIBody> T createResponseBody();
	
	/**
	 * @param mapping
	 *            创建响应对象
	 * @return 返回响应对象
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping);


	/**
	 * @param name
	 *            获取数据属性
	 * @return 获取数据属性
	 */
	public Object getAttribute(String name);

	/**
	 * @return 获取数据签名数据
	 */
	public String getSign();

	/**
	 * @param name
	 *            是否存在该数据属性
	 * @return 获取数据属性
	 */
	public boolean hasAttribute(String name);

	/**
	 * @return 是否有效数据
	 */
	public boolean isValid();

	/**
	 * @param name
	 *            添加数据属性
	 * @param value
	 *            属性值
	 */
	public void setAttribute(String name, Object value);

	/**
	 * @param ctx
	 *            数据操作上下文
	 */
	public void setContext(WebAPIContext ctx);
	

	/**
	 * @return 序列化后的数据
	 */
	public String encode(VisitObject visitor,  SecureKey cryptor);

	/**
	 * Overloads that take no visitor use the context's visit pair. Overloads that take no key use
	 * the context's keys, so the context has to be set before they are called.
	 */
	public String encode(VisitObject visitor);
	
	public String encode(SecureKey cryptor);
		
	public String encode();
	
	/**
	 * @return 网络通讯对接口模式
	 */
	public int getServerMode();
	
	
	/**
	 * This is the mapping path that WebAPIContext uses to choose which body to create.
	 */
	public String mapping();

}
