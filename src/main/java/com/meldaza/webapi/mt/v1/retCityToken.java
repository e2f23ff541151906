/*
 * Holds the reply to a city token request: a return code and message plus a city id and an access
 * token that travel encrypted when an AES key is available. The VisitSource constructor decrypts
 * those two values with the entry stored under "AES" in the given map. The private encode encrypts
 * them again on the way out, leaving the plain values in the fields. The public encode overloads
 * only choose the visitor and key map, taking each either from context or from the arguments.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class retCityToken extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String cityid;
	private String accesstoken;

	public retCityToken()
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
		// Because isRequestBody returns false in this class, this reaches the exception unless a
		// subclass overrides it.
		if ( isRequestBody() )
		{
			return (T)context.createResponseBody("/bikemt/security/getcitytoken");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode ()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),this.context.getSecureKeys() );
	}
	public String getAccesstoken() {
		return accesstoken;
	}
	public String getCityid() {
		return cityid;
	}
	public String getRetcode() {
		return retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}
	public void setAccesstoken(String accesstoken) {
		this.accesstoken=accesstoken;
	}

	public void setCityid(String cityid) {
		this.cityid=cityid;
	}

	public void setRetcode(String retcode) {
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg=retmsg;
	}

	/**
	 * signKeyMap must not be null, since it is queried directly; without an "AES" entry cityid and
	 * accesstoken are kept exactly as received, and retcode and retmsg are never decrypted.
	 */
	public retCityToken( VisitSource vs , Map<String,SecureKey> signKeyMap )
	{
		String sign = vs.getValue("sign");
		if( isEmpty(sign)==false ) { }
		this.retcode = (vs.getValue("retcode") );
		this.retmsg = (vs.getValue("retmsg") );
		this.cityid = signKeyMap.get("AES")!=null?signKeyMap.get("AES").decrypt((vs.getValue("cityid"))):(vs.getValue("cityid") );
		this.accesstoken = signKeyMap.get("AES")!=null?signKeyMap.get("AES").decrypt((vs.getValue("accesstoken"))):(vs.getValue("accesstoken") );
	}
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody(String a)
	{
		if ( isRequestBody() )
		{
			return (T)context.createResponseBody("/bikemt/security/getcitytoken" , a );
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode (VisitObject vo)
	{
		return encode(1,1,vo,this.context.getSecureKeys() );
	}
	public String encode (SecureKey a)
	{
		// A key whose name is not "AES" leaves cityid and accesstoken unencrypted, because encode
		// looks keys up only by that name.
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
		// Encryption goes into local copies, so the fields keep their plain values and each encode
		// starts again from the same input.
		String cityid_ =keys.get("AES")!=null?keys.get("AES").encrypt(this.cityid):this.cityid;
		String accesstoken_ =keys.get("AES")!=null?keys.get("AES").encrypt(this.accesstoken):this.accesstoken;
		StringBuffer buf = new StringBuffer()	;
		buf.append(vo.onObjectBegin(idx, idxcnt, "retCityToken", this));
		// Five fields, each written as begin, value and end at position n of 5, with sign last.
		buf.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 5,retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 5,retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 5, "cityid", this));
		buf.append(vo.onFieldValue(1, 3, 5,cityid_, this));
		buf.append(vo.onFieldEnd(1, 3, 5, "cityid", this));
		buf.append(vo.onFieldBegin(1, 4, 5, "accesstoken", this));
		buf.append(vo.onFieldValue(1, 4, 5,accesstoken_, this));
		// sign is not declared in this class, so the inherited value is written, not the local
		// read in the constructor.
		buf.append(vo.onFieldEnd(1, 4, 5, "accesstoken", this));		buf.append(vo.onFieldBegin(1, 5, 5, "sign", this));
		buf.append(vo.onFieldValue(1, 5,5, sign,this));
		buf.append(vo.onFieldEnd(1, 5, 5, "sign", this));
		buf.append(vo.onObjectEnd(idx, idxcnt, "retCityToken", this));
		return buf.toString()	;
	}
	public static final String appId_ = "27"	;
	public static final String appName_ = "mt"	;
	public static final String mapping_ = "/bikemt/security/getcitytoken"	;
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
	/**
	 * Fixed at 0 for this class, where the other reply classes here return 1.
	 */
	public int getServerMode()
	{
		return 0;
	}
}
