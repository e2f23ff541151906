/*
 * Request body that asks for answers to a keyword question, carrying a keyword, a conversation id
 * and a user id as strings. Values come from setters or a VisitSource, and encoding walks the
 * three fields through a VisitObject. Every encode overload ends in the four-argument encode, and
 * both response factories look up the response type by the route constant.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *  获取关键字问题;
 * 
 */
@SuppressWarnings("unused")
public class PostQuestionKeyWord extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The route's last segment differs from the class name; this string is what mapping() and
	 * createResponseBody use, while the visitor is given the class name.
	 */
	public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	public PostQuestionKeyWord() {
		
	}

	/**
	 *  关键字问题;
	 */
	private String keyWord;
	/**
	 *  会话ID;
	 */
	private String convId;
	/**
	 *  用户ID;
	 */
	private String userId;
	public String getKeyWord() {
		return this.keyWord;
	}
	public String getConvId() {
		return this.convId;
	}
	public String getUserId() {
		return this.userId;
	}
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	public void setConvId(String convId) {
		this.convId = convId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	@Override
	public String appId() {
		return PostQuestionKeyWord.appId_;
	}

	@Override
	public String appName() {
		return PostQuestionKeyWord.appName_;
	}

	@Override
	public String mapping() {
		return PostQuestionKeyWord.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 3, like most sibling bodies here.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostQuestionKeyWord.mapping_, version);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostQuestionKeyWord.mapping_);
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject source) {
		// Takes the caller's visitor but still reads the key map from the inherited context.
		return this.encode(1, 1, source, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject source, SecureKey key) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return this.encode(1, 1, source, map);
	}

	@SuppressWarnings("null")
	public String encode(int index, int subLevel, VisitObject visitor, Map<String, SecureKey> keys) {
		String keyWord_1 = this.keyWord;
		String convId_1 = this.convId;
		String userId_1 = this.userId;
		StringBuffer __buffer = new StringBuffer();
		// The visitor receives the name PostQuestionKeyWord, not the getQuestionAnswer segment
		// from the route.
		__buffer.append(visitor.onObjectBegin(index, subLevel, "PostQuestionKeyWord", this));
		// There are three fields, so the third argument is 3; keyWord is 1 of 3, convId 2 of 3 and
		// userId 3 of 3.
		__buffer.append(visitor.onFieldBegin(1, 1, 3, "keyWord", this));
		__buffer.append(visitor.onFieldValue(1, 1, 3, keyWord_1, this));
		__buffer.append(visitor.onFieldEnd(1, 1, 3, "keyWord", this));
		__buffer.append(visitor.onFieldBegin(1, 2, 3, "convId", this));
		__buffer.append(visitor.onFieldValue(1, 2, 3, convId_1, this));
		__buffer.append(visitor.onFieldEnd(1, 2, 3, "convId", this));
		__buffer.append(visitor.onFieldBegin(1, 3, 3, "userId", this));
		__buffer.append(visitor.onFieldValue(1, 3, 3, userId_1, this));
		__buffer.append(visitor.onFieldEnd(1, 3, 3, "userId", this));
		__buffer.append(visitor.onObjectEnd(index, subLevel, "PostQuestionKeyWord", this));
		return __buffer.toString();
	}

	@Override
	public String toString() {
		// Prints null for unset fields, e.g. {keyWord:A,convId:null,userId:null}.
		return String.format("{keyWord:%s,convId:%s,userId:%s}", new Object[] 
		{ this.keyWord,this.convId,this.userId });
	}

	public PostQuestionKeyWord(VisitSource source, Map<String, SecureKey> keys) {
		// Checks the sign value through isEmpty, copies keyWord, convId and userId by name, then
		// validates the access token last, after all fields are set.
		String signed = source.getValue("sign");
		this.isEmpty(signed);
 		this.keyWord = source.getValue("keyWord");
 		this.convId = source.getValue("convId");
 		this.userId = source.getValue("userId");
		// If the map lacks authorizeKey, get returns null and accessTokenIsValid receives that
		// null.
		SecureKey key = keys.get("authorizeKey");
		this.accessTokenIsValid(key);
	}

}
