/*
 * Describes the request for the bikeca business overNight route, which carries only accessToken
 * and bizType. Received requests are filled from a VisitSource and token-checked in the
 * constructor. Outgoing requests are built with setters and serialized by encode as a sequence of
 * VisitObject events wrapped in object begin and end events. Response bodies come from the shared
 * context using the mapping_ route.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOverNight extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

public static final String appName_ = "bikeca";

public static final String appId_ = "37";

/**
 * mapping() returns this path, and createResponseBody passes it to the context to find the
 * matching response type.
 */
public static final String mapping_ = "/api/bikeca/business/overNight";


private String accessToken;
private String bizType;

public String getAccessToken(){return this.accessToken;}
public String getBizType(){return this.bizType;}

public void setAccessToken(String accessToken){ this.accessToken = accessToken;}
public void setBizType(String bizType){ this.bizType = bizType;}


public String toString(){
return String.format("{accessToken:%s,bizType:%s}", this.accessToken,this.bizType);}


public PostOverNight(){}

/**
 * Fields are copied first and the token check comes after, on the accessToken just read;
 * securekeys must be non-null or get throws NullPointerException.
 */
public PostOverNight(VisitSource visitsource, Map<String, SecureKey> securekeys){


		if( ! isEmpty( visitsource.getValue("sign") ) ) {
			this.accessToken = visitsource.getValue("accessToken");
			this.bizType = visitsource.getValue("bizType");
		}else{
			this.accessToken = visitsource.getValue("accessToken");
			this.bizType = visitsource.getValue("bizType");
		}

	this.accessTokenIsValid( securekeys.get("authorizeKey") );
}


@SuppressWarnings("unchecked")
public  <T extends WebAPIBody>  T  createResponseBody( ){
	if( ! this.isRequestBody() ){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return ( T )this.context.createResponseBody(this.mapping());
}

@SuppressWarnings("unchecked")
public  <T extends WebAPIBody>  T  createResponseBody(String server){
	if( ! this.isRequestBody() ){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return ( T )this.context.createResponseBody(this.mapping(),server);
}

public String encode(){
	return this.encode( 1, 1,this.context.getVisitPair().getVisitorObject() ,this.context.getSecureKeys() );
}

public String encode(VisitObject visitObject){
	return this.encode( 1, 1, visitObject ,this.context.getSecureKeys() );
}

/**
 * The key is stored under getName(), so whatever name the key reports becomes its lookup key in
 * the map handed on.
 */
public String encode(SecureKey securekey){
	Map<String, SecureKey> securekeys = new HashMap<String, SecureKey>();
	securekeys.put(securekey.getName(), securekey);
	return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject() , securekeys );
}

public String encode(VisitObject visitObject, SecureKey securekey){
	Map<String, SecureKey> securekeys = new HashMap<String, SecureKey>();
	securekeys.put(securekey.getName(), securekey);
	return this.encode( 1, 1, visitObject , securekeys );
}

public String encode(int level,int index, VisitObject visitObject, Map<String, SecureKey> securekeys ){
	String _accessToken_obv = this.accessToken;
	String _bizType_obv = this.bizType;

	 	// There are two fields, so positions run 1 and 2 with a total of 2. The object events
	 	// carry the caller's level and index, which the shorter overloads set to 1 and 1.
	 	return ( new StringBuffer( ))
			.append(visitObject.onObjectBegin( level,  index,  "PostOverNight", this) )
			.append(visitObject.onFieldBegin( 1, 1, 2, "accessToken" , this))
			.append(visitObject.onFieldValue( 1, 1, 2, _accessToken_obv , this))
			.append(visitObject.onFieldEnd( 1, 1, 2, "accessToken" , this))
			.append(visitObject.onFieldBegin( 1, 2, 2, "bizType" , this))
			.append(visitObject.onFieldValue( 1, 2, 2, _bizType_obv , this))
			.append(visitObject.onFieldEnd( 1, 2, 2, "bizType" , this))
			.append(visitObject.onObjectEnd( level,  index,  "PostOverNight", this))
			.toString( );

}

public String appId(){return this.appId_;}

public String appName(){return this.appName_;}

public String mapping(){return this.mapping_;}

public boolean isRequestBody(){return true;}

public int getServerMode(){return 0;}
}
