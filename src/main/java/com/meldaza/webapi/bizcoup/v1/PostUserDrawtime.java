/*
 * Represents a draw-time query for route "/api/coupon/activity/getUserDrawtime" with three string
 * fields, encoded through a VisitObject. The VisitSource constructor reads the fields by name and
 * then calls the inherited token check with the "authorizeKey" key. All encode overloads reach the
 * four-argument encode, which emits the fields in a fixed order. The context must be set for the
 * default encode and for response creation.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserDrawtime extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/activity/getUserDrawtime";
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    private String accessToken;
    private String activityType;
    private String drawChannel;


    public PostUserDrawtime() {
        super();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so execution passes straight to the context
        // lookup by mapping_.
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

    public String getDrawChannel() {
        return drawChannel;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDrawChannel(String drawChannel) {
        this.drawChannel = drawChannel;
    }

    /**
     * The fields appear in the same order encode uses, and a null field shows as null.
     */
    public String toString() {
        return String.format("{accessToken:%s,activityType:%s,drawChannel:%s}",
                accessToken,activityType,drawChannel);
    }

    /**
     * Reads sign first and the three fields next, and calls accessTokenIsValid last so it sees the
     * accessToken read from the source.
     */
    public PostUserDrawtime(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        super();
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        activityType = visitSource.getValue("activityType");
        drawChannel = visitSource.getValue("drawChannel");
        accessTokenIsValid(keyMap.get("authorizeKey"));
    }

    public <T extends WebAPIBody> T createResponseBody(String jsonObject) {
        if(!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_,jsonObject);
    }

    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Puts the one key into a new map under its own name, which replaces the context's keys for
     * this call.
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
        // Each field is bracketed by begin and end calls around its value, numbered against a
        // total of 3. For example, activityType is 2 of 3.
        String value_accessToken = accessToken;
        String value_activityType = activityType;
        String value_drawChannel = drawChannel;
        StringBuffer b = new StringBuffer();

        // Only these object-level events get the caller's flags; the field calls always pass 1 as
        // the required flag.
        b.append(visitObject.onObjectBegin(requiredType,classType,"PostUserDrawtime",this));
        b.append(visitObject.onFieldBegin(1,1,3,"accessToken",this));
        b.append(visitObject.onFieldValue(1,1,3,value_accessToken,this));
        b.append(visitObject.onFieldEnd(1,1,3,"accessToken",this));
        b.append(visitObject.onFieldBegin(1,2,3,"activityType",this));
        b.append(visitObject.onFieldValue(1,2,3,value_activityType,this));
        b.append(visitObject.onFieldEnd(1,2,3,"activityType",this));
        b.append(visitObject.onFieldBegin(1,3,3,"drawChannel",this));
        b.append(visitObject.onFieldValue(1,3,3,value_drawChannel,this));
        b.append(visitObject.onFieldEnd(1,3,3,"drawChannel",this));
        b.append(visitObject.onObjectEnd(requiredType,classType,"PostUserDrawtime",this));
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
        // This constant true is what keeps both createResponseBody guards from throwing.
        return true;
    }
}
