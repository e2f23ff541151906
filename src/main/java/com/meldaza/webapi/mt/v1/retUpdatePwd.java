/*
 * Holds the two-field reply, retcode and retmsg, at the updatepwd mapping, and converts it to and
 * from text. The VisitSource constructor reads both fields by key. encode emits them in order,
 * followed by the inherited sign, through a VisitObject's begin, value and end hooks, and joins
 * the results. Each public encode overload resolves a visitor and a key map, from its arguments or
 * from the context, and calls the same private encoder. Because isRequestBody is false here,
 * createResponseBody throws.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class retUpdatePwd extends AbstractWebAPIBody {
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/member/updatepwd";

    private static final long serialVersionUID = 1L;

    // attributes
    private String retcode;    //返回码
    private String retmsg;    //返回消息

    public retUpdatePwd() {
    }

    /**
     * Trims before testing, so "   " and " nULL " count as empty while "x" does not. A null
     * argument returns true before toString is called.
     */
    protected boolean isEmpty(Object val) {
        if (val == null)
            return true;
        String str = val.toString();
        if (str != null && str.trim().length() != 0
                && !"null".equalsIgnoreCase(str.trim())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This reply body reports false from isRequestBody, so asking it for a response raises
     * RuntimeException.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.createResponseBody(this.mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Needs the inherited context set, because both the visitor and the key map come from it.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * 接收者构造函数
     *
     * @param visitSource 接收数据
     * @param securityKey 安全KEY
     */
    public retUpdatePwd(VisitSource visitSource, Map<String, SecureKey> securityKey) {
        isEmpty(visitSource.getValue("sign"));
        // Values are stored under the key names that encode writes as field names.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
    }

    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (isRequestBody()) {
            return context.createResponseBody(this.mapping(), mapping);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * The context's key map is replaced by a one-entry map holding only the given key, stored
     * under key.getName().
     */
    public String encode(SecureKey key) {
        HashMap<String, SecureKey> skmap = new HashMap<String, SecureKey>();
        skmap.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skmap);
    }

    public String encode(VisitObject visitObject, SecureKey key) {
        HashMap<String, SecureKey> skmap = new HashMap<String, SecureKey>();
        skmap.put(key.getName(), key);
        return encode(1, 1, visitObject, skmap);
    }

    /**
     * 编码函数
     *
     * @param visitObject 对象编码视图
     * @param securityKey 安全密钥
     * @return 编码结果
     */
    private String encode(int depth, int index, VisitObject visitObject, Map<String, SecureKey> securityKey) {

        // Values are snapshotted into locals before the first callback, so a callback cannot alter
        // what is written for these two fields.
        String $retcode = this.retcode;
        String $retmsg = this.retmsg;
        StringBuffer textBuffer = new StringBuffer();
        //对象开始
        textBuffer.append(visitObject.onObjectBegin(depth, index, "retUpdatePwd", this));
        //## field:#1
        textBuffer.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
        textBuffer.append(visitObject.onFieldValue(1, 1, 3, $retcode, this));
        textBuffer.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
        //## field:#2
        textBuffer.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
        textBuffer.append(visitObject.onFieldValue(1, 2, 3, $retmsg, this));
        textBuffer.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
        //## field:#3
        textBuffer.append(visitObject.onFieldBegin(1, 3, 3, "sign", this));
        textBuffer.append(visitObject.onFieldValue(1, 3, 3, this.sign, this));
        textBuffer.append(visitObject.onFieldEnd(1, 3, 3, "sign", this));
        //对象结束
        textBuffer.append(visitObject.onObjectEnd(depth, index, "retUpdatePwd", this));

        return textBuffer.toString();
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public int getServerMode() {
        // Returns the fixed mode 0, which is distinct from the 1 and 2 used by the other replies
        // in this package.
        return 0;
    }

    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
