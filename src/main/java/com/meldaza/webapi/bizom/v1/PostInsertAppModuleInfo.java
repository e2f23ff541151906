/*
 * Request body for inserting an application module record, holding nine string fields that are
 * filled through setters or from a VisitSource. The body is turned into text by walking those
 * fields through a VisitObject. mapping, appName and appId return the static constants, which tie
 * the body to its route and application. Every encode overload ends in the four-argument encode,
 * and the inherited context supplies the visitor and keys when the caller gives none. The
 * response-body factories look up a response type by the same route string.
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
 *  应用模块信息;
 * 
 */
@SuppressWarnings("unused")
public class PostInsertAppModuleInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Route returned by mapping() and also used as the lookup key in both createResponseBody
	 * overloads, so the route and the response type always stay matched.
	 */
	public static final String mapping_ = "/api/bizom/app/module/insertAppModuleInfo";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	/**
	 * No-argument form for building a body in code through setters; encode() then reads its
	 * visitor and keys from the inherited context.
	 */
	public PostInsertAppModuleInfo() {
		
	}

	/**
	 *  应用模块信息ID;
	 */
	private String id;
	/**
	 *  模块名称;
	 */
	private String name;
	/**
	 *  关键词;
	 */
	private String keyWords;
	/**
	 *  链接地址;
	 */
	private String url;
	/**
	 *  链接类型;
	 */
	private String urlType;
	/**
	 *  是否使用;
	 */
	private String isUsing;
	/**
	 *  创建人;
	 */
	private String creator;
	/**
	 *  备注;
	 */
	private String remark;
	/**
	 *  更新人;
	 */
	private String updator;
	public String getId() {
		return this.id;
	}
	public String getName() {
		return this.name;
	}
	public String getKeyWords() {
		return this.keyWords;
	}
	public String getUrl() {
		return this.url;
	}
	public String getUrlType() {
		return this.urlType;
	}
	public String getIsUsing() {
		return this.isUsing;
	}
	public String getCreator() {
		return this.creator;
	}
	public String getRemark() {
		return this.remark;
	}
	public String getUpdator() {
		return this.updator;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUrlType(String urlType) {
		this.urlType = urlType;
	}
	public void setIsUsing(String isUsing) {
		this.isUsing = isUsing;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setUpdator(String updator) {
		this.updator = updator;
	}
	
	@Override
	public String appId() {
		return PostInsertAppModuleInfo.appId_;
	}

	@Override
	public String appName() {
		return PostInsertAppModuleInfo.appName_;
	}

	@Override
	public String mapping() {
		return PostInsertAppModuleInfo.mapping_;
	}

	/**
	 * Fixed value for this class: this body and the minutes, feedback and keyword bodies return 3,
	 * while PostListRankUser returns 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		// isRequestBody is hard-wired to true here, so this guard can only throw if a subclass
		// overrides it to return false.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostInsertAppModuleInfo.mapping_, version);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostInsertAppModuleInfo.mapping_);
	}

	@Override
	public String encode() {
		// Passes index 1 and subLevel 1, which reach onObjectBegin and onObjectEnd unchanged,
		// together with the context's visitor object and secure-key map.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject source) {
		return this.encode(1, 1, source, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A single key is wrapped in a fresh one-entry map under its own name, so the
		// four-argument encode always receives the same map shape as the context keys.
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
		// Each field is read once into a local before emission, and the visitor calls then run in
		// a fixed order: object begin, then begin/value/end for each field, then object end.
		String id_1 = this.id;
		String name_1 = this.name;
		String keyWords_1 = this.keyWords;
		String url_1 = this.url;
		String urlType_1 = this.urlType;
		String isUsing_1 = this.isUsing;
		String creator_1 = this.creator;
		String remark_1 = this.remark;
		String updator_1 = this.updator;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(visitor.onObjectBegin(index, subLevel, "PostInsertAppModuleInfo", this));
		// Every field call passes the field's position second and the field count, 9, third; for
		// example updator goes out as position 9 of 9, so adding a field means renumbering that
		// third argument on every call.
		__buffer.append(visitor.onFieldBegin(1, 1, 9, "id", this));
		__buffer.append(visitor.onFieldValue(1, 1, 9, id_1, this));
		__buffer.append(visitor.onFieldEnd(1, 1, 9, "id", this));
		__buffer.append(visitor.onFieldBegin(1, 2, 9, "name", this));
		__buffer.append(visitor.onFieldValue(1, 2, 9, name_1, this));
		__buffer.append(visitor.onFieldEnd(1, 2, 9, "name", this));
		__buffer.append(visitor.onFieldBegin(1, 3, 9, "keyWords", this));
		__buffer.append(visitor.onFieldValue(1, 3, 9, keyWords_1, this));
		__buffer.append(visitor.onFieldEnd(1, 3, 9, "keyWords", this));
		__buffer.append(visitor.onFieldBegin(1, 4, 9, "url", this));
		__buffer.append(visitor.onFieldValue(1, 4, 9, url_1, this));
		__buffer.append(visitor.onFieldEnd(1, 4, 9, "url", this));
		__buffer.append(visitor.onFieldBegin(1, 5, 9, "urlType", this));
		__buffer.append(visitor.onFieldValue(1, 5, 9, urlType_1, this));
		__buffer.append(visitor.onFieldEnd(1, 5, 9, "urlType", this));
		__buffer.append(visitor.onFieldBegin(1, 6, 9, "isUsing", this));
		__buffer.append(visitor.onFieldValue(1, 6, 9, isUsing_1, this));
		__buffer.append(visitor.onFieldEnd(1, 6, 9, "isUsing", this));
		__buffer.append(visitor.onFieldBegin(1, 7, 9, "creator", this));
		__buffer.append(visitor.onFieldValue(1, 7, 9, creator_1, this));
		__buffer.append(visitor.onFieldEnd(1, 7, 9, "creator", this));
		__buffer.append(visitor.onFieldBegin(1, 8, 9, "remark", this));
		__buffer.append(visitor.onFieldValue(1, 8, 9, remark_1, this));
		__buffer.append(visitor.onFieldEnd(1, 8, 9, "remark", this));
		__buffer.append(visitor.onFieldBegin(1, 9, 9, "updator", this));
		__buffer.append(visitor.onFieldValue(1, 9, 9, updator_1, this));
		__buffer.append(visitor.onFieldEnd(1, 9, 9, "updator", this));
		__buffer.append(visitor.onObjectEnd(index, subLevel, "PostInsertAppModuleInfo", this));
		// The result is the plain concatenation of the visitor's return values in call order.
		return __buffer.toString();
	}

	@Override
	public String toString() {
		// Null fields print as null through %s, so a body with only name set to A gives
		// {id:null,name:A,keyWords:null,...}.
		return String.format("{id:%s,name:%s,keyWords:%s,url:%s,urlType:%s,isUsing:%s,creator:%s,remark:%s,updator:%s}", new Object[] 
		{ this.id,this.name,this.keyWords,this.url,this.urlType,this.isUsing,this.creator,this.remark,this.updator });
	}

	public PostInsertAppModuleInfo(VisitSource source, Map<String, SecureKey> keys) {
		// Builds the body from incoming request parameters: the sign value is passed to isEmpty
		// first, then each field is copied from the parameter of the same name, and only after all
		// are set is the authorizeKey entry handed to accessTokenIsValid.
		String signed = source.getValue("sign");
		this.isEmpty(signed);
 		this.id = source.getValue("id");
 		this.name = source.getValue("name");
 		this.keyWords = source.getValue("keyWords");
 		this.url = source.getValue("url");
 		this.urlType = source.getValue("urlType");
 		this.isUsing = source.getValue("isUsing");
 		this.creator = source.getValue("creator");
 		this.remark = source.getValue("remark");
 		this.updator = source.getValue("updator");
		// Map.get returns null when there is no authorizeKey entry, and that null is what
		// accessTokenIsValid then receives.
		SecureKey key = keys.get("authorizeKey");
		this.accessTokenIsValid(key);
	}

}
