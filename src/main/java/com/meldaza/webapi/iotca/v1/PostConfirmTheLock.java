/*
 * Holds a two-field request, a city code and a device id, for the
 * /api/iotca/business/confirmTheLock mapping. The VisitSource constructor reads "sign", then
 * cityCode and deviceId, and finally checks the access token with the "authorizeKey" entry of the
 * key map. Every encode overload ends in the four-argument encode. That method emits the object
 * begin, one begin/value/end triple per field and the object end through the given visitor.
 * Response bodies are built by the inherited context for the same mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostConfirmTheLock extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**应用标识**/
    public static final String appId_="44";

    /**应用名称**/
    public static final String appName_="iotca";

    /**请求映射路径**/
    public static final String mapping_="/api/iotca/business/confirmTheLock";

    /**
     * Both values stay as the unparsed strings from the request source or a setter.
     */
    private String cityCode;	/*所在城市代码*/
    private String deviceId;	/*设备id*/

    public PostConfirmTheLock()
    {
    }

    /**
     * Delegates to the inherited context with mapping_. The exception branch runs only if
     * isRequestBody() is false, which this class does not return.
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
    * Takes both the visitor and the key map from the context at call time.
    */
   public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getCityCode()
    {
        return cityCode;
    }
    public String getDeviceId()
    {
        return deviceId;
    }
    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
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
        // A null field prints as null. For example, only cityCode "010" set yields
        // {cityCode:010,deviceId:null}.
        return String.format("{cityCode:%s,deviceId:%s}",cityCode,deviceId);
    }

        /**从请求源读取属性并校验访问令牌**/
    public PostConfirmTheLock(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
        // The field reads sit between the sign lookup and the token check. If secureKeys has no
        // "authorizeKey" entry, accessTokenIsValid receives null.
        isEmpty(vs.getValue("sign"));
        this.cityCode = vs.getValue("cityCode");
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
        // Passes the caller's mapping on to the context together with this request's mapping_.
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
        // A one-entry map keyed by the key's own name replaces the context's key map for this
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
        final String cityCode = this.cityCode;
        final String deviceId = this.deviceId;
        StringBuffer sb = new StringBuffer();
        //==============对象encode field1开始============================
        sb.append(gent.onObjectBegin(org, index, "PostConfirmTheLock", this));
        // Field calls pass 1, the field's position and the total 2, so deviceId goes out as (1, 2,
        // 2). Only the object begin and end calls carry the caller's org and index.
        sb.append(gent.onFieldBegin(1, 1, 2, "cityCode", this));
        sb.append(gent.onFieldValue(1, 1, 2, cityCode, this));
        sb.append(gent.onFieldEnd(1, 1, 2, "cityCode", this));
        //==============对象encode filed1结束===============
        //==============对象encode field2开始============================
        sb.append(gent.onFieldBegin(1, 2, 2, "deviceId", this));
        sb.append(gent.onFieldValue(1, 2, 2, deviceId, this));
        sb.append(gent.onFieldEnd(1, 2, 2, "deviceId", this));
        //==============对象encode filed2结束===============
        sb.append(gent.onObjectEnd(org, index, "PostConfirmTheLock",this));
        return sb.toString();
    }

}
