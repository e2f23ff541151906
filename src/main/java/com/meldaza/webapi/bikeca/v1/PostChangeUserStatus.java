/*
 * Carries a bikeca request that changes a user's status, holding the managing user's id and name,
 * the target userId and a remark, and renders it through a VisitObject's begin, value and end
 * hooks in declaration order. The VisitSource constructor copies the four values by key, then
 * checks the access token with the "authorizeKey" entry. Encode overloads that are not given a
 * visitor or a key map fall back to the inherited context, so context must be set before they are
 * used.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostChangeUserStatus extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;

  public static final String appId_ = "37";
  public static final String appName_ = "bikeca";
  public static final String mapping_ = "/api/bikeca/business/changeUserStatus";

  /**
   * None of these four fields is encrypted, so they move between request, object and output
   * unchanged.
   */
  private String manageUserId;  //管理员编号(不要用暗文)
  private String manageUserName;  //管理员用户名
  private String userId;  //用户编号(不要用暗文)
  private String remark;  //备注

  /**
   * All four fields start null, so set them before calling encode.
   */
  public PostChangeUserStatus() {}

  @Override
  public <T extends WebAPIBody> T createResponseBody() {
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	return (T)context.createResponseBody(mapping());
  }

  @Override
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  public String getManageUserId() {
    return manageUserId;
  }

  public String getManageUserName() {
    return manageUserName;
  }

  public String getRemark() {
    return remark;
  }

  public String getUserId() {
    return userId;
  }

  public void setManageUserId(String newValue_) {
    manageUserId = newValue_;
  }

  public void setManageUserName(String newValue_) {
    manageUserName = newValue_;
  }

  public void setRemark(String newValue_) {
    remark = newValue_;
  }

  public void setUserId(String newValue_) {
    userId = newValue_;
  }

  @Override
  public String toString() {
    return String.format("{manageUserId:%s,manageUserName:%s,userId:%s,remark:%s}",manageUserId,manageUserName,userId,remark);
  }

  @SuppressWarnings("unchecked")
  public PostChangeUserStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
    isEmpty(visitSource.getValue("sign"));

    // Values are copied by key in declaration order. A key absent from the request gives whatever
    // getValue returns for that key.
    manageUserId = visitSource.getValue("manageUserId");
    manageUserName = visitSource.getValue("manageUserName");
    userId = visitSource.getValue("userId");
    remark = visitSource.getValue("remark");

    // Runs last, after every field is assigned. A null secureKeys map throws NullPointerException
    // on this lookup.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));

  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends WebAPIBody> T createResponseBody(String appendKey) {
	if (!this.isRequestBody()) {
	  throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	// appendKey is passed straight through to context together with this body's mapping.
	return (T)context.createResponseBody(mapping(), appendKey);
  }

  @Override
  public String encode(VisitObject visitor) {
    return encode(1, 1, visitor, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
	// The one key replaces the context's key set for this call and is stored under its own
	// getName().
	Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();
	keys_.put(secureKey.getName(), secureKey);

	return encode(1, 1, context.getVisitPair().getVisitorObject(), keys_);
  }

  @Override
  public String encode(VisitObject visitor, SecureKey secureKey) {
	Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();
	keys_.put(secureKey.getName(), secureKey);

	return encode(1, 1, visitor, keys_);
  }

  /**
   * Field hooks use level 1 with positions 1 to 4 out of a total of 4; for example, remark is
   * reported as (1, 4, 4). Only the object begin and end hooks use the caller's fieldLevel and
   * fieldIndex.
   */
  public String encode(int fieldLevel, int fieldIndex, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	String manageUserId_ = manageUserId;
	String manageUserName_ = manageUserName;
	String userId_ = userId;
	String remark_ = remark;

	StringBuffer buffer_ = new StringBuffer();
	buffer_.append(visitor.onObjectBegin(fieldLevel, fieldIndex, "PostChangeUserStatus", this));
	buffer_.append(visitor.onFieldBegin(1, 1, 4, "manageUserId", this)).append(visitor.onFieldValue(1, 1, 4, manageUserId_, this)).append(visitor.onFieldEnd(1, 1, 4, "manageUserId", this));
	buffer_.append(visitor.onFieldBegin(1, 2, 4, "manageUserName", this)).append(visitor.onFieldValue(1, 2, 4, manageUserName_, this)).append(visitor.onFieldEnd(1, 2, 4, "manageUserName", this));
	buffer_.append(visitor.onFieldBegin(1, 3, 4, "userId", this)).append(visitor.onFieldValue(1, 3, 4, userId_, this)).append(visitor.onFieldEnd(1, 3, 4, "userId", this));
	buffer_.append(visitor.onFieldBegin(1, 4, 4, "remark", this)).append(visitor.onFieldValue(1, 4, 4, remark_, this)).append(visitor.onFieldEnd(1, 4, 4, "remark", this));

	buffer_.append(visitor.onObjectEnd(fieldLevel, fieldIndex, "PostChangeUserStatus", this));
	// The result is the plain concatenation of each hook's return value, in call order.
	return buffer_.toString();
  }

  @Override
  public String appId() {
	return PostChangeUserStatus.appId_;
  }

  @Override
  public String appName() {
	return PostChangeUserStatus.appName_;
  }

  @Override
  public int getServerMode() {
	return 3;
  }

  @Override
  public boolean isRequestBody() {
	return true;
  }

  @Override
  public String mapping() {
	return  PostChangeUserStatus.mapping_;
  }

}
