/*
 * Holds the request body for one POST mapping and converts it between an incoming VisitSource and
 * an outgoing encoded string. The VisitSource constructor checks a sign over the first seven
 * values when one is sent, returns early on mismatch, and otherwise fills the fields, decrypting
 * six of them with the "AES" key when the map has one, then calls accessTokenIsValid. The outgoing
 * path is the no-argument constructor, then the setters, then an encode overload. Every encode
 * overload ends in the four-argument encode, which encrypts the same six values, sets the
 * inherited sign and joins the strings a VisitObject returns for each object and field event.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * POST接口<br/>
 * mapping: /api/bikeca/business/request<br/>
 * appId: 37<br/>
 * appName: bikeca<br/>
 */

public class PostRequest extends AbstractWebAPIBody {
	/**
	* 应用唯一标识
	*/ 
	public static final String appId_ = "37";
	
	/**
	* 应用名
	*/ 
	public static final String appName_ = "bikeca";
	
	/**
	* 该接口的映射名
	*/ 
	public static final String mapping_ = "/api/bikeca/business/request";

	 // default generate serialVersionUID
	private static final long serialVersionUID = 1L;


	

	// 字段定义
	
    private String accessToken;
    
    private String serviceId;
    
    private String appId;
    
    private String terminalType;
    
    private String requestType;
    
    /**
     * The capitalised name is also the literal key "DeviceId" used when reading the VisitSource,
     * building the sign string and emitting the field, so renaming it changes the wire name and
     * breaks signature matching with the other side.
     */
    private String DeviceId;
    
    private String parkNum;
    
    private String cityCode;
    
    private String bizType;
    
    private String alipayId;
    
    private String bikeId;
    
    private String phoneLocation;
    
    private String openId;
    
    private String formId;


	/**
	 * Builds an empty body for the outgoing path, with every field null until the setters run.
	 */
	public PostRequest() {

	}




    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#createResponseBody()
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns true, so this check passes unless a subclass
        // overrides it; the context then builds the response for mapping_.
        if(!isRequestBody()) throw new  RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode()
     */
    @Override
    public String encode(){
        // Encodes at level 1, position 1, using the visitor of the context's visit pair and the
        // context's own key map, so context must already hold both.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

	/**
     * 获取 字段 accessToken<br/>
     * 说明：OAuth认证服务器返回的令牌<br/>
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    

    /**
     * 获取 字段 alipayId<br/>
     * 说明：支付宝的ID<br/>
     */
    public String getAlipayId() {
        return alipayId;
    }

    /**
     * 获取 字段 appId<br/>
     * 说明：应用ID<br/>
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取 字段 bikeId<br/>
     * 说明：绑定车辆，也就是车辆ID<br/>
     */
    public String getBikeId() {
        return bikeId;
    }

    /**
     * 获取 字段 bizType<br/>
     * 说明：业务类型<br/>
     */
    public String getBizType() {
        return bizType;
    }

    /**
     * 获取 字段 cityCode<br/>
     * 说明：城市编码<br/>
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 获取 字段 DeviceId<br/>
     * 说明：硬件设备id<br/>
     */
    public String getDeviceId() {
        return DeviceId;
    }

    /**
     * 获取 字段 formId<br/>
     */
    public String getFormId() {
        return formId;
    }

    /**
     * 获取 字段 openId<br/>
     */
    public String getOpenId() {
        return openId;
    }

    /**
     * 获取 字段 parkNum<br/>
     * 说明：停车点编号<br/>
     */
    public String getParkNum() {
        return parkNum;
    }

    /**
     * 获取 字段 phoneLocation<br/>
     * 说明：手机客户端自身的位置<br/>
     */
    public String getPhoneLocation() {
        return phoneLocation;
    }

    /**
     * 获取 字段 requestType<br/>
     * 说明：请求类型<br/>
     */
    public String getRequestType() {
        return requestType;
    }

    /**
     * 获取 字段 serviceId<br/>
     * 说明：服务标识<br/>
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * 获取 字段 terminalType<br/>
     * 说明：终端类型<br/>
     */
    public String getTerminalType() {
        return terminalType;
    }

    /**
     * 设置 字段 accessToken<br/>
     * 说明：OAuth认证服务器返回的令牌<br/>
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    

    /**
     * 设置 字段 alipayId<br/>
     * 说明：支付宝的ID<br/>
     */
    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    /**
     * 设置 字段 appId<br/>
     * 说明：应用ID<br/>
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置 字段 bikeId<br/>
     * 说明：绑定车辆，也就是车辆ID<br/>
     */
    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    /**
     * 设置 字段 bizType<br/>
     * 说明：业务类型<br/>
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * 设置 字段 cityCode<br/>
     * 说明：城市编码<br/>
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 设置 字段 DeviceId<br/>
     * 说明：硬件设备id<br/>
     */
    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    /**
     * 设置 字段 formId<br/>
     */
    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * 设置 字段 openId<br/>
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * 设置 字段 parkNum<br/>
     * 说明：停车点编号<br/>
     */
    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    /**
     * 设置 字段 phoneLocation<br/>
     * 说明：手机客户端自身的位置<br/>
     */
    public void setPhoneLocation(String phoneLocation) {
        this.phoneLocation = phoneLocation;
    }

    /**
     * 设置 字段 requestType<br/>
     * 说明：请求类型<br/>
     */
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * 设置 字段 serviceId<br/>
     * 说明：服务标识<br/>
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 设置 字段 terminalType<br/>
     * 说明：终端类型<br/>
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString()
    {
        // Lists all fourteen fields in declaration order but not sign; a null field prints as
        // "null".
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s," +
                "requestType:%s,DeviceId:%s,parkNum:%s,cityCode:%s,bizType:%s," +
                "alipayId:%s,bikeId:%s,phoneLocation:%s,openId:%s,formId:%s}"
        ,accessToken,serviceId,appId,terminalType,
    requestType,DeviceId,parkNum,cityCode,bizType,
alipayId,bikeId,phoneLocation,openId,formId    );
    }

    /**
     * Decodes a received body. When a sign is present, isValid is decided by the sign check before
     * any field is set. The key map must not be null, since it is read for "AES" and
     * "authorizeKey".
     */
    public PostRequest(VisitSource visitSource, Map<String, SecureKey> keys){
        // When sign is empty, no signature check runs here and the fields are filled straight
        // away.
        if(!isEmpty(visitSource.getValue("sign"))){
            // Rebuilds the same string that encode signs, from the raw received values before any
            // decryption. For example, accessToken "t1", serviceId "s" and nothing else gives
            // "accessToken=t1&serviceId=s&appId=null&terminalType=null&requestType=null&DeviceId=null&parkNum=null",
            // because StringBuffer appends a null String as "null".
            StringBuffer data=new StringBuffer();
            data.append("accessToken=").append(visitSource.getValue("accessToken"));
            data.append("&serviceId=").append(visitSource.getValue("serviceId"));
            data.append("&appId=").append(visitSource.getValue("appId"));
            data.append("&terminalType=").append(visitSource.getValue("terminalType"));
            data.append("&requestType=").append(visitSource.getValue("requestType"));
            data.append("&DeviceId=").append(visitSource.getValue("DeviceId"));
            data.append("&parkNum=").append(visitSource.getValue("parkNum"));
            // The built string goes through a.b and then b.a, and the result is compared with the
            // received sign as a String. The order and key names of the seven appends must match
            // encode exactly.
            isValid=new String(b.a(a.b(data.toString()))).equals(visitSource.getValue("sign"));
            // On mismatch every field stays null and accessTokenIsValid is skipped.
            if(!isValid)
            return;

        }
        //regen the data
        
        this.accessToken = visitSource.getValue("accessToken");
        
        // Only serviceId, appId, terminalType, requestType, DeviceId and parkNum go through the
        // "AES" key. With no such key they are taken as sent, so both sides must agree on whether
        // that key exists.
        this.serviceId = keys.get("AES")==null?visitSource.getValue("serviceId"):keys.get("AES").decrypt(visitSource.getValue("serviceId")) ;
        
        this.appId = keys.get("AES")==null?visitSource.getValue("appId"):keys.get("AES").decrypt(visitSource.getValue("appId")) ;
        
        this.terminalType = keys.get("AES")==null?visitSource.getValue("terminalType"):keys.get("AES").decrypt(visitSource.getValue("terminalType")) ;
        
        this.requestType = keys.get("AES")==null?visitSource.getValue("requestType"):keys.get("AES").decrypt(visitSource.getValue("requestType")) ;
        
        this.DeviceId = keys.get("AES")==null?visitSource.getValue("DeviceId"):keys.get("AES").decrypt(visitSource.getValue("DeviceId")) ;
        
        this.parkNum = keys.get("AES")==null?visitSource.getValue("parkNum"):keys.get("AES").decrypt(visitSource.getValue("parkNum")) ;
        
        // The remaining seven values are copied unchanged, whatever keys are present.
        this.cityCode = visitSource.getValue("cityCode");
        
        this.bizType = visitSource.getValue("bizType");
        
        this.alipayId = visitSource.getValue("alipayId");
        
        this.bikeId = visitSource.getValue("bikeId");
        
        this.phoneLocation = visitSource.getValue("phoneLocation");
        
        this.openId = visitSource.getValue("openId");
        
        this.formId = visitSource.getValue("formId");
        // Runs last, after every field is set. It receives the "authorizeKey" entry, which may be
        // null if the map lacks it.
        accessTokenIsValid(keys.get("authorizeKey"));

    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#createResponseBody(java.lang.String)
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceMark) {
        // Same guard as the no-argument overload; serviceMark is passed to the context together
        // with mapping_.
        if(!isRequestBody()) throw new  RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_,serviceMark);
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
     */
    @Override
    public String encode(VisitObject visitObject) {
       // Uses the caller's visitor but still takes its keys from the context.
       return encode(1,1,visitObject,context.getSecureKeys());
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
     */
    @Override
    public String encode(SecureKey key) {
        // Wraps the single key in a map under its own name. Encryption therefore happens only when
        // key.getName() is "AES"; a key with any other name leaves the six fields unencrypted.
        Map<String,SecureKey> map=new HashMap<>();
        map.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),map);
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject, com.meldaza.webapi.SecureKey)
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey key) {
        // Same single-key wrapping as encode(SecureKey), with the caller's visitor in place of the
        // context's.
        Map<String,SecureKey> map=new HashMap<>();
        map.put(key.getName(),key);
        return encode(1,1,visitObject,map);
    }

    // Signs the first seven fields, then writes every field and the sign through the visitor
    public String encode(int level, int position, VisitObject visitObject, Map<String, SecureKey> keys) {
        // accessToken and the last seven fields are never encrypted, matching what the constructor
        // leaves undecrypted.
        String tag1=this.accessToken;
        // With an "AES" key, the encrypted form is what gets both signed and emitted, so the
        // receiver verifies the sign before it decrypts.
        String tag2=keys.get("AES")==null?this.serviceId:keys.get("AES").encrypt(this.serviceId);
        String tag3=keys.get("AES")==null?this.appId:keys.get("AES").encrypt(this.appId);
        String tag4=keys.get("AES")==null?this.terminalType:keys.get("AES").encrypt(this.terminalType);
        String tag5=keys.get("AES")==null?this.requestType:keys.get("AES").encrypt(this.requestType);
        String tag6=keys.get("AES")==null?this.DeviceId:keys.get("AES").encrypt(this.DeviceId);
        String tag7=keys.get("AES")==null?this.parkNum:keys.get("AES").encrypt(this.parkNum);
        String tag8=this.cityCode;
        String tag9=this.bizType;
        String tag10=this.alipayId;
        String tag11=this.bikeId;
        String tag12=this.phoneLocation;
        String tag13=this.openId;
        String tag14=this.formId;
         
        // Builds the signing string from the seven wire-form values, in the same order and with
        // the same keys the constructor checks.
        StringBuffer data=new StringBuffer();        
        data.append("accessToken=").append(tag1);
        data.append("&serviceId=").append(tag2);
        data.append("&appId=").append(tag3);
        data.append("&terminalType=").append(tag4);
        data.append("&requestType=").append(tag5);
        data.append("&DeviceId=").append(tag6);
        data.append("&parkNum=").append(tag7);
        // Writes to the inherited sign field as a side effect, so calling encode changes this
        // object's state even though the return value is the output.
        sign=new String(b.a(a.b(data.toString())));
        StringBuffer buffer=new StringBuffer();
	    // The object events use the caller's level and position, so the body can be nested inside
	    // an enclosing encoding.
	    buffer.append(visitObject.onObjectBegin(level,position,"PostRequest", this));      
        // Field events pass 1, the field's position (1 to 15) and 15, the count of emitted
        // entries: fourteen fields plus sign.
        buffer.append(visitObject.onFieldBegin(1,1, 15,"accessToken", this));
        buffer.append(visitObject.onFieldValue(1,1, 15,tag1, this));
        buffer.append(visitObject.onFieldEnd(1,1, 15,"accessToken", this));
        buffer.append(visitObject.onFieldBegin(1,2, 15,"serviceId", this));
        buffer.append(visitObject.onFieldValue(1,2, 15,tag2, this));
        buffer.append(visitObject.onFieldEnd(1,2, 15,"serviceId", this));
        buffer.append(visitObject.onFieldBegin(1,3, 15,"appId", this));
        buffer.append(visitObject.onFieldValue(1,3, 15,tag3, this));
        buffer.append(visitObject.onFieldEnd(1,3, 15,"appId", this));
        buffer.append(visitObject.onFieldBegin(1,4, 15,"terminalType", this));
        buffer.append(visitObject.onFieldValue(1,4, 15,tag4, this));
        buffer.append(visitObject.onFieldEnd(1,4, 15,"terminalType", this));
        buffer.append(visitObject.onFieldBegin(1,5, 15,"requestType", this));
        buffer.append(visitObject.onFieldValue(1,5, 15,tag5, this));
        buffer.append(visitObject.onFieldEnd(1,5, 15,"requestType", this));
        buffer.append(visitObject.onFieldBegin(1,6, 15,"DeviceId", this));
        buffer.append(visitObject.onFieldValue(1,6, 15,tag6, this));
        buffer.append(visitObject.onFieldEnd(1,6, 15,"DeviceId", this));
        buffer.append(visitObject.onFieldBegin(1,7, 15,"parkNum", this));
        buffer.append(visitObject.onFieldValue(1,7, 15,tag7, this));
        buffer.append(visitObject.onFieldEnd(1,7, 15,"parkNum", this));
        buffer.append(visitObject.onFieldBegin(1,8, 15,"cityCode", this));
        buffer.append(visitObject.onFieldValue(1,8, 15,tag8, this));
        buffer.append(visitObject.onFieldEnd(1,8, 15,"cityCode", this));
        buffer.append(visitObject.onFieldBegin(1,9, 15,"bizType", this));
        buffer.append(visitObject.onFieldValue(1,9, 15,tag9, this));
        buffer.append(visitObject.onFieldEnd(1,9, 15,"bizType", this));
        buffer.append(visitObject.onFieldBegin(1,10, 15,"alipayId", this));
        buffer.append(visitObject.onFieldValue(1,10, 15,tag10, this));
        buffer.append(visitObject.onFieldEnd(1,10, 15,"alipayId", this));
        buffer.append(visitObject.onFieldBegin(1,11, 15,"bikeId", this));
        buffer.append(visitObject.onFieldValue(1,11, 15,tag11, this));
        buffer.append(visitObject.onFieldEnd(1,11, 15,"bikeId", this));
        buffer.append(visitObject.onFieldBegin(1,12, 15,"phoneLocation", this));
        buffer.append(visitObject.onFieldValue(1,12, 15,tag12, this));
        buffer.append(visitObject.onFieldEnd(1,12, 15,"phoneLocation", this));
        buffer.append(visitObject.onFieldBegin(1,13, 15,"openId", this));
        buffer.append(visitObject.onFieldValue(1,13, 15,tag13, this));
        buffer.append(visitObject.onFieldEnd(1,13, 15,"openId", this));
        buffer.append(visitObject.onFieldBegin(1,14, 15,"formId", this));
        buffer.append(visitObject.onFieldValue(1,14, 15,tag14, this));
        buffer.append(visitObject.onFieldEnd(1,14, 15,"formId", this));
        // sign is emitted last, at position 15, after every field it covers has been written.
        buffer.append(visitObject.onFieldBegin(1,15, 15,"sign", this));
        buffer.append(visitObject.onFieldValue(1,15, 15,sign, this));
        buffer.append(visitObject.onFieldEnd(1,15, 15,"sign", this));

        // The closing event mirrors the opening one; the result is the visitor outputs joined in
        // call order.
        buffer.append(visitObject.onObjectEnd(level,position,"PostRequest", this));
        return buffer.toString();
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#appId()
     */
    @Override
    public String appId() {
        
        // Returns the constant app id, not the appId request field, which is separate data sent by
        // the caller.
        return appId_;
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#appName()
     */
    @Override
    public String appName() {
        return appName_;
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#isRequestBody()
     */
    @Override
    public boolean isRequestBody() {
        // Marks every instance as a request, which the createResponseBody guards depend on.
        return true;
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#mapping()
     */
    @Override
    public String mapping() {
        return mapping_;
    }

    /* (non-Javadoc)
     * @see com.meldaza.webapi.WebAPIBody#getServerMode()
     */
    @Override
    public int getServerMode() {
        // Always reports server mode 0 for this body.
        return 0;
    }



}
