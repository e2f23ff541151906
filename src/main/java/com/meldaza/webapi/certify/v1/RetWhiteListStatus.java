/*
 * Carries the three string fields of a reply on the certify app's white-list-status mapping, the
 * third being reqStatus, and renders them through a VisitObject visitor. The encode overloads that
 * lack a visitor or keys take them from the inherited context. All overloads then call the
 * four-argument encode with indent level 1 and sort 1. Fields arrive either through the setters or
 * through the VisitSource constructor, which reads them by name. Because isRequestBody is false,
 * the createResponseBody overloads serve only to throw.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetWhiteListStatus extends  AbstractWebAPIBody  
{    
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/whiteListStatus";
	
	
		private  String retcode;
		private  String retmsg;
		private  String reqStatus;
		public RetWhiteListStatus()
		{
		}
			@Override
			public String encode()
			{
				// Needs a non-null context with a visit pair, since both the visitor and the key
				// map are read from it here.
				return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
			}
			public String encode(int nextIndentLevel, int sort, VisitObject visitObject,Map<String,SecureKey> keyMap)
			{
			    // Builds the text by appending the visitor's output for object begin, each field's
			    // begin, value and end, and object end, in that fixed order. The numbers after the
			    // leading 1 are the field's position and the total of 3, so reqStatus is sent as 3
			    // of 3. A new field needs its own triple of calls, and the total in every call
			    // must go up to match.
			    StringBuffer buffer = new StringBuffer();
			    buffer.append(visitObject.onObjectBegin(nextIndentLevel, sort, "RetWhiteListStatus" , this));
			    buffer.append(visitObject.onFieldBegin(1, 1,3, "retcode", this));
			    buffer.append(visitObject.onFieldValue(1, 1,3, retcode, this));
			    buffer.append(visitObject.onFieldEnd(1, 1,3, "retcode", this));
			    buffer.append(visitObject.onFieldBegin(1, 2,3, "retmsg", this));
			    buffer.append(visitObject.onFieldValue(1, 2,3, retmsg, this));
			    buffer.append(visitObject.onFieldEnd(1, 2,3, "retmsg", this));
			    buffer.append(visitObject.onFieldBegin(1, 3,3, "reqStatus", this));
			    buffer.append(visitObject.onFieldValue(1, 3,3, reqStatus, this));
			    buffer.append(visitObject.onFieldEnd(1, 3,3, "reqStatus", this));
			    buffer.append(visitObject.onObjectEnd(nextIndentLevel, sort, "RetWhiteListStatus" , this));
			    return buffer.toString();
			}
			
			@Override
			public String encode(SecureKey secureKey)
			{
				Map<String, SecureKey> sks= new HashMap<>();
				// Keys the single given key by its own name in a new map, so only that key is
				// passed on, not the context's keys.
				sks.put(secureKey.getName(),secureKey);
				return encode(1 , 1 ,context.getVisitPair().getVisitorObject(),sks);
			}
			
			@Override
			public String encode(VisitObject visitObject, SecureKey secureKey)
			{
				Map<String, SecureKey> sks= new HashMap<>();
				sks.put(secureKey.getName(),secureKey);
				// Same single-key map as above, but paired with the caller's visitor instead of
				// the context's.
				return encode(1 , 1 , visitObject , sks);
			}
			
			@Override
			public String encode(VisitObject visitObject)
			{
				return encode(1,1, visitObject ,context.getSecureKeys());
			}
		@Override
		public boolean  isRequestBody()
		{
			return false;
		}
		@Override
		public <T extends WebAPIBody> T createResponseBody (){
			// isRequestBody always returns false, so this method always throws the
			// RuntimeException and never calls context.
			if(this.isRequestBody()){
				return context.createResponseBody(mapping_);
			}else{
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
		}
		
		@Override
		public <T extends WebAPIBody> T createResponseBody (String providerIp){
			if(this.isRequestBody()){
				return context.createResponseBody(mapping_ ,providerIp);
			}else{
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
		}
		@Override
		public int getServerMode()
		{
			return 0;
		}
			
		public String getReqStatus() {
			return this.reqStatus;
		}
	
		public String getRetcode() {
			return this.retcode;
		}
	
		public String getRetmsg() {
			return this.retmsg;
		}
	
		public void setReqStatus(String reqStatus) {
			this.reqStatus= reqStatus;
		}
	
		public void setRetcode(String retcode) {
			this.retcode= retcode;
		}
	
		public void setRetmsg(String retmsg) {
			this.retmsg= retmsg;
		}
	
			 @Override 
			 public String toString(){
				// Null fields print as null, e.g. retcode 0 and retmsg ok with no reqStatus give
				// {retcode:0,retmsg:ok,reqStatus:null}.
				return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}",this.retcode,this.retmsg,this.reqStatus);
			}
			/**
			 * Reads each field by the exact name encode gives the visitor, so a renamed field must
			 * change in both places to round-trip.
			 */
			public RetWhiteListStatus (VisitSource reader, java.util.Map<String,SecureKey> secureKeys){
				isEmpty(reader.getValue("sign"));
				this.retcode = reader.getValue("retcode");
				this.retmsg = reader.getValue("retmsg");
				this.reqStatus = reader.getValue("reqStatus");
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
		
}
