/*
 * Request body that reports whether an answer was useful, holding an id and a useful flag as
 * strings. The two fields are filled through setters or from a VisitSource and encoded by walking
 * them through a VisitObject. The encode overloads and response factories share one route constant
 * and one delegation path through the four-argument encode.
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
 *  返回问答是否有用;
 * 
 */
@SuppressWarnings("unused")
public class PostQAFeedback extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Route returned by mapping() and used to look up the matching response body.
	 */
	public static final String mapping_ = "/api/bizom/advisory/QAFeedback";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	public PostQAFeedback() {
		
	}

	/**
	 *  问题ID;
	 */
	private String id;
	/**
	 *  是否有用;
	 */
	private String useful;
	public String getId() {
		return this.id;
	}
	public String getUseful() {
		return this.useful;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setUseful(String useful) {
		this.useful = useful;
	}
	
	@Override
	public String appId() {
		return PostQAFeedback.appId_;
	}

	@Override
	public String appName() {
		return PostQAFeedback.appName_;
	}

	@Override
	public String mapping() {
		return PostQAFeedback.mapping_;
	}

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
		// The guard cannot fire here because isRequestBody is fixed to true; it only matters if a
		// subclass overrides that method.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostQAFeedback.mapping_, version);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostQAFeedback.mapping_);
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject source) {
		return this.encode(1, 1, source, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The single key is placed in a new map under its own name so the four-argument encode
		// receives a map in every case.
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
		String id_1 = this.id;
		String useful_1 = this.useful;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(visitor.onObjectBegin(index, subLevel, "PostQAFeedback", this));
		// Two fields: id goes out as position 1 of 2 and useful as position 2 of 2.
		__buffer.append(visitor.onFieldBegin(1, 1, 2, "id", this));
		__buffer.append(visitor.onFieldValue(1, 1, 2, id_1, this));
		__buffer.append(visitor.onFieldEnd(1, 1, 2, "id", this));
		__buffer.append(visitor.onFieldBegin(1, 2, 2, "useful", this));
		__buffer.append(visitor.onFieldValue(1, 2, 2, useful_1, this));
		__buffer.append(visitor.onFieldEnd(1, 2, 2, "useful", this));
		__buffer.append(visitor.onObjectEnd(index, subLevel, "PostQAFeedback", this));
		return __buffer.toString();
	}

	@Override
	public String toString() {
		return String.format("{id:%s,useful:%s}", new Object[] 
		{ this.id,this.useful });
	}

	public PostQAFeedback(VisitSource source, Map<String, SecureKey> keys) {
		// The sign value is passed to isEmpty first; id and useful are then copied by name, and
		// the authorizeKey lookup and token check run last.
		String signed = source.getValue("sign");
		this.isEmpty(signed);
 		this.id = source.getValue("id");
 		// useful stays the raw parameter string, with no boolean conversion.
 		this.useful = source.getValue("useful");
		SecureKey key = keys.get("authorizeKey");
		this.accessTokenIsValid(key);
	}

}
