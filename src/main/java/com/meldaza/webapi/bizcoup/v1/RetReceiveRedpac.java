/*
 * Stores the retcode, retmsg and obtainRedpac strings of the response for the endpoint at
 * mapping_, and names the bizcoup app, app id 40 and that path. The fields are set either by the
 * setters or by the VisitSource constructor, which looks each one up by its own key. Serialization
 * always ends in the four-argument encode. That method reports the object and then each field, in
 * order, to a VisitObject and joins what it returns. The other encode overloads only pick a
 * visitor and a key map, taking the context's ones when none is passed.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 领取红包
 * path: {@link #mapping_} = '/api/coupon/redpac/receiveRedpac'
 * response body object: {@link RetReceiveRedpac}
 * 
 */
public class RetReceiveRedpac extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	
	public static final String appName_ = "bizcoup";
	public static final String appId_   = "40";
	public static final String mapping_ = "/api/coupon/redpac/receiveRedpac";

	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	/**
	 * False here means both createResponseBody methods throw instead of asking the context for a
	 * body.
	 */
	public boolean isRequestBody() {
		return false;
	}
	public String mapping() {
		return mapping_;
	}
	public int getServerMode() {
		return 0;
	}
	public RetReceiveRedpac() {
		super();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws, because isRequestBody above returns false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}
	@Override
	public String encode() {
		// Falls back to the context's visitor and key map, starting at object level 1 and parent
		// index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	
	
	

		/**
		 * Filled by key from a VisitSource or by the setters. Encode emits them in this declared
		 * order, with obtainRedpac last as field 3.
		 */
		private String retcode;
		private String retmsg;
		private String obtainRedpac;
		

		public String getObtainRedpac() {
			return obtainRedpac;
		}

		
@Override
public String getRetcode() {
	return retcode;
}

@Override
public String getRetmsg() {
	return retmsg;
}

		
		
		public void setObtainRedpac(String obtainRedpac) {
			this.obtainRedpac = obtainRedpac;
		}
		

@Override
public void setRetcode( String retcode ) {
	this.retcode = retcode;
}
@Override
public void setRetmsg( String retmsg ) {
	this.retmsg = retmsg;
}

		
	
	@Override
	public String toString() {
		// String.format prints a null field as null, so retcode 0 with nothing else set gives
		// {retcode:0,retmsg:null,obtainRedpac:null}.
		return String.format("{retcode:%s,retmsg:%s,obtainRedpac:%s}", this.retcode, this.retmsg, this.obtainRedpac );
	}
	
	
	/**
	 * Hands the sign value to the inherited isEmpty, then copies retcode, retmsg and obtainRedpac
	 * from the source under those exact keys.
	 */
	public RetReceiveRedpac( VisitSource source, Map<String,SecureKey> secureKeys ) {
		this.isEmpty(source.getValue("sign"));
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.obtainRedpac = source.getValue("obtainRedpac");
			
	}
	
	public <T extends WebAPIBody> T createResponseBody( String mapping ) {
		// Throws like the no-argument form, since isRequestBody is false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}
	

	@Override
	public String encode( VisitObject visitor ) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode( SecureKey keyProperties ) {
		// Wraps the one key in a new map keyed by its name, which replaces the context's key map
		// for this call. The visitor stays the context's.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode( VisitObject visitor, SecureKey keyProperties ) {
		// Uses the same one-entry map as above, but with a visitor chosen by the caller.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, visitor, secureKeys);
	}
	
	// Field callbacks take (level, field index, field count, ...).
	public String encode( int objectLevel, int parentIndex, VisitObject visitor, Map<String,SecureKey> secureKeys ) {
		// Each field is copied into a local once, so all three value calls use values fixed when
		// encoding began.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _obtainRedpac = this.obtainRedpac;
		
		StringBuffer sb = new StringBuffer();
		// The result is the visitor's strings in call order: object begin, a begin, value and end
		// call per field, then object end. For example, obtainRedpac goes as index 3 of count 3.
		sb.append(visitor.onObjectBegin(objectLevel, parentIndex, "RetReceiveRedpac", this));
		
				sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this ));
				sb.append(visitor.onFieldValue( 1, 1, 3, _retcode, this));
				sb.append(visitor.onFieldEnd( 1, 1, 3, "retcode", this ));
						
				sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this ));
				sb.append(visitor.onFieldValue( 1, 2, 3, _retmsg, this));
				sb.append(visitor.onFieldEnd( 1, 2, 3, "retmsg", this ));
						
				sb.append(visitor.onFieldBegin(1, 3, 3, "obtainRedpac", this ));
				sb.append(visitor.onFieldValue( 1, 3, 3, _obtainRedpac, this));
				sb.append(visitor.onFieldEnd( 1, 3, 3, "obtainRedpac", this ));
						
		
		sb.append(visitor.onObjectEnd(objectLevel, parentIndex, "RetReceiveRedpac", this));
		return sb.toString();
	}
	
	
}
