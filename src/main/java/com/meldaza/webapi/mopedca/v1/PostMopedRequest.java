/*
 * Carries a moped service request as eleven string fields and converts it to and from its wire
 * form. encode copies the fields, encrypting serviceId through dateTime when the key map has an
 * "AES" key. It builds a sign source from accessToken and those eight values, stores the derived
 * sign and streams all fields plus the sign through the visitor. The VisitSource constructor
 * rebuilds that sign source from the raw received values, checks it against the received sign,
 * then decrypts the same eight fields. accessToken, cityCode and bizType are never encrypted, and
 * cityCode and bizType are not part of the sign.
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
 * Request body bound to /mopedca/business/request; it shares app id and name with the hire-info
 * body.
 */
public class PostMopedRequest extends AbstractWebAPIBody {
	
    private static final long serialVersionUID = 1L;
    
    /**
     * Fields start null; fill them through the setters before encode.
     */
    public PostMopedRequest() {
	}
	
    /**
     * Empty means null, blank, or the text null in any letter case after trimming; " Null " counts
     * as empty.
     */
    protected boolean isEmpty(Object obj) {
		return obj == null || obj.toString() == null
				|| obj.toString().trim().length() == 0
				|| "null".equalsIgnoreCase(obj.toString().trim());
	}
    public <T extends WebAPIBody> T createResponseBody(){
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Must match mapping_, because the path is written out here rather than read from it.
        return context.createResponseBody("/mopedca/business/request");
    }
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/mopedca/business/request",version);
    }
    /**
     * context must be set, since both the visitor and the key map come from it.
     */
    public String encode(){
        return this.encode(context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    public String encode(VisitObject visitor){
        return this.encode(visitor,context.getSecureKeys());
    }
    /**
     * The key is looked up by name, so only a key whose getName is "AES" causes encryption.
     */
    public String encode(SecureKey securKey){
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(securKey.getName(), securKey);
        return this.encode(context.getVisitPair().getVisitorObject(),keys);
    }
    public int getServerMode() {
		return 0;
	}
    public String encode(VisitObject visitor,SecureKey securKey){
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(securKey.getName(), securKey);
        return this.encode(visitor,keys);
    }
    
    
    /**
     * Core serializer for all encode overloads. It works on local copies, so the object's fields
     * stay plain after encoding.
     */
    private String encode(VisitObject visitor,Map<String,SecureKey> securKeyMap){
        // accessToken is copied without encryption, both here and when received.
        String accessToken=this.accessToken;
        String serviceId=securKeyMap.get("AES")==null?this.serviceId:securKeyMap.get("AES").encrypt(this.serviceId);
        String appId=securKeyMap.get("AES")==null?this.appId:securKeyMap.get("AES").encrypt(this.appId);
        String terminalType=securKeyMap.get("AES")==null?this.terminalType:securKeyMap.get("AES").encrypt(this.terminalType);
        String requestType=securKeyMap.get("AES")==null?this.requestType:securKeyMap.get("AES").encrypt(this.requestType);
        String siteNum=securKeyMap.get("AES")==null?this.siteNum:securKeyMap.get("AES").encrypt(this.siteNum);
        String parkNum=securKeyMap.get("AES")==null?this.parkNum:securKeyMap.get("AES").encrypt(this.parkNum);
        String deviceId=securKeyMap.get("AES")==null?this.deviceId:securKeyMap.get("AES").encrypt(this.deviceId);
        String dateTime=securKeyMap.get("AES")==null?this.dateTime:securKeyMap.get("AES").encrypt(this.dateTime);
        // cityCode and bizType are copied plain and do not enter the sign source below, so
        // changing them does not change the sign.
        String cityCode=this.cityCode;
        String bizType=this.bizType;
        
        // A null value appends as the text null, for example "siteNum=null". The constructor's
        // sign source must keep the same nine names and order.
        StringBuffer signSource=new StringBuffer();
        signSource.append("accessToken").append("=").append(accessToken);
        signSource.append("&").append("serviceId").append("=").append(serviceId);
        signSource.append("&").append("appId").append("=").append(appId);
        signSource.append("&").append("terminalType").append("=").append(terminalType);
        signSource.append("&").append("requestType").append("=").append(requestType);
        signSource.append("&").append("siteNum").append("=").append(siteNum);
        signSource.append("&").append("parkNum").append("=").append(parkNum);
        signSource.append("&").append("deviceId").append("=").append(deviceId);
        signSource.append("&").append("dateTime").append("=").append(dateTime);
        // Computed over the encrypted values, matching the receiver, which checks before
        // decrypting.
        String sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(signSource.toString())));
        // Overwrites the inherited sign field on every encode call.
        this.sign=sign;
        StringBuffer buf=new StringBuffer();
        // Fields are emitted at positions 1 to 11 in declaration order, with the sign at 12,
        // between object begin and end.
        buf.append(visitor.onObjectBegin(1, 1, "PostMopedRequest", this));
        buf.append(visitor.onFieldBegin(1, 1, Types.VARCHAR, "accessToken", this));
        buf.append(visitor.onFieldValue(1, 1, Types.VARCHAR, accessToken, this));
        buf.append(visitor.onFieldEnd(1, 1, Types.VARCHAR, "accessToken", this));
        buf.append(visitor.onFieldBegin(1, 2, Types.VARCHAR, "serviceId", this));
        buf.append(visitor.onFieldValue(1, 2, Types.VARCHAR, serviceId, this));
        buf.append(visitor.onFieldEnd(1, 2, Types.VARCHAR, "serviceId", this));
        buf.append(visitor.onFieldBegin(1, 3, Types.VARCHAR, "appId", this));
        buf.append(visitor.onFieldValue(1, 3, Types.VARCHAR, appId, this));
        buf.append(visitor.onFieldEnd(1, 3, Types.VARCHAR, "appId", this));
        buf.append(visitor.onFieldBegin(1, 4, Types.VARCHAR, "terminalType", this));
        buf.append(visitor.onFieldValue(1, 4, Types.VARCHAR, terminalType, this));
        buf.append(visitor.onFieldEnd(1, 4, Types.VARCHAR, "terminalType", this));
        buf.append(visitor.onFieldBegin(1, 5, Types.VARCHAR, "requestType", this));
        buf.append(visitor.onFieldValue(1, 5, Types.VARCHAR, requestType, this));
        buf.append(visitor.onFieldEnd(1, 5, Types.VARCHAR, "requestType", this));
        buf.append(visitor.onFieldBegin(1, 6, Types.VARCHAR, "siteNum", this));
        buf.append(visitor.onFieldValue(1, 6, Types.VARCHAR, siteNum, this));
        buf.append(visitor.onFieldEnd(1, 6, Types.VARCHAR, "siteNum", this));
        buf.append(visitor.onFieldBegin(1, 7, Types.VARCHAR, "parkNum", this));
        buf.append(visitor.onFieldValue(1, 7, Types.VARCHAR, parkNum, this));
        buf.append(visitor.onFieldEnd(1, 7, Types.VARCHAR, "parkNum", this));
        buf.append(visitor.onFieldBegin(1, 8, Types.VARCHAR, "deviceId", this));
        buf.append(visitor.onFieldValue(1, 8, Types.VARCHAR, deviceId, this));
        buf.append(visitor.onFieldEnd(1, 8, Types.VARCHAR, "deviceId", this));
        buf.append(visitor.onFieldBegin(1, 9, Types.VARCHAR, "dateTime", this));
        buf.append(visitor.onFieldValue(1, 9, Types.VARCHAR, dateTime, this));
        buf.append(visitor.onFieldEnd(1, 9, Types.VARCHAR, "dateTime", this));
        // cityCode and bizType are serialized like the others but travel outside the signed set.
        buf.append(visitor.onFieldBegin(1, 10, Types.VARCHAR, "cityCode", this));
        buf.append(visitor.onFieldValue(1, 10, Types.VARCHAR, cityCode, this));
        buf.append(visitor.onFieldEnd(1, 10, Types.VARCHAR, "cityCode", this));
        buf.append(visitor.onFieldBegin(1, 11, Types.VARCHAR, "bizType", this));
        buf.append(visitor.onFieldValue(1, 11, Types.VARCHAR, bizType, this));
        buf.append(visitor.onFieldEnd(1, 11, Types.VARCHAR, "bizType", this));
        buf.append(visitor.onFieldBegin(1, 12, Types.VARCHAR, "sign", this));
        buf.append(visitor.onFieldValue(1, 12, Types.VARCHAR, sign, this));
        buf.append(visitor.onFieldEnd(1, 12, Types.VARCHAR, "sign", this));
        buf.append(visitor.onObjectEnd(1, 1, "PostMopedRequest", this));
        return buf.toString();
    }
    public String mapping() {
		return mapping_;
	}
	/**
	 * Returns the constant appId_, not the appId field; getAppId returns the field, which holds
	 * whatever the caller set or the request carried.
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
     * When a sign is present, it rebuilds the nine-pair sign source from raw received values and
     * compares. On a mismatch isValid is false and every field stays null.
     */
    public PostMopedRequest(VisitSource visitSource,Map<String,SecureKey> secureKeyMap){
        if(!isEmpty(visitSource.getValue("sign"))){
            StringBuffer signSource=new StringBuffer();
            signSource.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
            signSource.append("&").append("serviceId").append("=").append(visitSource.getValue("serviceId"));
            signSource.append("&").append("appId").append("=").append(visitSource.getValue("appId"));
            signSource.append("&").append("terminalType").append("=").append(visitSource.getValue("terminalType"));
            signSource.append("&").append("requestType").append("=").append(visitSource.getValue("requestType"));
            signSource.append("&").append("siteNum").append("=").append(visitSource.getValue("siteNum"));
            signSource.append("&").append("parkNum").append("=").append(visitSource.getValue("parkNum"));
            signSource.append("&").append("deviceId").append("=").append(visitSource.getValue("deviceId"));
            signSource.append("&").append("dateTime").append("=").append(visitSource.getValue("dateTime"));
            // 签名校验失败时不解析字段
            if(!(isValid=new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(signSource.toString()))).equals(visitSource.getValue("sign")))) return;
        }
        // accessToken is stored as received, with no decryption.
        this.accessToken=visitSource.getValue("accessToken");
        // The "AES" key, when present, decrypts serviceId through dateTime; secureKeyMap must be
        // non-null.
        this.serviceId=secureKeyMap.get("AES")==null?visitSource.getValue("serviceId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("serviceId"));
        this.appId=secureKeyMap.get("AES")==null?visitSource.getValue("appId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("appId"));
        this.terminalType=secureKeyMap.get("AES")==null?visitSource.getValue("terminalType"):secureKeyMap.get("AES").decrypt(visitSource.getValue("terminalType"));
        this.requestType=secureKeyMap.get("AES")==null?visitSource.getValue("requestType"):secureKeyMap.get("AES").decrypt(visitSource.getValue("requestType"));
        this.siteNum=secureKeyMap.get("AES")==null?visitSource.getValue("siteNum"):secureKeyMap.get("AES").decrypt(visitSource.getValue("siteNum"));
        this.parkNum=secureKeyMap.get("AES")==null?visitSource.getValue("parkNum"):secureKeyMap.get("AES").decrypt(visitSource.getValue("parkNum"));
        this.deviceId=secureKeyMap.get("AES")==null?visitSource.getValue("deviceId"):secureKeyMap.get("AES").decrypt(visitSource.getValue("deviceId"));
        this.dateTime=secureKeyMap.get("AES")==null?visitSource.getValue("dateTime"):secureKeyMap.get("AES").decrypt(visitSource.getValue("dateTime"));
        // cityCode and bizType are read plain and do not depend on the sign check beyond reaching
        // this point.
        this.cityCode=visitSource.getValue("cityCode");
        this.bizType=visitSource.getValue("bizType");
    }
	/**
	 * mapping_ is the route this body is bound to; appId_ and appName_ are what appId() and
	 * appName() return.
	 */
	public static final String appId_="41";
	public static final String appName_="mopedca";
	public static final String mapping_="/mopedca/business/request";
	/**
	 * These hold plain values; only serviceId through dateTime are encrypted on the wire.
	 */
	private String accessToken;
	private String serviceId;
	private String appId;
	private String terminalType;
	private String requestType;
	private String siteNum;
	private String parkNum;
	private String deviceId;
	private String dateTime;
	private String cityCode;
	private String bizType;
	/**
	 * 获取：访问令牌
	 */
	public String getAccessToken(){
		return this.accessToken;
	}
	/**
	 * 设置：访问令牌
	 */
	public void setAccessToken(String accessToken){
		this.accessToken= accessToken;
	}
	/**
	 * 获取：服务ID
	 */
	public String getServiceId(){
		return this.serviceId;
	}
	/**
	 * 设置：服务ID
	 */
	public void setServiceId(String serviceId){
		this.serviceId= serviceId;
	}
	/**
	 * 获取：应用appID
	 */
	public String getAppId(){
		// This is the request's own appId field, distinct from the appId() constant.
		return this.appId;
	}
	/**
	 * 设置：应用appID
	 */
	public void setAppId(String appId){
		this.appId= appId;
	}
	/**
	 * 获取：终端类型
	 */
	public String getTerminalType(){
		return this.terminalType;
	}
	/**
	 * 设置：终端类型
	 */
	public void setTerminalType(String terminalType){
		this.terminalType= terminalType;
	}
	/**
	 * 获取：请求类型
	 */
	public String getRequestType(){
		return this.requestType;
	}
	/**
	 * 设置：请求类型
	 */
	public void setRequestType(String requestType){
		this.requestType= requestType;
	}
	/**
	 * 获取：租赁站点或网点
	 */
	public String getSiteNum(){
		return this.siteNum;
	}
	/**
	 * 设置：租赁站点或网点
	 */
	public void setSiteNum(String siteNum){
		this.siteNum= siteNum;
	}
	/**
	 * 获取：租赁停车场
	 */
	public String getParkNum(){
		return this.parkNum;
	}
	/**
	 * 设置：租赁停车场
	 */
	public void setParkNum(String parkNum){
		this.parkNum= parkNum;
	}
	/**
	 * 获取：租赁设备
	 */
	public String getDeviceId(){
		return this.deviceId;
	}
	/**
	 * 设置：租赁设备
	 */
	public void setDeviceId(String deviceId){
		this.deviceId= deviceId;
	}
	/**
	 * 获取：发起时间
	 */
	public String getDateTime(){
		return this.dateTime;
	}
	/**
	 * 设置：发起时间
	 */
	public void setDateTime(String dateTime){
		this.dateTime= dateTime;
	}
	/**
	 * 获取：城市编号
	 */
	public String getCityCode(){
		return this.cityCode;
	}
	/**
	 * 设置：城市编号
	 */
	public void setCityCode(String cityCode){
		this.cityCode= cityCode;
	}
	/**
	 * 获取：业务类型
	 */
	public String getBizType(){
		return this.bizType;
	}
	/**
	 * 设置：业务类型
	 */
	public void setBizType(String bizType){
		// bizType is the last field. New signed fields must be added to both sign sources in
		// matching order, while unsigned ones such as this only need the visitor calls and the
		// decode step.
		this.bizType= bizType;
	}
}
