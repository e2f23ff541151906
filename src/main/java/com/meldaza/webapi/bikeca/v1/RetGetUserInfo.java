/*
 * Holds the reply of the user-info call as four strings: retcode, retmsg, phone and userId. It is
 * filled either from a VisitSource, which reads each field by its own key, or through the setters.
 * encode turns it into a string by feeding each field to a VisitObject as begin, value and end
 * callbacks. The encode overloads differ only in where the visitor and key map come from, and each
 * one ends in the four-argument version. Because isRequestBody returns false, both
 * createResponseBody overloads throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;

/**
* <b>message:获取用户个人信息</b>
*/
public class RetGetUserInfo
    extends AbstractWebAPIBody
{
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";
    /**
     * This is returned by mapping() and would be handed to the context by createResponseBody if
     * its guard passed.
     */
    public final static String mapping_ = "/api/bikeca/business/getUserInfo";
    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    private java.lang.String phone;

    /*
    *userId:会员ID
    */
    private java.lang.String userId;

    /**
    * <b>构造RetGetUserInfo对象<b>
    */
    public RetGetUserInfo(){}

    /**
    * <b>构造RetGetUserInfo对象<b>
    */
    public RetGetUserInfo(com.meldaza.webapi.VisitSource body,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
        // Sign is read and passed to isEmpty but not kept; only the four data fields are stored.
        java.lang.String sign = body.getValue("sign");
        isEmpty(sign);
        // All four values stay as the raw strings getValue returns; nothing here checks or
        // converts them.
        this.retcode = body.getValue("retcode");
        this.retmsg = body.getValue("retmsg");
        this.phone = body.getValue("phone");
        this.userId = body.getValue("userId");
    }

    /**
    * <b>该对象不是请求对象<b>
    */
    public boolean isRequestBody(){
        return false;
    }

    /**
    * <b>使用RetGetUserInfo创建相应响应；本对象不是请求对象，调用时抛出异常<b>
    */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(){
        // isRequestBody is false in this class, so this throws before the context is touched.
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)this.context.createResponseBody(mapping());
    }

    /**
    * <b>使用RetGetUserInfo创建相应响应；本对象不是请求对象，调用时抛出异常<b>
    */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String name){
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)this.context.createResponseBody(mapping(), name);
    }

    /**
    * <b>对RetGetUserInfo进行编码。</b>
    * <p>使用上下文中已经设置的查看策略和安全模块进行编码</p> 
    */
    public java.lang.String encode(){
        // The inherited context must be set, because both the key map and the visitor come from
        // it.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
        com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
        return encode(1,1,vo,secureKeys);
    }

    /**
    * <b>对RetGetUserInfo进行编码。<b>
    * <p>使用参数中的查看策略和上下文中已经设置的安全模块进行编码<p> 
    */
    public java.lang.String encode(com.meldaza.webapi.VisitObject vo){
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = this.context.getSecureKeys();
        return encode(1,1,vo,secureKeys);
    }

    /**
    * <b>对RetGetUserInfo进行编码。</b>
    * <p>这个方法使用上下文中已经设置的查看策略和在参数中设置的安全模块进行编码。</p> 
    */
    public java.lang.String encode(com.meldaza.webapi.SecureKey securekey){
        // Only the given key goes into the new map, under its getName(); keys in the context are
        // ignored on this path.
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
        securekeys.put(securekey.getName(), securekey);
        com.meldaza.webapi.VisitObject vo = this.context.getVisitPair().getVisitorObject();
        return encode(1,1,vo,securekeys);
    }
    /**
    * <b>对RetGetUserInfo进行编码。</b>
    * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
    */
    public java.lang.String encode(com.meldaza.webapi.VisitObject vo, com.meldaza.webapi.SecureKey securekey){
        java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
        securekeys.put(securekey.getName(), securekey);
        return encode(1,1,vo,securekeys);
    }

    /**
    * <b>对RetGetUserInfo进行编码。</b>
    * <p>这个方法使用在参数中设置的查看策略和安全模块进行编码。</p> 
    */
    public java.lang.String encode(int curidx, int total, com.meldaza.webapi.VisitObject vo,java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys){
        // Each field is sent with first argument 1 and its position out of 4; phone, for example,
        // is 1,3,4. The visitor's strings are joined in field order between the object begin and
        // end.
        java.lang.String _retcode = this.retcode;
        java.lang.String _retmsg = this.retmsg;
        java.lang.String _phone = this.phone;
        java.lang.String _userId = this.userId;
        java.lang.StringBuffer sb = new java.lang.StringBuffer();
        // Every shorter overload passes 1,1 here, marking a lone top-level object.
        sb.append(vo.onObjectBegin(curidx, total, "RetGetUserInfo", this));
        sb.append(vo.onFieldBegin(1,1,4,"retcode", this));
        sb.append(vo.onFieldValue(1,1,4, _retcode, this));
        sb.append(vo.onFieldEnd(1,1,4,"retcode", this));
        sb.append(vo.onFieldBegin(1,2,4,"retmsg", this));
        sb.append(vo.onFieldValue(1,2,4, _retmsg, this));
        sb.append(vo.onFieldEnd(1,2,4,"retmsg", this));
        sb.append(vo.onFieldBegin(1,3,4,"phone", this));
        sb.append(vo.onFieldValue(1,3,4, _phone, this));
        sb.append(vo.onFieldEnd(1,3,4,"phone", this));
        sb.append(vo.onFieldBegin(1,4,4,"userId", this));
        sb.append(vo.onFieldValue(1,4,4, _userId, this));
        sb.append(vo.onFieldEnd(1,4,4,"userId", this));
        sb.append(vo.onObjectEnd(curidx, total, "RetGetUserInfo", this));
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
    * <b>获取phone的值<b>
    */
    public java.lang.String getPhone(){
        return this.phone;
    }

    /**
    * <b>获取userId的值:会员ID<b>
    */
    public java.lang.String getUserId(){
        return this.userId;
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
    * <b>设置phone的值<b>
    */
    public void setPhone(java.lang.String phone){
        this.phone = phone;
    }

    /**
    * <b>设置userId的值:会员ID<b>
    */
    public void setUserId(java.lang.String userId){
        this.userId = userId;
    }

    /**
    * <b>获取RetGetUserInfo对象字符串表示形式<b>
    */
    public java.lang.String toString(){
        // Null fields print as null, e.g. {retcode:0,retmsg:ok,phone:null,userId:null}.
        java.lang.String format = "{retcode:%s,retmsg:%s,phone:%s,userId:%s}";
        return java.lang.String.format(format, this.retcode,this.retmsg,this.phone,this.userId);
    }

    /**
    * <b>获取该webAPI对象服务端的环境模式</b>
    */
    public int getServerMode(){
        // Returns 3, where RetHealthCode and RetGetUserBuyCardList return 0; nothing in this class
        // reads it.
        return 3;
    }


    /**
     * These instance accessors return the static constants declared at the top of the class.
     */
    public String appId(){return appId_;}
    public String appName(){return appName_;}
    public String mapping(){return mapping_;}

}
