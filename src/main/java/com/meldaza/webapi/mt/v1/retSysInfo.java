/*
 * Holds the ten string fields of the reply at the sysinfo mapping and converts them to and from
 * text. The VisitSource constructor copies each field from the incoming source by its key name.
 * The private encode walks the fields in a fixed order, calling the visitor's begin, value and end
 * hooks for each field and then for the inherited sign, and joins what the hooks return. The
 * public encode overloads differ only in which visitor and which key map they pass on, and use the
 * shared context for whichever one is not given. Because isRequestBody returns false here, both
 * createResponseBody methods throw.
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
public class retSysInfo extends AbstractWebAPIBody {
    /**
     * The app id and name match those of the other reply classes in this package; appId() and
     * appName() return them unchanged.
     */
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    /**
     * mapping() returns this path, and createResponseBody passes it to the context.
     */
    public static final String mapping_ = "/bikemt/manager/sysinfo";

    private static final long serialVersionUID = 1L;

    // attributes
    private String bizlistver;
    private String appver;
    private String anncId;
    private String retcode;    //返回码
    private String retmsg;    //返回信息
    private String suminfo;
    private String title;
    private String createTime;
    private String content;
    private String type;

    public retSysInfo() {
    }

    /**
     * Null, text that trims to nothing, and the word null in any case all count as empty. For
     * example, "  NULL " trims to "NULL" and gives true, while " 0 " gives false.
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
     * Only a request body may create its reply. isRequestBody returns false in this class, so the
     * call throws RuntimeException without reaching the context.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return context.createResponseBody(this.mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Uses the visitor from the context's visit pair and the context's whole key map. If the
     * inherited context is null, this throws NullPointerException.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getAnncId() {
        return anncId;
    }

    public String getAppver() {
        return appver;
    }

    public String getBizlistver() {
        return bizlistver;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getSuminfo() {
        return suminfo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAnncId(String anncId) {
        this.anncId = anncId;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public void setBizlistver(String bizlistver) {
        this.bizlistver = bizlistver;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setSuminfo(String suminfo) {
        this.suminfo = suminfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 接收者构造函数
     *
     * @param visitSource 接收数据
     * @param securityKey 安全KEY
     */
    public retSysInfo(VisitSource visitSource, Map<String, SecureKey> securityKey) {
        isEmpty(visitSource.getValue("sign"));
        // Each key string matches the field name that encode passes to the visitor, so rename a
        // key and its field name together.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.bizlistver = visitSource.getValue("bizlistver");
        this.appver = visitSource.getValue("appver");
        this.suminfo = visitSource.getValue("suminfo");
        this.anncId = visitSource.getValue("anncId");
        this.title = visitSource.getValue("title");
        this.content = visitSource.getValue("content");
        this.createTime = visitSource.getValue("createTime");
        this.type = visitSource.getValue("type");
    }

    /**
     * This variant forwards a second mapping along with this one. It throws under the same rule as
     * the no-argument form.
     */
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
     * Wraps the one key in a new single-entry map keyed by its name, so the context's key map is
     * not used. A null key throws NullPointerException at getName.
     */
    public String encode(SecureKey key) {
        HashMap<String, SecureKey> skmap = new HashMap<String, SecureKey>();
        skmap.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skmap);
    }

    /**
     * Builds the same single-key map as the key-only overload, but uses the given visitor instead
     * of the context's.
     */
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

        // Every field is read into a local before the first visitor call. A setter run from a
        // callback that receives this therefore cannot change the values written. sign is the
        // exception: it is read only when its own call is made.
        String $retcode = this.retcode;
        String $retmsg = this.retmsg;
        String $bizlistver = this.bizlistver;
        String $appver = this.appver;
        String $suminfo = this.suminfo;
        String $anncId = this.anncId;
        String $title = this.title;
        String $content = this.content;
        String $createTime = this.createTime;
        String $type = this.type;
        // Pieces are appended in call order. A hook that returns null adds the four characters
        // null to the text.
        StringBuffer textBuffer = new StringBuffer();
        //对象开始
        textBuffer.append(visitObject.onObjectBegin(depth, index, "retSysInfo", this));
        //## field:#1
        textBuffer.append(visitObject.onFieldBegin(1, 1, 11, "retcode", this));
        textBuffer.append(visitObject.onFieldValue(1, 1, 11, $retcode, this));
        textBuffer.append(visitObject.onFieldEnd(1, 1, 11, "retcode", this));
        //## field:#2
        textBuffer.append(visitObject.onFieldBegin(1, 2, 11, "retmsg", this));
        textBuffer.append(visitObject.onFieldValue(1, 2, 11, $retmsg, this));
        textBuffer.append(visitObject.onFieldEnd(1, 2, 11, "retmsg", this));
        //## field:#3
        textBuffer.append(visitObject.onFieldBegin(1, 3, 11, "bizlistver", this));
        textBuffer.append(visitObject.onFieldValue(1, 3, 11, $bizlistver, this));
        textBuffer.append(visitObject.onFieldEnd(1, 3, 11, "bizlistver", this));
        //## field:#4
        textBuffer.append(visitObject.onFieldBegin(1, 4, 11, "appver", this));
        textBuffer.append(visitObject.onFieldValue(1, 4, 11, $appver, this));
        textBuffer.append(visitObject.onFieldEnd(1, 4, 11, "appver", this));
        //## field:#5
        textBuffer.append(visitObject.onFieldBegin(1, 5, 11, "suminfo", this));
        textBuffer.append(visitObject.onFieldValue(1, 5, 11, $suminfo, this));
        textBuffer.append(visitObject.onFieldEnd(1, 5, 11, "suminfo", this));
        //## field:#6
        textBuffer.append(visitObject.onFieldBegin(1, 6, 11, "anncId", this));
        textBuffer.append(visitObject.onFieldValue(1, 6, 11, $anncId, this));
        textBuffer.append(visitObject.onFieldEnd(1, 6, 11, "anncId", this));
        //## field:#7
        textBuffer.append(visitObject.onFieldBegin(1, 7, 11, "title", this));
        textBuffer.append(visitObject.onFieldValue(1, 7, 11, $title, this));
        textBuffer.append(visitObject.onFieldEnd(1, 7, 11, "title", this));
        //## field:#8
        textBuffer.append(visitObject.onFieldBegin(1, 8, 11, "content", this));
        textBuffer.append(visitObject.onFieldValue(1, 8, 11, $content, this));
        textBuffer.append(visitObject.onFieldEnd(1, 8, 11, "content", this));
        //## field:#9
        textBuffer.append(visitObject.onFieldBegin(1, 9, 11, "createTime", this));
        textBuffer.append(visitObject.onFieldValue(1, 9, 11, $createTime, this));
        textBuffer.append(visitObject.onFieldEnd(1, 9, 11, "createTime", this));
        //## field:#10
        textBuffer.append(visitObject.onFieldBegin(1, 10, 11, "type", this));
        textBuffer.append(visitObject.onFieldValue(1, 10, 11, $type, this));
        textBuffer.append(visitObject.onFieldEnd(1, 10, 11, "type", this));
        //## field:#11
        textBuffer.append(visitObject.onFieldBegin(1, 11, 11, "sign", this));
        textBuffer.append(visitObject.onFieldValue(1, 11, 11, this.sign, this));
        textBuffer.append(visitObject.onFieldEnd(1, 11, 11, "sign", this));
        //对象结束
        textBuffer.append(visitObject.onObjectEnd(depth, index, "retSysInfo", this));

        return textBuffer.toString();
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    /**
     * The mode is a fixed constant of this class. It differs between the reply classes in this
     * package, which return 0, 1 or 2.
     */
    public int getServerMode() {
        return 1;
    }

    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
