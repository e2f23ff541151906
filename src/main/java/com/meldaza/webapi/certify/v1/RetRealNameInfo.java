/*
 * Holds the reply of the getRealNameInfo call, which has nine string fields: two status fields, a
 * count, identity values, a certification status and time, and a params string. Fields are filled
 * through the setters or by the VisitSource constructor, which copies each one by its key. Every
 * encode overload fills in a visitor and a key map, taking from the inherited context whichever
 * the caller leaves out. It then calls encode(int, int, VisitObject, Map), which sends the nine
 * fields to the visitor in declaration order and joins the returned strings. toString prints the
 * same nine fields.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询实名信息
 */
public class RetRealNameInfo extends AbstractWebAPIBody
{
    public static final String appName_ = "certify";
    public static final String appId_ = "42";
    /**
     * mapping_ is also written out in both createResponseBody overloads, so the two must be kept
     * in step.
     */
    public static final String mapping_ = "/api/certification/user/getRealNameInfo";

    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    /**
     * Read under the exact key "dataCount", spelled differently from the "datacount" key that
     * RetListCertConfig reads.
     */
    private java.lang.String dataCount;

    /**
     * realName, phoneNo and idCard are plain strings copied as received; no format is checked
     * here.
     */
    private java.lang.String realName;

    private java.lang.String phoneNo;

    private java.lang.String idCard;

    private java.lang.String certStatus;

    /**
     * certTime is kept as a string, so no date parsing happens in this class.
     */
    private java.lang.String certTime;

    /**
     * params is a single string, not a nested structure; encode sends it as one field value.
     */
    private java.lang.String params;

    /**
     * Leaves all nine fields null.
     */
    public RetRealNameInfo()
    {
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Always throws, since isRequestBody() returns false here.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/user/getRealNameInfo");
    }

    @Override
    public String encode()
    {
        // Encodes as item 1 of 1 with the context's visitor and keys.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public java.lang.String getCertStatus()
    {
        return this.certStatus;
    }

    public java.lang.String getCertTime()
    {
        return this.certTime;
    }

    public java.lang.String getDataCount()
    {
        return this.dataCount;
    }

    public java.lang.String getIdCard()
    {
        return this.idCard;
    }

    public java.lang.String getParams()
    {
        return this.params;
    }

    public java.lang.String getPhoneNo()
    {
        return this.phoneNo;
    }

    public java.lang.String getRealName()
    {
        return this.realName;
    }

    @Override
    public java.lang.String getRetcode()
    {
        return this.retcode;
    }

    @Override
    public java.lang.String getRetmsg()
    {
        return this.retmsg;
    }

    public void setCertStatus(java.lang.String _certStatus)
    {
        this.certStatus = _certStatus;
    }

    public void setCertTime(java.lang.String _certTime)
    {
        this.certTime = _certTime;
    }

    public void setDataCount(java.lang.String _dataCount)
    {
        this.dataCount = _dataCount;
    }

    public void setIdCard(java.lang.String _idCard)
    {
        this.idCard = _idCard;
    }

    public void setParams(java.lang.String _params)
    {
        this.params = _params;
    }

    public void setPhoneNo(java.lang.String _phoneNo)
    {
        this.phoneNo = _phoneNo;
    }

    public void setRealName(java.lang.String _realName)
    {
        this.realName = _realName;
    }

    @Override
    public void setRetcode(java.lang.String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(java.lang.String retmsg)
    {
        this.retmsg = retmsg;
    }

    /**
     * Includes all nine fields, phoneNo and idCard among them, so printing the object prints those
     * values too.
     */
    @Override
    public java.lang.String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,realName:%s,phoneNo:%s,idCard:%s,certStatus:%s,certTime:%s,params:%s}", 
            this.retcode, this.retmsg, this.dataCount, this.realName, this.phoneNo, this.idCard, this.certStatus, this.certTime, this.params
        );
    }

    /**
     * Copies the nine fields from the source by key, each key spelled as in the field name.
     */
    public RetRealNameInfo(VisitSource visitSource, Map<String, SecureKey> keys)
    {
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.dataCount = visitSource.getValue("dataCount");
        this.realName = visitSource.getValue("realName");
        this.phoneNo = visitSource.getValue("phoneNo");
        this.idCard = visitSource.getValue("idCard");
        this.certStatus = visitSource.getValue("certStatus");
        this.certTime = visitSource.getValue("certTime");
        this.params = visitSource.getValue("params");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String httpHandlerName)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/user/getRealNameInfo", httpHandlerName);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        // Uses the given visitor but the context's keys.
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Wraps the single key in a fresh map under its own name, for example {k=key}, so this
        // call uses that key in place of the context's set while the visitor still comes from the
        // context.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * Emits the nine fields in declaration order as positions 1 to 9 of 9, each as begin, value
     * and end, between the object events that carry index and total; for example, idCard is field
     * 6 of 9.
     */
    public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> keys)
    {
        // Each field is copied to a local once, before any visitor event is sent.
        java.lang.String fv_retcode = this.retcode;
        java.lang.String fv_retmsg = this.retmsg;
        java.lang.String fv_dataCount = this.dataCount;
        java.lang.String fv_realName = this.realName;
        java.lang.String fv_phoneNo = this.phoneNo;
        java.lang.String fv_idCard = this.idCard;
        java.lang.String fv_certStatus = this.certStatus;
        java.lang.String fv_certTime = this.certTime;
        java.lang.String fv_params = this.params;

        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, total, "RetRealNameInfo", this));
        buff.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
        buff.append(visitor.onFieldValue(1, 1, 9, fv_retcode, this));
        buff.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
        buff.append(visitor.onFieldValue(1, 2, 9, fv_retmsg, this));
        buff.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 9, "dataCount", this));
        buff.append(visitor.onFieldValue(1, 3, 9, fv_dataCount, this));
        buff.append(visitor.onFieldEnd(1, 3, 9, "dataCount", this));
        buff.append(visitor.onFieldBegin(1, 4, 9, "realName", this));
        buff.append(visitor.onFieldValue(1, 4, 9, fv_realName, this));
        buff.append(visitor.onFieldEnd(1, 4, 9, "realName", this));
        buff.append(visitor.onFieldBegin(1, 5, 9, "phoneNo", this));
        buff.append(visitor.onFieldValue(1, 5, 9, fv_phoneNo, this));
        buff.append(visitor.onFieldEnd(1, 5, 9, "phoneNo", this));
        buff.append(visitor.onFieldBegin(1, 6, 9, "idCard", this));
        buff.append(visitor.onFieldValue(1, 6, 9, fv_idCard, this));
        buff.append(visitor.onFieldEnd(1, 6, 9, "idCard", this));
        buff.append(visitor.onFieldBegin(1, 7, 9, "certStatus", this));
        buff.append(visitor.onFieldValue(1, 7, 9, fv_certStatus, this));
        buff.append(visitor.onFieldEnd(1, 7, 9, "certStatus", this));
        buff.append(visitor.onFieldBegin(1, 8, 9, "certTime", this));
        buff.append(visitor.onFieldValue(1, 8, 9, fv_certTime, this));
        buff.append(visitor.onFieldEnd(1, 8, 9, "certTime", this));
        buff.append(visitor.onFieldBegin(1, 9, 9, "params", this));
        buff.append(visitor.onFieldValue(1, 9, 9, fv_params, this));
        buff.append(visitor.onFieldEnd(1, 9, 9, "params", this));
        buff.append(visitor.onObjectEnd(index, total, "RetRealNameInfo", this));

        return buff.toString();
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
        // 0b0 is 0, the same as in RetPhoneCheck and RetListCertConfig.
        return 0b0;
    }

    @Override
    public boolean isRequestBody()
    {
        // A reply body, which makes both createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
