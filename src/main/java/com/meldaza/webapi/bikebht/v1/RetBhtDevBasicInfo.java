/*
 * Holds the reply body for the mapping /api/bikebht/device/getbhtlock: twenty-one string fields,
 * two of them the retcode and retmsg pair required by AbstractWebAPIBody, the rest describing one
 * device. An instance is filled in one of two ways: through setters, or by the VisitSource
 * constructor, which reads each field under a key equal to its name. encode walks the same fields
 * in a fixed order, hands each one to a VisitObject and joins the strings the visitor returns, so
 * the visitor alone decides the output format. Because isRequestBody is false, the class only acts
 * as a response and cannot create one.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtDevBasicInfo extends AbstractWebAPIBody {

	/**
	 * Static copies of the literals that appName(), appId() and mapping() return. Nothing ties the
	 * constants to those literals, so a change to one must be repeated in the other.
	 */
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/device/getbhtlock";

	private static final long serialVersionUID = 1L;

	@Override
	public String appId() {
		return "38";
	}

	@Override
	public String appName() {
		return "bikebht";
	}

	/**
	 * isRequestBody returns false for this class, so this overload always reaches the throw and
	 * the branch through context is never taken.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody("/api/bikebht/device/getbhtlock");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Works like the no-argument overload but also passes wacKey on to the context. For this class
	 * it likewise always throws.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String wacKey) {
		if (isRequestBody()) {
			return context.createResponseBody("/api/bikebht/device/getbhtlock", wacKey);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String mapping() {
		return "/api/bikebht/device/getbhtlock";
	}

	/**
	 * retcode and retmsg back the abstract getters and setters overridden below, and they are the
	 * first two fields that encode writes.
	 */
	private String retcode;

	private String retmsg;

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * Device fields. The constructor reads each one under a key equal to its name, and encode and
	 * toString write them in this same declaration order. Adding or renaming a field therefore
	 * means updating the declaration, the constructor, encode and toString together.
	 */
	private String reqStatus;

	private String deviceId;

	private String devName;

	private String devType;

	private String qrCode;

	private String cityCode;

	private String productSn;

	private String devSpec;

	private String devStatus;

	private String lifecycle;

	private String produceCom;

	private String hardVer;

	private String softVer;

	private String devMac;

	private String batteryCap;

	private String createor;

	private String onlineStatus;

	private String createTime;

	private String updateTime;

	/**
	 * Returns a constant that no field affects.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * Marks every instance as a response body, which is what makes both createResponseBody
	 * overloads throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Plain accessors with no validation or conversion. Null is stored and returned unchanged, and
	 * that is the value of any field the constructor or a setter never filled.
	 */
	public String getBatteryCap() {
		return batteryCap;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCreateor() {
		return createor;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDevMac() {
		return devMac;
	}

	public String getDevName() {
		return devName;
	}

	public String getDevSpec() {
		return devSpec;
	}

	public String getDevStatus() {
		return devStatus;
	}

	public String getDevType() {
		return devType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getHardVer() {
		return hardVer;
	}

	public String getLifecycle() {
		return lifecycle;
	}

	public String getOnlineStatus() {
		return onlineStatus;
	}

	public String getProduceCom() {
		return produceCom;
	}

	public String getProductSn() {
		return productSn;
	}

	public String getQrCode() {
		return qrCode;
	}

	public String getReqStatus() {
		return reqStatus;
	}

	public String getSoftVer() {
		return softVer;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setBatteryCap(String batteryCap) {
		this.batteryCap = batteryCap;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCreateor(String createor) {
		this.createor = createor;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDevMac(String devMac) {
		this.devMac = devMac;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public void setDevSpec(String devSpec) {
		this.devSpec = devSpec;
	}

	public void setDevStatus(String devStatus) {
		this.devStatus = devStatus;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setHardVer(String hardVer) {
		this.hardVer = hardVer;
	}

	public void setLifecycle(String lifecycle) {
		this.lifecycle = lifecycle;
	}

	public void setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public void setProduceCom(String produceCom) {
		this.produceCom = produceCom;
	}

	public void setProductSn(String productSn) {
		this.productSn = productSn;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * Overrides of the abstract setters. They write the same fields that the VisitSource
	 * constructor fills from the retcode and retmsg keys.
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setSoftVer(String softVer) {
		this.softVer = softVer;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Encodes this body as a top-level object, at level 1 and field index 1. The visitor and the
	 * keys both come from context, which must be set before the call or the dereference fails.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Same top-level position as encode(), but the caller supplies the visitor; the keys still
	 * come from context.
	 */
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a fresh map keyed by its own name, so callers need not build the
	 * map. A null secureKey fails at getName before anything is encoded.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	/**
	 * Combines both: the visitor comes from the caller and the single key is wrapped into a map,
	 * with no use of context.
	 */
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * objLevel and objFieldIndex give this object's position within an enclosing encoding and are
	 * passed unchanged to onObjectBegin and onObjectEnd. The per-field counter is separate and
	 * restarts at 1 on every call.
	 */
	public String encode(int objLevel, int objFieldIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		final String BeanName = "RetBhtDevBasicInfo";
		final int classId = 21;

		final int visitorInvoke = 1;
		int encodeFieldIndex = 1;

		// Each field value is copied into a local before any visitor call. The values sent are
		// therefore those present when encoding starts, even if a visitor callback calls a setter
		// partway through.
		String value_retcode = this.retcode;
		String value_retmsg = this.retmsg;
		String value_reqStatus = this.reqStatus;
		String value_deviceId = this.deviceId;
		String value_devName = this.devName;
		String value_devType = this.devType;
		String value_qrCode = this.qrCode;
		String value_cityCode = this.cityCode;
		String value_productSn = this.productSn;
		String value_devSpec = this.devSpec;
		String value_devStatus = this.devStatus;
		String value_lifecycle = this.lifecycle;
		String value_produceCom = this.produceCom;
		String value_hardVer = this.hardVer;
		String value_softVer = this.softVer;
		String value_devMac = this.devMac;
		String value_batteryCap = this.batteryCap;
		String value_createor = this.createor;
		String value_onlineStatus = this.onlineStatus;
		String value_createTime = this.createTime;
		String value_updateTime = this.updateTime;

		// Collects the visitor output in call order; each append receives whatever string that
		// callback returns.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(objLevel, objFieldIndex, BeanName, this));
		// Each field is written as a begin, value and end triple that shares one index: begin and
		// end get the field name and value gets its content. The post-increment sits on
		// onFieldEnd, so the index moves on only after the whole triple. Trace: retcode gets 1 in
		// all three calls, retmsg gets 2, and updateTime, the twenty-first field, gets 21.
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "retcode", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_retcode, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "retcode", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "retmsg", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_retmsg, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "reqStatus", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_reqStatus, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "reqStatus", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "deviceId", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_deviceId, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "deviceId", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "devName", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_devName, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "devName", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "devType", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_devType, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "devType", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "qrCode", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_qrCode, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "qrCode", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "cityCode", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_cityCode, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "cityCode", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "productSn", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_productSn, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "productSn", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "devSpec", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_devSpec, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "devSpec", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "devStatus", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_devStatus, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "devStatus", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "lifecycle", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_lifecycle, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "lifecycle", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "produceCom", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_produceCom, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "produceCom", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "hardVer", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_hardVer, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "hardVer", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "softVer", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_softVer, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "softVer", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "devMac", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_devMac, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "devMac", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "batteryCap", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_batteryCap, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "batteryCap", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "createor", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_createor, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "createor", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "onlineStatus", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_onlineStatus, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "onlineStatus", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "createTime", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_createTime, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "createTime", this));
		buffer.append(visitObject.onFieldBegin(visitorInvoke, encodeFieldIndex, classId, "updateTime", this));
		buffer.append(visitObject.onFieldValue(visitorInvoke, encodeFieldIndex, classId, value_updateTime, this));
		buffer.append(visitObject.onFieldEnd(visitorInvoke, encodeFieldIndex++, classId, "updateTime", this));
		// Passes the same level, index and bean name that were given to onObjectBegin, so the
		// object's opening and closing callbacks match.
		buffer.append(visitObject.onObjectEnd(objLevel, objFieldIndex, BeanName, this));
		return buffer.toString();
	}

	/**
	 * Leaves every field null, to be filled through setters.
	 */
	public RetBhtDevBasicInfo() {
	}

	/**
	 * Builds the body from decoded pairs, reading each field from visitPair by the key equal to
	 * its name, in declaration order. Before any field is read, the value under the key sign is
	 * looked up and passed to the inherited isEmpty.
	 */
	public RetBhtDevBasicInfo(VisitSource visitPair, Map<String, SecureKey> secureKeys) {
		final String propName = "sign";
		String encodeValue = visitPair.getValue(propName);
		isEmpty(encodeValue);
		retcode = visitPair.getValue("retcode");
		retmsg = visitPair.getValue("retmsg");
		reqStatus = visitPair.getValue("reqStatus");
		deviceId = visitPair.getValue("deviceId");
		devName = visitPair.getValue("devName");
		devType = visitPair.getValue("devType");
		qrCode = visitPair.getValue("qrCode");
		cityCode = visitPair.getValue("cityCode");
		productSn = visitPair.getValue("productSn");
		devSpec = visitPair.getValue("devSpec");
		devStatus = visitPair.getValue("devStatus");
		lifecycle = visitPair.getValue("lifecycle");
		produceCom = visitPair.getValue("produceCom");
		hardVer = visitPair.getValue("hardVer");
		softVer = visitPair.getValue("softVer");
		devMac = visitPair.getValue("devMac");
		batteryCap = visitPair.getValue("batteryCap");
		createor = visitPair.getValue("createor");
		onlineStatus = visitPair.getValue("onlineStatus");
		createTime = visitPair.getValue("createTime");
		updateTime = visitPair.getValue("updateTime");

	}

	/**
	 * Formats every field with %s, so an unset field appears as the text null. For example, a
	 * fresh instance prints {retcode:null,retmsg:null,...}, and the labels match the keys the
	 * constructor reads.
	 */
	@Override
	public String toString() {
		return String.format(
				"{retcode:%s,retmsg:%s,reqStatus:%s,deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,onlineStatus:%s,createTime:%s,updateTime:%s}",
				retcode,retmsg,reqStatus,deviceId,devName,devType,qrCode,cityCode,productSn,devSpec,devStatus,lifecycle,produceCom,hardVer,softVer,devMac,batteryCap,createor,onlineStatus,createTime,updateTime);
	}

}
