/*
 * Holds the reply of the give-by-coupon-id call, which carries only a return code and a message as
 * strings. It is filled from a VisitSource or by setters. Every encode overload ends in the
 * four-argument encode, which wraps the two fields in object begin and end events of a VisitObject
 * and returns the text the visitor produces. createResponseBody always throws, because
 * isRequestBody returns false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGiveByCouponId extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/business/giveByCouponId";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public RetGiveByCouponId() 
	{
		super();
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
	public int getServerMode() 
	{
		return 0;
	}

	private String retcode;
	private String retmsg;
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		if(isRequestBody()) return (T)context.createResponseBody(mapping_);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode() 
	{
		// Takes the visitor and keys from the inherited context, so that context must be set; the
		// object is encoded as node 1 of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String getRetcode() 
	{
		return retcode;
	}

	public String getRetmsg() 
	{
		return retmsg;
	}


	@Override
	public boolean isRequestBody() 
	{
		return false;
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
		// Unset fields print as "null", e.g. {retcode:null,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
	public RetGiveByCouponId(VisitSource vs, Map<String,SecureKey> keys)
	{
		super();
		isEmpty(vs.getValue("sign"));
		// Fields are copied from the source values of the same names.
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
	}

	public <T extends WebAPIBody> T createResponseBody(String version) 
	{
		if(isRequestBody()) return (T)context.createResponseBody(mapping_,version);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode(VisitObject vo) 
	{
		return encode(1,1,vo,context.getSecureKeys());
	}

	public String encode(final SecureKey key) 
	{
		// The single key goes into a one-entry map under its own name before delegating.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	public String encode(VisitObject vo, final SecureKey key) 
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,vo,keys);
	}
	/**
	 * Numbers retcode as field 1 of 2 and retmsg as 2 of 2. nodeCount and nodeIndex reach only the
	 * object begin and end events.
	 */
	public String encode(final int nodeCount,final int nodeIndex,VisitObject vo, Map<String,SecureKey> keys)
	{
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(nodeCount,nodeIndex,"RetGiveByCouponId",this));
		sb.append(vo.onFieldBegin(1,1,2,"retcode",this));
		sb.append(vo.onFieldValue(1,1,2,_retcode,this));
		sb.append(vo.onFieldEnd(1,1,2,"retcode",this));
		sb.append(vo.onFieldBegin(1,2,2,"retmsg",this));
		sb.append(vo.onFieldValue(1,2,2,_retmsg,this));
		sb.append(vo.onFieldEnd(1,2,2,"retmsg",this));
		sb.append(vo.onObjectEnd(nodeCount,nodeIndex,"RetGiveByCouponId",this));
		return sb.toString();
	}

}
