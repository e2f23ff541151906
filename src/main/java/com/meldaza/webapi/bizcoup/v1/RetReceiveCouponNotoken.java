/*
 * Carries the retcode, retmsg and reqStatus strings of the response for the endpoint at mapping_,
 * and reports the bizcoup app name, app id 40 and that path. Values arrive through the setters or
 * through the VisitSource constructor, which reads each one under its own key. All encode
 * overloads funnel into the four-argument encode. That method emits the fields in a fixed order
 * through a VisitObject and concatenates the results, filling a missing visitor or key map from
 * the inherited context. Apart from its path, type name and server mode, it has the same shape as
 * RetReceiveCoupon.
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
 * 领取优惠(无需用户登录token)
 * path: {@link #mapping_} = '/api/coupon/business/receivecouponnotoken'
 * response body object: {@link RetReceiveCouponNotoken}
 * 
 */
public class RetReceiveCouponNotoken extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	
	public static final String appName_ = "bizcoup";
	public static final String appId_   = "40";
	public static final String mapping_ = "/api/coupon/business/receivecouponnotoken";

	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	public boolean isRequestBody() {
		return false;
	}
	public String mapping() {
		return mapping_;
	}
	/**
	 * Returns 3, where the other classes shown here return 0.
	 */
	public int getServerMode() {
		return 3;
	}
	public RetReceiveCouponNotoken() {
		super();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false, this always throws a RuntimeException before the
		// context is used.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}
	@Override
	public String encode() {
		// Defaults to the context's visitor and key map, with object level 1 and parent index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	
	
	

		/**
		 * These are written by the setters or the VisitSource constructor, and encode sends them
		 * as fields 1 to 3 in this order.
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
		// Null fields appear as null, for example {retcode:0,retmsg:ok,reqStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", this.retcode, this.retmsg, this.reqStatus );
	}
	
	
	/**
	 * The sign value goes to the inherited isEmpty, and then the three fields are copied from the
	 * source under keys named like the fields.
	 */
	public RetReceiveCouponNotoken( VisitSource source, Map<String,SecureKey> secureKeys ) {
		this.isEmpty(source.getValue("sign"));
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
			
	}
	
	public <T extends WebAPIBody> T createResponseBody( String mapping ) {
		// Throws on every call, the same as the no-argument form, since isRequestBody is false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}
	

	@Override
	public String encode( VisitObject visitor ) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode( SecureKey keyProperties ) {
		// Puts the single key into a fresh map under its own name, in place of the context's key
		// map. The context still supplies the visitor.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode( VisitObject visitor, SecureKey keyProperties ) {
		// Works like the overload above, except that the caller supplies the visitor too.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, visitor, secureKeys);
	}
	
	// Field callbacks take (level, field index, field count, ...).
	public String encode( int objectLevel, int parentIndex, VisitObject visitor, Map<String,SecureKey> secureKeys ) {
		// Locals capture each field once before the visitor runs, so later changes to a field do
		// not affect this call.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _reqStatus = this.reqStatus;
		
		StringBuffer sb = new StringBuffer();
		// Object begin and end calls bracket three begin, value and end triples. For instance,
		// reqStatus is sent as index 3 of count 3 at field level 1.
		sb.append(visitor.onObjectBegin(objectLevel, parentIndex, "RetReceiveCouponNotoken", this));
		
				sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this ));
				sb.append(visitor.onFieldValue( 1, 1, 3, _retcode, this));
				sb.append(visitor.onFieldEnd( 1, 1, 3, "retcode", this ));
						
				sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this ));
				sb.append(visitor.onFieldValue( 1, 2, 3, _retmsg, this));
				sb.append(visitor.onFieldEnd( 1, 2, 3, "retmsg", this ));
						
				sb.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this ));
				sb.append(visitor.onFieldValue( 1, 3, 3, _reqStatus, this));
				sb.append(visitor.onFieldEnd( 1, 3, 3, "reqStatus", this ));
						
		
		sb.append(visitor.onObjectEnd(objectLevel, parentIndex, "RetReceiveCouponNotoken", this));
		return sb.toString();
	}
	
	
}
