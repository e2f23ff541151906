/*
 * Keeps the retcode and retmsg strings of the response for the endpoint at mapping_, and
 * identifies it by the bizcoup app name, app id 40 and that path. The two values come from the
 * setters or from the VisitSource constructor, which reads them under their own keys. All encode
 * overloads delegate to the four-argument encode. That method reports the object and its two
 * fields to a VisitObject and concatenates the returned strings, using the inherited context's
 * visitor or key map when the caller omits them.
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
 * 红包提现
 * path: {@link #mapping_} = '/api/coupon/redpac/redpacWithdraw'
 * response body object: {@link RetRedpacWithdraw}
 * 
 */
public class RetRedpacWithdraw extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	
	public static final String appName_ = "bizcoup";
	public static final String appId_   = "40";
	public static final String mapping_ = "/api/coupon/redpac/redpacWithdraw";

	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	/**
	 * With false here, both createResponseBody methods throw rather than building a body.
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
	public RetRedpacWithdraw() {
		super();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Throws on every call, because isRequestBody returns false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}
	@Override
	public String encode() {
		// Takes the visitor and key map from the context, at object level 1 and parent index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	
	
	

		/**
		 * Only two fields, so encode passes a field count of 2 rather than 3.
		 */
		private String retcode;
		private String retmsg;
		

@Override
public String getRetcode() {
	return retcode;
}

@Override
public String getRetmsg() {
	return retmsg;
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
		// Nulls print as null, for example retcode 0 and retmsg unset give
		// {retcode:0,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg );
	}
	
	
	/**
	 * The sign value is passed to the inherited isEmpty first, and then retcode and retmsg are
	 * read from the source under their own names.
	 */
	public RetRedpacWithdraw( VisitSource source, Map<String,SecureKey> secureKeys ) {
		this.isEmpty(source.getValue("sign"));
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
			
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
		// Replaces the context's key map with a single-entry map keyed by the given key's name,
		// while the visitor still comes from the context.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode( VisitObject visitor, SecureKey keyProperties ) {
		// Builds the same single-entry map, with the caller's visitor instead of the context's.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, visitor, secureKeys);
	}
	
	// Field callbacks take (level, field index, field count, ...).
	public String encode( int objectLevel, int parentIndex, VisitObject visitor, Map<String,SecureKey> secureKeys ) {
		// Both fields are read once into locals before any visitor call.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		
		StringBuffer sb = new StringBuffer();
		// The output is object begin, then begin, value and end calls for retcode (index 1 of 2)
		// and for retmsg (index 2 of 2), then object end.
		sb.append(visitor.onObjectBegin(objectLevel, parentIndex, "RetRedpacWithdraw", this));
		
				sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this ));
				sb.append(visitor.onFieldValue( 1, 1, 2, _retcode, this));
				sb.append(visitor.onFieldEnd( 1, 1, 2, "retcode", this ));
						
				sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this ));
				sb.append(visitor.onFieldValue( 1, 2, 2, _retmsg, this));
				sb.append(visitor.onFieldEnd( 1, 2, 2, "retmsg", this ));
						
		
		sb.append(visitor.onObjectEnd(objectLevel, parentIndex, "RetRedpacWithdraw", this));
		return sb.toString();
	}
	
	
}
