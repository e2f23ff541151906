/*
 * Holds the reply at the trustlogin mapping, with four string fields: retcode, retmsg, userid and
 * phoneno. The VisitSource constructor fills each field by key. encode reports the four fields and
 * the inherited sign to a VisitObject in a fixed order and concatenates what each hook returns.
 * The encode overloads only choose which visitor and key map to use, and default to the context's.
 * Because isRequestBody is false here, createResponseBody throws.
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
public class retTrustLogin extends AbstractWebAPIBody {
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/security/trustlogin";

    private static final long serialVersionUID = 1L;

    // attributes
    private String retcode;    //返回码
    private String retmsg;    //返回消息
    private String userid;    //用户ID
    private String phoneno;    //手机号码

    public retTrustLogin() {
    }

    /**
     * Returns true for null, for text that trims to nothing, and for the word null in any case.
     * For example, " Null" gives true and "0" gives false.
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
     * Throws RuntimeException here, because isRequestBody reports false.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.createResponseBody(this.mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Takes both the visitor and the full key map from the inherited context, which must not be
     * null.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getUserid() {
        return userid;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * 接收者构造函数
     *
     * @param visitSource 接收数据
     * @param securityKey 安全KEY
     */
    public retTrustLogin(VisitSource visitSource, Map<String, SecureKey> securityKey) {
        isEmpty(visitSource.getValue("sign"));
        // Fields are read by the same names that encode later emits. No value is checked for
        // content at this point.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.userid = visitSource.getValue("userid");
        this.phoneno = visitSource.getValue("phoneno");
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
     * Passes on a new map holding only this key, under its getName() value, in place of the
     * context's map. A null key throws NullPointerException.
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

        // The four field values are captured before any callback runs, so they reflect the object
        // as it was when encode began.
        String $retcode = this.retcode;
        String $retmsg = this.retmsg;
        String $userid = this.userid;
        String $phoneno = this.phoneno;
        StringBuffer textBuffer = new StringBuffer();
        //对象开始
        textBuffer.append(visitObject.onObjectBegin(depth, index, "retTrustLogin", this));
        //## field:#1
        textBuffer.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
        textBuffer.append(visitObject.onFieldValue(1, 1, 5, $retcode, this));
        textBuffer.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
        //## field:#2
        textBuffer.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
        textBuffer.append(visitObject.onFieldValue(1, 2, 5, $retmsg, this));
        textBuffer.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
        //## field:#3
        textBuffer.append(visitObject.onFieldBegin(1, 3, 5, "userid", this));
        textBuffer.append(visitObject.onFieldValue(1, 3, 5, $userid, this));
        textBuffer.append(visitObject.onFieldEnd(1, 3, 5, "userid", this));
        //## field:#4
        textBuffer.append(visitObject.onFieldBegin(1, 4, 5, "phoneno", this));
        textBuffer.append(visitObject.onFieldValue(1, 4, 5, $phoneno, this));
        textBuffer.append(visitObject.onFieldEnd(1, 4, 5, "phoneno", this));
        //## field:#5
        textBuffer.append(visitObject.onFieldBegin(1, 5, 5, "sign", this));
        textBuffer.append(visitObject.onFieldValue(1, 5, 5, this.sign, this));
        textBuffer.append(visitObject.onFieldEnd(1, 5, 5, "sign", this));
        //对象结束
        textBuffer.append(visitObject.onObjectEnd(depth, index, "retTrustLogin", this));

        return textBuffer.toString();
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    /**
     * Returns the fixed mode 2, the same value as the register reply in this package.
     */
    public int getServerMode() {
        return 2;
    }

    /**
     * Returning false makes both createResponseBody methods throw in this class.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
