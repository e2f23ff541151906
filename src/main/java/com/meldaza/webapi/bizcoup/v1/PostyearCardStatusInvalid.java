/*
 * Carries a one-field request, userIds, for the mapping path declared below. Construction from a
 * VisitSource passes the sign value to isEmpty, stores userIds as the raw string, and gives the
 * "authorizeKey" entry (null if absent) to accessTokenIsValid. The encode overloads all end in the
 * four-argument form, which reports one field to the visitor. createResponseBody asks the
 * inherited context for the response registered under this mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostyearCardStatusInvalid extends AbstractWebAPIBody  {
	
	public final static String mapping_ = "/api/coupon/purchase/yearCardStatusInvalid"; 
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	
	
	private static final long serialVersionUID = 1L;
	/**
	 * 用户id
	 */
	private String userIds;

	public PostyearCardStatusInvalid(VisitSource source, Map<String,SecureKey> secureKeys) {		
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.userIds = source.getValue("userIds");
		SecureKey key = secureKeys.get("authorizeKey");
		accessTokenIsValid(key);
	}

	public PostyearCardStatusInvalid() {
	}

	public String getUserIds() {
		return userIds;
	}


	public void setUserIds(String userIds) {
		this.userIds = userIds;
	}


	public String toString() {
		return String.format("{userIds:%s}", userIds);
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
	}
	
	/**
	 * Builds a one-entry key map named after the key itself, replacing the context's keys for this
	 * call only.
	 */
	public String encode(SecureKey key) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
		public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
			return encode(1,1,visitor,secureKeys);
	}

	/**
	 * Field positions are 1 of 1. If a second field is added, each total argument must change from
	 * 1 to 2, and the new field's calls must be appended before onObjectEnd.
	 */
	public String encode(int index, int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		String userIds = this.userIds;
		StringBuffer body = new StringBuffer();
		body.append(visitor.onObjectBegin(index, count, "PostyearCardStatusInvalid",this));
			body.append(visitor.onFieldBegin(1, 1, 1, "userIds",this));
			body.append(visitor.onFieldValue(1, 1, 1, userIds,this));
			body.append(visitor.onFieldEnd(1, 1, 1, "userIds",this));
			body.append(visitor.onObjectEnd(index, count, "PostyearCardStatusInvalid",this));
		return body.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody() {
		// isRequestBody is true here, so this branch always reaches the context and the else arm
		// never runs for this class.
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping());
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody>T  createResponseBody(String state) {
		if (isRequestBody() == true) {			
						return (T) context.createResponseBody(mapping(),state);
				} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}	

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	

	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	
	
	
}
