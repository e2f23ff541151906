/*
 * Holds the title and type for the rich-text query route and writes them out as a fixed sequence
 * of visitor callbacks. The two-argument constructor fills both fields from a VisitSource, then
 * runs the inherited token check with the "authorizeKey" entry. The encode overloads supply the
 * visitor and keys, either from the context or from the caller, and all of them end in the
 * four-argument encode.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRichText extends AbstractWebAPIBody {

	public final static String mapping_ = "/api/bizom/manager/queryRichText";

	public final static String appId_ = "23";

	public final static String appName_ = "bizom";

	private static final long serialVersionUID = 1L;

	public PostRichText() {
		super();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_);
	  }

	/**
	 * Needs the inherited context set, because the visitor and the key map both come from it.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	private String 		title;

	private String 		type;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String toString() {
		return String.format("{title:%s,type:%s}", title, type);
	}

	/**
	 * Runs the token check only after both fields are read. secureKeys must be non-null, since get
	 * is called on it directly.
	 */
	public PostRichText(VisitSource visitSource, Map<String,SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		title = visitSource.getValue("title");
		type = visitSource.getValue("type");

		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	public boolean isRequestBody() {
		return true;
	}


	public <T extends WebAPIBody> T createResponseBody(String argument) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_, argument);
	  }


	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys());
	}


	/**
	 * The new map holds just this key under its getName(). The four-argument encode here never
	 * reads the map, so the key has no effect on the output.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}


	public String encode(VisitObject out, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, out, secureKeys);
	}


	/**
	 * Returns 3, where the other three bodies in this package return 0.
	 */
	public int getServerMode() {
		return 3;
	}


	public String mapping() {
		return mapping_;
	}


	public String appId() {
		return appId_;
	}


	public String appName() {
		return appName_;
	}

	/**
	 * With two fields, the field callbacks run as (1, 1, 2) for title and (1, 2, 2) for type.
	 * start and step reach only the object begin and end callbacks, and the visitor's strings are
	 * joined in that order.
	 */
	public String encode(int start, int step, VisitObject out, Map<String,SecureKey> secureKeys) {
		String title_ = this.title;
		String type_ = this.type;
		StringBuffer result_ = new StringBuffer();
		result_.append(out.onObjectBegin(start, step, "PostRichText", this));
		result_.append(out.onFieldBegin(1, 1, 2, "title", this));
		result_.append(out.onFieldValue(1, 1, 2, title_, this));
		result_.append(out.onFieldEnd(1, 1, 2, "title", this));
		result_.append(out.onFieldBegin(1, 2, 2, "type", this));
		result_.append(out.onFieldValue(1, 2, 2, type_, this));
		result_.append(out.onFieldEnd(1, 2, 2, "type", this));
		result_.append(out.onObjectEnd(start, step, "PostRichText", this));
		return result_.toString();
	}

}
