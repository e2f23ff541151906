/*
 * Represents the reply to the bizom QA feedback upload path, carrying only retcode and retmsg, and
 * converts it to and from the visitor format. The encode overloads differ only in where the
 * visitor and key map come from. They all end in the four-argument encode, which produces object
 * and field markers in a fixed sequence. The VisitSource constructor decodes the same two names.
 * Both createResponseBody variants throw, because isRequestBody returns false.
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
 * 用户问答记录上传
 * @Name RetQAFeedback
 */
public class RetQAFeedback extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/advisory/QAFeedback";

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
		// With isRequestBody fixed at false, this method always throws and never reaches the
		// context.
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
		return this.encode(1, 1, visitObj, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		// A one-entry map keyed by the key's name replaces the context's keys for this encoding
		// only.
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
		// This overload needs the context to provide both a visit pair and a key map.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * The visitor's return values are appended as object begin, then begin, value and end for
	 * retcode (1 of 2) and retmsg (2 of 2), then object end. The caller's nsIndex and nsSize apply
	 * to the object markers only.
	 */
	public String encode(int nsIndex, int nsSize, VisitObject visitObj, Map<String, SecureKey> secureKeys)
	{
		String name = "RetQAFeedback";//this is the class name of RetQAFeedback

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
	public RetQAFeedback()
	{
		super();
	}

	public RetQAFeedback(VisitSource visitObj, Map<String, SecureKey> secureKeys)
	{
		super();
		// The sign entry is passed to isEmpty before either result field is read.
		isEmpty(visitObj.getValue("sign"));
		// Fields are looked up by the same names encode emits.
		this.retcode = visitObj.getValue("retcode");
		this.retmsg = visitObj.getValue("retmsg");
	}
};
