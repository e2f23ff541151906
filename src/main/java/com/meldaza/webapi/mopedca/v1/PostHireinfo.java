/*
 * Carries one hire record as eleven string fields and converts it to and from its wire form. On
 * the way out, encode takes the visitor and key map from context and encrypts each field when the
 * map holds an "AES" key. It then builds a name=value&... sign source from those encrypted values,
 * stores the derived sign and streams every field plus the sign through the visitor's callbacks.
 * On the way in, the VisitSource constructor rebuilds the same sign source from the raw received
 * values, compares it with the received sign and only then decrypts into the fields. Both sides
 * must list the fields in the same order, or the signs will not agree.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * Request body bound to /mopedca/business/hireinfo under app mopedca; it can create the matching
 * response body through its context.
 */
public class PostHireinfo extends AbstractWebAPIBody {
	
    private static final long serialVersionUID = 1L;
    
    /**
     * Used when building a request to send: every field starts null and is filled through the
     * setters before encode is called.
     */
    public PostHireinfo() {
	}
	
    /**
     * Treats null, a blank string and the literal text null in any letter case, after trimming, as
     * empty. For example "" and " NULL " are empty while "0" is not. The receiving constructor
     * uses it to decide whether a sign was sent.
     */
    protected boolean isEmpty(Object obj) {
		return obj == null || obj.toString() == null
				|| obj.toString().trim().length() == 0
				|| "null".equalsIgnoreCase(obj.toString().trim());
	}
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns true in this class, so this guard passes unless a subclass
        // overrides it.
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        // This path literal repeats mapping_, so the two must be changed together.
        return context.createResponseBody("/mopedca/business/hireinfo");
    }
    /**
     * Same as the no-argument form, but also forwards the version string to
     * context.createResponseBody.
     */
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/mopedca/business/hireinfo",version);
    }
    public String encode(){
        // Needs context to be set, because both the visitor and the whole key map come from it.
        return this.encode(context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    public String encode(VisitObject visitor){
        return this.encode(visitor,context.getSecureKeys());
    }
    public String encode(SecureKey securKey){
        // Wraps the single key in a map under its own name. Encryption only happens when that name
        // is "AES", so a key named, say, "DES" leaves every value in plain text.
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(securKey.getName(), securKey);
        return this.encode(context.getVisitPair().getVisitorObject(),keys);
    }
    public int getServerMode() {
		return 3;
	}
    public String encode(VisitObject visitor,SecureKey securKey){
        // Same single-key wrapping as encode(SecureKey), but the caller supplies the visitor
        // instead of context.
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(securKey.getName(), securKey);
        return this.encode(visitor,keys);
    }
    
    
    /**
     * Every public encode overload reaches this core serializer. Each field is copied into a local
     * and encrypted when the map has an "AES" entry. Only the locals are used after that, so the
     * object's own fields keep their plain values.
     */
    private String encode(VisitObject visitor,Map<String,SecureKey> securKeyMap){
        String userId=securKeyMap.get("AES")==null?this.userId:securKeyMap.get("AES").encrypt(this.userId);
        String userPhone=securKeyMap.get("AES")==null?this.userPhone:securKeyMap.get("AES").encrypt(this.userPhone);
        String cityCode=securKeyMap.get("AES")==null?this.cityCode:securKeyMap.get("AES").encrypt(this.cityCode);
        String bikeId=securKeyMap.get("AES")==null?this.bikeId:securKeyMap.get("AES").encrypt(this.bikeId);
        String loginType=securKeyMap.get("AES")==null?this.loginType:securKeyMap.get("AES").encrypt(this.loginType);
        String hireDeviceId=securKeyMap.get("AES")==null?this.hireDeviceId:securKeyMap.get("AES").encrypt(this.hireDeviceId);
        String hireDeviceName=securKeyMap.get("AES")==null?this.hireDeviceName:securKeyMap.get("AES").encrypt(this.hireDeviceName);
        String hireParkNum=securKeyMap.get("AES")==null?this.hireParkNum:securKeyMap.get("AES").encrypt(this.hireParkNum);
        String hireDate=securKeyMap.get("AES")==null?this.hireDate:securKeyMap.get("AES").encrypt(this.hireDate);
        String operId=securKeyMap.get("AES")==null?this.operId:securKeyMap.get("AES").encrypt(this.operId);
        String cityName=securKeyMap.get("AES")==null?this.cityName:securKeyMap.get("AES").encrypt(this.cityName);
        
        // StringBuffer.append writes a null as the text null, so an unset bikeId contributes
        // "bikeId=null". The constructor builds the identical string, so names, separators and
        // order here must stay in step with it.
        StringBuffer signSource=new StringBuffer();
        signSource.append("userId").append("=").append(userId);
        signSource.append("&").append("userPhone").append("=").append(userPhone);
        signSource.append("&").append("cityCode").append("=").append(cityCode);
        signSource.append("&").append("bikeId").append("=").append(bikeId);
        signSource.append("&").append("loginType").append("=").append(loginType);
        signSource.append("&").append("hireDeviceId").append("=").append(hireDeviceId);
        signSource.append("&").append("hireDeviceName").append("=").append(hireDeviceName);
        signSource.append("&").append("hireParkNum").append("=").append(hireParkNum);
        signSource.append("&").append("hireDate").append("=").append(hireDate);
        signSource.append("&").append("operId").append("=").append(operId);
        signSource.append("&").append("cityName").append("=").append(cityName);
        // The sign is computed over the encrypted values, which is why the receiver must check it
        // before decrypting.
        String sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(signSource.toString())));
        // Written to the inherited sign field as a side effect, so each encode call replaces the
        // sign left by the previous one.
        this.sign=sign;
        StringBuffer buf=new StringBuffer();
        // Output is the visitor results joined in call order: object begin, then begin/value/end
        // for each field at positions 1 to 12, then object end. Field names here match the keys
        // the VisitSource constructor reads.
        buf.append(visitor.onObjectBegin(1, 1, "PostHireinfo", this));
        buf.append(visitor.onFieldBegin(1, 1, Types.VARCHAR, "userId", this));
        buf.append(visitor.onFieldValue(1, 1, Types.VARCHAR, userId, this));
        buf.append(visitor.onFieldEnd(1, 1, Types.VARCHAR, "userId", this));
        buf.append(visitor.onFieldBegin(1, 2, Types.VARCHAR, "userPhone", this));
        buf.append(visitor.onFieldValue(1, 2, Types.VARCHAR, userPhone, this));
        buf.append(visitor.onFieldEnd(1, 2, Types.VARCHAR, "userPhone", this));
        buf.append(visitor.onFieldBegin(1, 3, Types.VARCHAR, "cityCode", this));
        buf.append(visitor.onFieldValue(1, 3, Types.VARCHAR, cityCode, this));
        buf.append(visitor.onFieldEnd(1, 3, Types.VARCHAR, "cityCode", this));
        buf.append(visitor.onFieldBegin(1, 4, Types.VARCHAR, "bikeId", this));
        buf.append(visitor.onFieldValue(1, 4, Types.VARCHAR, bikeId, this));
        buf.append(visitor.onFieldEnd(1, 4, Types.VARCHAR, "bikeId", this));
        buf.append(visitor.onFieldBegin(1, 5, Types.VARCHAR, "loginType", this));
        buf.append(visitor.onFieldValue(1, 5, Types.VARCHAR, loginType, this));
        buf.append(visitor.onFieldEnd(1, 5, Types.VARCHAR, "loginType", this));
        buf.append(visitor.onFieldBegin(1, 6, Types.VARCHAR, "hireDeviceId", this));
        buf.append(visitor.onFieldValue(1, 6, Types.VARCHAR, hireDeviceId, this));
        buf.append(visitor.onFieldEnd(1, 6, Types.VARCHAR, "hireDeviceId", this));
        buf.append(visitor.onFieldBegin(1, 7, Types.VARCHAR, "hireDeviceName", this));
        buf.append(visitor.onFieldValue(1, 7, Types.VARCHAR, hireDeviceName, this));
        buf.append(visitor.onFieldEnd(1, 7, Types.VARCHAR, "hireDeviceName", this));
        buf.append(visitor.onFieldBegin(1, 8, Types.VARCHAR, "hireParkNum", this));
        buf.append(visitor.onFieldValue(1, 8, Types.VARCHAR, hireParkNum, this));
        buf.append(visitor.onFieldEnd(1, 8, Types.VARCHAR, "hireParkNum", this));
        buf.append(visitor.onFieldBegin(1, 9, Types.VARCHAR, "hireDate", this));
        buf.append(visitor.onFieldValue(1, 9, Types.VARCHAR, hireDate, this));
        buf.append(visitor.onFieldEnd(1, 9, Types.VARCHAR, "hireDate", this));
        buf.append(visitor.onFieldBegin(1, 10, Types.VARCHAR, "operId", this));
        buf.append(visitor.onFieldValue(1, 10, Types.VARCHAR, operId, this));
        buf.append(visitor.onFieldEnd(1, 10, Types.VARCHAR, "operId", this));
        buf.append(visitor.onFieldBegin(1, 11, Types.VARCHAR, "cityName", this));
        buf.append(visitor.onFieldValue(1, 11, Types.VARCHAR, cityName, this));
        buf.append(visitor.onFieldEnd(1, 11, Types.VARCHAR, "cityName", this));
        // The sign goes last, at position 12, and is never encrypted.
        buf.append(visitor.onFieldBegin(1, 12, Types.VARCHAR, "sign", this));
        buf.append(visitor.onFieldValue(1, 12, Types.VARCHAR, sign, this));
        buf.append(visitor.onFieldEnd(1, 12, Types.VARCHAR, "sign", this));
        buf.append(visitor.onObjectEnd(1, 1, "PostHireinfo", this));
        return buf.toString();
    }
    public String mapping() {
		return mapping_;
	}
	/**
	 * Returns the constant appId_; this class has no appId field.
	 */
	public String appId() {
		return appId_;
	}
	public String appName() {
		return appName_;
	}
	public boolean isRequestBody() {
		return true;
	}
    /**
     * Builds an instance from received data. When a sign is present, the sign source is rebuilt
     * from the raw, still-encrypted values in the order encode uses. It therefore matches a sign
     * produced by encode with the same key. On a mismatch isValid becomes false and the
     * constructor returns before any field is set, leaving all eleven fields null.
     */
    public PostHireinfo(VisitSource visitSource,Map<String,SecureKey> secureKeyMap){
        if(!isEmpty(visitSource.getValue("sign"))){
            StringBuffer signSource=new StringBuffer();
            signSource.append("userId").append("=").append(visitSource.getValue("userId"));
            signSource.append("&").append("userPhone").append("=").append(visitSource.getValue("userPhone"));
            signSource.append("&").append("cityCode").append("=").append(visitSource.getValue("cityCode"));
            signSource.append("&").append("bikeId").append("=").append(visitSource.getValue("bikeId"));
            signSource.append("&").append("loginType").append("=").append(visitSource.getValue("loginType"));
            signSource.append("&").append("hireDeviceId").append("=").append(visitSource.getValue("hireDeviceId"));
            signSource.append("&").append("hireDeviceName").append("=").append(visitSource.getValue("hireDeviceName"));
            signSource.append("&").append("hireParkNum").append("=").append(visitSource.getValue("hireParkNum"));
            signSource.append("&").append("hireDate").append("=").append(visitSource.getValue("hireDate"));
            signSource.append("&").append("operId").append("=").append(visitSource.getValue("operId"));
            signSource.append("&").append("cityName").append("=").append(visitSource.getValue("cityName"));
            // 签名校验失败时不解析字段
            if(!(isValid=new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(signSource.toString()))).equals(visitSource.getValue("sign")))) return;
        }
        // Decryption happens only after the check. With no "AES" entry, each value is stored
        // exactly as received. secureKeyMap must be non-null but may be empty.
        this.userId=secureKeyMap.get("AES")==null?visitSource.getValue("userId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("userId"));
        this.userPhone=secureKeyMap.get("AES")==null?visitSource.getValue("userPhone"):secureKeyMap.get("AES").decrypt(visitSource.getValue("userPhone"));
        this.cityCode=secureKeyMap.get("AES")==null?visitSource.getValue("cityCode"):secureKeyMap.get("AES").decrypt(visitSource.getValue("cityCode"));
        this.bikeId=secureKeyMap.get("AES")==null?visitSource.getValue("bikeId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("bikeId"));
        this.loginType=secureKeyMap.get("AES")==null?visitSource.getValue("loginType"):secureKeyMap.get("AES").decrypt(visitSource.getValue("loginType"));
        this.hireDeviceId=secureKeyMap.get("AES")==null?visitSource.getValue("hireDeviceId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("hireDeviceId"));
        this.hireDeviceName=secureKeyMap.get("AES")==null?visitSource.getValue("hireDeviceName"):secureKeyMap.get("AES").decrypt(visitSource.getValue("hireDeviceName"));
        this.hireParkNum=secureKeyMap.get("AES")==null?visitSource.getValue("hireParkNum"):secureKeyMap.get("AES").decrypt(visitSource.getValue("hireParkNum"));
        this.hireDate=secureKeyMap.get("AES")==null?visitSource.getValue("hireDate"):secureKeyMap.get("AES").decrypt(visitSource.getValue("hireDate"));
        this.operId=secureKeyMap.get("AES")==null?visitSource.getValue("operId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("operId"));
        this.cityName=secureKeyMap.get("AES")==null?visitSource.getValue("cityName"):secureKeyMap.get("AES").decrypt(visitSource.getValue("cityName"));
    }
	/**
	 * mapping_ repeats the path used by createResponseBody, so changing one does not change the
	 * other.
	 */
	public static final String appId_="41";
	public static final String appName_="mopedca";
	public static final String mapping_="/mopedca/business/hireinfo";
	/**
	 * These hold plain values: either set by the caller or decrypted by the receiving constructor.
	 */
	private String userId;
	private String userPhone;
	private String cityCode;
	private String bikeId;
	private String loginType;
	private String hireDeviceId;
	private String hireDeviceName;
	private String hireParkNum;
	private String hireDate;
	private String operId;
	private String cityName;
	/**
	 * 获取：账号ID
	 */
	public String getUserId(){
		return this.userId;
	}
	/**
	 * 设置：账号ID
	 */
	public void setUserId(String userId){
		// Setters store the value as given, with no check; encode encrypts only a copy when it
		// serializes.
		this.userId= userId;
	}
	/**
	 * 获取：手机号码
	 */
	public String getUserPhone(){
		return this.userPhone;
	}
	/**
	 * 设置：手机号码
	 */
	public void setUserPhone(String userPhone){
		this.userPhone= userPhone;
	}
	/**
	 * 获取：城市编码
	 */
	public String getCityCode(){
		return this.cityCode;
	}
	/**
	 * 设置：城市编码
	 */
	public void setCityCode(String cityCode){
		this.cityCode= cityCode;
	}
	/**
	 * 获取：车辆编码
	 */
	public String getBikeId(){
		return this.bikeId;
	}
	/**
	 * 设置：车辆编码
	 */
	public void setBikeId(String bikeId){
		this.bikeId= bikeId;
	}
	/**
	 * 获取：登陆类型
	 */
	public String getLoginType(){
		return this.loginType;
	}
	/**
	 * 设置：登陆类型
	 */
	public void setLoginType(String loginType){
		this.loginType= loginType;
	}
	/**
	 * 获取：租赁设备编号
	 */
	public String getHireDeviceId(){
		return this.hireDeviceId;
	}
	/**
	 * 设置：租赁设备编号
	 */
	public void setHireDeviceId(String hireDeviceId){
		this.hireDeviceId= hireDeviceId;
	}
	/**
	 * 获取：租赁设备名称
	 */
	public String getHireDeviceName(){
		return this.hireDeviceName;
	}
	/**
	 * 设置：租赁设备名称
	 */
	public void setHireDeviceName(String hireDeviceName){
		this.hireDeviceName= hireDeviceName;
	}
	/**
	 * 获取：租赁点编号
	 */
	public String getHireParkNum(){
		return this.hireParkNum;
	}
	/**
	 * 设置：租赁点编号
	 */
	public void setHireParkNum(String hireParkNum){
		this.hireParkNum= hireParkNum;
	}
	/**
	 * 获取：租赁时间
	 */
	public String getHireDate(){
		return this.hireDate;
	}
	/**
	 * 设置：租赁时间
	 */
	public void setHireDate(String hireDate){
		// hireDate stays a String and passes through unchanged, so its format is whatever the
		// caller supplies.
		this.hireDate= hireDate;
	}
	/**
	 * 获取：操作员编号
	 */
	public String getOperId(){
		return this.operId;
	}
	/**
	 * 设置：操作员编号
	 */
	public void setOperId(String operId){
		this.operId= operId;
	}
	/**
	 * 获取：城市名称
	 */
	public String getCityName(){
		return this.cityName;
	}
	/**
	 * 设置：城市名称
	 */
	public void setCityName(String cityName){
		// cityName is the last of the eleven signed fields. Adding a field means extending
		// encode's sign source, its visitor calls at the next position, and the constructor's sign
		// source and decode step, all in the same order.
		this.cityName= cityName;
	}
}
