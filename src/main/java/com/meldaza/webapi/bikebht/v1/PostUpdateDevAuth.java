/*
 * Request body tied to the fixed app name, app id and mapping path below, carrying ten string
 * fields. Every encode overload ends in the four-argument encode. That method walks the fields in
 * a fixed order through a VisitObject and joins whatever text the callbacks return. The
 * VisitSource constructor does the reverse: it reads the same ten names back from a source, then
 * passes the authorizeKey entry of the key map to the token check. Because it reports itself as a
 * request body, it can ask its context for the matching response body.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateDevAuth extends AbstractWebAPIBody{
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/device/updateDevAuth";
	private static final long serialVersionUID = 1L;
	private String mac;
	private String phone;
	private String name;
	private String auth;
	private String cityCode;
	private String cityName;
	private String remark;
	private String col1;
	private String col2;
	private String col3;
	@Override
	public String appName() { return PostUpdateDevAuth.appName_;}
	@Override
	public String appId() { return PostUpdateDevAuth.appId_; }
	@Override
	public String mapping() {return PostUpdateDevAuth.mapping_;}
	@Override
	public boolean isRequestBody() {return true;}
	@Override
	public int getServerMode()  { return 3; }
	/**
	 * isRequestBody is fixed to true here, so the guard does not throw for this class, and the
	 * context is asked for the response body registered under this class's mapping path. The
	 * unchecked cast means the caller's T is not verified until the result is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostUpdateDevAuth.mapping_);
	}
	/**
	 * Works like the no-argument form but also forwards appId to the context; mapping_ is still
	 * the lookup path.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(PostUpdateDevAuth.mapping_, appId);
	}
	/**
	 * Takes the visitor from the context's visit pair and the context's full key map, and encodes
	 * this object as position 1 of 1.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a new map under its own name, in place of the context's keys, for
	 * this call only. The four-argument encode never reads the map, so the output depends only on
	 * the visitor.
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, visitObject, keys);
	}
	/**
	 * Emits begin, value and end callbacks for each field, passing its 1-based position and the
	 * total of 10, so mac is 1 of 10 and col3 is 10 of 10. Adding or removing a field means
	 * renumbering every later call and changing every 10. depth and size reach only the enclosing
	 * object callbacks, and values go out exactly as stored.
	 */
	public String encode(int depth, int size, VisitObject visitObject, Map<String, SecureKey> keys) {
		// The fields are copied to locals before any callback runs, so a visitor that calls a
		// setter partway through does not change what is emitted.
		String _mac = this.mac;
		String _phone = this.phone;
		String _name = this.name;
		String _auth = this.auth;
		String _cityCode = this.cityCode;
		String _cityName = this.cityName;
		String _remark = this.remark;
		String _col1 = this.col1;
		String _col2 = this.col2;
		String _col3 = this.col3;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(depth, size, "PostUpdateDevAuth", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 10, "mac", this));
		buffer.append(visitObject.onFieldValue(1, 1, 10, _mac, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 10, "mac", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 10, "phone", this));
		buffer.append(visitObject.onFieldValue(1, 2, 10, _phone, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 10, "phone", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 10, "name", this));
		buffer.append(visitObject.onFieldValue(1, 3, 10, _name, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 10, "name", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 10, "auth", this));
		buffer.append(visitObject.onFieldValue(1, 4, 10, _auth, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 10, "auth", this));
		buffer.append(visitObject.onFieldBegin(1, 5, 10, "cityCode", this));
		buffer.append(visitObject.onFieldValue(1, 5, 10, _cityCode, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 10, "cityCode", this));
		buffer.append(visitObject.onFieldBegin(1, 6, 10, "cityName", this));
		buffer.append(visitObject.onFieldValue(1, 6, 10, _cityName, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 10, "cityName", this));
		buffer.append(visitObject.onFieldBegin(1, 7, 10, "remark", this));
		buffer.append(visitObject.onFieldValue(1, 7, 10, _remark, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 10, "remark", this));
		buffer.append(visitObject.onFieldBegin(1, 8, 10, "col1", this));
		buffer.append(visitObject.onFieldValue(1, 8, 10, _col1, this));
		buffer.append(visitObject.onFieldEnd(1, 8, 10, "col1", this));
		buffer.append(visitObject.onFieldBegin(1, 9, 10, "col2", this));
		buffer.append(visitObject.onFieldValue(1, 9, 10, _col2, this));
		buffer.append(visitObject.onFieldEnd(1, 9, 10, "col2", this));
		buffer.append(visitObject.onFieldBegin(1, 10, 10, "col3", this));
		buffer.append(visitObject.onFieldValue(1, 10, 10, _col3, this));
		buffer.append(visitObject.onFieldEnd(1, 10, 10, "col3", this));
		buffer.append(visitObject.onObjectEnd(depth, size, "PostUpdateDevAuth", this));
		return buffer.toString();
	}
	
	public PostUpdateDevAuth() {
		super();
	}
	public String getAuth() {
		return this.auth;
	}
	public String getCityCode() {
		return this.cityCode;
	}
	public String getCityName() {
		return this.cityName;
	}
	public String getCol1() {
		return this.col1;
	}
	public String getCol2() {
		return this.col2;
	}
	public String getCol3() {
		return this.col3;
	}
	public String getMac() {
		return this.mac;
	}
	public String getName() {
		return this.name;
	}
	public String getPhone() {
		return this.phone;
	}
	public String getRemark() {
		return this.remark;
	}
	public void setAuth(String _auth) {
		this.auth = _auth;
	}
	public void setCityCode(String _cityCode) {
		this.cityCode = _cityCode;
	}
	public void setCityName(String _cityName) {
		this.cityName = _cityName;
	}
	public void setCol1(String _col1) {
		this.col1 = _col1;
	}
	public void setCol2(String _col2) {
		this.col2 = _col2;
	}
	public void setCol3(String _col3) {
		this.col3 = _col3;
	}
	public void setMac(String _mac) {
		this.mac = _mac;
	}
	public void setName(String _name) {
		this.name = _name;
	}
	public void setPhone(String _phone) {
		this.phone = _phone;
	}
	public void setRemark(String _remark) {
		this.remark = _remark;
	}
	/**
	 * Builds a fixed brace-delimited summary straight from the fields, independent of any visitor
	 * or key; a null field prints as null.
	 */
	@Override
	public String toString() {
		return String.format("{mac:%s,phone:%s,name:%s,auth:%s,cityCode:%s,cityName:%s,remark:%s,col1:%s,col2:%s,col3:%s}"
			, this.mac, this.phone, this.name, this.auth, this.cityCode, this.cityName, this.remark, this.col1, this.col2, this.col3);
	}
	/**
	 * Fills the fields from a VisitSource using the same names encode emits, so the two must be
	 * kept in step. The sign value is fetched and handed to isEmpty before any field is read. The
	 * token check runs last, with whatever the map holds under authorizeKey. If no such entry
	 * exists, the check receives null. A null keys map would throw at that call, after the fields
	 * are already set.
	 */
	public PostUpdateDevAuth(VisitSource _visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(_visitSource.getValue("sign"));
		this.mac = _visitSource.getValue("mac");
		this.phone = _visitSource.getValue("phone");
		this.name = _visitSource.getValue("name");
		this.auth = _visitSource.getValue("auth");
		this.cityCode = _visitSource.getValue("cityCode");
		this.cityName = _visitSource.getValue("cityName");
		this.remark = _visitSource.getValue("remark");
		this.col1 = _visitSource.getValue("col1");
		this.col2 = _visitSource.getValue("col2");
		this.col3 = _visitSource.getValue("col3");
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
}
