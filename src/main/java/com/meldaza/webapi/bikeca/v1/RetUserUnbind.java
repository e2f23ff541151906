/*
 * A response body for the userUnbind mapping holding only a status code and a message. Values come
 * in through the VisitSource constructor or the setters and go out through the encode overloads,
 * all of which end in the four-argument encode that calls the visitor's callbacks in a fixed order
 * and concatenates their results.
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
/api/bikeca/business/userUnbind
解约
*/
public class RetUserUnbind extends AbstractWebAPIBody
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
	public static final String mapping_ = "/api/bikeca/business/userUnbind";
	/**
	 * JDK 序列号
	 */
	private static final long serialVersionUID = 1L;
	
	public RetUserUnbind()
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
	 * A false return means both createResponseBody methods throw a RuntimeException on every call.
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
		
		// Only reached if isRequestBody returns true, which it does not in this class.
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
		// Lists only the two fields this class has; a null value prints as the text null.
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}
	
	/**
	 * 创建对象
	 * @param sv 访问对象来源
	 * @param skeys 安全钥列表
	 */
	public RetUserUnbind(VisitSource sv, Map<String,SecureKey> skeys)
	{
		isEmpty(sv.getValue("sign"));
		// Each field is the VisitSource value stored under the field's own name.
		this.retcode = sv.getValue("retcode");
		this.retmsg = sv.getValue("retmsg");
	}
	
	@Override
	public String encode(VisitObject vh)
	{
		return encode(1, 1, vh, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey skey)
	{
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
		// Uses the context's visitor with a one-entry map keyed by skey.getName(), so a null skey
		// fails with NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}
	
	@Override
	public String encode(VisitObject vh, SecureKey skey)
	{
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, vh, skeys);
	}
	
	/**
	 * With two fields the field callbacks receive a count of 2: retcode as position 1 of 2 and
	 * retmsg as 2 of 2, between the object begin and end outputs that carry prtChar and letIndex.
	 */
	public String encode(int prtChar, int letIndex, VisitObject vh, Map<String,SecureKey> skeys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		return new StringBuffer()
		.append(vh.onObjectBegin(prtChar, letIndex, "RetUserUnbind",this))
		.append(vh.onFieldBegin(1, 1,2, "retcode",this)).append(vh.onFieldValue(1, 1, 2, retcode_,this)).append(vh.onFieldEnd(1, 1, 2, "retcode",this))
		.append(vh.onFieldBegin(1, 2,2, "retmsg",this)).append(vh.onFieldValue(1, 2, 2, retmsg_,this)).append(vh.onFieldEnd(1, 2, 2, "retmsg",this))
		.append(vh.onObjectEnd(prtChar, letIndex, "RetUserUnbind",this)).toString();
	}
}
