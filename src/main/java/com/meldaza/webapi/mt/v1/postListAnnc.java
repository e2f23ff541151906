/*
 * Request body tied to the mapping in mapping_ under app mt, carrying a single appid. The
 * VisitSource constructor fills appid from the received parameters. Every encode overload ends in
 * the private encode, which passes appid and then sign to a VisitObject between object begin and
 * end callbacks and joins the strings those callbacks return. createResponseBody asks the shared
 * context for the response bound to the same mapping, so context must be set before either encode
 * or createResponseBody is used.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class postListAnnc extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/listAnnc";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	// scalar field
	private String appid;

	public postListAnnc() {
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
		return 1;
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

	public void setAppid(String appid_) {
		this.appid = appid_;
	}

    /**
     * Builds the body from received parameters without consulting keys, so appid holds exactly the
     * text that arrived.
     */
    public postListAnnc(VisitSource visit, Map<String, SecureKey> keys) {
        isEmptyValue(visit.getValue("sign"));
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
		// A fresh one-entry map keyed by the key's own name takes the place of the context's key
		// map for this call only.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),secureMap);
	}

	@Override
	public String encode(VisitObject visitorObject, SecureKey newKey) {
		Map<String, SecureKey> secureMap = new HashMap<String, SecureKey>();
		secureMap.put(newKey.getName(), newKey);
		return encode(1, 1,visitorObject, secureMap);
	}

	/**
	 * Emits fields in a fixed order: appid at position 1, then sign at position 2, each with a
	 * total of 2. sign is the inherited field as it stands, since nothing in this class assigns
	 * it. Adding a field means raising every total and renumbering the positions.
	 */
	private String encode(int level, int index, VisitObject visitor,Map<String, SecureKey> secureKeys) {
        return new StringBuffer()
		    .append(visitor.onObjectBegin(level, index,
		        postListAnnc.class.getSimpleName(), this))
		    .append(visitor.onFieldBegin(1, 1,
		        2, "appid", this))
		    .append(visitor.onFieldValue(1, 1,
		        2, appid, this))
		    .append(visitor.onFieldEnd(1, 1,
		        2, "appid", this))
            .append(visitor.onFieldBegin(1, 2,
                2, "sign", this))
            .append(visitor.onFieldValue(1, 2,
                2, sign, this))
            .append(visitor.onFieldEnd(1, 2,
                2, "sign", this))
		    .append(visitor.onObjectEnd(level, index,
		        postListAnnc.class.getSimpleName(), this))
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
		// Always true here, which is what lets both createResponseBody guards pass.
		return true;
	}

}
