/*
 * Models the response of the card-detail-list call: an outer object holding retcode, retmsg,
 * datacount and a list of nested card records, with every value kept as a string. Parsing runs
 * top-down. The outer VisitSource constructor reads the three scalar values, then builds one
 * nested record for each source returned by getNestVisitSources("data"), passing the same key map
 * to each. Encoding walks the same shape in the same order: the outer encode emits begin/value/end
 * callbacks for each scalar field, then hands each list element to its own encode with its 1-based
 * position and the list size, and concatenates every returned string. The shorter encode overloads
 * fill in a visitor or key map and call the four-argument form; the ones that omit either take it
 * from the inherited context, which therefore has to be populated first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RetGetCardDetailList extends AbstractWebAPIBody {



    	/**
    	 * One card record inside the response's data list. It is a non-static inner class, so
    	 * every instance is bound to an enclosing RetGetCardDetailList; the outer parsing
    	 * constructor supplies that instance implicitly, while code outside has to write outer.new
    	 * GetCardDetailList(...).
    	 */
    	public class GetCardDetailList extends AbstractWebAPIBody {


        /**
         * These constants repeat the outer class's values, but appId(), appName() and mapping()
         * below return their own literals rather than reading these fields, so a change has to be
         * made in both places to stay consistent.
         */
        public static final String appId_ = "37";
        public static final String appName_ = "bikeca";
        public static final String mapping_ = "/api/bikeca/card/getCardDetailList";
        private static final long serialVersionUID = 1L;
        /**
         * All sixteen values are held as the raw strings read from the source, with no parsing or
         * checking. Each one maps to the key of the same name in both the parsing constructor and
         * encode.
         */
        private String id;
        private String bikeType;
        private String grade;
        private String cardType;
        private String cardName;
        private String cardDetailType;
        private String cardTimes;
        private String cardHour;
        private String cardRentPrice;
        private String cardDiscount;
        private String display;
        private String remark;
        private String limitedTimeOffer;
        private String effectiveDays;
        private String terminalType;
        private String discountRemark;

        /**
         * Leaves every field null until the setters are called; encode then passes those nulls
         * straight to onFieldValue.
         */
        public GetCardDetailList() {
        }

        /**
         * Encodes as a standalone object at position 1 of 1, using the visitor and secure keys
         * taken from the inherited context.
         */
        public String encode() {
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        public String getBikeType() {
            return this.bikeType;
        }

        public String getCardDetailType() {
            return this.cardDetailType;
        }

        public String getCardDiscount() {
            return this.cardDiscount;
        }

        public String getCardHour() {
            return this.cardHour;
        }

        public String getCardName() {
            return this.cardName;
        }

        public String getCardRentPrice() {
            return this.cardRentPrice;
        }

        public String getCardTimes() {
            return this.cardTimes;
        }

        public String getCardType() {
            return this.cardType;
        }

        public String getDiscountRemark() {
            return this.discountRemark;
        }

        public String getDisplay() {
            return this.display;
        }

        public String getEffectiveDays() {
            return this.effectiveDays;
        }

        public String getGrade() {
            return this.grade;
        }

        public String getId() {
            return this.id;
        }

        public String getLimitedTimeOffer() {
            return this.limitedTimeOffer;
        }

        public String getRemark() {
            return this.remark;
        }

        public String getTerminalType() {
            return this.terminalType;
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

        public void setDiscountRemark(String discountRemark) {
            this.discountRemark = discountRemark;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setEffectiveDays(String effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimitedTimeOffer(String limitedTimeOffer) {
            this.limitedTimeOffer = limitedTimeOffer;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        /**
         * Lists the fields in the same order encode emits them, with no quoting, so a null field
         * prints as the text null.
         */
        public String toString() {
            return String.format("{id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,limitedTimeOffer:%s,effectiveDays:%s,terminalType:%s,discountRemark:%s}", this.id, this.bikeType, this.grade, this.cardType, this.cardName, this.cardDetailType, this.cardTimes, this.cardHour, this.cardRentPrice, this.cardDiscount, this.display, this.remark, this.limitedTimeOffer, this.effectiveDays, this.terminalType, this.discountRemark);
        }

        /**
         * Copies each field from the source value stored under the key of the same name. Nothing
         * is validated, so an absent key leaves the field with whatever getValue returns for it.
         */
        public GetCardDetailList(VisitSource source, Map<String, SecureKey> visitKeys) {
            String sign = source.getValue("sign");
            boolean test_ = this.isEmpty(sign);
            String value = source.getValue("id");
            this.id = value;
            value = source.getValue("bikeType");
            this.bikeType = value;
            value = source.getValue("grade");
            this.grade = value;
            value = source.getValue("cardType");
            this.cardType = value;
            value = source.getValue("cardName");
            this.cardName = value;
            value = source.getValue("cardDetailType");
            this.cardDetailType = value;
            value = source.getValue("cardTimes");
            this.cardTimes = value;
            value = source.getValue("cardHour");
            this.cardHour = value;
            value = source.getValue("cardRentPrice");
            this.cardRentPrice = value;
            value = source.getValue("cardDiscount");
            this.cardDiscount = value;
            value = source.getValue("display");
            this.display = value;
            value = source.getValue("remark");
            this.remark = value;
            value = source.getValue("limitedTimeOffer");
            this.limitedTimeOffer = value;
            value = source.getValue("effectiveDays");
            this.effectiveDays = value;
            value = source.getValue("terminalType");
            this.terminalType = value;
            value = source.getValue("discountRemark");
            this.discountRemark = value;
        }

        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, this.context.getSecureKeys());
        }

        /**
         * Builds a fresh one-entry map keyed by the key's own name, so the keys in the context are
         * not used for this call.
         */
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
            visitKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), visitKeys);
        }

        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
            visitKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitObject, visitKeys);
        }

        /**
         * Builds the encoded text as a run of visitor callbacks. The object is wrapped in
         * onObjectBegin and onObjectEnd with the caller's i and size; for example, the second of
         * three list elements gets (2, 3). The fields are copied into locals first, so every
         * callback in one call sees the same values.
         */
        public String encode(int i, int size, VisitObject visitObject, Map<String, SecureKey> visitKeys) {
            String id_ = this.id;
            String bikeType_ = this.bikeType;
            String grade_ = this.grade;
            String cardType_ = this.cardType;
            String cardName_ = this.cardName;
            String cardDetailType_ = this.cardDetailType;
            String cardTimes_ = this.cardTimes;
            String cardHour_ = this.cardHour;
            String cardRentPrice_ = this.cardRentPrice;
            String cardDiscount_ = this.cardDiscount;
            String display_ = this.display;
            String remark_ = this.remark;
            String limitedTimeOffer_ = this.limitedTimeOffer;
            String effectiveDays_ = this.effectiveDays;
            String terminalType_ = this.terminalType;
            String discountRemark_ = this.discountRemark;
            // The result is simply the concatenation of the callback return values in call order,
            // so the output format depends entirely on the visitor passed in.
            StringBuffer buff = new StringBuffer();
            buff.append(visitObject.onObjectBegin(i, size, "GetCardDetailList", this));
            // Each field is emitted as a begin, value, end triple. The first argument is 1 for
            // every field here, the second is the field's 1-based position, and the third is the
            // total of 16. Adding or removing a field therefore means renumbering every later
            // triple and changing 16 in all of them.
            buff.append(visitObject.onFieldBegin(1, 1, 16, "id", this));
            buff.append(visitObject.onFieldValue(1, 1, 16, id_, this));
            buff.append(visitObject.onFieldEnd(1, 1, 16, "id", this));
            buff.append(visitObject.onFieldBegin(1, 2, 16, "bikeType", this));
            buff.append(visitObject.onFieldValue(1, 2, 16, bikeType_, this));
            buff.append(visitObject.onFieldEnd(1, 2, 16, "bikeType", this));
            buff.append(visitObject.onFieldBegin(1, 3, 16, "grade", this));
            buff.append(visitObject.onFieldValue(1, 3, 16, grade_, this));
            buff.append(visitObject.onFieldEnd(1, 3, 16, "grade", this));
            buff.append(visitObject.onFieldBegin(1, 4, 16, "cardType", this));
            buff.append(visitObject.onFieldValue(1, 4, 16, cardType_, this));
            buff.append(visitObject.onFieldEnd(1, 4, 16, "cardType", this));
            buff.append(visitObject.onFieldBegin(1, 5, 16, "cardName", this));
            buff.append(visitObject.onFieldValue(1, 5, 16, cardName_, this));
            buff.append(visitObject.onFieldEnd(1, 5, 16, "cardName", this));
            buff.append(visitObject.onFieldBegin(1, 6, 16, "cardDetailType", this));
            buff.append(visitObject.onFieldValue(1, 6, 16, cardDetailType_, this));
            buff.append(visitObject.onFieldEnd(1, 6, 16, "cardDetailType", this));
            buff.append(visitObject.onFieldBegin(1, 7, 16, "cardTimes", this));
            buff.append(visitObject.onFieldValue(1, 7, 16, cardTimes_, this));
            buff.append(visitObject.onFieldEnd(1, 7, 16, "cardTimes", this));
            buff.append(visitObject.onFieldBegin(1, 8, 16, "cardHour", this));
            buff.append(visitObject.onFieldValue(1, 8, 16, cardHour_, this));
            buff.append(visitObject.onFieldEnd(1, 8, 16, "cardHour", this));
            buff.append(visitObject.onFieldBegin(1, 9, 16, "cardRentPrice", this));
            buff.append(visitObject.onFieldValue(1, 9, 16, cardRentPrice_, this));
            buff.append(visitObject.onFieldEnd(1, 9, 16, "cardRentPrice", this));
            buff.append(visitObject.onFieldBegin(1, 10, 16, "cardDiscount", this));
            buff.append(visitObject.onFieldValue(1, 10, 16, cardDiscount_, this));
            buff.append(visitObject.onFieldEnd(1, 10, 16, "cardDiscount", this));
            buff.append(visitObject.onFieldBegin(1, 11, 16, "display", this));
            buff.append(visitObject.onFieldValue(1, 11, 16, display_, this));
            buff.append(visitObject.onFieldEnd(1, 11, 16, "display", this));
            buff.append(visitObject.onFieldBegin(1, 12, 16, "remark", this));
            buff.append(visitObject.onFieldValue(1, 12, 16, remark_, this));
            buff.append(visitObject.onFieldEnd(1, 12, 16, "remark", this));
            buff.append(visitObject.onFieldBegin(1, 13, 16, "limitedTimeOffer", this));
            buff.append(visitObject.onFieldValue(1, 13, 16, limitedTimeOffer_, this));
            buff.append(visitObject.onFieldEnd(1, 13, 16, "limitedTimeOffer", this));
            buff.append(visitObject.onFieldBegin(1, 14, 16, "effectiveDays", this));
            buff.append(visitObject.onFieldValue(1, 14, 16, effectiveDays_, this));
            buff.append(visitObject.onFieldEnd(1, 14, 16, "effectiveDays", this));
            buff.append(visitObject.onFieldBegin(1, 15, 16, "terminalType", this));
            buff.append(visitObject.onFieldValue(1, 15, 16, terminalType_, this));
            buff.append(visitObject.onFieldEnd(1, 15, 16, "terminalType", this));
            buff.append(visitObject.onFieldBegin(1, 16, 16, "discountRemark", this));
            buff.append(visitObject.onFieldValue(1, 16, 16, discountRemark_, this));
            buff.append(visitObject.onFieldEnd(1, 16, 16, "discountRemark", this));
            // Repeats the same i and size that were given to onObjectBegin, so the visitor can
            // pair the two calls.
            buff.append(visitObject.onObjectEnd(i, size, "GetCardDetailList", this));
            return buff.toString();
        }

        /**
         * Returns false, which marks this record as part of a response rather than a request.
         */
        public boolean isRequestBody() {
            return false;
        }

        public String appName() {
            return "bikeca";
        }

        public String appId() {
            return "37";
        }

        public String mapping() {
            return "/api/bikeca/card/getCardDetailList";
        }

        public int getServerMode() {
            return 3;
        }

	} 
	public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/card/getCardDetailList";
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list. The parsing constructor and addData append to it, and getData
     * returns this same list, so changes made by callers show up in the next encode.
     */
    private List<GetCardDetailList> data = new ArrayList<RetGetCardDetailList.GetCardDetailList>();
    private String retcode;
    private String retmsg;
    /**
     * Stored and encoded exactly as given, never computed from data.size(), so the two can differ
     * unless the caller keeps them in step.
     */
    private String datacount;

    public RetGetCardDetailList() {
    }

    /**
     * Appends without checking for null or duplicates; a null element would make encode throw
     * NullPointerException when it reaches that element.
     */
    public void addData(GetCardDetailList nestObject) {
        this.data.add(nestObject);
    }

    /**
     * Throws RuntimeException whenever isRequestBody() is false. In this class that method always
     * returns false, so this method and the receiverPrefix overload throw unless a subclass
     * overrides isRequestBody.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return (T) this.context.createResponseBody("/api/bikeca/card/getCardDetailList");
        }
    }

    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public List<GetCardDetailList> getData() {
        return this.data;
    }

    public String getDatacount() {
        return this.datacount;
    }

    public String getRetcode() {
        return this.retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.data);
    }

    /**
     * Reads the three scalar values first, then one nested record for each source under "data".
     * The field initializer has already created the list before this body runs, so the adds are
     * safe. An empty nested source list leaves data empty, and each nested record is created bound
     * to this instance.
     */
    public RetGetCardDetailList(VisitSource source, Map<String, SecureKey> visitKeys) {
        String sign = source.getValue("sign");
        boolean test_ = this.isEmpty(sign);
        String value = source.getValue("retcode");
        this.retcode = value;
        value = source.getValue("retmsg");
        this.retmsg = value;
        value = source.getValue("datacount");
        this.datacount = value;
        List<VisitSource> nestSourceList = source.getNestVisitSources("data");
        Iterator iterator = nestSourceList.iterator();

        while (iterator.hasNext()) {
            VisitSource ns = (VisitSource) iterator.next();
            GetCardDetailList nestObject = new GetCardDetailList(ns, visitKeys);
            this.data.add(nestObject);
        }

    }

    /**
     * Follows the same rule as the no-argument form and, when it does not throw, also passes
     * receiverPrefix to the context.
     */
    public <T extends WebAPIBody> T createResponseBody(String receiverPrefix) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return (T) this.context.createResponseBody("/api/bikeca/card/getCardDetailList", receiverPrefix);
        }
    }

    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    /**
     * Replaces the context's keys with a one-entry map built from this key; the nested records get
     * that same map.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
        visitKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), visitKeys);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
        visitKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, visitKeys);
    }

    /**
     * Emits the three scalar fields, each with first argument 1 and a total of 4, then the list
     * field with first argument 2. For example, with three records the output is onFieldBegin for
     * "data", then the records encoded with (1, 3), (2, 3) and (3, 3), then onFieldEnd. An empty
     * list produces the begin and end callbacks with nothing between them.
     */
    public String encode(int i, int size, VisitObject visitObject, Map<String, SecureKey> visitKeys) {
        String retcode_ = this.retcode;
        String retmsg_ = this.retmsg;
        String datacount_ = this.datacount;
        StringBuffer buff = new StringBuffer();
        buff.append(visitObject.onObjectBegin(i, size, "RetGetCardDetailList", this));
        buff.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        buff.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
        buff.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        buff.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        buff.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
        buff.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        buff.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        buff.append(visitObject.onFieldValue(1, 3, 4, datacount_, this));
        buff.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        buff.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        // When data is null the element loop is skipped, but the begin and end callbacks for
        // "data" are still emitted.
        if (this.data != null) {
            int index = 1;
            int count = this.data.size();

            GetCardDetailList nestObject;
            // index starts at 1 and is advanced in the loop update, so positions run from 1 to
            // count, and count is the list size read before the loop.
            for (Iterator iterator = this.data.iterator(); iterator.hasNext(); ++index) {
                nestObject = (GetCardDetailList) iterator.next();
                buff.append(nestObject.encode(index, count, visitObject, visitKeys));
            }
        }

        buff.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        buff.append(visitObject.onObjectEnd(i, size, "RetGetCardDetailList", this));
        return buff.toString();
    }

    public boolean isRequestBody() {
        return false;
    }

    public String appName() {
        return "bikeca";
    }

    public String appId() {
        return "37";
    }

    public String mapping() {
        return "/api/bikeca/card/getCardDetailList";
    }

    public int getServerMode() {
        return 3;
    }

}
