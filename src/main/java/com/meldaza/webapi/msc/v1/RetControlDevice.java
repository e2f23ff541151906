/*
 * Holds the two-string result (retcode, retmsg) for the controlDevice mapping of the msc
 * application, and converts it to and from its wire form. An instance is either created empty and
 * filled through setters, or rebuilt from a VisitSource that supplies each value by key. Encoding
 * walks the fields in a fixed order through a VisitObject and joins the strings its callbacks
 * return. Every public encode overload ends in the four-argument form, taking the visitor and key
 * map from the inherited context when they are not passed in.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetControlDevice extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    public static final String mapping_ = "/api/msc/business/controlDevice";
    private String retcode;
    private String retmsg;

    public RetControlDevice(){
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
        return 3;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        // Returning false marks this type as a response, which is what makes both
        // createResponseBody overloads throw.
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is fixed to false, so this check fails on every call and the method always
        // ends in the RuntimeException.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.createResponseBody(mapping_, mapping);
    }

    @Override
    public String encode() {
        // A top-level body is position 1 of 1; both the visitor and the key map come from the
        // inherited context, so context must be set before this is called.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A one-entry map keyed by the key's own name replaces the context's keys; a null
        // secureKey fails with a NullPointerException at getName.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * i and i2 go only to the object begin and end callbacks; each field call instead gets 1, the
     * field's 1-based position and the field total of 2.
     */
    public String encode(int i, int i2, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        // Each field is read once into a local, so its begin, value and end calls all see the same
        // value.
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        StringBuffer __sb = new StringBuffer();
        // The result is the callbacks' strings in call order: object begin, begin/value/end for
        // retcode, the same for retmsg, then object end, so reordering these lines changes the
        // encoded text.
        __sb.append(visitor.onObjectBegin(i, i2, "RetControlDevice", this));
        __sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldValue(1, 1, 2, retcode, this));
        __sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
        __sb.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
        __sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
        __sb.append(visitor.onObjectEnd(i, i2, "RetControlDevice", this));
        return __sb.toString();
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // String.format prints null as the text null, so an unfilled body shows
        // {retcode:null,retmsg:null}.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
    }

    public RetControlDevice(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // The sign value is read before any field; retcode and retmsg then take exactly what
        // getValue returns for their keys, with no conversion.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        this.retcode = visitSource.getValue("retcode");

        this.retmsg = visitSource.getValue("retmsg");
    }
}
