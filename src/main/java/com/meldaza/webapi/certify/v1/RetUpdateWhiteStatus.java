/*
 * Carries the two string fields of a reply on the certify app's white-status update mapping and
 * renders them as text through a VisitObject visitor. The encode overloads differ only in where
 * the visitor and keys come from: either the caller or the inherited context. All of them hand off
 * to the four-argument encode with indent level 1 and sort 1. Fields are set one by one through
 * the setters or read in bulk by the VisitSource constructor. With isRequestBody returning false,
 * both createResponseBody overloads throw instead of asking context for a response.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateWhiteStatus extends  AbstractWebAPIBody  
{    
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/white/updateWhiteStatus";
	
	
		private  String retcode;
		private  String retmsg;
		public RetUpdateWhiteStatus()
		{
		}
			@Override
			public String encode()
			{
				// Takes the visitor from context's visit pair and the key map from context itself,
				// so context must already be set up when this is called.
				return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
			}
			public String encode(int nextIndentLevel, int sort, VisitObject visitObject,Map<String,SecureKey> keyMap)
			{
			    // Output is whatever the visitor returns for object begin, for each field's begin,
			    // value and end, and for object end, concatenated in that order. Each field call
			    // passes its position and the total of 2, so retcode is 1 of 2 and retmsg 2 of 2.
			    // Adding a field means raising that total in every call.
			    StringBuffer buffer = new StringBuffer();
			    buffer.append(visitObject.onObjectBegin(nextIndentLevel, sort, "RetUpdateWhiteStatus" , this));
			    buffer.append(visitObject.onFieldBegin(1, 1,2, "retcode", this));
			    buffer.append(visitObject.onFieldValue(1, 1,2, retcode, this));
			    buffer.append(visitObject.onFieldEnd(1, 1,2, "retcode", this));
			    buffer.append(visitObject.onFieldBegin(1, 2,2, "retmsg", this));
			    buffer.append(visitObject.onFieldValue(1, 2,2, retmsg, this));
			    buffer.append(visitObject.onFieldEnd(1, 2,2, "retmsg", this));
			    buffer.append(visitObject.onObjectEnd(nextIndentLevel, sort, "RetUpdateWhiteStatus" , this));
			    return buffer.toString();
			}
			
			@Override
			public String encode(SecureKey secureKey)
			{
				Map<String, SecureKey> sks= new HashMap<>();
				// Replaces the context's keys with a fresh map holding only the given key, stored
				// under the key's name.
				sks.put(secureKey.getName(),secureKey);
				return encode(1 , 1 ,context.getVisitPair().getVisitorObject(),sks);
			}
			
			@Override
			public String encode(VisitObject visitObject, SecureKey secureKey)
			{
				Map<String, SecureKey> sks= new HashMap<>();
				sks.put(secureKey.getName(),secureKey);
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
			// isRequestBody returns the constant false, so this test always fails and the method
			// always throws.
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
			return 3;
		}
			
		public String getRetcode() {
			return this.retcode;
		}
	
		public String getRetmsg() {
			return this.retmsg;
		}
	
		public void setRetcode(String retcode) {
			this.retcode= retcode;
		}
	
		public void setRetmsg(String retmsg) {
			this.retmsg= retmsg;
		}
	
			 @Override 
			 public String toString(){
				// A null field appears as the word null, for example {retcode:null,retmsg:null}
				// for a body built with the no-argument constructor.
				return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
			}
			/**
			 * Fields are looked up under the same names that encode hands to the visitor, which
			 * keeps decode and encode matched.
			 */
			public RetUpdateWhiteStatus (VisitSource reader, java.util.Map<String,SecureKey> secureKeys){
				isEmpty(reader.getValue("sign"));
				this.retcode = reader.getValue("retcode");
				this.retmsg = reader.getValue("retmsg");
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
