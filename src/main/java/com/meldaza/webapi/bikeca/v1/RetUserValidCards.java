/*
 * A response body for the queryUserValidCards mapping with a status code and message plus a
 * remaining-use count and an end time. The remaining count and end time are kept as strings
 * exactly as read, with no parsing or range check, so a caller needing a number or a date has to
 * convert them itself. Fields are filled by key lookup in the VisitSource constructor or by
 * setters, and every encode overload narrows to the four-argument encode, which emits object,
 * field and closing callbacks through a VisitObject.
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
/api/bikeca/card/queryUserValidCards
查询用户生效中的卡券
*/
public class RetUserValidCards extends AbstractWebAPIBody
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
	public static final String mapping_ = "/api/bikeca/card/queryUserValidCards";
	/**
	 * JDK 序列号
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field null until a setter runs.
	 */
	public RetUserValidCards()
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
	 * Returning false puts this class on the response side, so createResponseBody cannot be used
	 * on it.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Always true in this class, so each call ends in a RuntimeException.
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
		// Field order in this text matches the order encode emits them in.
		return String.format("{retcode:%s,retmsg:%s,remainingTimes:%s,endTime:%s}",retcode,retmsg,remainingTimes,endTime);
	}
	
	/**
	 * 剩余可用次数
	*/
	private String remainingTimes;
	public String getRemainingTimes() { return remainingTimes; }
	public void setRemainingTimes(String remainingTimes) { this.remainingTimes = remainingTimes; }

	/**
	 * 到期时间
	*/
	private String endTime;
	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }

	/**
	 * 创建对象
	 * @param sv 访问对象来源
	 * @param skeys 安全钥列表
	 */
	public RetUserValidCards(VisitSource sv, Map<String,SecureKey> skeys)
	{
		isEmpty(sv.getValue("sign"));
		this.retcode = sv.getValue("retcode");
		this.retmsg = sv.getValue("retmsg");
		// Stored as the returned string with no conversion, so the count stays text.
		this.remainingTimes = sv.getValue("remainingTimes");
		this.endTime = sv.getValue("endTime");
	}
	
	@Override
	public String encode(VisitObject vh)
	{
		// Keeps the caller's visitor but still takes the key map from the inherited context.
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
		// A fresh map is built on each call, so the key passed here never alters the context's
		// map.
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, vh, skeys);
	}
	
	/**
	 * Field callbacks get a total of 4; for example endTime is sent as 1, 4, 4 right after
	 * remainingTimes as 1, 3, 4. The returned string is only what the callbacks produce, joined in
	 * append order.
	 */
	public String encode(int prtChar, int letIndex, VisitObject vh, Map<String,SecureKey> skeys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String remainingTimes_ = remainingTimes;
		String endTime_ = endTime;
		return new StringBuffer()
		.append(vh.onObjectBegin(prtChar, letIndex, "RetUserValidCards",this))
		.append(vh.onFieldBegin(1, 1,4, "retcode",this)).append(vh.onFieldValue(1, 1, 4, retcode_,this)).append(vh.onFieldEnd(1, 1, 4, "retcode",this))
		.append(vh.onFieldBegin(1, 2,4, "retmsg",this)).append(vh.onFieldValue(1, 2, 4, retmsg_,this)).append(vh.onFieldEnd(1, 2, 4, "retmsg",this))
		.append(vh.onFieldBegin(1, 3,4, "remainingTimes",this)).append(vh.onFieldValue(1, 3, 4, remainingTimes_,this)).append(vh.onFieldEnd(1, 3, 4, "remainingTimes",this))
		.append(vh.onFieldBegin(1, 4,4, "endTime",this)).append(vh.onFieldValue(1, 4, 4, endTime_,this)).append(vh.onFieldEnd(1, 4, 4, "endTime",this))
		.append(vh.onObjectEnd(prtChar, letIndex, "RetUserValidCards",this)).toString();
	}
}
