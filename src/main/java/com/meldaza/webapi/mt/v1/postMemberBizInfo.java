/*
 * Request body tied to the memberbizinfo mapping of app mt, carrying only clientid. The
 * VisitSource constructor checks the received sign against one recomputed from clientid. encode
 * recomputes it the same way into the inherited sign before emitting clientid and sign through the
 * VisitObject callbacks. The context supplies the default visitor and keys and creates the
 * response body for the same mapping.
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

public class postMemberBizInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/business/memberbizinfo";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	// scalar field
	private String clientid;

	public postMemberBizInfo() {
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

	public String getClientid() {
		return clientid;
	}

	@Override
	public void setClientid(String clientid_) {
	    this.clientid = clientid_;
    }

    /**
     * When a non-empty sign arrives, clientid is taken only if the recomputed sign equals it;
     * otherwise isValid becomes false and clientid stays null. An absent sign leaves isValid
     * untouched and takes clientid as received.
     */
    public postMemberBizInfo(VisitSource visit, Map<String, SecureKey> keys) {
        String sign = visit.getValue("sign");
        if (!isEmptyValue(sign)) {
            // The signed text is just clientid=<value>, for example clientid=42 for a client id of
            // 42. A missing clientid yields clientid=null on both sides.
            StringBuffer buffer = new StringBuffer();
            buffer.append("clientid").append("=");
            buffer.append(visit.getValue("clientid"));

            sign = new String(b.a(a.b(buffer.toString())));
            String sign2 = visit.getValue("sign");
            isValid = sign.equals(sign2);
            if (!isValid) {
                return;
            }
        }
        this.clientid = visit.getValue("clientid");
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
		// Wraps the single key in a fresh map, so the context's own key map is neither used nor
		// changed by this call.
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
	 * Recomputes sign from the current clientid on every call, so a later setClientid shows up in
	 * the next encode. Emits clientid at position 1 and sign at position 2, total 2.
	 */
	private String encode(int level, int index, VisitObject visitor,Map<String, SecureKey> secureKeys) {
        String tmp0 = clientid;
        StringBuffer buffer = new StringBuffer();
        buffer.append("clientid").append("=");
        buffer.append(tmp0);

        sign = new String(b.a(a.b(buffer.toString())));

        return new StringBuffer()
		    .append(visitor.onObjectBegin(level, index,
		        postMemberBizInfo.class.getSimpleName(), this))
		    .append(visitor.onFieldBegin(1, 1,
		        2, "clientid", this))
		    .append(visitor.onFieldValue(1, 1,
		        2, tmp0, this))
		    .append(visitor.onFieldEnd(1, 1,
		        2, "clientid", this))
            .append(visitor.onFieldBegin(1, 2,
                2, "sign", this))
            .append(visitor.onFieldValue(1, 2,
                2, sign, this))
            .append(visitor.onFieldEnd(1, 2,
                2, "sign", this))
		    .append(visitor.onObjectEnd(level, index,
		        postMemberBizInfo.class.getSimpleName(), this))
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
	 * Fixed to true, so the createResponseBody guards never throw for this class itself.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}

}
