/*
 * Carries a bikeca pushReminder request made of four strings: access token, service id, app id and
 * terminal type. A VisitSource-based constructor reads these by name and then calls the inherited
 * access-token check with the "authorizeKey" entry. The no-argument constructor plus setters is
 * the other way to fill an instance. encode emits the fields through a VisitObject as begin, value
 * and end callbacks in declaration order, and createResponseBody asks the inherited context for
 * the body registered under this path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//消息推送
public class PostPushReminder extends AbstractWebAPIBody {

	public static final String appName_="bikeca";

	public static final String appId_="37";

	public static final String mapping_="/api/bikeca/business/pushReminder";

	private String accessToken=null;

	private String serviceId=null;

	/**
	 * Filled from the request, unlike appId(), whose value is fixed at "37" regardless of this
	 * field.
	 */
	private String appId=null;

	private String terminalType=null;

	private static final long serialVersionUID=1L ;

	public PostPushReminder(){}

	public <T extends WebAPIBody> T createResponseBody(){
		// Never throws for this class, since isRequestBody is hard-wired to true.
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	public <T extends WebAPIBody> T createResponseBody(String name){
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI"+ " RequestBody");
		return (T)context.createResponseBody(mapping(),name);
	}

	public String encode()
	{
		// Entry point used when the context supplies everything, starting at depth 1 and object
		// count 1.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1,1,vo,this.context.getSecureKeys());
	}

	public String encode(SecureKey sk)
	{
		// The map is keyed by the key's own name; an encode step that looks keys up by name only
		// finds this one under that name.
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
		final String terminalType_=terminalType;
		StringBuffer sb=new StringBuffer();
		sb.append(visitor.onObjectBegin(deep,objectCount,"PostPushReminder",this));
		// The total passed with every field is 4 and positions run 1 to 4. Keep them matched to
		// the field list, or a visitor that uses position and total to place separators will
		// produce broken output.
		sb.append(visitor.onFieldBegin(1,1,4,"accessToken",this));
		sb.append(visitor.onFieldValue(1,1,4,accessToken_,this));
		sb.append(visitor.onFieldEnd(1,1,4,"accessToken",this));
		sb.append(visitor.onFieldBegin(1,2,4,"serviceId",this));
		sb.append(visitor.onFieldValue(1,2,4,serviceId_,this));
		sb.append(visitor.onFieldEnd(1,2,4,"serviceId",this));
		sb.append(visitor.onFieldBegin(1,3,4,"appId",this));
		sb.append(visitor.onFieldValue(1,3,4,appId_,this));
		sb.append(visitor.onFieldEnd(1,3,4,"appId",this));
		sb.append(visitor.onFieldBegin(1,4,4,"terminalType",this));
		sb.append(visitor.onFieldValue(1,4,4,terminalType_,this));
		sb.append(visitor.onFieldEnd(1,4,4,"terminalType",this));
		sb.append(visitor.onObjectEnd(deep,objectCount,"PostPushReminder",this));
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

	public void setTerminalType(String value)
	{
		this.terminalType=value;
	}

	public String getTerminalType(){
		return this.terminalType;
	}

	public boolean isRequestBody()
	{
		return true;
	}

	public String toString()
	{
		// Any field still null appears as the word null, e.g.
		// {accessToken:abc,serviceId:null,appId:null,terminalType:null} when only the token is
		// set.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s}",this.accessToken,this.serviceId,this.appId,this.terminalType);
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
		return "/api/bikeca/business/pushReminder";
	}

	public int getServerMode()
	{
		return 0;
	}


	public PostPushReminder(VisitSource vs,Map<String,SecureKey> skArray)
	{
		isEmpty(vs.getValue("sign"));
		this.accessToken=vs.getValue("accessToken");
		this.serviceId=vs.getValue("serviceId");
		this.appId=vs.getValue("appId");
		this.terminalType=vs.getValue("terminalType");
		// Placed last, so the token check sees the access token just read from the source. A key
		// map without authorizeKey hands it null.
		accessTokenIsValid(skArray.get("authorizeKey"));
	}
}
