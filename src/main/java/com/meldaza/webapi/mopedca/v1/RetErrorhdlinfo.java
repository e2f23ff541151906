/*
 * Holds the three string fields of a mopedca errorhdlinfo reply and converts them in both
 * directions. The VisitSource constructor fills retcode, retmsg and bizStatus by name. Every
 * public encode overload funnels into the private encode, which streams those fields plus the
 * inherited sign through a VisitObject's begin, value and end callbacks. The overloads differ only
 * in whether the visitor and key map come from the inherited context or from the arguments.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorhdlinfo
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "mopedca";
	public static final String appId_ = "41";
	public static final String mapping_ = "/mopedca/business/errorhdlinfo";
	
 	private String bizStatus;
 	
	private String retcode;
	
	private String retmsg;
	

	/**
	 * Counts null, blank, whitespace-only and the word null in any letter case as empty; for
	 * example " NULL " trims to NULL and is treated as empty.
	 */
	private boolean isEmpty_2 ( Object value ) {
		if ( value == null )
			return true;
		String t = value.toString();
		return ( t == null || t.trim().length() == 0 || "null".equalsIgnoreCase( t.trim() ) );
	}
	/**
	 * The guard calls isRequestBody, which in this class returns false, so the call throws
	 * RuntimeException before it reaches the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody( "/mopedca/business/errorhdlinfo" );
	}
	

	/**
	 * Takes both the visitor and the key map from the inherited context, so that context must be
	 * set before this is called.
	 */
	public String encode() {
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String getBizStatus()
	{
		return this.bizStatus;
	}
	
	public boolean isRequestBody () {
		return false;
	}
	
	public String getRetcode () {
		return retcode;
	}
	
	public String getRetmsg () {
		return retmsg;
	}
	
	public void setBizStatus ( String bizStatus ) {
		this.bizStatus = bizStatus;
	}
	
	
	public void setRetcode ( String retcode ) {
		this.retcode = retcode;
	}
	
	public void setRetmsg ( String retmsg ) {
		this.retmsg = retmsg;
	}
	
	public <T extends WebAPIBody> T createResponseBody ( String of ) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody( "/mopedca/business/errorhdlinfo" , of );
	}
	
	public RetErrorhdlinfo() {}
	/**
	 * Copies retcode, retmsg and bizStatus straight from the source under the same names that
	 * encode writes, with no decryption step.
	 */
	public RetErrorhdlinfo( VisitSource in, Map<String, SecureKey> keys ) {
		
		String self_sign = in.getValue("sign");
		this.isEmpty_2(self_sign);
			
		this.retcode = in.getValue("retcode");
			
		this.retmsg = in.getValue("retmsg");
			
		this.bizStatus = in.getValue("bizStatus");
	}
	
	public String encode ( VisitObject out ) {
		return encode( 1, 1, out, context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a one-entry map keyed by its getName, while the visitor still comes
	 * from the context.
	 */
	public String encode(SecureKey out) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(out.getName() , out);
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode ( VisitObject out , SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName() , key);
		return encode( 1, 1, out,keys);
	}
	
	
	/**
	 * Appends the object begin, then a begin, value and end call for each field, then the object
	 * end, in exactly that order. The second and third arguments of each field call are its
	 * position and the total count, so retcode is 1 of 4 and sign is 4 of 4.
	 */
	private String encode ( int i , int j, VisitObject out, Map<String, SecureKey> keys ) {
		String f_retcode_0 = this.retcode;
		String f_retmsg_1 = this.retmsg;
		String f_bizStatus_2 = this.bizStatus;
			
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(out.onObjectBegin(i, j, "RetErrorhdlinfo" , this ) );
		
		buffer.append(out.onFieldBegin( 1, 1, 4, "retcode" , this ) );
		buffer.append(out.onFieldValue( 1, 1, 4, f_retcode_0 , this )  );
		buffer.append(out.onFieldEnd( 1, 1, 4, "retcode" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 2, 4, "retmsg" , this ) );
		buffer.append(out.onFieldValue( 1, 2, 4, f_retmsg_1 , this )  );
		buffer.append(out.onFieldEnd( 1, 2, 4, "retmsg" , this ) );
			
		buffer.append(out.onFieldBegin( 1, 3, 4, "bizStatus" , this ) );
		buffer.append(out.onFieldValue( 1, 3, 4, f_bizStatus_2 , this )  );
		buffer.append(out.onFieldEnd( 1, 3, 4, "bizStatus" , this ) );
		
		buffer.append(out.onFieldBegin( 1, 4, 4, "sign" , this ) );
		buffer.append(out.onFieldValue( 1, 4, 4, this.sign , this )  );
		buffer.append(out.onFieldEnd( 1, 4, 4, "sign" , this ) );
		
		buffer.append(out.onObjectEnd(i, j, "RetErrorhdlinfo" , this) );
	
		return buffer.toString();	
	}
	
	public String appName () {
		return "mopedca";
	}
	
	public String appId () {
		return "41";
	}
	
	/**
	 * Returns the same text as the mapping_ constant and the path passed to createResponseBody, so
	 * all three must change together.
	 */
	public String mapping () {
		return "/mopedca/business/errorhdlinfo";
	}

	public int getServerMode() {
		return 3;
	}
	
}
