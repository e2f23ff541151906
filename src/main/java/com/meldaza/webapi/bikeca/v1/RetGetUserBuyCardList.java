/*
 * Holds the reply of the card-purchase list call: three scalar strings plus a list of purchase
 * records, each one an instance of the nested GetUserBuyCardList class. A reply is either built
 * from a VisitSource, which reads the scalars by key and turns each nested "data" source into a
 * record, or put together by hand through the setters and addData. Encoding follows the same
 * shape. The outer encode sends begin, value and end callbacks to a VisitObject for each scalar,
 * then hands every record its 1-based position and the list size so the visitor can frame it. The
 * outer class reports false from isRequestBody, so its createResponseBody overloads throw instead
 * of asking the context for a response.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;

/**
* <b>message:获取客户购买的会员卡列表</b>
*/
public class RetGetUserBuyCardList
    extends AbstractWebAPIBody
{
    /**
     * These constants are returned by appId, appName and mapping; the nested record class declares
     * the same three values.
     */
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";
    public final static String mapping_ = "/api/bikeca/card/getUserBuyCardList";
    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    /**
     * This is kept as the string read from the body. Encoding uses the list's own size as the item
     * total, not this value, so the two are not tied together here.
     */
    private java.lang.String datacount;

    /**
     * The list starts empty rather than null, so the constructor and addData can append at once.
     * getData hands out this same list object, so changes made through it show up in encode and
     * toString.
     */
    private java.util.List<GetUserBuyCardList> data = new java.util.ArrayList<GetUserBuyCardList>();

    /**
    * <b>构造RetGetUserBuyCardList对象<b>
    */
    public RetGetUserBuyCardList(){}

    /**
    * <b>构造RetGetUserBuyCardList对象<b>
    */
    public RetGetUserBuyCardList(com.meldaza.webapi.VisitSource body,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
        // The sign entry is only passed to the inherited isEmpty. It is not kept in any field, so
        // encode never writes it back.
        java.lang.String sign = body.getValue("sign");
        isEmpty(sign);
        // Scalars are copied as the raw strings the source returns for each key; no parsing or
        // defaulting happens here.
        this.retcode = body.getValue("retcode");
        this.retmsg = body.getValue("retmsg");
        this.datacount = body.getValue("datacount");
        // Each nested source under "data" becomes one record, appended in the order returned, and
        // the same secureKeys map is passed down to every record. GetUserBuyCardList is an inner
        // class, so each record created here is bound to this outer instance.
        java.util.List<com.meldaza.webapi.VisitSource> sources = body.getNestVisitSources("data");
        for(com.meldaza.webapi.VisitSource source:sources)
            this.data.add(new GetUserBuyCardList(source,secureKeys));
    }

    /**
    * <b>该对象不是请求对象<b>
    */
    public boolean isRequestBody(){
        // This is fixed at false, which makes both createResponseBody overloads throw.
        return false;
    }

    /**
    * <b>使用RetGetUserBuyCardList创建相应响应；本对象不是请求对象，调用时抛出异常<b>
    */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(){
        // With isRequestBody returning false in this class, this line throws, so the context
        // lookup below is reached only if a subclass overrides isRequestBody.
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)this.context.createResponseBody(mapping());
    }

    /**
    * <b>使用RetGetUserBuyCardList创建相应响应；本对象不是请求对象，调用时抛出异常<b>
    */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String name){
        // This is the same guard as in the no-argument overload; name is used only if the guard
        // passes.
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)this.context.createResponseBody(mapping(), name);
    }

    /**
    * <b>对RetGetUserBuyCardList进行编码。</b>
    * <p>使用上下文中已经设置的查看策略和安全模块进行编码</p> 
    */
    public java.lang.String encode(){
        // Both the key map and the visitor come from the inherited context, which must be set
        // before this call. The 1,1 pair marks this reply as the first and only top-level object.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
        com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
        return encode(1,1,vo,secureKeys);
    }

    /**
    * <b>对RetGetUserBuyCardList进行编码。<b>
    * <p>使用参数中的查看策略和上下文中已经设置的安全模块进行编码<p> 
    */
    public java.lang.String encode(com.meldaza.webapi.VisitObject vo){
        // Only the key map comes from the context here; the caller's visitor takes the place of
        // the one in the context's visit pair.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
        return encode(1,1,vo,secureKeys);
    }

    /**
    * <b>对RetGetUserBuyCardList进行编码。</b>
    * <p>这个方法使用上下文中已经设置的查看策略和在参数中设置的安全模块进行编码。</p> 
    */
    public java.lang.String encode(com.meldaza.webapi.SecureKey securekey){
        // A fresh map holds only the given key, stored under its getName(), so keys held by the
        // context are not consulted on this path.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
        securekeys.put(securekey.getName(), securekey);
        com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
        return encode(1,1,vo,securekeys);
    }
    /**
    * <b>对RetGetUserBuyCardList进行编码。</b>
    * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
    */
    public java.lang.String encode(com.meldaza.webapi.VisitObject vo, com.meldaza.webapi.SecureKey securekey){
        // This builds the same one-key map without touching the context. getName is called on the
        // key, so the key must not be null.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
        securekeys.put(securekey.getName(), securekey);
        return encode(1,1,vo,securekeys);
    }

    /**
    * <b>对RetGetUserBuyCardList进行编码。</b>
    * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
    */
    public java.lang.String encode(int curidx, int total, com.meldaza.webapi.VisitObject vo,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
        // The result is the visitor's returned strings joined in a fixed order: object begin, then
        // begin, value and end for each field in declaration order, then object end.
        java.lang.String _retcode = this.retcode;
        java.lang.String _retmsg = this.retmsg;
        java.lang.String _datacount = this.datacount;
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        sb.append(vo.onObjectBegin(curidx, total, "RetGetUserBuyCardList", this));
        // The first argument is 1 for the scalar fields and 2 for the data list. The next two give
        // the field's position out of the 4 fields, e.g. retmsg is sent as 1,2,4.
        sb.append(vo.onFieldBegin(1,1,4,"retcode", this));
        sb.append(vo.onFieldValue(1,1,4, _retcode, this));
        sb.append(vo.onFieldEnd(1,1,4,"retcode", this));
        sb.append(vo.onFieldBegin(1,2,4,"retmsg", this));
        sb.append(vo.onFieldValue(1,2,4, _retmsg, this));
        sb.append(vo.onFieldEnd(1,2,4,"retmsg", this));
        sb.append(vo.onFieldBegin(1,3,4,"datacount", this));
        sb.append(vo.onFieldValue(1,3,4, _datacount, this));
        sb.append(vo.onFieldEnd(1,3,4,"datacount", this));
        // The list field gets only begin and end callbacks. What lies between them is the
        // concatenation of each record's own encoding; with an empty list, end follows begin
        // directly.
        sb.append(vo.onFieldBegin(2,4,4,"data", this));
        // The list length at this moment is passed as every record's total. With three records,
        // the records receive (1,3), (2,3) and (3,3).
        int size = this.data.size();
        if(this.data != null){
            // Record positions start at 1, matching the 1,1 the shorter overloads pass for a lone
            // top-level object.
            int index = 1;
            for(GetUserBuyCardList item:this.data){
                sb.append(item.encode(index, size, vo, secureKeys));
                index++;
            }
        }
        sb.append(vo.onFieldEnd(2,4,4,"data", this));
        // curidx and total are echoed unchanged in the end callback, so the visitor can pair it
        // with the begin call.
        sb.append(vo.onObjectEnd(curidx, total, "RetGetUserBuyCardList", this));
        return sb.toString();
    }

    /**
    * <b>获取retcode的值<b>
    */
    public java.lang.String getRetcode(){
        return this.retcode;
    }

    /**
    * <b>获取retmsg的值<b>
    */
    public java.lang.String getRetmsg(){
        return this.retmsg;
    }

    /**
    * <b>获取datacount的值<b>
    */
    public java.lang.String getDatacount(){
        return this.datacount;
    }

    /**
    * <b>获取data集合的值<b>
    */
    public java.util.List<GetUserBuyCardList> getData(){
        // Returns the live list, not a copy, so adding or removing through it changes what encode
        // and toString produce.
        return this.data;
    }

    /**
    * <b>设置retcode的值<b>
    */
    public void setRetcode(java.lang.String retcode){
        this.retcode = retcode;
    }

    /**
    * <b>设置retmsg的值<b>
    */
    public void setRetmsg(java.lang.String retmsg){
        this.retmsg = retmsg;
    }

    /**
    * <b>设置datacount的值<b>
    */
    public void setDatacount(java.lang.String datacount){
        this.datacount = datacount;
    }

    /**
    * <b>向data集合添加一条GetUserBuyCardList对象<b>
    */
    public void addData(GetUserBuyCardList data){
        // Appends without any check. A null argument is stored and would fail when encode calls
        // encode on it.
        this.data.add(data);
    }

    /**
    * <b>获取RetGetUserBuyCardList对象字符串表示形式<b>
    */
    public java.lang.String toString(){
        // Records appear through the list's own toString, e.g.
        // {retcode:0,retmsg:ok,datacount:1,data:[{buyDays:30,...}]}; null fields print as null.
        java.lang.String format = "{retcode:%s,retmsg:%s,datacount:%s,data:%s}";
        return java.lang.String.format(format, this.retcode,this.retmsg,this.datacount,this.data);
    }

    /**
    * <b>获取该webAPI对象服务端的环境模式</b>
    */
    public int getServerMode(){
        // This is a constant 0 for this reply type; nothing in this class reads it.
        return 0;
    }


    /**
     * These instance methods expose the static constants. mapping() is the value
     * createResponseBody would pass to the context.
     */
    public String appId(){return appId_;}
    public String appName(){return appName_;}
    public String mapping(){return mapping_;}

    /**
    * <b>message:会员卡购买记录</b>
    */
    public class GetUserBuyCardList
        extends AbstractWebAPIBody
    {
        /**
         * The app id, app name and mapping path match the enclosing reply. This is a non-static
         * inner class, so outside code must create records as outer.new GetUserBuyCardList(),
         * tying each record to a RetGetUserBuyCardList instance.
         */
        public final static String appId_ = "37";
        public final static String appName_ = "bikeca";
        public final static String mapping_ = "/api/bikeca/card/getUserBuyCardList";
        private static final long serialVersionUID = 1L;

        /*
        *buyDays:购买时长（天）
        */
        private java.lang.String buyDays;

        /*
        *cardTimes:卡张数
        */
        private java.lang.String cardTimes;

        /*
        *cardName:卡名称
        */
        private java.lang.String cardName;

        /*
        *Price:价格
        */
        private java.lang.String Price;

        /*
        *createTime:创建时间
        */
        private java.lang.String createTime;

        /*
        *buyChannel:购买渠道
        */
        private java.lang.String buyChannel;

        /*
        *rechargeChannel:充值渠道
        */
        private java.lang.String rechargeChannel;

        /*
        *cardType:卡类型
        */
        private java.lang.String cardType;

        /*
        *grade:级别
        */
        private java.lang.String grade;

        /**
        * <b>构造GetUserBuyCardList对象<b>
        */
        public GetUserBuyCardList(){}

        /**
        * <b>构造GetUserBuyCardList对象<b>
        */
        public GetUserBuyCardList(com.meldaza.webapi.VisitSource body,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
            // As in the outer constructor, sign is passed to isEmpty but not stored.
            java.lang.String sign = body.getValue("sign");
            isEmpty(sign);
            // All nine values are kept as raw strings. The keys match the field names exactly,
            // including the capital P of Price.
            this.buyDays = body.getValue("buyDays");
            this.cardTimes = body.getValue("cardTimes");
            this.cardName = body.getValue("cardName");
            this.Price = body.getValue("Price");
            this.createTime = body.getValue("createTime");
            this.buyChannel = body.getValue("buyChannel");
            this.rechargeChannel = body.getValue("rechargeChannel");
            this.cardType = body.getValue("cardType");
            this.grade = body.getValue("grade");
        }

        /**
        * <b>该对象不是请求对象<b>
        */
        public boolean isRequestBody(){
            // Records are never request bodies. Unlike the outer class, this one declares no
            // createResponseBody.
            return false;
        }

        /**
        * <b>对GetUserBuyCardList进行编码。</b>
        * <p>使用上下文中已经设置的查看策略和安全模块进行编码</p> 
        */
        public java.lang.String encode(){
            // When a record is encoded as part of its outer reply, this path is skipped, because
            // the outer encode calls the four-argument overload directly with the record's
            // position.
            java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
            com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
            return encode(1,1,vo,secureKeys);
        }

        /**
        * <b>对GetUserBuyCardList进行编码。<b>
        * <p>使用参数中的查看策略和上下文中已经设置的安全模块进行编码<p> 
        */
        public java.lang.String encode(com.meldaza.webapi.VisitObject vo){
            java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
            return encode(1,1,vo,secureKeys);
        }

        /**
        * <b>对GetUserBuyCardList进行编码。</b>
        * <p>这个方法使用上下文中已经设置的查看策略和在参数中设置的安全模块进行编码。</p> 
        */
        public java.lang.String encode(com.meldaza.webapi.SecureKey securekey){
            // This builds a one-key map under the key's getName(), as the outer class does, and
            // takes the visitor from the context.
            java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
            securekeys.put(securekey.getName(), securekey);
            com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
            return encode(1,1,vo,securekeys);
        }
        /**
        * <b>对GetUserBuyCardList进行编码。</b>
        * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
        */
        public java.lang.String encode(com.meldaza.webapi.VisitObject vo, com.meldaza.webapi.SecureKey securekey){
            // With both the visitor and the key given, no context access happens here.
            java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
            securekeys.put(securekey.getName(), securekey);
            return encode(1,1,vo,securekeys);
        }

        /**
        * <b>对GetUserBuyCardList进行编码。</b>
        * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
        */
        public java.lang.String encode(int curidx, int total, com.meldaza.webapi.VisitObject vo,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
            // This sends the same begin, value and end sequence as the outer class for nine scalar
            // fields, all with first argument 1 and positions 1 to 9 of 9. curidx and total come
            // from the caller; the second of three records gets 2 and 3.
            java.lang.String _buyDays = this.buyDays;
            java.lang.String _cardTimes = this.cardTimes;
            java.lang.String _cardName = this.cardName;
            java.lang.String _Price = this.Price;
            java.lang.String _createTime = this.createTime;
            java.lang.String _buyChannel = this.buyChannel;
            java.lang.String _rechargeChannel = this.rechargeChannel;
            java.lang.String _cardType = this.cardType;
            java.lang.String _grade = this.grade;
            java.lang.StringBuffer sb = new java.lang.StringBuffer();
            sb.append(vo.onObjectBegin(curidx, total, "GetUserBuyCardList", this));
            sb.append(vo.onFieldBegin(1,1,9,"buyDays", this));
            sb.append(vo.onFieldValue(1,1,9, _buyDays, this));
            sb.append(vo.onFieldEnd(1,1,9,"buyDays", this));
            sb.append(vo.onFieldBegin(1,2,9,"cardTimes", this));
            sb.append(vo.onFieldValue(1,2,9, _cardTimes, this));
            sb.append(vo.onFieldEnd(1,2,9,"cardTimes", this));
            sb.append(vo.onFieldBegin(1,3,9,"cardName", this));
            sb.append(vo.onFieldValue(1,3,9, _cardName, this));
            sb.append(vo.onFieldEnd(1,3,9,"cardName", this));
            // Price keeps its capital letter in the name passed to the visitor, matching the key
            // read in the constructor.
            sb.append(vo.onFieldBegin(1,4,9,"Price", this));
            sb.append(vo.onFieldValue(1,4,9, _Price, this));
            sb.append(vo.onFieldEnd(1,4,9,"Price", this));
            sb.append(vo.onFieldBegin(1,5,9,"createTime", this));
            sb.append(vo.onFieldValue(1,5,9, _createTime, this));
            sb.append(vo.onFieldEnd(1,5,9,"createTime", this));
            sb.append(vo.onFieldBegin(1,6,9,"buyChannel", this));
            sb.append(vo.onFieldValue(1,6,9, _buyChannel, this));
            sb.append(vo.onFieldEnd(1,6,9,"buyChannel", this));
            sb.append(vo.onFieldBegin(1,7,9,"rechargeChannel", this));
            sb.append(vo.onFieldValue(1,7,9, _rechargeChannel, this));
            sb.append(vo.onFieldEnd(1,7,9,"rechargeChannel", this));
            sb.append(vo.onFieldBegin(1,8,9,"cardType", this));
            sb.append(vo.onFieldValue(1,8,9, _cardType, this));
            sb.append(vo.onFieldEnd(1,8,9,"cardType", this));
            sb.append(vo.onFieldBegin(1,9,9,"grade", this));
            sb.append(vo.onFieldValue(1,9,9, _grade, this));
            sb.append(vo.onFieldEnd(1,9,9,"grade", this));
            // The closing call repeats curidx and total, so the visitor can frame each record
            // inside the enclosing data field.
            sb.append(vo.onObjectEnd(curidx, total, "GetUserBuyCardList", this));
            return sb.toString();
        }

        /**
        * <b>获取buyDays的值:购买时长（天）<b>
        */
        public java.lang.String getBuyDays(){
            return this.buyDays;
        }

        /**
        * <b>获取cardTimes的值:卡张数<b>
        */
        public java.lang.String getCardTimes(){
            return this.cardTimes;
        }

        /**
        * <b>获取cardName的值:卡名称<b>
        */
        public java.lang.String getCardName(){
            return this.cardName;
        }

        /**
        * <b>获取Price的值:价格<b>
        */
        public java.lang.String getPrice(){
            return this.Price;
        }

        /**
        * <b>获取createTime的值:创建时间<b>
        */
        public java.lang.String getCreateTime(){
            return this.createTime;
        }

        /**
        * <b>获取buyChannel的值:购买渠道<b>
        */
        public java.lang.String getBuyChannel(){
            return this.buyChannel;
        }

        /**
        * <b>获取rechargeChannel的值:充值渠道<b>
        */
        public java.lang.String getRechargeChannel(){
            return this.rechargeChannel;
        }

        /**
        * <b>获取cardType的值:卡类型<b>
        */
        public java.lang.String getCardType(){
            return this.cardType;
        }

        /**
        * <b>获取grade的值:级别<b>
        */
        public java.lang.String getGrade(){
            return this.grade;
        }

        /**
        * <b>设置buyDays的值:购买时长（天）<b>
        */
        public void setBuyDays(java.lang.String buyDays){
            this.buyDays = buyDays;
        }

        /**
        * <b>设置cardTimes的值:卡张数<b>
        */
        public void setCardTimes(java.lang.String cardTimes){
            this.cardTimes = cardTimes;
        }

        /**
        * <b>设置cardName的值:卡名称<b>
        */
        public void setCardName(java.lang.String cardName){
            this.cardName = cardName;
        }

        /**
        * <b>设置Price的值:价格<b>
        */
        public void setPrice(java.lang.String Price){
            this.Price = Price;
        }

        /**
        * <b>设置createTime的值:创建时间<b>
        */
        public void setCreateTime(java.lang.String createTime){
            this.createTime = createTime;
        }

        /**
        * <b>设置buyChannel的值:购买渠道<b>
        */
        public void setBuyChannel(java.lang.String buyChannel){
            this.buyChannel = buyChannel;
        }

        /**
        * <b>设置rechargeChannel的值:充值渠道<b>
        */
        public void setRechargeChannel(java.lang.String rechargeChannel){
            this.rechargeChannel = rechargeChannel;
        }

        /**
        * <b>设置cardType的值:卡类型<b>
        */
        public void setCardType(java.lang.String cardType){
            this.cardType = cardType;
        }

        /**
        * <b>设置grade的值:级别<b>
        */
        public void setGrade(java.lang.String grade){
            this.grade = grade;
        }

        /**
        * <b>获取GetUserBuyCardList对象字符串表示形式<b>
        */
        public java.lang.String toString(){
            // All nine fields are listed in declaration order. This is what the outer toString
            // shows for each entry of its data list.
            java.lang.String format = "{buyDays:%s,cardTimes:%s,cardName:%s,Price:%s,createTime:%s,buyChannel:%s,rechargeChannel:%s,cardType:%s,grade:%s}";
            return java.lang.String.format(format, this.buyDays,this.cardTimes,this.cardName,this.Price,this.createTime,this.buyChannel,this.rechargeChannel,this.cardType,this.grade);
        }

        public String appId(){return appId_;}
        public String appName(){return appName_;}
        public String mapping(){return mapping_;}

        /**
        * <b>获取该webAPI对象服务端的环境模式</b>
        */
        public int getServerMode(){
            // This is a constant 0, the same as the enclosing reply.
            return 0;
        }


    }


}
