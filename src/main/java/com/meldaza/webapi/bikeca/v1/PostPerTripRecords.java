/*
 * Describes the request for the bikeca business pertrips route, whose five fields are signed and,
 * for all but accessToken, optionally passed through the key named AES. On receipt, the
 * constructor rebuilds the sign text from the raw values and compares the computed value with the
 * received sign. Only on a match, or when no sign is given, does it fill the fields, decrypting
 * them when that key exists. encode runs the reverse path: it encrypts, signs the encrypted
 * values, stores the result in sign, then emits six fields through the VisitObject. Both sides
 * must build the sign text with the same names in the same order.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPerTripRecords extends AbstractWebAPIBody {

private static final long serialVersionUID = 1L;

public static final String appName_ = "bikeca";

public static final String appId_ = "37";

public static final String mapping_ = "/api/bikeca/business/pertrips";


private String accessToken;
private String serviceId;
private String appId;
private String beginindex;
private String retcount;

public String getAccessToken(){return this.accessToken;}
public String getServiceId(){return this.serviceId;}
public String getAppId(){return this.appId;}
public String getBeginindex(){return this.beginindex;}
public String getRetcount(){return this.retcount;}

public void setAccessToken(String accessToken){ this.accessToken = accessToken;}
public void setServiceId(String serviceId){ this.serviceId = serviceId;}
public void setAppId(String appId){ this.appId = appId;}
public void setBeginindex(String beginindex){ this.beginindex = beginindex;}
public void setRetcount(String retcount){ this.retcount = retcount;}


public String toString(){
return String.format("{accessToken:%s,serviceId:%s,appId:%s,beginindex:%s,retcount:%s}", this.accessToken,this.serviceId,this.appId,this.beginindex,this.retcount);}


public PostPerTripRecords(){}

public PostPerTripRecords(VisitSource visitsource, Map<String, SecureKey> securekeys){

	// The sign text joins name=value pairs with & in a fixed order over the values as received,
	// before any decryption, for example
	// accessToken=t&serviceId=s&appId=a&beginindex=0&retcount=10. If getValue yields null for a
	// field, the text null is concatenated in its place.
	StringBuffer signbuf = new StringBuffer( );
	String signstr = "accessToken=";
	signstr += visitsource.getValue("accessToken");
	signstr += "&serviceId=";
	signstr += visitsource.getValue("serviceId");
	signstr += "&appId=";
	signstr += visitsource.getValue("appId");
	signstr += "&beginindex=";
	signstr += visitsource.getValue("beginindex");
	signstr += "&retcount=";
	signstr += visitsource.getValue("retcount");
	signbuf.append( signstr);

		if( ! isEmpty( visitsource.getValue("sign") ) ) {
			// The digest bytes are turned into a String with the platform default charset before
			// being compared to the received sign.
			byte[] sign =  n.a.a.a.a.b.a(n.a.a.a.b.a.b( signbuf.toString() ));
			// A mismatch records false in isValid and returns at once, leaving all five fields
			// null and skipping the access-token check.
			if( !(this.isValid = ( new String( sign )).equals( visitsource.getValue("sign") ) ) ) {return;}
			this.accessToken = visitsource.getValue("accessToken");
			// accessToken is never decrypted. The other four go through decrypt of the AES key
			// when securekeys holds one; otherwise they are taken as received.
			this.serviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("serviceId") ) : visitsource.getValue("serviceId");
			this.appId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("appId") ) : visitsource.getValue("appId");
			this.beginindex = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("beginindex") ) : visitsource.getValue("beginindex");
			this.retcount = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("retcount") ) : visitsource.getValue("retcount");
		}else{
			this.accessToken = visitsource.getValue("accessToken");
			this.serviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("serviceId") ) : visitsource.getValue("serviceId");
			this.appId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("appId") ) : visitsource.getValue("appId");
			this.beginindex = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("beginindex") ) : visitsource.getValue("beginindex");
			this.retcount = securekeys.get("AES") != null ? securekeys.get("AES").decrypt( visitsource.getValue("retcount") ) : visitsource.getValue("retcount");
		}

	// Reached on a matched sign or when no sign was sent, never after a mismatch.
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
 * Encryption happens in the long encode only if this key's getName() is AES. Any other name leaves
 * the four values unencrypted, and the signature is taken over them as they are.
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
	// Keys are looked up in the passed map, not the context, so the overload chosen decides
	// whether values are encrypted.
	String _serviceId_obv = securekeys.get("AES") == null ? this.serviceId : securekeys.get("AES").encrypt(this.serviceId);
	String _appId_obv = securekeys.get("AES") == null ? this.appId : securekeys.get("AES").encrypt(this.appId);
	String _beginindex_obv = securekeys.get("AES") == null ? this.beginindex : securekeys.get("AES").encrypt(this.beginindex);
	String _retcount_obv = securekeys.get("AES") == null ? this.retcount : securekeys.get("AES").encrypt(this.retcount);
	// the signature covers the field values as they are sent
	StringBuffer signbuf = new StringBuffer( );
	String signstr = "accessToken=";
	signstr += _accessToken_obv;
	signstr += "&serviceId=";
	signstr += _serviceId_obv;
	signstr += "&appId=";
	signstr += _appId_obv;
	signstr += "&beginindex=";
	signstr += _beginindex_obv;
	signstr += "&retcount=";
	signstr += _retcount_obv;
	signbuf.append( signstr);
	byte[] signrst =  n.a.a.a.a.b.a(n.a.a.a.b.a.b( signbuf.toString() ));
	// Overwrites the inherited sign on every call, so the stored value reflects the last encode.
	this.sign = new String( signrst );
	String sign_obv = this.sign;

	 // There are six fields here, with sign as the sixth of 6. Unlike the constructor, which only
	 // reads sign, encode both computes and sends it.
	 return ( new StringBuffer( ))
			.append(visitObject.onObjectBegin( level,  index,  "PostPerTripRecords", this) )
			.append(visitObject.onFieldBegin( 1, 1, 6, "accessToken" , this))
			.append(visitObject.onFieldValue( 1, 1, 6, _accessToken_obv , this))
			.append(visitObject.onFieldEnd( 1, 1, 6, "accessToken" , this))
			.append(visitObject.onFieldBegin( 1, 2, 6, "serviceId" , this))
			.append(visitObject.onFieldValue( 1, 2, 6, _serviceId_obv , this))
			.append(visitObject.onFieldEnd( 1, 2, 6, "serviceId" , this))
			.append(visitObject.onFieldBegin( 1, 3, 6, "appId" , this))
			.append(visitObject.onFieldValue( 1, 3, 6, _appId_obv , this))
			.append(visitObject.onFieldEnd( 1, 3, 6, "appId" , this))
			.append(visitObject.onFieldBegin( 1, 4, 6, "beginindex" , this))
			.append(visitObject.onFieldValue( 1, 4, 6, _beginindex_obv , this))
			.append(visitObject.onFieldEnd( 1, 4, 6, "beginindex" , this))
			.append(visitObject.onFieldBegin( 1, 5, 6, "retcount" , this))
			.append(visitObject.onFieldValue( 1, 5, 6, _retcount_obv , this))
			.append(visitObject.onFieldEnd( 1, 5, 6, "retcount" , this))
			.append(visitObject.onFieldBegin( 1, 6, 6, "sign" , this))
			.append(visitObject.onFieldValue( 1, 6, 6, sign_obv , this))
			.append(visitObject.onFieldEnd( 1, 6, 6, "sign" , this))
			.append(visitObject.onObjectEnd( level,  index,  "PostPerTripRecords", this))
			.toString( );

}

/**
 * appId() gives the constant route id, while getAppId gives the decrypted request field.
 */
public String appId(){return this.appId_;}

public String appName(){return this.appName_;}

public String mapping(){return this.mapping_;}

public boolean isRequestBody(){return true;}

public int getServerMode(){return 0;}
}
