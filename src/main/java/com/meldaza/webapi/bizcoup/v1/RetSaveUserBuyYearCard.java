/*
 * Holds the reqStatus, retcode and retmsg strings of the response for the endpoint at mapping_,
 * and reports the bizcoup app name, app id 40 and that path. Values are set by the setters or read
 * by key in the VisitSource constructor. Serialization funnels into the four-argument encode. That
 * method walks the three fields, with reqStatus first, through a VisitObject and joins the strings
 * it returns. The other overloads supply the context's visitor or key map when the caller passes
 * none.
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
 * 保存用户购买年卡
 * path: {@link #mapping_} = '/api/coupon/purchase/saveUserBuyYearCard'
 * response body object: {@link RetSaveUserBuyYearCard}
 * 
 */
public class RetSaveUserBuyYearCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	
	public static final String appName_ = "bizcoup";
	public static final String appId_   = "40";
	public static final String mapping_ = "/api/coupon/purchase/saveUserBuyYearCard";

	public String appName() {
		return appName_;
	}
	public String appId() {
		return appId_;
	}
	/**
	 * Returning false makes both createResponseBody methods below throw.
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
	public RetSaveUserBuyYearCard() {
		super();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws here, since isRequestBody is false, so the context call is not reached.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping());
	}
	@Override
	public String encode() {
		// Uses the context's visitor and key map, with object level 1 and parent index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	
	
	

		/**
		 * Unlike its sibling classes, this one declares reqStatus first, and both toString and
		 * encode follow this order.
		 */
		private String reqStatus;
		private String retcode;
		private String retmsg;
		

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
		// A null field shows as null, so reqStatus ok with nothing else set gives
		// {reqStatus:ok,retcode:null,retmsg:null}.
		return String.format("{reqStatus:%s,retcode:%s,retmsg:%s}", this.reqStatus, this.retcode, this.retmsg );
	}
	
	
	/**
	 * After the sign value is passed to the inherited isEmpty, each field is copied from the
	 * source under the key of the same name.
	 */
	public RetSaveUserBuyYearCard( VisitSource source, Map<String,SecureKey> secureKeys ) {
		this.isEmpty(source.getValue("sign"));
		
		this.reqStatus = source.getValue("reqStatus");
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
			
	}
	
	public <T extends WebAPIBody> T createResponseBody( String mapping ) {
		// Throws for the same reason as the no-argument form: isRequestBody is false.
		if( !isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}
	

	@Override
	public String encode( VisitObject visitor ) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode( SecureKey keyProperties ) {
		// Builds a new map holding only the given key under its name, in place of the context's
		// key map. The visitor is still the context's.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode( VisitObject visitor, SecureKey keyProperties ) {
		// Uses the same one-entry map, with the visitor chosen by the caller.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(keyProperties.getName(), keyProperties);
		return encode(1, 1, visitor, secureKeys);
	}
	
	// Field callbacks take (level, field index, field count, ...).
	public String encode( int objectLevel, int parentIndex, VisitObject visitor, Map<String,SecureKey> secureKeys ) {
		// Locals fix each field's value once before the visitor calls start.
		String _reqStatus = this.reqStatus;
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		
		StringBuffer sb = new StringBuffer();
		// The output is object begin, then begin, value and end for each field, then object end.
		// Here reqStatus is index 1 and retmsg is index 3, each of count 3.
		sb.append(visitor.onObjectBegin(objectLevel, parentIndex, "RetSaveUserBuyYearCard", this));
		
				sb.append(visitor.onFieldBegin(1, 1, 3, "reqStatus", this ));
				sb.append(visitor.onFieldValue( 1, 1, 3, _reqStatus, this));
				sb.append(visitor.onFieldEnd( 1, 1, 3, "reqStatus", this ));
						
				sb.append(visitor.onFieldBegin(1, 2, 3, "retcode", this ));
				sb.append(visitor.onFieldValue( 1, 2, 3, _retcode, this));
				sb.append(visitor.onFieldEnd( 1, 2, 3, "retcode", this ));
						
				sb.append(visitor.onFieldBegin(1, 3, 3, "retmsg", this ));
				sb.append(visitor.onFieldValue( 1, 3, 3, _retmsg, this));
				sb.append(visitor.onFieldEnd( 1, 3, 3, "retmsg", this ));
						
		
		sb.append(visitor.onObjectEnd(objectLevel, parentIndex, "RetSaveUserBuyYearCard", this));
		return sb.toString();
	}
	
	
}
