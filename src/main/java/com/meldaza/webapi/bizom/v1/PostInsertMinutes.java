/*
 * Request body carrying a question entry of type, name, company and question, built by setters or
 * from a VisitSource. It is encoded by walking the four fields through a VisitObject. Identity
 * methods return the static route and application constants. Every encode overload ends in the
 * four-argument encode, with the inherited context supplying the visitor and keys when the caller
 * gives none.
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
 *  保存会议记录;
 * 
 */
@SuppressWarnings("unused")
public class PostInsertMinutes extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Route shared by mapping() and the response-body lookups in both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/bizom/record/insertMinutes";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	public PostInsertMinutes() {
		
	}

	/**
	 *  提问类型;
	 */
	private String type;
	/**
	 *  提问人姓名;
	 */
	private String name;
	/**
	 *  提问人所在公司;
	 */
	private String company;
	/**
	 *  提问人问题;
	 */
	private String question;
	public String getType() {
		return this.type;
	}
	public String getName() {
		return this.name;
	}
	public String getCompany() {
		return this.company;
	}
	public String getQuestion() {
		return this.question;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	
	@Override
	public String appId() {
		return PostInsertMinutes.appId_;
	}

	@Override
	public String appName() {
		return PostInsertMinutes.appName_;
	}

	@Override
	public String mapping() {
		return PostInsertMinutes.mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 3, the same value as the module, feedback and keyword bodies.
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
		return (T)this.context.createResponseBody(PostInsertMinutes.mapping_, version);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostInsertMinutes.mapping_);
	}

	@Override
	public String encode() {
		// Reads both the visitor and the key map from the inherited context, so that context must
		// be available before this overload is called.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject source) {
		return this.encode(1, 1, source, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the one key in a new single-entry map under key.getName(), matching the map type
		// the four-argument encode expects.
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
		String type_1 = this.type;
		String name_1 = this.name;
		String company_1 = this.company;
		String question_1 = this.question;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(visitor.onObjectBegin(index, subLevel, "PostInsertMinutes", this));
		// There are four fields, so the third argument is 4 and positions run from 1 to 4;
		// question is emitted last as position 4 of 4.
		__buffer.append(visitor.onFieldBegin(1, 1, 4, "type", this));
		__buffer.append(visitor.onFieldValue(1, 1, 4, type_1, this));
		__buffer.append(visitor.onFieldEnd(1, 1, 4, "type", this));
		__buffer.append(visitor.onFieldBegin(1, 2, 4, "name", this));
		__buffer.append(visitor.onFieldValue(1, 2, 4, name_1, this));
		__buffer.append(visitor.onFieldEnd(1, 2, 4, "name", this));
		__buffer.append(visitor.onFieldBegin(1, 3, 4, "company", this));
		__buffer.append(visitor.onFieldValue(1, 3, 4, company_1, this));
		__buffer.append(visitor.onFieldEnd(1, 3, 4, "company", this));
		__buffer.append(visitor.onFieldBegin(1, 4, 4, "question", this));
		__buffer.append(visitor.onFieldValue(1, 4, 4, question_1, this));
		__buffer.append(visitor.onFieldEnd(1, 4, 4, "question", this));
		__buffer.append(visitor.onObjectEnd(index, subLevel, "PostInsertMinutes", this));
		return __buffer.toString();
	}

	@Override
	public String toString() {
		// Null fields appear as null, for example {type:null,name:null,company:null,question:null}
		// for a freshly constructed body.
		return String.format("{type:%s,name:%s,company:%s,question:%s}", new Object[] 
		{ this.type,this.name,this.company,this.question });
	}

	public PostInsertMinutes(VisitSource source, Map<String, SecureKey> keys) {
		// The sign value is checked through isEmpty before any field is read, and the four fields
		// are copied by name before the authorizeKey is passed to accessTokenIsValid.
		String signed = source.getValue("sign");
		this.isEmpty(signed);
 		this.type = source.getValue("type");
 		this.name = source.getValue("name");
 		this.company = source.getValue("company");
 		this.question = source.getValue("question");
		// If the map has no authorizeKey entry, get returns null and that null is passed on.
		SecureKey key = keys.get("authorizeKey");
		this.accessTokenIsValid(key);
	}

}
