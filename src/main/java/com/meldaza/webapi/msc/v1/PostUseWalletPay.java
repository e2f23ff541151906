/*
 * Carries a wallet-payment request for the msc useWalletPay path as seven string fields, including
 * an access token and an order id. Values arrive either through the VisitSource constructor or
 * through the setters. The constructor reads each field by name and then passes the "authorizeKey"
 * entry to the inherited access-token check. All encode overloads end in the four-argument encode,
 * which feeds the fields to a VisitObject in a fixed order and joins the callback results.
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
 * WebAPI : 账户使用钱包功能
 */
public class PostUseWalletPay extends AbstractWebAPIBody {
	public PostUseWalletPay() {
		super();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_);
	}
	
	/**
	 * Uses the context's current visitor and key map. The context must therefore be set before
	 * encoding.
	 */
	public String encode() {
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
				);
	}
	
	public String getAccessToken() {
		return accessToken;
	}
	
	public String getAppversion() {
		return appversion;
	}
	
	public String getIsNew() {
		return isNew;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public String getTerminalType() {
		return terminalType;
	}
	
	public String getUsedChannel() {
		return usedChannel;
	}
	
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}
	
	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	
	public void setUsedChannel(String usedChannel) {
		this.usedChannel = usedChannel;
	}
	
	/**
	 * Lists the fields in encode order, not getter order. A null field prints as "null".
	 */
	public String toString() {
		return
		String.format("{"
			 +"accessToken:%s" +","
			 +"orderId:%s" +","
			 +"usedChannel:%s" +","
			 +"serviceId:%s" +","
			 +"terminalType:%s" +","
			 +"appversion:%s" +","
			 +"isNew:%s" 
			 +"}"
		 , this.accessToken
		 , this.orderId
		 , this.usedChannel
		 , this.serviceId
		 , this.terminalType
		 , this.appversion
		 , this.isNew
		);
	}
	
	/**
	 * Reads "sign" first, then the seven fields by exact key name. It finishes by giving the
	 * "authorizeKey" entry, or null if it is missing, to accessTokenIsValid. The accessToken field
	 * read here is separate from the key passed to that check.
	 */
	public PostUseWalletPay(VisitSource visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(visitSource.getValue("sign"));
		
		this.accessToken = visitSource.getValue("accessToken");
		this.orderId = visitSource.getValue("orderId");
		this.usedChannel = visitSource.getValue("usedChannel");
		this.serviceId = visitSource.getValue("serviceId");
		this.terminalType = visitSource.getValue("terminalType");
		this.appversion = visitSource.getValue("appversion");
		this.isNew = visitSource.getValue("isNew");
		this.accessTokenIsValid(keys.get("authorizeKey"));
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
	 * Builds a one-entry map keyed by key.getName(). Repeated calls each get a fresh map, so the
	 * context's own key map is never changed.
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
	 * Snapshots all seven fields into locals, then visits them as indices 1 to 7 with a count of
	 * 7. For example, usedChannel goes out as 3 of 7 and isNew as 7 of 7. Inserting a field means
	 * renumbering the three calls of every later field and changing each 7 to the new count.
	 */
	public String encode(int encryptMode, int signMode, VisitObject v, Map<String, SecureKey> keys)
	{
		String accessToken = this.accessToken;
		String orderId = this.orderId;
		String usedChannel = this.usedChannel;
		String serviceId = this.serviceId;
		String terminalType = this.terminalType;
		String appversion = this.appversion;
		String isNew = this.isNew;
		final String className = "PostUseWalletPay";
		StringBuffer buff = new StringBuffer();
		// The output is built purely by appending visitor results, so it is only as complete as
		// the strings the visitor returns.
		buff.append(v.onObjectBegin(encryptMode, signMode, className, this));
		// field callbacks take (1, field index, field count, ...)
		buff.append(v.onFieldBegin(1, 1, 7, "accessToken", this));
		buff.append(v.onFieldValue(1, 1, 7, accessToken , this));
		buff.append(v.onFieldEnd(1, 1, 7, "accessToken", this));
		buff.append(v.onFieldBegin(1, 2, 7, "orderId", this));
		buff.append(v.onFieldValue(1, 2, 7, orderId , this));
		buff.append(v.onFieldEnd(1, 2, 7, "orderId", this));
		buff.append(v.onFieldBegin(1, 3, 7, "usedChannel", this));
		buff.append(v.onFieldValue(1, 3, 7, usedChannel , this));
		buff.append(v.onFieldEnd(1, 3, 7, "usedChannel", this));
		buff.append(v.onFieldBegin(1, 4, 7, "serviceId", this));
		buff.append(v.onFieldValue(1, 4, 7, serviceId , this));
		buff.append(v.onFieldEnd(1, 4, 7, "serviceId", this));
		buff.append(v.onFieldBegin(1, 5, 7, "terminalType", this));
		buff.append(v.onFieldValue(1, 5, 7, terminalType , this));
		buff.append(v.onFieldEnd(1, 5, 7, "terminalType", this));
		buff.append(v.onFieldBegin(1, 6, 7, "appversion", this));
		buff.append(v.onFieldValue(1, 6, 7, appversion , this));
		buff.append(v.onFieldEnd(1, 6, 7, "appversion", this));
		buff.append(v.onFieldBegin(1, 7, 7, "isNew", this));
		buff.append(v.onFieldValue(1, 7, 7, isNew , this));
		buff.append(v.onFieldEnd(1, 7, 7, "isNew", this));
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
	 * Returns mode 0, unlike the stopReport and test requests, which return 3.
	 */
	public int getServerMode() {
		return 0;
	}
	
	public boolean isRequestBody() {
		return true;
		}
	
	public String mapping() {
		return mapping_;
		}
	
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * This path is returned by mapping() and is also the key passed to the context for the reply.
	 */
	public static final String mapping_ = "/api/msc/business/useWalletPay";
	private String accessToken;
	private String orderId;
	private String usedChannel;
	private String serviceId;
	private String terminalType;
	private String appversion;
	private String isNew;
}
