/*
 * Holds the reply of the queryUserStepNum mapping as four strings: retcode, retmsg, finallyStep
 * and lockStatus. An instance is filled either from a VisitSource, by reading each value by its
 * name, or through the setters. encode turns it back into text by driving a VisitObject through
 * one object frame with begin, value and end callbacks per field. Every encode overload ends in
 * the four-argument encode. As written, isRequestBody returns false, so both createResponseBody
 * methods throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserStepNum extends AbstractWebAPIBody
{

    private static final long  serialVersionUID = 1L;

    public static final String appId_           = "40";

    public static final String appName_         = "bizcoup";

    public static final String mapping_         = "/api/coupon/activity/queryUserStepNum";

    private String             retcode;

    private String             retmsg;

    private String             finallyStep;

    private String             lockStatus;

    public RetQueryUserStepNum()
    {
    }

    /**
     * Copies the four values by name, with no parsing or checking. sign is read only for the
     * isEmpty call, whose result is not kept, so it is neither stored nor re-encoded.
     */
    public RetQueryUserStepNum(VisitSource vs, Map<String, SecureKey> keys)
    {
        {// 排除签名字段
            isEmpty(vs.getValue("sign"));
        }
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        this.finallyStep = vs.getValue("finallyStep");
        this.lockStatus = vs.getValue("lockStatus");
    }

    /**
     * Since isRequestBody returns false in this class, this throws RuntimeException unless a
     * subclass overrides isRequestBody.
     */
    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
        {
            return (T) this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Relies on the inherited context for both the visitor and the key map, and encodes this
     * object as 1 of 1.
     */
    @Override
    public String encode()
    {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * @return the finallyStep
     */
    public String getFinallyStep()
    {
        return this.finallyStep;
    }

    /**
     * @return the lockStatus
     */
    public String getLockStatus()
    {
        return this.lockStatus;
    }

    @Override
    public String getRetcode()
    {
        return this.retcode;
    }

    @Override
    public String getRetmsg()
    {
        return this.retmsg;
    }

    /**
     * @param finallyStep
     *            the finallyStep to set
     */
    public void setFinallyStep(String finallyStep)
    {
        this.finallyStep = finallyStep;
    }

    /**
     * @param lockStatus
     *            the lockStatus to set
     */
    public void setLockStatus(String lockStatus)
    {
        this.lockStatus = lockStatus;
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

    @Override
    public String toString()
    {
        // Values are passed as String.format arguments, so a null prints as null and a % inside a
        // value is not read as a format sign.
        return String.format("{retcode:%s,retmsg:%s,finallyStep:%s,lockStatus:%s}", retcode, retmsg, finallyStep,
                lockStatus);
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String responseName)
    {
        if (isRequestBody())
        {
            return (T) this.context.createResponseBody(mapping_, responseName);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key)
    {
        // Wraps the single key in a one-entry map keyed by key.getName(), so the four-argument
        // encode still receives a map.
        Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
        pairKeys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), pairKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey pairKey)
    {
        Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
        pairKeys.put(pairKey.getName(), pairKey);
        return this.encode(1, 1, visitObject, pairKeys);
    }

    /**
     * Fields are emitted as (1, i, 4) in the order retcode, retmsg, finallyStep, lockStatus.
     * Adding a field means raising the total 4 in every call and giving the new field its own
     * index.
     */
    public String encode(int sn, int count, VisitObject visitObject, Map<String, SecureKey> pairKeys)
    {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _finallyStep = this.finallyStep;
        String _lockStatus = this.lockStatus;
        StringBuffer buf = new StringBuffer();
        // sn and count are passed through unchanged; every overload in this class uses 1 and 1.
        buf.append(visitObject.onObjectBegin(sn, count, "RetQueryUserStepNum", this));
        buf.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        buf.append(visitObject.onFieldValue(1, 1, 4, _retcode, this));
        buf.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        buf.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        buf.append(visitObject.onFieldValue(1, 2, 4, _retmsg, this));
        buf.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        buf.append(visitObject.onFieldBegin(1, 3, 4, "finallyStep", this));
        buf.append(visitObject.onFieldValue(1, 3, 4, _finallyStep, this));
        buf.append(visitObject.onFieldEnd(1, 3, 4, "finallyStep", this));
        buf.append(visitObject.onFieldBegin(1, 4, 4, "lockStatus", this));
        buf.append(visitObject.onFieldValue(1, 4, 4, _lockStatus, this));
        buf.append(visitObject.onFieldEnd(1, 4, 4, "lockStatus", this));
        // The closing callback repeats sn, count and the object name used by onObjectBegin, so the
        // visitor can match the two ends.
        buf.append(visitObject.onObjectEnd(sn, count, "RetQueryUserStepNum", this));
        return buf.toString();
    }
}
