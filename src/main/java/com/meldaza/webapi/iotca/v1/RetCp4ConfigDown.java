/*
 * Holds the retcode/retmsg reply for the cp4ConfigDown mapping. It is either built empty and
 * filled through setters, or read by field name from a VisitSource. It is written back out as text
 * by passing each field to a VisitObject. Every encode overload ends in the four-argument encode,
 * and any visitor or key map not supplied is taken from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCp4ConfigDown extends AbstractWebAPIBody
{

	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	public static final String mapping_ = "/api/iotca/business/cp4ConfigDown";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetCp4ConfigDown()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is hard-wired to false in this class, so this check throws every time and
		// context.createResponseBody is never reached.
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

	/**
	 * String.format prints an unset field as null, e.g. {retcode:0,retmsg:null}.
	 */
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * Reads retcode and retmsg by name. secure_keys is not read, so both values are stored exactly
	 * as the source returns them.
	 */
	public RetCp4ConfigDown(VisitSource source, Map<String, SecureKey> secure_keys)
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
	 * The one-entry map is keyed by the key's getName() and replaces the context's key map for
	 * this call rather than adding to it.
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
	 * The result is the visitor's strings concatenated in call order: object begin, then begin,
	 * value and end for each field, then object end. Field calls pass the 1-based position and the
	 * field count, so retmsg is (1, 2, 2). Neither value depends on secure_keys.
	 */
	public String encode(int objectLayer, int layerOrderId, VisitObject visitor, Map<String, SecureKey> secure_keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer __result = new StringBuffer();
		__result.append(visitor.onObjectBegin(objectLayer, layerOrderId, "RetCp4ConfigDown", this));
		__result.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		__result.append(visitor.onFieldValue(1, 1, 2, retcode, this));
		__result.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		__result.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		__result.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
		__result.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		__result.append(visitor.onObjectEnd(objectLayer, layerOrderId, "RetCp4ConfigDown", this)); 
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
