/*
 * Holds a request body with three string values (an access token, a rider id and a set of points)
 * and converts it to and from the shared visitor format. Reading goes through the VisitSource
 * constructor, which copies each named value. Writing goes through the encode overloads; each
 * fills in defaults from the context or from its arguments and ends in the four-argument encode,
 * which calls the visitor at the object's start and end and three times per field. Because
 * isRequestBody returns true, both createResponseBody methods go on to build a reply for the same
 * mapping through the context.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * PostTripPath.
 * 提交骑行轨迹点集
 */
@SuppressWarnings("all")
public class PostTripPath extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "thirdparty";
	public final static String appId_ = "49";
	/**
	 * Route path for this body; mapping() returns it and both createResponseBody methods hand it
	 * to the context.
	 */
	public final static String mapping_ = "/api/thirdparty/business/tripPath";
	/** 授权Token*/
	private String accessToken;
	/** 骑手Id*/
	private String operId;
	/** 骑行轨迹点集*/
	private String points;


	/**
	 * PostTripPath default construct method.
	 */
	public PostTripPath() {
	}

	/** Create empty responseBody WebAPIBody PostTripPath*/
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The check always passes here because isRequestBody returns true; RetGetBikes, which
		// returns false, throws at this same check.
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(PostTripPath.mapping_);
	}

	/** Encode PostTripPath object*/
	@Override
	public String encode() {
		// Encodes this body as the only object (index 1 of 1) with the visitor and key map taken
		// from the context, so the context must be set before the call.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * PostTripPath getter method.
	 * 授权Token
	 * @return PostTripPath.accessToken value.
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * PostTripPath getter method.
	 * 骑手Id
	 * @return PostTripPath.operId value.
	 */
	public String getOperId() {
		return this.operId;
	}

	/**
	 * PostTripPath getter method.
	 * 骑行轨迹点集
	 * @return PostTripPath.points value.
	 */
	public String getPoints() {
		return this.points;
	}

	/**
	 * PostTripPath setter method.
	 * 授权Token
	 * @param accessToken PostTripPath.accessToken new value.
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * PostTripPath setter method.
	 * 骑手Id
	 * @param operId PostTripPath.operId new value.
	 */
	public void setOperId(String operId) {
		this.operId = operId;
	}

	/**
	 * PostTripPath setter method.
	 * 骑行轨迹点集
	 * @param points PostTripPath.points new value.
	 */
	public void setPoints(String points) {
		this.points = points;
	}

	/**PostTripPath to string.*/
	@Override
	public String toString() {
		return String.format("{accessToken:%s,operId:%s,points:%s}",this.accessToken,this.operId,this.points);
	}

	/** Json PostTripPath Field constructor.*/
	public PostTripPath(VisitSource source, Map<String, SecureKey> keys) {
		super();
		this.isEmpty(source.getValue("sign"));
		// Each value is copied as read, with no decryption, which matches encode writing the same
		// fields without encryption.
		this.accessToken = source.getValue("accessToken");
		this.operId = source.getValue("operId");
		this.points = source.getValue("points");
	}

	/** Create WebAPIBody PostTripPath with context*/
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverToken) {
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the no-argument form, but the server token is also passed to the context.
		return this.context.createResponseBody(PostTripPath.mapping_, serverToken);
	}

	/** Encode PostTripPath object*/
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/** Encode PostTripPath object*/
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its own name, so the encode below sees exactly
		// one key.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	/** Encode PostTripPath object*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keys);
	}

	/** Encode PostTripPath object*/
	public String encode(int objectIndex, int objectCount, VisitObject visitObject, Map<String, SecureKey> keys) {
		// All three values are sent as stored; none of these fields is encrypted, whatever the key
		// map holds.
		String _accessToken = this.accessToken;
		String _operId = this.operId;
		String _points = this.points;
		// Emits the object's begin, then a begin, value and end for each field with the arguments
		// (1, position, 3), then the object's end, and joins the visitor's returned strings in
		// that order; for example operId is position 2 of 3.
		return new StringBuffer()
			.append(visitObject.onObjectBegin(objectIndex, objectCount, "PostTripPath", this))
			.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this))
			.append(visitObject.onFieldValue(1, 1, 3, _accessToken, this))
			.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this))
			.append(visitObject.onFieldBegin(1, 2, 3, "operId", this))
			.append(visitObject.onFieldValue(1, 2, 3, _operId, this))
			.append(visitObject.onFieldEnd(1, 2, 3, "operId", this))
			.append(visitObject.onFieldBegin(1, 3, 3, "points", this))
			.append(visitObject.onFieldValue(1, 3, 3, _points, this))
			.append(visitObject.onFieldEnd(1, 3, 3, "points", this))
			.append(visitObject.onObjectEnd(objectIndex, objectCount, "PostTripPath", this))
			.toString();
	}

	@Override
	public String appId() {
		return PostTripPath.appId_;
	}

	@Override
	public String appName() {
		return PostTripPath.appName_;
	}

	@Override
	public int getServerMode() {
		// Fixed mode 0 for this body, where RetGetBike and RetGetBikes return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this as a request body, which lets both createResponseBody methods proceed.
		return true;
	}

	@Override
	public String mapping() {
		return PostTripPath.mapping_;
	}

}
