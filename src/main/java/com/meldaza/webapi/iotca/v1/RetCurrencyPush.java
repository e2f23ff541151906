/*
 * Holds the retcode/retmsg reply for the currencyPush mapping, filled through setters or read by
 * name from a VisitSource. It is serialised by feeding each field to a VisitObject. The shorter
 * encode overloads supply the visitor and keys from the inherited context when they are not passed
 * in, then delegate to the four-argument encode. The accessors return the class's static app id,
 * app name and mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCurrencyPush extends AbstractWebAPIBody
{

	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	public static final String mapping_ = "/api/iotca/business/currencyPush";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetCurrencyPush()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody below always returns false, this throws on every call.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String toString()
	{
		// Unset fields appear as the text null in the formatted string.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Copies retcode and retmsg straight from the source by name, and no key is applied to either
	 * value.
	 */
	public RetCurrencyPush(VisitSource source, Map<String, SecureKey> secure_keys)
	{
		isEmpty(source.getValue("sign"));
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
	 * Wraps the single key in a new map under its getName(), so the context's own keys are not
	 * used for this call.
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
	 * Appends the visitor output in a fixed order: object begin, then retcode and retmsg each as
	 * begin/value/end, then object end. The second and third field arguments are position and
	 * total, e.g. retcode is (1, 1, 2). objectLayer and layerOrderId reach only the object begin
	 * and end calls.
	 */
	public String encode(int objectLayer, int layerOrderId, VisitObject visitor, Map<String, SecureKey> secure_keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer __result = new StringBuffer();
		__result.append(visitor.onObjectBegin(objectLayer, layerOrderId, "RetCurrencyPush", this));
		__result.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		__result.append(visitor.onFieldValue(1, 1, 2, retcode, this));
		__result.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		__result.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		__result.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
		__result.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		__result.append(visitor.onObjectEnd(objectLayer, layerOrderId, "RetCurrencyPush", this)); 
		return __result.toString();
	}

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
