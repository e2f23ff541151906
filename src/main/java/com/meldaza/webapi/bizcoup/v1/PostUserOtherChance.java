/*
 * Models an extra-chance request for route "/api/coupon/activity/userOtherChance" with three
 * string fields, serialised by a VisitObject. Fields are set directly or read by name in the
 * VisitSource constructor, which ends with the inherited token check against "authorizeKey".
 * Encoding always goes through the four-argument encode, and the default encode and response
 * creation both use the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserOtherChance extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/activity/userOtherChance";
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    private String accessToken;
    /**
     * The name "channl" is the key read from the source, the toString label and the visitor field
     * name. All three must change together or the names on the way in and out will differ.
     */
    private String channl;
    private String activityType;


    public PostUserOtherChance() {
        super();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // The guard only matters if a subclass returns false from isRequestBody; here the call
        // reaches the context with mapping_.
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getChannl() {
        return channl;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setChannl(String channl) {
        this.channl = channl;
    }

    public String toString() {
        return String.format("{accessToken:%s,channl:%s,activityType:%s}",
                accessToken,channl,activityType);
    }

    /**
     * Copies sign to isEmpty, then the three fields, and runs the token check last so it works on
     * the accessToken just read.
     */
    public PostUserOtherChance(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        super();
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        channl = visitSource.getValue("channl");
        activityType = visitSource.getValue("activityType");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    public <T extends WebAPIBody> T createResponseBody(String jsonObject) {
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_,jsonObject);
    }

    /**
     * Swaps in the given visitor while still passing the context's full key map.
     */
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Wraps the key in a new single-entry map named by getName(), so this call sees no other keys.
     */
    public String encode(SecureKey secureKey) {
        Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        map.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),map);
    }

    public String encode( VisitObject visitObject,SecureKey secureKey) {
        Map<String,SecureKey> map = new HashMap<String,SecureKey>();
        map.put(secureKey.getName(),secureKey);
        return encode(1,1,visitObject,map);
    }

    // arguments per field: required flag, field position, field count
    public String encode(int requiredType, int classType, VisitObject visitObject, Map<String, SecureKey> keyMap) {
        // The values are taken into locals, then every field emits begin, value and end calls with
        // its position out of 3. For example, channl is 2 of 3.
        String value_accessToken = accessToken;
        String value_channl = channl;
        String value_activityType = activityType;
        StringBuffer b = new StringBuffer();

        // The object begin and end events use the caller's flags, while each field passes a fixed
        // 1.
        b.append(visitObject.onObjectBegin(requiredType,classType,"PostUserOtherChance",this));
        b.append(visitObject.onFieldBegin(1,1,3,"accessToken",this));
        b.append(visitObject.onFieldValue(1,1,3,value_accessToken,this));
        b.append(visitObject.onFieldEnd(1,1,3,"accessToken",this));
        b.append(visitObject.onFieldBegin(1,2,3,"channl",this));
        b.append(visitObject.onFieldValue(1,2,3,value_channl,this));
        b.append(visitObject.onFieldEnd(1,2,3,"channl",this));
        b.append(visitObject.onFieldBegin(1,3,3,"activityType",this));
        b.append(visitObject.onFieldValue(1,3,3,value_activityType,this));
        b.append(visitObject.onFieldEnd(1,3,3,"activityType",this));
        b.append(visitObject.onObjectEnd(requiredType,classType,"PostUserOtherChance",this));
        return b.toString();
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
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }
}
