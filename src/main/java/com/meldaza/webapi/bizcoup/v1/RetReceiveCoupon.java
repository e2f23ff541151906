/*
 * Holds the three string results of the response for the endpoint at mapping_, and reports the
 * bizcoup app name, app id 40 and that path. An instance is filled either through the setters or
 * through the VisitSource constructor, which reads each value under its own key. Every encode
 * overload ends in the four-argument encode. That method walks the fields in a fixed order through
 * a VisitObject and joins the strings the visitor returns. The shorter overloads take the visitor
 * or the key map from the inherited context when the caller gives none.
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
 * 领取优惠
 * path: {@link #mapping_} = '/api/coupon/business/receivecoupon'
 * response body object: {@link RetReceiveCoupon}
 * 
 */
public class RetReceiveCoupon extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	
	public static final String appName_ = "bizcoup";
	public static final String appId_   = "40";
	public static final String mapping_ = "/api/coupon/business/receivecoupon";

	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	/**
	 * Returning false marks this as a response body, and that makes both createResponseBody
	 * methods below throw.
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
	public RetReceiveCoupon() {
		super();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to false, so this throws on every call and never reaches the
		// context.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}
	@Override
	public String encode() {
		// Uses the visitor and key map held by the inherited context, starting at object level 1
		// and parent index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	
	
	

		/**
		 * The VisitSource constructor fills these by key, and encode emits them as fields 1, 2 and
		 * 3 in this order.
		 */
		private String retcode;
		private String retmsg;
		private String reqStatus;
		

		public String getReqStatus() {
			return reqStatus;
		}

		
@Override
public String getRetcode() {
	return retcode;
}

@Override
public String getRetmsg() {
	return retmsg;
}

		
		
		public void setReqStatus(String reqStatus) {
			this.reqStatus = reqStatus;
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
		// A null field prints as the text null, so retcode 0, retmsg ok and no reqStatus give
		// {retcode:0,retmsg:ok,reqStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", this.retcode, this.retmsg, this.reqStatus );
	}
	
	
	/**
	 * The sign value is passed to the inherited isEmpty first, and then each field is copied from
	 * the source value under the key of the same name.
	 */
	public RetReceiveCoupon( VisitSource source, Map<String,SecureKey> secureKeys ) {
		this.isEmpty(source.getValue("sign"));
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
			
	}
	
	public <T extends WebAPIBody> T createResponseBody( String mapping ) {
		// Throws for the same reason as the no-argument form, because isRequestBody is false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}
	

	@Override
	public String encode( VisitObject visitor ) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode( SecureKey keyProperties ) {
		// Replaces the context's key map with a new one-entry map keyed by the given key's name,
		// while the visitor still comes from the context.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode( VisitObject visitor, SecureKey keyProperties ) {
		// Builds the same one-entry map as above, but the caller also chooses the visitor.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, visitor, secureKeys);
	}
	
	// Field callbacks take (level, field index, field count, ...).
	public String encode( int objectLevel, int parentIndex, VisitObject visitor, Map<String,SecureKey> secureKeys ) {
		// Each field is read once into a local before any visitor call, so each value call sees
		// what the field held when encoding started.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _reqStatus = this.reqStatus;
		
		StringBuffer sb = new StringBuffer();
		// The output is object begin, then a begin, value and end call for each field, then object
		// end. For example, retcode is sent as index 1 of count 3 at field level 1.
		sb.append(visitor.onObjectBegin(objectLevel, parentIndex, "RetReceiveCoupon", this));
		
				sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this ));
				sb.append(visitor.onFieldValue( 1, 1, 3, _retcode, this));
				sb.append(visitor.onFieldEnd( 1, 1, 3, "retcode", this ));
						
				sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this ));
				sb.append(visitor.onFieldValue( 1, 2, 3, _retmsg, this));
				sb.append(visitor.onFieldEnd( 1, 2, 3, "retmsg", this ));
						
				sb.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this ));
				sb.append(visitor.onFieldValue( 1, 3, 3, _reqStatus, this));
				sb.append(visitor.onFieldEnd( 1, 3, 3, "reqStatus", this ));
						
		
		sb.append(visitor.onObjectEnd(objectLevel, parentIndex, "RetReceiveCoupon", this));
		return sb.toString();
	}
	
	
}
