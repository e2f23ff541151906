/*
 * Holds ten string fields, among them sign, timestamp, userNo, retcode and retmsg, for the certify
 * app's authorizedlogin mapping, and turns them into text through a VisitObject visitor. An
 * instance is filled either by the no-argument constructor and setters or by the VisitSource
 * constructor, which reads every field under its own key name. Every encode overload ends in the
 * four-argument encode, which puts the fields in a fixed order between the visitor's object-begin
 * and object-end output. Overloads that are not given a visitor or keys take them from the
 * inherited context. isRequestBody returns false, so both createResponseBody methods throw here.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAuthorizedlogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * These constants are shared by all instances and returned by appId(), appName() and
	 * mapping(); the other two bodies in this package use the same appId_ and appName_ values.
	 */
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/authorizedlogin";
	private String version;
	private String appId;
	private String signType;
	private String signkeyIndex;
	private String sign;
	private String timestamp;
	private String userNo;
	private String phoneNumber;
	private String retcode;
	private String retmsg;
	
	public RetAuthorizedlogin() {
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() in this class returns false, so unless a subclass overrides it, this
		// call reaches the RuntimeException; the context is only asked for a response body when
		// the object reports itself as a request.
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping());
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode() {
		// Defaults to depth 1, suffix 1, the visitor from the context's visit pair and the
		// context's secure keys; the inherited context must be set first, or dereferencing it
		// throws a NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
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
	public String mapping() {
		return mapping_;
	}
	public String getAppId() {
		return appId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public String getSign() {
		return sign;
	}

	public String getSignType() {
		return signType;
	}

	public String getSignkeyIndex() {
		return signkeyIndex;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getUserNo() {
		return userNo;
	}

	public String getVersion() {
		return version;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setSignkeyIndex(String signkeyIndex) {
		this.signkeyIndex = signkeyIndex;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Prints every field, sign included, through %s, so a field that was never set shows as
		// the text null.
		return String.format("{version:%s,appId:%s,signType:%s,signkeyIndex:%s,sign:%s,timestamp:%s,userNo:%s,phoneNumber:%s,retcode:%s,retmsg:%s}", this.version, this.appId, this.signType, this.signkeyIndex, this.sign, this.timestamp, this.userNo, this.phoneNumber, this.retcode, this.retmsg);
	}
	
	/**
	 * Each field gets the VisitSource value stored under the key spelled the same as the field, so
	 * a renamed field also needs its key string changed.
	 */
	public RetAuthorizedlogin(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign value goes through the inherited isEmpty check before any field is assigned.
		isEmpty(visitSource.getValue("sign"));
		
		version = visitSource.getValue("version");
		appId = visitSource.getValue("appId");
		signType = visitSource.getValue("signType");
		signkeyIndex = visitSource.getValue("signkeyIndex");
		sign = visitSource.getValue("sign");
		timestamp = visitSource.getValue("timestamp");
		userNo = visitSource.getValue("userNo");
		phoneNumber = visitSource.getValue("phoneNumber");
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mode) {
		if(isRequestBody()) {
			// Same guard as the no-argument form; the mode is passed to the context together with
			// the mapping.
			return (T)context.createResponseBody(mapping(), mode);
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		// Wraps the one key in a new map under its own name, so encode sees exactly one entry; a
		// key named a gives the map {a=key}.
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	*对象的WebAPI编码方法  
	*@return 对象编码后报文  
	*/
	public String encode(int depth, int suffix, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// Each field is read once into a local, so every visitor call below uses the value the
		// field held when encoding started.
		String version = this.version;
		String appId = this.appId;
		String signType = this.signType;
		String signkeyIndex = this.signkeyIndex;
		String sign = this.sign;
		String timestamp = this.timestamp;
		String userNo = this.userNo;
		String phoneNumber = this.phoneNumber;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// The result is the visitor's strings joined in call order: object begin, then begin,
		// value and end for each field, then object end.
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(visitObject.onObjectBegin(depth, suffix, "RetAuthorizedlogin", this));
		// Field calls pass 1 as the first argument whatever depth was given, then the field's
		// position from 1 to 10 and the total of 10; adding a field means renumbering positions
		// and changing the total on every one of these lines.
		sbuffer.append(visitObject.onFieldBegin(1, 1, 10, "version", this)).append(visitObject.onFieldValue(1, 1, 10, version, this)).append(visitObject.onFieldEnd(1, 1, 10, "version", this));
		sbuffer.append(visitObject.onFieldBegin(1, 2, 10, "appId", this)).append(visitObject.onFieldValue(1, 2, 10, appId, this)).append(visitObject.onFieldEnd(1, 2, 10, "appId", this));
		sbuffer.append(visitObject.onFieldBegin(1, 3, 10, "signType", this)).append(visitObject.onFieldValue(1, 3, 10, signType, this)).append(visitObject.onFieldEnd(1, 3, 10, "signType", this));
		sbuffer.append(visitObject.onFieldBegin(1, 4, 10, "signkeyIndex", this)).append(visitObject.onFieldValue(1, 4, 10, signkeyIndex, this)).append(visitObject.onFieldEnd(1, 4, 10, "signkeyIndex", this));
		sbuffer.append(visitObject.onFieldBegin(1, 5, 10, "sign", this)).append(visitObject.onFieldValue(1, 5, 10, sign, this)).append(visitObject.onFieldEnd(1, 5, 10, "sign", this));
		sbuffer.append(visitObject.onFieldBegin(1, 6, 10, "timestamp", this)).append(visitObject.onFieldValue(1, 6, 10, timestamp, this)).append(visitObject.onFieldEnd(1, 6, 10, "timestamp", this));
		sbuffer.append(visitObject.onFieldBegin(1, 7, 10, "userNo", this)).append(visitObject.onFieldValue(1, 7, 10, userNo, this)).append(visitObject.onFieldEnd(1, 7, 10, "userNo", this));
		sbuffer.append(visitObject.onFieldBegin(1, 8, 10, "phoneNumber", this)).append(visitObject.onFieldValue(1, 8, 10, phoneNumber, this)).append(visitObject.onFieldEnd(1, 8, 10, "phoneNumber", this));
		sbuffer.append(visitObject.onFieldBegin(1, 9, 10, "retcode", this)).append(visitObject.onFieldValue(1, 9, 10, retcode, this)).append(visitObject.onFieldEnd(1, 9, 10, "retcode", this));
		sbuffer.append(visitObject.onFieldBegin(1, 10, 10, "retmsg", this)).append(visitObject.onFieldValue(1, 10, 10, retmsg, this)).append(visitObject.onFieldEnd(1, 10, 10, "retmsg", this));
		// Closes with the same depth, suffix and type name that were given to onObjectBegin.
		sbuffer.append(visitObject.onObjectEnd(depth, suffix, "RetAuthorizedlogin", this));
		return sbuffer.toString();
	}

}
