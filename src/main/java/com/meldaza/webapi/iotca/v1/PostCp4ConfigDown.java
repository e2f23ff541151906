/*
 * Models a four-field configuration request for /api/iotca/business/cp4ConfigDown: a device id
 * list, a scan count, an unlock flag and a signal strength, all held as strings. The VisitSource
 * constructor parses an incoming request: the "sign" value goes to isEmpty, the four fields are
 * read, and the access token is checked against the "authorizeKey" key. Serialising runs through
 * any encode overload, and each ends in the four-argument encode. That method drives a VisitObject
 * over the fields in declaration order and joins the strings it returns. The inherited context
 * supplies the default visitor, the key map and the response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCp4ConfigDown extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**应用标识**/
    public static final String appId_="44";

    /**应用名称**/
    public static final String appName_="iotca";

    /**请求映射路径**/
    public static final String mapping_="/api/iotca/business/cp4ConfigDown";

    /**
     * No field is converted to a number, list or boolean here. deviceIds, scanCount, isUnlock and
     * rssi are passed on exactly as they were read or set.
     */
    private String deviceIds;	/*设备id列表*/
    private String scanCount;	/*扫设备数量*/
    private String isUnlock;	/*是否需要开锁*/
    private String rssi;	/*信号强度*/

    public PostCp4ConfigDown()
    {
    }

    /**
     * Builds the response through the context for mapping_. The exception is thrown only when
     * isRequestBody() is false, and this class returns true.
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
    * Reads the context at call time for both the visitor and the full key map.
    */
   public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getDeviceIds()
    {
        return deviceIds;
    }
    public String getIsUnlock()
    {
        return isUnlock;
    }
    public String getRssi()
    {
        return rssi;
    }
    public String getScanCount()
    {
        return scanCount;
    }
    public void setDeviceIds(String deviceIds)
    {
        this.deviceIds = deviceIds;
    }
    public void setIsUnlock(String isUnlock)
    {
        this.isUnlock = isUnlock;
    }
    public void setRssi(String rssi)
    {
        this.rssi = rssi;
    }
    public void setScanCount(String scanCount)
    {
        this.scanCount = scanCount;
    }

    /**获取应用名称*/
    public String appName()
    {
        return appName_;
    }
    public String toString()
    {
        // Fields print in the same order encode emits them, and null ones print as null. For
        // example, deviceIds "a,b" and rssi "-70" alone give
        // {deviceIds:a,b,scanCount:null,isUnlock:null,rssi:-70}. A comma inside deviceIds is
        // printed unescaped.
        return String.format("{deviceIds:%s,scanCount:%s,isUnlock:%s,rssi:%s}",deviceIds,scanCount,isUnlock,rssi);
    }

        /**从请求源读取属性并校验访问令牌**/
    public PostCp4ConfigDown(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
        // The four field reads come before the token check. A key map without "authorizeKey" makes
        // accessTokenIsValid receive null.
        isEmpty(vs.getValue("sign"));
        this.deviceIds = vs.getValue("deviceIds");
        this.scanCount = vs.getValue("scanCount");
        this.isUnlock = vs.getValue("isUnlock");
        this.rssi = vs.getValue("rssi");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public int getServerMode(){return 3;}

    public String mapping(){return mapping_;}

    public String appId(){return appId_;}

    public boolean isRequestBody(){return true;}

    /**创建请求包对应的返回包**/
    public <T extends WebAPIBody> T createResponseBody(final String mapping)
    {
        // Adds the caller's mapping to the context call next to mapping_.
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
        // Puts the one key into a new map under key.getName(), which replaces the context's key
        // map for this call. A null key throws NullPointerException at getName().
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
        // Each field is read exactly once into a local, so every callback sees one consistent
        // value.
        final String deviceIds = this.deviceIds;
        final String scanCount = this.scanCount;
        final String isUnlock = this.isUnlock;
        final String rssi = this.rssi;
        StringBuffer sb = new StringBuffer();
        //==============对象encode field1开始============================
        sb.append(gent.onObjectBegin(org, index, "PostCp4ConfigDown", this));
        // Field callbacks get 1, the field's position and the total 4: deviceIds is (1, 1, 4),
        // scanCount (1, 2, 4), isUnlock (1, 3, 4) and rssi (1, 4, 4). Adding or removing a field
        // means renumbering every position and total here.
        sb.append(gent.onFieldBegin(1, 1, 4, "deviceIds", this));
        sb.append(gent.onFieldValue(1, 1, 4, deviceIds, this));
        sb.append(gent.onFieldEnd(1, 1, 4, "deviceIds", this));
        //==============对象encode filed1结束===============
        //==============对象encode field2开始============================
        sb.append(gent.onFieldBegin(1, 2, 4, "scanCount", this));
        sb.append(gent.onFieldValue(1, 2, 4, scanCount, this));
        sb.append(gent.onFieldEnd(1, 2, 4, "scanCount", this));
        //==============对象encode filed2结束===============
        //==============对象encode field3开始============================
        sb.append(gent.onFieldBegin(1, 3, 4, "isUnlock", this));
        sb.append(gent.onFieldValue(1, 3, 4, isUnlock, this));
        sb.append(gent.onFieldEnd(1, 3, 4, "isUnlock", this));
        //==============对象encode filed3结束===============
        //==============对象encode field4开始============================
        sb.append(gent.onFieldBegin(1, 4, 4, "rssi", this));
        sb.append(gent.onFieldValue(1, 4, 4, rssi, this));
        sb.append(gent.onFieldEnd(1, 4, 4, "rssi", this));
        //==============对象encode filed4结束===============
        sb.append(gent.onObjectEnd(org, index, "PostCp4ConfigDown",this));
        return sb.toString();
    }

}
