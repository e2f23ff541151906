/*
 * Holds the two-field reply (retcode and retmsg) to the bizom app-module insert path and converts
 * it to and from the shared visitor format. Decoding goes through the VisitSource constructor,
 * which reads each field by key. Every encode overload ends in the four-argument encode, which has
 * one VisitObject emit object and field markers in a fixed order and joins the returned text.
 * Because isRequestBody is fixed at false, both createResponseBody methods throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * App模块信息记录
 * @Name RetInsertAppModuleInfo
 */
public class RetInsertAppModuleInfo extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/app/module/insertAppModuleInfo";

	@Override
	public int getServerMode()
	{
		return 3;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns false in this class, so this branch is never taken and each
		// call ends in the RuntimeException below.
		if( isRequestBody() )
			return (T) context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if( isRequestBody() )
			return (T) context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String encode(VisitObject visitObj)
	{
		// The key map comes from the context, and the object is placed as item 1 of 1 since it
		// stands alone.
		return this.encode(1, 1, visitObj, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// A single key is wrapped in a new one-entry map under its own name, so the context's key
		// map is not consulted for this call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObj, secureKeys);
	}

	@Override
	public String encode()
	{
		// Both the visitor and the keys come from the context here, so the context must already
		// hold a visit pair before this is called.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * The output is the concatenation, in call order, of object begin, then begin, value and end
	 * for each field with its position out of 2 (retmsg is position 2 of 2), then object end.
	 * nsIndex and nsSize go only to the object markers.
	 */
	public String encode(int nsIndex, int nsSize, VisitObject visitObj, Map<String, SecureKey> secureKeys)
	{
		String name = "RetInsertAppModuleInfo";//this is the class name of RetInsertAppModuleInfo

			{
				String val1 = this.retcode;
				String val2 = this.retmsg;
				StringBuffer buffer = new StringBuffer();
				buffer.append(visitObj.onObjectBegin(nsIndex, nsSize, name, this));

				buffer.append(visitObj.onFieldBegin(1, 1, 2, "retcode", this));
				buffer.append(visitObj.onFieldValue(1, 1, 2, val1, this));
				buffer.append(visitObj.onFieldEnd(1, 1, 2, "retcode", this));

				buffer.append(visitObj.onFieldBegin(1, 2, 2, "retmsg", this));
				buffer.append(visitObj.onFieldValue(1, 2, 2, val2, this));
				buffer.append(visitObj.onFieldEnd(1, 2, 2, "retmsg", this));

				buffer.append(visitObj.onObjectEnd(nsIndex, nsSize, name, this));

				return buffer.toString();
		}
	}

//************************ [parameters] ************************//
	/**
	 * 返回值标识
	 */
	private String retcode;

	/**
	 * 返回消息
	 */
	private String retmsg;

//************************ [methods] ************************//
	/**
	 * 返回值标识
	 */
	@Override
	public String getRetcode()
	{
		return retcode;
	}

	/**
	 * 返回值标识
	 */
	@Override
	public void setRetcode(String param)
	{
		this.retcode = param;
	}

	/**
	 * 返回消息
	 */
	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	/**
	 * 返回消息
	 */
	@Override
	public void setRetmsg(String param)
	{
		this.retmsg = param;
	}

	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
	}

//************************ [auto decoder] ************************//
	public RetInsertAppModuleInfo()
	{
		super();
	}

	public RetInsertAppModuleInfo(VisitSource visitObj, Map<String, SecureKey> secureKeys)
	{
		super();
		isEmpty(visitObj.getValue("sign"));
		// These keys are the same names encode writes, so an encoded reply decodes back into the
		// same fields.
		this.retcode = visitObj.getValue("retcode");
		this.retmsg = visitObj.getValue("retmsg");
	}
};
