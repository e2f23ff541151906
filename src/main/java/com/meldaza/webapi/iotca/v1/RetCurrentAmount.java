/*
 * Holds the three-field reply (retcode, retmsg, datacount) for the currentAmount mapping. Values
 * come from setters or are read by name from a VisitSource. Encoding walks the fields in
 * declaration order through a VisitObject. Overloads without a visitor or keys take them from the
 * inherited context before delegating to the four-argument encode. datacount is kept as a String
 * like the other fields, so no numeric parsing happens here.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCurrentAmount extends AbstractWebAPIBody
{

	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	public static final String mapping_ = "/api/iotca/business/currentAmount";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String datacount;

	public RetCurrentAmount()
	{
	}

	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false in this class, so this always throws before the context
		// call.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String getDatacount()
	{
		return datacount;
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public void setDatacount(String datacount)
	{
		this.datacount = datacount;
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
		// Fields print in encode order, and any null prints as null, e.g.
		// {retcode:0,retmsg:ok,datacount:null}.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s}", retcode, retmsg, datacount);
	}

	/**
	 * Reads all three values by name without applying secure_keys, so datacount stays whatever
	 * text the source returns.
	 */
	public RetCurrentAmount(VisitSource source, Map<String, SecureKey> secure_keys)
	{
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.datacount = source.getValue("datacount");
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
	 * The key goes into a fresh map under its getName(), which takes the place of the context keys
	 * for this call.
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
	 * Concatenates the visitor output in order: object begin, begin/value/end for retcode, retmsg
	 * and datacount, then object end. Each field call gives its 1-based position and the total of
	 * 3, so datacount is (1, 3, 3). The key map does not alter any of the three values.
	 */
	public String encode(int objectLayer, int layerOrderId, VisitObject visitor, Map<String, SecureKey> secure_keys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer __result = new StringBuffer();
		__result.append(visitor.onObjectBegin(objectLayer, layerOrderId, "RetCurrentAmount", this));
		__result.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		__result.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		__result.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		__result.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		__result.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		__result.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		__result.append(visitor.onFieldBegin(1, 3, 3, "datacount", this));
		__result.append(visitor.onFieldValue(1, 3, 3, datacount, this));
		__result.append(visitor.onFieldEnd(1, 3, 3, "datacount", this));
		__result.append(visitor.onObjectEnd(objectLayer, layerOrderId, "RetCurrentAmount", this)); 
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
