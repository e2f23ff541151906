/*
 * Holds the reply values of the requestCharge call (retcode, retmsg, reqStatus, orderId) for app
 * "msc" and turns them into a string through a visitor. The source-taking constructor or the
 * setters fill the fields, and encode then reads them in a fixed order and joins what the visitor
 * returns for each step. The no-argument and single-key encode overloads take the visitor and key
 * map from the inherited context, so that context must be set before they run.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class  RetRequestCharge extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/requestCharge";

   private String retcode;
   private String retmsg;
   private String reqStatus;
   private String orderId;

	public RetRequestCharge(){}
	
	/**
	 * Each field is filled from the source value stored under the same name as the field.
	 */
	public RetRequestCharge(VisitSource source, Map<String,SecureKey> keys)
	{
		// The "sign" value is read and passed to the inherited isEmpty before any field is set.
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
	/**
	 * Wraps the one key in a new map under key.getName(), so the full encode sees exactly one
	 * entry while the visitor still comes from context.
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
	 * Appends the visitor's returns in this order: onObjectBegin, then begin, value and end for
	 * each field, then onObjectEnd. Field calls always get depth 1, the field's position and the
	 * total count 4, whatever depth was passed. For example, retmsg goes out as (1, 2, 4). Only
	 * the object-level calls use depth and index.
	 */
	public  String encode( int depth, int index, VisitObject visitor, Map <String, SecureKey>  skeys ){
        // Field values are copied into locals once, before any visitor call.
        String arg_retcode = retcode;
        String arg_retmsg = retmsg;
        String arg_reqStatus = reqStatus;
        String arg_orderId = orderId;
		return  new StringBuffer().append(
			visitor.onObjectBegin(depth, index, "RetRequestCharge", this)).append(				visitor.onFieldBegin( 1, 1, 4, "retcode", this)).append(									visitor.onFieldValue(1, 1, 4, arg_retcode, this)).append(				visitor.onFieldEnd(  1, 1, 4, "retcode", this)).append(				visitor.onFieldBegin( 1, 2, 4, "retmsg", this)).append(									visitor.onFieldValue(1, 2, 4, arg_retmsg, this)).append(				visitor.onFieldEnd(  1, 2, 4, "retmsg", this)).append(				visitor.onFieldBegin( 1, 3, 4, "reqStatus", this)).append(									visitor.onFieldValue(1, 3, 4, arg_reqStatus, this)).append(				visitor.onFieldEnd(  1, 3, 4, "reqStatus", this)).append(				visitor.onFieldBegin( 1, 4, 4, "orderId", this)).append(									visitor.onFieldValue(1, 4, 4, arg_orderId, this)).append(				visitor.onFieldEnd(  1, 4, 4, "orderId", this)).append(				visitor.onObjectEnd( depth, index, "RetRequestCharge", this)).toString();
	}
	
	public boolean isRequestBody(){
		return false;
	}
	public String mapping ()
	{
		return mapping_;
	}
	public <T extends WebAPIBody> T createResponseBody(String toAppId){
		// isRequestBody returns false here, so this check always throws and context is never
		// reached.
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
		// A null field prints as "null" through %s.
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
