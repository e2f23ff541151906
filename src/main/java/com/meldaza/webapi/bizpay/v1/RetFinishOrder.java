/*
 * Holds the bizpay response for the payment path ending in finishOrder, which carries only a
 * return code and a return message. An instance is either created empty and filled through the
 * setters, or read from a VisitSource by the two-argument constructor. Encoding emits the two
 * fields in a fixed order through a VisitObject, and no field goes through a key. Every encode
 * overload passes object position 1, 1 to the four-argument encode.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class RetFinishOrder extends AbstractWebAPIBody
{
    public static final  String appName_ = "bizpay";
    public static final  String appId_ = "26";

    private static final long serialVersionUID = 1L;
    /**
     * Route key for this body. mapping() returns it, and the createResponseBody overloads pass it
     * to the context.
     */
    public  static final String mapping_ = "/api/bizpay/payment/finishOrder";

    private String retcode;

    private String retmsg;

    public RetFinishOrder()
    {
        // do nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String requestID)
    {
        // isRequestBody() below always returns false, so this throws before the context is
        // consulted.
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return (T)this.context.createResponseBody(mapping_, requestID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody()
    {
        // The same guard as the overload above, so this call also always throws.
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return (T)this.context.createResponseBody(mapping_);
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

    @Override
    public String encode()
    {
        // Takes the visitor and the key map from the inherited context, which must be present, or
        // this throws NullPointerException.
        return this.encode(1,
                                        1,
                                        this.context.getVisitPair().getVisitorObject(),
                                        this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secureKey)
    {
        // Wraps the single key in a fresh map under its own name. A null key throws
        // NullPointerException here, even though neither field is encrypted.
        HashMap<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);

        return this.encode(1,
                    1,
                    visitObj,
                    secureKeys);
    }

    @Override
    public String encode(VisitObject visitObj)
    {
        // Keeps the context's keys but uses the caller's visitor.
        return this.encode(1,
                1,
                visitObj,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Builds a one-entry key map as the other single-key overload does, with the context's
        // visitor.
        HashMap<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);

        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                secureKeys);
    }

    // field arguments: (1, field index, field count, ...)
    @SuppressWarnings("Duplicates")
    public String encode(int belongField, int order,VisitObject visitObj,Map<String,SecureKey> secureKeys)
    {
        String field_retcode = this.retcode;

        String field_retmsg = this.retmsg;

        StringBuffer stringBuffer = new StringBuffer();
        // belongField and order reach only the begin and end events. The field events use a fixed
        // leading 1 with index and count, so retcode is reported as (1, 1, 2).
        stringBuffer.append(visitObj.onObjectBegin(belongField,order,"RetFinishOrder",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,1,2,"retcode",this) );
        stringBuffer.append(visitObj.onFieldValue(1,1,2,field_retcode,this) );
        stringBuffer.append(visitObj.onFieldEnd(1,1,2,"retcode",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,2,2,"retmsg",this) );
        stringBuffer.append(visitObj.onFieldValue(1,2,2,field_retmsg,this));
        stringBuffer.append(visitObj.onFieldEnd(1,2,2,"retmsg",this) );

        // The closing event repeats the opening arguments so the visitor can pair them. Adding a
        // field means updating the count of 2 in every call.
        stringBuffer.append(visitObj.onObjectEnd(belongField,order,"RetFinishOrder",this) );

        // The result is the visitor's strings joined in the order the events were appended.
        return stringBuffer.toString();
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    @Override
    public int getServerMode()
    {
        return 0;
    }

    public String getRetcode()
    {
        return retcode;
    }

    public void setRetcode(String value)
    {
        this.retcode = value;
    }

    public String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(String value)
    {
        this.retmsg = value;
    }

    @Override
    public String toString()
    {
        // Prints the held values. Unset fields show as null through String.format.
        return String.format("{retcode:%s,retmsg:%s}",
                            this.retcode,
                            this.retmsg);
    }

    /**
     * Reads retcode and retmsg by their wire names. Neither passes through any key, so the fields
     * hold what getValue returned.
     */
    public RetFinishOrder(VisitSource src,Map<String,SecureKey> secureKeys)
    {
        // sign
        this.isEmpty(src.getValue("sign"));

        // retcode
        this.retcode = src.getValue("retcode");

        // retmsg
        this.retmsg = src.getValue("retmsg");
    }

}
