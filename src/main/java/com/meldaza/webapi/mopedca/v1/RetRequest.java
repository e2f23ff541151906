/*
 * Holds the reply to a request call as seven plain strings, plus a sign copied from the source
 * when one is present. The constructor reads them from a VisitSource, and encode writes them back
 * out through a VisitObject. Unlike the device-query reply, no field is decrypted or encrypted:
 * the key map is accepted by the constructor and the private encode but is never consulted for
 * values. Every public encode overload reaches the private encode, which emits object begin, then
 * begin, value and end for fields 1 to 8, then object end.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆租还请求<br>
 */
@SuppressWarnings("unchecked")
public class RetRequest extends AbstractWebAPIBody{
    /**
     * Same literal that createResponseBody passes below, so changing the route means changing both
     * places.
     */
    static final public String mapping_ = "/mopedca/business/request";
    @Override
    public String mapping(){
       return mapping_; 
    }      
    static final public String appId_ = "41";
    @Override
    public String appId(){
       return appId_; 
    }
    static final public String appName_ = "mopedca";
    @Override
    public String appName(){
       return appName_; 
    }
    @Override
    public int getServerMode() {
           return 0;
    }
    @Override
    public boolean isRequestBody() {
            return false;
    }
    private static final long serialVersionUID = 1L;
    /**
     * Same emptiness rule as in the device-query body: null, blank, or "null" in any case after
     * trimming.
     */
    protected boolean isEmpty(Object str) {
        return str == null || str.toString() == null || 
        str.toString().trim().length() == 0 || "null".equalsIgnoreCase(str.toString().trim());
    }
    /**
     * 
    * 构造目标业务报文体<br>
     */
    public RetRequest(VisitSource visitSource,  Map<String, SecureKey> sks){
        // sign is copied only when non-empty, so a source whose sign is blank or the text "null"
        // leaves the field untouched.
        if(!isEmpty(visitSource.getValue("sign"))) this.sign = visitSource.getValue("sign");
        // No value here goes through sks, so the same source yields the same fields whatever keys
        // are passed, and each field is copied as given even when the source lacks it.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.bizStatus = visitSource.getValue("bizStatus");
        this.reqStatus = visitSource.getValue("reqStatus");
        this.serviceId = visitSource.getValue("serviceId");
        this.orderId = visitSource.getValue("orderId");
        this.reqExtra = visitSource.getValue("reqExtra");
    }    
    /**
     * 
     * 由请求报文体创建对应的应答报文体<br>
     */
    public <T extends WebAPIBody> T createResponseBody() {
           if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
           return (T)this.context.createResponseBody("/mopedca/business/request");
    }
    /**
     * 
     * 由请求报文体创建对应的应答报文体<br>
     */
    public <T extends WebAPIBody> T createResponseBody(String value) {
           if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
           return (T)this.context.createResponseBody("/mopedca/business/request", value);
    }
    /**
    * 输出本对象内容<br>
    * @return 输出的报文字串
    */
    public String encode(){
        // Uses the visitor and keys held by the inherited context.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
        this.context.getSecureKeys());
   }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param visitObject     报文转化实例
    * @return                输出的报文字串
    */
    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param sk              参加报文处理的安全密钥
    * @return                输出的报文字串
    */
    @Override
    public String encode(SecureKey sk){
        // The single-key map is built for the shared private encode, which does not read it for
        // any of this body's fields.
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }
    /**
    * 输出以 VisitObject 的子类对象为报文对象<br>
    * @param visitObject     报文转化实例
    * @param sk              参加报文处理的安全密钥
    * @return                输出的报文字串
    */
    @Override
    public String encode(VisitObject visitObject, SecureKey sk){
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(sk.getName(), sk);
        return this.encode(1, 1, visitObject, secureKeys);
    }
    private String encode(int orderPos, int totalHits, VisitObject visitObject, Map<String,SecureKey> sks) {
        // Values are copied unchanged into locals, and no key is applied to any of them.
        String retcodeT = retcode;
        String retmsgT = retmsg;
        String bizStatusT = bizStatus;
        String reqStatusT = reqStatus;
        String serviceIdT = serviceId;
        String orderIdT = orderId;
        String reqExtraT = reqExtra;
        StringBuffer sb = new StringBuffer();
        // Fields are numbered 1 to 8 of 8 in this order, ending with sign; a new field means
        // renumbering the positions after it and updating every total.
        sb.append(visitObject.onObjectBegin(orderPos, totalHits, "RetRequest", this));
         sb.append(visitObject.onFieldBegin(1,1,8, "retcode", this))
                .append(visitObject.onFieldValue(1,1,8, retcodeT, this))
                .append(visitObject.onFieldEnd(1, 1,8,"retcode", this))
        	    .append(visitObject.onFieldBegin(1,2,8, "retmsg", this))
                .append(visitObject.onFieldValue(1,2,8, retmsgT, this))
                .append(visitObject.onFieldEnd(1, 2,8,"retmsg", this))
        	    .append(visitObject.onFieldBegin(1,3,8, "bizStatus", this))
                .append(visitObject.onFieldValue(1,3,8, bizStatusT, this))
                .append(visitObject.onFieldEnd(1, 3,8,"bizStatus", this))
        	    .append(visitObject.onFieldBegin(1,4,8, "reqStatus", this))
                .append(visitObject.onFieldValue(1,4,8, reqStatusT, this))
                .append(visitObject.onFieldEnd(1, 4,8,"reqStatus", this))
        	    .append(visitObject.onFieldBegin(1,5,8, "serviceId", this))
                .append(visitObject.onFieldValue(1,5,8, serviceIdT, this))
                .append(visitObject.onFieldEnd(1, 5,8,"serviceId", this))
        	    .append(visitObject.onFieldBegin(1,6,8, "orderId", this))
                .append(visitObject.onFieldValue(1,6,8, orderIdT, this))
                .append(visitObject.onFieldEnd(1, 6,8,"orderId", this))
        	    .append(visitObject.onFieldBegin(1,7,8, "reqExtra", this))
                .append(visitObject.onFieldValue(1,7,8, reqExtraT, this))
                .append(visitObject.onFieldEnd(1, 7,8,"reqExtra", this))
                .append(visitObject.onFieldBegin(1,8,8, "sign", this))
                .append(visitObject.onFieldValue(1,8,8, this.sign, this))
                .append(visitObject.onFieldEnd(1, 8,8,"sign", this));
        // The end callback reuses the orderPos and totalHits given to the begin callback, so a
        // visitor can pair the two.
        sb.append(visitObject.onObjectEnd(orderPos, totalHits, "RetRequest", this));
        return sb.toString();        
    }
    
    /**
     * 
    * 构造目标业务报文体<br>
     */
    public RetRequest(){}
    /**
     * 获取返回码<br>
    * @return 返回码
     */
    public String getRetcode() {
        return this.retcode;
    }
    /**
     * 获取业务处理结果描述<br>
    * @return 业务处理结果描述
     */
    public String getRetmsg() {
        return this.retmsg;
    }
    /**
     * 获取bizStatus<br>
    * @return bizStatus
     */
    public String getBizStatus() {
        return this.bizStatus;
    }
    /**
     * 获取reqStatus<br>
    * @return reqStatus
     */
    public String getReqStatus() {
        return this.reqStatus;
    }
    /**
     * 获取serviceId<br>
    * @return serviceId
     */
    public String getServiceId() {
        return this.serviceId;
    }
    /**
     * 获取订单Id<br>
    * @return 订单Id
     */
    public String getOrderId() {
        return this.orderId;
    }
    /**
     * 获取reqExtra<br>
    * @return reqExtra
     */
    public String getReqExtra() {
        return this.reqExtra;
    }
    /**
    * 设置 返回码<br>
    * @param retcode 返回码
    */ 
    public  void setRetcode(String retcode) {
        this.retcode= retcode;
    }
    /**
    * 设置 业务处理结果描述<br>
    * @param retmsg 业务处理结果描述
    */ 
    public  void setRetmsg(String retmsg) {
        this.retmsg= retmsg;
    }
    /**
    * 设置 bizStatus<br>
    * @param bizStatus bizStatus
    */ 
    public  void setBizStatus(String bizStatus) {
        this.bizStatus= bizStatus;
    }
    /**
    * 设置 reqStatus<br>
    * @param reqStatus reqStatus
    */ 
    public  void setReqStatus(String reqStatus) {
        this.reqStatus= reqStatus;
    }
    /**
    * 设置 serviceId<br>
    * @param serviceId serviceId
    */ 
    public  void setServiceId(String serviceId) {
        this.serviceId= serviceId;
    }
    /**
    * 设置 订单Id<br>
    * @param orderId 订单Id
    */ 
    public  void setOrderId(String orderId) {
        this.orderId= orderId;
    }
    /**
    * 设置 reqExtra<br>
    * @param reqExtra reqExtra
    */ 
    public  void setReqExtra(String reqExtra) {
        this.reqExtra= reqExtra;
    }
    /**
     * All values stay as the plain strings read or set; none is parsed or checked.
     */
    private String retcode ;
    private String retmsg ;
    private String bizStatus ;
    private String reqStatus ;
    private String serviceId ;
    private String orderId ;
    private String reqExtra ;
}
