/*
 * A response body for the yearCardPlaceAnOrder mapping that holds just a status code and message.
 * Values arrive through the VisitSource constructor or setters and leave through the encode
 * overloads, which pick a visitor and key map, from the context when none is given, and pass them
 * to the four-argument encode.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/*
/api/bikeca/purchase/yearCardPlaceAnOrder
年卡下单
*/
public class RetYearCardPlaceAnOrder extends AbstractWebAPIBody
{
	/**
	 * 应用ID
	 */
	public static final String appId_ = "37";
	/**
	 * 应用名
	 */
	public static final String appName_ = "bikeca";
	/**
	 * 调用路径
	 */
	public static final String mapping_ = "/api/bikeca/purchase/yearCardPlaceAnOrder";
	/**
	 * JDK 序列号
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No fields are set; retcode and retmsg stay null until their setters run.
	 */
	public RetYearCardPlaceAnOrder()
	{
	}
	
	/**
	 * 应用ID
	 */
	@Override
	public String appId() { return appId_; }
	/**
	 * 应用名
	 */
	@Override
	public String appName() { return appName_; }
	
	/**
	 * 调用路径
	 */
	@Override
	public String mapping() { return mapping_; }
	
	/**
	 * 服务模式
	 */
	@Override
	public int getServerMode() { return 0; }
	
	/**
	 * Returning false keeps this object out of createResponseBody, both overloads of which throw.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T)context.createResponseBody(mapping_);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String servPrefix)
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// Reached only if isRequestBody returns true, which never happens in this class.
		return (T)context.createResponseBody(mapping_, servPrefix);
	}
	
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 状态码
	 */
	private String retcode;
	@Override
	public String getRetcode() { return retcode; }
	@Override
	public void setRetcode(String retcode) { this.retcode = retcode; }
	
	/**
	 * 状态描述
	 */
	private String retmsg;
	@Override
	public String getRetmsg() { return retmsg; }
	@Override
	public void setRetmsg(String retmsg) { this.retmsg = retmsg; }
	
	public String toString()
	{
		// A fresh instance prints as {retcode:null,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}
	
	/**
	 * 创建对象
	 * @param sv 访问对象来源
	 * @param skeys 安全钥列表
	 */
	public RetYearCardPlaceAnOrder(VisitSource sv, Map<String,SecureKey> skeys)
	{
		// retcode and retmsg are taken under keys equal to the field names.
		isEmpty(sv.getValue("sign"));
		this.retcode = sv.getValue("retcode");
		this.retmsg = sv.getValue("retmsg");
	}
	
	@Override
	public String encode(VisitObject vh)
	{
		// Takes the caller's visitor but the context's key map.
		return encode(1, 1, vh, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey skey)
	{
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}
	
	@Override
	public String encode(VisitObject vh, SecureKey skey)
	{
		// Builds a one-entry map so the explicit key is passed on in place of the context's keys.
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, vh, skeys);
	}
	
	/**
	 * Emits object begin, retcode as 1 of 2, retmsg as 2 of 2, then object end, joined in that
	 * order; prtChar and letIndex are passed only to the object callbacks.
	 */
	public String encode(int prtChar, int letIndex, VisitObject vh, Map<String,SecureKey> skeys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		return new StringBuffer()
		.append(vh.onObjectBegin(prtChar, letIndex, "RetYearCardPlaceAnOrder",this))
		.append(vh.onFieldBegin(1, 1,2, "retcode",this)).append(vh.onFieldValue(1, 1, 2, retcode_,this)).append(vh.onFieldEnd(1, 1, 2, "retcode",this))
		.append(vh.onFieldBegin(1, 2,2, "retmsg",this)).append(vh.onFieldValue(1, 2, 2, retmsg_,this)).append(vh.onFieldEnd(1, 2, 2, "retmsg",this))
		.append(vh.onObjectEnd(prtChar, letIndex, "RetYearCardPlaceAnOrder",this)).toString();
	}
}
