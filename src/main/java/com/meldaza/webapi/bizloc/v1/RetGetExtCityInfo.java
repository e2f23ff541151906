/*
 * Response body for the getExtCityInfo path, holding seven string fields such as retcode, retmsg
 * and cityCode. encode snapshots the fields and emits begin, value and end events for each one
 * through a VisitObject, in declaration order and without computing any sign. The parsing
 * constructor copies the same seven names from a VisitSource with no signature comparison.
 * BizlocWebAPIContext.createBody builds it for responses, empty when there is no post body and
 * parsed otherwise.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetExtCityInfo extends AbstractWebAPIBody
{
    public static final String appName_ = "bizloc";
    public static final String appId_ = "21";
    public static final String mapping_ = "/api/bizloc/service/getExtCityInfo";
    
    private static final long serialVersionUID = 1L;
    public String appName()
    {
        return "bizloc";
    }

    public String appId()
    {
        return "21";
    }

    public String mapping()
    {
        return "/api/bizloc/service/getExtCityInfo";
    }
    
    /**
     * All fields are plain strings, taken and emitted unchanged; none is parsed or checked here.
     */
    private String retcode;
    private String retmsg;
    private String cityCode;
    private String serviceName;
    private String bizDetail;
    private String priceInfo;
    private String operTime;
    
    public int getServerMode()
    {
        return 3;
    }
    
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is false for this class, so this branch always runs and the method always
        // throws.
        if (!isRequestBody())
        {
            throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context.createResponseBody("/api/bizloc/service/getExtCityInfo");
    }

    public String encode()
    {
        // Needs the context bound by createBody for its visitor and its key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getBizDetail()
    {
        return bizDetail;
    }

    public String getCityCode()
    {
        return cityCode;
    }

    public String getOperTime()
    {
        return operTime;
    }

    public String getPriceInfo()
    {
        return priceInfo;
    }

    public String getRetcode()
    {
        return retcode;
    }

    public String getRetmsg()
    {
        return retmsg;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Returning false marks this body as a response. Both createResponseBody methods test it and
     * therefore throw.
     */
    public boolean isRequestBody()
    {
        return false;
    }

    public void setBizDetail(String bizDetail)
    {
        this.bizDetail = bizDetail;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setOperTime(String operTime)
    {
        this.operTime = operTime;
    }

    public void setPriceInfo(String priceInfo)
    {
        this.priceInfo = priceInfo;
    }

    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String toString()
    {
        return String.format(
            "{retcode:%s,retmsg:%s,cityCode:%s,serviceName:%s,bizDetail:%s,priceInfo:%s,operTime:%s}",
            retcode, retmsg, cityCode, serviceName, bizDetail, priceInfo, operTime);
    }

    public RetGetExtCityInfo()
    {

    }

    public <T extends WebAPIBody> T createResponseBody(String visitorId)
    {
        if (!isRequestBody())
        {
            // As in the no-argument form, this throw is always reached, because isRequestBody
            // returns false.
            throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context
                .createResponseBody("/api/bizloc/service/getExtCityInfo", visitorId);
    }

    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey)
    {
        // The one-key map only replaces the argument passed down; the four-argument encode never
        // reads secureKeys.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * level and id reach only the object begin and end events. Every field event uses level 1, its
     * position from 1 to 7 and the count 7.
     */
    public String encode(int level, int id, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // Each field is read once into a local, so every value is read a single time per encode.
        final String v_retcode = retcode;
        final String v_retmsg = retmsg;
        final String v_cityCode = cityCode;
        final String v_serviceName = serviceName;
        final String v_bizDetail = bizDetail;
        final String v_priceInfo = priceInfo;
        final String v_operTime = operTime;

        // Unlike the request bodies, no signed text is built here, and the sign field is neither
        // set nor emitted.
        final StringBuffer buffer = new StringBuffer();

        buffer.append(visitor.onObjectBegin(level, id, "RetGetExtCityInfo", this));

        buffer.append(visitor.onFieldBegin(1, 1, 7, "retcode", this));
        buffer.append(visitor.onFieldValue(1, 1, 7, v_retcode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 7, "retcode", this));
        buffer.append(visitor.onFieldBegin(1, 2, 7, "retmsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 7, v_retmsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 7, "retmsg", this));
        buffer.append(visitor.onFieldBegin(1, 3, 7, "cityCode", this));
        buffer.append(visitor.onFieldValue(1, 3, 7, v_cityCode, this));
        buffer.append(visitor.onFieldEnd(1, 3, 7, "cityCode", this));
        buffer.append(visitor.onFieldBegin(1, 4, 7, "serviceName", this));
        buffer.append(visitor.onFieldValue(1, 4, 7, v_serviceName, this));
        buffer.append(visitor.onFieldEnd(1, 4, 7, "serviceName", this));
        buffer.append(visitor.onFieldBegin(1, 5, 7, "bizDetail", this));
        buffer.append(visitor.onFieldValue(1, 5, 7, v_bizDetail, this));
        buffer.append(visitor.onFieldEnd(1, 5, 7, "bizDetail", this));
        buffer.append(visitor.onFieldBegin(1, 6, 7, "priceInfo", this));
        buffer.append(visitor.onFieldValue(1, 6, 7, v_priceInfo, this));
        buffer.append(visitor.onFieldEnd(1, 6, 7, "priceInfo", this));
        buffer.append(visitor.onFieldBegin(1, 7, 7, "operTime", this));
        buffer.append(visitor.onFieldValue(1, 7, 7, v_operTime, this));
        buffer.append(visitor.onFieldEnd(1, 7, 7, "operTime", this));
        // The object end event repeats the level, id and class name given to the begin event, so
        // the visitor can pair them.
        buffer.append(visitor.onObjectEnd(level, id, "RetGetExtCityInfo", this));

        return buffer.toString();
    }

    public RetGetExtCityInfo(VisitSource visitor, Map<String, SecureKey> secureKeys)
    {
        isEmpty(visitor.getValue("sign"));
    
        // Fields are read under the same names that encode writes. No sign comparison is made, so
        // this constructor never sets isValid.
        retcode = visitor.getValue("retcode");
        retmsg = visitor.getValue("retmsg");
        cityCode = visitor.getValue("cityCode");
        serviceName = visitor.getValue("serviceName");
        bizDetail = visitor.getValue("bizDetail");
        priceInfo = visitor.getValue("priceInfo");
        operTime = visitor.getValue("operTime");
    }
}
