/*
 * Carries the three string fields of a reply on the certify app's student-info mapping and turns
 * them into text through a VisitObject visitor. Every encode overload ends in the four-argument
 * encode. The overloads that are not given a visitor or keys fill them in from the inherited
 * context, and all of them use indent level 1 and sort 1. Instances are filled either field by
 * field through the setters or all at once by the VisitSource constructor. Since isRequestBody
 * returns false, neither createResponseBody overload ever reaches context.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUnivStuInfo extends  AbstractWebAPIBody  
{    
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/univ/postStuInfo";
	
	
		private  String retcode;
		private  String retmsg;
		private  String bizStatus;
		public RetUnivStuInfo()
		{
		}
			@Override
			public String encode()
			{
				// Both the visitor and the secure-key map come from the inherited context, so
				// context and its visit pair must be non-null when this runs, or a
				// NullPointerException follows.
				return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
			}
			public String encode(int nextIndentLevel, int sort, VisitObject visitObject,Map<String,SecureKey> keyMap)
			{
			    // The result is the visitor's strings joined in call order: object begin, then
			    // begin, value and end for each field, then object end. Reordering these calls
			    // reorders the output. The second and third numbers passed per field are its
			    // position and the field total, so retmsg goes out as 2 of 3.
			    StringBuffer buffer = new StringBuffer();
			    buffer.append(visitObject.onObjectBegin(nextIndentLevel, sort, "RetUnivStuInfo" , this));
			    buffer.append(visitObject.onFieldBegin(1, 1,3, "retcode", this));
			    buffer.append(visitObject.onFieldValue(1, 1,3, retcode, this));
			    buffer.append(visitObject.onFieldEnd(1, 1,3, "retcode", this));
			    buffer.append(visitObject.onFieldBegin(1, 2,3, "retmsg", this));
			    buffer.append(visitObject.onFieldValue(1, 2,3, retmsg, this));
			    buffer.append(visitObject.onFieldEnd(1, 2,3, "retmsg", this));
			    buffer.append(visitObject.onFieldBegin(1, 3,3, "bizStatus", this));
			    buffer.append(visitObject.onFieldValue(1, 3,3, bizStatus, this));
			    buffer.append(visitObject.onFieldEnd(1, 3,3, "bizStatus", this));
			    buffer.append(visitObject.onObjectEnd(nextIndentLevel, sort, "RetUnivStuInfo" , this));
			    return buffer.toString();
			}
			
			@Override
			public String encode(SecureKey secureKey)
			{
				Map<String, SecureKey> sks= new HashMap<>();
				// The key map built here holds just this one key under its own name, in place of
				// the context's full key map.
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
			// isRequestBody is fixed at false, so this branch is never taken and the call always
			// ends in the RuntimeException.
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
			
		public String getBizStatus() {
			return this.bizStatus;
		}
	
		public String getRetcode() {
			return this.retcode;
		}
	
		public String getRetmsg() {
			return this.retmsg;
		}
	
		public void setBizStatus(String bizStatus) {
			this.bizStatus= bizStatus;
		}
	
		public void setRetcode(String retcode) {
			this.retcode= retcode;
		}
	
		public void setRetmsg(String retmsg) {
			this.retmsg= retmsg;
		}
	
			 @Override 
			 public String toString(){
				// String.format prints a null field as the word null, so a body with only retcode
				// set to 0 shows as {retcode:0,retmsg:null,bizStatus:null}.
				return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",this.retcode,this.retmsg,this.bizStatus);
			}
			/**
			 * Each field is read under the same name that encode passes to the visitor, so
			 * renaming a field means changing both places to keep a round trip intact.
			 */
			public RetUnivStuInfo (VisitSource reader, java.util.Map<String,SecureKey> secureKeys){
				isEmpty(reader.getValue("sign"));
				this.retcode = reader.getValue("retcode");
				this.retmsg = reader.getValue("retmsg");
				this.bizStatus = reader.getValue("bizStatus");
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
