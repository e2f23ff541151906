/*
 * Carries the ThirdSwitchBind response as three strings: retcode, retmsg and result. It is filled
 * by the setters or by the VisitSource constructor, which reads each value by its field name.
 * Every encode overload reaches encode(int, int, VisitObject, Map). That method places begin,
 * value and end markers for the three fields, in declared order, between the visitor's object
 * begin and end markers, and joins the results.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class RetThirdSwitchBind extends AbstractWebAPIBody
{
	public static final String appName_              = "uum";
	public static final String appId_                = "20";
	/**
	 * mapping_ is returned by mapping() and passed to context.createResponseBody. This path lies
	 * under member, unlike the security paths of the other responses here.
	 */
	public static final String mapping_              = "/api/uum/member/ThirdSwitchBind";
	private static final long serialVersionUID       = 1L;

	public RetThirdSwitchBind() {}
	
//@disablegen_field;

	private String retcode;
	private String retmsg;
	private String result;
	
//@disablegen_field$;
//@disablegen_method;

	@SuppressWarnings("unchecked")
	@Override 
	public <T extends WebAPIBody> T  createResponseBody()
	{
		// Throws on every call, since isRequestBody returns false for this class.
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	

	@Override
	public String encode() 
	{
		// Uses the context's visitor and key map and encodes this object as item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	public String getResult() {
		return result;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public int  getServerMode() {
		return 3;
	}

	@Override
	public String toString() {
		// Prints, for example, {retcode:0,retmsg:ok,result:null} when result was never set.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("retcode:").append(retcode);
		sb.append(",retmsg:").append(retmsg);
		sb.append(",result:").append(result);
		sb.append("}");
		
		return sb.toString();
	}
//@disablegen_method$;
	
	public RetThirdSwitchBind(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		// Source keys equal the field names that encode passes to the visitor, so both must change
		// together for the values to round-trip.
		String sign = visitSource.getValue("sign"); isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		result = visitSource.getValue("result");
	}
	
	@Override 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String serviceId)
	{
		if( isRequestBody() == false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(), serviceId);
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(final SecureKey secureKey) {
		// Replaces the context's keys with a new map that holds just this key under its name.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(final VisitObject visitObject, final SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * fieldIndex and fieldSize go only to the object markers; the field calls use 1, positions 1
	 * to 3, and the count 3.
	 */
	public String encode(int fieldIndex, int fieldSize, final VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		String $retcode = getRetcode();
		String $retmsg = getRetmsg();
		String $result = getResult();
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(fieldIndex, fieldSize, "RetThirdSwitchBind", this));
		{
			sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
			sb.append(visitObject.onFieldValue(1, 1, 3, $retcode, this));
			sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
			
			sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
			sb.append(visitObject.onFieldValue(1, 2, 3, $retmsg, this));
			sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
			
			// result is the last field, so its position equals the count, 3.
			sb.append(visitObject.onFieldBegin(1, 3, 3, "result", this));
			sb.append(visitObject.onFieldValue(1, 3, 3, $result, this));
			sb.append(visitObject.onFieldEnd(1, 3, 3, "result", this));
			
		}
		sb.append(visitObject.onObjectEnd(fieldIndex, fieldSize, "RetThirdSwitchBind", this));

		return sb.toString();
	}

//@disablegen_class_finish;
}
