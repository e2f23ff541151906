/*
 * Request body tied to the listMail mapping of app mt, holding clientid, start, limit and appid as
 * strings. The VisitSource constructor recomputes a sign over clientid, start and limit and
 * compares it with the received sign before accepting any field. encode builds the same text from
 * the current fields and stores the result in the inherited sign. It then feeds all four fields
 * plus sign through the VisitObject callbacks. Both sides must join the same names in the same
 * order, or every signed request fails to match.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class postListMail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/listMail";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	// scalar field
	private String clientid;
	private String start;
	private String limit;
	private String appid;

	public postListMail() {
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
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String getAppid() {
		return appid;
	}

	public String getClientid() {
		return clientid;
	}

	public String getLimit() {
		return limit;
	}

	public String getStart() {
		return start;
	}

	public void setAppid(String appid_) {
		this.appid = appid_;
	}

	/**
	 * Overrides the base setter, so code holding only the base type can set clientid here.
	 */
	@Override
	public void setClientid(String clientid_) {
	    this.clientid = clientid_;
    }

	public void setLimit(String limit_) {
		this.limit = limit_;
	}

	public void setStart(String start_) {
		this.start = start_;
	}

    /**
     * On a sign mismatch, isValid is set false and the method returns before any field is filled,
     * so all four fields stay null; callers must check isValid rather than the fields. A missing,
     * blank or "null" sign skips the comparison and fills the fields as received.
     */
    public postListMail(VisitSource visit, Map<String, SecureKey> keys) {
        String sign = visit.getValue("sign");
        if (!isEmptyValue(sign)) {
            // For clientid=abc, start=0, limit=10 the text is clientid=abc&start=0&limit=10. appid
            // is not part of it. A missing value appends as the literal null, which matches what
            // encode produces for a null field.
            StringBuffer buffer = new StringBuffer();
            buffer.append("clientid").append("=");
            buffer.append(visit.getValue("clientid"));
            buffer.append("&").append("start").append("=");
            buffer.append(visit.getValue("start"));
            buffer.append("&").append("limit").append("=");
            buffer.append(visit.getValue("limit"));

            sign = new String(b.a(a.b(buffer.toString())));
            String sign2 = visit.getValue("sign");
            isValid = sign.equals(sign2);
            if (!isValid) {
                return;
            }
        }
        this.clientid = visit.getValue("clientid");
        this.start = visit.getValue("start");
        this.limit = visit.getValue("limit");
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
		// Only the given key is used, under its own name; the context's keys are set aside for
		// this call.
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
	 * Each call recomputes and overwrites the inherited sign before emitting it, so the sign sent
	 * always matches the current clientid, start and limit.
	 */
	private String encode(int level, int index, VisitObject visitor,Map<String, SecureKey> secureKeys) {
        String tmp0 = clientid;
        String tmp1 = start;
        String tmp2 = limit;
        String tmp3 = appid;
        StringBuffer buffer = new StringBuffer();
        buffer.append("clientid").append("=");
        buffer.append(tmp0);
        buffer.append("&").append("start").append("=");
        buffer.append(tmp1);
        buffer.append("&").append("limit").append("=");
        buffer.append(tmp2);

        sign = new String(b.a(a.b(buffer.toString())));

        // Positions run 1 to 5 with a total of 5 that counts sign, so adding a field means
        // renumbering every call below.
        return new StringBuffer()
		    .append(visitor.onObjectBegin(level, index,
		        postListMail.class.getSimpleName(), this))
		    .append(visitor.onFieldBegin(1, 1,
		        5, "clientid", this))
		    .append(visitor.onFieldValue(1, 1,
		        5, tmp0, this))
		    .append(visitor.onFieldEnd(1, 1,
		        5, "clientid", this))
		    .append(visitor.onFieldBegin(1, 2,
		        5, "start", this))
		    .append(visitor.onFieldValue(1, 2,
		        5, tmp1, this))
		    .append(visitor.onFieldEnd(1, 2,
		        5, "start", this))
		    .append(visitor.onFieldBegin(1, 3,
		        5, "limit", this))
		    .append(visitor.onFieldValue(1, 3,
		        5, tmp2, this))
		    .append(visitor.onFieldEnd(1, 3,
		        5, "limit", this))
		    .append(visitor.onFieldBegin(1, 4,
		        5, "appid", this))
		    .append(visitor.onFieldValue(1, 4,
		        5, tmp3, this))
		    .append(visitor.onFieldEnd(1, 4,
		        5, "appid", this))
            .append(visitor.onFieldBegin(1, 5,
                5, "sign", this))
            .append(visitor.onFieldValue(1, 5,
                5, sign, this))
            .append(visitor.onFieldEnd(1, 5,
                5, "sign", this))
		    .append(visitor.onObjectEnd(level, index,
		        postListMail.class.getSimpleName(), this))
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

	@Override
	public boolean isRequestBody() {
		return true;
	}

}
