/*
 * Holds the reply of the queryUserWallet mapping as six strings: retcode, retmsg, money,
 * giveMoney, lockStatus and flag. An instance is filled either from a VisitSource, by reading each
 * value by its name, or through the setters. encode turns it back into text by driving a
 * VisitObject through one object frame, with begin, value and end callbacks per field in that
 * fixed order. Every encode overload ends in the four-argument encode, which takes its visitor and
 * key map either from the caller or from the inherited context. As written, isRequestBody returns
 * false, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserWallet extends AbstractWebAPIBody
{

    private static final long  serialVersionUID = 1L;

    public static final String appId_           = "40";

    public static final String appName_         = "bizcoup";

    public static final String mapping_         = "/api/coupon/wallet/queryUserWallet";

    private String             retcode;

    private String             retmsg;

    /**
     * money and giveMoney are stored as strings exactly as received. Nothing here parses them or
     * checks them as numbers.
     */
    private String             money;

    private String             giveMoney;

    private String             lockStatus;

    private String             flag;

    public RetQueryUserWallet()
    {
    }

    /**
     * Copies the six values by name, unchanged. sign is read only for the isEmpty call, whose
     * result is not kept, so it never reaches encode or toString.
     */
    public RetQueryUserWallet(VisitSource vs, Map<String, SecureKey> keys)
    {
        {// 排除签名字段
            isEmpty(vs.getValue("sign"));
        }
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        this.money = vs.getValue("money");
        this.giveMoney = vs.getValue("giveMoney");
        this.lockStatus = vs.getValue("lockStatus");
        this.flag = vs.getValue("flag");
    }

    /**
     * Because isRequestBody returns false in this class, this throws RuntimeException. Only a
     * subclass that overrides isRequestBody would reach the context call.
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
     * Takes the visitor and the key map from the inherited context and encodes this object as 1 of
     * 1.
     */
    @Override
    public String encode()
    {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * @return the flag
     */
    public String getFlag()
    {
        return this.flag;
    }

    /**
     * @return the giveMoney
     */
    public String getGiveMoney()
    {
        return this.giveMoney;
    }

    /**
     * @return the lockStatus
     */
    public String getLockStatus()
    {
        return this.lockStatus;
    }

    /**
     * @return the money
     */
    public String getMoney()
    {
        return this.money;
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
     * @param flag
     *            the flag to set
     */
    public void setFlag(String flag)
    {
        this.flag = flag;
    }

    /**
     * @param giveMoney
     *            the giveMoney to set
     */
    public void setGiveMoney(String giveMoney)
    {
        this.giveMoney = giveMoney;
    }

    /**
     * @param lockStatus
     *            the lockStatus to set
     */
    public void setLockStatus(String lockStatus)
    {
        this.lockStatus = lockStatus;
    }

    /**
     * @param money
     *            the money to set
     */
    public void setMoney(String money)
    {
        this.money = money;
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
        // Each value is a String.format argument, so a null prints as null and a % inside a value
        // does not change the template.
        return String.format("{retcode:%s,retmsg:%s,money:%s,giveMoney:%s,lockStatus:%s,flag:%s}", retcode, retmsg,
                money, giveMoney, lockStatus, flag);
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
        // Builds a one-entry map keyed by key.getName() so that the four-argument encode still
        // receives a map.
        Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
        pairKeys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), pairKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey pairKey)
    {
        // The visitor comes from the caller, so this overload never reads the context.
        Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
        pairKeys.put(pairKey.getName(), pairKey);
        return this.encode(1, 1, visitObject, pairKeys);
    }

    /**
     * Emits the six fields as (1, i, 6) between onObjectBegin and onObjectEnd. For example,
     * giveMoney is (1, 4, 6). Adding a field means raising the total 6 in every call and giving
     * the new field its own index.
     */
    public String encode(int sn, int count, VisitObject visitObject, Map<String, SecureKey> pairKeys)
    {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _money = this.money;
        String _giveMoney = this.giveMoney;
        String _lockStatus = this.lockStatus;
        String _flag = this.flag;
        StringBuffer buf = new StringBuffer();
        // sn and count are passed through unchanged; every overload in this class uses 1 and 1.
        buf.append(visitObject.onObjectBegin(sn, count, "RetQueryUserWallet", this));
        buf.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
        buf.append(visitObject.onFieldValue(1, 1, 6, _retcode, this));
        buf.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
        buf.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
        buf.append(visitObject.onFieldValue(1, 2, 6, _retmsg, this));
        buf.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
        buf.append(visitObject.onFieldBegin(1, 3, 6, "money", this));
        buf.append(visitObject.onFieldValue(1, 3, 6, _money, this));
        buf.append(visitObject.onFieldEnd(1, 3, 6, "money", this));
        buf.append(visitObject.onFieldBegin(1, 4, 6, "giveMoney", this));
        buf.append(visitObject.onFieldValue(1, 4, 6, _giveMoney, this));
        buf.append(visitObject.onFieldEnd(1, 4, 6, "giveMoney", this));
        buf.append(visitObject.onFieldBegin(1, 5, 6, "lockStatus", this));
        buf.append(visitObject.onFieldValue(1, 5, 6, _lockStatus, this));
        buf.append(visitObject.onFieldEnd(1, 5, 6, "lockStatus", this));
        // flag is field 6 of 6, the last one, and is followed directly by the object's closing
        // callback.
        buf.append(visitObject.onFieldBegin(1, 6, 6, "flag", this));
        buf.append(visitObject.onFieldValue(1, 6, 6, _flag, this));
        buf.append(visitObject.onFieldEnd(1, 6, 6, "flag", this));
        buf.append(visitObject.onObjectEnd(sn, count, "RetQueryUserWallet", this));
        return buf.toString();
    }
}
