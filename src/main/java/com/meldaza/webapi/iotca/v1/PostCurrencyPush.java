/*
 * Represents a push request carrying a device id and push content for the
 * /api/iotca/business/currencyPush mapping. The VisitSource constructor reads "sign", takes both
 * fields from the source and then checks the access token with the "authorizeKey" key. Each encode
 * overload narrows to the four-argument encode. That method sends the two fields in order through
 * a visitor's begin, value and end callbacks and concatenates the results. Response bodies come
 * from the inherited context under the same mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCurrencyPush extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**应用标识**/
    public static final String appId_="44";

    /**应用名称**/
    public static final String appName_="iotca";

    /**请求映射路径**/
    public static final String mapping_="/api/iotca/business/currencyPush";

    private String deviceId;	/*设备id*/
    /**
     * The content is held as an opaque string, and nothing here limits its length or checks its
     * format.
     */
    private String pushContent;	/*推送内容*/

    public PostCurrencyPush()
    {
    }

    /**
     * The context builds the response for mapping_. The throw branch runs only if isRequestBody()
     * is false, which this class does not return.
     */
    public <T extends WebAPIBody> T createResponseBody()
    {
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping_);
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }


   /**
    * Uses the context's visitor and its whole key map, both read at call time.
    */
   public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getDeviceId()
    {
        return deviceId;
    }
    public String getPushContent()
    {
        return pushContent;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
    public void setPushContent(String pushContent)
    {
        this.pushContent = pushContent;
    }

    /**获取应用名称*/
    public String appName()
    {
        return appName_;
    }
    public String toString()
    {
        // Null fields print as null, and the content is printed in full. For example, deviceId
        // "D9" with no content gives {deviceId:D9,pushContent:null}.
        return String.format("{deviceId:%s,pushContent:%s}",deviceId,pushContent);
    }

        /**从请求源读取属性并校验访问令牌**/
    public PostCurrencyPush(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
        // Both fields are read before the token check. A missing "authorizeKey" entry leaves
        // accessTokenIsValid with null.
        isEmpty(vs.getValue("sign"));
        this.deviceId = vs.getValue("deviceId");
        this.pushContent = vs.getValue("pushContent");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public int getServerMode(){return 3;}

    public String mapping(){return mapping_;}

    public String appId(){return appId_;}

    public boolean isRequestBody(){return true;}

    /**创建请求包对应的返回包**/
    public <T extends WebAPIBody> T createResponseBody(final String mapping)
    {
        // Hands the caller's mapping to the context together with mapping_.
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping_, mapping);
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /*使用指定的visitobject序列化此对象*/
    public String encode(final VisitObject gent)
    {
        return this.encode(1, 1, gent, context.getSecureKeys());
    }

    /*使用key对应的securekey来序列化此对象*/
    public String encode(final SecureKey key)
    {
        // A fresh one-entry map keyed by key.getName() replaces the context's key map for this
        // call. A null key fails at getName().
        Map<String, SecureKey> map_SecureKey = new HashMap<String, SecureKey>();
        map_SecureKey.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), map_SecureKey);
    }

    /*使用visitobject，securekey序列化此对象*/
    public String encode(final VisitObject gent, final SecureKey key)
    {
        Map<String, SecureKey> map_SecureKey = new HashMap<String, SecureKey>();
        map_SecureKey.put(key.getName(), key);
        return this.encode(1, 1, gent, map_SecureKey);
    }

    /*使用指定的visitobject,多个securekey来序列化对象*/
    public String encode(int org,int index,final VisitObject gent,final Map<String, SecureKey> secureKeys)
    {
        // Each field is read once into a local, so all callbacks use the same value.
        final String deviceId = this.deviceId;
        final String pushContent = this.pushContent;
        StringBuffer sb = new StringBuffer();
        //==============对象encode field1开始============================
        sb.append(gent.onObjectBegin(org, index, "PostCurrencyPush", this));
        // Field callbacks pass 1, the field's position and the total 2, so pushContent goes out as
        // (1, 2, 2). The object begin and end calls carry the caller's org and index.
        sb.append(gent.onFieldBegin(1, 1, 2, "deviceId", this));
        sb.append(gent.onFieldValue(1, 1, 2, deviceId, this));
        sb.append(gent.onFieldEnd(1, 1, 2, "deviceId", this));
        //==============对象encode filed1结束===============
        //==============对象encode field2开始============================
        sb.append(gent.onFieldBegin(1, 2, 2, "pushContent", this));
        sb.append(gent.onFieldValue(1, 2, 2, pushContent, this));
        sb.append(gent.onFieldEnd(1, 2, 2, "pushContent", this));
        //==============对象encode filed2结束===============
        sb.append(gent.onObjectEnd(org, index, "PostCurrencyPush",this));
        return sb.toString();
    }

}
