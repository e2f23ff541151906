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
 * Web API Mapping: /api/msc/business/notifyChargeStatus
 * </pre>
 * <pre>
 * Web API ReturnBody 数据结构
 * 
 * ---------------------------------------------------------
 * | 字段路径         | 字段名称        |  字段类型  |  字段说明  |
 * | retcode          |              error code      |   String |   错误代码 |
 * | message         |              message      |   String |   信息 |
 * 
 * </pre>
 */
public class RetNotifyChargeStatus extends AbstractWebAPIBody {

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
	 * Web API Mapping: /api/msc/business/notifyChargeStatus
	 */
	public static final String mapping_ = "/api/msc/business/notifyChargeStatus";
	
	
	private String retcode;
	
	private String message;
	
	/**
	 * 默认构造函数
	 */
	public RetNotifyChargeStatus()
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
		// isRequestBody() on this class always returns false, so this check always throws.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// 返回 RequestBody 的 ResponseBody对象
		return this.context.createResponseBody("/api/msc/business/notifyChargeStatus");
	}
	
	/**
	 * 使用系统默认的公私钥对 WebAPIBody 进行签名，并把签名结果进行返回。
	 * 
	 * @return 签名后的字串数据
	 */
	@Override
	public String encode()
	{
		// Uses start and end mode 1 for a top-level object, the context visitor, and the context's
		// full key group.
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
	 * 信息
	 */
	public String getMessage()
	{
		return message;
	}

	
	
	
	/**
	 * API 错误编码
	 */	
	public void setRetcode(String value)
	{
		this.retcode = value;
	}

	/**
	 * 信息
	 */	
	public void setMessage(String value)
	{
		this.message = value;
	}

	
							
	/**
	 * 转换成字符串格式
	 */
	@Override
	public String toString()
	{
		// A null retcode or message is printed as "null".
		return String.format("{retcode:%s,message:%s}", retcode,message);

	}
	
	/**
	 * 使用VisitSource对象来构造WebAPI ResponseBody对象
	 * 
	 * @param vs 访问源对象，来源于对请求的解析
	 * @param keyGroup 双边安全密钥组
	 */
	public RetNotifyChargeStatus(VisitSource vs, Map<String, SecureKey> keyGroup)
	{
		// The field names read here must match the ones written by encode(int, int, VisitObject,
		// Map): retcode and message.
		isEmpty(vs.getValue("sign"));
		retcode = vs.getValue("retcode");
		message = vs.getValue("message");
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
		return this.context.createResponseBody("/api/msc/business/notifyChargeStatus", encryptPublicKey);
	}
	
	/**
	 * 从VisitObject中返回签名后的字串值
	 * 
	 * @return 签名后的Body体
	 */
	@Override
	public String encode(VisitObject visitObject)
	{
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
		// A one-entry key group keyed by the key's name, so only this key reaches the encoder.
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
		String tmpvar2 = this.message;
		
		
		StringBuffer sb = new StringBuffer();
		// Fixed order: the object begins, then retcode, then message, then the object ends.
		// Reordering changes the encoded body.
		sb.append(vo.onObjectBegin(startMode, endMode, "RetNotifyChargeStatus", this));
		// Both fields are kind 1. Position over total, 1 of 2 and 2 of 2, lets the visitor tell
		// which field comes last.
		sb.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 2, tmpvar1, this));
		sb.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 2, "message", this));
		sb.append(vo.onFieldValue(1, 2, 2, tmpvar2, this));
		sb.append(vo.onFieldEnd(1, 2, 2, "message", this));		
		sb.append(vo.onObjectEnd(startMode, endMode, "RetNotifyChargeStatus", this));
		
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
		return false;
	}

	@Override
	public int getServerMode()
	{
		// Server mode 3, the same value as the price config body.
		return 3;
	}

}
