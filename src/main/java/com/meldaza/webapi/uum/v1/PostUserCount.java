package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserCount extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * WebAPI mapping
	 */
	public final static String mapping_ = "/api/uum/stats/getUserCount";
	/**
	 * WebAPI appId
	 */
	public final static String appId_ = "20";
	/**
	 * WebAPI appName
	 */
	public final static String appName_ = "uum";

	public PostUserCount() {
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	

	
	/**
	 * 用于在使用JAVA高级语言API过程中，便于初次了解该请求参数和各个参数取值，以便于完成请求服务的装配。
	 */
	@Override
	public String toString() {
		return String.format("}");
	}

	/**
	 * 用于在服务端编程中通过一组key-value获取构造PostUserCount对象实例。
	 * @param source 一组源key-value对。
	 * @param secureKeys 并发上下文中所有的安全密钥集合。
	 */
	public PostUserCount(VisitSource source, Map<String,SecureKey> secureKeys)  {
		// Nothing but sign is read from source, and it is checked before the authorizeKey lookup.
		String sign = source.getValue("sign");
		isEmpty(sign);
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		accessTokenIsValid(authorizeKey);
	}
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
		// isRequestBody returns true, so this check passes and the context builds the response for
		// mapping_.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_,name);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode(VisitObject encodeObject) {
		return encode(1, 1, encodeObject, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey key) {
		// A new one-entry map keyed by the key's name takes the place of the context's keys for
		// this call.
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		VisitObject visitObject = context.getVisitPair().getVisitorObject();
		return encode(1, 1, visitObject, secureKeys);
	}
	@Override
	public String encode(VisitObject encodeObject, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, encodeObject, secureKeys);
	}
	public String encode(int nestedGroup, int inGroupID,VisitObject encodeObject, Map<String,SecureKey> secureKeys) {
		// Because there are no fields, the result is exactly two pieces, onObjectBegin then
		// onObjectEnd, both given the caller's nestedGroup and inGroupID.
		StringBuffer sb = new StringBuffer();
		sb.append(encodeObject.onObjectBegin(nestedGroup, inGroupID, "PostUserCount",this));
		sb.append(encodeObject.onObjectEnd(nestedGroup, inGroupID, "PostUserCount",this));
		return sb.toString();
	}
	@Override
	public String encode() {
		// Both the visitor and the keys come from the inherited context, which must already be
		// set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String appId() {
		return PostUserCount.appId_;
	}

	@Override
	public String appName() {
		return PostUserCount.appName_;
	}

	@Override
	public String mapping() {
		return PostUserCount.mapping_;
	}
}
