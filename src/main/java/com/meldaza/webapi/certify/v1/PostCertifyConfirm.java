/*
 * Request body for the certifyConfirm mapping, carrying an access token and a biz type. It is
 * either built empty and filled through setters, or built from a VisitSource. In the second case
 * the raw values are copied in and the token is checked against the authorizeKey entry of the key
 * map. Every encode overload ends in the four-argument encode, which emits the body through the
 * visitor's begin, field and end callbacks. Neither field is encrypted and no sign is written.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCertifyConfirm extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/certification/user/certifyConfirm";
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	private String accessToken;
	private String bizType;
	
	public PostCertifyConfirm(){
		super();
	}
	@Override
	public <T extends WebAPIBody>T createResponseBody() {
		// isRequestBody returns true in this class, so the throw is reached only if a subclass
		// overrides it.
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The response body is created by the inherited context from this body's mapping; if
		// context is null this call fails with a NullPointerException.
		return this.context.createResponseBody(PostCertifyConfirm.mapping_);
	}
	
	@Override
	public String encode(){
		// Starts at level 1, order 1 with the context's current visitor and its secure keys; this
		// body's encode never reads the keys.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken(){
		return this.accessToken;
	}

	public String getBizType(){
		return this.bizType;
	}

	@Override
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setBizType(String bizType){
		this.bizType = bizType;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,bizType:%s}", this.accessToken, this.bizType);
	}

	public PostCertifyConfirm(VisitSource visitSource,Map<String,SecureKey> keys){
		super();
		// this body carries no sign check; the result is not used
		this.isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.bizType = visitSource.getValue("bizType");
		// Runs after the fields are copied so the check sees the incoming token; if the map has no
		// authorizeKey entry, null is passed.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String accessToken) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(PostCertifyConfirm.mapping_,accessToken);
	}
	
	@Override
	public String encode(VisitObject visitObject){
		return this.encode(1,1,visitObject,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		// A one-entry map keyed by the key's own name; for this body the map has no effect on the
		// output.
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1,1,visitObject,keys);
	}

	/**
	 * Wraps the two fields in object begin and end callbacks. Each field gets begin, value and end
	 * calls numbered with level 1, its position and the field count, so bizType is 1,2,2. The
	 * level and order arguments reach only the object callbacks. A null field is passed to
	 * onFieldValue as null.
	 */
	public String encode(int level,int order,VisitObject visitObject,Map<String,SecureKey> keys){
		String accessToken = this.accessToken;
		String bizType = this.bizType;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, order, "PostCertifyConfirm", this));
		buffer.append(visitObject.onFieldBegin(1,1,2,"accessToken", this));
		buffer.append(visitObject.onFieldValue(1,1,2,accessToken, this));
		buffer.append(visitObject.onFieldEnd(1,1,2,"accessToken", this));
		buffer.append(visitObject.onFieldBegin(1,2,2,"bizType", this));
		buffer.append(visitObject.onFieldValue(1,2,2,bizType, this));
		buffer.append(visitObject.onFieldEnd(1,2,2,"bizType", this));
		buffer.append(visitObject.onObjectEnd(level, order, "PostCertifyConfirm", this));
		return buffer.toString();
	}
	
	@Override
	public String appId(){
		return PostCertifyConfirm.appId_;
	}
	
	@Override
	public String appName(){
		return PostCertifyConfirm.appName_;
	}

	@Override
	public int getServerMode(){
		return 0;
	}
	
	@Override
	public boolean isRequestBody(){
		return true;
	}
	
	@Override
	public String mapping(){
		return PostCertifyConfirm.mapping_;
	}
}
