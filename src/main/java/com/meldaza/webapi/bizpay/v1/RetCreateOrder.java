/*
 * Holds the bizpay response for the payment path ending in createOrder: a return code, a return
 * message and the new order's id. An instance is either created empty and filled through the
 * setters, or read from a VisitSource. When the key map holds an entry named "AES", encode writes
 * orderId as ciphertext and the decoding constructor decrypts it, while retcode and retmsg always
 * stay plain. Every encode overload passes object position 1, 1 to the four-argument encode.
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
public class RetCreateOrder extends AbstractWebAPIBody
{
    public static final  String appName_ = "bizpay";
    public static final  String appId_ = "26";

    private static final long serialVersionUID = 1L;
    /**
     * Route key for this body. mapping() returns it, and the createResponseBody overloads pass it
     * to the context.
     */
    public  static final String mapping_ = "/api/bizpay/payment/createOrder";

    private String retcode;

    private String retmsg;

    /**
     * Held in plain text. It is encrypted only in the encoded output when an AES key is present.
     */
    private String orderId;

    public RetCreateOrder()
    {
        // do nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String requestID)
    {
        // isRequestBody() always returns false here, so this call always throws RuntimeException.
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
        // Relies on the inherited context for both the visitor and the keys, so an AES key stored
        // there decides whether orderId is encrypted.
        return this.encode(1,
                                        1,
                                        this.context.getVisitPair().getVisitorObject(),
                                        this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secureKey)
    {
        // The key is stored under its own name. Only a key whose getName() is exactly "AES" makes
        // encode encrypt orderId. A null key throws NullPointerException here.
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
        return this.encode(1,
                1,
                visitObj,
                this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Builds the same one-entry key map as encode(VisitObject, SecureKey), with the context's
        // visitor.
        HashMap<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);

        return this.encode(1,
                1,
                this.context.getVisitPair().getVisitorObject(),
                secureKeys);
    }

    // field arguments: (1, field index, field count, ...); orderId is AES-encrypted when a key is given
    @SuppressWarnings("Duplicates")
    public String encode(int belongField, int order,VisitObject visitObj,Map<String,SecureKey> secureKeys)
    {
        String field_retcode = this.retcode;

        String field_retmsg = this.retmsg;

        // Only orderId depends on the key. With an AES entry it goes out as ciphertext, and
        // without one it is written as held. A null map throws NullPointerException here.
        String field_orderId = secureKeys.get("AES") == null ? this.orderId : secureKeys.get("AES").encrypt(this.orderId);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(visitObj.onObjectBegin(belongField,order,"RetCreateOrder",this) );

        // Fields are emitted as index 1 to 3 of 3 in declaration order, so orderId is reported as
        // (1, 3, 3). Adding a field means raising the count in every call.
        stringBuffer.append(visitObj.onFieldBegin(1,1,3,"retcode",this) );
        stringBuffer.append(visitObj.onFieldValue(1,1,3,field_retcode,this) );
        stringBuffer.append(visitObj.onFieldEnd(1,1,3,"retcode",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,2,3,"retmsg",this) );
        stringBuffer.append(visitObj.onFieldValue(1,2,3,field_retmsg,this));
        stringBuffer.append(visitObj.onFieldEnd(1,2,3,"retmsg",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,3,3,"orderId",this) );
        stringBuffer.append(visitObj.onFieldValue(1,3,3,field_orderId,this));
        stringBuffer.append(visitObj.onFieldEnd(1,3,3,"orderId",this) );

        stringBuffer.append(visitObj.onObjectEnd(belongField,order,"RetCreateOrder",this) );

        // The visitor's strings are joined in event order, from object begin through each field to
        // object end.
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

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String value)
    {
        this.orderId = value;
    }

    @Override
    public String toString()
    {
        // Prints the held orderId, never its ciphertext.
        return String.format("{retcode:%s,retmsg:%s,orderId:%s}",
                            this.retcode,
                            this.retmsg,
                            this.orderId);
    }

    /**
     * Reads the three fields by their wire names. A null key map throws NullPointerException at
     * the AES lookup.
     */
    public RetCreateOrder(VisitSource src,Map<String,SecureKey> secureKeys)
    {
        // sign
        this.isEmpty(src.getValue("sign"));

        // retcode
        this.retcode = src.getValue("retcode");

        // retmsg
        this.retmsg = src.getValue("retmsg");

        // orderId
        this.orderId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("orderId")) : src.getValue("orderId");
    }

}
