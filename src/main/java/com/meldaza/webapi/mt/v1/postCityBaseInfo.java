/*
 * Models the city-base-info request body with clientid, cityid and appid. The VisitSource
 * constructor checks any supplied sign over clientid and cityid and then copies all three values
 * as received, with no decryption. The encode overloads resolve a visitor and key map from the
 * context or their arguments and end in the private encode, which recomputes the inherited sign
 * over clientid and cityid and renders the three fields followed by sign.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

public class postCityBaseInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/business/citybaseinfo";

private String clientid;
private String cityid;
	private String appid;

@SuppressWarnings("unchecked")
@Override
public <T extends WebAPIBody> T createResponseBody(){
	// Only a subclass overriding isRequestBody, which returns true here, could reach this throw.
	if(!this.isRequestBody()){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping());
}

public postCityBaseInfo(){
	super();
}
/**
 * The word null in any case after trimming counts as empty, like null or blank text, so a sign
 * sent as that word is not verified.
 */
protected boolean isEmpty(Object s){
	if(s == null){
		return true;
	}
	String ss = s.toString();
	return(ss==null || ss.trim().length()==0 || "null".equalsIgnoreCase(ss.trim()));
}
public postCityBaseInfo(VisitSource value,Map<String, SecureKey>secKeys){
			// a present sign must match, otherwise the fields stay unset
			if(!isEmpty(value.getValue("sign"))){
				StringBuffer sb=new StringBuffer();
				sb.append("clientid=")
				.append(value.getValue("clientid"))
				.append("&cityid=")
				.append(value.getValue("cityid"));
				// isValid changes only when a sign is present; a failed match returns before any
				// field is set, leaving all three null.
				isValid=new String(b.a(a.b(sb.toString()))).equals(value.getValue("sign"));
				if(!isValid){
					return;
				}
			}
this.clientid=value.getValue("clientid");
this.cityid=value.getValue("cityid");
// appid is stored after the check but is not part of the signed text, so the sign does not cover
// it.
this.appid=value.getValue("appid");
}

@Override
	public String appId() {
		return this.appId_;
	}
	@Override
	public String appName() {
		return this.appName_;
	}
	@Override
	public String mapping() {
		return this.mapping_;
	}
	public String getAppid() {
	return appid;
}
public void setAppid(String appid) {
	this.appid = appid;
}
	public String getCityid() {
	return cityid;
}
public void setCityid(String cityid) {
	this.cityid = cityid;
}
	@Override
	public int getServerMode() {
		return 2;
	}

	public String getClientid() {
		return clientid;
	}
	@Override
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}
	@Override
	public String encode() {
		// The visitor and key map both come from the inherited context, so it must be set before
		// this call.
		VisitObject visitObject=context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secKeys = context.getSecureKeys();
			return encode(1,1,visitObject,secKeys);
			}
@Override
	public String encode(VisitObject visitObject) {
			Map<String, SecureKey> secKeys = context.getSecureKeys();
			return encode(1,1,visitObject,secKeys);
			}
@Override
public String encode(SecureKey key){
	// The key is stored under its own name; the private encode reads no keys for this request, so
	// the key does not change the output.
	Map<String, SecureKey> secKeys = new HashMap<String,SecureKey>();
	secKeys.put(key.getName(),key);
	VisitObject visitObject=context.getVisitPair().getVisitorObject();

		return encode(1,1,visitObject,secKeys);
		}

	@Override
	public String encode(VisitObject visitObject,SecureKey key) {
		Map<String, SecureKey> secKeys = new HashMap<String,SecureKey>();
		secKeys.put(key.getName(),key);

			return encode(1,1,visitObject,secKeys);
			}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	private String encode(int layer,int order,VisitObject visitObject,Map<String, SecureKey> secKeys) {
		StringBuffer tempStr = null;
String tmp1=clientid;
String tmp2=cityid;
String tmp3=appid;
tempStr = new StringBuffer();
tempStr.append("clientid=").append(tmp1)
.append("&cityid=").append(tmp2);
// Each encode overwrites the inherited sign; with clientid "c1" and cityid "7" the signed text is
// "clientid=c1&cityid=7".
sign=new String(b.a(a.b(tempStr.toString())));
StringBuffer str = new StringBuffer();
// Fields are emitted in the fixed order clientid, cityid, appid, sign, each with its position from
// 1 and the total 4 including sign.
str.append(visitObject.onObjectBegin(layer,order,"postCityBaseInfo",this));
str.append(visitObject.onFieldBegin(1,1,4,"clientid",this));
		str.append(visitObject.onFieldValue(1,1,4,tmp1,this));
		str.append(visitObject.onFieldEnd(1,1,4,"clientid",this));
str.append(visitObject.onFieldBegin(1,2,4,"cityid",this));
		str.append(visitObject.onFieldValue(1,2,4,tmp2,this));
		str.append(visitObject.onFieldEnd(1,2,4,"cityid",this));
str.append(visitObject.onFieldBegin(1,3,4,"appid",this));
		str.append(visitObject.onFieldValue(1,3,4,tmp3,this));
		str.append(visitObject.onFieldEnd(1,3,4,"appid",this));
str.append(visitObject.onFieldBegin(1,4,4,"sign",this));
		str.append(visitObject.onFieldValue(1,4,4,sign,this));
		str.append(visitObject.onFieldEnd(1,4,4,"sign",this));
		str.append(visitObject.onObjectEnd(layer,order,"postCityBaseInfo",this));
return str.toString();
}

@SuppressWarnings("unchecked")
@Override
public <T extends WebAPIBody> T createResponseBody(String p){
	if(!this.isRequestBody()){
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)this.context.createResponseBody(mapping(),p);
}
}
