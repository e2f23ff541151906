/*
 * Models the request body for a paged per-coupon list call. Its seven string fields are filled
 * either through setters or from a VisitSource plus a key map, and encode turns them back into
 * text. The four short encode overloads all lead into the four-argument encode: each picks the
 * visitor from the shared context or the caller, and the key map from the context or a one-entry
 * map. Response bodies come from the context for the same path held in mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//URI:POST /api/coupon/business/percouponlist
//webapi wrapper for 'PostPerCouponList'.
public class PostPerCouponList  extends AbstractWebAPIBody {
	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * The same path literal is repeated in both createResponseBody methods, so changing the
	 * mapping means editing all three places.
	 */
	public static final String mapping_ = "/api/coupon/business/percouponlist";

	
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String couponClass;
	private String couponType;
	private String cycleType;
	private String orderType;
	private String beginindex;
	private String retcount;

	public PostPerCouponList() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class always returns true, so the exception is reached only if a
		// subclass overrides it to return false.
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		return this.context.createResponseBody( "/api/coupon/business/percouponlist" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String errCode) {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// 将错误代码通过被创建的响应消息体传递出去
		return this.context.createResponseBody("/api/coupon/business/percouponlist", errCode);
	}

	@Override
	public String toString() {
		// %s prints a null field as the text null. With only couponClass set to A, the result
		// starts {accessToken:null,couponClass:A,couponType:null and runs on to retcount:null}.
		return String.format("{accessToken:%s,couponClass:%s,couponType:%s,cycleType:%s,orderType:%s,beginindex:%s,retcount:%s}", 
			accessToken, couponClass, couponType, cycleType, orderType, beginindex, retcount);
	}
	
	@Override
	public String encode() {
		// Takes both the visitor and the key map from the context, so the context must be set
		// before this is called. Both style arguments are fixed at 1.
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The caller's key replaces the context's keys entirely, stored under its own name. A null
		// key fails with NullPointerException at getName.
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
		// Each field is read once into a local, so every visitor call in this pass sees the same
		// value.
		final String accessToken = this.accessToken;
		final String couponClass = this.couponClass;
		final String couponType = this.couponType;
		final String cycleType = this.cycleType;
		final String orderType = this.orderType;
		final String beginindex = this.beginindex;
		final String retcount = this.retcount;
		final StringBuffer buf = new StringBuffer();
		final String objectName = "PostPerCouponList";
		// The result is the concatenation, in call order, of the text the visitor returns for
		// object begin, three events per field, and object end. Only the object events receive the
		// caller's style arguments.
		buf.append( visitor.onObjectBegin(objectNameStyle, fieldNameStyle, objectName, this) );
		// field arguments: style, field index, field count, name or value
		buf.append( visitor.onFieldBegin(1, 1, 7, "accessToken", this) );
		// Field indexes run 1 to 7 in declaration order and every call carries the total 7. Adding
		// or removing a field means renumbering the indexes and updating each count.
		buf.append( visitor.onFieldValue(1, 1, 7, accessToken, this) );
		buf.append( visitor.onFieldEnd(1, 1, 7, "accessToken", this) );
		buf.append( visitor.onFieldBegin(1, 2, 7, "couponClass", this) );
		buf.append( visitor.onFieldValue(1, 2, 7, couponClass, this) );
		buf.append( visitor.onFieldEnd(1, 2, 7, "couponClass", this) );
		buf.append( visitor.onFieldBegin(1, 3, 7, "couponType", this) );
		buf.append( visitor.onFieldValue(1, 3, 7, couponType, this) );
		buf.append( visitor.onFieldEnd(1, 3, 7, "couponType", this) );
		buf.append( visitor.onFieldBegin(1, 4, 7, "cycleType", this) );
		buf.append( visitor.onFieldValue(1, 4, 7, cycleType, this) );
		buf.append( visitor.onFieldEnd(1, 4, 7, "cycleType", this) );
		buf.append( visitor.onFieldBegin(1, 5, 7, "orderType", this) );
		buf.append( visitor.onFieldValue(1, 5, 7, orderType, this) );
		buf.append( visitor.onFieldEnd(1, 5, 7, "orderType", this) );
		buf.append( visitor.onFieldBegin(1, 6, 7, "beginindex", this) );
		buf.append( visitor.onFieldValue(1, 6, 7, beginindex, this) );
		buf.append( visitor.onFieldEnd(1, 6, 7, "beginindex", this) );
		buf.append( visitor.onFieldBegin(1, 7, 7, "retcount", this) );
		buf.append( visitor.onFieldValue(1, 7, 7, retcount, this) );
		buf.append( visitor.onFieldEnd(1, 7, 7, "retcount", this) );
		buf.append( visitor.onObjectEnd(objectNameStyle, fieldNameStyle, objectName, this) );
		final String ret = buf.toString();
		return ret;
	}


	@Override
	public int getServerMode() {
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
	 * Overrides the inherited accessor so it returns this class's own accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}
	public String getBeginindex() {
		return this.beginindex;
	}
	public String getCouponClass() {
		return this.couponClass;
	}
	public String getCouponType() {
		return this.couponType;
	}
	public String getCycleType() {
		return this.cycleType;
	}
	public String getOrderType() {
		return this.orderType;
	}
	public String getRetcount() {
		return this.retcount;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setBeginindex( String beginindex ) {
		this.beginindex = beginindex;
	}
	public void setCouponClass( String couponClass ) {
		this.couponClass = couponClass;
	}
	public void setCouponType( String couponType ) {
		this.couponType = couponType;
	}
	public void setCycleType( String cycleType ) {
		this.cycleType = cycleType;
	}
	public void setOrderType( String orderType ) {
		this.orderType = orderType;
	}
	public void setRetcount( String retcount ) {
		this.retcount = retcount;
	}


	/**
	 * Passes the sign value to the inherited isEmpty, then reads each field under a key spelled
	 * exactly like the field. Renaming a field means keeping its key string in step.
	 */
	public PostPerCouponList( VisitSource visitSource, Map<String, SecureKey> mapped ) {
		String sign = visitSource.getValue( "sign" );
		this.isEmpty( sign );
		String accessToken = visitSource.getValue( "accessToken" );
		this.accessToken = accessToken;
		String couponClass = visitSource.getValue( "couponClass" );
		this.couponClass = couponClass;
		String couponType = visitSource.getValue( "couponType" );
		this.couponType = couponType;
		String cycleType = visitSource.getValue( "cycleType" );
		this.cycleType = cycleType;
		String orderType = visitSource.getValue( "orderType" );
		this.orderType = orderType;
		String beginindex = visitSource.getValue( "beginindex" );
		this.beginindex = beginindex;
		String retcount = visitSource.getValue( "retcount" );
		this.retcount = retcount;
		// Runs only after all seven fields are assigned, so the inherited check sees a fully
		// populated object. It receives the map entry under authorizeKey, which is null when that
		// key is absent; a null map throws NullPointerException here.
		this.accessTokenIsValid( mapped.get( "authorizeKey" ) );
	}


}
