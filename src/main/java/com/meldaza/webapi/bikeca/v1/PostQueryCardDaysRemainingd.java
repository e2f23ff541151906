/*
 * Represents a bikeca queryCardDaysRemaining request that carries only an access token and a
 * grade. Unlike the other card query, it has no app id or service id fields. The VisitSource
 * constructor reads the two values by name and then runs the inherited access-token check with the
 * "authorizeKey" key. encode passes the pair through a VisitObject as positions 1 and 2 of 2,
 * wrapped in object begin and end callbacks.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//剩余天数
public class PostQueryCardDaysRemainingd extends AbstractWebAPIBody {

	public static final String appName_="bikeca";

	public static final String appId_="37";

	public static final String mapping_="/api/bikeca/card/queryCardDaysRemaining";

	private String accessToken=null;

	/**
	 * Grade as received, kept as a string with no parsing or range check.
	 */
	private String grade=null;

	private static final long serialVersionUID=1L ;

	public PostQueryCardDaysRemainingd(){}

	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	public <T extends WebAPIBody> T createResponseBody(String name){
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		return (T)context.createResponseBody(mapping(),name);
	}

	public String encode()
	{
		// Depth 1 and object count 1 mark this as a top-level object; visitor and keys come from
		// the inherited context.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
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
		Map<String,SecureKey> skArray=new HashMap<String,SecureKey>();
		skArray.put(sk.getName(),sk);
		return encode(1,1,vo,skArray);
	}

	public String encode(int deep,int objectCount,VisitObject visitor,Map<String,SecureKey> skArray)
	{
		final String accessToken_=accessToken;
		final String grade_=grade;
		StringBuffer sb=new StringBuffer();
		sb.append(visitor.onObjectBegin(deep,objectCount,"PostQueryCardDaysRemainingd",this));
		// With only two fields the total is 2. A third field would need its own begin, value and
		// end triple, plus the total raised to 3 in every call.
		sb.append(visitor.onFieldBegin(1,1,2,"accessToken",this));
		sb.append(visitor.onFieldValue(1,1,2,accessToken_,this));
		sb.append(visitor.onFieldEnd(1,1,2,"accessToken",this));
		sb.append(visitor.onFieldBegin(1,2,2,"grade",this));
		sb.append(visitor.onFieldValue(1,2,2,grade_,this));
		sb.append(visitor.onFieldEnd(1,2,2,"grade",this));
		sb.append(visitor.onObjectEnd(deep,objectCount,"PostQueryCardDaysRemainingd",this));
		return sb.toString();
	}

	public void setAccessToken(String value)
	{
		this.accessToken=value;
	}

	public String getAccessToken(){
		return this.accessToken;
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
		// Only the two fields appear, and unset ones print as null, e.g.
		// {accessToken:null,grade:null}.
		return String.format("{accessToken:%s,grade:%s}",this.accessToken,this.grade);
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
		return "/api/bikeca/card/queryCardDaysRemaining";
	}

	public int getServerMode()
	{
		return 0;
	}


	public PostQueryCardDaysRemainingd(VisitSource vs,Map<String,SecureKey> skArray)
	{
		isEmpty(vs.getValue("sign"));
		this.accessToken=vs.getValue("accessToken");
		this.grade=vs.getValue("grade");
		// Follows both field reads, so the token check sees the incoming access token. The key
		// comes from the authorizeKey entry, or is null if the map lacks one.
		accessTokenIsValid(skArray.get("authorizeKey"));
	}
}
