/*
 * Holds the reply to a card days-remaining query as four strings and converts it to and from a
 * visitor-based wire form. The VisitSource constructor fills the fields by wire name from a parsed
 * source. The four-argument encode walks the same fields in a fixed order through a VisitObject
 * and concatenates whatever each callback returns. The shorter encode overloads only supply the
 * visitor and the key map, either from the inherited context or from a single key. None of the
 * four fields passes through a secure key, so both directions copy values unchanged.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryCardDaysRemaining extends AbstractWebAPIBody {

    /**
     * Route path returned by mapping() and handed to context.createResponseBody.
     */
    public static final String mapping_ = "/api/bikeca/card/queryCardDaysRemaining";

    public static final String appId_ = "37";

    public static final String appName_ = "bikeca";

    private static final long serialVersionUID = 1L;

    private String retcode;

    private String retmsg;

    private String userCardStatus;

    private String daysRemaining;

    public RetQueryCardDaysRemaining() {
    }

    /**
     * isRequestBody() returns false in this class, so this reaches the RuntimeException instead of
     * asking the context for a response body.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {

        if (isRequestBody()) {

            return (T) context.createResponseBody(mapping_);

        } else {

            throw new RuntimeException("this object is not a WebAPI RequestBody");

        }

    }

    /**
     * Encodes this object on its own, as item 1 of 1, with the visitor and secure keys held by the
     * inherited context.
     */
    public String encode() {

        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getUserCardStatus() {
        return userCardStatus;
    }

    public void setDaysRemaining(String daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setUserCardStatus(String userCardStatus) {
        this.userCardStatus = userCardStatus;
    }

    @Override
    public String toString() {
        return String.format(
                "{retcode:%s,retmsg:%s,userCardStatus:%s,daysRemaining:%s}",
                new Object[] { retcode, retmsg, userCardStatus, daysRemaining });
    }

    /**
     * Reads each field by its wire name with no decryption, so secureKeys is accepted but never
     * consulted here. The sign value is passed to the inherited isEmpty before any field is read.
     */
    public RetQueryCardDaysRemaining(VisitSource root, Map<String, SecureKey> secureKeys) {
        isEmpty(root.getValue("sign"));
        retcode = root.getValue("retcode");
        retmsg = root.getValue("retmsg");
        userCardStatus = root.getValue("userCardStatus");
        daysRemaining = root.getValue("daysRemaining");
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String cd) {
        if (isRequestBody()) {
            return (T) context.createResponseBody(mapping_, cd);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject visitDestination) {
        return encode(1, 1, visitDestination, context.getSecureKeys());
    }

    /**
     * The key goes into a fresh map under its own name; since no field here is encrypted, the
     * output matches encode() apart from the key map passed along.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject visitDestination, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitDestination, secureKeys);
    }

    /**
     * Appends, in order: object-begin, then begin, value and end for each field, then object-end.
     * Field calls carry 1 as the first argument, then the field's 1-based index and the total of
     * 4; for example, daysRemaining is sent as (1, 4, 4). pos and totalCount place this object
     * among its siblings, and the standalone overloads pass 1 and 1.
     */
    public String encode(int pos, int totalCount, VisitObject visitDestination, Map<String, SecureKey> secureKeys) {
        // These locals hold the values actually emitted; unlike datacount in RetQueryDevices, none
        // is encrypted first.
        String $retcode_ = retcode;
        String $retmsg_ = retmsg;
        String $userCardStatus_ = userCardStatus;
        String $daysRemaining_ = daysRemaining;
        StringBuffer sb_ = new StringBuffer();

        sb_.append(visitDestination.onObjectBegin(pos, totalCount, "RetQueryCardDaysRemaining", this));

        sb_.append(visitDestination.onFieldBegin(1, 1, 4, "retcode", this));
        sb_.append(visitDestination.onFieldValue(1, 1, 4, $retcode_, this));
        sb_.append(visitDestination.onFieldEnd(1, 1, 4, "retcode", this));

        sb_.append(visitDestination.onFieldBegin(1, 2, 4, "retmsg", this));
        sb_.append(visitDestination.onFieldValue(1, 2, 4, $retmsg_, this));
        sb_.append(visitDestination.onFieldEnd(1, 2, 4, "retmsg", this));

        sb_.append(visitDestination.onFieldBegin(1, 3, 4, "userCardStatus", this));
        sb_.append(visitDestination.onFieldValue(1, 3, 4, $userCardStatus_, this));
        sb_.append(visitDestination.onFieldEnd(1, 3, 4, "userCardStatus", this));

        sb_.append(visitDestination.onFieldBegin(1, 4, 4, "daysRemaining", this));
        sb_.append(visitDestination.onFieldValue(1, 4, 4, $daysRemaining_, this));
        sb_.append(visitDestination.onFieldEnd(1, 4, 4, "daysRemaining", this));

        sb_.append(visitDestination.onObjectEnd(pos, totalCount, "RetQueryCardDaysRemaining", this));
        return sb_.toString();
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
        return 0;
    }

    /**
     * Marks this type as a response body, which makes both createResponseBody overloads throw.
     */
    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

}
