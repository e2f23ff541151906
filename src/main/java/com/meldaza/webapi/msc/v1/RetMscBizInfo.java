package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * Web API Mapping: /api/msc/business/getMscBizInfo
 * </pre>
 * <pre>
 * Web API ReturnBody 数据结构
 * 
 * ---------------------------------------------------------
 * | 字段路径         | 字段名称        |  字段类型  |  字段说明  |
 * | retcode          |              error code      |   String |   错误代码 |
 * | retmsg         |              error message      |   String |   错误说明 |
 * | bizStatus          |              biz status      |   String |   业务状态 |
 * | bizExtra         |              extra info      |   String |   扩展信息 |
 * 
 * </pre>
 */
public class RetMscBizInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	
	
	/**
	 * 应用ID
	 */
	public static final String appId_ = "51";
	
	/**
	 * 应用名称
	 */
	public static final String appName_ = "msc";
	
	/**
	 * Web API Mapping: /api/msc/business/getMscBizInfo
	 */
	public static final String mapping_ = "/api/msc/business/getMscBizInfo";
	
	
	private String retcode;
	
	private String retmsg;
	
	private String bizStatus;
	
	private String bizExtra;
	
	/**
	 * 默认构造函数
	 */
	public RetMscBizInfo()
	{
	}
	/**
	 * 创建并返回ResponseBody对象
	 *
	 * @return WebAPI ResponseBody Object（WebAPI返回体对象）
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() on this class always returns false, so this check always throws and the
		// context lookup below is never reached.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// 返回 RequestBody 的 ResponseBody对象
		return this.context.createResponseBody("/api/msc/business/getMscBizInfo");
	}
	
	/**
	 * 使用系统默认的公私钥对 WebAPIBody 进行签名，并把签名结果进行返回。
	 * 
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode()
	{
		// Uses start and end mode 1 for a top-level object, the visitor from the context's visit
		// pair, and every key in the context's secure key group.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
		
	

	
	
	/**
	 * API 错误编码
	 */
	public String getRetcode()
	{
		return retcode;
	}

	/**
	 * API 错误描述
	 */
	public String getRetmsg()
	{
		return retmsg;
	}

	/**
	 * Business status as read from the "bizStatus" value of the source. It stays null on a
	 * default-constructed object until set.
	 */
	public String getBizStatus(){
		return bizStatus;
	}

	/**
	 * Extra information as read from the "bizExtra" value of the source. It stays null until set.
	 */
	public String getBizExtra(){
		return bizExtra;
	}

	/**
	 * API 错误编码
	 */	
	public void setRetcode(String value)
	{
		this.retcode = value;
	}

	/**
	 * API 错误描述
	 */	
	public void setRetmsg(String value)
	{
		this.retmsg = value;
	}

	
	
	public void setBizStatus(String value) {
		this.bizStatus = value;
	}
	
	public void setBizExtra(String value) {
		this.bizExtra = value;
	}
	/**
	 * 转换成字符串格式
	 */
	@Override
	public String toString()
	{
		// Null fields are printed as the text "null" by String.format, so an unset field still
		// shows in the output.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s}", retcode,retmsg,bizStatus,bizExtra);

	}
	
	/**
	 * 使用VisitSource对象来构造WebAPI ResponseBody对象
	 * 
	 * @param vs 访问源对象，来源于对请求的解析
	 * @param keyGroup 双边安全密钥组
	 */
	public RetMscBizInfo(VisitSource vs, Map<String, SecureKey> keyGroup)
	{
		// Each field is read by its wire name. The names must match the ones written by
		// encode(int, int, VisitObject, Map) so that encoding and decoding agree.
		isEmpty(vs.getValue("sign"));
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		bizStatus = vs.getValue("bizStatus");
		bizExtra = vs.getValue("bizExtra");
	}

	/**
	 * 公钥返回对象
	 * <pre>
	 * 创建公钥【返回】类对象, 等待对返回请求体进行加密
	 * </pre>
	 * @param encryptPublicKey 用于加密的公钥（对方的公钥）
	 *
	 * @return WebAPIBody 返回类对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encryptPublicKey)
	{
		// This check always throws for this class, because isRequestBody() returns false.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// 返回 RequestBody 的 ResponseBody对象
		return this.context.createResponseBody("/api/msc/business/getMscBizInfo", encryptPublicKey);
	}
	
	/**
	 * 从VisitObject中返回签名后的字串值
	 * 
	 * @return 签名后的Body体
	 */
	@Override
	public String encode(VisitObject visitObject)
	{
		// Only the visitor is supplied by the caller. The keys still come from the context, as in
		// encode().
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	
	/**
	 * <pre>
	 * 使用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里，VISITOBJECT对象一般为系统默认
	 * </pre>
	 * @param secureKey 指定的公私钥对
	 *
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode(SecureKey secureKey)
	{
		//　使用指定的SecureKey（公钥）进行签名
		Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
		// A one-entry key group keyed by the key's own name, so only this key is handed to the
		// encoder.
		keyGroup.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyGroup);
	}
	
	/**
	 * <pre>
	 * 用指定的公私钥对进行签名，并把签名结果返回到指定的VISITOBJECT对象里
	 * </pre>
	 *
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		//　使用指定的SecureKey（公钥）进行签名
		Map<String, SecureKey> keyGroup = new HashMap<String, SecureKey>();
		keyGroup.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keyGroup);
	}
	
	/**
	 * <pre>
	 * 由前台指定公私钥进行签名
	 * </pre>
	 * 
	 * @param vo 签名结果返回的对象，【VisitObject】对象
	 * @param keyGroup 【公私钥组】对象
	 *
	 * @return 签名后的字串数据
	 */
	public String encode(int startMode, int endMode, VisitObject vo, Map<String, SecureKey> keyGroup)
	{
		// Copy the fields into locals so each field's value is read once for its onFieldValue
		// call.
		String tmpvar1 = this.retcode;
		String tmpvar2 = this.retmsg;
		String tmpvar3 = this.bizStatus;
		String tmpvar4 = this.bizExtra;
		
		
		StringBuffer sb = new StringBuffer();
		// The visitor output is concatenated in a fixed order: the object begins, each field gets
		// begin, value and end, then the object ends. Changing this order changes the encoded
		// body.
		sb.append(vo.onObjectBegin(startMode, endMode, "RetMscBizInfo", this));
		// Arguments are (kind, position, total). Kind 1 marks a plain value, and the four fields
		// are numbered 1 to 4 of 4, so the visitor can tell which field comes last.
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, tmpvar1, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, tmpvar2, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "bizStatus", this));
		sb.append(vo.onFieldValue(1, 3, 4, tmpvar3, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "bizStatus", this));
		sb.append(vo.onFieldBegin(1, 4, 4, "bizExtra", this));
		sb.append(vo.onFieldValue(1, 4, 4, tmpvar4, this));
		sb.append(vo.onFieldEnd(1, 4, 4, "bizExtra", this));		
		sb.append(vo.onObjectEnd(startMode, endMode, "RetMscBizInfo", this));
		
		return sb.toString();
	}
	
	@Override
	public String appId()
	{
		return appId_;
	}
	
	@Override
	public String appName()
	{
		return appName_;
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	@Override
	public boolean isRequestBody()
	{
		// Marks this as a returned body. Both createResponseBody overloads rely on this value to
		// refuse creation.
		return false;
	}

	@Override
	public int getServerMode()
	{
		// Server mode 0 here, while the other bodies in this package return 3.
		return 0;
	}
}
