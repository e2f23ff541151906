/*
 * Request body for the bikebht citycodeinfo endpoint, carrying area, city, beginindex and retcount
 * as plain strings. The VisitSource constructor copies the four values as received and then checks
 * the access token. encode emits them to the VisitObject in a fixed order, area, city, beginindex,
 * retcount. Nothing is encrypted or signed, and beginindex and retcount stay text, so they are
 * never parsed or range-checked.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCitycodeInfo extends AbstractWebAPIBody{

    //network property
    public static final String mapping_ = "/api/bikebht/device/citycodeinfo";
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    private static final long serialVersionUID = 1L;
    //property
    private String             area;
    /**
     * city is sent as given, alongside area. Neither value is checked for emptiness before
     * encoding.
     */
    private String             city;
    /**
     * Kept as a string. A value such as "0" or "abc" is passed through unchanged, because no
     * numeric parsing happens here.
     */
    private String             beginindex;
    private String             retcount;

    /**
     * All four fields stay null until their setters run. The visitor then receives null values for
     * any that were left unset.
     */
    public PostCitycodeInfo() {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping());
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getArea() {
        return area;
    }

    public String getBeginindex() {
        return beginindex;
    }

    public String getCity() {
        return city;
    }

    public String getRetcount() {
        return retcount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    @Override
    public String toString() {
        return String.format("{area:%s,city:%s,beginindex:%s,retcount:%s}", area, city, beginindex,
            retcount);
    }

    /**
     * Reads the four values by their exact field names from the source. No sign is compared and no
     * value is decrypted.
     */
    public PostCitycodeInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));
        area = visitSource.getValue("area");
        city = visitSource.getValue("city");
        beginindex = visitSource.getValue("beginindex");
        retcount = visitSource.getValue("retcount");
        // The access token is validated with the "authorizeKey" map entry once all four fields
        // have been read.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String instance) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping(), instance);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The key goes into a fresh map under its getName(). It changes nothing in the output,
        // since no field is encrypted.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }

    /**
     * Emits the object begin, then four field triples at depth 1, each with its 1-based position
     * and a total of 4, then the object end.
     */
    public String encode(int depth, int idx, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        StringBuffer sc = new StringBuffer();
        String area_ = area;
        String city_ = city;
        String beginindex_ = beginindex;
        String retcount_ = retcount;

        // -----Object[PostCitycodeInfo]---begin----
        sc.append(visitObject.onObjectBegin(depth, idx, "PostCitycodeInfo", this));
        // field:area(1)
        sc.append(visitObject.onFieldBegin(1, 1, 4, "area", this));
        // The second argument is the field's position, 1 to 4. A new field needs the next
        // position, and the total of 4 must be raised on every call.
        sc.append(visitObject.onFieldValue(1, 1, 4, area_, this));
        sc.append(visitObject.onFieldEnd(1, 1, 4, "area", this));
        // field:city(1)
        sc.append(visitObject.onFieldBegin(1, 2, 4, "city", this));
        sc.append(visitObject.onFieldValue(1, 2, 4, city_, this));
        sc.append(visitObject.onFieldEnd(1, 2, 4, "city", this));
        // field:beginindex(1)
        sc.append(visitObject.onFieldBegin(1, 3, 4, "beginindex", this));
        sc.append(visitObject.onFieldValue(1, 3, 4, beginindex_, this));
        sc.append(visitObject.onFieldEnd(1, 3, 4, "beginindex", this));
        // field:retcount(1)
        sc.append(visitObject.onFieldBegin(1, 4, 4, "retcount", this));
        sc.append(visitObject.onFieldValue(1, 4, 4, retcount_, this));
        sc.append(visitObject.onFieldEnd(1, 4, 4, "retcount", this));
        // The end call uses the caller's depth and idx, which nested encoding can set to something
        // other than 1.
        sc.append(visitObject.onObjectEnd(depth, idx, "PostCitycodeInfo", this));
        // -----Object[PostCitycodeInfo]---end----

        return sc.toString();
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        // The value is returned unchanged to the base class.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
