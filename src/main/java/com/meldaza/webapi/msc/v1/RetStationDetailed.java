package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class  RetStationDetailed extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/stationDetailed";

   private String retcode;
   private String retmsg;
   /**
    * The counts are stored and passed on as plain strings, with no numeric parsing or checking
    * here.
    */
   private String mainDevCount;
   private String portDevCount;
   private String rentcount;

	public RetStationDetailed(){}
	
	/**
	 * After the "sign" value is read and passed to the inherited isEmpty, each field takes the
	 * source value stored under its own name.
	 */
	public RetStationDetailed(VisitSource source, Map<String,SecureKey> keys)
	{
		String mac = source.getValue("sign");
		isEmpty(mac);
		retcode 			= source.getValue("retcode");
		retmsg 			= source.getValue("retmsg");
		mainDevCount 			= source.getValue("mainDevCount");
		portDevCount 			= source.getValue("portDevCount");
		rentcount 			= source.getValue("rentcount");
	}
	
	public  String encode(){
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	public  String encode(VisitObject vo){
		return encode( 1, 1, vo, context.getSecureKeys());
	}
	public  String encode(SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode( 1, 1, context.getVisitPair().getVisitorObject(),keys);
	}
	/**
	 * Puts the single key into a new map under key.getName(), so the full encode receives exactly
	 * one entry.
	 */
	public  String encode(VisitObject vo, SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode( 1, 1, vo, keys);
	}
	
	
	/**
	 * Appends onObjectBegin, then a begin/value/end triple for each of the five fields in
	 * declaration order, then onObjectEnd. Each triple gets depth 1, the field's position and the
	 * total 5, whatever depth was passed. For example, portDevCount is sent as (1, 4, 5) and
	 * rentcount as (1, 5, 5). The passed depth and index go only to the object-level calls.
	 */
	public  String encode( int depth, int index, VisitObject visitor, Map <String, SecureKey>  skeys ){
        // All five values are copied into locals once, before the first visitor call.
        String arg_retcode = retcode;
        String arg_retmsg = retmsg;
        String arg_mainDevCount = mainDevCount;
        String arg_portDevCount = portDevCount;
        String arg_rentcount = rentcount;
		return  new StringBuffer().append(
			visitor.onObjectBegin(depth, index, "RetStationDetailed", this)).append(				visitor.onFieldBegin( 1, 1, 5, "retcode", this)).append(									visitor.onFieldValue(1, 1, 5, arg_retcode, this)).append(				visitor.onFieldEnd(  1, 1, 5, "retcode", this)).append(				visitor.onFieldBegin( 1, 2, 5, "retmsg", this)).append(									visitor.onFieldValue(1, 2, 5, arg_retmsg, this)).append(				visitor.onFieldEnd(  1, 2, 5, "retmsg", this)).append(				visitor.onFieldBegin( 1, 3, 5, "mainDevCount", this)).append(									visitor.onFieldValue(1, 3, 5, arg_mainDevCount, this)).append(				visitor.onFieldEnd(  1, 3, 5, "mainDevCount", this)).append(				visitor.onFieldBegin( 1, 4, 5, "portDevCount", this)).append(									visitor.onFieldValue(1, 4, 5, arg_portDevCount, this)).append(				visitor.onFieldEnd(  1, 4, 5, "portDevCount", this)).append(				visitor.onFieldBegin( 1, 5, 5, "rentcount", this)).append(									visitor.onFieldValue(1, 5, 5, arg_rentcount, this)).append(				visitor.onFieldEnd(  1, 5, 5, "rentcount", this)).append(				visitor.onObjectEnd( depth, index, "RetStationDetailed", this)).toString();
	}
	
	public boolean isRequestBody(){
		return false;
	}
	public String mapping ()
	{
		return mapping_;
	}
	public <T extends WebAPIBody> T createResponseBody(String toAppId){
		// isRequestBody returns false, so this check always throws and context is not consulted.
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
		// Any null field shows as "null" through %s.
		return String.format("{retcode:%s,retmsg:%s,mainDevCount:%s,portDevCount:%s,rentcount:%s}",  retcode, retmsg, mainDevCount, portDevCount, rentcount);
	}
	public String  getMainDevCount()
	{
		return mainDevCount;
	}
	public String  getPortDevCount()
	{
		return portDevCount;
	}
	public String  getRentcount()
	{
		return rentcount;
	}
	public void  setMainDevCount( String  mainDevCount)
	{
		this.mainDevCount = mainDevCount;
	}
	public void  setPortDevCount( String  portDevCount)
	{
		this.portDevCount = portDevCount;
	}
	public void  setRentcount( String  rentcount)
	{
		this.rentcount = rentcount;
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
