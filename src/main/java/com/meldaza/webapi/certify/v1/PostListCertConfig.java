package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostListCertConfig extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/certification/config/listCertConfig";
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	private String accessToken;
	/**
	 * Request data, distinct from the appId() method, which returns the fixed appId_ constant.
	 */
	private String appId;
	private String serviceId;
	
	public PostListCertConfig(){
		super();
	}
	@Override
	public <T extends WebAPIBody>T createResponseBody() {
		// isRequestBody returns true here, so this throw is reached only through a subclass
		// override.
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(PostListCertConfig.mapping_);
	}
	
	@Override
	public String encode(){
		// Begins at level 1, order 1 with the context's visitor and keys; the keys go unused.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken(){
		return this.accessToken;
	}

	public String getAppId(){
		return this.appId;
	}

	public String getServiceId(){
		return this.serviceId;
	}

	@Override
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setAppId(String appId){
		this.appId = appId;
	}

	public void setServiceId(String serviceId){
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,appId:%s,serviceId:%s}", this.accessToken, this.appId, this.serviceId);
	}

	public PostListCertConfig(VisitSource visitSource,Map<String,SecureKey> keys){
		super();
		// this body carries no sign check; the result is not used
		this.isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		// Stored as received with no decryption, unlike the getCertInfo body; null if the source
		// lacks the value.
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		// The token check comes after the fields are set; a missing authorizeKey entry is passed
		// as null.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String accessToken) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(PostListCertConfig.mapping_,accessToken);
	}
	
	@Override
	public String encode(VisitObject visitObject){
		return this.encode(1,1,visitObject,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey){
		// A one-entry map under the key's own name; it does not change what this body emits.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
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
	 * Object begin and end wrap three fields, each sent as begin, value and end calls numbered
	 * level 1, position and count 3, so serviceId is 1,3,3. Only the object callbacks see level
	 * and order. Fields are sent as stored, nulls included.
	 */
	public String encode(int level,int order,VisitObject visitObject,Map<String,SecureKey> keys){
		String accessToken = this.accessToken;
		String appId = this.appId;
		String serviceId = this.serviceId;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, order, "PostListCertConfig", this));
		buffer.append(visitObject.onFieldBegin(1,1,3,"accessToken", this));
		buffer.append(visitObject.onFieldValue(1,1,3,accessToken, this));
		buffer.append(visitObject.onFieldEnd(1,1,3,"accessToken", this));
		buffer.append(visitObject.onFieldBegin(1,2,3,"appId", this));
		buffer.append(visitObject.onFieldValue(1,2,3,appId, this));
		buffer.append(visitObject.onFieldEnd(1,2,3,"appId", this));
		buffer.append(visitObject.onFieldBegin(1,3,3,"serviceId", this));
		buffer.append(visitObject.onFieldValue(1,3,3,serviceId, this));
		buffer.append(visitObject.onFieldEnd(1,3,3,"serviceId", this));
		buffer.append(visitObject.onObjectEnd(level, order, "PostListCertConfig", this));
		return buffer.toString();
	}
	
	@Override
	public String appId(){
		return PostListCertConfig.appId_;
	}
	
	@Override
	public String appName(){
		return PostListCertConfig.appName_;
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
		return PostListCertConfig.mapping_;
	}
}
