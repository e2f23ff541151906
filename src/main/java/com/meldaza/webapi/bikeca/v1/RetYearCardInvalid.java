/*
 * A response body for the yearCardInvalid mapping that carries a status code and message plus a
 * count, a close time and a field of valid user ids, each held as one string. It reports server
 * mode 3, where the other response classes in this package report 0. Input comes through the
 * VisitSource constructor or setters; output goes through the encode overloads, which all call the
 * four-argument encode to walk the five fields through a VisitObject in a fixed order.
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
/api/bikeca/purchase/yearCardInvalid
年卡失效
*/
public class RetYearCardInvalid extends AbstractWebAPIBody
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
	public static final String mapping_ = "/api/bikeca/purchase/yearCardInvalid";
	/**
	 * JDK 序列号
	 */
	private static final long serialVersionUID = 1L;
	
	public RetYearCardInvalid()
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
	public int getServerMode() { return 3; }
	
	/**
	 * False marks a response, and it makes the createResponseBody checks below fail every time.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Throws before context is touched, so no response body is ever made from this object.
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
		
		return (T)context.createResponseBody(mapping_, servPrefix);
	}
	
	@Override
	public String encode()
	{
		// Both the visitor and the key map come from context here, so context must be non-null.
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
		// All five fields appear, null ones as the text null.
		return String.format("{retcode:%s,retmsg:%s,count:%s,closeTime:%s,validUserIds:%s}",retcode,retmsg,count,closeTime,validUserIds);
	}
	
	/**
	 * 数量
	*/
	private String count;
	public String getCount() { return count; }
	public void setCount(String count) { this.count = count; }

	/**
	 * 关闭时间
	*/
	private String closeTime;
	public String getCloseTime() { return closeTime; }
	public void setCloseTime(String closeTime) { this.closeTime = closeTime; }

	/**
	 * 有效用户ID
	*/
	private String validUserIds;
	public String getValidUserIds() { return validUserIds; }
	public void setValidUserIds(String validUserIds) { this.validUserIds = validUserIds; }

	/**
	 * 创建对象
	 * @param sv 访问对象来源
	 * @param skeys 安全钥列表
	 */
	public RetYearCardInvalid(VisitSource sv, Map<String,SecureKey> skeys)
	{
		isEmpty(sv.getValue("sign"));
		// The five fields are read by their own key names, in the same order encode writes them.
		this.retcode = sv.getValue("retcode");
		this.retmsg = sv.getValue("retmsg");
		this.count = sv.getValue("count");
		this.closeTime = sv.getValue("closeTime");
		this.validUserIds = sv.getValue("validUserIds");
	}
	
	@Override
	public String encode(VisitObject vh)
	{
		return encode(1, 1, vh, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey skey)
	{
		// Passes a one-entry map under skey.getName() instead of the context's key map, while the
		// visitor still comes from context.
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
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
	 * Each field callback gets 1, its position and the total 5; with retcode "0" and count "2",
	 * for instance, onFieldValue receives (1, 1, 5, "0", this) and later (1, 3, 5, "2", this).
	 * Adding a field means raising every total to 6 and giving the new field position 6, or the
	 * numbering no longer lines up.
	 */
	public String encode(int prtChar, int letIndex, VisitObject vh, Map<String,SecureKey> skeys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String count_ = count;
		String closeTime_ = closeTime;
		String validUserIds_ = validUserIds;
		return new StringBuffer()
		.append(vh.onObjectBegin(prtChar, letIndex, "RetYearCardInvalid",this))
		.append(vh.onFieldBegin(1, 1,5, "retcode",this)).append(vh.onFieldValue(1, 1, 5, retcode_,this)).append(vh.onFieldEnd(1, 1, 5, "retcode",this))
		.append(vh.onFieldBegin(1, 2,5, "retmsg",this)).append(vh.onFieldValue(1, 2, 5, retmsg_,this)).append(vh.onFieldEnd(1, 2, 5, "retmsg",this))
		.append(vh.onFieldBegin(1, 3,5, "count",this)).append(vh.onFieldValue(1, 3, 5, count_,this)).append(vh.onFieldEnd(1, 3, 5, "count",this))
		.append(vh.onFieldBegin(1, 4,5, "closeTime",this)).append(vh.onFieldValue(1, 4, 5, closeTime_,this)).append(vh.onFieldEnd(1, 4, 5, "closeTime",this))
		.append(vh.onFieldBegin(1, 5,5, "validUserIds",this)).append(vh.onFieldValue(1, 5, 5, validUserIds_,this)).append(vh.onFieldEnd(1, 5, 5, "validUserIds",this))
		.append(vh.onObjectEnd(prtChar, letIndex, "RetYearCardInvalid",this)).toString();
	}
}
