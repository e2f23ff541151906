/*
 * Holds the reply for the /api/bikeca/business/overNight mapping: a return code, a message and a
 * reqStatus string. The VisitSource constructor reads the three values by name as plain text. The
 * four-argument encode passes them to a VisitObject as fields 1 to 3 of 3, in that order, and
 * joins the returned fragments. The remaining encode overloads choose the visitor and key map,
 * falling back to the inherited context, and then delegate.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetOverNight extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/overNight";


	private String retcode;
	private String retmsg;

	public RetOverNight()
	{
		super();
	}

	@Override
	public <T extends WebAPIBody>T createResponseBody()
	{
		// isRequestBody returns false here, so this check throws on every call and no response
		// body is created.
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}

	@Override
	public String encode()
	{
		// The visitor and keys come from the inherited context at call time, so that context must
		// already be populated.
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



	public String getReqStatus()
	{
		return this.reqStatus;
	}


	public void setReqStatus(String reqStatus)
	{
		this.reqStatus = reqStatus;
	}


	@Override
	public String toString()
	{
		return String.format(
			"{retcode:%s,retmsg:%s,reqStatus:%s}",
			retcode,retmsg,reqStatus);
	}

	public RetOverNight(VisitSource vs,Map<String,SecureKey> secureKeys) 
	{
		// The sign value is read and checked with the inherited isEmpty but not stored. The three
		// fields below are read next.
		String strSign = vs.getValue("sign");
		isEmpty(strSign);
		
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		// reqStatus is kept as received; the secureKeys argument plays no part in this
		// constructor.
		this.reqStatus = vs.getValue("reqStatus");
	}

	private String reqStatus;
	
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
		// The key map holds just this key under its own name; nothing in this class is encrypted,
		// so the output is the same with or without it.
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
	 * The depth arguments go only to the object begin and end callbacks. Field callbacks use the
	 * fixed arguments (1, position, 3).
	 */
	public String encode(int hDepth, int iDepth, VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(hDepth, iDepth, "RetOverNight", this));

		sb.append(visitor.onFieldBegin(1, 1, 3,"retcode" ,this));
		sb.append(visitor.onFieldValue(1, 1, 3,retcode ,this));
		sb.append(visitor.onFieldEnd(1, 1, 3,"retcode" ,this));

		sb.append(visitor.onFieldBegin(1, 2, 3,"retmsg" ,this));
		sb.append(visitor.onFieldValue(1, 2, 3,retmsg ,this));
		sb.append(visitor.onFieldEnd(1, 2, 3,"retmsg" ,this));

		// Example: reqStatus is field 3 of 3, so onFieldBegin, onFieldValue and onFieldEnd each
		// receive (1, 3, 3, ...).
		sb.append(visitor.onFieldBegin(1, 3, 3,"reqStatus" ,this));
		sb.append(visitor.onFieldValue(1, 3, 3,reqStatus ,this));
		sb.append(visitor.onFieldEnd(1, 3, 3,"reqStatus" ,this));

		sb.append(visitor.onObjectEnd(hDepth, iDepth, "RetOverNight", this));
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
