/*
 * Holds the reply for the iotForwardConfig mapping. It has four text fields: cityCode and tag,
 * followed by retcode and retmsg. It is filled from setters or by reading each field by name from
 * a VisitSource. It is serialised by handing the fields in that order to a VisitObject. Shorter
 * encode overloads supply the context's visitor or keys, or wrap a single key, and then call the
 * four-argument encode. None of the four fields is encrypted or decrypted.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetForwardConfig  extends AbstractWebAPIBody
{

	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	public static final String mapping_ = "/api/iotca/business/iotForwardConfig";

	private static final long serialVersionUID = 1L;

	private String cityCode;
	private String tag;
	private String retcode;
	private String retmsg;

	public RetForwardConfig()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// Since isRequestBody always returns false here, this throws before context is used.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getCityCode()
	{
		return cityCode;
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public String getTag()
	{
		return tag;
	}

	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String toString()
	{
		// Field order matches encode, so cityCode and tag come before retcode and retmsg. Unset
		// fields print as null.
		return String.format("{cityCode:%s,tag:%s,retcode:%s,retmsg:%s}", cityCode,tag,retcode,retmsg);
	}

	/**
	 * Each field is read by name, and secure_keys is not read, so values are stored as the source
	 * returns them.
	 */
	public RetForwardConfig(VisitSource source, Map<String, SecureKey> secure_keys)
	{
		isEmpty(source.getValue("sign")); 
		this.cityCode = source.getValue("cityCode");
		this.tag = source.getValue("tag");
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	public <T extends WebAPIBody> T createResponseBody(String id)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, id);
	}

	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is placed in a new map under its getName(), which replaces the context key
	 * map for this call.
	 */
	public String encode(SecureKey secure_key)
	{
		Map<String, SecureKey> secure_keys = new HashMap<String, SecureKey>();
		secure_keys.put(secure_key.getName(), secure_key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secure_keys);
	}

	public String encode(VisitObject visitor, SecureKey secure_key)
	{
		Map<String, SecureKey> secure_keys = new HashMap<String, SecureKey>();
		secure_keys.put(secure_key.getName(), secure_key);
		return encode(1, 1, visitor, secure_keys);
	}

	/**
	 * The result is the concatenated visitor output: object begin, then begin/value/end for
	 * cityCode, tag, retcode and retmsg, then object end. Field calls pass position and the total
	 * of 4, e.g. tag is (1, 2, 4) and retmsg is (1, 4, 4). Adding a field means changing that
	 * total in every call.
	 */
	public String encode(int objectLayer, int layerOrderId, VisitObject visitor, Map<String, SecureKey> secure_keys)
	{
		String cityCode = this.cityCode;
		String tag = this.tag;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer __result = new StringBuffer();
		__result.append(visitor.onObjectBegin(objectLayer, layerOrderId, "RetForwardConfig", this));
		__result.append(visitor.onFieldBegin(1, 1, 4, "cityCode", this));
		__result.append(visitor.onFieldValue(1, 1, 4, cityCode, this));
		__result.append(visitor.onFieldEnd(1, 1, 4, "cityCode", this));
		__result.append(visitor.onFieldBegin(1, 2, 4, "tag", this));
		__result.append(visitor.onFieldValue(1, 2, 4, tag, this));
		__result.append(visitor.onFieldEnd(1, 2, 4, "tag", this));
		__result.append(visitor.onFieldBegin(1, 3, 4, "retcode", this));
		__result.append(visitor.onFieldValue(1, 3, 4, retcode, this));
		__result.append(visitor.onFieldEnd(1, 3, 4, "retcode", this));
		__result.append(visitor.onFieldBegin(1, 4, 4, "retmsg", this));
		__result.append(visitor.onFieldValue(1, 4, 4, retmsg, this));
		__result.append(visitor.onFieldEnd(1, 4, 4, "retmsg", this));
		__result.append(visitor.onObjectEnd(objectLayer, layerOrderId, "RetForwardConfig", this));
		return __result.toString();
	}

	/**
	 * Returns a fixed mode value of 3, the same value the other reply classes return.
	 */
	public int getServerMode()
	{
		return 3;
	}

	public String appId()
	{
		return this.appId_;
	}

	public String appName()
	{
		return this.appName_;
	}

	public boolean isRequestBody()
	{
		return false;
	}

	public String mapping()
	{
		return mapping_;
	}

}
