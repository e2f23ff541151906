/*
 * Holds the reply for the /api/thirdparty/business/restorerequest mapping in four string fields:
 * retcode, retmsg, reqStatus and bizStatus. The fields are set either through setters or by the
 * two-argument constructor, which reads them by name from a VisitSource. Every encode overload
 * ends in encode(int, int, VisitObject, Map), which asks a VisitObject for begin, value and end
 * text around each field and joins the pieces in a fixed order. The forms without an explicit
 * visitor or key read them from the context, so the context must be attached first, as
 * ThirdpartyWebAPIContext.createBody does.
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
 * 业务状态接口响应结构
 *
 */
public class RetThirdPartyTrip extends AbstractWebAPIBody {

    /**
     * Must equal the matching case label in ThirdpartyWebAPIContext.createBody, or the context
     * will not build this class for the path.
     */
    public static final String mapping_ = "/api/thirdparty/business/restorerequest";
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";
    private static final long serialVersionUID = 1L;

    private String retcode;
    private String retmsg;
    private String bizStatus;
    private String reqStatus;

    public RetThirdPartyTrip() {
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // The context builds the response from mapping_, so the same path selects the reply type.
        if (this.isRequestBody())
            return context
                    .createResponseBody(mapping_);

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String encode() {

        // Uses the visitor from the context's VisitPair and the context's full key map; with no
        // context attached this throws NullPointerException.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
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
        // Null fields print as null, e.g. retcode "0", retmsg "ok" and nothing else set gives
        // {retcode:0,retmsg:ok,reqStatus:null,bizStatus:null}.
        return String.format(
                "{retcode:%s,retmsg:%s,reqStatus:%s,bizStatus:%s}", retcode,
                retmsg, reqStatus, bizStatus);
    }

    /**
     * Decodes a received body: each field is looked up under its own name in the source, so a key
     * spelled differently on the wire leaves that field as whatever getValue gives for a missing
     * name.
     */
    public RetThirdPartyTrip(VisitSource visitorSource,
                             Map<String, SecureKey> secureKeys) {

        // The sign entry goes through the inherited isEmpty check before any field is read.
        String sign = visitorSource.getValue("sign");
        this.isEmpty(sign);

        this.retcode = visitorSource.getValue("retcode");

        this.retmsg = visitorSource.getValue("retmsg");

        this.reqStatus = visitorSource.getValue("reqStatus");

        this.bizStatus = visitorSource.getValue("bizStatus");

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
        // Wraps the single key in a fresh map under its own name, e.g. a key named k1 becomes
        // {k1=key}, so the four-argument encode sees only that key.
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
    }

    @Override
    public String encode(VisitObject VisitObject, SecureKey key) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        return this.encode(1, 1, VisitObject, map);
    }

    /**
     * The object frame carries the caller's depth and sibling, while each field call passes 1, the
     * field's position from 1 to 4 in emit order, and the total 4; adding or reordering a field
     * means renumbering every triple and the total.
     */
    public String encode(int depth, int sibling, VisitObject VisitObject,
                         Map<String, SecureKey> secureKeys) {
        // Each field is read into a local once, so all three callbacks for that field use the same
        // value.
        String $retcode = this.retcode;
        String $retmsg = this.retmsg;
        String $reqStatus = this.reqStatus;
        String $bizStatus = this.bizStatus;

        StringBuffer buf = new StringBuffer();
        buf.append(VisitObject.onObjectBegin(depth, sibling, "RetThirdPartyTrip", this));

        buf.append(VisitObject.onFieldBegin(1, 1, 4, "retcode", this));
        buf.append(VisitObject.onFieldValue(1, 1, 4, $retcode, this));
        buf.append(VisitObject.onFieldEnd(1, 1, 4, "retcode", this));

        buf.append(VisitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        buf.append(VisitObject.onFieldValue(1, 2, 4, $retmsg, this));
        buf.append(VisitObject.onFieldEnd(1, 2, 4, "retmsg", this));

        buf.append(VisitObject.onFieldBegin(1, 3, 4, "reqStatus", this));
        buf.append(VisitObject.onFieldValue(1, 3, 4, $reqStatus, this));
        buf.append(VisitObject.onFieldEnd(1, 3, 4, "reqStatus", this));

        buf.append(VisitObject.onFieldBegin(1, 4, 4, "bizStatus", this));
        buf.append(VisitObject.onFieldValue(1, 4, 4, $bizStatus, this));
        buf.append(VisitObject.onFieldEnd(1, 4, 4, "bizStatus", this));

        buf.append(VisitObject.onObjectEnd(depth, sibling, "RetThirdPartyTrip", this));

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
