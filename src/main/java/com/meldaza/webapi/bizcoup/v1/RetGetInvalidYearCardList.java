/*
 * Holds the reply to the getInvalidYearCardList call under the bizcoup service. The reply has four
 * string fields (retcode, retmsg, reqStatus, datacount) and an ordered list of records, each with
 * a userId and a userPhone. The VisitSource constructor parses a reply and builds one inner record
 * for each nested source under "data"; the setters and addData build one by hand. Every encode
 * overload ends in encode(node, depth, visitor, keys), which drives the VisitObject callbacks
 * field by field, asks each record to encode itself, and joins the fragments into one string. Both
 * classes return false from isRequestBody, so createResponseBody throws instead of building a
 * reply.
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
 * Response body whose encode emits five fields in a fixed order, passing positions 1 to 5 out of 5
 * to the visitor; the fifth field is the record list.
 */
public class RetGetInvalidYearCardList extends com.meldaza.webapi.AbstractWebAPIBody {

    /**
     * 构造器
     */
    public RetGetInvalidYearCardList() {
        // Leaves all four strings null and the list empty; a reply built this way is filled
        // through the setters and addData before encoding.
        super();
    }

    /**
     * 新增数据
     *
     * @param item 
     */
    public void addData(GetInvalidYearCardList item) {
        // Appends in call order, with no null or duplicate check; that order fixes the position
        // number each record gets when the list is encoded.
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
        // isRequestBody in this class returns false, so this branch is skipped and the call ends
        // in the RuntimeException below.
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
        // Takes both the visitor and the key map from the inherited context, so the context must
        // be set first; a null context makes this call throw NullPointerException.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 返回数据列表
     *
     * @return
     */
    public List<GetInvalidYearCardList> getData() {
        // Returns the backing list itself, not a copy, so items added or removed through it change
        // what encode and toString emit.
        return this.data;
    }

    /**
     * 返回全部记录条数
     *
     * @return
     */
    public String getDatacount() {
        // Kept as the string that was received or set; nothing here compares it with the size of
        // the data list.
        return this.datacount;
    }

    /**
     * 返回请求处理结果
     *
     * @return
     */
    public String getReqStatus() {
        return this.reqStatus;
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
     * 返回消息说明
     *
     * @return
     */
    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 设置全部记录条数
     *
     * @param datacount
     */
    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * 设置请求处理结果
     *
     * @param reqStatus
     */
    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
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
     * @return {retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}
     */
    @Override
    public String toString() {
        // The data list is formatted by its own toString, which calls each record's toString,
        // giving nested output such as data:[{userId:a,userPhone:b}].
        return (String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}", retcode, retmsg, reqStatus, datacount, data));
    }

    /**
     * Parses a reply: scalar fields are read from the source by key, and each nested source under
     * "data" becomes one record, in the order the source returns them.
     */
    public RetGetInvalidYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.<String>getValue("sign");
        // The sign value is read and passed to isEmpty but is not stored in any field of this
        // object.
        this.isEmpty(sign);
        this.retcode = visitSource.<String>getValue("retcode");
        this.retmsg = visitSource.<String>getValue("retmsg");
        this.reqStatus = visitSource.<String>getValue("reqStatus");
        this.datacount = visitSource.<String>getValue("datacount");
        String dataKey = "data";
        // An empty list leaves data empty; if the source returns null here, the for-each loop
        // below throws NullPointerException.
        List<VisitSource> dataList = visitSource.getNestVisitSources(dataKey);
        for (VisitSource visitSource0 : dataList) {
            // GetInvalidYearCardList is a non-static inner class, so each record is created with
            // this reply as its enclosing instance; the key map is passed on unchanged.
            this.addData(new GetInvalidYearCardList(visitSource0, secureKeys));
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
            // Same guard as the no-argument form: with isRequestBody false, errNo is never
            // forwarded and the RuntimeException is thrown.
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
        // Uses the caller's visitor but still reads the key map from the context, so the context
        // must be set here as well.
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
        // Wraps the single key in a new map keyed by its getName(), so only that key reaches the
        // records during encoding; a null publicKey throws NullPointerException on getName().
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
        // Each field is read once into a local before the visitor callbacks start.
        String retcode0 = this.retcode;
        String retmsg0 = this.retmsg;
        String reqStatus0 = this.reqStatus;
        String datacount0 = this.datacount;
        StringBuffer str = new StringBuffer();
        // Each scalar field gets a begin, a value and an end call; the second and third arguments
        // are its position and the total field count, so reqStatus, for example, is 3 of 5.
        str.append(visitObject.onObjectBegin(node, depth, "RetGetInvalidYearCardList", this));
        str.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
        str.append(visitObject.onFieldValue(1, 1, 5, retcode0, this));
        str.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
        str.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
        str.append(visitObject.onFieldValue(1, 2, 5, retmsg0, this));
        str.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
        str.append(visitObject.onFieldBegin(1, 3, 5, "reqStatus", this));
        str.append(visitObject.onFieldValue(1, 3, 5, reqStatus0, this));
        str.append(visitObject.onFieldEnd(1, 3, 5, "reqStatus", this));
        str.append(visitObject.onFieldBegin(1, 4, 5, "datacount", this));
        str.append(visitObject.onFieldValue(1, 4, 5, datacount0, this));
        str.append(visitObject.onFieldEnd(1, 4, 5, "datacount", this));
        // The leading 2 marks the list field, where scalar fields pass 1; between this begin and
        // the matching end come the records' own encodings instead of an onFieldValue call.
        str.append(visitObject.onFieldBegin(2, 5, 5, "data", this));
        // size is read before the null check below and becomes the depth that each record
        // receives.
        int size = this.data.size();
        int index = 1;
        if (this.data != null) {
            for (GetInvalidYearCardList item : this.data) {
                // Records receive index and size as node and depth: with three records the calls
                // use (1,3), (2,3) and (3,3), and with none the field holds only its begin and
                // end.
                str.append(item.encode(index, size, visitObject, secureKeys));
                index++;
            }
        }
        str.append(visitObject.onFieldEnd(2, 5, 5, "data", this));
        // Closes with the same node and depth this object was opened with; the top-level overloads
        // pass 1 and 1.
        str.append(visitObject.onObjectEnd(node, depth, "RetGetInvalidYearCardList", this));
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
        // Fixed value 3, returned by both this class and its record class.
        return 3;
    }

    /**
     *
     * 判断实例对象是否是服务请求（RequestBody）对应的实例
     *
     * @return 如果返回为true时，说明实例是服务请求对象;否则为服务应答对象
     */
    @Override
    public boolean isRequestBody() {
        // Marks this object as a response, which is what makes both createResponseBody overloads
        // throw.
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
     * These constants back appId, appName and mapping; the record class declares its own copies
     * with the same values.
     */
    public final static String appName_ = "bizcoup";
    public final static String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";
    private String retcode;
    private String retmsg;
    private String reqStatus;
    private String datacount;
    /**
     * Starts as an empty ArrayList, so addData works on an instance made with the no-argument
     * constructor.
     */
    private List<GetInvalidYearCardList> data = new ArrayList<>();
    private final static long serialVersionUID = 1;

    
    /**
     * One entry of the list, with its own encode chain and constants; as a non-static inner class,
     * each instance holds a reference to an enclosing reply.
     */
    public class GetInvalidYearCardList extends com.meldaza.webapi.AbstractWebAPIBody {

        /**
         * 构造器
         */
        public GetInvalidYearCardList() {
            // Leaves userId and userPhone null until they are set.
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
            // Same context-based defaults as the outer encode(); the reply's four-argument encode
            // skips this and passes its own visitor and keys.
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        /**
         * 用户id
         *
         * @return
         */
        public String getUserId() {
            return this.userId;
        }

        /**
         * 手机号码
         *
         * @return
         */
        public String getUserPhone() {
            return this.userPhone;
        }

        /**
         * 设置用户id
         *
         * @param userId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * 设置手机号码
         *
         * @param userPhone
         */
        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * 对象实例内定义的字段按以下表达式进行字符串转换
         *
         * @return {userId:%s,userPhone:%s}
         */
        @Override
        public String toString() {
            return (String.format("{userId:%s,userPhone:%s}", userId, userPhone));
        }

        /**
         * Reads the record's two fields from one nested source; as in the outer constructor, sign
         * goes to isEmpty and is not kept.
         */
        public GetInvalidYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
            String sign = visitSource.<String>getValue("sign");
            this.isEmpty(sign);
            this.userId = visitSource.<String>getValue("userId");
            this.userPhone = visitSource.<String>getValue("userPhone");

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
            // Builds a one-entry key map from the given key, in the same way as the outer class.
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
            // Two fields, so positions run 1 to 2 of 2 and both use the scalar marker 1; node and
            // depth come from the caller, for example (2,3) for the second of three records.
            String userId0 = this.userId;
            String userPhone0 = this.userPhone;
            StringBuffer str = new StringBuffer();
            str.append(visitObject.onObjectBegin(node, depth, "GetInvalidYearCardList", this));
            str.append(visitObject.onFieldBegin(1, 1, 2, "userId", this));
            str.append(visitObject.onFieldValue(1, 1, 2, userId0, this));
            str.append(visitObject.onFieldEnd(1, 1, 2, "userId", this));
            str.append(visitObject.onFieldBegin(1, 2, 2, "userPhone", this));
            str.append(visitObject.onFieldValue(1, 2, 2, userPhone0, this));
            str.append(visitObject.onFieldEnd(1, 2, 2, "userPhone", this));
            str.append(visitObject.onObjectEnd(node, depth, "GetInvalidYearCardList", this));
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
            // Returns 3, matching the enclosing reply.
            return 3;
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
         * Same values as the outer constants; inside this class these names shadow the outer ones.
         */
        public final static String appName_ = "bizcoup";
        public final static String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";
        private String userId;
        private String userPhone;
        private final static long serialVersionUID = 1;
    }

}
