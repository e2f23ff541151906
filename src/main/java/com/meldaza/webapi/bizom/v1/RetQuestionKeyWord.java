/*
 * Holds a question-answer response: a status code and message, two message identifiers, a text
 * answer, and a list of QuestionData items that each carry one questionTitle. An instance is
 * filled either through the setters and addData or through the VisitSource constructor, which
 * reads each named value and builds one QuestionData for every nested "data" source. encode walks
 * the fields in a fixed order, asks a VisitObject handler for the text around each one, and joins
 * the pieces. For the list field it hands off to each item's own encode, passing the item's
 * 1-based position and the list size. Both types report themselves as response bodies, so their
 * createResponseBody methods always throw.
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

public class RetQuestionKeyWord extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * appId, appName and mapping return these constants, and the nested QuestionData declares the
     * same three values again.
     */
    public static final String appName_ = "bizom";
    public static final String appId_ = "23";
    public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";
    /**
     * 响应信息标识
     */
    private String retcode;
    /**
     * 响应信息描述
     */
    private String retmsg;
    /**
     * 这是 id 属性描述 （** comment information '消息id'）<br/>
     * 消息id
     */
    private String id;
    /**
     * 这是 convId 属性描述 （** comment information '消息Id'）<br/>
     * 消息Id
     */
    private String convId;
    /**
     * 这是 answer 属性描述 （** comment information '输出的文字回答'）<br/>
     * 输出的文字回答
     */
    private String answer;
    /**
     * 这是 data 属性描述 （** comment information '提问的问题'）<br/>
     * 提问的问题
     */
    private List<QuestionData> data = new ArrayList<>();

    /**
     * 创建 RetQuestionKeyWord 对象
     */
    public RetQuestionKeyWord() {
    }

    /**
     * 添加一条 data
     * @param data_ - 提问的问题<br/>
     */
    public void addData(QuestionData data_) {
        // Appends the item as given, with no check for null or duplicates; encode and toString
        // visit the items in the order they were added.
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
        // always reach the throw.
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
     * All four short encode overloads fix the position at 1 of 1, as for a top-level object. They
     * differ only in whether the handler and the keys come from the context or from the arguments.
     */
    @Override
    public String encode(VisitObject handler) {
        return encode(1, 1, handler, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map under its own name, so nested items see only this key, and
     * takes the handler from the context's visit pair.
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
     * Builds the text by calling the handler's begin, value and end hooks for each field in
     * declaration order and joining what they return. number and objectCount give this object's
     * 1-based position among its siblings and reach only onObjectBegin and onObjectEnd. Each field
     * hook gets a kind, the field's 1-based index and the total of six; kind is 1 for the five
     * string fields and 2 for the data list. keys is not read here and is only passed on to each
     * QuestionData.
     */
    public String encode(int number,int objectCount,VisitObject handler , Map<String,SecureKey> keys) {
        String retcode_ = this.retcode;
        String retmsg_ = this.retmsg;
        String id_ = this.id;
        String convId_ = this.convId;
        String answer_ = this.answer;
        StringBuffer sb = new StringBuffer();
        sb.append(handler.onObjectBegin(number, objectCount, "RetQuestionKeyWord", this));
        sb.append(handler.onFieldBegin(1, 1, 6, "retcode", this));
        sb.append(handler.onFieldValue(1, 1, 6, retcode_, this));
        sb.append(handler.onFieldEnd(1, 1, 6, "retcode", this));
        sb.append(handler.onFieldBegin(1, 2, 6, "retmsg", this));
        sb.append(handler.onFieldValue(1, 2, 6, retmsg_, this));
        sb.append(handler.onFieldEnd(1, 2, 6, "retmsg", this));
        sb.append(handler.onFieldBegin(1, 3, 6, "id", this));
        sb.append(handler.onFieldValue(1, 3, 6, id_, this));
        sb.append(handler.onFieldEnd(1, 3, 6, "id", this));
        sb.append(handler.onFieldBegin(1, 4, 6, "convId", this));
        sb.append(handler.onFieldValue(1, 4, 6, convId_, this));
        sb.append(handler.onFieldEnd(1, 4, 6, "convId", this));
        sb.append(handler.onFieldBegin(1, 5, 6, "answer", this));
        sb.append(handler.onFieldValue(1, 5, 6, answer_, this));
        sb.append(handler.onFieldEnd(1, 5, 6, "answer", this));
        // The list field gets begin and end hooks but no value hook; its content is the items' own
        // encoded text placed between them.
        sb.append(handler.onFieldBegin(2, 6, 6, "data", this));
        // Items are numbered from 1, with the list size as the total. With two questions, the
        // first is encoded as (1, 2) and the second as (2, 2); an empty list yields only the begin
        // and end text.
        int count = data.size();
        if(null != data) {
            int n = 1;
            for(QuestionData data_ : data) {
                sb.append(data_.encode(n, count, handler, keys));
                n++;
            }
        }
        sb.append(handler.onFieldEnd(2, 6, 6, "data", this));
        sb.append(handler.onObjectEnd(number, objectCount, "RetQuestionKeyWord", this));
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
     * 获取 id
     * @return 当前属性 id 值的字符串信息<br/>
     * 消息id

     */
    public String getId() {
        return this.id;
    }

    /**
     * 获取 convId
     * @return 当前属性 convId 值的字符串信息<br/>
     * 消息Id

     */
    public String getConvId() {
        return this.convId;
    }

    /**
     * 获取 answer
     * @return 当前属性 answer 值的字符串信息<br/>
     * 输出的文字回答

     */
    public String getAnswer() {
        return this.answer;
    }

    /**
     * 获取 data
     * @return 当前属性 data 的列表<br/>
     * 提问的问题

     */
    public List<QuestionData> getData() {
        // Returns the backing list itself, not a copy, so changes a caller makes to it show up in
        // later encode and toString output.
        return this.data;
    }

    /**
     * 获取 serverMode
     * @return 服务器模式<br/>
     */
    @Override
    public int getServerMode() {
        return 3;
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
     * 设置 id
     * @param id_ - 参数 id_ 的描述<br/>
     * 消息id

     */
    public void setId(String id_) {
        this.id = id_;
    }

    /**
     * 设置 convId
     * @param convId_ - 参数 convId_ 的描述<br/>
     * 消息Id

     */
    public void setConvId(String convId_) {
        this.convId = convId_;
    }

    /**
     * 设置 answer
     * @param answer_ - 参数 answer_ 的描述<br/>
     * 输出的文字回答

     */
    public void setAnswer(String answer_) {
        this.answer = answer_;
    }

    /**
     * 转换为字符串
     * @return 当前属性 RetQuestionKeyWord 值的字符串信息<br/>
     */
    @Override
    public String toString() {
        // The data list prints through its own toString, which shows each QuestionData through its
        // toString, for example [{questionTitle:a}, {questionTitle:b}].
        return String.format("{retcode:%s,retmsg:%s,id:%s,convId:%s,answer:%s,data:%s}",retcode,retmsg,id,convId,answer,data);
    }

    /**
     * Decodes from a VisitSource. The keys map is not used for this object's fields and is only
     * passed to each nested item. The data field's initializer has already made an empty ArrayList
     * before this body runs, so items can be added straight away.
     */
    public RetQuestionKeyWord(VisitSource source, Map<String, SecureKey> keys) {
        String sign = source.getValue("sign");
        // the sign is checked but does not gate the decoding
        isEmpty(sign);

        this.retcode = source.getValue("retcode");

        this.retmsg = source.getValue("retmsg");

        this.id = source.getValue("id");

        this.convId = source.getValue("convId");

        this.answer = source.getValue("answer");

        // One QuestionData is created for each nested source under "data", in the order the source
        // returns them. Because QuestionData is an inner class, each item is bound to this
        // enclosing object.
        List<VisitSource> dataList_ = source.getNestVisitSources("data");
        for(VisitSource data_ : dataList_) {
            data.add(new QuestionData(data_,keys));
        }
    }

    /**
     * An inner (non-static) class, so every instance needs an enclosing RetQuestionKeyWord; code
     * outside the outer class must create it through an outer instance.
     */
    public class QuestionData extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;
        public static final String appName_ = "bizom";
        public static final String appId_ = "23";
        public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";
        /**
         * 这是 questionTitle 属性描述 （** comment information '问题'）<br/>
         * 问题
         */
        private String questionTitle;

        /**
         * 创建 QuestionData 对象
         */
        public QuestionData() {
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
            // QuestionData always throw.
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

        @Override
        public String encode(VisitObject handler) {
            return encode(1, 1, handler, context.getSecureKeys());
        }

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
         * Follows the outer encode pattern with a single field: index 1 of total 1, kind 1. number
         * and objectCount come from the outer loop, so the third of five items gets (3, 5) in its
         * object hooks. keys is accepted but not read.
         */
        public String encode(int number,int objectCount,VisitObject handler , Map<String,SecureKey> keys) {
            String questionTitle_ = this.questionTitle;
            StringBuffer sb = new StringBuffer();
            sb.append(handler.onObjectBegin(number, objectCount, "QuestionData", this));
            sb.append(handler.onFieldBegin(1, 1, 1, "questionTitle", this));
            sb.append(handler.onFieldValue(1, 1, 1, questionTitle_, this));
            sb.append(handler.onFieldEnd(1, 1, 1, "questionTitle", this));
            sb.append(handler.onObjectEnd(number, objectCount, "QuestionData", this));
            return sb.toString();
        }

        /**
         * 获取 isRequestBody
         * @return 是否是入参封装对象<br/>
         */
        @Override
        public boolean isRequestBody() {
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
         * 获取 questionTitle
         * @return 当前属性 questionTitle 值的字符串信息<br/>
         * 问题

         */
        public String getQuestionTitle() {
            return this.questionTitle;
        }

        /**
         * 获取 serverMode
         * @return 服务器模式<br/>
         */
        @Override
        public int getServerMode() {
            return 3;
        }

        /**
         * 设置 questionTitle
         * @param questionTitle_ - 参数 questionTitle_ 的描述<br/>
         * 问题

         */
        public void setQuestionTitle(String questionTitle_) {
            this.questionTitle = questionTitle_;
        }

        /**
         * 转换为字符串
         * @return 当前属性 QuestionData 值的字符串信息<br/>
         */
        @Override
        public String toString() {
            return String.format("{questionTitle:%s}",questionTitle);
        }

        /**
         * Reads only questionTitle; the keys map is not used for anything here.
         */
        public QuestionData(VisitSource source, Map<String, SecureKey> keys) {
            String sign = source.getValue("sign");
            // the sign is checked but does not gate the decoding
            isEmpty(sign);

            this.questionTitle = source.getValue("questionTitle");
        }
    }
}
