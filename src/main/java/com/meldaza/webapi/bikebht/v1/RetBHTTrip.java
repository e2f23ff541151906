/*
 * Holds the reply to a trip request: a return code and message, plus request status, service id,
 * operation time and order id, all stored as strings. An instance is filled either through the
 * setters or by the decoding constructor, which copies each named value from a VisitSource. encode
 * turns it back into text by sending begin, value and end events for each of the six fields
 * through a VisitObject and joining the results. Unlike the device query reply, no field goes
 * through an "AES" step in either direction.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBHTTrip extends AbstractWebAPIBody
{
    private final static long serialVersionUID = 1l;
    private String retcode;
    private String retmsg;
    private String reqStatus;
    private String serviceId;
    private String operTime;
    private String orderId;

    public RetBHTTrip()
    {

    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false for this class, so this guard fires on every call and the
        // method always throws.
        if (!this.isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) this.context.<RetBHTTrip> createResponseBody(RetBHTTrip.mapping_);
    }

    @Override
    public String encode()
    {
        // Encodes as a single top-level object, position 1 of 1, with the context's default
        // visitor and key map. The inherited context must be set, or these dereferences throw.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public String getOperTime()
    {
        return operTime;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getReqStatus()
    {
        return reqStatus;
    }

    @Override
    public String getRetcode()
    {
        return retcode;
    }

    @Override
    public String getRetmsg()
    {
        return retmsg;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public void setOperTime(String operTime)
    {
        this.operTime = operTime;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setReqStatus(String reqStatus)
    {
        this.reqStatus = reqStatus;
    }

    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    @Override
    public String toString()
    {
        // Produces text such as
        // {retcode:0,retmsg:ok,reqStatus:1,serviceId:s1,operTime:t1,orderId:o1}. A null field
        // prints as the word null.
        StringBuffer sbf = new StringBuffer();
        sbf.append("{");
        sbf.append(String.format("retcode:%s,", this.retcode));
        sbf.append(String.format("retmsg:%s,", this.retmsg));
        sbf.append(String.format("reqStatus:%s,", this.reqStatus));
        sbf.append(String.format("serviceId:%s,", this.serviceId));
        sbf.append(String.format("operTime:%s,", this.operTime));
        sbf.append(String.format("orderId:%s", this.orderId));
        sbf.append("}");

        return sbf.toString();
    }

    public RetBHTTrip(VisitSource visitSource, Map<String, SecureKey> secureKeys)
    {
        // Each of the six values is copied exactly as read, with no decryption, even when the key
        // map holds an "AES" entry.
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.reqStatus = visitSource.getValue("reqStatus");
        this.serviceId = visitSource.getValue("serviceId");
        this.operTime = visitSource.getValue("operTime");
        this.orderId = visitSource.getValue("orderId");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
        // Same guard as the no-argument form; this overload also always throws because
        // isRequestBody is false.
        if (!this.isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) this.context.<RetBHTTrip> createResponseBody(RetBHTTrip.mapping_, mapping);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key)
    {
        // Wraps the key in a fresh map under its own name. The four-argument encode does not read
        // the map, so the output matches encode() with the same visitor.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * Emits one object frame at position realI of realMax, then the six fields indexed 1 to 6 of
     * 6, each with flag 1. Every value is passed to the visitor unchanged.
     */
    public String encode(int realI, int realMax, VisitObject visitor, Map<String, SecureKey> keys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String reqStatus = this.reqStatus;
        String serviceId = this.serviceId;
        String operTime = this.operTime;
        String orderId = this.orderId;

        StringBuffer sb = new StringBuffer();

        sb.append(visitor.onObjectBegin(realI, realMax, RetBHTTrip.class.getSimpleName(), this));

        sb.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 6, retcode, this));
        sb.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));

        sb.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 6, retmsg, this));
        sb.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));

        sb.append(visitor.onFieldBegin(1, 3, 6, "reqStatus", this));
        sb.append(visitor.onFieldValue(1, 3, 6, reqStatus, this));
        sb.append(visitor.onFieldEnd(1, 3, 6, "reqStatus", this));

        sb.append(visitor.onFieldBegin(1, 4, 6, "serviceId", this));
        sb.append(visitor.onFieldValue(1, 4, 6, serviceId, this));
        sb.append(visitor.onFieldEnd(1, 4, 6, "serviceId", this));

        sb.append(visitor.onFieldBegin(1, 5, 6, "operTime", this));
        sb.append(visitor.onFieldValue(1, 5, 6, operTime, this));
        sb.append(visitor.onFieldEnd(1, 5, 6, "operTime", this));

        sb.append(visitor.onFieldBegin(1, 6, 6, "orderId", this));
        sb.append(visitor.onFieldValue(1, 6, 6, orderId, this));
        sb.append(visitor.onFieldEnd(1, 6, 6, "orderId", this));

        sb.append(visitor.onObjectEnd(realI, realMax, RetBHTTrip.class.getSimpleName(), this));

        return sb.toString();
    }

    @Override
    public String appId()
    {
        return RetBHTTrip.appId_;
    }

    @Override
    public String appName()
    {
        return RetBHTTrip.appName_;
    }

    @Override
    public int getServerMode()
    {
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        // Marks this as a response body, which makes both createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping()
    {
        return RetBHTTrip.mapping_;
    }

    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    /**
     * Shares appId_ and appName_ with the device query reply but uses its own device-path mapping,
     * which mapping and both createResponseBody forms refer to.
     */
    public static final String mapping_ = "/api/bikebht/device/bhttrip";
}
