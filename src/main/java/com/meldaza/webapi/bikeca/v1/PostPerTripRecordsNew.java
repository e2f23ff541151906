/*
 * Holds one request for the bikeca pertripsNew path as five strings: access token, service id, app
 * id, begin index and per-page count. An instance is either made empty and filled through setters,
 * or built from a VisitSource, which reads each parameter by name and then runs the inherited
 * access-token check. encode sends the fields in a fixed order through a VisitObject and joins the
 * text each callback returns. The short encode overloads fill in depth 1, count 1, and the visitor
 * or keys from the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//行程记录查询
public class PostPerTripRecordsNew extends AbstractWebAPIBody {

	/**
	 * Static copies of what appName(), appId() and mapping() return; the literals are written
	 * twice, so a change must be made in both places.
	 */
	public static final String appName_="bikeca";

	public static final String appId_="37";

	public static final String mapping_="/api/bikeca/business/pertripsNew";

	private String accessToken=null;

	private String serviceId=null;

	/**
	 * Request parameter taken from the incoming source, separate from appId(), which returns the
	 * constant "37".
	 */
	private String appId=null;

	/**
	 * 开始索引
	 */
	private String beginindex=null;

	/**
	 * 每页行程记录数
	 */
	private String retcount=null;

	private static final long serialVersionUID=1L ;

	public PostPerTripRecordsNew(){}

	/**
	 * The guard cannot throw here because isRequestBody returns true. The unchecked cast lets the
	 * caller choose T, and a wrong T shows up as a ClassCastException where the result is
	 * assigned.
	 */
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
		// Both the visitor and the key map come from the inherited context, which must be set or
		// this dereference throws NullPointerException.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1,1,vo,this.context.getSecureKeys());
	}

	public String encode(SecureKey sk)
	{
		// Puts the single key into a new map under its own name, so only that key is passed on
		// instead of the context's keys.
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
		final String serviceId_=serviceId;
		final String appId_=appId;
		final String beginindex_=beginindex;
		final String retcount_=retcount;
		StringBuffer sb=new StringBuffer();
		sb.append(visitor.onObjectBegin(deep,objectCount,"PostPerTripRecordsNew",this));
		// Each field is framed by begin, value and end callbacks carrying (1, position, total of
		// 5). Output follows call order, so moving or adding a field means renumbering every
		// position and the total.
		sb.append(visitor.onFieldBegin(1,1,5,"accessToken",this));
		sb.append(visitor.onFieldValue(1,1,5,accessToken_,this));
		sb.append(visitor.onFieldEnd(1,1,5,"accessToken",this));
		sb.append(visitor.onFieldBegin(1,2,5,"serviceId",this));
		sb.append(visitor.onFieldValue(1,2,5,serviceId_,this));
		sb.append(visitor.onFieldEnd(1,2,5,"serviceId",this));
		sb.append(visitor.onFieldBegin(1,3,5,"appId",this));
		sb.append(visitor.onFieldValue(1,3,5,appId_,this));
		sb.append(visitor.onFieldEnd(1,3,5,"appId",this));
		sb.append(visitor.onFieldBegin(1,4,5,"beginindex",this));
		sb.append(visitor.onFieldValue(1,4,5,beginindex_,this));
		sb.append(visitor.onFieldEnd(1,4,5,"beginindex",this));
		sb.append(visitor.onFieldBegin(1,5,5,"retcount",this));
		sb.append(visitor.onFieldValue(1,5,5,retcount_,this));
		sb.append(visitor.onFieldEnd(1,5,5,"retcount",this));
		sb.append(visitor.onObjectEnd(deep,objectCount,"PostPerTripRecordsNew",this));
		return sb.toString();
	}

	public void setAccessToken(String value)
	{
		this.accessToken=value;
	}

	public String getAccessToken(){
		return this.accessToken;
	}

	public void setServiceId(String value)
	{
		this.serviceId=value;
	}

	public String getServiceId(){
		return this.serviceId;
	}

	public void setAppId(String value)
	{
		this.appId=value;
	}

	public String getAppId(){
		return this.appId;
	}

	public void setBeginindex(String value)
	{
		this.beginindex=value;
	}

	public String getBeginindex(){
		return this.beginindex;
	}

	public void setRetcount(String value)
	{
		this.retcount=value;
	}

	public String getRetcount(){
		return this.retcount;
	}

	public boolean isRequestBody()
	{
		return true;
	}

	public String toString()
	{
		// %s prints unset fields as null; a fresh instance gives
		// {accessToken:null,serviceId:null,appId:null,beginindex:null,retcount:null}.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,beginindex:%s,retcount:%s}",this.accessToken,this.serviceId,this.appId,this.beginindex,this.retcount);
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
		return "/api/bikeca/business/pertripsNew";
	}

	public int getServerMode()
	{
		return 0;
	}


	public PostPerTripRecordsNew(VisitSource vs,Map<String,SecureKey> skArray)
	{
		isEmpty(vs.getValue("sign"));
		this.accessToken=vs.getValue("accessToken");
		this.serviceId=vs.getValue("serviceId");
		this.appId=vs.getValue("appId");
		this.beginindex=vs.getValue("beginindex");
		this.retcount=vs.getValue("retcount");
		// Runs only after all five fields are assigned, so anything it reads from this object
		// already holds the incoming values. If the map has no authorizeKey entry, a null key is
		// passed in.
		accessTokenIsValid(skArray.get("authorizeKey"));
	}
}
