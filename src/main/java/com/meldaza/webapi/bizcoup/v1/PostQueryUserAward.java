/*
 * Models the request body for querying a user's award, holding an access token, an activityType
 * and a drawChannel. Fields are filled through setters or the VisitSource constructor. The
 * four-argument encode emits them in a fixed order through the visitor, and the other overloads
 * only choose the visitor and key map. Response bodies are obtained from the shared context for
 * the queryUserAward path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//URI:POST /api/coupon/activity/queryUserAward
public class PostQueryUserAward extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * Also written out literally in both createResponseBody methods, so all three must change
	 * together.
	 */
	public static final String mapping_ = "/api/coupon/activity/queryUserAward";

	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String activityType;
	private String drawChannel;

	/**
	 * Nulls all three fields explicitly, the same state Java defaults would give.
	 */
	public PostQueryUserAward() {
		this.accessToken = null;
		this.activityType = null;
		this.drawChannel = null;
	}

	 @Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this branch throws only in a subclass that
		// overrides it.
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		return this.context.createResponseBody( "/api/coupon/activity/queryUserAward" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errCode) {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// 将错误代码通过被创建的响应消息体传递出去
		return this.context.createResponseBody("/api/coupon/activity/queryUserAward", errCode);
	}

	@Override
	public String toString() {
		// Nulls print as null; with activityType A and drawChannel B and no token, the result is
		// {accessToken:null,activityType:A,drawChannel:B}.
		return String.format("{accessToken:%s,activityType:%s,drawChannel:%s}", accessToken, activityType, drawChannel);
	}

	@Override
	public String encode() {
		// Needs the context set, since both the visitor and the key map come from it.
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Replaces the context's key map with one holding only this key under its name. A null key
		// throws NullPointerException.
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
	public String encode( int objectNameStyle, int fieldNameStyle, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		final String accessToken = this.accessToken;
		final String activityType = this.activityType;
		final String drawChannel = this.drawChannel;
		final StringBuffer buf = new StringBuffer();
		final String objectName = "PostQueryUserAward";
		// Fields go out as indexes 1, 2 and 3 of count 3 in the order accessToken, activityType,
		// drawChannel. Reordering or adding fields means updating every index and count.
		buf.append( visitor.onObjectBegin(objectNameStyle, fieldNameStyle, objectName, this) );
		// field arguments: style, field index, field count, name or value
		buf.append( visitor.onFieldBegin(1, 1, 3, "accessToken", this) );
		buf.append( visitor.onFieldValue(1, 1, 3, accessToken, this) );
		buf.append( visitor.onFieldEnd(1, 1, 3, "accessToken", this) );
		buf.append( visitor.onFieldBegin(1, 2, 3, "activityType", this) );
		buf.append( visitor.onFieldValue(1, 2, 3, activityType, this) );
		buf.append( visitor.onFieldEnd(1, 2, 3, "activityType", this) );
		buf.append( visitor.onFieldBegin(1, 3, 3, "drawChannel", this) );
		buf.append( visitor.onFieldValue(1, 3, 3, drawChannel, this) );
		buf.append( visitor.onFieldEnd(1, 3, 3, "drawChannel", this) );
		buf.append( visitor.onObjectEnd(objectNameStyle, fieldNameStyle, objectName, this) );
		final String ret = buf.toString();
		return ret;
	}


	@Override
	public int getServerMode() {
		// Constant 0 for this class, independent of the field values.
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
	 * These accessor overrides read and write this class's own accessToken field, not one in the
	 * parent.
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}
	public String getActivityType() {
		return this.activityType;
	}
	public String getDrawChannel() {
		return this.drawChannel;
	}
	@Override
	public void setAccessToken( String accessToken ) {
		this.accessToken = accessToken;
	}
	public void setActivityType( String activityType ) {
		this.activityType = activityType;
	}
	public void setDrawChannel( String drawChannel ) {
		this.drawChannel = drawChannel;
	}
	/**
	 * Reads sign, accessToken, activityType and drawChannel under keys equal to their names. It
	 * stores all three fields before the token check.
	 */
	public PostQueryUserAward( VisitSource visitSource, Map<String, SecureKey> mapped ) {
		String sign = visitSource.getValue( "sign" );
		this.isEmpty( sign );
		String accessToken = visitSource.getValue( "accessToken" );
		this.accessToken = accessToken;
		String activityType = visitSource.getValue( "activityType" );
		this.activityType = activityType;
		String drawChannel = visitSource.getValue( "drawChannel" );
		this.drawChannel = drawChannel;
		// Receives the authorizeKey entry of mapped, which is null when that key is absent; a null
		// map throws NullPointerException here.
		this.accessTokenIsValid( mapped.get( "authorizeKey" ) );
	}
}
