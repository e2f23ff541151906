/*
 * Carries a three-field lock command request (device id, command type and extra command) for the
 * /api/iotca/business/cmdLock mapping, and converts it to and from wire form. Incoming requests go
 * through the VisitSource constructor, which looks up the "sign" value, fills the fields and then
 * checks the access token against the "authorizeKey" secure key. Each encode overload ends in the
 * four-argument encode, which walks the fields in a fixed order through a visitor's begin, value
 * and end callbacks. The inherited context builds the matching response body under the same
 * mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCmdLock extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**应用标识**/
    public static final String appId_="44";

    /**应用名称**/
    public static final String appName_="iotca";

    /**请求映射路径**/
    public static final String mapping_="/api/iotca/business/cmdLock";

    /**
     * All three values are kept as the raw strings read from the request source or set by callers,
     * and nothing here parses or checks them.
     */
    private String deviceId;	/*设备id*/
    private String cmdType;	/*锁命令类型*/
    private String extraCmd;	/*扩展指令*/

    public PostCmdLock()
    {
    }

    /**
     * Returns whatever the inherited context builds for mapping_. The RuntimeException path runs
     * only when isRequestBody() answers false, and this class returns true.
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
    * Reads the visitor and the full secure-key map from the inherited context at call time, so
    * that context must already be in place.
    */
   public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getCmdType()
    {
        return cmdType;
    }
    public String getDeviceId()
    {
        return deviceId;
    }
    public String getExtraCmd()
    {
        return extraCmd;
    }
    public void setCmdType(String cmdType)
    {
        this.cmdType = cmdType;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }
    public void setExtraCmd(String extraCmd)
    {
        this.extraCmd = extraCmd;
    }

    /**获取应用名称*/
    public String appName()
    {
        return appName_;
    }
    public String toString()
    {
        // A null field prints as the text null. For example, deviceId "D1" with nothing else set
        // gives {deviceId:D1,cmdType:null,extraCmd:null}.
        return String.format("{deviceId:%s,cmdType:%s,extraCmd:%s}",deviceId,cmdType,extraCmd);
    }

        /**从请求源读取属性并校验访问令牌**/
    public PostCmdLock(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
        // The sign lookup comes first and the token check runs only after all three fields are
        // read. If secureKeys has no "authorizeKey" entry, accessTokenIsValid receives null.
        isEmpty(vs.getValue("sign"));
        this.deviceId = vs.getValue("deviceId");
        this.cmdType = vs.getValue("cmdType");
        this.extraCmd = vs.getValue("extraCmd");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public int getServerMode(){return 3;}

    public String mapping(){return mapping_;}

    public String appId(){return appId_;}

    /**
     * Answering true lets both createResponseBody guards pass.
     */
    public boolean isRequestBody(){return true;}

    /**创建请求包对应的返回包**/
    public <T extends WebAPIBody> T createResponseBody(final String mapping)
    {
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
        // Wraps the single key in a fresh one-entry map keyed by key.getName(), and that map
        // replaces the context's whole key map for this call. A null key fails here at getName().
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
        // Each field is read once into a local, so every callback below sees the same value.
        final String deviceId = this.deviceId;
        final String cmdType = this.cmdType;
        final String extraCmd = this.extraCmd;
        StringBuffer sb = new StringBuffer();
        //==============对象encode field1开始============================
        sb.append(gent.onObjectBegin(org, index, "PostCmdLock", this));
        // Each field call gets a fixed 1, its position and the field count 3, so cmdType is
        // reported as (1, 2, 3). The object-level calls take the caller's org and index instead.
        // The strings the visitor returns are appended in call order: object begin, three
        // begin/value/end triples, then object end.
        sb.append(gent.onFieldBegin(1, 1, 3, "deviceId", this));
        sb.append(gent.onFieldValue(1, 1, 3, deviceId, this));
        sb.append(gent.onFieldEnd(1, 1, 3, "deviceId", this));
        //==============对象encode filed1结束===============
        //==============对象encode field2开始============================
        sb.append(gent.onFieldBegin(1, 2, 3, "cmdType", this));
        sb.append(gent.onFieldValue(1, 2, 3, cmdType, this));
        sb.append(gent.onFieldEnd(1, 2, 3, "cmdType", this));
        //==============对象encode filed2结束===============
        //==============对象encode field3开始============================
        sb.append(gent.onFieldBegin(1, 3, 3, "extraCmd", this));
        sb.append(gent.onFieldValue(1, 3, 3, extraCmd, this));
        sb.append(gent.onFieldEnd(1, 3, 3, "extraCmd", this));
        //==============对象encode filed3结束===============
        sb.append(gent.onObjectEnd(org, index, "PostCmdLock",this));
        return sb.toString();
    }

}
