/*
 * Models the request body for an award query that carries the single field activityType and
 * declares no accessToken field of its own. The short encode overloads delegate to the
 * four-argument encode, which wraps that one field in the visitor's object and field events.
 * createResponseBody asks the shared context for the body mapped to the queryAward path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//URI:POST /api/coupon/activity/queryAward
public class PostQueryAward extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * Must match the path literal used in both createResponseBody methods below.
	 */
	public static final String mapping_ = "/api/coupon/activity/queryAward";

	private static final long serialVersionUID = 1L;
	private String activityType;

	public PostQueryAward() {
	}

	 @Override
	 public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody here returns true, this throws only if a subclass overrides it.
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		return this.context.createResponseBody( "/api/coupon/activity/queryAward" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String errCode) {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// 将错误代码通过被创建的响应消息体传递出去
		return this.context.createResponseBody("/api/coupon/activity/queryAward", errCode);
	}

	@Override
	public String toString() {
		// With activityType unset the result is {activityType:null}.
		return String.format("{activityType:%s}", activityType);
	}

	@Override
	public String encode() {
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single-entry map replaces the context's keys for this call, keyed by the key's own
		// name.
		Map<String,SecureKey> newSecureKeys=new HashMap<String, SecureKey>();
		newSecureKeys.put( secureKey.getName(), secureKey );
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), newSecureKeys);
	}
	@Override
	public String encode(VisitObject visitor) {
		return encode( 1, 1, visitor, this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> newSecureKeys=new HashMap<String, SecureKey>();
		newSecureKeys.put( secureKey.getName(), secureKey );
		return encode( 1, 1, visitor, newSecureKeys);
	}
	public String encode(int objectNameStyle, int fieldNameStyle, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		final String activityType = this.activityType;
		final StringBuffer buf = new StringBuffer();
		final String objectName = "PostQueryAward";
		// Output is the visitor's begin text, then begin, value and end text for field 1 of 1,
		// then end text. With one field, index and count both stay 1.
		buf.append( visitor.onObjectBegin(objectNameStyle, fieldNameStyle, objectName, this) );
		// field arguments: style, field index, field count, name or value
		buf.append( visitor.onFieldBegin(1, 1, 1, "activityType", this) );
		buf.append( visitor.onFieldValue(1, 1, 1, activityType, this) );
		buf.append( visitor.onFieldEnd(1, 1, 1, "activityType", this) );
		buf.append( visitor.onObjectEnd(objectNameStyle, fieldNameStyle, objectName, this) );
		final String ret = buf.toString();
		return ret;
	}


	@Override
	public int getServerMode() {
		// Returns the constant 3; the value is fixed for this class and does not depend on any
		// field.
		return  3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}


	public String appName() { return appName_; }
	public String appId() { return appId_; };
	public String mapping() { return mapping_; };


	public String getActivityType() {
		return this.activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}


	/**
	 * Reads sign and activityType from the source and assigns the field before the inherited token
	 * check runs. mapped.get yields null when authorizeKey is missing, and that null is what the
	 * check receives.
	 */
	public PostQueryAward( VisitSource visitSource, Map<String, SecureKey> mapped ) {
		String sign = visitSource.getValue( "sign" );
		this.isEmpty( sign );
		String activityType = visitSource.getValue( "activityType" );
		this.activityType = activityType;
		this.accessTokenIsValid( mapped.get( "authorizeKey" ) );
	}


}
