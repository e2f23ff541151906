/*
 * Holds the bizpay response for the payment path ending in cancelRefund, which carries a return
 * code and a return message. An instance is either created empty and filled through the setters,
 * or read from a VisitSource by the two-argument constructor. Encoding emits the two fields in a
 * fixed order through a VisitObject. Every encode overload passes object position 1, 1 to the
 * four-argument encode, which does the writing.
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
public class RetCancelRefund extends AbstractWebAPIBody
{
    public static final  String appName_ = "bizpay";
    public static final  String appId_ = "26";

    private static final long serialVersionUID = 1L;
    /**
     * Route key for this body. mapping() returns it, and both createResponseBody overloads hand it
     * to the context.
     */
    public  static final String mapping_ = "/api/bizpay/payment/cancelRefund";

    private String retcode;

    private String retmsg;

    public RetCancelRefund()
    {
        // do nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String requestID)
    {
        // isRequestBody() below always returns false, so this guard throws on every call and the
        // context is never asked for a response body.
        if(this.isRequestBody() == false)
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        return (T)this.context.createResponseBody(mapping_, requestID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody()
    {
        // The same guard as the overload above, so this call also always throws RuntimeException
        // for this class.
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
        // Takes both the visitor and the key map from the inherited context, so that context and
        // its visit pair must be present or this throws NullPointerException.
        return this.encode(1,
                                        1,
                                        this.context.getVisitPair().getVisitorObject(),
                                        this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secureKey)
    {
        // Wraps the single key in a fresh map under its own name, so a lookup finds it only by
        // that exact name. A null key throws NullPointerException here.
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
        // Keeps the context's keys but swaps in the caller's visitor.
        return this.encode(1,
                1,
                visitObj,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Keeps the context's visitor and builds a one-entry key map, as encode(VisitObject,
        // SecureKey) does.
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
        // belongField and order place this object inside its parent and reach only the begin and
        // end events. Each field event uses 1 plus its index and the total count, so retmsg is
        // reported as (1, 2, 2). Adding a field means raising the count in every field call.
        stringBuffer.append(visitObj.onObjectBegin(belongField,order,"RetCancelRefund",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,1,2,"retcode",this) );
        stringBuffer.append(visitObj.onFieldValue(1,1,2,field_retcode,this) );
        stringBuffer.append(visitObj.onFieldEnd(1,1,2,"retcode",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,2,2,"retmsg",this) );
        stringBuffer.append(visitObj.onFieldValue(1,2,2,field_retmsg,this));
        stringBuffer.append(visitObj.onFieldEnd(1,2,2,"retmsg",this) );

        stringBuffer.append(visitObj.onObjectEnd(belongField,order,"RetCancelRefund",this) );

        // The result is the visitor's strings joined in event order: object begin, then begin,
        // value and end for each field, then object end.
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
        return 3;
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
        // Prints the values as they are held. A field that was never set shows as null through
        // String.format.
        return String.format("{retcode:%s,retmsg:%s}",
                            this.retcode,
                            this.retmsg);
    }

    /**
     * Reads each field from the source by its wire name. Neither value goes through any key, so
     * the output is what getValue returned.
     */
    public RetCancelRefund(VisitSource src,Map<String,SecureKey> secureKeys)
    {
        // sign
        this.isEmpty(src.getValue("sign"));

        // retcode
        this.retcode = src.getValue("retcode");

        // retmsg
        this.retmsg = src.getValue("retmsg");
    }

}
