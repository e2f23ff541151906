/*
 * Holds a bikeca reply for the serviceInfo mapping: a return code and message plus a service id,
 * name, opening fee and extra content, all as strings. Values arrive by name through the
 * VisitSource constructor or through setters. encode walks the six fields in a fixed order through
 * a VisitObject, and its shorter overloads take the visitor or keys from the inherited context.
 * isRequestBody returns false, so createResponseBody throws rather than reaching the context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetServiceinfo extends AbstractWebAPIBody {
    
    public static final String appId_ = "37";
    
    public static final String appName_ = "bikeca";

    public static final String mapping_ = "/api/bikeca/business/serviceInfo";
    
    private static final long serialVersionUID = 1L;

    private String retcode;

    private String retmsg;

    // 服务id
    private String serviceId;

    // 服务名称
    private String serviceName;

    // 服务开通费用
    private String openMoney;

    // 额外的服务内容
    private String serviceExtra;

    /**
     * All six fields start null until set.
     */
    public RetServiceinfo() {

    }

    /**
     * Only request bodies may create a response; this class reports false, so the call throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Uses level 1, inset 1, the context's visitor and its full key map.
     */
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context
                .getSecureKeys());
    }

    public String getOpenMoney() {
        return openMoney;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getServiceExtra() {
        return serviceExtra;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setOpenMoney(String openMoney) {
        this.openMoney = openMoney;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setServiceExtra(String serviceExtra) {
        this.serviceExtra = serviceExtra;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * The six fields appear in encode's order; nulls print as "null".
     */
    public String toString() {
        return String.format(
                "{retcode:%s,retmsg:%s,serviceId:%s,serviceName:%s,openMoney:%s,serviceExtra:%s}",
                this.retcode, this.retmsg, this.serviceId, this.serviceName, this.openMoney,
                this.serviceExtra);
    }

    /**
     * Each field is read under the same name encode emits, e.g. "openMoney", so a rename must
     * change both places.
     */
    public RetServiceinfo(final VisitSource source, final Map<String, SecureKey> skeymap) {
        // The sign entry is passed to the inherited isEmpty check before fields are read.
        this.isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        this.serviceId = source.getValue("serviceId");
        this.serviceName = source.getValue("serviceName");
        this.openMoney = source.getValue("openMoney");
        this.serviceExtra = source.getValue("serviceExtra");
    }

    /**
     * Like the no-argument form, but the key would also go to the context.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String key) {
        if (this.isRequestBody())
            return (T) this.context.createResponseBody(mapping(), key);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, this.context.getSecureKeys());
    }

    /**
     * Builds a single-entry map keyed by key.getName() so only this key is offered to the
     * four-argument encode.
     */
    public String encode(SecureKey key) {
        Map<String, SecureKey> skeymap = new HashMap<String, SecureKey>();
        skeymap.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), skeymap);
    }

    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> skeymap = new HashMap<String, SecureKey>();
        skeymap.put(key.getName(), key);
        return encode(1, 1, visitor, skeymap);
    }

    /**
     * Six fields give positions 1 to 6 with total 6: openMoney is fifth, so its calls get (1, 5,
     * 6). Changing the field list means renumbering positions and the total in every triple. level
     * and inset apply only to the object open and close calls.
     */
    public String encode(final int level, final int inset, final VisitObject visitor,
            final Map<String, SecureKey> skeymap) {
        // The callbacks receive these local copies in place of the fields.
        final String retcode_ = this.retcode;
        final String retmsg_ = this.retmsg;
        final String serviceId_ = this.serviceId;
        final String serviceName_ = this.serviceName;
        final String openMoney_ = this.openMoney;
        final String serviceExtra_ = this.serviceExtra;
        StringBuffer sb = new StringBuffer();
        // The tag "RetServiceinfo" must open and close around all six triples.
        sb.append(visitor.onObjectBegin(level, inset, "RetServiceinfo", this));
        sb.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 6, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 6, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 6, "serviceId", this));
        sb.append(visitor.onFieldValue(1, 3, 6, serviceId_, this));
        sb.append(visitor.onFieldEnd(1, 3, 6, "serviceId", this));
        sb.append(visitor.onFieldBegin(1, 4, 6, "serviceName", this));
        sb.append(visitor.onFieldValue(1, 4, 6, serviceName_, this));
        sb.append(visitor.onFieldEnd(1, 4, 6, "serviceName", this));
        sb.append(visitor.onFieldBegin(1, 5, 6, "openMoney", this));
        sb.append(visitor.onFieldValue(1, 5, 6, openMoney_, this));
        sb.append(visitor.onFieldEnd(1, 5, 6, "openMoney", this));
        sb.append(visitor.onFieldBegin(1, 6, 6, "serviceExtra", this));
        sb.append(visitor.onFieldValue(1, 6, 6, serviceExtra_, this));
        sb.append(visitor.onFieldEnd(1, 6, 6, "serviceExtra", this));
        sb.append(visitor.onObjectEnd(level, inset, "RetServiceinfo", this));
        return sb.toString();
    }

    public String appId() {
        return appId_;

    }

    public String appName() {
        return appName_;

    }

    /**
     * Returns 3, as RetRestoreinfo does.
     */
    public int getServerMode() {
        return 3;
    }

    /**
     * This false result is what sends both createResponseBody methods to their throw branch.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
