/*
 * Request body tied to the submitMail mapping of app mt, carrying title, content, clientid, cityId
 * and appid as strings. The VisitSource constructor copies each of the five parameters by its
 * exact name. encode sends them, followed by the inherited sign, through the VisitObject callbacks
 * in declaration order. Nothing here computes or compares a sign and no value is encrypted, so
 * what goes out is the field values as set. The shared context must be present for the no-argument
 * encode and for creating the response body tied to the same mapping.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class postSubmitMail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/submitMail";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	// scalar field
	private String title;
	private String content;
	private String clientid;
	private String cityId;
	private String appid;

	public postSubmitMail() {
	}

	// true when the value is null, blank or the text "null"
	private boolean isEmptyValue(Object o) {
		if (o == null) {
			return true;
		}
		String s = o.toString();
		return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The response comes from the context by this request's mapping, so request and response
		// stay paired by the same path.
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String getAppid() {
		return appid;
	}

	public String getCityId() {
		return cityId;
	}

	public String getClientid() {
		return clientid;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public void setAppid(String appid_) {
		this.appid = appid_;
	}

	public void setCityId(String cityId_) {
		this.cityId = cityId_;
	}

	/**
	 * Overrides the base setter, so base-typed code setting clientid reaches this field.
	 */
	@Override
	public void setClientid(String clientid_) {
	    this.clientid = clientid_;
    }

	public void setContent(String content_) {
		this.content = content_;
	}

	public void setTitle(String title_) {
		this.title = title_;
	}

    /**
     * Takes all five values as received, with no decryption and no sign comparison. keys is not
     * read, so every field holds exactly the received text.
     */
    public postSubmitMail(VisitSource visit, Map<String, SecureKey> keys) {
        isEmptyValue(visit.getValue("sign"));
        this.title = visit.getValue("title");
        this.content = visit.getValue("content");
        this.clientid = visit.getValue("clientid");
        this.cityId = visit.getValue("cityId");
        this.appid = visit.getValue("appid");
    }

	@Override
	public <T extends WebAPIBody> T createResponseBody(String variant) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, variant);
	}

	@Override
	public String encode(VisitObject visitorObject) {
		return encode(1, 1,visitorObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey newKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(newKey.getName(), newKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),secureMap);
	}

	@Override
	public String encode(VisitObject visitorObject, SecureKey newKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(newKey.getName(), newKey);
		return encode(1, 1,visitorObject, secureMap);
	}

	/**
	 * Copies the fields into locals before emitting. sign is sent as the inherited field holds it,
	 * since this class never assigns it, so its value depends on whatever set it last.
	 */
	private String encode(int level, int index, VisitObject visitor,Map<String, SecureKey> secureKeys) {
        String tmp0 = title;
        String tmp1 = content;
        String tmp2 = clientid;
        String tmp3 = cityId;
        String tmp4 = appid;

        // Positions 1 to 6 with a total of 6 count sign as the sixth field. Inserting a field
        // means renumbering every later call and raising all the totals.
        return new StringBuffer()
		    .append(visitor.onObjectBegin(level, index,
		        postSubmitMail.class.getSimpleName(), this))
		    .append(visitor.onFieldBegin(1, 1,
		        6, "title", this))
		    .append(visitor.onFieldValue(1, 1,
		        6, tmp0, this))
		    .append(visitor.onFieldEnd(1, 1,
		        6, "title", this))
		    .append(visitor.onFieldBegin(1, 2,
		        6, "content", this))
		    .append(visitor.onFieldValue(1, 2,
		        6, tmp1, this))
		    .append(visitor.onFieldEnd(1, 2,
		        6, "content", this))
		    .append(visitor.onFieldBegin(1, 3,
		        6, "clientid", this))
		    .append(visitor.onFieldValue(1, 3,
		        6, tmp2, this))
		    .append(visitor.onFieldEnd(1, 3,
		        6, "clientid", this))
		    .append(visitor.onFieldBegin(1, 4,
		        6, "cityId", this))
		    .append(visitor.onFieldValue(1, 4,
		        6, tmp3, this))
		    .append(visitor.onFieldEnd(1, 4,
		        6, "cityId", this))
		    .append(visitor.onFieldBegin(1, 5,
		        6, "appid", this))
		    .append(visitor.onFieldValue(1, 5,
		        6, tmp4, this))
		    .append(visitor.onFieldEnd(1, 5,
		        6, "appid", this))
		    .append(visitor.onFieldBegin(1, 6,
		        6, "sign", this))
		    .append(visitor.onFieldValue(1, 6,
		        6, sign, this))
		    .append(visitor.onFieldEnd(1, 6,
		        6, "sign", this))
		    .append(visitor.onObjectEnd(level, index,
		        postSubmitMail.class.getSimpleName(), this))
            .toString();
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * Returning true is what keeps both createResponseBody guards from throwing.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}

}
