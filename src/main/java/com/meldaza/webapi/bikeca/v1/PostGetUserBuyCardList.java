/*
 * Builds and reads the request body for listing a user's bought cards. It carries an access token,
 * a start position and count for the query, a card type and a grade, all as plain strings. The
 * VisitSource constructor copies the five values unchanged and then runs the inherited token check
 * with the "authorizeKey" key. Every encode overload ends in the four-argument encode, which emits
 * the five fields through a VisitObject in a fixed order. No encryption or sign is applied, so the
 * key maps given to encode do not change the output.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserBuyCardList extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * This route sits under card rather than business, unlike the other request bodies in this
     * package.
     */
    public static final String mapping_ = "/api/bikeca/card/getUserBuyCardList";

    /**
     * TOKEN信息
     */
    private String accessToken;
    /**
     * 查询开始位置
     */
    private String beginindex;
    /**
     * 查询个数
     */
    private String retcount;
    /**
     * 卡类型
     */
    private String cardType;
    /**
     * 卡级别
     */
    private String grade;


    /**
     * Send-side constructor; no check runs, and fields are set through setters before encode.
     */
    public PostGetUserBuyCardList() {

    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns true in this class, so the else branch needs a subclass override
        // to run.
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     *  基于 context.getSecureKeys() 进行编码
     */
    @Override
    public String encode() {
        // Uses the context's visitor; the context's keys are passed on but not read by the
        // encoding.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * Overrides the inherited accessor so base-type callers see this field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }
    public String getBeginindex() {
        return beginindex;
    }
    public String getCardType() {
        return cardType;
    }
    public String getGrade() {
        return grade;
    }
    public String getRetcount() {
        return retcount;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setGrade(String grade) {
        this.grade = grade;
    }
    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order that encode writes them.
        return String.format("{accessToken:%s,beginindex:%s,retcount:%s,cardType:%s,grade:%s}",accessToken, beginindex, retcount, cardType, grade);
    }

    /**
     * Receive path: isValid is not assigned, and no value is decrypted or range-checked.
     * beginindex and retcount stay strings, so a value such as "abc" is accepted here and passed
     * through encode unchanged.
     */
    public PostGetUserBuyCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        if(!isEmpty(visitSource.getValue("sign"))){
            // 不校验签名
        }

        this.accessToken = (visitSource.getValue("accessToken"));
        this.beginindex = (visitSource.getValue("beginindex"));
        this.retcount = (visitSource.getValue("retcount"));
        this.cardType = (visitSource.getValue("cardType"));
        this.grade = (visitSource.getValue("grade"));
        // Token check against the "authorizeKey" entry, run after all five fields are stored.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     *  创建 POST RESPONSE BODY 用于 服务端
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String statusCode){
        if(isRequestBody()){
            // Passes statusCode through with this class's route.
            return context.createResponseBody(mapping_, statusCode);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key is wrapped by name but never read, because no field is encrypted; a null
        // key throws NullPointerException at getName.
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }


    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }


    @Override
    public int getServerMode(){
        // Returns 0, like the other token-based request bodies.
        return 0;
    }


    /**
     * Field events carry level 1, positions 1 to 5 and a total of 5, and no sign field is added or
     * refreshed.
     */
    public String encode(int level, int posX, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _accessToken = accessToken;
        String _beginindex = beginindex;
        String _retcount = retcount;
        String _cardType = cardType;
        String _grade = grade;
        // Each field produces three visitor calls (begin, value, end), so five fields make 15
        // field calls between the object begin and end events.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, posX, "PostGetUserBuyCardList", this))
            .append(visitObject.onFieldBegin(1, 1, 5, "accessToken", this)).append(visitObject.onFieldValue(1, 1, 5,  _accessToken, this)).append(visitObject.onFieldEnd(1, 1, 5, "accessToken", this))
            .append(visitObject.onFieldBegin(1, 2, 5, "beginindex", this)).append(visitObject.onFieldValue(1, 2, 5,  _beginindex, this)).append(visitObject.onFieldEnd(1, 2, 5, "beginindex", this))
            .append(visitObject.onFieldBegin(1, 3, 5, "retcount", this)).append(visitObject.onFieldValue(1, 3, 5,  _retcount, this)).append(visitObject.onFieldEnd(1, 3, 5, "retcount", this))
            .append(visitObject.onFieldBegin(1, 4, 5, "cardType", this)).append(visitObject.onFieldValue(1, 4, 5,  _cardType, this)).append(visitObject.onFieldEnd(1, 4, 5, "cardType", this))
            .append(visitObject.onFieldBegin(1, 5, 5, "grade", this)).append(visitObject.onFieldValue(1, 5, 5,  _grade, this)).append(visitObject.onFieldEnd(1, 5, 5, "grade", this))
            .append(visitObject.onObjectEnd(level, posX, "PostGetUserBuyCardList", this))
            .toString();
    }
}
