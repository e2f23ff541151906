/*
 * Holds the reply for the supErrorRestore mapping, with retcode, retmsg and a result field. Only
 * result passes through a key: when the map holds an entry named "AES", it is decrypted on read
 * and encrypted on write. Reading goes from a VisitSource through the constructor. Writing goes
 * through the four-argument encode, which the other overloads call with context defaults or a
 * single key.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorRestore extends AbstractWebAPIBody
{

	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	public static final String mapping_ = "/api/iotca/business/supErrorRestore";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String result;

	public RetErrorRestore()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false here, so this throws on every call.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getResult()
	{
		return result;
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public void setResult(String result)
	{
		this.result = result;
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
		// Shows result as stored in the object, that is after any decryption and before any
		// encryption.
		return String.format("{retcode:%s,retmsg:%s,result:%s}", retcode, retmsg, result);
	}

	/**
	 * secure_keys must be non-null here because get is called on it directly, and a null map
	 * throws NullPointerException.
	 */
	public RetErrorRestore(VisitSource source, Map<String, SecureKey> secure_keys)
	{
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		{
			String __value = source.getValue("result");
			// The lookup is by the literal name "AES". With such an entry the raw value is
			// decrypted, and without one it is stored as received.
			this.result = secure_keys.get("AES") != null ? secure_keys.get("AES").decrypt(__value) : __value;
		}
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
	 * Puts the key in a new map under its getName(). result is encrypted only if that name is
	 * exactly "AES", so any other name writes result in plain form.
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

	public String encode(int objectLayer, int layerOrderId, VisitObject visitor, Map<String, SecureKey> secure_keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// Encryption happens on a local copy, so this.result keeps its plain value after encode.
		// retcode and retmsg are never keyed.
		String result = secure_keys.get("AES") == null ? this.result : secure_keys.get("AES").encrypt(this.result);
		StringBuffer __result = new StringBuffer();
		// Visitor output follows the order object begin, then begin/value/end for retcode, retmsg
		// and result, then object end. Field arguments are position and total, so result is (1, 3,
		// 3).
		__result.append(visitor.onObjectBegin(objectLayer, layerOrderId, "RetErrorRestore", this));
		__result.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		__result.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		__result.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		__result.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		__result.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		__result.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		__result.append(visitor.onFieldBegin(1, 3, 3, "result", this));
		__result.append(visitor.onFieldValue(1, 3, 3, result, this));
		__result.append(visitor.onFieldEnd(1, 3, 3, "result", this));
		__result.append(visitor.onObjectEnd(objectLayer, layerOrderId, "RetErrorRestore", this)); 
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
