/*
 * Holds the reply to a client key request: a return code and message, a client id, and a key value
 * that is decrypted and encrypted with the entry stored under "RSA" when one is present. The
 * VisitSource constructor reads the values by name and decrypts only key. The private encode
 * writes all five fields in order through a VisitObject, encrypting a local copy of key. The
 * public encode overloads differ only in where the visitor and key map come from.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class retClientKey extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String clientid;
	private String key;

	public retClientKey()
	{
	}
	protected boolean isEmpty(Object arg)
	{
		if ( arg == null ) return true;
		String argstr = arg.toString();
		return ( argstr == null || argstr.trim().length() == 0 || "null".equalsIgnoreCase(argstr.trim()));
	}
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody()
	{
		// With isRequestBody returning false in this class, this reaches the exception unless a
		// subclass overrides it.
		if ( isRequestBody() )
		{
			return (T)context.createResponseBody("/bikemt/security/getclientkey");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode ()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),this.context.getSecureKeys() );
	}
	public String getClientid()
	{
		return this.clientid  ;
	}
		
	public String getKey()
	{
		return this.key  ;
	}
		
	public String getRetcode()
	{
		return this.retcode  ;
	}
		
	public String getRetmsg()
	{
		return this.retmsg  ;
	}
	
	public void setClientid(String clientid)
	{
		this.clientid=clientid;
	}
	public void setKey(String key)
	{
		this.key=key;
	}
	public void setRetcode(String retcode)
	{
		this.retcode=retcode;
	}
	public void setRetmsg(String retmsg)
	{
		this.retmsg=retmsg;
	}
	
	/**
	 * Only key goes through decryption; clientid, retcode and retmsg are stored as received, and a
	 * null map fails on the first lookup.
	 */
	public retClientKey( VisitSource vs , Map<String,SecureKey> signKeyMap )
	{
		String sign = vs.getValue("sign");
		if( isEmpty(sign)==false ) { }
		this.retcode = (vs.getValue("retcode") );
		this.retmsg = (vs.getValue("retmsg") );
		this.clientid = (vs.getValue("clientid") );
		this.key = signKeyMap.get("RSA")!=null?signKeyMap.get("RSA").decrypt((vs.getValue("key"))):(vs.getValue("key") );
	}
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody(String a)
	{
		if ( isRequestBody() )
		{
			return (T)context.createResponseBody("/bikemt/security/getclientkey" , a );
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode (VisitObject vo)
	{
		return encode(1,1,vo,this.context.getSecureKeys() );
	}
	public String encode (SecureKey a)
	{
		// encode finds this single key only if its name is "RSA"; under any other name, key goes
		// out as plain text.
		Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
		m.put( a.getName() , a );
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),m );
	}
	public String encode (VisitObject vo , SecureKey a)
	{
		Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
		m.put( a.getName() , a );
		return encode(1,1,vo,m );
	}
	private String encode (int idx,int idxcnt,VisitObject vo,Map<String,SecureKey> keys)
	{
		String retcode_ =this.retcode;
		String retmsg_ =this.retmsg;
		String clientid_ =this.clientid;
		// Encrypting into key_ keeps the field itself plain, so the object can be encoded again or
		// read back through getKey unchanged.
		String key_ =keys.get("RSA")!=null?keys.get("RSA").encrypt(this.key):this.key;
		StringBuffer buf = new StringBuffer()	;
		buf.append(vo.onObjectBegin(idx, idxcnt, "retClientKey", this));
		buf.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 5,retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 5,retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 5, "clientid", this));
		buf.append(vo.onFieldValue(1, 3, 5,clientid_, this));
		buf.append(vo.onFieldEnd(1, 3, 5, "clientid", this));
		// Field 4 of 5 carries key_, which is encrypted only if an "RSA" key was found, followed
		// by sign as field 5.
		buf.append(vo.onFieldBegin(1, 4, 5, "key", this));
		buf.append(vo.onFieldValue(1, 4, 5,key_, this));
		// sign is not declared in this class, so the inherited value is written, not the local
		// read in the constructor.
		buf.append(vo.onFieldEnd(1, 4, 5, "key", this));		buf.append(vo.onFieldBegin(1, 5, 5, "sign", this));
		buf.append(vo.onFieldValue(1, 5,5, sign,this));
		buf.append(vo.onFieldEnd(1, 5, 5, "sign", this));
		buf.append(vo.onObjectEnd(idx, idxcnt, "retClientKey", this));
		return buf.toString()	;
	}
	public static final String appId_ = "27"	;
	public static final String appName_ = "mt"	;
	public static final String mapping_ = "/bikemt/security/getclientkey"	;
	public String appId()
	{
		return appId_;
	}
	public String appName()
	{
		return appName_;
	}
	public String mapping()
	{
		return mapping_	;
	}
	public boolean isRequestBody()
	{
		return false ;
	}
	public int getServerMode()
	{
		return 1;
	}
}
