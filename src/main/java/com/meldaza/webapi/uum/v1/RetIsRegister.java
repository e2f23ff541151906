/*
 * Holds the reply of the uum isRegister route: a return code, a message and an isRegister flag,
 * all kept as Strings. The fields are set by the setters or read by name from a VisitSource in the
 * two-argument constructor. All encode variants pick a visitor, taking it from the inherited
 * context unless one is passed in. They also pick a key map, either the context's or a one-entry
 * map built from a single key. Then they call the four-argument encode, which streams the three
 * fields through the visitor in a fixed order. Because isRequestBody is false, both
 * createResponseBody overloads throw.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIsRegister extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/isRegister";


	private String retcode;
	private String retmsg;
	/**
	 * Kept as the raw received String; this class never parses it into a boolean, so any text, or
	 * null, passes through unchanged.
	 */
	private String isRegister;




	public RetIsRegister() {}


	@Override
	public <T extends  WebAPIBody>	T  createResponseBody(){
		// Always true here because isRequestBody() returns false, so the call throws before
		// context is used.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return  context.createResponseBody(mapping_);
	}

	@Override
	public String encode(){
		// Dereferences context twice, for the visitor pair and for the keys, so it fails with a
		// NullPointerException if no context has been attached.
		return encode(1, 1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

    
    public String getIsRegister() {
		return isRegister;
	}


    @Override
	public String getRetcode() {
		return retcode;
	}


    @Override
	public String getRetmsg() {
		return retmsg;
	}






	public void setIsRegister(String isRegister) {
		this.isRegister = isRegister;
	}


	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}


	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}






	@Override
	public String toString() {
		// Produces three comma-separated name:value pairs with no quoting; for example retcode
		// "0", retmsg "ok" and isRegister null render as {retcode:0,retmsg:ok,isRegister:null}.
		return String.format("{"
			   +"retcode:%s,"
			   +"retmsg:%s,"
			   +"isRegister:%s"
				+ "}",
				retcode,
				retmsg,
				isRegister			);
	}

	/**
	 * Each field is taken from the source entry whose key spells the field name exactly, so
	 * renaming a field here also changes which entry it reads.
	 */
	public RetIsRegister(VisitSource source, Map<String,SecureKey> secureKeys) {
		// the sign value is read but not verified
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.isRegister = source.getValue("isRegister");
	}

	@Override
	public <T extends  WebAPIBody> T createResponseBody(String version){
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, version);
	}

	@Override
	public String	 	appId(){
		return appId_;
	}

	@Override
	public String	 	appName(){
		return appName_;
	}


	@Override
	public String 		mapping(){
		return mapping_;
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// If two keys shared a name they could not coexist in this map, but only one key is ever
		// placed in it here.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);

		return encode(1, 1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);

		return encode(1, 1,visitor,secureKeys);
	}

	/*
	 * objectLevel: OBJECT Level in hierarchy
	 * fieldLevel: FIELD Level in Object. main Level==1
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject visitor,Map<String,SecureKey> 	secureKeys ) {
 	// The values are captured into locals so that setter calls made by the visitor during encoding
 	// cannot change fields that have not been emitted yet.
 	final String retcode_ = retcode;
 	final String retmsg_ = retmsg;
 	final String isRegister_ = isRegister;

		// Field callbacks take (1, position, 3): retcode is 1, retmsg 2 and isRegister 3 of 3.
		// Adding a field means updating every total and appending a new begin/value/end triple.
		return new StringBuffer()

		.append(visitor.onObjectBegin(objectLevel, fieldLevel, "RetIsRegister",this))
			.append(visitor.onFieldBegin(1, 1, 3,"retcode", this))
				.append(visitor.onFieldValue(1, 1, 3,retcode_,this))
			.append(visitor.onFieldEnd(1, 1, 3,"retcode", this))
			.append(visitor.onFieldBegin(1, 2, 3,"retmsg", this))
				.append(visitor.onFieldValue(1, 2, 3, retmsg_,this))
			.append(visitor.onFieldEnd(1, 2, 3,"retmsg", this))
			.append(visitor.onFieldBegin(1, 3, 3,"isRegister", this))
				.append(visitor.onFieldValue(1, 3, 3, isRegister_,this))
			.append(visitor.onFieldEnd(1, 3, 3,"isRegister", this))

		.append(visitor.onObjectEnd(objectLevel, fieldLevel,"RetIsRegister",this))
		.toString();
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		// Matches RetGetVcode and RetIsThirdBind; RetMemLoginLog returns 0.
		return 3;
	}
}
