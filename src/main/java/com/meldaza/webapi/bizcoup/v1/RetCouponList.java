/*
 * Models the response of the coupon-list call as a return code, a message and a count, plus a list
 * of nested coupon records, and converts between that model and a field stream. Decoding runs
 * through the constructors that take a VisitSource. The outer constructor reads its three scalar
 * values directly and builds one CouponRecord per nested source under "data", handing each the
 * same key map. Encoding runs the other way through encode, which emits begin, value and end
 * visitor callbacks for each field and hands each list element to the record's own encode. Only
 * the nested records apply a key stored under "AES"; the outer fields pass through unchanged in
 * both directions.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.List;
import java.util.Map;

/**
 * The static appId_, appName_ and mapping_ constants repeat the values returned by appId(),
 * appName() and mapping(), so a change to one set must be mirrored in the other.
 */
public class RetCouponList extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/business/getcouponlist";
 
    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Starts as an empty list so the decoding constructor and addData can append without a null
     * check; getData returns this same list, so a caller's changes to it show up in later encodes
     * and in toString.
     */
    private List<CouponRecord> data = new java.util.ArrayList<CouponRecord>();
    /**
     * A non-static inner class, so each record holds a reference to an enclosing RetCouponList and
     * can only be created through one; the outer constructor supplies itself implicitly. Its
     * constants and app methods repeat the outer class's values.
     */
    public class CouponRecord extends AbstractWebAPIBody {
    	private static final long serialVersionUID = 1L;
    	public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/business/getcouponlist";

        

        private String title;
        private String couponType;
        private String vaildStatTime;
        private String vaildEndTime;
        private String usedCity;
        private String devType;
        private String remarks;
        private String imagePath;
        private String money;
        private String discount;
        private String quantity;
        private String status;
        /**
         * Reads twelve fields from the source by name. When the map holds a key named "AES", each
         * value is passed through that key's decrypt; otherwise the raw value is stored. Keys
         * under any other name are ignored.
         */
        public CouponRecord(VisitSource __src,Map<String,SecureKey> __keys) {
        	super();
        	// The "sign" value is handed to isEmpty before any field is read; any return value is
        	// discarded and the field values are read regardless.
        	isEmpty(__src.getValue("sign"));
        	this.title = __keys.get("AES") == null ? __src.getValue("title") : __keys.get("AES").decrypt(__src.getValue("title"));
        	this.couponType = __keys.get("AES") == null ? __src.getValue("couponType") : __keys.get("AES").decrypt(__src.getValue("couponType"));
        	this.vaildStatTime = __keys.get("AES") == null ? __src.getValue("vaildStatTime") : __keys.get("AES").decrypt(__src.getValue("vaildStatTime"));
        	this.vaildEndTime = __keys.get("AES") == null ? __src.getValue("vaildEndTime") : __keys.get("AES").decrypt(__src.getValue("vaildEndTime"));
        	this.usedCity = __keys.get("AES") == null ? __src.getValue("usedCity") : __keys.get("AES").decrypt(__src.getValue("usedCity"));
        	this.devType = __keys.get("AES") == null ? __src.getValue("devType") : __keys.get("AES").decrypt(__src.getValue("devType"));
        	this.remarks = __keys.get("AES") == null ? __src.getValue("remarks") : __keys.get("AES").decrypt(__src.getValue("remarks"));
        	this.imagePath = __keys.get("AES") == null ? __src.getValue("imagePath") : __keys.get("AES").decrypt(__src.getValue("imagePath"));
        	this.money = __keys.get("AES") == null ? __src.getValue("money") : __keys.get("AES").decrypt(__src.getValue("money"));
        	this.discount = __keys.get("AES") == null ? __src.getValue("discount") : __keys.get("AES").decrypt(__src.getValue("discount"));
        	this.quantity = __keys.get("AES") == null ? __src.getValue("quantity") : __keys.get("AES").decrypt(__src.getValue("quantity"));
        	this.status = __keys.get("AES") == null ? __src.getValue("status") : __keys.get("AES").decrypt(__src.getValue("status"));
        	
        }
        /**
         * Leaves every field null; fill them through the setters before encoding, because encode
         * reads the fields as they stand.
         */
        public CouponRecord() {
            super();
        }
        public String getTitle(){
            return title;
        }
        public void setTitle(String value){
            this.title = value;
        }
        public String getCouponType(){
            return couponType;
        }
        public void setCouponType(String value){
            this.couponType = value;
        }
        public String getVaildStatTime(){
            return vaildStatTime;
        }
        public void setVaildStatTime(String value){
            this.vaildStatTime = value;
        }
        public String getVaildEndTime(){
            return vaildEndTime;
        }
        public void setVaildEndTime(String value){
            this.vaildEndTime = value;
        }
        public String getUsedCity(){
            return usedCity;
        }
        public void setUsedCity(String value){
            this.usedCity = value;
        }
        public String getDevType(){
            return devType;
        }
        public void setDevType(String value){
            this.devType = value;
        }
        public String getRemarks(){
            return remarks;
        }
        public void setRemarks(String value){
            this.remarks = value;
        }
        public String getImagePath(){
            return imagePath;
        }
        public void setImagePath(String value){
            this.imagePath = value;
        }
        public String getMoney(){
            return money;
        }
        public void setMoney(String value){
            this.money = value;
        }
        public String getDiscount(){
            return discount;
        }
        public void setDiscount(String value){
            this.discount = value;
        }
        public String getQuantity(){
            return quantity;
        }
        public void setQuantity(String value){
            this.quantity = value;
        }
        public String getStatus(){
            return status;
        }
        public void setStatus(String value){
            this.status = value;
        }
        @Override
        public String toString() {
            // Prints the stored values, which after decoding with an "AES" key are the decrypted
            // text, not the values that were received.
            return String.format("{title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,discount:%s,quantity:%s,status:%s}", title,couponType,vaildStatTime,vaildEndTime,usedCity,devType,remarks,imagePath,money,discount,quantity,status);
        }
        @Override
        public int getServerMode() {
            return 3;
        }
        @Override
        public String appId() {
            return "40";
        }
        @Override
        public String appName() {
            return "bizcoup";
        }
        @Override
        public String mapping() {
            return "/api/coupon/business/getcouponlist";
        }
        @Override
        public boolean isRequestBody() {
            return false;
        }
        /**
         * Takes the visitor and the key map from the inherited context, so context must be set
         * before this is called; passes position 1 of 1 because the record is encoded on its own
         * here rather than as a list element.
         */
        @Override
        public String encode() {
        	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }
        /**
         * Wraps the single key in a new map under the key's own name, so the fields are encrypted
         * only if that name is "AES"; a key with any other name leaves them as plain text.
         */
        @Override
        public String encode(SecureKey __sk) {
        	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
        	__skeys.put(__sk.getName(),__sk);
        	return encode(1,1,context.getVisitPair().getVisitorObject(),__skeys);
        }
        @Override
        public String encode(VisitObject visitor) {
        	// Uses the context's key map but a caller-chosen visitor, so only the output format
        	// changes.
        	return encode(1,1,visitor,context.getSecureKeys());
        }
        @Override
        public String encode(VisitObject visitor,SecureKey __sk) {
        	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
        	__skeys.put(__sk.getName(),__sk);
        	return encode(1,1,visitor,__skeys);
        }
        /**
         * Encrypts each field into a local copy when an "AES" key is present, leaving the stored
         * fields as they were. It then appends the visitor's output for the object start, then the
         * begin, value and end of each field, then the object end. begin and end give the record's
         * place in the enclosing list; for example, the second of three records is encoded with 2
         * and 3.
         */
        public String encode(int begin, int end, VisitObject visitor, Map<String, SecureKey> __skeys) {
        	String title = __skeys.get("AES") == null ? this.title : __skeys.get("AES").encrypt(this.title);
        	String couponType = __skeys.get("AES") == null ? this.couponType : __skeys.get("AES").encrypt(this.couponType);
        	String vaildStatTime = __skeys.get("AES") == null ? this.vaildStatTime : __skeys.get("AES").encrypt(this.vaildStatTime);
        	String vaildEndTime = __skeys.get("AES") == null ? this.vaildEndTime : __skeys.get("AES").encrypt(this.vaildEndTime);
        	String usedCity = __skeys.get("AES") == null ? this.usedCity : __skeys.get("AES").encrypt(this.usedCity);
        	String devType = __skeys.get("AES") == null ? this.devType : __skeys.get("AES").encrypt(this.devType);
        	String remarks = __skeys.get("AES") == null ? this.remarks : __skeys.get("AES").encrypt(this.remarks);
        	String imagePath = __skeys.get("AES") == null ? this.imagePath : __skeys.get("AES").encrypt(this.imagePath);
        	String money = __skeys.get("AES") == null ? this.money : __skeys.get("AES").encrypt(this.money);
        	String discount = __skeys.get("AES") == null ? this.discount : __skeys.get("AES").encrypt(this.discount);
        	String quantity = __skeys.get("AES") == null ? this.quantity : __skeys.get("AES").encrypt(this.quantity);
        	String status = __skeys.get("AES") == null ? this.status : __skeys.get("AES").encrypt(this.status);
        	StringBuffer __r = new StringBuffer();
        	__r.append(visitor.onObjectBegin(begin, end,"CouponRecord",this));
        	{
        		// Each field call carries its 1-based position and the total of 12, following the
        		// declaration order of the fields. Adding or removing a field means renumbering
        		// the positions and changing the total 12 in every call.
        		__r.append(visitor.onFieldBegin(1,1,12,"title",this));
        		__r.append(visitor.onFieldValue(1,1,12,title,this));
        		__r.append(visitor.onFieldEnd(1,1,12,"title",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,2,12,"couponType",this));
        		__r.append(visitor.onFieldValue(1,2,12,couponType,this));
        		__r.append(visitor.onFieldEnd(1,2,12,"couponType",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,3,12,"vaildStatTime",this));
        		__r.append(visitor.onFieldValue(1,3,12,vaildStatTime,this));
        		__r.append(visitor.onFieldEnd(1,3,12,"vaildStatTime",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,4,12,"vaildEndTime",this));
        		__r.append(visitor.onFieldValue(1,4,12,vaildEndTime,this));
        		__r.append(visitor.onFieldEnd(1,4,12,"vaildEndTime",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,5,12,"usedCity",this));
        		__r.append(visitor.onFieldValue(1,5,12,usedCity,this));
        		__r.append(visitor.onFieldEnd(1,5,12,"usedCity",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,6,12,"devType",this));
        		__r.append(visitor.onFieldValue(1,6,12,devType,this));
        		__r.append(visitor.onFieldEnd(1,6,12,"devType",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,7,12,"remarks",this));
        		__r.append(visitor.onFieldValue(1,7,12,remarks,this));
        		__r.append(visitor.onFieldEnd(1,7,12,"remarks",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,8,12,"imagePath",this));
        		__r.append(visitor.onFieldValue(1,8,12,imagePath,this));
        		__r.append(visitor.onFieldEnd(1,8,12,"imagePath",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,9,12,"money",this));
        		__r.append(visitor.onFieldValue(1,9,12,money,this));
        		__r.append(visitor.onFieldEnd(1,9,12,"money",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,10,12,"discount",this));
        		__r.append(visitor.onFieldValue(1,10,12,discount,this));
        		__r.append(visitor.onFieldEnd(1,10,12,"discount",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,11,12,"quantity",this));
        		__r.append(visitor.onFieldValue(1,11,12,quantity,this));
        		__r.append(visitor.onFieldEnd(1,11,12,"quantity",this));
        	}
        	{
        		__r.append(visitor.onFieldBegin(1,12,12,"status",this));
        		__r.append(visitor.onFieldValue(1,12,12,status,this));
        		__r.append(visitor.onFieldEnd(1,12,12,"status",this));
        	}
        	// The object end repeats the same begin and end values as the object start, so the
        	// visitor can pair them.
        	__r.append(visitor.onObjectEnd(begin, end,"CouponRecord",this));
        	return __r.toString();
        }
    }
    public String getRetcode(){
        return retcode;
    }
    public void setRetcode(String value){
        this.retcode = value;
    }
    public String getRetmsg(){
        return retmsg;
    }
    public void setRetmsg(String value){
        this.retmsg = value;
    }
    public String getDatacount(){
        return datacount;
    }
    public void setDatacount(String value){
        this.datacount = value;
    }
    public List<CouponRecord> getData(){
        return data;
    }
    /**
     * Appends with no null or duplicate check; a record added twice is encoded twice and counts
     * twice in the list size passed to each item.
     */
    public void addData(CouponRecord value){
    	this.data.add(value);
    }
    @Override
    public String toString() {
        // data is formatted through the list's toString, which calls each CouponRecord's toString,
        // so the records appear as nested braces.
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
    }
    @Override
    public int getServerMode() {
        return 3;
    }
    @Override
    public String appId() {
        return "40";
    }
    @Override
    public String appName() {
        return "bizcoup";
    }
    @Override
    public String mapping() {
        return "/api/coupon/business/getcouponlist";
    }
    /**
     * Reads retcode, retmsg and datacount as raw values without consulting the key map, and only
     * passes the keys on to each nested record for decryption.
     */
    public RetCouponList(VisitSource __src,Map<String,SecureKey> __keys) {
    	super();
    	// As in CouponRecord, the "sign" value goes to isEmpty first and any result is discarded.
    	isEmpty(__src.getValue("sign"));
    	this.retcode = __src.getValue("retcode");
    	this.retmsg = __src.getValue("retmsg");
    	this.datacount = __src.getValue("datacount");
    	List<VisitSource> __dsources = __src.getNestVisitSources("data");
    	// Records are added in the order the nested sources are returned. That order fixes their
    	// 1-based positions in later encodes.
    	for(VisitSource element:__dsources){
    		data.add(new CouponRecord(element,__keys));
    	}
    }

    /**
     * Leaves the scalar fields null and data empty; fill them with the setters and addData.
     */
    public RetCouponList() {
        super();
    }
    @Override
    public boolean isRequestBody() {
        return false;
    }
    @Override
    public String encode() {
    	// Requires the inherited context, which supplies both the visitor and the key map that is
    	// forwarded to every nested record.
    	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey __sk) {
    	// The one-entry map is keyed by the key's name, so the nested records are encrypted only
    	// when that name is "AES".
    	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
    	__skeys.put(__sk.getName(),__sk);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),__skeys);
    }
    @Override
    public String encode(VisitObject visitor) {
    	return encode(1,1,visitor,context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject visitor,SecureKey __sk) {
    	Map<String,SecureKey> __skeys = new java.util.HashMap<String,SecureKey>();
    	__skeys.put(__sk.getName(),__sk);
    	return encode(1,1,visitor,__skeys);
    }
    /**
     * Copies the three scalars into locals without encryption and emits them as positions 1 to 3
     * of a total of 4; the list is position 4. The same key map is passed down unchanged, so only
     * the nested records see encryption.
     */
    public String encode(int begin, int end, VisitObject visitor, Map<String, SecureKey> __skeys) {
    	String retcode = this.retcode;
    	String retmsg = this.retmsg;
    	String datacount = this.datacount;
    	StringBuffer __r = new StringBuffer();
    	__r.append(visitor.onObjectBegin(begin, end,"RetCouponList",this));
    	{
    		__r.append(visitor.onFieldBegin(1,1,4,"retcode",this));
    		__r.append(visitor.onFieldValue(1,1,4,retcode,this));
    		__r.append(visitor.onFieldEnd(1,1,4,"retcode",this));
    	}
    	{
    		__r.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
    		__r.append(visitor.onFieldValue(1,2,4,retmsg,this));
    		__r.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
    	}
    	{
    		__r.append(visitor.onFieldBegin(1,3,4,"datacount",this));
    		__r.append(visitor.onFieldValue(1,3,4,datacount,this));
    		__r.append(visitor.onFieldEnd(1,3,4,"datacount",this));
    	}
    	{
    		// The list field opens and closes with 2 as the first argument, where the scalars use
    		// 1. Each record is encoded between those calls with its 1-based index and the list
    		// size; for two records that is (1,2), then (2,2).
    		__r.append(visitor.onFieldBegin(2,4,4,"data",this));
    		int __dsize = this.data.size();
    		if(this.data != null){
				int __didx = 1;
				for(CouponRecord __item:this.data){
					__r.append(__item.encode(__didx,__dsize,visitor,__skeys));
					__didx++;
	        	}
    		}
    		__r.append(visitor.onFieldEnd(2,4,4,"data",this));
    	}
    	__r.append(visitor.onObjectEnd(begin, end,"RetCouponList",this));
    	return __r.toString();
    }
	/**
	 * isRequestBody returns false in this class, so unless a subclass overrides it this throws. A
	 * response body is built through context only from request bodies, keyed by mapping().
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
    	if(isRequestBody()) 
    		return context.createResponseBody(mapping());
    	throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Same check as the form above, with moffset also passed to the context along with the
	 * mapping.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String moffset) {
    	if(isRequestBody()) 
    		return context.createResponseBody(mapping(),moffset);
    	throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
}
