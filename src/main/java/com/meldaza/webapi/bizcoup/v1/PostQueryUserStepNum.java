/*
 * Holds the request body for the coupon-activity step-number query as four string fields, and
 * converts between that object and an external form. On the receiving side, the VisitSource
 * constructor fills the fields from named values and then runs the inherited token check. On the
 * sending side, callers use the setters. Every encode overload ends in the four-argument encode,
 * which emits the fields in a fixed order through a VisitObject. That visitor and the keys default
 * to those held by the inherited context. createResponseBody asks that context for the response
 * body registered under the same mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class PostQueryUserStepNum extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Route key used by mapping() and by both createResponseBody overloads, so a response is
     * always looked up under the path this request is bound to.
     */
    public static final String mapping_ = "/api/coupon/activity/queryUserStepNum";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String drawChannel;

    private String activityType;

    private String serviceId;

    public PostQueryUserStepNum() {
    }

    /**
     * Needs the inherited context to be set. T is an unchecked cast, so assigning the result to
     * the wrong body type throws ClassCastException at the caller's assignment rather than inside
     * this method.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Takes the visitor from the context's visit pair and the context's own key map, and starts at
     * cascade level 1, field number 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getDrawChannel() {
        return drawChannel;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDrawChannel(String drawChannel) {
        this.drawChannel = drawChannel;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String toString() {
        return String.format("{accessToken:%s,drawChannel:%s,activityType:%s,serviceId:%s}", accessToken, drawChannel, activityType, serviceId);
    }

    /**
     * Decodes an incoming request. It first passes the sign value to isEmpty, then copies the four
     * fields by their wire names. Last, it calls accessTokenIsValid with the "authorizeKey" entry
     * of keyMap, only after every field has been assigned.
     */
    public PostQueryUserStepNum(VisitSource source, Map<String, SecureKey> keyMap) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        drawChannel = source.getValue("drawChannel");
        activityType = source.getValue("activityType");
        serviceId = source.getValue("serviceId");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String secureKey) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, secureKey);
    }

    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Replaces the context's keys for this call with a new one-entry map keyed by the key's own
     * name; for example, a key named authorizeKey becomes {authorizeKey=key}.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keyMap);
    }

    /**
     * Concatenates, in order: the visitor's object-begin text, the begin/value/end text for each
     * field, then the object-end text. The object markers carry the caller's cascadeLevel and
     * fieldNumber. Each field call passes level 1, its position and the total 4, so serviceId goes
     * out as field 4 of 4. Adding or reordering a field means changing every position and total in
     * this chain.
     */
    public String encode(int cascadeLevel, int fieldNumber, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        String field0 = this.accessToken;//the 1st field
        String field1 = this.drawChannel;//the 2nd field
        String field2 = this.activityType;//the 3rd field
        String field3 = this.serviceId;//the 4th field
        return new StringBuffer().append(visitObject.onObjectBegin(cascadeLevel, fieldNumber, "PostQueryUserStepNum", this))
                .append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 4, field0, this)).append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this))
                .append(visitObject.onFieldBegin(1, 2, 4, "drawChannel", this)).append(visitObject.onFieldValue(1, 2, 4, field1, this)).append(visitObject.onFieldEnd(1, 2, 4, "drawChannel", this))
                .append(visitObject.onFieldBegin(1, 3, 4, "activityType", this)).append(visitObject.onFieldValue(1, 3, 4, field2, this)).append(visitObject.onFieldEnd(1, 3, 4, "activityType", this))
                .append(visitObject.onFieldBegin(1, 4, 4, "serviceId", this)).append(visitObject.onFieldValue(1, 4, 4, field3, this)).append(visitObject.onFieldEnd(1, 4, 4, "serviceId", this))
                .append(visitObject.onObjectEnd(cascadeLevel, fieldNumber, "PostQueryUserStepNum", this)).toString();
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
        // Returns mode 0; PostQueryWalletConfigList in this package returns 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Constant true, which lets both createResponseBody overloads get past their guard unless
        // a subclass overrides this.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}//end of PostQueryUserStepNum
