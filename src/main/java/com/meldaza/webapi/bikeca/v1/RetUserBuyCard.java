/*
 * A response body for the userBuyCard mapping that carries a status code and message plus a
 * request status and an order id, all kept as plain strings. The two-argument constructor fills
 * the fields by key lookup on a VisitSource, while the no-argument constructor leaves them null
 * for the setters. Every encode overload ends in the four-argument encode, which drives a
 * VisitObject through object, field and closing callbacks and joins the strings they return.
 * Overloads given no visitor take it from the inherited context, and those given no key map use
 * the context's keys or wrap the single key passed.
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
/api/bikeca/card/userBuyCard
用户购卡
*/
public class RetUserBuyCard extends AbstractWebAPIBody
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
	public static final String mapping_ = "/api/bikeca/card/userBuyCard";
	/**
	 * JDK 序列号
	 */
	private static final long serialVersionUID = 1L;
	
	public RetUserBuyCard()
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
	 * Returning false marks this as a response, which makes both createResponseBody overloads
	 * below throw.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Since isRequestBody is fixed at false here, this branch is always taken and context is
		// never reached.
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
		// Needs the inherited context to be set, since both the visitor and the key map come from
		// it.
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
		// String.format prints a null field as the text null, so an instance from the no-argument
		// constructor yields {retcode:null,retmsg:null,reqStatus:null,orderId:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}",retcode,retmsg,reqStatus,orderId);
	}
	
	/**
	 * 请求状态
	*/
	private String reqStatus;
	public String getReqStatus() { return reqStatus; }
	public void setReqStatus(String reqStatus) { this.reqStatus = reqStatus; }

	/**
	 * 订单号
	*/
	private String orderId;
	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }

	/**
	 * 创建对象
	 * @param sv 访问对象来源
	 * @param skeys 安全钥列表
	 */
	public RetUserBuyCard(VisitSource sv, Map<String,SecureKey> skeys)
	{
		isEmpty(sv.getValue("sign"));
		// The keys read here are the same names encode passes to the field callbacks, so the two
		// must change together.
		this.retcode = sv.getValue("retcode");
		this.retmsg = sv.getValue("retmsg");
		this.reqStatus = sv.getValue("reqStatus");
		this.orderId = sv.getValue("orderId");
	}
	
	@Override
	public String encode(VisitObject vh)
	{
		return encode(1, 1, vh, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey skey)
	{
		// The single key goes into a new map under its own name; a null skey throws
		// NullPointerException at getName.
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
	 * prtChar and letIndex reach only the object begin and end callbacks; every field call gets 1,
	 * its position and the field count. Fields come out in append order, so orderId is sent as
	 * position 4 of 4 after retcode, retmsg and reqStatus.
	 */
	public String encode(int prtChar, int letIndex, VisitObject vh, Map<String,SecureKey> skeys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String reqStatus_ = reqStatus;
		String orderId_ = orderId;
		return new StringBuffer()
		.append(vh.onObjectBegin(prtChar, letIndex, "RetUserBuyCard",this))
		.append(vh.onFieldBegin(1, 1,4, "retcode",this)).append(vh.onFieldValue(1, 1, 4, retcode_,this)).append(vh.onFieldEnd(1, 1, 4, "retcode",this))
		.append(vh.onFieldBegin(1, 2,4, "retmsg",this)).append(vh.onFieldValue(1, 2, 4, retmsg_,this)).append(vh.onFieldEnd(1, 2, 4, "retmsg",this))
		.append(vh.onFieldBegin(1, 3,4, "reqStatus",this)).append(vh.onFieldValue(1, 3, 4, reqStatus_,this)).append(vh.onFieldEnd(1, 3, 4, "reqStatus",this))
		.append(vh.onFieldBegin(1, 4,4, "orderId",this)).append(vh.onFieldValue(1, 4, 4, orderId_,this)).append(vh.onFieldEnd(1, 4, 4, "orderId",this))
		.append(vh.onObjectEnd(prtChar, letIndex, "RetUserBuyCard",this)).toString();
	}
}
