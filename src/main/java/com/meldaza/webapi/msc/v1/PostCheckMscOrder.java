/*
 * Carries the request body for the check-order call under app "51" and name "msc" as eight string
 * fields. They are filled either through setters or from a VisitSource by the two-argument
 * constructor, which also runs the sign and access-token checks. Every encode overload ends in the
 * four-argument form at depth 1 and column 1, which walks the fields in a fixed order through a
 * VisitObject. createResponseBody asks the inherited context for the response body tied to this
 * mapping.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCheckMscOrder extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  /**
   * Fixed id returned by appId(); it is separate from the appId field below, which holds whatever
   * the request sent and is read through getAppId.
   */
  public static final String appId_ = "51";
  public static final String appName_ = "msc";
  public static final String mapping_ = "/api/msc/business/checkMscOrder";

	/**
	 * 认证通过后获取的访问令牌
	 */
	private String accessToken;
	/**
	 * 服务标识
	 */
	private String serviceId;
	/**
	 * 应用标识
	 */
	private String appId;
	/**
	 * Filled from request key "type". This field and the three after it come from keys of the same
	 * name and are encoded as fields 4, 6, 7 and 8 of 8.
	 */
	private String type;
	/**
	 * Msc订单
	 */
	private String orderId;
	private String version;
	private String terminalType;
	private String isNew;

	public PostCheckMscOrder() {
		super();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this exception is raised only if a subclass
		// overrides it to return false.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, so that context is
		// dereferenced on every call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 *
	 * @return 认证通过后获取的访问令牌
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 *
	 * @return 应用标识
	 */
	public String getAppId() {
		return appId;
	}

	public String getIsNew() {
		return isNew;
	}

	/**
	 *
	 * @return Msc订单
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 *
	 * @return 服务标识
	 */
	public String getServiceId() {
		return serviceId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public String getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * 认证通过后获取的访问令牌
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 应用标识
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

  /**
	 * Msc订单
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 服务标识
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Fields appear in the same order that encode visits them, and %s prints any unset field
		// as "null".
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,type:%s,orderId:%s,version:%s,terminalType:%s,isNew:%s}",
		accessToken,
		serviceId,
		appId,
		type,
		orderId,
		version,
		terminalType,
		isNew
		);
	}

	/**
	 * Reads the "sign" value and passes it to isEmpty before anything else. It then copies each
	 * field from the request key of the same name. accessTokenIsValid runs last, with the key
	 * stored under "authorizeKey", so it runs only after accessToken and the other seven fields
	 * have been assigned.
	 */
	public PostCheckMscOrder(VisitSource visitSource, Map<String, SecureKey> securekeys) {
		String sig = visitSource.getValue("sign");
		isEmpty(sig);

		accessToken = visitSource.getValue("accessToken");
		serviceId = visitSource.getValue("serviceId");
		appId = visitSource.getValue("appId");
		type = visitSource.getValue("type");
		orderId = visitSource.getValue("orderId");
		version = visitSource.getValue("version");
		terminalType = visitSource.getValue("terminalType");
		isNew = visitSource.getValue("isNew");
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseMapping) {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Passes the caller's responseMapping along with this class's own mapping, where the
		// no-argument form passes the mapping alone.
		return context.createResponseBody(mapping_, responseMapping);
	}

	@Override
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Instead of the context's key map, uses a new map holding only this key, filed under the
		// key's own name.
		Map<String, SecureKey> securekeys =  new HashMap<String, SecureKey>();
		securekeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), securekeys);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> securekeys =  new HashMap<String, SecureKey>();
		securekeys.put(key.getName(), key);
		return encode(1, 1, visitObj, securekeys);
	}

	/**
	 * Copies the fields into locals, then appends in order the visitor's object-begin output, a
	 * begin/value/end triple for each field, and the object-end output. Each field call receives
	 * 1, the field's position and the total count, whatever depth is passed. For example, orderId
	 * is the fifth of eight fields, so its three calls get (1, 5, 8). Only the object begin and
	 * end calls see depth and column.
	 */
	public String encode(int depth, int column, VisitObject visitObj, Map<String, SecureKey> securekeys) {
		String tmp_0 = this.accessToken;
		String tmp_1 = this.serviceId;
		String tmp_2 = this.appId;
		String tmp_3 = this.type;
		String tmp_4 = this.orderId;
		String tmp_5 = this.version;
		String tmp_6 = this.terminalType;
		String tmp_7 = this.isNew;


                StringBuffer sb = new StringBuffer();
                sb.append(visitObj.onObjectBegin(depth, column, "PostCheckMscOrder", this));
  		sb.append(visitObj.onFieldBegin(1, 1, 8, "accessToken", this));
  		sb.append(visitObj.onFieldValue(1, 1, 8, tmp_0, this));
  		sb.append(visitObj.onFieldEnd(1, 1, 8, "accessToken", this));
  		sb.append(visitObj.onFieldBegin(1, 2, 8, "serviceId", this));
  		sb.append(visitObj.onFieldValue(1, 2, 8, tmp_1, this));
  		sb.append(visitObj.onFieldEnd(1, 2, 8, "serviceId", this));
  		sb.append(visitObj.onFieldBegin(1, 3, 8, "appId", this));
  		sb.append(visitObj.onFieldValue(1, 3, 8, tmp_2, this));
  		sb.append(visitObj.onFieldEnd(1, 3, 8, "appId", this));
  		sb.append(visitObj.onFieldBegin(1, 4, 8, "type", this));
  		sb.append(visitObj.onFieldValue(1, 4, 8, tmp_3, this));
  		sb.append(visitObj.onFieldEnd(1, 4, 8, "type", this));
  		sb.append(visitObj.onFieldBegin(1, 5, 8, "orderId", this));
  		sb.append(visitObj.onFieldValue(1, 5, 8, tmp_4, this));
  		sb.append(visitObj.onFieldEnd(1, 5, 8, "orderId", this));
  		sb.append(visitObj.onFieldBegin(1, 6, 8, "version", this));
  		sb.append(visitObj.onFieldValue(1, 6, 8, tmp_5, this));
  		sb.append(visitObj.onFieldEnd(1, 6, 8, "version", this));
  		sb.append(visitObj.onFieldBegin(1, 7, 8, "terminalType", this));
  		sb.append(visitObj.onFieldValue(1, 7, 8, tmp_6, this));
  		sb.append(visitObj.onFieldEnd(1, 7, 8, "terminalType", this));
  		sb.append(visitObj.onFieldBegin(1, 8, 8, "isNew", this));
  		sb.append(visitObj.onFieldValue(1, 8, 8, tmp_7, this));
  		sb.append(visitObj.onFieldEnd(1, 8, 8, "isNew", this));

                sb.append(visitObj.onObjectEnd(depth, column, "PostCheckMscOrder", this));
                return sb.toString();
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Returns 0 here, while the control, heartbeat and lifecycle bodies in this package return
		// 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
