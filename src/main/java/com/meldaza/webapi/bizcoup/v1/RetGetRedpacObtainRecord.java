/*
 * Holds the reply to the getRedpacObtainRecord call under the bizcoup service: retcode, retmsg and
 * datacount as strings, plus an ordered list of records that each carry obtainRedpac,
 * obtainChannel and createTime. A reply is either parsed from a VisitSource, where each nested
 * source under "data" becomes one record, or assembled through setters and addData. Every encode
 * overload ends in encode(node, depth, visitor, keys), which emits the three scalar fields, lets
 * each record encode itself inside the data field, and joins the fragments. Both classes return
 * false from isRequestBody, so asking them for a response body throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response body with four encoded fields, at positions 1 to 4 of 4, the last being the record
 * list; this reply has no reqStatus field.
 */
public class RetGetRedpacObtainRecord extends com.meldaza.webapi.AbstractWebAPIBody {

    /**
     * 构造器
     */
    public RetGetRedpacObtainRecord() {
        // Leaves retcode, retmsg and datacount null and the list empty until the setters and
        // addData fill them.
        super();
    }

    /**
     * 新增请求应答对象
     *
     * @param item 请求应答对象
     */
    public void addData(RedpacObtainRecord item) {
        // Appends in call order and accepts nulls and repeats; the list order becomes the node
        // numbers passed to each record in encode.
        this.data.add(item);
    }

    /**
     * 利用当前服务请求对象包含的服务上下文对象，创建对应的服务应答对象
     *
     * @param <T> 服务应答对象类型
     *
     * @return 返回服务应答对象（泛型）
     */
    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
        // Because isRequestBody returns false in this class, context is never consulted and the
        // exception below is thrown.
        if (this.isRequestBody()) {
            return context.<T>createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * 将对象实例按服务协议表单域格式进行编码，用于通信报文输出
     *
     * @return 返回编码成功后的字符流
     *
     * @see com.meldaza.webapi.VisitPair
     */
    @Override
    public String encode() {
        // Depends on the inherited context for both the visitor and the keys; a null context makes
        // this call throw NullPointerException.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 获得红包获得记录列表
     *
     * @return
     */
    public List<RedpacObtainRecord> getData() {
        // Hands out the live list, so changes made through it show up in later encode and toString
        // calls.
        return this.data;
    }

    /**
     * 查询数据总条数
     *
     * @return
     */
    public String getDatacount() {
        // Stored as given; it is not derived from or checked against data.size().
        return this.datacount;
    }

    /**
     * 获得接口返回码
     *
     * @return 接口返回码
     */
    @Override
    public String getRetcode() {
        return this.retcode;
    }

    /**
     * 获得返回消息说明
     *
     * @return
     */
    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 设置数据总条数
     *
     * @param datacount
     */
    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * 设置接口返回码
     *
     * @param retcode 接口返回码
     */
    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * 设置返回消息说明
     *
     * @param retmsg
     */
    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * 对象实例内定义的字段按以下表达式进行字符串转换
     *
     * @return {retcode:%s,retmsg:%s,datacount:%s,data:%s}
     */
    @Override
    public String toString() {
        // With one record the output looks like
        // {retcode:x,retmsg:y,datacount:1,data:[{obtainRedpac:a,obtainChannel:b,createTime:c}]},
        // where the bracketed part comes from each record's toString.
        return (String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data));
    }

    /**
     * Builds a reply from a parsed source: three scalar fields by key, then one RedpacObtainRecord
     * for each nested source under "data".
     */
    public RetGetRedpacObtainRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.<String>getValue("sign");
        // sign is fetched and checked with isEmpty, and its value is then dropped.
        this.isEmpty(sign);
        this.retcode = visitSource.<String>getValue("retcode");
        this.retmsg = visitSource.<String>getValue("retmsg");
        this.datacount = visitSource.<String>getValue("datacount");
        String dataKey = "data";
        // An empty nested list leaves data empty; a null one makes the for-each loop throw
        // NullPointerException.
        List<VisitSource> dataList = visitSource.getNestVisitSources(dataKey);
        for (VisitSource visitSource0 : dataList) {
            // The record is a non-static inner class, so this reply becomes its enclosing
            // instance; the same key map is handed to every record.
            this.addData(new RedpacObtainRecord(visitSource0, secureKeys));
        }
    }

    /**
     * 利用当前服务请求对象包含的服务上下文对象，创建对应的有参数服务应答对象
     *
     * @param <T> 服务应答对象类型
     * @param errNo 接口返回码
     *
     * @return 返回服务应答对象（泛型）
     */
    @Override
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String errNo) {
        if (this.isRequestBody()) {
            // Unreachable while isRequestBody returns false, so errNo is ignored and the call
            // throws.
            return context.<T>createResponseBody(mapping_, errNo);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * 将当前对象实例按服务协议表单域格式进行编码（使用指定VisitObject编码器），用于通信报文输出
     *
     * @param visitObject 访问者对象编码器接口实例
     *
     * @return 返回编码成功后的字符流
     *
     * @see com.meldaza.webapi.VisitPair
     */
    @Override
    public String encode(VisitObject visitObject) {
        // Only the visitor is replaced; the key map still comes from the context.
        return this.encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * 将当前对象实例按服务协议表单域格式进行编码（使用指定密钥），用于通信报文输出
     *
     * @param publicKey 密钥
     *
     * @return 返回编码成功后的字符流
     *
     * @see com.meldaza.webapi.VisitPair
     */
    @Override
    public String encode(SecureKey publicKey) {
        // A fresh one-entry map, keyed by getName(), replaces the context's keys for this call and
        // for every record it encodes.
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(publicKey.getName(), publicKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * 将当前对象实例按服务协议表单域格式进行编码（使用指定VisitObject编码器和密钥），用于通信报文输出
     *
     * @param visitObject 访问者对象编码器接口实例
     * @param publicKey 密钥
     *
     * @return 返回编码成功后的字符流
     *
     * @see com.meldaza.webapi.VisitPair
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey publicKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(publicKey.getName(), publicKey);
        return this.encode(1, 1, visitObject, secureKeys);
    }

    /**
     * 将对应对象实例按服务协议表单域格式进行编码，用于通信报文输出
     *
     * @param node 当前对象在集合中的序号（从1开始）
     * @param depth 当前对象所在集合的大小（不存在集合时为1）
     * @param visitObject 请求访问者
     * @param secureKeys 安全验证密钥集合
     *
     * @return 返回字符串
     *
     * @see com.meldaza.webapi.VisitPair
     */
    public String encode(int node, int depth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        // Fields are copied to locals once, before any visitor callback runs.
        String retcode0 = this.retcode;
        String retmsg0 = this.retmsg;
        String datacount0 = this.datacount;
        StringBuffer str = new StringBuffer();
        str.append(visitObject.onObjectBegin(node, depth, "RetGetRedpacObtainRecord", this));
        // The second and third arguments give the field's position and the total count, so
        // datacount is reported as 3 of 4.
        str.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        str.append(visitObject.onFieldValue(1, 1, 4, retcode0, this));
        str.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        str.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        str.append(visitObject.onFieldValue(1, 2, 4, retmsg0, this));
        str.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        str.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        str.append(visitObject.onFieldValue(1, 3, 4, datacount0, this));
        str.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        // The leading 2 marks the list-valued field, where the scalar fields use 1; the records'
        // encodings sit between this begin and the matching end.
        str.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        // size is taken from the list before the null check and is passed to every record as its
        // depth.
        int size = this.data.size();
        int index = 1;
        if (data != null) {
            for (RedpacObtainRecord item : data) {
                // With two records the calls receive (1,2) and (2,2); with no records only the
                // data field's begin and end are emitted.
                str.append(item.encode(index, size, visitObject, secureKeys));
                index++;
            }
        }
        str.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        // The object is closed with the node and depth it was opened with, which are 1 and 1 when
        // called from the other overloads.
        str.append(visitObject.onObjectEnd(node, depth, "RetGetRedpacObtainRecord", this));
        return str.toString();
    }

    /**
     *
     * 获得关联的服务ID
     *
     * @return 返回appId服务ID
     */
    @Override
    public String appId() {
        return appId_;
    }

    /**
     *
     * 获得关联的服务名称
     *
     * @return 返回appName服务名称
     */
    @Override
    public String appName() {
        return appName_;
    }

    /**
     *
     * 获得服务端属性
     *
     * @return 返回serverMode服务端属性
     */
    @Override
    public int getServerMode() {
        // Fixed 0 here, where the year-card reply returns 3; the record class also returns 0.
        return 0;
    }

    /**
     *
     * 判断实例对象是否是服务请求（RequestBody）对应的实例
     *
     * @return 如果返回为true时，说明实例是服务请求对象;否则为服务应答对象
     */
    @Override
    public boolean isRequestBody() {
        // This false is what makes both createResponseBody overloads throw.
        return false;
    }

    /**
     *
     * 获得服务关联的请求地址
     *
     * @return 返回服务请求地址，如“/api/databox/multimedia/upload/debugging”
     */
    @Override
    public String mapping() {
        return mapping_;
    }
    // 数据内容字段列表值
    public final static String appId_ = "40";
    public final static String appName_ = "bizcoup";
    /**
     * Both the reply and the record class return this same path from mapping.
     */
    public final static String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";
    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Initialised empty so that addData works without a parsing constructor.
     */
    private List<RedpacObtainRecord> data = new ArrayList<>();
    private final static long serialVersionUID = 1;

    /**
     * 描述每个红包何时由什么渠道获得
     */
    public class RedpacObtainRecord extends com.meldaza.webapi.AbstractWebAPIBody {

        /**
         * 构造器
         */
        public RedpacObtainRecord() {
            // Creates a record with all three fields null, to be filled by the setters.
            super();
        }

        /**
         * 将对象实例按服务协议表单域格式进行编码，用于通信报文输出
         *
         * @return 返回编码成功后的字符流
         *
         * @see com.meldaza.webapi.VisitPair
         */
        @Override
        public String encode() {
            // Uses the context's visitor and keys; when the record is encoded as part of a reply,
            // the reply's four-argument encode is called instead of this.
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        /**
         * 创建时间
         *
         * @return
         */
        public String getCreateTime() {
            return this.createTime;
        }

        /**
         * 获得渠道
         *
         * @return
         */
        public String getObtainChannel() {
            return this.obtainChannel;
        }

        /**
         * 获得红包
         *
         * @return
         */
        public String getObtainRedpac() {
            return this.obtainRedpac;
        }

        /**
         * 设置时间
         *
         * @param createTime
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * 设置渠道
         *
         * @param obtainChannel
         */
        public void setObtainChannel(String obtainChannel) {
            this.obtainChannel = obtainChannel;
        }

        /**
         * 设置红包
         *
         * @param obtainRedpac
         */
        public void setObtainRedpac(String obtainRedpac) {
            this.obtainRedpac = obtainRedpac;
        }

        /**
         * 对象实例内定义的字段按以下表达式进行字符串转换
         *
         * @return {obtainRedpac:%s,obtainChannel:%s,createTime:%s}
         */
        @Override
        public String toString() {
            return (String.format("{obtainRedpac:%s,obtainChannel:%s,createTime:%s}", obtainRedpac, obtainChannel, createTime));
        }

        /**
         * Reads obtainRedpac, obtainChannel and createTime from one nested source, all kept as
         * strings with no parsing.
         */
        public RedpacObtainRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
            String sign = visitSource.<String>getValue("sign");
            // As in the enclosing reply, sign is passed to isEmpty and is not stored.
            this.isEmpty(sign);
            this.obtainRedpac = visitSource.<String>getValue("obtainRedpac");
            this.obtainChannel = visitSource.<String>getValue("obtainChannel");
            this.createTime = visitSource.<String>getValue("createTime");
        }

        /**
         * 将当前对象实例按服务协议表单域格式进行编码（使用指定VisitObject编码器），用于通信报文输出
         *
         * @param visitObject 访问者对象编码器接口实例
         *
         * @return 返回编码成功后的字符流
         *
         * @see com.meldaza.webapi.VisitPair
         */
        @Override
        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, context.getSecureKeys());
        }

        /**
         * 将当前对象实例按服务协议表单域格式进行编码（使用指定密钥），用于通信报文输出
         *
         * @param publicKey 密钥
         *
         * @return 返回编码成功后的字符流
         *
         * @see com.meldaza.webapi.VisitPair
         */
        @Override
        public String encode(SecureKey publicKey) {
            // Same one-key map construction as the reply's encode(SecureKey).
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(publicKey.getName(), publicKey);
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        /**
         * 将当前对象实例按服务协议表单域格式进行编码（使用指定VisitObject编码器和密钥），用于通信报文输出
         *
         * @param visitObject 访问者对象编码器接口实例
         * @param publicKey 密钥
         *
         * @return 返回编码成功后的字符流
         *
         * @see com.meldaza.webapi.VisitPair
         */
        @Override
        public String encode(VisitObject visitObject, SecureKey publicKey) {
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(publicKey.getName(), publicKey);
            return this.encode(1, 1, visitObject, secureKeys);
        }

        /**
         * 将对应对象实例按服务协议表单域格式进行编码，用于通信报文输出
         *
         * @param node 当前对象在集合中的序号（从1开始）
         * @param depth 当前对象所在集合的大小（不存在集合时为1）
         * @param visitObject 请求访问者
         * @param secureKeys 安全验证密钥集合
         *
         * @return 返回字符串
         *
         * @see com.meldaza.webapi.VisitPair
         */
        public String encode(int node, int depth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
            // Three scalar fields, each with marker 1 and positions 1 to 3 of 3; node and depth
            // come from the reply's loop, for example (1,2) for the first of two records.
            String obtainRedpac0 = this.obtainRedpac;
            String obtainChannel0 = this.obtainChannel;
            String createTime0 = this.createTime;
            StringBuffer str = new StringBuffer();
            // Begin, three begin/value/end groups, then end: the visitor sees the fields in this
            // fixed order.
            str.append(visitObject.onObjectBegin(node, depth, "RedpacObtainRecord", this));
            str.append(visitObject.onFieldBegin(1, 1, 3, "obtainRedpac", this));
            str.append(visitObject.onFieldValue(1, 1, 3, obtainRedpac0, this));
            str.append(visitObject.onFieldEnd(1, 1, 3, "obtainRedpac", this));
            str.append(visitObject.onFieldBegin(1, 2, 3, "obtainChannel", this));
            str.append(visitObject.onFieldValue(1, 2, 3, obtainChannel0, this));
            str.append(visitObject.onFieldEnd(1, 2, 3, "obtainChannel", this));
            str.append(visitObject.onFieldBegin(1, 3, 3, "createTime", this));
            str.append(visitObject.onFieldValue(1, 3, 3, createTime0, this));
            str.append(visitObject.onFieldEnd(1, 3, 3, "createTime", this));
            str.append(visitObject.onObjectEnd(node, depth, "RedpacObtainRecord", this));
            return str.toString();
        }

        /**
         *
         * 获得关联的服务ID
         *
         * @return 返回appId服务ID
         */
        @Override
        public String appId() {
            return appId_;
        }

        /**
         *
         * 获得关联的服务名称
         *
         * @return 返回appName服务名称
         */
        @Override
        public String appName() {
            return appName_;
        }

        /**
         *
         * 获得服务端属性
         *
         * @return 返回serverMode服务端属性
         */
        @Override
        public int getServerMode() {
            // Returns 0, the same as the enclosing reply.
            return 0;
        }

        /**
         *
         * 判断实例对象是否是服务请求（RequestBody）对应的实例
         *
         * @return 如果返回为true时，说明实例是服务请求对象;否则为服务应答对象
         */
        @Override
        public boolean isRequestBody() {
            return false;
        }

        /**
         *
         * 获得服务关联的请求地址
         *
         * @return 返回服务请求地址，如“/api/databox/multimedia/upload/debugging”
         */
        @Override
        public String mapping() {
            return mapping_;
        }
        // 数据内容字段列表值
        public final static String appId_ = "40";
        /**
         * These copies shadow the reply's constants inside this class and have the same values.
         */
        public final static String appName_ = "bizcoup";
        public final static String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";
        private String obtainRedpac;
        private String obtainChannel;
        private String createTime;
        private final static long serialVersionUID = 1;
    }

}
