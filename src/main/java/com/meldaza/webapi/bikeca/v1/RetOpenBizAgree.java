/*
 * Holds the reply for the /api/bikeca/business/openBizAgree mapping, which carries only a return
 * code and a message. The VisitSource constructor reads both values by name. The four-argument
 * encode passes them to a VisitObject as fields 1 and 2 of 2 and joins the fragments it returns.
 * The other encode overloads pick the visitor and key map, defaulting to the inherited context,
 * and delegate to it. No field is encrypted, so supplied keys do not change the output.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetOpenBizAgree extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/openBizAgree";


	private String retcode;
	private String retmsg;

	public RetOpenBizAgree()
	{
		super();
	}

	@Override
	public <T extends WebAPIBody>T createResponseBody()
	{
		// isRequestBody returns false here, so every call throws before the context is asked for a
		// response body.
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode()
	{
		// The visitor and the key map both come from the inherited context at call time, so that
		// context must be set before encoding.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}


	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}





	@Override
	public String toString()
	{
		return String.format(
			"{retcode:%s,retmsg:%s}",
			retcode,retmsg);
	}

	public RetOpenBizAgree(VisitSource vs,Map<String,SecureKey> secureKeys) 
	{
		// The sign value is read and checked with the inherited isEmpty but not stored; only
		// retcode and retmsg become fields.
		String strSign = vs.getValue("sign");
		isEmpty(strSign);
		
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}
	

	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String mapping)
	{
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping(),mapping);
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk)
	{
		// The single key is stored in a map under its own name. This class encrypts nothing, so
		// the key has no effect on the encoded text.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey sk)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,visitor,secureKeys);
	}
	
	/**
	 * hDepth and iDepth apply only to the object begin and end callbacks; the field callbacks use
	 * (1, position, 2), so retmsg gets (1, 2, 2, ...).
	 */
	public String encode(int hDepth, int iDepth, VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(hDepth, iDepth, "RetOpenBizAgree", this));

		sb.append(visitor.onFieldBegin(1, 1, 2,"retcode" ,this));
		sb.append(visitor.onFieldValue(1, 1, 2,retcode ,this));
		sb.append(visitor.onFieldEnd(1, 1, 2,"retcode" ,this));

		sb.append(visitor.onFieldBegin(1, 2, 2,"retmsg" ,this));
		sb.append(visitor.onFieldValue(1, 2, 2,retmsg ,this));
		sb.append(visitor.onFieldEnd(1, 2, 2,"retmsg" ,this));

		sb.append(visitor.onObjectEnd(hDepth, iDepth, "RetOpenBizAgree", this));
		return sb.toString();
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

}
