/*
 * Carries the return code and message of the reply for the nail-pile save-by-MAC mapping, and
 * converts them through the framework's visitor and source types. Decoding is done by the
 * VisitSource constructor, which reads both fields by name. Encoding runs through the encode
 * overloads into the four-argument form that feeds a VisitObject. Because isRequestBody is false,
 * neither createResponseBody method returns a body.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateNailPile extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	//constants_start
	public static final String mapping_ = "/api/device/bike/saveNailPileByMac";
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	//constants_end
	// fields_start
	private String retcode;
	private String retmsg;
	// fields_end

	public RetUpdateNailPile(){
	}

	@Override public String mapping(){
		return mapping_;
	}

	@Override public String appId(){
		return appId_;
	}

	@Override public String appName(){
		return appName_;
	}

	@Override public boolean isRequestBody(){
		return false;
	}

	@Override public int getServerMode(){
		return 3;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// Never true for this class, so the exception below is always thrown.
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String resBodyName){
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_,resBodyName);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Takes both the visitor and the key map from the inherited context and encodes at depth 1,
	 * order 1.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	public String encode(SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}

	/**
	 * Builds a one-entry map keyed by the key's getName, so the caller's own visitor can be used
	 * with a single key.
	 */
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,map);
	}

	/**
	 * Produces onObjectBegin, then begin, value and end for retcode at (1,1,2) and retmsg at
	 * (1,2,2), then onObjectEnd, joined in that order. The last argument is the field count, so a
	 * new field needs a new position and a count of 3 in every call. _depth and _order go only to
	 * the object calls.
	 */
	public String encode(int _depth, int _order, VisitObject visitor, Map<String,SecureKey> _secureKeys){
		String v_retcode=this.retcode;
		String v_retmsg=this.retmsg;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(_depth,_order,"RetUpdateNailPile",this));
		buf.append(visitor.onFieldBegin(1,1,2,"retcode",this));
		buf.append(visitor.onFieldValue(1,1,2,v_retcode,this));
		buf.append(visitor.onFieldEnd(1,1,2,"retcode",this));
		buf.append(visitor.onFieldBegin(1,2,2,"retmsg",this));
		buf.append(visitor.onFieldValue(1,2,2,v_retmsg,this));
		buf.append(visitor.onFieldEnd(1,2,2,"retmsg",this));
		buf.append(visitor.onObjectEnd(_depth,_order,"RetUpdateNailPile",this));
		return buf.toString();
	}

	// fields getters_start
	public  String getRetcode(){
		return this.retcode;
	}

	public  String getRetmsg(){
		return this.retmsg;
	}

	// fields getters_end
	// fields setters_start
	public void setRetcode( String retcode ){
		this.retcode=retcode;
	}

	public void setRetmsg( String retmsg ){
		this.retmsg=retmsg;
	}

	// fields setters_end

	public RetUpdateNailPile(VisitSource source, Map<String,SecureKey> _secureKeys){
		// Source keys match the names passed to onFieldBegin in encode.
		isEmpty(source.getValue("sign"));
		this.retcode=source.getValue("retcode");
		this.retmsg=source.getValue("retmsg");
	}

	@Override
	public String toString(){
		// A null field shows as null in the formatted text.
		return String.format(
		"{retcode:%s,retmsg:%s}",
		this.retcode,
		this.retmsg
		);
	}
}
