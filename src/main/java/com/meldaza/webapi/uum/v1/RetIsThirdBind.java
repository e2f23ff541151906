/*
 * Holds the nine-field reply of the uum isThirdBind route: return code and message, isRegister,
 * and user details and tokens, all as Strings. A VisitSource fills it by field-named keys in the
 * two-argument constructor, or the setters do. Encoding converges on the four-argument encode,
 * which sends each field to the visitor as a begin/value/end triple tagged with its position out
 * of 9, then joins the returned strings. The access-token accessors override the base class, while
 * the other extra fields are declared only here. Because isRequestBody is false, both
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

public class RetIsThirdBind extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/isThirdBind";


	private String retcode;
	private String retmsg;
	private String isRegister;
	private String userId;
	private String phoneNO;
	private String avatarURL;
	private String userToken;
	private String exchangeKey;
	private String accessToken;




	public RetIsThirdBind() {}


	@Override
	public <T extends  WebAPIBody>	T  createResponseBody(){
		// As isRequestBody() is fixed to false here, this always throws; the same holds for the
		// versioned overload.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return  context.createResponseBody(mapping_);
	}

	@Override
	public String encode(){
		// Takes the visitor and keys from the inherited context and starts at object level 1,
		// field level 1.
		return encode(1, 1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

    /**
     * Overrides a base-class accessor, so callers holding only the base type can read this value.
     */
    @Override
    public String getAccessToken() {
		return accessToken;
	}


    
    public String getAvatarURL() {
		return avatarURL;
	}


    
    public String getExchangeKey() {
		return exchangeKey;
	}


    
    public String getIsRegister() {
		return isRegister;
	}


    
    public String getPhoneNO() {
		return phoneNO;
	}


    @Override
	public String getRetcode() {
		return retcode;
	}


    @Override
	public String getRetmsg() {
		return retmsg;
	}


    
    public String getUserId() {
		return userId;
	}


    
    public String getUserToken() {
		return userToken;
	}






	/**
	 * Overrides the base setter, so code holding only the base type can write this field too.
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}


	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}


	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}


	public void setIsRegister(String isRegister) {
		this.isRegister = isRegister;
	}


	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}


	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}


	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}


	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}






	@Override
	public String toString() {
		// The nine values appear in declaration order, unquoted, with null printed as null; for
		// example only retcode "0" set gives
		// {retcode:0,retmsg:null,isRegister:null,...,accessToken:null}.
		return String.format("{"
			   +"retcode:%s,"
			   +"retmsg:%s,"
			   +"isRegister:%s,"
			   +"userId:%s,"
			   +"phoneNO:%s,"
			   +"avatarURL:%s,"
			   +"userToken:%s,"
			   +"exchangeKey:%s,"
			   +"accessToken:%s"
				+ "}",
				retcode,
				retmsg,
				isRegister,
				userId,
				phoneNO,
				avatarURL,
				userToken,
				exchangeKey,
				accessToken			);
	}

	/**
	 * The nine fields are filled in the same order as the encode output, each from the source
	 * entry named exactly like the field.
	 */
	public RetIsThirdBind(VisitSource source, Map<String,SecureKey> secureKeys) {
		// the sign value is read but not verified
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.isRegister = source.getValue("isRegister");
		this.userId = source.getValue("userId");
		this.phoneNO = source.getValue("phoneNO");
		this.avatarURL = source.getValue("avatarURL");
		this.userToken = source.getValue("userToken");
		this.exchangeKey = source.getValue("exchangeKey");
		this.accessToken = source.getValue("accessToken");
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
		// The single key is stored under its own name, giving the encoder the same name-to-key
		// lookup it would get from the context.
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
 	// All nine values are captured before the first callback, so setters called by the visitor
 	// through this cannot change what is emitted for later fields.
 	final String retcode_ = retcode;
 	final String retmsg_ = retmsg;
 	final String isRegister_ = isRegister;
 	final String userId_ = userId;
 	final String phoneNO_ = phoneNO;
 	final String avatarURL_ = avatarURL;
 	final String userToken_ = userToken;
 	final String exchangeKey_ = exchangeKey;
 	final String accessToken_ = accessToken;

		// Built with one append per statement instead of a chain; the callbacks still run in the
		// same order, object begin, nine field triples, object end, and the output is the same.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitor.onObjectBegin(objectLevel, fieldLevel, "RetIsThirdBind",this));

		// Field callbacks take (level 1, position, total 9); positions run 1 to 9 in declaration
		// order, so a new field needs a new triple and the total raised in every call.
		buffer.append(visitor.onFieldBegin(1, 1, 9,"retcode", this));
			buffer.append(visitor.onFieldValue(1, 1, 9,retcode_,this));
		buffer.append(visitor.onFieldEnd(1, 1, 9,"retcode", this));
			buffer.append(visitor.onFieldBegin(1, 2, 9,"retmsg", this));
				buffer.append(visitor.onFieldValue(1, 2, 9, retmsg_,this));
			buffer.append(visitor.onFieldEnd(1, 2, 9,"retmsg", this));
			buffer.append(visitor.onFieldBegin(1, 3, 9,"isRegister", this));
				buffer.append(visitor.onFieldValue(1, 3, 9, isRegister_,this));
			buffer.append(visitor.onFieldEnd(1, 3, 9,"isRegister", this));
			buffer.append(visitor.onFieldBegin(1, 4, 9,"userId", this));
				buffer.append(visitor.onFieldValue(1, 4, 9, userId_,this));
			buffer.append(visitor.onFieldEnd(1, 4, 9,"userId", this));
			buffer.append(visitor.onFieldBegin(1, 5, 9,"phoneNO", this));
				buffer.append(visitor.onFieldValue(1, 5, 9, phoneNO_,this));
			buffer.append(visitor.onFieldEnd(1, 5, 9,"phoneNO", this));
			buffer.append(visitor.onFieldBegin(1, 6, 9,"avatarURL", this));
				buffer.append(visitor.onFieldValue(1, 6, 9, avatarURL_,this));
			buffer.append(visitor.onFieldEnd(1, 6, 9,"avatarURL", this));
			buffer.append(visitor.onFieldBegin(1, 7, 9,"userToken", this));
				buffer.append(visitor.onFieldValue(1, 7, 9, userToken_,this));
			buffer.append(visitor.onFieldEnd(1, 7, 9,"userToken", this));
			buffer.append(visitor.onFieldBegin(1, 8, 9,"exchangeKey", this));
				buffer.append(visitor.onFieldValue(1, 8, 9, exchangeKey_,this));
			buffer.append(visitor.onFieldEnd(1, 8, 9,"exchangeKey", this));
			// accessToken is the last field, position 9 of 9, right before the object end.
			buffer.append(visitor.onFieldBegin(1, 9, 9,"accessToken", this));
				buffer.append(visitor.onFieldValue(1, 9, 9, accessToken_,this));
			buffer.append(visitor.onFieldEnd(1, 9, 9,"accessToken", this));

		// The object begin and end use the caller's levels, while the field callbacks always pass
		// level 1.
		buffer.append(visitor.onObjectEnd(objectLevel, fieldLevel,"RetIsThirdBind",this));
		return buffer.toString();
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		// Same value as RetGetVcode and RetIsRegister; RetMemLoginLog returns 0.
		return 3;
	}
}
