/*
 * Holds the seven string fields of the bizloc getServiceInfo response and moves them to and from
 * text through the VisitSource and VisitObject types. The VisitSource constructor reads every
 * field by its own name. Every encode overload ends in the four-argument encode, which walks the
 * fields in a fixed order and joins the visitor's output. The context, attached later through
 * setContext, supplies the default visitor and secure keys, so the no-argument encode needs a
 * context set first.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response side of the getServiceInfo exchange: isRequestBody returns false, and no field is
 * encrypted, decrypted or signed on either path.
 */
public class RetGetServiceInfo extends AbstractWebAPIBody
{
	/** 统一后台服务编码 */
	public static final String appId_ = "21";
	/** 统一后台服务名称 */
	public static final String appName_ = "bizloc";
	/** 服务方映射 */
	public static final String mapping_ = "/api/bizloc/service/getServiceInfo";
	private static final long serialVersionUID = 1L;
	/** 返回码 */
	private String retcode;
	/** 返回提示 */
	private String retmsg;
	/** 服务id */
	private String serviceId;
	/** 城市编码 */
	private String cityCode;
	/** 服务名称 */
	private String serviceName;
	/** 服务类型 */
	private String serviceType;
	/** 服务左侧菜单 */
	private String serviceLeftMenu;
	
	/**
	 * Blank instance to be filled through setters; it has no context of its own until one is
	 * attached, so encode() cannot run on it before then.
	 */
	public RetGetServiceInfo()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns false in this class, so this guard throws on every call and
		// the context is never reached.
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(RetGetServiceInfo.mapping_);
	}

	public String encode()
	{
		// Level 1 and index 1 mark this as the top-level object; the visitor and the keys are both
		// read from the attached context.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String getCityCode()
	{
		return this.cityCode;
	}
	
	public String getRetcode()
	{
		return this.retcode;
	}
	
	public String getRetmsg()
	{
		return this.retmsg;
	}
	
	public String getServiceId()
	{
		return this.serviceId;
	}
	
	public String getServiceLeftMenu()
	{
		return this.serviceLeftMenu;
	}
	
	public String getServiceName()
	{
		return this.serviceName;
	}
	
	public String getServiceType()
	{
		return this.serviceType;
	}
	
	public boolean isRequestBody()
	{
		return false;
	}
	
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}
	
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public void setServiceLeftMenu(String serviceLeftMenu)
	{
		this.serviceLeftMenu = serviceLeftMenu;
	}
	
	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}
	
	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}
	
	public String toString()
	{
		// String.format prints unset fields as the text null, e.g. an instance with only retcode
		// "0" set shows retcode:0,retmsg:null and so on.
		return String.format("{retcode:%s,retmsg:%s,serviceId:%s,cityCode:%s,serviceName:%s,serviceType:%s,serviceLeftMenu:%s}", 
				this.retcode,this.retmsg,this.serviceId,this.cityCode,this.serviceName,this.serviceType,this.serviceLeftMenu
		);
	}

	/** 实例化一个响应体对象，并从VisitSource中获取参数值 */
	public RetGetServiceInfo(VisitSource $visitSource, Map<String, SecureKey> $fieldSecureKeys)
	{
		String $sign = $visitSource.getValue("sign");
		this.isEmpty($sign);

		// Values are taken exactly as they arrive; $fieldSecureKeys is never consulted, so the
		// result is the same whatever keys are passed.
		this.retcode = $visitSource.getValue("retcode");
		this.retmsg = $visitSource.getValue("retmsg");
		this.serviceId = $visitSource.getValue("serviceId");
		this.cityCode = $visitSource.getValue("cityCode");
		this.serviceName = $visitSource.getValue("serviceName");
		this.serviceType = $visitSource.getValue("serviceType");
		this.serviceLeftMenu = $visitSource.getValue("serviceLeftMenu");
	}

	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(RetGetServiceInfo.mapping_, retcode);
	}

	public String encode(VisitObject $visitObject)
	{
		// Uses the caller's visitor but still fetches the keys from the context; the full encode
		// of this class does not read the keys.
		return this.encode(1, 1, $visitObject, this.context.getSecureKeys());
	}

	public String encode(SecureKey $fieldSecureKey)
	{
		// Wraps the single key in a fresh map under its own name, so the full encode sees only
		// this key and not the context's keys.
		Map<String, SecureKey> $fieldSecureKeys = new HashMap<String, SecureKey>();
		$fieldSecureKeys.put($fieldSecureKey.getName(), $fieldSecureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), $fieldSecureKeys);
	}

	public String encode(VisitObject $visitObject, SecureKey $fieldSecureKey)
	{
		Map<String, SecureKey> $fieldSecureKeys = new HashMap<String, SecureKey>();
		$fieldSecureKeys.put($fieldSecureKey.getName(), $fieldSecureKey);
		return this.encode(1, 1, $visitObject, $fieldSecureKeys);
	}

	public String encode(int $fieldLevel, int $fieldIndex, VisitObject $visitObject, Map<String, SecureKey> $fieldSecureKeys)
	{
		// Fields are copied into locals as stored, with no encryption step, so the text carries
		// the same values the getters return.
		String $cityCode = this.cityCode;
		String $retcode = this.retcode;
		String $retmsg = this.retmsg;
		String $serviceId = this.serviceId;
		String $serviceLeftMenu = this.serviceLeftMenu;
		String $serviceName = this.serviceName;
		String $serviceType = this.serviceType;
		
		StringBuffer $s = new StringBuffer(); 
		// Object begin and end take the caller's level and index, while each field is reported at
		// level 1 as a position out of 7, e.g. cityCode is field 4 of 7; adding a field means
		// raising every total and keeping the positions in order.
		$s.append($visitObject.onObjectBegin($fieldLevel, $fieldIndex, "RetGetServiceInfo", this));
		$s.append($visitObject.onFieldBegin(1, 1, 7, "retcode", this)).append($visitObject.onFieldValue(1, 1, 7, $retcode, this)).append($visitObject.onFieldEnd(1, 1, 7, "retcode", this));
		$s.append($visitObject.onFieldBegin(1, 2, 7, "retmsg", this)).append($visitObject.onFieldValue(1, 2, 7, $retmsg, this)).append($visitObject.onFieldEnd(1, 2, 7, "retmsg", this));
		$s.append($visitObject.onFieldBegin(1, 3, 7, "serviceId", this)).append($visitObject.onFieldValue(1, 3, 7, $serviceId, this)).append($visitObject.onFieldEnd(1, 3, 7, "serviceId", this));
		$s.append($visitObject.onFieldBegin(1, 4, 7, "cityCode", this)).append($visitObject.onFieldValue(1, 4, 7, $cityCode, this)).append($visitObject.onFieldEnd(1, 4, 7, "cityCode", this));
		$s.append($visitObject.onFieldBegin(1, 5, 7, "serviceName", this)).append($visitObject.onFieldValue(1, 5, 7, $serviceName, this)).append($visitObject.onFieldEnd(1, 5, 7, "serviceName", this));
		$s.append($visitObject.onFieldBegin(1, 6, 7, "serviceType", this)).append($visitObject.onFieldValue(1, 6, 7, $serviceType, this)).append($visitObject.onFieldEnd(1, 6, 7, "serviceType", this));
		$s.append($visitObject.onFieldBegin(1, 7, 7, "serviceLeftMenu", this)).append($visitObject.onFieldValue(1, 7, 7, $serviceLeftMenu, this)).append($visitObject.onFieldEnd(1, 7, 7, "serviceLeftMenu", this));
		$s.append($visitObject.onObjectEnd($fieldLevel, $fieldIndex, "RetGetServiceInfo", this));
		
		return $s.toString();
	}

	public String appId()
	{
		return RetGetServiceInfo.appId_;
	}

	public String appName()
	{
		return RetGetServiceInfo.appName_;
	}

	public int getServerMode()
	{
		// Fixed mode value for this body; PostAccessKey returns 0 for the same method.
		return 3;
	}

	public String mapping()
	{
		return RetGetServiceInfo.mapping_;
	}

}
