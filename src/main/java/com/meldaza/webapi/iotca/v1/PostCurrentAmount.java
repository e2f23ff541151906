/*
 * Carries a single-field request, a device id, for the /api/iotca/business/currentAmount mapping.
 * The VisitSource constructor reads "sign", then deviceId, and then checks the access token with
 * the "authorizeKey" key. All encode overloads end in the four-argument encode, which wraps the
 * one field in the object begin and end callbacks of the chosen visitor.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCurrentAmount extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**应用标识**/
    public static final String appId_="44";

    /**应用名称**/
    public static final String appName_="iotca";

    /**请求映射路径**/
    public static final String mapping_="/api/iotca/business/currentAmount";

    /**
     * This is the only request field, kept as the raw string from the source or a setter.
     */
    private String deviceId;	/*设备id*/

    public PostCurrentAmount()
    {
    }

    /**
     * The context builds the response for mapping_. The exception is reached only when
     * isRequestBody() is false.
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
    * The visitor and the key map both come from the context at call time.
    */
   public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getDeviceId()
    {
        return deviceId;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    /**获取应用名称*/
    public String appName()
    {
        return appName_;
    }
    public String toString()
    {
        // With deviceId unset this prints {deviceId:null}.
        return String.format("{deviceId:%s}",deviceId);
    }

        /**从请求源读取属性并校验访问令牌**/
    public PostCurrentAmount(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
        // deviceId is read before the token check. If secureKeys lacks "authorizeKey",
        // accessTokenIsValid gets null.
        isEmpty(vs.getValue("sign"));
        this.deviceId = vs.getValue("deviceId");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public int getServerMode(){return 3;}

    public String mapping(){return mapping_;}

    public String appId(){return appId_;}

    public boolean isRequestBody(){return true;}

    /**创建请求包对应的返回包**/
    public <T extends WebAPIBody> T createResponseBody(final String mapping)
    {
        // Passes the caller's mapping to the context together with mapping_.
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
        // The single key goes into a new map under its own name, standing in for the context's key
        // map. A null key fails at getName().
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
        final String deviceId = this.deviceId;
        StringBuffer sb = new StringBuffer();
        //==============对象encode field1开始============================
        sb.append(gent.onObjectBegin(org, index, "PostCurrentAmount", this));
        // With one field, the position and total are both 1, giving (1, 1, 1). The output is
        // object begin, the field's begin, value and end, then object end, joined in that order.
        sb.append(gent.onFieldBegin(1, 1, 1, "deviceId", this));
        sb.append(gent.onFieldValue(1, 1, 1, deviceId, this));
        sb.append(gent.onFieldEnd(1, 1, 1, "deviceId", this));
        //==============对象encode filed1结束===============
        sb.append(gent.onObjectEnd(org, index, "PostCurrentAmount",this));
        return sb.toString();
    }

}
