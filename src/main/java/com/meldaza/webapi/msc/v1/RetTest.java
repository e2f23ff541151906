/*
 * Carries the two-field response (retcode, retmsg) for the test mapping and turns it into text
 * through a VisitObject. Fields come either from a parsed VisitSource or from the setters. All
 * encode overloads forward to the four-argument encode, which emits object-begin, a
 * begin/value/end triple for each field and object-end, in that order. The overloads without a
 * visitor or key take them from the inherited context, which therefore has to be set first.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTest extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Handed to context.createResponseBody as the lookup key, so it has to match the context's
     * path exactly.
     */
    public static final String mapping_ = "/api/msc/business/test";

    public static final String appName_ = "msc";
    public static final String appId_ = "51";

    /**
     * Null until set by the VisitSource constructor or a setter; nothing here checks or defaults
     * them.
     */
    private String retcode;
    private String retmsg;

    //! construct from javabean attriute datas.
    public RetTest() {
    }

    //! construct from visit source data.
    public RetTest(VisitSource visitStart, Map<String, SecureKey> secKeys) {
        String sign = visitStart.getValue("sign");
        if ( !isEmpty(sign) ) {  }
        // Values are looked up by the field names retcode and retmsg, so input using other keys
        // leaves these as whatever getValue returns for them.
        retcode = visitStart.getValue("retcode");
        retmsg = visitStart.getValue("retmsg");
    }

    //! get request body mapping info.
    @Override
    public String mapping() { return mapping_; }

    @Override
    public String appId() { return appId_; }

    @Override
    public String appName() { return appName_; }

    @Override
    public boolean isRequestBody() { return false; }

    @Override
    public int getServerMode() { return 3; }

    //! create response body for this request.
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // With isRequestBody returning false, this throws unless a subclass overrides that method.
        if ( !isRequestBody() )
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)context.createResponseBody(mapping());
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String xmlBody)
    {
        if ( !isRequestBody() )
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)context.createResponseBody(mapping(), xmlBody);
    }

    //! encode object to xml string by default secure keys and visitor object.
    @Override
    public String encode() {
        // Starts at level 1, index 1; a null context makes this throw NullPointerException.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    //! encode object to xml string by default secure keys and specific visitor object.
    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    //! encode object to xml string by default visitor object and specific secure key.
    @Override
    public String encode(SecureKey secKey) {
        // Only the given key is offered to encode, through a new map keyed by its name; a null
        // secKey throws NullPointerException.
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(secKey.getName(), secKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secKeys);
    }

    //! encode object to xml string by specific visitor object and specific secure key.
    @Override
    public String encode(VisitObject visitor, SecureKey secKey) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(secKey.getName(), secKey);
        return encode(1, 1, visitor, secKeys);
    }

    //! encode object to xml string by specific tick-level/tick-idx, use specific visitor and secret keys.
    public String encode(int tickLevel, int tickIdx, VisitObject visitor, Map<String, SecureKey> secKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        StringBuffer out = new StringBuffer();
        // The visitor is called in a fixed order, object-begin first and object-end last; the
        // field calls use fixed numbers and never tickLevel or tickIdx.
        out.append(visitor.onObjectBegin(tickLevel, tickIdx, "RetTest", this));
        // retcode goes first with 1, 1, 2 and retmsg second with 1, 2, 2; keep this order when
        // adding fields.
        out.append(visitor.onFieldBegin(1, 1, 2, "retcode", this)).append(visitor.onFieldValue(1, 1, 2, retcode, this)).
                append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        out.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitor.onFieldValue(1, 2, 2, retmsg, this)).
                append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
        out.append(visitor.onObjectEnd(tickLevel, tickIdx, "RetTest", this));
        return out.toString();
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // Example: retcode "1" and retmsg null print as {retcode:1,retmsg:null}.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
    }
}
