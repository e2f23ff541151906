/*
 * Holds the reply of the queryUserAward mapping: four header strings plus a list of UserAward
 * records with thirteen string fields each. An instance is filled either from a VisitSource, by
 * reading named values and turning each nested source under data into a UserAward, or through the
 * setters and addData. encode turns it back into text by driving a VisitObject through begin,
 * value and end callbacks, and hands each list item to that item's own encode together with its
 * position and the list size. Every encode overload ends in the four-argument encode. As written,
 * isRequestBody returns false, so createResponseBody throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer reply body. Its header fields and data list are encoded in a fixed order: retcode, retmsg,
 * datacount, time, then data.
 */
public class RetQueryUserAward extends AbstractWebAPIBody
{
    /**
     * Non-static inner class, so each instance is bound to an enclosing RetQueryUserAward. Code
     * outside the outer class has to create one as outer.new UserAward(). The outer constructor
     * creates its items bound to itself.
     */
    public class UserAward extends AbstractWebAPIBody
    {

        private static final long serialVersionUID = 1L;

        /**
         * These are the same appId_, appName_ and mapping_ values as the outer class, so an item
         * reports the outer query's mapping rather than one of its own.
         */
        public static final String appId_   = "40";

        public static final String appName_ = "bizcoup";

        public static final String mapping_ = "/api/coupon/activity/queryUserAward";

        private String             id;

        private String             cardId;

        private String             cardNo;

        private String             cardName;

        private String             coupId;

        private String             coupNum;

        private String             coupTitle;

        private String             isDraw;

        private String             awardType;

        private String             dingCoin;

        private String             stepNum;

        private String             awardInfo;

        private String             drawChannel;

        public UserAward()
        {
        }

        /**
         * Each field gets exactly the string that getValue returns for the same name, with no
         * trimming, parsing or checking here. A value set this way is therefore no different from
         * one passed to the matching setter.
         */
        public UserAward(VisitSource vs, Map<String, SecureKey> keys)
        {
            {// 排除签名字段
                // The value under sign is read and passed to isEmpty, but the result is not kept.
                // sign is not among the fields, so it never reaches encode or toString.
                isEmpty(vs.getValue("sign"));
            }
            this.id = vs.getValue("id");
            this.cardId = vs.getValue("cardId");
            this.cardNo = vs.getValue("cardNo");
            this.cardName = vs.getValue("cardName");
            this.coupId = vs.getValue("coupId");
            this.coupNum = vs.getValue("coupNum");
            this.coupTitle = vs.getValue("coupTitle");
            this.isDraw = vs.getValue("isDraw");
            this.awardType = vs.getValue("awardType");
            this.dingCoin = vs.getValue("dingCoin");
            this.stepNum = vs.getValue("stepNum");
            this.awardInfo = vs.getValue("awardInfo");
            this.drawChannel = vs.getValue("drawChannel");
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

        /**
         * Takes both the visitor and the key map from the inherited context and encodes this item
         * as object 1 of 1. An item encoded inside the outer list instead gets its real position
         * from the outer encode.
         */
        @Override
        public String encode()
        {
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitObject)
        {
            return this.encode(1, 1, visitObject, this.context.getSecureKeys());
        }

        /**
         * Wraps the single key in a new map keyed by key.getName(). The four-argument encode then
         * receives a map, the same kind of input as the context's key map.
         */
        @Override
        public String encode(SecureKey key)
        {
            Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
            pairKeys.put(key.getName(), key);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), pairKeys);
        }

        /**
         * The visitor comes from the caller, so unlike the no-argument and key-only overloads this
         * one does not call context.getVisitPair().
         */
        @Override
        public String encode(VisitObject visitObject, SecureKey pairKey)
        {
            Map<String, SecureKey> pairKeys = new HashMap<String, SecureKey>();
            pairKeys.put(pairKey.getName(), pairKey);
            return this.encode(1, 1, visitObject, pairKeys);
        }

        /**
         * Emits one object frame: onObjectBegin with sn and count, then a begin, value and end
         * callback per field, then onObjectEnd. Every string the visitor returns is concatenated
         * in that order. Each field call passes 1, the field's 1-based index and the total 13; for
         * example, cardName is (1, 4, 13). Adding or reordering a field means renumbering every
         * index and raising the total so they stay consistent.
         */
        public String encode(int sn, int count, VisitObject visitObject, Map<String, SecureKey> pairKeys)
        {
            // The fields are copied into locals once, before any callback runs. The values handed
            // to onFieldValue are these copies, while the callbacks also receive this.
            String _id = this.id;
            String _cardId = this.cardId;
            String _cardNo = this.cardNo;
            String _cardName = this.cardName;
            String _coupId = this.coupId;
            String _coupNum = this.coupNum;
            String _coupTitle = this.coupTitle;
            String _isDraw = this.isDraw;
            String _awardType = this.awardType;
            String _dingCoin = this.dingCoin;
            String _stepNum = this.stepNum;
            String _awardInfo = this.awardInfo;
            String _drawChannel = this.drawChannel;
            StringBuffer buf = new StringBuffer();
            // sn and count come from the caller. They are 1 and 1 from the single-object
            // overloads, or the item's position and the list size when called from the outer
            // encode.
            buf.append(visitObject.onObjectBegin(sn, count, "UserAward", this));
            buf.append(visitObject.onFieldBegin(1, 1, 13, "id", this));
            buf.append(visitObject.onFieldValue(1, 1, 13, _id, this));
            buf.append(visitObject.onFieldEnd(1, 1, 13, "id", this));
            buf.append(visitObject.onFieldBegin(1, 2, 13, "cardId", this));
            buf.append(visitObject.onFieldValue(1, 2, 13, _cardId, this));
            buf.append(visitObject.onFieldEnd(1, 2, 13, "cardId", this));
            buf.append(visitObject.onFieldBegin(1, 3, 13, "cardNo", this));
            buf.append(visitObject.onFieldValue(1, 3, 13, _cardNo, this));
            buf.append(visitObject.onFieldEnd(1, 3, 13, "cardNo", this));
            buf.append(visitObject.onFieldBegin(1, 4, 13, "cardName", this));
            buf.append(visitObject.onFieldValue(1, 4, 13, _cardName, this));
            buf.append(visitObject.onFieldEnd(1, 4, 13, "cardName", this));
            buf.append(visitObject.onFieldBegin(1, 5, 13, "coupId", this));
            buf.append(visitObject.onFieldValue(1, 5, 13, _coupId, this));
            buf.append(visitObject.onFieldEnd(1, 5, 13, "coupId", this));
            buf.append(visitObject.onFieldBegin(1, 6, 13, "coupNum", this));
            buf.append(visitObject.onFieldValue(1, 6, 13, _coupNum, this));
            buf.append(visitObject.onFieldEnd(1, 6, 13, "coupNum", this));
            buf.append(visitObject.onFieldBegin(1, 7, 13, "coupTitle", this));
            buf.append(visitObject.onFieldValue(1, 7, 13, _coupTitle, this));
            buf.append(visitObject.onFieldEnd(1, 7, 13, "coupTitle", this));
            buf.append(visitObject.onFieldBegin(1, 8, 13, "isDraw", this));
            buf.append(visitObject.onFieldValue(1, 8, 13, _isDraw, this));
            buf.append(visitObject.onFieldEnd(1, 8, 13, "isDraw", this));
            buf.append(visitObject.onFieldBegin(1, 9, 13, "awardType", this));
            buf.append(visitObject.onFieldValue(1, 9, 13, _awardType, this));
            buf.append(visitObject.onFieldEnd(1, 9, 13, "awardType", this));
            buf.append(visitObject.onFieldBegin(1, 10, 13, "dingCoin", this));
            buf.append(visitObject.onFieldValue(1, 10, 13, _dingCoin, this));
            buf.append(visitObject.onFieldEnd(1, 10, 13, "dingCoin", this));
            buf.append(visitObject.onFieldBegin(1, 11, 13, "stepNum", this));
            buf.append(visitObject.onFieldValue(1, 11, 13, _stepNum, this));
            buf.append(visitObject.onFieldEnd(1, 11, 13, "stepNum", this));
            buf.append(visitObject.onFieldBegin(1, 12, 13, "awardInfo", this));
            buf.append(visitObject.onFieldValue(1, 12, 13, _awardInfo, this));
            buf.append(visitObject.onFieldEnd(1, 12, 13, "awardInfo", this));
            // drawChannel is field 13 of 13, the last one, and is followed directly by the
            // object's closing callback.
            buf.append(visitObject.onFieldBegin(1, 13, 13, "drawChannel", this));
            buf.append(visitObject.onFieldValue(1, 13, 13, _drawChannel, this));
            buf.append(visitObject.onFieldEnd(1, 13, 13, "drawChannel", this));
            buf.append(visitObject.onObjectEnd(sn, count, "UserAward", this));
            return buf.toString();
        }

        /**
         * @return the id
         */
        public String getId()
        {
            return this.id;
        }

        /**
         * @return the cardId
         */
        public String getCardId()
        {
            return this.cardId;
        }

        /**
         * @return the cardNo
         */
        public String getCardNo()
        {
            return this.cardNo;
        }

        /**
         * @return the cardName
         */
        public String getCardName()
        {
            return this.cardName;
        }

        /**
         * @return the coupId
         */
        public String getCoupId()
        {
            return this.coupId;
        }

        /**
         * @return the coupNum
         */
        public String getCoupNum()
        {
            return this.coupNum;
        }

        /**
         * @return the coupTitle
         */
        public String getCoupTitle()
        {
            return this.coupTitle;
        }

        /**
         * @return the isDraw
         */
        public String getIsDraw()
        {
            return this.isDraw;
        }

        /**
         * @return the awardType
         */
        public String getAwardType()
        {
            return this.awardType;
        }

        /**
         * @return the dingCoin
         */
        public String getDingCoin()
        {
            return this.dingCoin;
        }

        /**
         * @return the stepNum
         */
        public String getStepNum()
        {
            return this.stepNum;
        }

        /**
         * @return the awardInfo
         */
        public String getAwardInfo()
        {
            return this.awardInfo;
        }

        /**
         * @return the drawChannel
         */
        public String getDrawChannel()
        {
            return this.drawChannel;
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

        /**
         * @param id
         *            the id to set
         */
        public void setId(String id)
        {
            this.id = id;
        }

        /**
         * @param cardId
         *            the cardId to set
         */
        public void setCardId(String cardId)
        {
            this.cardId = cardId;
        }

        /**
         * @param cardNo
         *            the cardNo to set
         */
        public void setCardNo(String cardNo)
        {
            this.cardNo = cardNo;
        }

        /**
         * @param cardName
         *            the cardName to set
         */
        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }

        /**
         * @param coupId
         *            the coupId to set
         */
        public void setCoupId(String coupId)
        {
            this.coupId = coupId;
        }

        /**
         * @param coupNum
         *            the coupNum to set
         */
        public void setCoupNum(String coupNum)
        {
            this.coupNum = coupNum;
        }

        /**
         * @param coupTitle
         *            the coupTitle to set
         */
        public void setCoupTitle(String coupTitle)
        {
            this.coupTitle = coupTitle;
        }

        /**
         * @param isDraw
         *            the isDraw to set
         */
        public void setIsDraw(String isDraw)
        {
            this.isDraw = isDraw;
        }

        /**
         * @param awardType
         *            the awardType to set
         */
        public void setAwardType(String awardType)
        {
            this.awardType = awardType;
        }

        /**
         * @param dingCoin
         *            the dingCoin to set
         */
        public void setDingCoin(String dingCoin)
        {
            this.dingCoin = dingCoin;
        }

        /**
         * @param stepNum
         *            the stepNum to set
         */
        public void setStepNum(String stepNum)
        {
            this.stepNum = stepNum;
        }

        /**
         * @param awardInfo
         *            the awardInfo to set
         */
        public void setAwardInfo(String awardInfo)
        {
            this.awardInfo = awardInfo;
        }

        /**
         * @param drawChannel
         *            the drawChannel to set
         */
        public void setDrawChannel(String drawChannel)
        {
            this.drawChannel = drawChannel;
        }

        /**
         * Builds a brace-wrapped template with one %s per field, in the same order as encode, then
         * fills it with String.format. A null field prints as null. A % inside a value is printed
         * as is, because values are format arguments and not part of the template.
         */
        @Override
        public String toString()
        {
            StringBuffer buf = new StringBuffer();
            buf.append("{");
            buf.append("id:%s,");
            buf.append("cardId:%s,");
            buf.append("cardNo:%s,");
            buf.append("cardName:%s,");
            buf.append("coupId:%s,");
            buf.append("coupNum:%s,");
            buf.append("coupTitle:%s,");
            buf.append("isDraw:%s,");
            buf.append("awardType:%s,");
            buf.append("dingCoin:%s,");
            buf.append("stepNum:%s,");
            buf.append("awardInfo:%s,");
            buf.append("drawChannel:%s");
            buf.append("}");
            return String.format(buf.toString(), id, cardId, cardNo, cardName, coupId, coupNum, coupTitle, isDraw,
                    awardType, dingCoin, stepNum, awardInfo, drawChannel);
        }

    }

    /**
     * These constants are returned by appId(), appName() and mapping(). mapping_ is also the key
     * handed to context.createResponseBody.
     */
    public static final String appId_   = "40";

    public static final String appName_ = "bizcoup";

    public static final String mapping_ = "/api/coupon/activity/queryUserAward";

    private static final long  serialVersionUID = 1L;

    /**
     * Header values are kept as strings exactly as read. Nothing here compares datacount with
     * data.size().
     */
    private String             retcode;

    private String             retmsg;

    private String             datacount;

    private String             time;

    /**
     * Starts as an empty list, so addData and the VisitSource constructor can append straight
     * away. With an empty list, encode still emits the data field, with nothing between its begin
     * and end callbacks.
     */
    private List<UserAward>    data             = new ArrayList<UserAward>();

    public RetQueryUserAward()
    {
    }

    /**
     * Reads the four header values, then builds one UserAward per nested source under data. Items
     * keep the order in which getNestVisitSources returns them, and each is bound to this outer
     * instance and given the same keys map.
     */
    public RetQueryUserAward(VisitSource vs, Map<String, SecureKey> keys)
    {
        {// 排除签名字段
            isEmpty(vs.getValue("sign"));
        }
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        this.datacount = vs.getValue("datacount");
        this.time = vs.getValue("time");
        List<VisitSource> datas = vs.getNestVisitSources("data");
        // An empty list from getNestVisitSources leaves data empty, while a null result would
        // throw NullPointerException at this loop.
        for (VisitSource dataItemVs : datas)
        {
            UserAward dataItem = new UserAward(dataItemVs, keys);
            data.add(dataItem);
        }
    }

    /**
     * Appends with no duplicate or null check. The same item added twice is encoded twice, at two
     * positions.
     */
    public void addData(UserAward userAward)
    {
        this.data.add(userAward);
    }

    /**
     * Because isRequestBody in this class returns false, this throws RuntimeException. The branch
     * that asks the context for a response body by mapping_ is reached only if a subclass
     * overrides isRequestBody.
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
     * Takes the visitor and key map from the context and encodes the reply as object 1 of 1. The
     * same key map is passed down to every item.
     */
    @Override
    public String encode()
    {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * @return the data
     */
    public List<UserAward> getData()
    {
        // Returns the list itself, not a copy, so items added or removed through it change what
        // encode and toString emit.
        return this.data;
    }

    /**
     * @return the datacount
     */
    public String getDatacount()
    {
        return this.datacount;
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
     * @return the time
     */
    public String getTime()
    {
        return this.time;
    }

    /**
     * @param datacount
     *            the datacount to set
     */
    public void setDatacount(String datacount)
    {
        this.datacount = datacount;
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

    /**
     * @param time
     *            the time to set
     */
    public void setTime(String time)
    {
        this.time = time;
    }

    @Override
    public String toString()
    {
        // data is formatted through the list's own toString, which calls each UserAward.toString.
        // One item therefore yields something like data:[{id:...,drawChannel:...}] nested inside
        // the outer braces.
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,time:%s,data:%s}", retcode, retmsg, datacount, time,
                data);
    }

    /**
     * Same guard as the no-argument version; responseName is only passed to the context once that
     * guard passes.
     */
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
        // Wraps the single key in a one-entry map keyed by key.getName(), as the inner class does,
        // before taking the visitor from the context.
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
     * Encodes the four header fields as (1, i, 5) and the list as field 5 of 5. No onFieldValue
     * call is made for data. Instead, each item's complete object frame is placed between the data
     * field's begin and end callbacks.
     */
    public String encode(int sn, int count, VisitObject visitObject, Map<String, SecureKey> pairKeys)
    {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _datacount = this.datacount;
        String _time = this.time;
        StringBuffer buf = new StringBuffer();
        buf.append(visitObject.onObjectBegin(sn, count, "RetQueryUserAward", this));
        buf.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
        buf.append(visitObject.onFieldValue(1, 1, 5, _retcode, this));
        buf.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
        buf.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
        buf.append(visitObject.onFieldValue(1, 2, 5, _retmsg, this));
        buf.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
        buf.append(visitObject.onFieldBegin(1, 3, 5, "datacount", this));
        buf.append(visitObject.onFieldValue(1, 3, 5, _datacount, this));
        buf.append(visitObject.onFieldEnd(1, 3, 5, "datacount", this));
        buf.append(visitObject.onFieldBegin(1, 4, 5, "time", this));
        buf.append(visitObject.onFieldValue(1, 4, 5, _time, this));
        buf.append(visitObject.onFieldEnd(1, 4, 5, "time", this));
        // data is the only field here passed with 2 as the first argument, where every scalar
        // field passes 1.
        buf.append(visitObject.onFieldBegin(2, 5, 5, "data", this));
        // 子项处理
        {
            // Items are numbered from 1, with the list size as count. For example, three items are
            // encoded as (1, 3), (2, 3) and (3, 3), each with the same visitor and key map.
            int _subcount = this.data.size();
            List<UserAward> subItems = this.data;
            if (subItems != null)
            {
                int _count = 1;
                for (UserAward subItem : subItems)
                {
                    buf.append(subItem.encode(_count++, _subcount, visitObject, pairKeys));
                }
            }
        }
        // The field closes only after all items are appended, so the visitor's output for every
        // item sits inside the data field.
        buf.append(visitObject.onFieldEnd(2, 5, 5, "data", this));
        buf.append(visitObject.onObjectEnd(sn, count, "RetQueryUserAward", this));
        return buf.toString();
    }
}
