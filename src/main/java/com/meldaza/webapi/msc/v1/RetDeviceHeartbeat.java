/*
 * Carries the two-string reply (retcode, message) for the deviceHeartbeat mapping of the msc
 * application, and converts it to and from its wire form. It can be filled through setters, or
 * rebuilt from a VisitSource whose values are looked up by key. The encode overloads all reach the
 * four-argument form, which emits an object frame around two field triples through the given
 * VisitObject. The context supplies the visitor and key map whenever a caller leaves them out.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDeviceHeartbeat extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    public static final String mapping_ = "/api/msc/business/deviceHeartbeat";
    private String retcode;
    /**
     * Unlike the sibling bodies, the second field is named message rather than retmsg, and that
     * name is used both as the encoded field name and as the decoding key.
     */
    private String message;

    public RetDeviceHeartbeat(){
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
        // A fixed false marks this as a response, so neither createResponseBody overload can
        // return normally.
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Because isRequestBody always returns false, every call throws here before the context is
        // consulted.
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
        // Uses position 1 of 1 and takes the visitor and key map from context, which therefore has
        // to be present.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key is wrapped in a map under its own name; passing null raises a
        // NullPointerException at getName.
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
     * i and i2 reach only the object frame callbacks; the field callbacks receive 1, the field's
     * position (1 or 2) and the total of 2.
     */
    public String encode(int i, int i2, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String message = this.message;
        StringBuffer __sb = new StringBuffer();
        // Output order is fixed: object begin, retcode's begin/value/end, message's
        // begin/value/end, object end; the returned string is those results joined.
        __sb.append(visitor.onObjectBegin(i, i2, "RetDeviceHeartbeat", this));
        __sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldValue(1, 1, 2, retcode, this));
        __sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        __sb.append(visitor.onFieldBegin(1, 2, 2, "message", this));
        __sb.append(visitor.onFieldValue(1, 2, 2, message, this));
        __sb.append(visitor.onFieldEnd(1, 2, 2, "message", this));
        __sb.append(visitor.onObjectEnd(i, i2, "RetDeviceHeartbeat", this));
        return __sb.toString();
    }

    public String getMessage() {
        return message;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String toString() {
        // Unset fields format as null, for example {retcode:null,message:null}.
        return String.format("{retcode:%s,message:%s}", retcode, message);
    }

    public RetDeviceHeartbeat(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // sign is read first; retcode and message are then copied as strings straight from their
        // keys.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        this.retcode = visitSource.getValue("retcode");

        this.message = visitSource.getValue("message");
    }
}
