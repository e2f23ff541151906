/*
 * Holds the result of the msc checkMscOrder call: a retcode, a retmsg and an order status, all
 * strings. The VisitSource constructor reads all three after the inherited sign check, with no
 * access-token check. Encoding sends them to a VisitObject as fields 1 to 3 of 3, in the same
 * order toString prints them. isRequestBody returns false, so both createResponseBody methods
 * throw a RuntimeException rather than asking the context for a reply.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI : 查询订单状态 返回结果
 */
public class RetCheckMscOrder extends AbstractWebAPIBody {
	public RetCheckMscOrder() {
		super();
	}
	
	/**
	 * Always throws, because this class returns false from isRequestBody. The context call below
	 * is never reached here.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_);
	}
	
	/**
	 * Uses the context's visitor and key map, so the context must be set before calling.
	 */
	public String encode() {
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
				);
	}
	
	public String getOrderStatus() {
		return orderStatus;
	}
	
	public String getRetcode() {
		return retcode;
	}
	
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String toString() {
		return
		String.format("{"
			 +"retcode:%s" +","
			 +"retmsg:%s" +","
			 +"orderStatus:%s" 
			 +"}"
		 , this.retcode
		 , this.retmsg
		 , this.orderStatus
		);
	}
	
	/**
	 * Reads "sign", then "retcode", "retmsg" and "orderStatus" by exact key name. Unlike the
	 * request bodies, it passes nothing from keys to accessTokenIsValid.
	 */
	public RetCheckMscOrder(VisitSource visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.orderStatus = visitSource.getValue("orderStatus");
	}
	
	public <T extends WebAPIBody> T createResponseBody(String requestId)
	{
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_, requestId);
	}
	
	public String encode(VisitObject newVisitor)
	{
		return this.encode(
				1,
				1, 
				newVisitor,
				this.context.getSecureKeys()
				);
	}
	
	/**
	 * Replaces the context's keys for this call with a one-entry map named by key.getName().
	 */
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				keys
				);
	}
	
	public String encode(VisitObject newVisitor, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return this.encode(
				1,
				1,
				newVisitor, 
				keys
				);
	}
	
	/**
	 * Visits retcode, retmsg and orderStatus as indices 1, 2 and 3 with a count of 3. For example,
	 * orderStatus is 3 of 3, the last field before object-end. Reordering fields changes the
	 * encoded output, so the indices must move with them.
	 */
	public String encode(int encryptMode, int signMode, VisitObject v, Map<String, SecureKey> keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String orderStatus = this.orderStatus;
		final String className = "RetCheckMscOrder";
		StringBuffer buff = new StringBuffer();
		buff.append(v.onObjectBegin(encryptMode, signMode, className, this));
		// field callbacks take (1, field index, field count, ...)
		buff.append(v.onFieldBegin(1, 1, 3, "retcode", this));
		buff.append(v.onFieldValue(1, 1, 3, retcode , this));
		buff.append(v.onFieldEnd(1, 1, 3, "retcode", this));
		buff.append(v.onFieldBegin(1, 2, 3, "retmsg", this));
		buff.append(v.onFieldValue(1, 2, 3, retmsg , this));
		buff.append(v.onFieldEnd(1, 2, 3, "retmsg", this));
		buff.append(v.onFieldBegin(1, 3, 3, "orderStatus", this));
		buff.append(v.onFieldValue(1, 3, 3, orderStatus , this));
		buff.append(v.onFieldEnd(1, 3, 3, "orderStatus", this));
		buff.append(v.onObjectEnd(encryptMode, signMode, className, this));
		return buff.toString();
	}
	
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
	
	/**
	 * Returns mode 0, as PostUseWalletPay does; RetBuildDevice returns 3.
	 */
	public int getServerMode() {
		return 0;
	}
	
	/**
	 * Returning false marks this as a result body and makes both createResponseBody guards throw.
	 */
	public boolean isRequestBody() {
		return false;
		}
	
	public String mapping() {
		return mapping_;
		}
	
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * The checkMscOrder path, returned by mapping().
	 */
	public static final String mapping_ = "/api/msc/business/checkMscOrder";
	private String retcode;
	private String retmsg;
	private String orderStatus;
}
