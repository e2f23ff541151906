/*
 * Holds the reply for the /api/thirdparty/business/tripPath mapping, carrying only retcode and
 * retmsg. It is filled either by setters or by the constructor that reads named values from a
 * VisitSource. It is written back out by encode, whose overloads all reach the four-argument form
 * that wraps each field in begin, value and end text from a VisitObject. The forms without an
 * explicit visitor or key read them from the context, which ThirdpartyWebAPIContext.createBody
 * sets on every body it builds.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 轨迹材料接口响应结构
 *
 */
public class RetTripPath extends AbstractWebAPIBody {

    /**
     * Shared with the matching case in ThirdpartyWebAPIContext.createBody and with both
     * createResponseBody methods; appId_ matches that context's APP_ID of 49.
     */
    public static final String mapping_ = "/api/thirdparty/business/tripPath";
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";

    private static final long serialVersionUID = 1L;

    private String retcode;
    private String retmsg;

    public RetTripPath() {
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody())
            return context
                    .createResponseBody(mapping_);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode() {

        // Reads the visitor and key map from the attached context, so a body built directly by its
        // constructor needs setContext before this call.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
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
        // With retcode "0" and retmsg null this yields {retcode:0,retmsg:null}.
        return String.format(
                "{retcode:%s,retmsg:%s}", retcode,
                retmsg);
    }

    public RetTripPath(VisitSource visitorSource,
                       Map<String, SecureKey> secureKeys) {

        // Reads sign and runs the inherited isEmpty check on it before taking retcode and retmsg
        // by name.
        String sign = visitorSource.getValue("sign");
        this.isEmpty(sign);

        this.retcode = visitorSource.getValue("retcode");

        this.retmsg = visitorSource.getValue("retmsg");
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String uuid) {
        if (this.isRequestBody())
            return this.context
                    .createResponseBody(mapping_, uuid);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode(VisitObject VisitObject) {

        return encode(1, 1, VisitObject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        // Builds a one-entry map keyed by key.getName() and uses the context's visitor, so this
        // throws NullPointerException when no context is attached.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
    }

    @Override
    public String encode(VisitObject VisitObject, SecureKey key) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        return this.encode(1, 1, VisitObject, map);
    }

    /**
     * Each field call passes 1, the field's position 1 or 2, and the total 2; only the frame calls
     * carry the caller's depth and sibling, so a new field needs a new triple and a larger total.
     */
    public String encode(int depth, int sibling, VisitObject VisitObject,
                         Map<String, SecureKey> secureKeys) {
        String $retcode = this.retcode;
        String $retmsg = this.retmsg;

        StringBuffer buf = new StringBuffer();
        buf.append(VisitObject.onObjectBegin(depth, sibling, "RetTripPath", this));

        buf.append(VisitObject.onFieldBegin(1, 1, 2, "retcode", this));
        buf.append(VisitObject.onFieldValue(1, 1, 2, $retcode, this));
        buf.append(VisitObject.onFieldEnd(1, 1, 2, "retcode", this));

        buf.append(VisitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        buf.append(VisitObject.onFieldValue(1, 2, 2, $retmsg, this));
        buf.append(VisitObject.onFieldEnd(1, 2, 2, "retmsg", this));

        buf.append(VisitObject.onObjectEnd(depth, sibling, "RetTripPath", this));

        return buf.toString();
    }

    @Override
    public String appId() {

        return appId_;
    }

    @Override
    public String mapping() {

        return mapping_;
    }

    @Override
    public int getServerMode() {

        return 0;
    }

    @Override
    public boolean isRequestBody() {

        return false;
    }

    @Override
    public String appName() {

        return appName_;
    }

}
