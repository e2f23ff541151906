/*
 * Describes a bikeca card query request for the card and its days remaining, with four string
 * fields: access token, app id, service id and grade. Built from a VisitSource, it copies each
 * parameter by name, then runs the inherited token check with the "authorizeKey" key. Built empty,
 * it is filled through setters. encode walks the fields through a VisitObject in the order
 * accessToken, appId, serviceId, grade, which is different from the pushReminder request. The
 * result is the concatenation of every callback's text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//查询卡及剩余天数
public class PostQueryCardAndDaysRemainingd extends AbstractWebAPIBody {

	public static final String appName_="bikeca";

	public static final String appId_="37";

	/**
	 * Mirrors mapping(); the literal there must change together with this one.
	 */
	public static final String mapping_="/api/bikeca/card/queryCardAndDaysRemaining";

	private String accessToken=null;

	/**
	 * Request value, distinct from the constant "37" that appId() returns.
	 */
	private String appId=null;

	private String serviceId=null;

	private String grade=null;

	private static final long serialVersionUID=1L ;

	public PostQueryCardAndDaysRemainingd(){}

	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		// T is not checked, so the caller's chosen response type must match what the context
		// builds for this path.
		return (T)context.createResponseBody(mapping());
	}

	public <T extends WebAPIBody> T createResponseBody(String name){
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		return (T)context.createResponseBody(mapping(),name);
	}

	public String encode()
	{
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		// Uses the given visitor but still reads the keys from the inherited context, so the
		// context must be set.
		return encode(1,1,vo,this.context.getSecureKeys());
	}

	public String encode(SecureKey sk)
	{
		Map<String,SecureKey> skArray=new HashMap<String,SecureKey>();
		skArray.put(sk.getName(),sk);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),skArray);
	}

	public String encode(VisitObject vo,SecureKey sk)
	{
		// A fresh one-entry map replaces the context's keys for this call only.
		Map<String,SecureKey> skArray=new HashMap<String,SecureKey>();
		skArray.put(sk.getName(),sk);
		return encode(1,1,vo,skArray);
	}

	public String encode(int deep,int objectCount,VisitObject visitor,Map<String,SecureKey> skArray)
	{
		final String accessToken_=accessToken;
		final String appId_=appId;
		final String serviceId_=serviceId;
		final String grade_=grade;
		StringBuffer sb=new StringBuffer();
		sb.append(visitor.onObjectBegin(deep,objectCount,"PostQueryCardAndDaysRemainingd",this));
		// Field positions follow this method's order, with appId second and serviceId third, and
		// all use a total of 4. Swapping lines without renumbering gives the visitor wrong
		// positions.
		sb.append(visitor.onFieldBegin(1,1,4,"accessToken",this));
		sb.append(visitor.onFieldValue(1,1,4,accessToken_,this));
		sb.append(visitor.onFieldEnd(1,1,4,"accessToken",this));
		sb.append(visitor.onFieldBegin(1,2,4,"appId",this));
		sb.append(visitor.onFieldValue(1,2,4,appId_,this));
		sb.append(visitor.onFieldEnd(1,2,4,"appId",this));
		sb.append(visitor.onFieldBegin(1,3,4,"serviceId",this));
		sb.append(visitor.onFieldValue(1,3,4,serviceId_,this));
		sb.append(visitor.onFieldEnd(1,3,4,"serviceId",this));
		sb.append(visitor.onFieldBegin(1,4,4,"grade",this));
		sb.append(visitor.onFieldValue(1,4,4,grade_,this));
		sb.append(visitor.onFieldEnd(1,4,4,"grade",this));
		sb.append(visitor.onObjectEnd(deep,objectCount,"PostQueryCardAndDaysRemainingd",this));
		return sb.toString();
	}

	public void setAccessToken(String value)
	{
		this.accessToken=value;
	}

	public String getAccessToken(){
		return this.accessToken;
	}

	public void setAppId(String value)
	{
		this.appId=value;
	}

	public String getAppId(){
		return this.appId;
	}

	public void setServiceId(String value)
	{
		this.serviceId=value;
	}

	public String getServiceId(){
		return this.serviceId;
	}

	public void setGrade(String value)
	{
		this.grade=value;
	}

	public String getGrade(){
		return this.grade;
	}

	public boolean isRequestBody()
	{
		return true;
	}

	public String toString()
	{
		// Lists fields in the same order as encode, printing null for any unset value.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,grade:%s}",this.accessToken,this.appId,this.serviceId,this.grade);
	}

	public String appName()
	{
		return "bikeca";
	}

	public String appId()
	{
		return "37";
	}

	public String mapping()
	{
		return "/api/bikeca/card/queryCardAndDaysRemaining";
	}

	public int getServerMode()
	{
		return 0;
	}


	public PostQueryCardAndDaysRemainingd(VisitSource vs,Map<String,SecureKey> skArray)
	{
		isEmpty(vs.getValue("sign"));
		this.accessToken=vs.getValue("accessToken");
		this.appId=vs.getValue("appId");
		this.serviceId=vs.getValue("serviceId");
		this.grade=vs.getValue("grade");
		// The key lookup comes after all four fields are read, so the check works on the values
		// just copied. A missing authorizeKey entry yields null.
		accessTokenIsValid(skArray.get("authorizeKey"));
	}
}
