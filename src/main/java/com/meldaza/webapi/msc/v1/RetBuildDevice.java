/*
 * Holds the result of the msc buildDevice call as a retcode string and a retmsg string. The
 * VisitSource constructor reads both after the inherited sign check and, unlike the request
 * bodies, makes no access-token check. Encoding walks both fields through a VisitObject as fields
 * 1 and 2 of 2. Because isRequestBody returns false, both createResponseBody methods throw a
 * RuntimeException on this class.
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
 * WebAPI : buildDevice 返回结果
 */
public class RetBuildDevice extends AbstractWebAPIBody {
	public RetBuildDevice() {
		super();
	}
	
	/**
	 * Always throws before reaching the context, because isRequestBody returns false here. This
	 * body cannot produce a further reply.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_);
	}
	
	public String encode() {
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
				);
	}
	
	public String getRetcode() {
		return retcode;
	}
	
	public String getRetmsg() {
		return retmsg;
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
			 +"retmsg:%s" 
			 +"}"
		 , this.retcode
		 , this.retmsg
		);
	}
	
	/**
	 * Reads only "sign", "retcode" and "retmsg" from visitSource. The keys map is not consulted in
	 * this constructor.
	 */
	public RetBuildDevice(VisitSource visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	
	/**
	 * Throws on every call for the same reason as the no-argument form, so requestId is never
	 * used.
	 */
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
	 * Sends retcode as index 1 of 2 and retmsg as 2 of 2, between the object-begin and object-end
	 * output. A third field would need a count of 3 on all six existing field calls.
	 */
	public String encode(int encryptMode, int signMode, VisitObject v, Map<String, SecureKey> keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		final String className = "RetBuildDevice";
		StringBuffer buff = new StringBuffer();
		buff.append(v.onObjectBegin(encryptMode, signMode, className, this));
		// field callbacks take (1, field index, field count, ...)
		buff.append(v.onFieldBegin(1, 1, 2, "retcode", this));
		buff.append(v.onFieldValue(1, 1, 2, retcode , this));
		buff.append(v.onFieldEnd(1, 1, 2, "retcode", this));
		buff.append(v.onFieldBegin(1, 2, 2, "retmsg", this));
		buff.append(v.onFieldValue(1, 2, 2, retmsg , this));
		buff.append(v.onFieldEnd(1, 2, 2, "retmsg", this));
		buff.append(v.onObjectEnd(encryptMode, signMode, className, this));
		return buff.toString();
	}
	
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
	
	public int getServerMode() {
		return 3;
	}
	
	/**
	 * Returning false here is what makes both createResponseBody guards throw.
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
	 * The buildDevice path; mapping() returns it.
	 */
	public static final String mapping_ = "/api/msc/business/buildDevice";
	private String retcode;
	private String retmsg;
}
