/*
 * Holds the bizpay response for the payment path ending in checkOrder: a return code and message,
 * four order details, and two more identifiers. An instance is either created empty and filled
 * through the setters, or read from a VisitSource. When an entry named "AES" is present in the key
 * map, the encode path encrypts orderStatus, orderType, paidTime and chargeChannel, and the
 * decoding constructor decrypts the same four fields. Both sides must therefore use the same key
 * and the same set of fields for a round trip to give back the original values. Every encode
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
public class RetCheckOrder extends AbstractWebAPIBody
{
    public static final  String appName_ = "bizpay";
    public static final  String appId_ = "26";

    private static final long serialVersionUID = 1L;
    /**
     * Route key for this body. mapping() returns it, and the createResponseBody overloads pass it
     * to the context.
     */
    public  static final String mapping_ = "/api/bizpay/payment/checkOrder";

    private String retcode;

    private String retmsg;

    /**
     * This field and the three after it are held in plain text here. They are turned into
     * ciphertext only in the encoded output, and only when an AES key is present.
     */
    private String orderStatus;

    private String orderType;

    private String paidTime;

    private String chargeChannel;

    private String couponId;

    private String priId;

    public RetCheckOrder()
    {
        // do nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String requestID)
    {
        // isRequestBody() always returns false for this class, so this throws on every call.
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
        // Uses the context's visitor and key map, so an AES key stored in the context turns on
        // encryption of the four order fields.
        return this.encode(1,
                                        1,
                                        this.context.getVisitPair().getVisitorObject(),
                                        this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secureKey)
    {
        // The key is stored under its own getName(). If that name is anything other than "AES",
        // encode finds no AES entry and writes all eight fields in plain text. A null key throws
        // NullPointerException here.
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
        // Uses the caller's visitor with the context's keys, so encryption still depends on the
        // context's key map.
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

    // field arguments: (1, field index, field count, ...); order fields are AES-encrypted when a key is given
    @SuppressWarnings("Duplicates")
    public String encode(int belongField, int order,VisitObject visitObj,Map<String,SecureKey> secureKeys)
    {
        String field_retcode = this.retcode;

        String field_retmsg = this.retmsg;

        // The map is looked up again for each field. With an AES entry, this field and the three
        // below go out as ciphertext. With no entry, all eight values are written as held. A null
        // map throws NullPointerException on this first lookup.
        String field_orderStatus = secureKeys.get("AES") == null ? this.orderStatus : secureKeys.get("AES").encrypt(this.orderStatus);

        String field_orderType = secureKeys.get("AES") == null ? this.orderType : secureKeys.get("AES").encrypt(this.orderType);

        String field_paidTime = secureKeys.get("AES") == null ? this.paidTime : secureKeys.get("AES").encrypt(this.paidTime);

        String field_chargeChannel = secureKeys.get("AES") == null ? this.chargeChannel : secureKeys.get("AES").encrypt(this.chargeChannel);

        // couponId and priId are never encrypted, even when an AES key is present.
        String field_couponId = this.couponId;

        String field_priId = this.priId;

        StringBuffer stringBuffer = new StringBuffer();
        // belongField and order reach only the object begin and end events. The fields use a fixed
        // leading 1.
        stringBuffer.append(visitObj.onObjectBegin(belongField,order,"RetCheckOrder",this) );

        // Fields are emitted in declaration order as index 1 to 8 of 8, so paidTime is reported as
        // (1, 5, 8). Reordering or adding a field means updating the index and count in every
        // call.
        stringBuffer.append(visitObj.onFieldBegin(1,1,8,"retcode",this) );
        stringBuffer.append(visitObj.onFieldValue(1,1,8,field_retcode,this) );
        stringBuffer.append(visitObj.onFieldEnd(1,1,8,"retcode",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,2,8,"retmsg",this) );
        stringBuffer.append(visitObj.onFieldValue(1,2,8,field_retmsg,this));
        stringBuffer.append(visitObj.onFieldEnd(1,2,8,"retmsg",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,3,8,"orderStatus",this) );
        stringBuffer.append(visitObj.onFieldValue(1,3,8,field_orderStatus,this));
        stringBuffer.append(visitObj.onFieldEnd(1,3,8,"orderStatus",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,4,8,"orderType",this) );
        stringBuffer.append(visitObj.onFieldValue(1,4,8,field_orderType,this));
        stringBuffer.append(visitObj.onFieldEnd(1,4,8,"orderType",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,5,8,"paidTime",this) );
        stringBuffer.append(visitObj.onFieldValue(1,5,8,field_paidTime,this));
        stringBuffer.append(visitObj.onFieldEnd(1,5,8,"paidTime",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,6,8,"chargeChannel",this) );
        stringBuffer.append(visitObj.onFieldValue(1,6,8,field_chargeChannel,this));
        stringBuffer.append(visitObj.onFieldEnd(1,6,8,"chargeChannel",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,7,8,"couponId",this) );
        stringBuffer.append(visitObj.onFieldValue(1,7,8,field_couponId,this));
        stringBuffer.append(visitObj.onFieldEnd(1,7,8,"couponId",this) );

        stringBuffer.append(visitObj.onFieldBegin(1,8,8,"priId",this) );
        stringBuffer.append(visitObj.onFieldValue(1,8,8,field_priId,this));
        stringBuffer.append(visitObj.onFieldEnd(1,8,8,"priId",this) );

        // The closing event must repeat the same belongField, order and type name as the opening
        // one, so the visitor can pair them.
        stringBuffer.append(visitObj.onObjectEnd(belongField,order,"RetCheckOrder",this) );

        // The result is the visitor's strings joined in the exact order the events were appended.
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

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public void setOrderStatus(String value)
    {
        this.orderStatus = value;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public void setOrderType(String value)
    {
        this.orderType = value;
    }

    public String getPaidTime()
    {
        return paidTime;
    }

    public void setPaidTime(String value)
    {
        this.paidTime = value;
    }

    public String getChargeChannel()
    {
        return chargeChannel;
    }

    public void setChargeChannel(String value)
    {
        this.chargeChannel = value;
    }

    public String getCouponId()
    {
        return couponId;
    }

    public void setCouponId(String value)
    {
        this.couponId = value;
    }

    public String getPriId()
    {
        return priId;
    }

    public void setPriId(String value)
    {
        this.priId = value;
    }

    @Override
    public String toString()
    {
        // Prints the held values, which are never the ciphertext produced by encode. Unset fields
        // show as null.
        return String.format("{retcode:%s,retmsg:%s,orderStatus:%s,orderType:%s,paidTime:%s,chargeChannel:%s,couponId:%s,priId:%s}",
                            this.retcode,
                            this.retmsg,
                            this.orderStatus,
                            this.orderType,
                            this.paidTime,
                            this.chargeChannel,
                            this.couponId,
                            this.priId);
    }

    /**
     * Reads every field by its wire name. If an AES key is present, the four order fields are
     * decrypted as they are read. Otherwise they are taken as sent. A null key map throws
     * NullPointerException at the first AES lookup.
     */
    public RetCheckOrder(VisitSource src,Map<String,SecureKey> secureKeys)
    {
        // sign
        this.isEmpty(src.getValue("sign"));

        // retcode
        this.retcode = src.getValue("retcode");

        // retmsg
        this.retmsg = src.getValue("retmsg");

        // orderStatus
        this.orderStatus = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("orderStatus")) : src.getValue("orderStatus");

        // orderType
        this.orderType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("orderType")) : src.getValue("orderType");

        // paidTime
        this.paidTime = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("paidTime")) : src.getValue("paidTime");

        // chargeChannel
        this.chargeChannel = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("chargeChannel")) : src.getValue("chargeChannel");

        // couponId
        this.couponId = src.getValue("couponId");

        // priId
        this.priId = src.getValue("priId");
    }

}
