/*
 * Models the card-and-days query response: a status code, a message, a total of remaining days,
 * and a list of card records with twelve string fields each. A response is read from a VisitSource
 * by checking its "sign" value through the inherited isEmpty, copying the scalars, and building
 * one GetAPPCardDetailList for each nested "data" source. Encoding runs the other way: each encode
 * overload settles on a visitor and a key map, then calls the four-argument encode. That method
 * emits begin/value/end callbacks for every scalar, opens a list field, asks each card to encode
 * itself with its list position, and concatenates all returned strings in call order. No numeric
 * field is parsed or validated anywhere; every value stays a string exactly as read or set.
 */
package com.meldaza.webapi.bikeca.v1;

import java.util.ArrayList;
import java.util.List;

public class RetQueryCardAndDaysRemaining extends com.meldaza.webapi.AbstractWebAPIBody {

    /** 应用ID */
    public static final String appId_ = "37";

    /** 应用的名称*/
    public static final String appName_ = "bikeca";

    /** 界面对应的URL*/
    public static final String mapping_ = "/api/bikeca/card/queryCardAndDaysRemaining";

    //应用层Response-JSON数据域
    public class GetAPPCardDetailList extends com.meldaza.webapi.AbstractWebAPIBody {

        /** 应用ID */
        public static final String appId_ = "37";

        /** 应用的名称*/
        public static final String appName_ = "bikeca";

        /** 界面对应的URL*/
        public static final String mapping_ = "/api/bikeca/card/queryCardAndDaysRemaining";

        /** 计时卡id */
        private String id;
        /** 计时卡绑定的车型 */
        private String bikeType;
        /** 卡类型 */
        private String cardType;
        /** 名称 */
        private String cardName;
        /** 类型 */
        private String cardDetailType;
        /** 次数扣费卡可使用的总次数 */
        private String cardTimes;
        /** 每次扣费卡可用时间 */
        private String cardHour;
        /** 每时扣费卡租赁价 */
        private String cardRentPrice;
        /** 每时扣费卡租赁折扣 */
        private String cardDiscount;
        /** 是否显示在APP */
        private String display;
        /** 备注 */
        private String remark;
        /** 级别 */
        private String grade;

        /**
         * No-argument constructor leaves all twelve fields null; the setters fill them before the
         * card is added with addData.
         */
        public GetAPPCardDetailList() {

        }

        /** 取服务编号 */
        public String appId() {
            return appId_;
        }
        /** 取服务名称 */
        public String appName() {
            return appName_;
        }
        /** 取服务器模式 */
        public int getServerMode() {
            // Server mode is a constant 0 for card records as well as for the response.
            return 0;
        }

        private static final long serialVersionUID = 1l;

        @Override
        public String encode() {
            // A standalone card encodes at position 1 of 1, with the visitor and keys that the
            // context holds when the call is made.
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }

        /** 计时卡绑定的车型 */
        public String getBikeType() {
            return bikeType;
        }
        /** 类型 */
        public String getCardDetailType() {
            return cardDetailType;
        }
        /** 每时扣费卡租赁折扣 */
        public String getCardDiscount() {
            return cardDiscount;
        }
        /** 每次扣费卡可用时间 */
        public String getCardHour() {
            return cardHour;
        }
        /** 名称 */
        public String getCardName() {
            return cardName;
        }
        /** 每时扣费卡租赁价 */
        public String getCardRentPrice() {
            return cardRentPrice;
        }
        /** 次数扣费卡可使用的总次数 */
        public String getCardTimes() {
            return cardTimes;
        }
        /** 卡类型 */
        public String getCardType() {
            return cardType;
        }
        /** 是否显示在APP */
        public String getDisplay() {
            return display;
        }
        /** 级别 */
        public String getGrade() {
            return grade;
        }
        /** 计时卡id */
        public String getId() {
            return id;
        }
        /** 备注 */
        public String getRemark() {
            return remark;
        }

        public void setBikeType(String bikeType) {
            this.bikeType = bikeType;
        }
        public void setCardDetailType(String cardDetailType) {
            this.cardDetailType = cardDetailType;
        }
        public void setCardDiscount(String cardDiscount) {
            this.cardDiscount = cardDiscount;
        }
        public void setCardHour(String cardHour) {
            this.cardHour = cardHour;
        }
        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
        public void setCardRentPrice(String cardRentPrice) {
            this.cardRentPrice = cardRentPrice;
        }
        public void setCardTimes(String cardTimes) {
            this.cardTimes = cardTimes;
        }
        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
        public void setDisplay(String display) {
            this.display = display;
        }
        public void setGrade(String grade) {
            this.grade = grade;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String toString() {
            // A plain formatted string for logs that bypasses the visitor; String.format renders
            // each null field as "null". The order of fields matches the encode order.
            return String.format("{id:%s,bikeType:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,grade:%s}",id,bikeType,cardType,cardName,cardDetailType,cardTimes,cardHour,cardRentPrice,cardDiscount,display,remark,grade);
        }
        //通过反序列化JSON建立当前的Web_api 对象
        public GetAPPCardDetailList(com.meldaza.webapi.VisitSource base,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
                // The sign value is read first and passed to the inherited isEmpty check. The
                // card's fields are then copied one by one from the same source under their own
                // key names.
                String sign = base.getValue("sign");
                this.isEmpty(sign);
                // Values are stored as strings without conversion, including the counts, hours,
                // price and discount.
                this.id = base.getValue("id");
                this.bikeType = base.getValue("bikeType");
                this.cardType = base.getValue("cardType");
                this.cardName = base.getValue("cardName");
                this.cardDetailType = base.getValue("cardDetailType");
                this.cardTimes = base.getValue("cardTimes");
                this.cardHour = base.getValue("cardHour");
                this.cardRentPrice = base.getValue("cardRentPrice");
                this.cardDiscount = base.getValue("cardDiscount");
                this.display = base.getValue("display");
                this.remark = base.getValue("remark");
                this.grade = base.getValue("grade");
        }

        // 通过对象合建Web_api对象的JSON编码
        public String encode(com.meldaza.webapi.VisitObject visitObject) {
            // Lets the caller choose the visitor while keeping the context's key map.
            return encode(1,1,visitObject,context.getSecureKeys());
        }

        public String encode(com.meldaza.webapi.SecureKey key) {
            // Wraps one key in a fresh map keyed by its own name, so the four-argument encode
            // always receives a map.
            java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
            map.put(key.getName(),key);
            return encode(1,1,context.getVisitPair().getVisitorObject(),map);
        }

        public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey key) {
            java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
            map.put(key.getName(),key);
            return encode(1,1,visitObject,map);
        }

        /**
         * num and count give this card's place in the response list; for example, the last of four
         * cards is encoded with num 4 and count 4. mappingKeys is accepted, but no field encoding
         * in this method reads it.
         */
        public String encode(int num,int count,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
            // All twelve values are copied into locals before the first callback, so every
            // callback sees the values as they were when encoding started, although each also
            // receives this.
            String valid = this.id;
            String valbikeType = this.bikeType;
            String valcardType = this.cardType;
            String valcardName = this.cardName;
            String valcardDetailType = this.cardDetailType;
            String valcardTimes = this.cardTimes;
            String valcardHour = this.cardHour;
            String valcardRentPrice = this.cardRentPrice;
            String valcardDiscount = this.cardDiscount;
            String valdisplay = this.display;
            String valremark = this.remark;
            String valgrade = this.grade;

                StringBuffer sb = new StringBuffer();
                // The opening callback carries the list position and the type name, which
                // onObjectEnd repeats.
                sb.append(visitObject.onObjectBegin(num,count,"GetAPPCardDetailList",this));
                    // Each field emits three callbacks with the same triple: first argument 1,
                    // which scalar fields use (the outer list uses 2), then the 1-based position,
                    // then the total of 12. The position follows the line order, so inserting a
                    // field means renumbering every later triple and raising the total.
                    sb.append(visitObject.onFieldBegin(1,1,12,"id",this));
                    sb.append(visitObject.onFieldValue(1,1,12,valid,this));
                    sb.append(visitObject.onFieldEnd(1,1,12,"id",this));
                    sb.append(visitObject.onFieldBegin(1,2,12,"bikeType",this));
                    sb.append(visitObject.onFieldValue(1,2,12,valbikeType,this));
                    sb.append(visitObject.onFieldEnd(1,2,12,"bikeType",this));
                    sb.append(visitObject.onFieldBegin(1,3,12,"cardType",this));
                    sb.append(visitObject.onFieldValue(1,3,12,valcardType,this));
                    sb.append(visitObject.onFieldEnd(1,3,12,"cardType",this));
                    sb.append(visitObject.onFieldBegin(1,4,12,"cardName",this));
                    sb.append(visitObject.onFieldValue(1,4,12,valcardName,this));
                    sb.append(visitObject.onFieldEnd(1,4,12,"cardName",this));
                    sb.append(visitObject.onFieldBegin(1,5,12,"cardDetailType",this));
                    sb.append(visitObject.onFieldValue(1,5,12,valcardDetailType,this));
                    sb.append(visitObject.onFieldEnd(1,5,12,"cardDetailType",this));
                    sb.append(visitObject.onFieldBegin(1,6,12,"cardTimes",this));
                    sb.append(visitObject.onFieldValue(1,6,12,valcardTimes,this));
                    sb.append(visitObject.onFieldEnd(1,6,12,"cardTimes",this));
                    // Example of the numbering: cardHour is the seventh field, so all three of its
                    // callbacks carry (1,7,12).
                    sb.append(visitObject.onFieldBegin(1,7,12,"cardHour",this));
                    sb.append(visitObject.onFieldValue(1,7,12,valcardHour,this));
                    sb.append(visitObject.onFieldEnd(1,7,12,"cardHour",this));
                    sb.append(visitObject.onFieldBegin(1,8,12,"cardRentPrice",this));
                    sb.append(visitObject.onFieldValue(1,8,12,valcardRentPrice,this));
                    sb.append(visitObject.onFieldEnd(1,8,12,"cardRentPrice",this));
                    sb.append(visitObject.onFieldBegin(1,9,12,"cardDiscount",this));
                    sb.append(visitObject.onFieldValue(1,9,12,valcardDiscount,this));
                    sb.append(visitObject.onFieldEnd(1,9,12,"cardDiscount",this));
                    sb.append(visitObject.onFieldBegin(1,10,12,"display",this));
                    sb.append(visitObject.onFieldValue(1,10,12,valdisplay,this));
                    sb.append(visitObject.onFieldEnd(1,10,12,"display",this));
                    sb.append(visitObject.onFieldBegin(1,11,12,"remark",this));
                    sb.append(visitObject.onFieldValue(1,11,12,valremark,this));
                    sb.append(visitObject.onFieldEnd(1,11,12,"remark",this));
                    // grade is the last field, so its position equals the total of 12.
                    sb.append(visitObject.onFieldBegin(1,12,12,"grade",this));
                    sb.append(visitObject.onFieldValue(1,12,12,valgrade,this));
                    sb.append(visitObject.onFieldEnd(1,12,12,"grade",this));
                // Closing the card with the same num, count and name as the opening call lets
                // adjacent cards in the list be told apart by position.
                sb.append(visitObject.onObjectEnd(num,count,"GetAPPCardDetailList",this));

            return sb.toString();
        }

        /**
         * A card record is not a request body; this value is fixed false.
         */
        public boolean isRequestBody() { return false; }
        /** 获得WebAPI对应的URL取值 */
        public String mapping() {
            // Returns the card's own copy of the endpoint path, which has the same value as the
            // outer one.
            return mapping_;
        }
    }

    /** 响应代码 */
    private String retcode;
    /** 错误信息 */
    private String retmsg;
    /** 剩余总天数 */
    private String daysRemaining;

    /** ----result List-----*/
    private List<GetAPPCardDetailList> data = new ArrayList<GetAPPCardDetailList>();

    private static final long serialVersionUID = 1l;

    public RetQueryCardAndDaysRemaining() {

    }

    /**
     * Appends with no null check; a null card makes the four-argument encode throw
     * NullPointerException when it calls encode on that card.
     */
    public void addData(GetAPPCardDetailList item) {
        this.data.add(item);
    }

    /** 取服务编号 */
    public String appId() {
        return appId_;
    }
    /** 取服务名称 */
    public String appName() {
        return appName_;
    }
    /** 取服务器模式 */
    public int getServerMode() {
        // Fixed server mode of 0.
        return 0;
    }


    /**
     * With this returning false, both createResponseBody methods below go straight to their
     * exception branch.
     */
    public boolean isRequestBody() { return false; }
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
        // The factory applies only to request bodies; on this response type the call throws
        // RuntimeException and never reaches the context.
        if(this.isRequestBody())
            return context.createResponseBody(RetQueryCardAndDaysRemaining.mapping_);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }


    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String sessionKeyName) {
        // Same guard as the no-argument form; sessionKeyName is never used, because the branch
        // that would pass it on is not taken.
        if(this.isRequestBody())
            return context.createResponseBody(RetQueryCardAndDaysRemaining.mapping_,sessionKeyName);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode() {
        // Encodes the whole response at position 1 of 1, using the context's visitor and keys.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public List<GetAPPCardDetailList> getData() {
        // Returns the live list rather than a copy, so additions or removals made through it
        // change what encode and toString produce.
        return this.data;
    }
    /** 剩余总天数 */
    public String getDaysRemaining() {
        return daysRemaining;
    }
    /** 响应代码 */
    public String getRetcode() {
        return retcode;
    }
    /** 错误信息 */
    public String getRetmsg() {
        return retmsg;
    }

    /** 剩余总天数 */
    public void setDaysRemaining(String val) {
        this.daysRemaining = val;
    }
    /** 响应代码 */
    public void setRetcode(String val) {
        this.retcode = val;
    }
    /** 错误信息 */
    public void setRetmsg(String val) {
        this.retmsg = val;
    }

    public String toString() {
        // The card list is printed through List.toString, which calls each card's toString.
        return String.format("{retcode:%s,retmsg:%s,daysRemaining:%s,data:%s}",retcode,retmsg,daysRemaining,data);
    }
    //通过反序列化JSON建立当前的Web_api 对象
    public RetQueryCardAndDaysRemaining(com.meldaza.webapi.VisitSource base,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
            // The sign is checked once for the response and again inside each card's constructor.
            String sign = base.getValue("sign");
            this.isEmpty(sign);
        // deserialize base
            this.retcode = base.getValue("retcode");
            this.retmsg = base.getValue("retmsg");
            // daysRemaining is copied as the raw string from the source, with no summing over the
            // cards.
            this.daysRemaining = base.getValue("daysRemaining");
            // deserialize result list
            List<com.meldaza.webapi.VisitSource> result_sources = base.getNestVisitSources("data");

            // Builds one card per nested source and appends it in source order, so a later encode
            // keeps that order. Every card receives the same mappingKeys. Because
            // GetAPPCardDetailList is an inner class, each card created here is bound to this
            // response instance.
            for(com.meldaza.webapi.VisitSource singleVisitSrc:result_sources) {
                this.data.add(new GetAPPCardDetailList(singleVisitSrc,mappingKeys));
            }
    }

    // 通过对象合建Web_api对象的JSON编码
    public String encode(com.meldaza.webapi.VisitObject visitObject) {
        // Keeps the context's keys but uses the caller's visitor.
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    public String encode(com.meldaza.webapi.SecureKey key) {
        // One-entry key map keyed by the key's name, encoded with the context's visitor.
        java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
        map.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),map);
    }

    /**
     * Caller supplies both the visitor and the single key; the key is wrapped in a map as above.
     */
    public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey key) {
        java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
        map.put(key.getName(),key);
        return encode(1,1,visitObject,map);
    }

    /**
     * num and count are normally 1 and 1, since every overload in this class passes those values.
     */
    public String encode(int num,int count,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
        // The three scalars are copied before any callback; the list is read directly in the loop
        // below.
        String valretcode = this.retcode;
        String valretmsg = this.retmsg;
        String valdaysRemaining = this.daysRemaining;

            StringBuffer sb = new StringBuffer();
            sb.append(visitObject.onObjectBegin(num,count,"RetQueryCardAndDaysRemaining",this));
                sb.append(visitObject.onFieldBegin(1,1,4,"retcode",this));
                sb.append(visitObject.onFieldValue(1,1,4,valretcode,this));
                sb.append(visitObject.onFieldEnd(1,1,4,"retcode",this));
                sb.append(visitObject.onFieldBegin(1,2,4,"retmsg",this));
                sb.append(visitObject.onFieldValue(1,2,4,valretmsg,this));
                sb.append(visitObject.onFieldEnd(1,2,4,"retmsg",this));
                sb.append(visitObject.onFieldBegin(1,3,4,"daysRemaining",this));
                sb.append(visitObject.onFieldValue(1,3,4,valdaysRemaining,this));
                sb.append(visitObject.onFieldEnd(1,3,4,"daysRemaining",this));
                // The data field opens with first argument 2 at position 4 of 4. Its body is the
                // sequence of card encodes rather than a single onFieldValue.
                sb.append(visitObject.onFieldBegin(2,4,4,"data",this));
                // The size is taken before the loop so each card knows the total. With 2 cards the
                // loop encodes (1,2) and then (2,2); with an empty list only the data begin and
                // end callbacks appear.
                int data_resultCount = this.data.size();
                int data_iteminc = 1;
                if(this.data != null) {
                    for(GetAPPCardDetailList detailSingle :  this.data) {
                        // The visitor and key map are passed down unchanged, so the cards are
                        // rendered by the same visitor as the response.
                        sb.append(detailSingle.encode(data_iteminc,data_resultCount,visitObject,mappingKeys));
                        data_iteminc++;
                    }
                }

                // Closes the list field with the same triple as its opening, (2,4,4).
                sb.append(visitObject.onFieldEnd(2,4,4,"data",this));
            // Closes the response with the num and count that this encode received.
            sb.append(visitObject.onObjectEnd(num,count,"RetQueryCardAndDaysRemaining",this));

        return sb.toString();
    }

    /** 获得WebAPI对应的URL取值 */
    public String mapping() {
        // Names the outer class's constant explicitly; its value is the same path as the card's
        // mapping_.
        return RetQueryCardAndDaysRemaining.mapping_;
    }
}
