/*
 * Holds the request body for the bhtSwitch path, with deviceId, cityCode and type guarded by a
 * sign computed over "deviceId=<deviceId>&type=<type>". Parsing checks the incoming sign against
 * that computation before reading any field. encode recomputes the sign from the current fields
 * and sends it as a fourth field after the other three. cityCode is never part of the signed text,
 * so it can change without changing the sign.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *  请求地址: /api/iotca/business/bhtSwitch 中的 请求消息体
 *  <ul>
 *  <li>1. 请求URL: /api/iotca/business/bhtSwitch
 *  <li>2. 输入参数 
 *  <li>    @param deviceId - 设备id
 *  <li>    @param cityCode - 城市code
 *  <li>    @param type - 类型
 *  <li>    @param sign - 签名，由 deviceId 和 type 计算
 *  <li>3. 输出响应 直接在 当前类 的 createResponseBody 方法中额外指定
 *  </ul>
 */
public class PostBhtSwitch extends AbstractWebAPIBody
{
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/bhtSwitch";
	
    private static final long serialVersionUID = 1L;

    private String deviceId;    //设备id
    private String cityCode;    //城市code
    private String type;

    public PostBhtSwitch()
    {
		
	}
	
	/**
     * 使用客户端提交的参数来构造对象
     * @param visitorSource 访问参数来源
     * @param secureKeys 安全公钥私钥对信息或包含公钥私钥对信息的WebAPI类
     */
    public PostBhtSwitch(VisitSource visitorSource, Map<String, SecureKey> secureKeys)
    {
        final String sign = visitorSource.getValue("sign");
        
        // The do/while(false) block runs exactly once; its returns end the constructor early,
        // leaving all three fields unset and accessTokenIsValid uncalled.
        do
        {
            // An empty sign marks the body invalid without computing anything.
            if(isEmpty(sign))
            {
                isValid = false;
                return;
            }
            
            String temp;
            
            StringBuffer sb = new StringBuffer();
            // For deviceId "D7" and type "1" the signed text is "deviceId=D7&type=1"; if getValue
            // returns null for a parameter, StringBuffer.append writes the text "null" in its
            // place.
            sb.append("deviceId").append('=').append(visitorSource.getValue("deviceId"));
            sb.append('&');
            sb.append("type").append('=').append(visitorSource.getValue("type"));
            // The text goes through n.a.a.a.b.a.b and then n.a.a.a.a.b.a, and the result, wrapped
            // in a String, must equal sign exactly, case included.
            temp = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(sb.toString())));
            isValid = temp.equals(sign);
            if(!isValid)
            {
                return;
            }
        } while(false);

        // Fields are read only once the sign has matched, so an invalid body carries no values.
        this.deviceId = visitorSource.getValue("deviceId");
		this.cityCode = visitorSource.getValue("cityCode");
		this.type = visitorSource.getValue("type");
        // As in the other request bodies, the key under "authorizeKey" goes to the inherited
        // accessTokenIsValid, and a null secureKeys map throws here.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody always returns true here, so the guard never throws; the reply comes from
        // the attached context for mapping_.
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String errorString)
    {
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, errorString);
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Only the given key reaches the four-argument encode, while the visitor object still
        // comes from the context's visit pair.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1,1, context.getVisitPair().getVisitorObject(), keys);
    }
    
    @Override
    public String encode(VisitObject vo, SecureKey sk)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(sk.getName(), sk);
        return encode(1, 1, vo, keys);
    }
    
    @Override
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(int outFlag, int outIndex, VisitObject jsonObject, Map<String, SecureKey> secureKeys)
    {
        final String deviceId = this.deviceId;
        final String cityCode = this.cityCode;
        final String type = this.type;
        StringBuffer sb = new StringBuffer();

        { sb.append("deviceId").append('=').append(deviceId); }
        sb.append('&');
        { sb.append("type").append('=').append(type); }
        // The sign is recomputed with the same two parameters and the same call chain as the
        // constructor, so the check done there matches this output. It also overwrites the
        // inherited sign field on every encode, so setters called afterwards need another encode.
        this.sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(sb.toString())));
        
        // Four fields are written, so each callback gets total 4, with sign last at position 4;
        // cityCode is sent but sits outside the signed text.
        return new StringBuffer().append(jsonObject.onObjectBegin(outFlag, outIndex, "PostBhtSwitch", this))
            .append(jsonObject.onFieldBegin(1, 1, 4, "deviceId", this))
            .append(jsonObject.onFieldValue(1, 1, 4, deviceId, this))
            .append(jsonObject.onFieldEnd(1, 1, 4, "deviceId", this))
            .append(jsonObject.onFieldBegin(1, 2, 4, "cityCode", this))
            .append(jsonObject.onFieldValue(1, 2, 4, cityCode, this))
            .append(jsonObject.onFieldEnd(1, 2, 4, "cityCode", this))
            .append(jsonObject.onFieldBegin(1, 3, 4, "type", this))
            .append(jsonObject.onFieldValue(1, 3, 4, type, this))
            .append(jsonObject.onFieldEnd(1, 3, 4, "type", this))
            .append(jsonObject.onFieldBegin(1, 4, 4, "sign", this))
            .append(jsonObject.onFieldValue(1, 4, 4, this.sign, this))
            .append(jsonObject.onFieldEnd(1, 4, 4, "sign", this))
            .append(jsonObject.onObjectEnd(outFlag, outIndex, "PostBhtSwitch", this))
            .toString(); 
    }

	@Override
	public String appId()
    {
        return appId_;
    }
    @Override
    public String appName()
    {
        return appName_;
    }
    @Override
    public String mapping()
    {
        return mapping_;
    }

   	public String getDeviceId() 
	{
	   return this.deviceId;
	}
	public String getCityCode() 
	{
	   return this.cityCode;
	}
	public String getType() 
	{
	   return this.type;
	}
	public void setDeviceId(String deviceId) 
	{
	   this.deviceId = deviceId;
	}
	public void setCityCode(String cityCode) 
	{
	   this.cityCode = cityCode;
	}
	public void setType(String type) 
	{
	   this.type = type;
	}
   /**
    * The sign is left out of this text, so two bodies that print the same may still carry
    * different signs.
    */
   @Override
   public String toString()
   {
	   final String deviceId = this.deviceId;
	   final String cityCode = this.cityCode;
	   final String type = this.type;
	   return String.format("{deviceId:%s,cityCode:%s,type:%s}", deviceId,cityCode,type);
   }

}
