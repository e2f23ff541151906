package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class PostIsCertified extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/certification/user/isCertified";
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	private String accessToken;
	private String channel;
	
	public PostIsCertified(){
		super();
	}
	@Override
	public <T extends WebAPIBody>T createResponseBody() {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(PostIsCertified.mapping_);
	}
	
	@Override
	public String encode(){
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String getAccessToken(){
		return this.accessToken;
	}

	public String getChannel(){
		return this.channel;
	}

	@Override
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setChannel(String channel){
		this.channel = channel;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,channel:%s}", this.accessToken, this.channel);
	}

	public PostIsCertified(VisitSource visitSource,Map<String,SecureKey> keys){
		super();
		String sign = visitSource.getValue("sign");
		// An absent or empty sign, as isEmpty judges it, marks the body invalid and leaves both
		// fields null.
		if(this.isEmpty(sign)){
			this.isValid = false;
			return;
		}
		// recompute the sign over the raw request values and compare
		StringBuffer buffer = new StringBuffer();
		// Uses the received values unchanged, so the channel is still ciphertext if encode
		// encrypted it; a missing value appends the text null. Token t1 and channel web give
		// accessToken=t1&channel=web.
		buffer.append("accessToken=");
		buffer.append(visitSource.getValue("accessToken"));
		buffer.append("&");
		buffer.append("channel=");
		buffer.append(visitSource.getValue("channel"));
		// The string passes through a.b, then b.a, and becomes a String that must equal the
		// received sign exactly.
		this.isValid = new String(b.a(a.b(buffer.toString()))).equals(sign);
		// A mismatch returns before any field is set and before the token check.
		if(!this.isValid){
			return;
		}
		this.accessToken = visitSource.getValue("accessToken");
		// The channel is decrypted only after the sign matched, because the sign covers the
		// encrypted form; with no AES entry the raw value is kept.
		this.channel = keys.get("AES")!=null ? keys.get("AES").decrypt(visitSource.getValue("channel")) : visitSource.getValue("channel");
		// Checked against the authorizeKey entry; a missing entry passes null.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String accessToken) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(PostIsCertified.mapping_,accessToken);
	}
	
	@Override
	public String encode(VisitObject visitObject){
		return this.encode(1,1,visitObject,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		// The single-key map uses the key's name, so only a key named AES causes encryption.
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
	 * Computes and stores the sign first, then writes the output, so every encode also updates
	 * this object's sign.
	 */
	public String encode(int level,int order,VisitObject visitObject,Map<String,SecureKey> keys){
		String accessToken = this.accessToken;
		String channel = keys.get("AES")==null ? this.channel : keys.get("AES").encrypt(this.channel);
		StringBuffer buffer = new StringBuffer();
		buffer.append("accessToken=");
		buffer.append(accessToken);
		buffer.append("&");
		buffer.append("channel=");
		buffer.append(channel);
		// With no AES key, token t1 and channel web yield the signed string
		// accessToken=t1&channel=web.
		this.sign = new String(b.a(a.b(buffer.toString())));

		// The buffer is reused for the output; each field is numbered level 1, its position and
		// the count 3.
		buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, order, "PostIsCertified", this));
		buffer.append(visitObject.onFieldBegin(1,1,3,"accessToken", this));
		buffer.append(visitObject.onFieldValue(1,1,3,accessToken, this));
		buffer.append(visitObject.onFieldEnd(1,1,3,"accessToken", this));
		buffer.append(visitObject.onFieldBegin(1,2,3,"channel", this));
		buffer.append(visitObject.onFieldValue(1,2,3,channel, this));
		buffer.append(visitObject.onFieldEnd(1,2,3,"channel", this));
		// The sign is emitted last, after the two values it was computed from.
		buffer.append(visitObject.onFieldBegin(1,3,3,"sign", this));
		buffer.append(visitObject.onFieldValue(1,3,3,this.sign, this));
		buffer.append(visitObject.onFieldEnd(1,3,3,"sign", this));
		buffer.append(visitObject.onObjectEnd(level, order, "PostIsCertified", this));
		return buffer.toString();
	}
	
	@Override
	public String appId(){
		return PostIsCertified.appId_;
	}
	
	@Override
	public String appName(){
		return PostIsCertified.appName_;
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
		return PostIsCertified.mapping_;
	}
}
