/*
 * Holds the two-string result (retcode, retmsg) for the devLifecycle mapping of the msc
 * application and moves it between object and wire form. Values arrive either through setters or
 * from a VisitSource keyed by field name. The encode overloads converge on the four-argument
 * method, which frames the two fields with object begin and end callbacks on a VisitObject and
 * concatenates the returned strings. If the caller passes no visitor or key map, the inherited
 * context supplies it.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDevlifecycle extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    public static final String mapping_ = "/api/msc/business/devLifecycle";
    private String retcode;
    private String retmsg;

    public RetDevlifecycle(){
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
        // Always false, which turns both createResponseBody overloads into calls that throw.
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // With isRequestBody returning false, this branch is taken on every call, so the context
        // line below is not reached.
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
        // The top-level object gets position 1 of 1; visitor and keys are taken from context, so
        // it must be set first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map under secureKey.getName(); a null key throws a
        // NullPointerException here.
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
     * i and i2 position this object among siblings and go only to the frame callbacks; each field
     * call gets 1, its own position and the total of 2.
     */
    public String encode(int i, int i2, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        StringBuffer __sb = new StringBuffer();
        // The callbacks run in a fixed sequence (frame begin, retcode triple, retmsg triple, frame
        // end), and their strings are appended in that order.
        __sb.append(visitor.onObjectBegin(i, i2, "RetDevlifecycle", this));
        __sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldValue(1, 1, 2, retcode, this));
        __sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
        __sb.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
        __sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
        __sb.append(visitor.onObjectEnd(i, i2, "RetDevlifecycle", this));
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
        // Null fields appear as the text null, for example {retcode:null,retmsg:null}.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
    }

    public RetDevlifecycle(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // Reads sign before the fields; retcode and retmsg are stored exactly as getValue returns
        // them.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        this.retcode = visitSource.getValue("retcode");

        this.retmsg = visitSource.getValue("retmsg");
    }
}
