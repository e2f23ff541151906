/*
 * Holds the request body for the audioUpgrade path: three string fields, fileType, fileName and
 * deviceIds, read from a visitor source when parsed and written back out in that order by encode.
 * Replies are created through the attached context for the same mapping. The encode overloads all
 * end in one four-argument method that calls the VisitObject callbacks field by field.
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
 *  请求地址: /api/iotca/business/audioUpgrade 中的 请求消息体
 *  <ul>
 *  <li>1. 请求URL: /api/iotca/business/audioUpgrade
 *  <li>2. 输入参数
 *  <li>    @param fileType -
 *  <li>    @param fileName -
 *  <li>    @param deviceIds -
 *  <li>3. 输出响应 直接在 当前类 的 createResponseBody 方法中额外指定
 *  </ul>
 */
public class PostAudioUpgrade extends AbstractWebAPIBody
{
    /**
     * These constants identify the body to its context; mapping_ is the path key that createBody
     * switches on and the value passed when asking the context for a response body.
     */
    public static final String appName_ = "iotca";
    public static final String appId_ = "44";
    public static final String mapping_ = "/api/iotca/business/audioUpgrade";
    
    private static final long serialVersionUID = 1L;

    private String fileType;
    private String fileName;
    private String deviceIds;

    public PostAudioUpgrade()
    {
        
    }
    
    /**
     * 使用客户端提交的参数来构造对象
     * @param visitorSource 访问参数来源
     * @param secureKeys 安全公钥私钥对信息或包含公钥私钥对信息的WebAPI类
     */
    public PostAudioUpgrade(VisitSource visitorSource, Map<String, SecureKey> secureKeys)
    {
        final String sign = visitorSource.getValue("sign");
        isEmpty(sign);

        this.fileType = visitorSource.getValue("fileType");
        this.fileName = visitorSource.getValue("fileName");
        this.deviceIds = visitorSource.getValue("deviceIds");
        // Passes the key stored under "authorizeKey" to the inherited accessTokenIsValid; Map.get
        // gives null when no such key was supplied, and a null secureKeys map throws
        // NullPointerException here.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody always returns true in this class, so this guard never throws here; the
        // reply comes from the attached context for the same mapping_.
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
        // Uses outFlag 1 and outIndex 1 for a top-level object, with the context's full key map.
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) 
    {
        // The single key is wrapped in a fresh map under its own name, so the four-argument encode
        // sees only that key, while the visitor object still comes from the context's visit pair.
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

    /**
     * Emits the object begin, then for each field a begin, value and end callback with (1,
     * position, 3). Here 3 is the field count and position runs 1 to 3 in declaration order,
     * followed by the object end, with the pieces joined in call order. Adding a field means
     * changing every count to 4 and giving it the next position.
     */
    public String encode(int outFlag, int outIndex, VisitObject jsonObject, Map<String, SecureKey> secureKeys) 
    {
        final String fileType = this.fileType;
        final String fileName = this.fileName;
        final String deviceIds = this.deviceIds;
        StringBuffer sb = new StringBuffer();

        return sb.append(jsonObject.onObjectBegin(outFlag, outIndex, "PostAudioUpgrade", this))
            .append(jsonObject.onFieldBegin(1, 1, 3, "fileType", this))
            .append(jsonObject.onFieldValue(1, 1, 3, fileType, this))
            .append(jsonObject.onFieldEnd(1, 1, 3, "fileType", this))
            .append(jsonObject.onFieldBegin(1, 2, 3, "fileName", this))
            .append(jsonObject.onFieldValue(1, 2, 3, fileName, this))
            .append(jsonObject.onFieldEnd(1, 2, 3, "fileName", this))
            .append(jsonObject.onFieldBegin(1, 3, 3, "deviceIds", this))
            .append(jsonObject.onFieldValue(1, 3, 3, deviceIds, this))
            .append(jsonObject.onFieldEnd(1, 3, 3, "deviceIds", this))
            .append(jsonObject.onObjectEnd(outFlag, outIndex, "PostAudioUpgrade", this))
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

    public String getFileType() 
    {
       return this.fileType;
    }

    public String getFileName() 
    {
       return this.fileName;
    }

    public String getDeviceIds() 
    {
       return this.deviceIds;
    }

    public void setFileType(String fileType) 
    {
       this.fileType = fileType;
    }

    public void setFileName(String fileName) 
    {
       this.fileName = fileName;
    }

    public void setDeviceIds(String deviceIds) 
    {
       this.deviceIds = deviceIds;
    }

    @Override
    public String toString()
    {
       // Each field is formatted with %s, so a null field prints as null, e.g.
       // {fileType:null,fileName:a.mp3,deviceIds:null}.
       final String fileType = this.fileType;
       final String fileName = this.fileName;
       final String deviceIds = this.deviceIds;
       return String.format("{fileType:%s,fileName:%s,deviceIds:%s}", fileType,fileName,deviceIds);
    }

}
