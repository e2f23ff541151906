package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class  RetStationLifecycle extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/stationLifecycle";

   private String retcode;
   private String retmsg;

	public RetStationLifecycle(){}
	
	/**
	 * The "sign" value goes to the inherited isEmpty before both fields are read from the source
	 * under their own names.
	 */
	public RetStationLifecycle(VisitSource source, Map<String,SecureKey> keys)
	{
		String mac = source.getValue("sign");
		isEmpty(mac);
		retcode 			= source.getValue("retcode");
		retmsg 			= source.getValue("retmsg");
	}
	
	public  String encode(){
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	public  String encode(VisitObject vo){
		return encode( 1, 1, vo, context.getSecureKeys());
	}
	/**
	 * The key is placed alone in a fresh map under key.getName(), so the full encode sees just
	 * that key.
	 */
	public  String encode(SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),keys);
	}
	public  String encode(VisitObject vo, SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode( 1, 1, vo, keys);
	}
	
	
	/**
	 * The result is onObjectBegin, begin/value/end for retcode and then for retmsg, and
	 * onObjectEnd, joined in that order. Field calls carry depth 1, the field's position and the
	 * count 2, so retcode is sent as (1, 1, 2). The passed depth and index reach only the
	 * object-level calls.
	 */
	public  String encode( int depth, int index, VisitObject visitor, Map <String, SecureKey>  skeys ){
        String arg_retcode = retcode;
        String arg_retmsg = retmsg;
		return  new StringBuffer().append(
			visitor.onObjectBegin(depth, index, "RetStationLifecycle", this)).append(				visitor.onFieldBegin( 1, 1, 2, "retcode", this)).append(									visitor.onFieldValue(1, 1, 2, arg_retcode, this)).append(				visitor.onFieldEnd(  1, 1, 2, "retcode", this)).append(				visitor.onFieldBegin( 1, 2, 2, "retmsg", this)).append(									visitor.onFieldValue(1, 2, 2, arg_retmsg, this)).append(				visitor.onFieldEnd(  1, 2, 2, "retmsg", this)).append(				visitor.onObjectEnd( depth, index, "RetStationLifecycle", this)).toString();
	}
	
	public boolean isRequestBody(){
		return false;
	}
	public String mapping ()
	{
		return mapping_;
	}
	public <T extends WebAPIBody> T createResponseBody(String toAppId){
		// With isRequestBody fixed at false, this guard always throws.
		if(!isRequestBody()){ throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return context.createResponseBody(mapping_, toAppId);
	}
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){ throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return context.createResponseBody(mapping_);
	}
	public String appId(){
		return appId_;
	}
	public String appName(){
		return appName_;
	}
	
	public int getServerMode(){
		return 3;
	}
	
	
	public String  toString()
	{
		// A null field is rendered as "null".
		return String.format("{retcode:%s,retmsg:%s}",  retcode, retmsg);
	}
	public String  getRetcode()
	{
		return retcode;
	}
	public String  getRetmsg()
	{
		return retmsg;
	}
	public void  setRetcode( String  retcode)
	{
		this.retcode = retcode;
	}
	public void  setRetmsg( String  retmsg)
	{
		this.retmsg = retmsg;
	}
}
