package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class  RetRequestRent extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/requestRent";

   private String retcode;
   private String retmsg;
   private String reqStatus;
   private String orderId;

	public RetRequestRent(){}
	
	/**
	 * Every field is taken from the source under its own name, after the "sign" value is read and
	 * handed to the inherited isEmpty.
	 */
	public RetRequestRent(VisitSource source, Map<String,SecureKey> keys)
	{
		String mac = source.getValue("sign");
		isEmpty(mac);
		retcode 			= source.getValue("retcode");
		retmsg 			= source.getValue("retmsg");
		reqStatus 			= source.getValue("reqStatus");
		orderId 			= source.getValue("orderId");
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
	 * The given key becomes the only entry of a fresh map, keyed by key.getName(), so the full
	 * encode receives exactly that key.
	 */
	public  String encode(VisitObject vo, SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode( 1, 1, vo, keys);
	}
	
	
	/**
	 * Output is the concatenation of onObjectBegin, a begin/value/end triple per field, and
	 * onObjectEnd. Each triple is called with depth 1, the field's 1-based position and the count
	 * 4, so orderId, the last field, goes out as (1, 4, 4). The passed depth and index reach only
	 * the object-level calls.
	 */
	public  String encode( int depth, int index, VisitObject visitor, Map <String, SecureKey>  skeys ){
        // Fields are read into locals once, before the visitor is called.
        String arg_retcode = retcode;
        String arg_retmsg = retmsg;
        String arg_reqStatus = reqStatus;
        String arg_orderId = orderId;
		return  new StringBuffer().append(
			visitor.onObjectBegin(depth, index, "RetRequestRent", this)).append(				visitor.onFieldBegin( 1, 1, 4, "retcode", this)).append(									visitor.onFieldValue(1, 1, 4, arg_retcode, this)).append(				visitor.onFieldEnd(  1, 1, 4, "retcode", this)).append(				visitor.onFieldBegin( 1, 2, 4, "retmsg", this)).append(									visitor.onFieldValue(1, 2, 4, arg_retmsg, this)).append(				visitor.onFieldEnd(  1, 2, 4, "retmsg", this)).append(				visitor.onFieldBegin( 1, 3, 4, "reqStatus", this)).append(									visitor.onFieldValue(1, 3, 4, arg_reqStatus, this)).append(				visitor.onFieldEnd(  1, 3, 4, "reqStatus", this)).append(				visitor.onFieldBegin( 1, 4, 4, "orderId", this)).append(									visitor.onFieldValue(1, 4, 4, arg_orderId, this)).append(				visitor.onFieldEnd(  1, 4, 4, "orderId", this)).append(				visitor.onObjectEnd( depth, index, "RetRequestRent", this)).toString();
	}
	
	public boolean isRequestBody(){
		return false;
	}
	public String mapping ()
	{
		return mapping_;
	}
	public <T extends WebAPIBody> T createResponseBody(String toAppId){
		// Because isRequestBody returns false, both createResponseBody overloads throw here.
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
		return 0;
	}
	
	
	public String  toString()
	{
		// Null fields appear as "null" in this text.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}",  retcode, retmsg, reqStatus, orderId);
	}
	public String  getOrderId()
	{
		return orderId;
	}
	public String  getReqStatus()
	{
		return reqStatus;
	}
	public void  setOrderId( String  orderId)
	{
		this.orderId = orderId;
	}
	public void  setReqStatus( String  reqStatus)
	{
		this.reqStatus = reqStatus;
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
