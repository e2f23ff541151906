/*
 * Models the request body for a wallet lookup by a single id value. The body is filled through
 * setId or from a VisitSource, and the four-argument encode wraps id in the visitor's object and
 * field events. The other encode overloads only choose which visitor and key map to pass.
 * createResponseBody obtains the reply from the shared context for the queryCoupUsedById path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//URI:POST /api/coupon/wallet/queryCoupUsedById
public class PostQueryCoupUsedById extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/wallet/queryCoupUsedById";

	private static final long serialVersionUID = 1L;
	
    /**
     * Only field of this body; it is sent and encoded as a plain string with no format check here.
     */
    private String id;
    
    public String getId(){
        return this.id;
    }
    
    public void setId( String id ) {
        this.id = id;
    }

	public PostQueryCoupUsedById() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// The path literal matches mapping_ and must change with it.
		return this.context.createResponseBody( "/api/coupon/wallet/queryCoupUsedById" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errCode) {
		if ( !this.isRequestBody() ) {
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		// 将错误代码通过被创建的响应消息体传递出去
		return this.context.createResponseBody("/api/coupon/wallet/queryCoupUsedById", errCode);
	}

	@Override
	public String toString() {
		return String.format("{id:%s}", id);
	}

	@Override
	public String encode() {
		// Visitor and keys both come from the context, so the context must be set first.
		return encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The supplied key becomes the only entry, replacing the context's key map for this call.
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
		final String id = this.id;
		final StringBuffer buf = new StringBuffer();
		final String objectName = "PostQueryCoupUsedById";
		// Produces begin text, one field with index 1 of 1, then end text. A second field would
		// need its index set to 2 and every count raised to 2.
		buf.append( visitor.onObjectBegin(objectNameStyle, fieldNameStyle, objectName, this) );
		// field arguments: style, field index, field count, name or value
		buf.append( visitor.onFieldBegin(1, 1, 1, "id", this) );
		buf.append( visitor.onFieldValue(1, 1, 1, id, this) );
		buf.append( visitor.onFieldEnd(1, 1, 1, "id", this) );
		buf.append( visitor.onObjectEnd(objectNameStyle, fieldNameStyle, objectName, this) );
		final String ret = buf.toString();
		return ret;
	}


	@Override
	public int getServerMode() {
		// Constant 3, fixed per class regardless of the id value.
		return  3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}


	public String appName() { return appName_; }
	public String appId() { return appId_; };
	public String mapping() { return mapping_; };


	/**
	 * Passes sign to the inherited isEmpty, stores id, then hands the authorizeKey entry (null if
	 * absent) to the inherited token check. This order ensures id is set before the check runs.
	 */
	public PostQueryCoupUsedById( VisitSource visitSource, Map<String, SecureKey> mapped ) {
		String sign = visitSource.getValue( "sign" );
		this.isEmpty( sign );
		String id = visitSource.getValue( "id" );
		this.id = id;
		this.accessTokenIsValid( mapped.get( "authorizeKey" ) );
	}


}
