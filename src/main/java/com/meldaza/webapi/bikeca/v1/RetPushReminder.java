/*
 * Models the push-reminder response: a status code, a message, a result count and a list of
 * reminder items, where each item holds a type, content, picture, link and remaining days as
 * strings. The reading constructors take a VisitSource. They pass its "sign" value to the
 * inherited isEmpty check, copy the scalar fields by name, and build one nested item for each
 * entry of the nested "data" sources. Every encode overload funnels into the four-argument encode,
 * which calls the VisitObject callbacks in a fixed order and concatenates what they return. The
 * outer object calls each item's encode with that item's position in the list.
 */
package com.meldaza.webapi.bikeca.v1;

import java.util.ArrayList;
import java.util.List;

public class RetPushReminder extends com.meldaza.webapi.AbstractWebAPIBody {

    /** 应用ID */
    public static final String appId_ = "37";

    /** 应用的名称*/
    public static final String appName_ = "bikeca";

    /** 界面对应的URL*/
    public static final String mapping_ = "/api/bikeca/business/pushReminder";

    //应用层Response-JSON数据域
    public class PushReminderDetail extends com.meldaza.webapi.AbstractWebAPIBody {

        /** 应用ID */
        public static final String appId_ = "37";

        /** 应用的名称*/
        public static final String appName_ = "bikeca";

        /** 界面对应的URL*/
        public static final String mapping_ = "/api/bikeca/business/pushReminder";

        /** 提醒类型 */
        private String type;
        /** 推送内容 */
        private String content;
        /** 推送图片 */
        private String picture;
        /** 跳转URL */
        private String linkUrl;
        /** 剩余天数 */
        private String remindDays;

        /**
         * No-argument constructor leaves all five fields null until the setters fill them.
         */
        public PushReminderDetail() {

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
            // Server mode is a constant 0 for the item, just as it is for the outer response.
            return 0;
        }

        private static final long serialVersionUID = 1l;

        @Override
        public String encode() {
            // Encodes the item as a standalone object at position 1 of 1, using the visitor and
            // key map that the context holds at call time.
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }

        /** 提醒类型 */
        public String getType() {
            return type;
        }
        /** 推送内容 */
        public String getContent() {
            return content;
        }
        /** 推送图片 */
        public String getPicture() {
            return picture;
        }
        /** 跳转URL */
        public String getLinkUrl() {
            return linkUrl;
        }
        /** 剩余天数 */
        public String getRemindDays() {
            return remindDays;
        }

        public void setType(String type) {
            this.type = type;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setPicture(String picture) {
            this.picture = picture;
        }
        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
        public void setRemindDays(String remindDays) {
            this.remindDays = remindDays;
        }

        public String toString() {
            // Builds a log-style string without going through the visitor; String.format prints
            // null fields as "null".
            return String.format("{type:%s,content:%s,picture:%s,linkUrl:%s,remindDays:%s}",type,content,picture,linkUrl,remindDays);
        }
        //通过反序列化JSON建立当前的Web_api 对象
        public PushReminderDetail(com.meldaza.webapi.VisitSource base,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
                // The sign value is read and handed to the inherited isEmpty check before any
                // field is copied; each field is then taken from this source under its own key
                // name.
                String sign = base.getValue("sign");
                this.isEmpty(sign);
                this.type = base.getValue("type");
                this.content = base.getValue("content");
                this.picture = base.getValue("picture");
                this.linkUrl = base.getValue("linkUrl");
                this.remindDays = base.getValue("remindDays");
        }

        // 通过对象合建Web_api对象的JSON编码
        public String encode(com.meldaza.webapi.VisitObject visitObject) {
            // Keeps the context's key map but lets the caller choose the visitor that renders the
            // item.
            return encode(1,1,visitObject,context.getSecureKeys());
        }

        public String encode(com.meldaza.webapi.SecureKey key) {
            // A single key is wrapped in a fresh map keyed by its own name, so the four-argument
            // encode always receives a map.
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
         * num and count place this item within its enclosing list; for example, the second of
         * three details is encoded with num 2 and count 3. mappingKeys is accepted here, but no
         * field encoding in this method reads it.
         */
        public String encode(int num,int count,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
            // Field values are copied into locals before the first visitor callback, so every
            // callback sees the values as they were when encoding started, even though the visitor
            // also receives this.
            String valtype = this.type;
            String valcontent = this.content;
            String valpicture = this.picture;
            String vallinkUrl = this.linkUrl;
            String valremindDays = this.remindDays;

                StringBuffer sb = new StringBuffer();
                sb.append(visitObject.onObjectBegin(num,count,"PushReminderDetail",this));
                    // Each field emits begin, value and end with the same triple: first argument
                    // 1, which these scalar fields use (the outer data list uses 2), then the
                    // field's 1-based position, then the total of 5. Reordering these groups
                    // changes the positions the visitor sees.
                    sb.append(visitObject.onFieldBegin(1,1,5,"type",this));
                    sb.append(visitObject.onFieldValue(1,1,5,valtype,this));
                    sb.append(visitObject.onFieldEnd(1,1,5,"type",this));
                    sb.append(visitObject.onFieldBegin(1,2,5,"content",this));
                    sb.append(visitObject.onFieldValue(1,2,5,valcontent,this));
                    sb.append(visitObject.onFieldEnd(1,2,5,"content",this));
                    sb.append(visitObject.onFieldBegin(1,3,5,"picture",this));
                    sb.append(visitObject.onFieldValue(1,3,5,valpicture,this));
                    sb.append(visitObject.onFieldEnd(1,3,5,"picture",this));
                    sb.append(visitObject.onFieldBegin(1,4,5,"linkUrl",this));
                    sb.append(visitObject.onFieldValue(1,4,5,vallinkUrl,this));
                    sb.append(visitObject.onFieldEnd(1,4,5,"linkUrl",this));
                    sb.append(visitObject.onFieldBegin(1,5,5,"remindDays",this));
                    sb.append(visitObject.onFieldValue(1,5,5,valremindDays,this));
                    sb.append(visitObject.onFieldEnd(1,5,5,"remindDays",this));
                // The closing callback gets the same num, count and type name as onObjectBegin.
                sb.append(visitObject.onObjectEnd(num,count,"PushReminderDetail",this));

            return sb.toString();
        }

        /**
         * An item is not a request body; this value is fixed false.
         */
        public boolean isRequestBody() { return false; }
        /** 获得WebAPI对应的URL取值 */
        public String mapping() {
            return mapping_;
        }
    }

    /** 响应代码 */
    private String retcode;
    /** 错误信息 */
    private String retmsg;
    /** 结果数量 */
    private String dataCount;

    /** ----result List-----*/
    private List<PushReminderDetail> data = new ArrayList<PushReminderDetail>();

    private static final long serialVersionUID = 1l;

    public RetPushReminder() {

    }

    /**
     * Appends with no null check; a null item makes the four-argument encode throw
     * NullPointerException when it calls encode on that item.
     */
    public void addData(PushReminderDetail item) {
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
        return 0;
    }


    /**
     * Because this returns false, both createResponseBody methods below take their else branch and
     * throw.
     */
    public boolean isRequestBody() { return false; }
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
        // The response-body factory applies only to request bodies; for this response type the
        // call throws RuntimeException instead of asking the context.
        if(this.isRequestBody())
            return context.createResponseBody(RetPushReminder.mapping_);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }


    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String sessionKeyName) {
        if(this.isRequestBody())
            return context.createResponseBody(RetPushReminder.mapping_,sessionKeyName);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String encode() {
        // Encodes the whole response as a top-level object at position 1 of 1, using the context's
        // current visitor and keys.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public List<PushReminderDetail> getData() {
        // Returns the live list, not a copy, so changes made through it show up in later encodes
        // and in toString.
        return this.data;
    }
    public String getDataCount() {
        return dataCount;
    }

    /** 响应代码 */
    public String getRetcode() {
        return retcode;
    }
    /** 错误信息 */
    public String getRetmsg() {
        return retmsg;
    }

    public void setDataCount(String val) {
        this.dataCount = val;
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
        // The data list is rendered through List.toString, which calls each item's toString in
        // turn.
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}",retcode,retmsg,dataCount,data);
    }
    //通过反序列化JSON建立当前的Web_api 对象
    public RetPushReminder(com.meldaza.webapi.VisitSource base, java.util.Map<String, com.meldaza.webapi.SecureKey> mappingKeys) {

            // The response runs the sign check once here, and each nested item runs it again in
            // its own constructor.
            String sign = base.getValue("sign");
            this.isEmpty(sign);
        //deserialize base
            this.retcode = base.getValue("retcode");
            this.retmsg = base.getValue("retmsg");
            this.dataCount = base.getValue("dataCount");
            // deserialize result list
            List<com.meldaza.webapi.VisitSource> result_sources = base.getNestVisitSources("data");

            // Creates one PushReminderDetail per nested source and appends it in source order, so
            // a later encode keeps the received order. The same mappingKeys map goes to every
            // item. Because PushReminderDetail is an inner class, each item created here is bound
            // to this response instance.
            for(com.meldaza.webapi.VisitSource singleVisitSrc:result_sources) {
                this.data.add(new PushReminderDetail(singleVisitSrc,mappingKeys));
            }
    }

    // 通过对象合建Web_api对象的JSON编码
    public String encode(com.meldaza.webapi.VisitObject visitObject) {
        // Uses the context's keys with a caller-chosen visitor, at position 1 of 1.
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    public String encode(com.meldaza.webapi.SecureKey key) {
        java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
        // Same single-key wrapping as in the item: a one-entry map keyed by the key's name.
        map.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),map);
    }

    public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey key) {
        java.util.Map<String,com.meldaza.webapi.SecureKey> map = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
        map.put(key.getName(),key);
        return encode(1,1,visitObject,map);
    }

    public String encode(int num,int count,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> mappingKeys) {
        // The outer object has four fields: the three scalars at positions 1 to 3 and the list at
        // position 4.
        String valretcode = this.retcode;
        String valretmsg = this.retmsg;
        String valdataCount = this.dataCount;

            StringBuffer sb = new StringBuffer();
            sb.append(visitObject.onObjectBegin(num,count,"RetPushReminder",this));
                sb.append(visitObject.onFieldBegin(1,1,4,"retcode",this));
                sb.append(visitObject.onFieldValue(1,1,4,valretcode,this));
                sb.append(visitObject.onFieldEnd(1,1,4,"retcode",this));
                sb.append(visitObject.onFieldBegin(1,2,4,"retmsg",this));
                sb.append(visitObject.onFieldValue(1,2,4,valretmsg,this));
                sb.append(visitObject.onFieldEnd(1,2,4,"retmsg",this));
                sb.append(visitObject.onFieldBegin(1,3,4,"dataCount",this));
                sb.append(visitObject.onFieldValue(1,3,4,valdataCount,this));
                sb.append(visitObject.onFieldEnd(1,3,4,"dataCount",this));
                // The data field opens with first argument 2 instead of 1, and its body is the
                // concatenation of the item encodes rather than a single onFieldValue.
                sb.append(visitObject.onFieldBegin(2,4,4,"data",this));
                // The size is taken before the loop so that every item knows the total. With 3
                // items they are encoded as (1,3), (2,3) and (3,3); with none, only the data begin
                // and end are emitted.
                int data_resultCount = this.data.size();
                int data_iteminc = 1;
                if(this.data != null) {
                    for(PushReminderDetail detailSingle :  this.data) {
                        // The visitor and key map are passed down unchanged, so the items are
                        // rendered by the same visitor as the outer object.
                        sb.append(detailSingle.encode(data_iteminc,data_resultCount,visitObject,mappingKeys));
                        data_iteminc++;
                    }
                }

                sb.append(visitObject.onFieldEnd(2,4,4,"data",this));
            // Closes the object with the num and count this encode received, matching the opening
            // call.
            sb.append(visitObject.onObjectEnd(num,count,"RetPushReminder",this));

        return sb.toString();
    }

    /** 获得WebAPI对应的URL取值 */
    public String mapping() {
        // Names the outer class's constant explicitly; its value matches the item's mapping_.
        return RetPushReminder.mapping_;
    }
}
