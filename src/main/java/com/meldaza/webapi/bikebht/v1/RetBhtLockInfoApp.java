/*
 * Carries the twenty text fields of the bikebht lock-info reply that the app route in mapping_
 * returns, from retcode and retmsg to device, hardware and timestamp details. An instance is
 * filled either by setters after the no-argument constructor, or by the VisitSource constructor,
 * which reads each field by its own name. Every encode overload ends in the four-argument encode.
 * That method feeds the fields, in one fixed order, to a VisitObject and joins the strings the
 * visitor returns. The overloads differ only in where the visitor and the key map come from: the
 * inherited context, or the caller.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Is a response body only: isRequestBody is fixed to false, so the createResponseBody methods
 * below cannot produce a reply from it.
 */
public class RetBhtLockInfoApp extends AbstractWebAPIBody {
	/**
	 * Leaves every field null until the setters run; encode reads the inherited context, so that
	 * must be set before encode() or encode(SecureKey) is called.
	 */
	public RetBhtLockInfoApp() {
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody always returns false here, this guard always throws and the
		// context call after it is never reached for this class.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Uses the visitor of the context's visit pair and all the context's secure keys, and
		// marks this as object 1 of 1, since the body is encoded alone and not as part of a list.
		return encode(1, 1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	public String getBatteryCap() {
		return batteryCap;
	}
	public String getCityCode() {
		return cityCode;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getCreateor() {
		return createor;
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
	@Override
	public String getRetcode() {
		return retcode;
	}
	@Override
	public String getRetmsg() {
		return retmsg;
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
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateor(String createor) {
		this.createor = createor;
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
	@Override
	public String toString() {
		// Lists the fields in the same order encode visits them; String.format prints an unset
		// field as the word null, for example retcode:null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,createTime:%s,updateTime:%s}",retcode , retmsg ,reqStatus ,deviceId ,devName ,devType ,qrCode ,cityCode ,productSn ,devSpec ,devStatus ,lifecycle ,produceCom ,hardVer ,softVer ,devMac ,batteryCap ,createor ,createTime ,updateTime );
	}
	private static final long serialVersionUID = 1L;

	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	/**
	 * Returns the constant 0 whatever the fields hold.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String bizcode) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_,bizcode);
	}
	@Override
	public String encode(VisitObject visitObject) {
		// Keeps the context's full key map and swaps in only the caller's visitor.
		return encode(1, 1,visitObject, this.context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey encodeSecureKey) {
		// Builds a one-entry map keyed by the key's own getName(), so only that key is passed on
		// in place of the context's key set.
		Map<String,SecureKey> secureKeys=new HashMap<>();
		secureKeys.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1, 1,this.context.getVisitPair().getVisitorObject(), secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject,SecureKey encodeSecureKey) {
		// Replaces both the visitor and the key set; the map again holds just the one key under
		// its name.
		Map<String,SecureKey> secureKeys=new HashMap<>();
		secureKeys.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1, 1,visitObject, secureKeys);
	}
	/**
	 * objectIndex and objectAllCount are passed unchanged to the object begin and end callbacks,
	 * so a caller encoding several bodies in a row can tell the visitor this one's place, for
	 * example 2 of 3.
	 */
	public String encode(int objectIndex, int objectAllCount, VisitObject visitObject, Map<String,SecureKey> keySet) {
		String retcodeOfV;
		String retmsgOfV;
		String reqStatusOfV;
		String deviceIdOfV;
		String devNameOfV;
		String devTypeOfV;
		String qrCodeOfV;
		String cityCodeOfV;
		String productSnOfV;
		String devSpecOfV;
		String devStatusOfV;
		String lifecycleOfV;
		String produceComOfV;
		String hardVerOfV;
		String softVerOfV;
		String devMacOfV;
		String batteryCapOfV;
		String createorOfV;
		String createTimeOfV;
		String updateTimeOfV;
		// Takes a snapshot of every field into locals first, so all the onFieldValue calls below
		// see the values as they were when encoding began.
		retcodeOfV=retcode;
		retmsgOfV=retmsg;
		reqStatusOfV=reqStatus;
		deviceIdOfV=deviceId;
		devNameOfV=devName;
		devTypeOfV=devType;
		qrCodeOfV=qrCode;
		cityCodeOfV=cityCode;
		productSnOfV=productSn;
		devSpecOfV=devSpec;
		devStatusOfV=devStatus;
		lifecycleOfV=lifecycle;
		produceComOfV=produceCom;
		hardVerOfV=hardVer;
		softVerOfV=softVer;
		devMacOfV=devMac;
		batteryCapOfV=batteryCap;
		createorOfV=createor;
		createTimeOfV=createTime;
		updateTimeOfV=updateTime;
		// Each visitor callback returns a string fragment, and the result is simply those
		// fragments joined in call order, with nothing added between them.
		StringBuffer strBuf=new StringBuffer();
		// The object name passed here is the literal class name, so a visitor keyed on it sees the
		// same text as the closing call at the end.
		strBuf.append(visitObject.onObjectBegin(objectIndex,objectAllCount,"RetBhtLockInfoApp", this));	
		// Each field takes three callbacks, begin, value and end. The arguments are 1, the field's
		// position and the total of 20, then the name or value. For example, devName is sent as
		// (1, 5, 20). Adding a field means raising every 20 and keeping the positions gapless.
		strBuf.append(visitObject.onFieldBegin(1, 1, 20, "retcode", this));
		strBuf.append(visitObject.onFieldValue(1, 1, 20,retcodeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 1, 20, "retcode", this));
		strBuf.append(visitObject.onFieldBegin(1, 2, 20, "retmsg", this));
		strBuf.append(visitObject.onFieldValue(1, 2, 20,retmsgOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 2, 20, "retmsg", this));
		strBuf.append(visitObject.onFieldBegin(1, 3, 20, "reqStatus", this));
		strBuf.append(visitObject.onFieldValue(1, 3, 20,reqStatusOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 3, 20, "reqStatus", this));
		strBuf.append(visitObject.onFieldBegin(1, 4, 20, "deviceId", this));
		strBuf.append(visitObject.onFieldValue(1, 4, 20,deviceIdOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 4, 20, "deviceId", this));
		strBuf.append(visitObject.onFieldBegin(1, 5, 20, "devName", this));
		strBuf.append(visitObject.onFieldValue(1, 5, 20,devNameOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 5, 20, "devName", this));
		strBuf.append(visitObject.onFieldBegin(1, 6, 20, "devType", this));
		strBuf.append(visitObject.onFieldValue(1, 6, 20,devTypeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 6, 20, "devType", this));
		strBuf.append(visitObject.onFieldBegin(1, 7, 20, "qrCode", this));
		strBuf.append(visitObject.onFieldValue(1, 7, 20,qrCodeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 7, 20, "qrCode", this));
		strBuf.append(visitObject.onFieldBegin(1, 8, 20, "cityCode", this));
		strBuf.append(visitObject.onFieldValue(1, 8, 20,cityCodeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 8, 20, "cityCode", this));
		strBuf.append(visitObject.onFieldBegin(1, 9, 20, "productSn", this));
		strBuf.append(visitObject.onFieldValue(1, 9, 20,productSnOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 9, 20, "productSn", this));
		strBuf.append(visitObject.onFieldBegin(1, 10, 20, "devSpec", this));
		strBuf.append(visitObject.onFieldValue(1, 10, 20,devSpecOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 10, 20, "devSpec", this));
		strBuf.append(visitObject.onFieldBegin(1, 11, 20, "devStatus", this));
		strBuf.append(visitObject.onFieldValue(1, 11, 20,devStatusOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 11, 20, "devStatus", this));
		strBuf.append(visitObject.onFieldBegin(1, 12, 20, "lifecycle", this));
		strBuf.append(visitObject.onFieldValue(1, 12, 20,lifecycleOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 12, 20, "lifecycle", this));
		strBuf.append(visitObject.onFieldBegin(1, 13, 20, "produceCom", this));
		strBuf.append(visitObject.onFieldValue(1, 13, 20,produceComOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 13, 20, "produceCom", this));
		strBuf.append(visitObject.onFieldBegin(1, 14, 20, "hardVer", this));
		strBuf.append(visitObject.onFieldValue(1, 14, 20,hardVerOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 14, 20, "hardVer", this));
		strBuf.append(visitObject.onFieldBegin(1, 15, 20, "softVer", this));
		strBuf.append(visitObject.onFieldValue(1, 15, 20,softVerOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 15, 20, "softVer", this));
		strBuf.append(visitObject.onFieldBegin(1, 16, 20, "devMac", this));
		strBuf.append(visitObject.onFieldValue(1, 16, 20,devMacOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 16, 20, "devMac", this));
		strBuf.append(visitObject.onFieldBegin(1, 17, 20, "batteryCap", this));
		strBuf.append(visitObject.onFieldValue(1, 17, 20,batteryCapOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 17, 20, "batteryCap", this));
		strBuf.append(visitObject.onFieldBegin(1, 18, 20, "createor", this));
		strBuf.append(visitObject.onFieldValue(1, 18, 20,createorOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 18, 20, "createor", this));
		strBuf.append(visitObject.onFieldBegin(1, 19, 20, "createTime", this));
		strBuf.append(visitObject.onFieldValue(1, 19, 20,createTimeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 19, 20, "createTime", this));
		strBuf.append(visitObject.onFieldBegin(1, 20, 20, "updateTime", this));
		strBuf.append(visitObject.onFieldValue(1, 20, 20,updateTimeOfV, this));
		strBuf.append(visitObject.onFieldEnd(1, 20, 20, "updateTime", this));
		// Closes the object with the same index, count and name as the opening call, so the
		// visitor's begin and end callbacks pair up.
		strBuf.append(visitObject.onObjectEnd(objectIndex,objectAllCount,"RetBhtLockInfoApp", this));	
		return strBuf.toString();
	}
	/**
	 * All fields are plain strings copied as given, with no parsing or range check on codes, times
	 * or capacity; null means the field was never set or read.
	 */
	private String retcode;
	private String retmsg;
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
	private String createTime;
	private String updateTime;
	
	/**
	 * These three constants are returned by appId(), appName() and mapping(), and mapping_ is also
	 * the route handed to the context by the createResponseBody calls.
	 */
	public static final String appId_ ="38";
	public static final String appName_ ="bikebht";
	public static final String mapping_="/api/bikebht/device/getbhtlockinfoApp";
	
	
	/**
	 * Builds the object straight from received data; it is the counterpart of encode and reads the
	 * same twenty names, so renaming a field must be done in both places.
	 */
	public RetBhtLockInfoApp(VisitSource visitSource,Map<String,SecureKey> keySet) {
		// the sign is read and checked for emptiness, but not verified
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// Reads every field into a local before any is assigned, so the getValue lookups all
		// finish before the fields change.
		String _retcode_=visitSource.getValue("retcode");
		String _retmsg_=visitSource.getValue("retmsg");
		String _reqStatus_=visitSource.getValue("reqStatus");
		String _deviceId_=visitSource.getValue("deviceId");
		String _devName_=visitSource.getValue("devName");
		String _devType_=visitSource.getValue("devType");
		String _qrCode_=visitSource.getValue("qrCode");
		String _cityCode_=visitSource.getValue("cityCode");
		String _productSn_=visitSource.getValue("productSn");
		String _devSpec_=visitSource.getValue("devSpec");
		String _devStatus_=visitSource.getValue("devStatus");
		String _lifecycle_=visitSource.getValue("lifecycle");
		String _produceCom_=visitSource.getValue("produceCom");
		String _hardVer_=visitSource.getValue("hardVer");
		String _softVer_=visitSource.getValue("softVer");
		String _devMac_=visitSource.getValue("devMac");
		String _batteryCap_=visitSource.getValue("batteryCap");
		String _createor_=visitSource.getValue("createor");
		String _createTime_=visitSource.getValue("createTime");
		String _updateTime_=visitSource.getValue("updateTime");
		
		// Copies each read value into its field unchanged, with no default or trimming, so a value
		// the source lacks becomes whatever getValue returned for it.
		retcode=_retcode_;
		retmsg=_retmsg_;
		reqStatus=_reqStatus_;
		deviceId=_deviceId_;
		devName=_devName_;
		devType=_devType_;
		qrCode=_qrCode_;
		cityCode=_cityCode_;
		productSn=_productSn_;
		devSpec=_devSpec_;
		devStatus=_devStatus_;
		lifecycle=_lifecycle_;
		produceCom=_produceCom_;
		hardVer=_hardVer_;
		softVer=_softVer_;
		devMac=_devMac_;
		batteryCap=_batteryCap_;
		createor=_createor_;
		createTime=_createTime_;
		updateTime=_updateTime_;
		}
}
