/*
 * Models the msc test request, which has no fields of its own. Its VisitSource constructor only
 * runs the inherited sign and access-token checks on incoming data. Every encode overload ends in
 * the four-argument encode, which emits only the visitor's object-begin and object-end output. The
 * result is an envelope with an empty body.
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
 * WebAPI : 测试接口
 */
public class PostTest extends AbstractWebAPIBody {
	public PostTest() {
		super();
	}
	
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
	
	public String toString() {
		return
		String.format("}"
		);
	}
	
	/**
	 * Reads nothing from visitSource except "sign". The "authorizeKey" entry of keys, or null if
	 * it is absent, goes to accessTokenIsValid.
	 */
	public PostTest(VisitSource visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(visitSource.getValue("sign"));
		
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
	 * With no fields, no onField callbacks are made. The result is whatever onObjectBegin and
	 * onObjectEnd return for className "PostTest", joined in that order.
	 */
	public String encode(int encryptMode, int signMode, VisitObject v, Map<String, SecureKey> keys)
	{
		final String className = "PostTest";
		StringBuffer buff = new StringBuffer();
		buff.append(v.onObjectBegin(encryptMode, signMode, className, this));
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
	 * This path is the only value that sets this body apart from the other msc bodies, which share
	 * appId_ and appName_.
	 */
	public static final String mapping_ = "/api/msc/business/test";
}
