/*
 * Holds the reply for the station-info-collect endpoint as three strings, retcode, retmsg and
 * result, and converts them to and from the framework's wire form. Decoding goes through the
 * VisitSource constructor, which copies each named value into its field. Encoding goes through the
 * four-argument encode, which every shorter encode overload reaches with bizIndexer and lv set to
 * 1. The visitor returns a text piece for each object and field event, and encode joins those
 * pieces in field order. isRequestBody is false, so both createResponseBody methods throw instead
 * of building a reply.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetStationInfoCollect extends  AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public final static String appId_ = "38";
    public final static String appName_ = "bikebht";
    /**
     * mapping() returns this path, and createResponseBody passes it to context, so changing it
     * changes both the reported route and the reply that is requested.
     */
    public final static String mapping_ = "/api/bikebht/device/stationInfoCollect";
    private String result;
    private String retcode ;
    private String retmsg ;

    public RetStationInfoCollect(){}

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
        return 3;
    }

    public String getResult() {
        return result;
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
    public boolean isRequestBody() {
        return false;
    }

    public void setResult(String result) {
        this.result = result;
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
        // Fields print in the same order encode emits them, and String.format writes a null field
        // as the text null, e.g. {retcode:0,retmsg:null,result:null}.
        return String.format("{retcode:%s,retmsg:%s,result:%s}",retcode,retmsg,result);
    }

public RetStationInfoCollect(VisitSource visitSource,
                                 Map<String, SecureKey> secureKeys) {
        // 检查报文是否有效和合法
        boolean status = true;
        String sign = null;
        sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {
        }
        // Nothing in this constructor sets status to false, so this branch always runs and each
        // field takes whatever getValue returns for its key.
        if (status) {
            retcode = visitSource.getValue("retcode");
            retmsg = visitSource.getValue("retmsg");
            result = visitSource.getValue("result");
        }

}

    @Override
    public String encode() {
        // Reads both the visitor and the key map from the inherited context, so context must be
        // set before this overload is called.
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                context.getSecureKeys());

    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());

    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        // The lone key is stored under its own getName(), so a lookup by a fixed name finds it
        // only when the names match.
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
                secureKeys);

    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);

    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false for this type, so this method always throws, and so does the
        // overload below.
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String RemoteIp) {
        if (isRequestBody()) {
            return (T)this.context.createResponseBody(mapping_,RemoteIp);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Emits a begin event for the object, then begin, value and end events for each field, then an
     * end event, and appends every returned piece in call order. Each field call passes its
     * 1-based position and the total count of 3, so result goes out as (1, 3, 3, ...). To add a
     * field, give it the next position and raise the total in every call.
     */
    public String encode(int bizIndexer, int lv,
                         VisitObject visitObject,
                         Map<String, SecureKey> secureKeys) {

                // Locals shadow the fields, so every call below reads values taken once at the
                // start of encoding.
                String retcode = this.retcode;
String retmsg = this.retmsg;
String result = this.result;

        StringBuffer sb = new StringBuffer("");
        // 构造对象开始
        sb.append(visitObject
                .onObjectBegin(bizIndexer, lv, "RetStationInfoCollect", this));

        sb.append(visitObject
                .onFieldBegin(1, 1, 3, "retcode", this));
        sb.append(visitObject
                .onFieldValue(1, 1, 3, retcode, this));
        sb.append(visitObject
                .onFieldEnd(1, 1, 3, "retcode", this));

        sb.append(visitObject
                .onFieldBegin(1, 2, 3, "retmsg", this));
        sb.append(visitObject
                .onFieldValue(1, 2, 3, retmsg, this));
        sb.append(visitObject
                .onFieldEnd(1, 2, 3, "retmsg", this));

        sb.append(visitObject
                .onFieldBegin(1, 3, 3, "result", this));
        sb.append(visitObject
                .onFieldValue(1, 3, 3, result, this));
        sb.append(visitObject
                .onFieldEnd(1, 3, 3, "result", this));

        // 构造对象结束
        sb.append(visitObject.onObjectEnd(bizIndexer, lv, "RetStationInfoCollect",
                this));

        return sb.toString();

    }

}
