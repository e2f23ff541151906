/*
 * Models the request body for looking up usage details of one coupon, holding an access token and
 * a couponId. Setters or the VisitSource constructor fill the two fields. Every encode overload
 * reaches the four-argument encode, which emits both fields in order through the visitor. Response
 * bodies are created by the shared context for the getCoupUsedInfoById path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//URI:POST /api/coupon/business/getCoupUsedInfoById
public class PostQueryCouponUsedInfo extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/getCoupUsedInfoById";

	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String couponId;


	/**
	 * Overrides the inherited accessor and mutator so they read and write this class's own
	 * accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCouponId() {
		return this.couponId;
	}

	public void setCouponId( String couponId ) {
		this.couponId = couponId;
	}

	/**
	 * Explicitly nulls both fields, which matches the defaults Java would give them anyway.
	 */
	public PostQueryCouponUsedInfo() {
		this.accessToken = null;
		this.couponId = null;
	}

	 @Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns true here, this throws only if a subclass overrides it.
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// Path literal must stay equal to mapping_.
		return this.context.createResponseBody( "/api/coupon/business/getCoupUsedInfoById" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errCode) {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// 将错误代码通过被创建的响应消息体传递出去
		return this.context.createResponseBody("/api/coupon/business/getCoupUsedInfoById", errCode);
	}

	@Override
	public String toString() {
		// Unset fields print as null; with couponId 12 only, the result is
		// {accessToken:null,couponId:12}.
		return String.format("{accessToken:%s,couponId:%s}", accessToken, couponId);
	}

	@Override
	public String encode() {
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> newSecureKeys=new HashMap<String, SecureKey>();
		newSecureKeys.put( secureKey.getName(), secureKey );
		// The caller's key becomes the sole entry of a new map, so the context's own keys are not
		// used in this call.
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
	public String encode( int objectNameStyle, int fieldNameStyle, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		final String accessToken = this.accessToken;
		final String couponId = this.couponId;
		final StringBuffer buf = new StringBuffer();
		final String objectName = "PostQueryCouponUsedInfo";
		// Emits object begin, then accessToken as field 1 of 2 and couponId as field 2 of 2, then
		// object end. Field calls use style 1 regardless of the style arguments.
		buf.append( visitor.onObjectBegin(objectNameStyle, fieldNameStyle, objectName, this) );
		// field arguments: style, field index, field count, name or value
		buf.append( visitor.onFieldBegin(1, 1, 2, "accessToken", this) );
		buf.append( visitor.onFieldValue(1, 1, 2, accessToken, this) );
		buf.append( visitor.onFieldEnd(1, 1, 2, "accessToken", this) );
		buf.append( visitor.onFieldBegin(1, 2, 2, "couponId", this) );
		buf.append( visitor.onFieldValue(1, 2, 2, couponId, this) );
		buf.append( visitor.onFieldEnd(1, 2, 2, "couponId", this) );
		buf.append( visitor.onObjectEnd(objectNameStyle, fieldNameStyle, objectName, this) );
		final String ret = buf.toString();
		return ret;
	}


	@Override
	public int getServerMode() {
		// Constant 0, fixed for this class.
		return  0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}


	public String appName() { return appName_; }
	public String appId() { return appId_; };
	public String mapping() { return mapping_; };

	/**
	 * Reads sign, accessToken and couponId by their literal key names. The inherited token check
	 * runs last, after both fields are set.
	 */
	public PostQueryCouponUsedInfo( VisitSource visitSource, Map<String, SecureKey> mapped ) {
		String sign = visitSource.getValue( "sign" );
		this.isEmpty( sign );
		String accessToken = visitSource.getValue( "accessToken" );
		this.accessToken = accessToken;
		String couponId = visitSource.getValue( "couponId" );
		this.couponId = couponId;
		// The key passed in is the authorizeKey entry of mapped, or null when that entry is
		// missing.
		this.accessTokenIsValid( mapped.get( "authorizeKey" ) );
	}
}
