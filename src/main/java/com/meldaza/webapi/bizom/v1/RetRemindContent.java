/*
 * Holds a response with a status code and message, an Integer count, and a list of
 * RemindContentDetail entries that each carry seven string fields. Instances are filled through
 * the setters and addData, or through the VisitSource constructor. That constructor reads the
 * named values, turns dataCount from text into an Integer, and builds one detail for each nested
 * "data" source. encode visits the fields in declaration order through a VisitObject handler and
 * joins the returned text, giving each list entry its 1-based position and the list size. Both
 * types report themselves as response bodies, so their createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetRemindContent extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bizom";
    public static final String appId_ = "23";
    public static final String mapping_ = "/api/bizom/business/queryRemindContent";
    /**
     * 响应信息标识
     */
    private String retcode;
    /**
     * 响应信息描述
     */
    private String retmsg;
    /**
     * 这是 dataCount 属性描述 （** comment information '分页总条数'）<br/>
     * 分页总条数
     */
    private Integer dataCount;
    /**
     * 这是 data 属性描述 （** comment information 'data'）<br/>
     * data
     */
    private List<RemindContentDetail> data = new ArrayList<>();

    /**
     * 创建 RetRemindContent 对象
     */
    public RetRemindContent() {
    }

    /**
     * 添加一条 data
     * @param data_ - data<br/>
     */
    public void addData(RemindContentDetail data_) {
        // Appends the entry as given, with no null or duplicate check. The order of additions
        // becomes the numbering each entry receives in encode.
        this.data.add(data_);
    }

    /**
     * 获取 appId
     * @return 当前属性 appId 值的字符串信息<br/>
     */
    public String appId() {
        return appId_;
    }

    /**
     * 获取 appName
     * @return 当前属性 appName 值的字符串信息<br/>
     */
    public String appName() {
        return appName_;
    }

    /**
     * 创建 ResponseBody
     * @return  body 对象<br/>
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns false, so both createResponseBody overloads
        // always throw.
        if(isRequestBody()) {
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * 创建 ResponseBody
     * @return  body 对象<br/>
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping_) {
        if(isRequestBody()) {
            return context.createResponseBody(mapping(),mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * The four short overloads all encode as position 1 of 1. They differ only in whether the
     * handler and the keys come from the context or from the arguments.
     */
    @Override
    public String encode(VisitObject handler) {
        return encode(1, 1, handler, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map under its own name, so nested entries see only this key,
     * and takes the handler from the context's visit pair.
     */
    @Override
    public String encode(SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject handler , SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, handler, keys);
    }

    /**
     * Uses both the handler and the keys held by the context; each other overload replaces one or
     * both of them.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * Works like the other encode methods, but dataCount is an Integer and is turned into text
     * with object2String before it reaches the value hook. Fields are reported with a total of
     * four: retcode is 1, retmsg is 2 and dataCount is 3, all as kind 1, and the data list is 4 as
     * kind 2. keys is not read here and is only passed on to the detail entries.
     */
    public String encode(int number,int objectCount,VisitObject handler , Map<String,SecureKey> keys) {
        String retcode_ = this.retcode;
        String retmsg_ = this.retmsg;
        String dataCount_ = object2String(this.dataCount);
        StringBuffer sb = new StringBuffer();
        sb.append(handler.onObjectBegin(number, objectCount, "RetRemindContent", this));
        sb.append(handler.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(handler.onFieldValue(1, 1, 4, retcode_, this));
        sb.append(handler.onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(handler.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(handler.onFieldValue(1, 2, 4, retmsg_, this));
        sb.append(handler.onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(handler.onFieldBegin(1, 3, 4, "dataCount", this));
        sb.append(handler.onFieldValue(1, 3, 4, dataCount_, this));
        sb.append(handler.onFieldEnd(1, 3, 4, "dataCount", this));
        // The list field gets begin and end hooks but no value hook; the entries' own encoded text
        // fills the space between them.
        sb.append(handler.onFieldBegin(2, 4, 4, "data", this));
        // Entries are numbered from 1, with the list size as the total. With three entries the
        // calls are (1, 3), (2, 3) and (3, 3); an empty list puts nothing between the list hooks.
        int count = data.size();
        if(null != data) {
            int n = 1;
            for(RemindContentDetail data_ : data) {
                sb.append(data_.encode(n, count, handler, keys));
                n++;
            }
        }
        sb.append(handler.onFieldEnd(2, 4, 4, "data", this));
        sb.append(handler.onObjectEnd(number, objectCount, "RetRemindContent", this));
        return sb.toString();
    }

    /**
     * 获取 isRequestBody
     * @return 是否是入参封装对象<br/>
     */
    @Override
    public boolean isRequestBody() {
        // Because this returns false, both createResponseBody overloads in this class always
        // throw.
        return false;
    }

    /**
     * 获取 mapping
     * @return 当前属性 mapping 值的字符串信息<br/>
     * 属性映射路由名称
     */
    public String mapping() {
        return mapping_;
    }

    /**
     * 获取 retcode
     * @return 当前属性 retcode 值的字符串信息<br/>
     * 响应信息标识

     */
    public String getRetcode() {
        return this.retcode;
    }

    /**
     * 获取 retmsg
     * @return 当前属性 retmsg 值的字符串信息<br/>
     * 响应信息描述

     */
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 获取 dataCount
     * @return 当前属性 dataCount 值<br/>
     * 分页总条数

     */
    public Integer getDataCount() {
        return this.dataCount;
    }

    /**
     * 获取 data
     * @return 当前属性 data 的列表<br/>
     * data

     */
    public List<RemindContentDetail> getData() {
        // Returns the backing list itself, so a caller's additions or removals show up in later
        // encode and toString output.
        return this.data;
    }

    /**
     * 获取 serverMode
     * @return 服务器模式<br/>
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    /**
     * 设置 retcode
     * @param retcode_ - 响应信息标识<br/>

     */
    public void setRetcode(String retcode_) {
        this.retcode = retcode_;
    }

    /**
     * 设置 retmsg
     * @param retmsg_ - 响应信息描述<br/>

     */
    public void setRetmsg(String retmsg_) {
        this.retmsg = retmsg_;
    }

    /**
     * 设置 dataCount
     * @param dataCount_ - 参数 dataCount_ 的描述<br/>
     * 分页总条数

     */
    public void setDataCount(Integer dataCount_) {
        // Stored as given and never checked against data.size(). encode writes this value even
        // when it differs from the number of entries in the list.
        this.dataCount = dataCount_;
    }

    /**
     * 转换为字符串
     * @return 当前属性 RetRemindContent 值的字符串信息<br/>
     */
    @Override
    public String toString() {
        // The data list prints through its own toString, which shows each RemindContentDetail
        // through its seven-field toString.
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}",retcode,retmsg,dataCount,data);
    }

    /**
     * Decodes from a VisitSource. The keys map is not used for this object's fields and is only
     * passed to each detail entry. The data field's initializer has already made an empty list
     * before this body runs, so entries can be added directly.
     */
    public RetRemindContent(VisitSource source, Map<String, SecureKey> keys) {
        String sign = source.getValue("sign");
        // the sign is checked but does not gate the decoding
        isEmpty(sign);

        this.retcode = source.getValue("retcode");

        this.retmsg = source.getValue("retmsg");

        // dataCount arrives as text and is converted with String2Integer, while encode turns it
        // back into text with object2String.
        this.dataCount = String2Integer(source.getValue("dataCount"));

        // One RemindContentDetail is created for each nested source under "data", in the order
        // returned. Because the class is inner, each entry is bound to this enclosing object.
        List<VisitSource> dataList_ = source.getNestVisitSources("data");
        for(VisitSource data_ : dataList_) {
            data.add(new RemindContentDetail(data_,keys));
        }
    }

    /**
     * An inner (non-static) class, so every instance needs an enclosing RetRemindContent. The
     * outer decoding constructor supplies it implicitly, but other code must create entries
     * through an outer instance.
     */
    public class RemindContentDetail extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;
        public static final String appName_ = "bizom";
        public static final String appId_ = "23";
        public static final String mapping_ = "/api/bizom/business/queryRemindContent";
        /**
         * 这是 id 属性描述 （** comment information 'id'）<br/>
         * id
         */
        private String id;
        /**
         * 这是 type 属性描述 （** comment information 'type'）<br/>
         * type
         */
        private String type;
        /**
         * 这是 title 属性描述 （** comment information '标题'）<br/>
         * 标题
         */
        private String title;
        /**
         * 这是 content 属性描述 （** comment information '通知内容'）<br/>
         * 通知内容
         */
        private String content;
        /**
         * 这是 linkUrl 属性描述 （** comment information '连接'）<br/>
         * 连接
         */
        private String linkUrl;
        /**
         * 这是 picture 属性描述 （** comment information 'picture'）<br/>
         * picture
         */
        private String picture;
        /**
         * 这是 status 属性描述 （** comment information '未读状态'）<br/>
         * 未读状态
         */
        private String status;

        /**
         * 创建 RemindContentDetail 对象
         */
        public RemindContentDetail() {
        }

        /**
         * 获取 appId
         * @return 当前属性 appId 值的字符串信息<br/>
         */
        public String appId() {
            return appId_;
        }

        /**
         * 获取 appName
         * @return 当前属性 appName 值的字符串信息<br/>
         */
        public String appName() {
            return appName_;
        }

        /**
         * 创建 ResponseBody
         * @return  body 对象<br/>
         */
        @Override
        public <T extends WebAPIBody> T createResponseBody() {
            // isRequestBody here also returns false, so both createResponseBody overloads of
            // RemindContentDetail always throw.
            if(isRequestBody()) {
                return context.createResponseBody(mapping());
            }
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        /**
         * 创建 ResponseBody
         * @return  body 对象<br/>
         */
        @Override
        public <T extends WebAPIBody> T createResponseBody(String mapping_) {
            if(isRequestBody()) {
                return context.createResponseBody(mapping(),mapping_);
            }
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        /**
         * As in the outer class, every short overload encodes at position 1 of 1 and only picks
         * where the handler and the keys come from.
         */
        @Override
        public String encode(VisitObject handler) {
            return encode(1, 1, handler, context.getSecureKeys());
        }

        /**
         * Builds a one-entry key map named after the key and takes the handler from the context's
         * visit pair.
         */
        @Override
        public String encode(SecureKey key) {
            Map<String,SecureKey> keys = new HashMap<>();
            keys.put(key.getName(), key);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
        }

        @Override
        public String encode(VisitObject handler , SecureKey key) {
            Map<String,SecureKey> keys = new HashMap<>();
            keys.put(key.getName(), key);
            return encode(1, 1, handler, keys);
        }

        @Override
        public String encode() {
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        /**
         * Reports seven string fields, all kind 1, against a total of seven: id is 1, type 2,
         * title 3, content 4, linkUrl 5, picture 6 and status 7. number and objectCount come from
         * the outer loop, so the second of four entries gets (2, 4) in its object hooks. keys is
         * accepted but not read.
         */
        public String encode(int number,int objectCount,VisitObject handler , Map<String,SecureKey> keys) {
            String id_ = this.id;
            String type_ = this.type;
            String title_ = this.title;
            String content_ = this.content;
            String linkUrl_ = this.linkUrl;
            String picture_ = this.picture;
            String status_ = this.status;
            StringBuffer sb = new StringBuffer();
            sb.append(handler.onObjectBegin(number, objectCount, "RemindContentDetail", this));
            sb.append(handler.onFieldBegin(1, 1, 7, "id", this));
            sb.append(handler.onFieldValue(1, 1, 7, id_, this));
            sb.append(handler.onFieldEnd(1, 1, 7, "id", this));
            sb.append(handler.onFieldBegin(1, 2, 7, "type", this));
            sb.append(handler.onFieldValue(1, 2, 7, type_, this));
            sb.append(handler.onFieldEnd(1, 2, 7, "type", this));
            sb.append(handler.onFieldBegin(1, 3, 7, "title", this));
            sb.append(handler.onFieldValue(1, 3, 7, title_, this));
            sb.append(handler.onFieldEnd(1, 3, 7, "title", this));
            sb.append(handler.onFieldBegin(1, 4, 7, "content", this));
            sb.append(handler.onFieldValue(1, 4, 7, content_, this));
            sb.append(handler.onFieldEnd(1, 4, 7, "content", this));
            sb.append(handler.onFieldBegin(1, 5, 7, "linkUrl", this));
            sb.append(handler.onFieldValue(1, 5, 7, linkUrl_, this));
            sb.append(handler.onFieldEnd(1, 5, 7, "linkUrl", this));
            sb.append(handler.onFieldBegin(1, 6, 7, "picture", this));
            sb.append(handler.onFieldValue(1, 6, 7, picture_, this));
            sb.append(handler.onFieldEnd(1, 6, 7, "picture", this));
            sb.append(handler.onFieldBegin(1, 7, 7, "status", this));
            sb.append(handler.onFieldValue(1, 7, 7, status_, this));
            sb.append(handler.onFieldEnd(1, 7, 7, "status", this));
            sb.append(handler.onObjectEnd(number, objectCount, "RemindContentDetail", this));
            return sb.toString();
        }

        /**
         * 获取 isRequestBody
         * @return 是否是入参封装对象<br/>
         */
        @Override
        public boolean isRequestBody() {
            // Because this returns false, this class's createResponseBody overloads always throw.
            return false;
        }

        /**
         * 获取 mapping
         * @return 当前属性 mapping 值的字符串信息<br/>
         * 属性映射路由名称
         */
        public String mapping() {
            return mapping_;
        }

        /**
         * 获取 id
         * @return 当前属性 id 值的字符串信息<br/>
         * id

         */
        public String getId() {
            return this.id;
        }

        /**
         * 获取 type
         * @return 当前属性 type 值的字符串信息<br/>
         * type

         */
        public String getType() {
            return this.type;
        }

        /**
         * 获取 title
         * @return 当前属性 title 值的字符串信息<br/>
         * 标题

         */
        public String getTitle() {
            return this.title;
        }

        /**
         * 获取 content
         * @return 当前属性 content 值的字符串信息<br/>
         * 通知内容

         */
        public String getContent() {
            return this.content;
        }

        /**
         * 获取 linkUrl
         * @return 当前属性 linkUrl 值的字符串信息<br/>
         * 连接

         */
        public String getLinkUrl() {
            return this.linkUrl;
        }

        /**
         * 获取 picture
         * @return 当前属性 picture 值的字符串信息<br/>
         * picture

         */
        public String getPicture() {
            return this.picture;
        }

        /**
         * 获取 status
         * @return 当前属性 status 值的字符串信息<br/>
         * 未读状态

         */
        public String getStatus() {
            return this.status;
        }

        /**
         * 获取 serverMode
         * @return 服务器模式<br/>
         */
        @Override
        public int getServerMode() {
            return 0;
        }

        /**
         * 设置 id
         * @param id_ - 参数 id_ 的描述<br/>
         * id

         */
        public void setId(String id_) {
            this.id = id_;
        }

        /**
         * 设置 type
         * @param type_ - 参数 type_ 的描述<br/>
         * type

         */
        public void setType(String type_) {
            this.type = type_;
        }

        /**
         * 设置 title
         * @param title_ - 参数 title_ 的描述<br/>
         * 标题

         */
        public void setTitle(String title_) {
            this.title = title_;
        }

        /**
         * 设置 content
         * @param content_ - 参数 content_ 的描述<br/>
         * 通知内容

         */
        public void setContent(String content_) {
            this.content = content_;
        }

        /**
         * 设置 linkUrl
         * @param linkUrl_ - 参数 linkUrl_ 的描述<br/>
         * 连接

         */
        public void setLinkUrl(String linkUrl_) {
            this.linkUrl = linkUrl_;
        }

        /**
         * 设置 picture
         * @param picture_ - 参数 picture_ 的描述<br/>
         * picture

         */
        public void setPicture(String picture_) {
            this.picture = picture_;
        }

        /**
         * 设置 status
         * @param status_ - 参数 status_ 的描述<br/>
         * 未读状态

         */
        public void setStatus(String status_) {
            this.status = status_;
        }

        /**
         * 转换为字符串
         * @return 当前属性 RemindContentDetail 值的字符串信息<br/>
         */
        @Override
        public String toString() {
            // Prints every field with %s, so a field that was never set shows as null.
            return String.format("{id:%s,type:%s,title:%s,content:%s,linkUrl:%s,picture:%s,status:%s}",id,type,title,content,linkUrl,picture,status);
        }

        /**
         * Reads all seven values by their field names and stores each one exactly as returned,
         * with no conversion. The keys map is not used here.
         */
        public RemindContentDetail(VisitSource source, Map<String, SecureKey> keys) {
            String sign = source.getValue("sign");
            // the sign is checked but does not gate the decoding
            isEmpty(sign);

            this.id = source.getValue("id");

            this.type = source.getValue("type");

            this.title = source.getValue("title");

            this.content = source.getValue("content");

            this.linkUrl = source.getValue("linkUrl");

            this.picture = source.getValue("picture");

            this.status = source.getValue("status");
        }
    }
}
