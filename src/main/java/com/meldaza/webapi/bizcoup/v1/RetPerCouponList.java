/*
 * Holds the response body of the per-coupon list call: three text fields plus a list of coupon
 * records, each record being an inner PerCouponRecord. Decoding runs through the VisitSource
 * constructors, outer first and then one record per nested "data" source. Encoding walks the same
 * fields in a fixed order through a VisitObject and concatenates whatever each callback returns.
 * Both directions take a key map; only records consult it, sending fourteen of their fields
 * through the key named "AES" when the map holds one and leaving the rest as they are.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response-side body only: isRequestBody returns false, so the createResponseBody overloads can
 * never reach the context.
 */
public class RetPerCouponList extends AbstractWebAPIBody {

    /**
     * Fixed serialization version shared by both classes in this file.
     */
    private static final long serialVersionUID = 1L;
	
    /**
     * The three constants are returned by appName, appId and mapping, and mapping_ is also what
     * createResponseBody hands to the context.
     */
    public final static String appName_ = "bizcoup";
    public final static String appId_ = "40";
    public final static String mapping_ = "/api/coupon/business/percouponlist";
    
    //定义输出字段
    
    
    private String retcode;

    /**
     * Copied as text in both directions and never passed through a key.
     */
    private String retmsg;

    /**
     * Held as the text that was read or set; nothing here ties it to data.size(), so a caller that
     * edits the list must update it separately.
     */
    private String datacount;

    /**
     * Created eagerly so addData and the decoding constructor can append without a null check; the
     * same list instance lives for the whole object.
     */
    private List<PerCouponRecord> data = new ArrayList<PerCouponRecord>();
    
    public RetPerCouponList() {
    }
    
    /**
     * Appends the given record by reference, so later edits to that record show up in the next
     * encode.
     */
    public void addData(PerCouponRecord data) {
    	this.data.add(data);
    }
    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
    	// isRequestBody is false for this class, so this guard throws on every call and the
    	// context line below is never reached.
    	if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T)context.createResponseBody(mapping_);
    }
    
    public String encode() {
    	// Encodes as item 1 of 1, using the visitor from the inherited context's visit pair and
    	// the context's whole key map.
    	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
    public List<PerCouponRecord> getData() {
        // Returns the live list, not a copy, so callers can add or remove records that encode will
        // then emit.
        return this.data;
    }

    public String getDatacount() {
        return this.datacount;
    }

    public String getRetcode() {
        return this.retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String toString() {
        // The data placeholder is filled by List.toString, which in turn calls each record's
        // toString.
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
    }

    /**
     * Decoding constructor: reads plain fields from vs, then builds one record per nested source;
     * keysRing is only forwarded to the records.
     */
    public RetPerCouponList(VisitSource vs, Map<String,SecureKey> keysRing)  {
        String sign = vs.getValue("sign");
    	isEmpty(sign);
// These three values are taken as they are, with no key applied, matching the outer encode, which
// also emits them unchanged.
retcode = vs.getValue("retcode");
retmsg = vs.getValue("retmsg");
datacount = vs.getValue("datacount");
// Each nested source under "data" becomes one record, in the order vs returns them;
// PerCouponRecord is an inner class, so every record is bound to this outer instance.
List<VisitSource> lvs3 = vs.getNestVisitSources("data");
for (VisitSource v3 : lvs3){
    data.add(new PerCouponRecord(v3,keysRing));
}
    }

    public int getServerMode() {
    	// Both classes return the same constant here.
    	return 0;
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public boolean isRequestBody() {
    	return false;
    }
    
    public String mapping() {
    	return mapping_;
    }
    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
    	if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    	// Unlike the no-argument form, this passes both the class's own mapping_ and the caller's
    	// mapping to the context; the same always-throwing guard applies.
    	return (T)context.createResponseBody(mapping_,mapping);
    }
    
    public String encode(VisitObject visitObject) {
    	// Same as encode() but with the caller's visitor; keys still come from the context.
    	return encode(1,1,visitObject,context.getSecureKeys());
    }
    
    public String encode(SecureKey onlyUsedKey) {
    	Map<String,SecureKey> singleKey = new HashMap<String,SecureKey>();
    	// The one-entry map is keyed by the key's own name, so records transform their fields only
    	// when that name is exactly "AES"; with a key named anything else every field is emitted
    	// unchanged.
    	singleKey.put(onlyUsedKey.getName(),onlyUsedKey);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),singleKey);
    }
    
    public String encode(VisitObject visitObject, SecureKey onlyUsedKey) {
      	Map<String,SecureKey> singleKey = new HashMap<String,SecureKey>();
    	singleKey.put(onlyUsedKey.getName(),onlyUsedKey);
    	return encode(1,1,visitObject,singleKey);
    }
    
    /**
     * retcodeNumber and allretcodes give this object's position and the count of its siblings and
     * are passed to onObjectBegin and onObjectEnd; the public wrappers always pass 1 and 1.
     */
    public String encode(int retcodeNumber, int allretcodes, VisitObject visitObject, Map<String,SecureKey> keysRing) {
// The outer fields are copied into locals with no key applied, which keeps the layout the same as
// in the record encoder.
String retcode = this.retcode;
String retmsg = this.retmsg;
String datacount = this.datacount;
// Output is the concatenation of callback results in call order, so the order of the steps below
// is the wire order.
StringBuffer s3 = new StringBuffer();
s3.append(visitObject.onObjectBegin(retcodeNumber,allretcodes,"RetPerCouponList",this));
// In onFieldBegin, onFieldValue and onFieldEnd, the first argument is 1 for a single value and 2
// for the list field, the second is the field's 1-based position, and the third is the total of 4
// fields.
s3.append(visitObject.onFieldBegin(1,1,4,"retcode",this));
s3.append(visitObject.onFieldValue(1,1,4,retcode,this));
s3.append(visitObject.onFieldEnd(1,1,4,"retcode",this));
s3.append(visitObject.onFieldBegin(1,2,4,"retmsg",this));
s3.append(visitObject.onFieldValue(1,2,4,retmsg,this));
s3.append(visitObject.onFieldEnd(1,2,4,"retmsg",this));
s3.append(visitObject.onFieldBegin(1,3,4,"datacount",this));
s3.append(visitObject.onFieldValue(1,3,4,datacount,this));
s3.append(visitObject.onFieldEnd(1,3,4,"datacount",this));
// The list field gets only begin and end callbacks from this class; its content is whatever the
// records' own encode calls return.
s3.append(visitObject.onFieldBegin(2,4,4,"data",this));
// Size and a 1-based counter let each record know its place: with three records they are encoded
// as (1,3), (2,3) and (3,3), while an empty list emits only the data begin and end.
int s3s = data.size();
int s3i = 1;
// The same visitor and key map are passed down, so records are encoded with the keys chosen by the
// outer call.
if(data!=null)for (PerCouponRecord v3 : data) s3.append(v3.encode(s3i++,s3s,visitObject,keysRing));
s3.append(visitObject.onFieldEnd(2,4,4,"data",this));
// Closes with the same position numbers that opened the object, so a visitor can pair begin and
// end.
s3.append(visitObject.onObjectEnd(retcodeNumber,allretcodes,"RetPerCouponList",this));
        return s3.toString();
    }
    
    /**
     * Non-static inner class: it can only be constructed with an enclosing RetPerCouponList
     * instance, which the outer decoding constructor supplies implicitly.
     */
    public class PerCouponRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;
	
        /**
         * Same values as the outer constants, so a record reports the same app and mapping as the
         * list that holds it.
         */
        public final static String appName_ = "bizcoup";
        public final static String appId_ = "40";
        public final static String mapping_ = "/api/coupon/business/percouponlist";
        
    	//定义输出字段
    
    private String id;

    private String title;

    private String couponType;

    /**
     * Kept as the received text; no date parsing happens in this class, and the same holds for
     * vaildEndTime and the business hours.
     */
    private String vaildStatTime;

    private String vaildEndTime;

    private String scope;

    private String devType;

    private String intro;

    private String imagePath;

    /**
     * Amounts are kept as text too, so any number format is whatever the sender used.
     */
    private String money;

    private String discount;

    private String useStatus;

    private String couponStatus;

    /**
     * orderId is the last of the fourteen fields, from id down to here, that go through the "AES"
     * key when one is present.
     */
    private String orderId;

    /**
     * From coupClass on, the ten remaining fields are never passed through a key in either
     * direction.
     */
    private String coupClass;

    private String qrCode;

    private String sellerUsedRules;

    private String sellerName;

    private String sellerAddress;

    private String sellerImg;

    private String sellerPhone;

    private String wechatAccounts;

    private String businessStartHours;

    private String businessEndHours;
    
    /**
     * Leaves every field null; encode then hands null to the key's encrypt or to onFieldValue,
     * depending on the map.
     */
    public PerCouponRecord() {
    }
    
    /**
     * Encodes the record on its own as item 1 of 1, using the context's visitor and full key map.
     */
    public String encode() {
    	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
    public String getBusinessEndHours() {
        return this.businessEndHours;
    }

    public String getBusinessStartHours() {
        return this.businessStartHours;
    }

    public String getCoupClass() {
        return this.coupClass;
    }

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getDevType() {
        return this.devType;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getMoney() {
        return this.money;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getScope() {
        return this.scope;
    }

    public String getSellerAddress() {
        return this.sellerAddress;
    }

    public String getSellerImg() {
        return this.sellerImg;
    }

    public String getSellerName() {
        return this.sellerName;
    }

    public String getSellerPhone() {
        return this.sellerPhone;
    }

    public String getSellerUsedRules() {
        return this.sellerUsedRules;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUseStatus() {
        return this.useStatus;
    }

    public String getVaildEndTime() {
        return this.vaildEndTime;
    }

    public String getVaildStatTime() {
        return this.vaildStatTime;
    }

    public String getWechatAccounts() {
        return this.wechatAccounts;
    }

    public void setBusinessEndHours(String businessEndHours) {
        this.businessEndHours = businessEndHours;
    }

    public void setBusinessStartHours(String businessStartHours) {
        this.businessStartHours = businessStartHours;
    }

    public void setCoupClass(String coupClass) {
        this.coupClass = coupClass;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerImg(String sellerImg) {
        this.sellerImg = sellerImg;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public void setSellerUsedRules(String sellerUsedRules) {
        this.sellerUsedRules = sellerUsedRules;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setVaildEndTime(String vaildEndTime) {
        this.vaildEndTime = vaildEndTime;
    }

    public void setVaildStatTime(String vaildStatTime) {
        this.vaildStatTime = vaildStatTime;
    }

    public void setWechatAccounts(String wechatAccounts) {
        this.wechatAccounts = wechatAccounts;
    }

    public String toString() {
        return String.format("{id:%s,title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,scope:%s,devType:%s,intro:%s,imagePath:%s,money:%s,discount:%s,useStatus:%s,couponStatus:%s,orderId:%s,coupClass:%s,qrCode:%s,sellerUsedRules:%s,sellerName:%s,sellerAddress:%s,sellerImg:%s,sellerPhone:%s,wechatAccounts:%s,businessStartHours:%s,businessEndHours:%s}",id,title,couponType,vaildStatTime,vaildEndTime,scope,devType,intro,imagePath,money,discount,useStatus,couponStatus,orderId,coupClass,qrCode,sellerUsedRules,sellerName,sellerAddress,sellerImg,sellerPhone,wechatAccounts,businessStartHours,businessEndHours);
    }

    /**
     * keysRing must be non-null, since get is called on it directly; a missing "AES" entry just
     * means the fourteen fields are taken as read.
     */
    public PerCouponRecord(VisitSource vs, Map<String,SecureKey> keysRing)  {
        String sign = vs.getValue("sign");
    	isEmpty(sign);
// Each of these lines looks the key up again and, if it exists, stores decrypt of the raw value;
// for example, with an empty map id is simply vs.getValue("id").
id = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("id")):vs.getValue("id");
title = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("title")):vs.getValue("title");
couponType = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("couponType")):vs.getValue("couponType");
vaildStatTime = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("vaildStatTime")):vs.getValue("vaildStatTime");
vaildEndTime = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("vaildEndTime")):vs.getValue("vaildEndTime");
scope = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("scope")):vs.getValue("scope");
devType = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("devType")):vs.getValue("devType");
intro = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("intro")):vs.getValue("intro");
imagePath = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("imagePath")):vs.getValue("imagePath");
money = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("money")):vs.getValue("money");
discount = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("discount")):vs.getValue("discount");
useStatus = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("useStatus")):vs.getValue("useStatus");
couponStatus = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("couponStatus")):vs.getValue("couponStatus");
orderId = keysRing.get("AES")!=null?keysRing.get("AES").decrypt(vs.getValue("orderId")):vs.getValue("orderId");
// Plain fields are read straight from vs, matching encode, which also writes them without the key.
coupClass = vs.getValue("coupClass");
qrCode = vs.getValue("qrCode");
sellerUsedRules = vs.getValue("sellerUsedRules");
sellerName = vs.getValue("sellerName");
sellerAddress = vs.getValue("sellerAddress");
sellerImg = vs.getValue("sellerImg");
sellerPhone = vs.getValue("sellerPhone");
wechatAccounts = vs.getValue("wechatAccounts");
businessStartHours = vs.getValue("businessStartHours");
businessEndHours = vs.getValue("businessEndHours");
    }

    public int getServerMode() {
    	return 0;
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public boolean isRequestBody() {
    	return false;
    }
    
    public String mapping() {
    	return mapping_;
    }
    
    /**
     * Caller picks the visitor; keys still come from the inherited context.
     */
    public String encode(VisitObject visitObject) {
    	return encode(1,1,visitObject,context.getSecureKeys());
    }
    
    /**
     * As in the outer class, the single key only takes effect if its getName() returns "AES".
     */
    public String encode(SecureKey onlyUsedKey) {
    	Map<String,SecureKey> singleKey = new HashMap<String,SecureKey>();
    	singleKey.put(onlyUsedKey.getName(),onlyUsedKey);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),singleKey);
    }
    
    public String encode(VisitObject visitObject, SecureKey onlyUsedKey) {
      	Map<String,SecureKey> singleKey = new HashMap<String,SecureKey>();
    	singleKey.put(onlyUsedKey.getName(),onlyUsedKey);
    	return encode(1,1,visitObject,singleKey);
    }
    
    /**
     * Computes the outgoing value of every field first, then emits all 24 in a fixed order;
     * retcodeNumber and allretcodes come from the outer loop's counter and list size.
     */
    public String encode(int retcodeNumber, int allretcodes, VisitObject visitObject, Map<String,SecureKey> keysRing) {
// Encrypt is the mirror of the decrypt in the decoding constructor, so a record encoded and then
// decoded with the same key map should return the values it started with.
String id = keysRing.get("AES")==null?this.id:keysRing.get("AES").encrypt(this.id);
String title = keysRing.get("AES")==null?this.title:keysRing.get("AES").encrypt(this.title);
String couponType = keysRing.get("AES")==null?this.couponType:keysRing.get("AES").encrypt(this.couponType);
String vaildStatTime = keysRing.get("AES")==null?this.vaildStatTime:keysRing.get("AES").encrypt(this.vaildStatTime);
String vaildEndTime = keysRing.get("AES")==null?this.vaildEndTime:keysRing.get("AES").encrypt(this.vaildEndTime);
String scope = keysRing.get("AES")==null?this.scope:keysRing.get("AES").encrypt(this.scope);
String devType = keysRing.get("AES")==null?this.devType:keysRing.get("AES").encrypt(this.devType);
String intro = keysRing.get("AES")==null?this.intro:keysRing.get("AES").encrypt(this.intro);
String imagePath = keysRing.get("AES")==null?this.imagePath:keysRing.get("AES").encrypt(this.imagePath);
String money = keysRing.get("AES")==null?this.money:keysRing.get("AES").encrypt(this.money);
String discount = keysRing.get("AES")==null?this.discount:keysRing.get("AES").encrypt(this.discount);
String useStatus = keysRing.get("AES")==null?this.useStatus:keysRing.get("AES").encrypt(this.useStatus);
String couponStatus = keysRing.get("AES")==null?this.couponStatus:keysRing.get("AES").encrypt(this.couponStatus);
String orderId = keysRing.get("AES")==null?this.orderId:keysRing.get("AES").encrypt(this.orderId);
// These ten are copied unchanged, matching the fields the constructor reads without the key.
String coupClass = this.coupClass;
String qrCode = this.qrCode;
String sellerUsedRules = this.sellerUsedRules;
String sellerName = this.sellerName;
String sellerAddress = this.sellerAddress;
String sellerImg = this.sellerImg;
String sellerPhone = this.sellerPhone;
String wechatAccounts = this.wechatAccounts;
String businessStartHours = this.businessStartHours;
String businessEndHours = this.businessEndHours;
// Call order below fixes the output order, so changing a field's position also means changing its
// second argument to keep the numbering consistent.
StringBuffer s0 = new StringBuffer();
// The object name passed here is the literal class name, the same one handed to onObjectEnd below.
s0.append(visitObject.onObjectBegin(retcodeNumber,allretcodes,"PerCouponRecord",this));
// Every field uses kind 1, its 1-based position and the total of 24; a field added or removed
// means updating the total on every line.
s0.append(visitObject.onFieldBegin(1,1,24,"id",this));
s0.append(visitObject.onFieldValue(1,1,24,id,this));
s0.append(visitObject.onFieldEnd(1,1,24,"id",this));
s0.append(visitObject.onFieldBegin(1,2,24,"title",this));
s0.append(visitObject.onFieldValue(1,2,24,title,this));
s0.append(visitObject.onFieldEnd(1,2,24,"title",this));
s0.append(visitObject.onFieldBegin(1,3,24,"couponType",this));
s0.append(visitObject.onFieldValue(1,3,24,couponType,this));
s0.append(visitObject.onFieldEnd(1,3,24,"couponType",this));
s0.append(visitObject.onFieldBegin(1,4,24,"vaildStatTime",this));
s0.append(visitObject.onFieldValue(1,4,24,vaildStatTime,this));
s0.append(visitObject.onFieldEnd(1,4,24,"vaildStatTime",this));
s0.append(visitObject.onFieldBegin(1,5,24,"vaildEndTime",this));
s0.append(visitObject.onFieldValue(1,5,24,vaildEndTime,this));
s0.append(visitObject.onFieldEnd(1,5,24,"vaildEndTime",this));
s0.append(visitObject.onFieldBegin(1,6,24,"scope",this));
s0.append(visitObject.onFieldValue(1,6,24,scope,this));
s0.append(visitObject.onFieldEnd(1,6,24,"scope",this));
s0.append(visitObject.onFieldBegin(1,7,24,"devType",this));
s0.append(visitObject.onFieldValue(1,7,24,devType,this));
s0.append(visitObject.onFieldEnd(1,7,24,"devType",this));
s0.append(visitObject.onFieldBegin(1,8,24,"intro",this));
s0.append(visitObject.onFieldValue(1,8,24,intro,this));
s0.append(visitObject.onFieldEnd(1,8,24,"intro",this));
s0.append(visitObject.onFieldBegin(1,9,24,"imagePath",this));
s0.append(visitObject.onFieldValue(1,9,24,imagePath,this));
s0.append(visitObject.onFieldEnd(1,9,24,"imagePath",this));
s0.append(visitObject.onFieldBegin(1,10,24,"money",this));
s0.append(visitObject.onFieldValue(1,10,24,money,this));
s0.append(visitObject.onFieldEnd(1,10,24,"money",this));
s0.append(visitObject.onFieldBegin(1,11,24,"discount",this));
s0.append(visitObject.onFieldValue(1,11,24,discount,this));
s0.append(visitObject.onFieldEnd(1,11,24,"discount",this));
s0.append(visitObject.onFieldBegin(1,12,24,"useStatus",this));
s0.append(visitObject.onFieldValue(1,12,24,useStatus,this));
s0.append(visitObject.onFieldEnd(1,12,24,"useStatus",this));
s0.append(visitObject.onFieldBegin(1,13,24,"couponStatus",this));
s0.append(visitObject.onFieldValue(1,13,24,couponStatus,this));
s0.append(visitObject.onFieldEnd(1,13,24,"couponStatus",this));
s0.append(visitObject.onFieldBegin(1,14,24,"orderId",this));
s0.append(visitObject.onFieldValue(1,14,24,orderId,this));
s0.append(visitObject.onFieldEnd(1,14,24,"orderId",this));
s0.append(visitObject.onFieldBegin(1,15,24,"coupClass",this));
s0.append(visitObject.onFieldValue(1,15,24,coupClass,this));
s0.append(visitObject.onFieldEnd(1,15,24,"coupClass",this));
s0.append(visitObject.onFieldBegin(1,16,24,"qrCode",this));
s0.append(visitObject.onFieldValue(1,16,24,qrCode,this));
s0.append(visitObject.onFieldEnd(1,16,24,"qrCode",this));
s0.append(visitObject.onFieldBegin(1,17,24,"sellerUsedRules",this));
s0.append(visitObject.onFieldValue(1,17,24,sellerUsedRules,this));
s0.append(visitObject.onFieldEnd(1,17,24,"sellerUsedRules",this));
s0.append(visitObject.onFieldBegin(1,18,24,"sellerName",this));
s0.append(visitObject.onFieldValue(1,18,24,sellerName,this));
s0.append(visitObject.onFieldEnd(1,18,24,"sellerName",this));
s0.append(visitObject.onFieldBegin(1,19,24,"sellerAddress",this));
s0.append(visitObject.onFieldValue(1,19,24,sellerAddress,this));
s0.append(visitObject.onFieldEnd(1,19,24,"sellerAddress",this));
s0.append(visitObject.onFieldBegin(1,20,24,"sellerImg",this));
s0.append(visitObject.onFieldValue(1,20,24,sellerImg,this));
s0.append(visitObject.onFieldEnd(1,20,24,"sellerImg",this));
s0.append(visitObject.onFieldBegin(1,21,24,"sellerPhone",this));
s0.append(visitObject.onFieldValue(1,21,24,sellerPhone,this));
s0.append(visitObject.onFieldEnd(1,21,24,"sellerPhone",this));
s0.append(visitObject.onFieldBegin(1,22,24,"wechatAccounts",this));
s0.append(visitObject.onFieldValue(1,22,24,wechatAccounts,this));
s0.append(visitObject.onFieldEnd(1,22,24,"wechatAccounts",this));
s0.append(visitObject.onFieldBegin(1,23,24,"businessStartHours",this));
s0.append(visitObject.onFieldValue(1,23,24,businessStartHours,this));
s0.append(visitObject.onFieldEnd(1,23,24,"businessStartHours",this));
s0.append(visitObject.onFieldBegin(1,24,24,"businessEndHours",this));
s0.append(visitObject.onFieldValue(1,24,24,businessEndHours,this));
s0.append(visitObject.onFieldEnd(1,24,24,"businessEndHours",this));
// Closes with the same position pair as onObjectBegin, for example (2,3) for the second of three
// records.
s0.append(visitObject.onObjectEnd(retcodeNumber,allretcodes,"PerCouponRecord",this));
        return s0.toString();
    }
    }

}
