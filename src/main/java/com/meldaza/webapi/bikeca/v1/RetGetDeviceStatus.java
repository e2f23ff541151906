/*
 * Carries a device status reply of fifteen string fields and converts it to and from a wire form.
 * The fields are the return code and message, the device identity, position, state and update
 * time, the space counts, a space list and two further counts. The VisitSource constructor reads
 * each field by name, and the four-argument encode writes them back through a VisitObject in the
 * same order. In both directions the code looks for a key named AES. When that key is present, the
 * eleven fields from deviceId through posinfos are decrypted on read and encrypted on write, while
 * retcode, retmsg, parentchildRentCount and parentchildRent always pass through as plain text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

 /**
 * <br>WebAPI访问路径：/api/bikeca/business/getdevicestatus
 */
public class RetGetDeviceStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getdevicestatus";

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

	@Override
	public int getServerMode() {
		return 3;
	}
	
	/**
	 * <b>说明:</b>检测是否请求类型 
	 * <br> 
	 */
	public boolean isRequestBody() {
		// Fixed to false, so both createResponseBody overloads always throw before they reach the
		// context.
		return false;
	}
	

	/**
	 * The return code is never encrypted or decrypted, whatever keys are supplied.
	 */
	private String retcode;


	/**
	 * The return message, like retcode, always travels as plain text.
	 */
	private String retmsg;


	//设备ID
	private String deviceId;


	//设备名称
	private String deviceName;


	//坐标
	private String coordinate;


	//坐标系统
	private String coordType;


	//地址
	private String address;


	//设备当前状态
	private String status;


	//状态更新时间
	private String updatetime;


	//总车位
	private String totalcount;


	//可用车位
	private String rentcount;


	//可还车位
	private String restorecount;


	//车位状态信息列表
	private String posinfos;


	//总分时车位
	private String parentchildRentCount;


	//可用分时车位
	private String parentchildRent;
	

	/**
	 * 构造空对象
	 */
	public RetGetDeviceStatus() {
	}

	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Only a request body may create a response, and this class reports that it is not one, so
		// this line always throws.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/business/getdevicestatus");
	}

	/**
	 * <b>说明:</b>使用配置加密文本
	 * @return 编码后的文本
	 */
	public String encode(){
		// Uses the context's visitor and the context's full key map, so AES is applied only if the
		// context holds a key stored under AES.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 获取address
	 * @return address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 获取coordType
	 * @return coordType
	 */
	public String getCoordType() {
		return coordType;
	}

	/**
	 * 获取coordinate
	 * @return coordinate
	 */
	public String getCoordinate() {
		return coordinate;
	}

	/**
	 * 获取deviceId
	 * @return deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * 获取deviceName
	 * @return deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * 获取parentchildRent
	 * @return parentchildRent
	 */
	public String getParentchildRent() {
		return parentchildRent;
	}

	/**
	 * 获取parentchildRentCount
	 * @return parentchildRentCount
	 */
	public String getParentchildRentCount() {
		return parentchildRentCount;
	}

	/**
	 * 获取posinfos
	 * @return posinfos
	 */
	public String getPosinfos() {
		return posinfos;
	}

	/**
	 * 获取rentcount
	 * @return rentcount
	 */
	public String getRentcount() {
		return rentcount;
	}

	/**
	 * 获取restorecount
	 * @return restorecount
	 */
	public String getRestorecount() {
		return restorecount;
	}

	/**
	 * <b>说明:</b>获取返回码
	 * <br>
	 * @return String
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * <b>说明:</b>获取返回文本
	 * <br>
	 * @return String
	 */
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 获取status
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 获取totalcount
	 * @return totalcount
	 */
	public String getTotalcount() {
		return totalcount;
	}

	/**
	 * 获取updatetime
	 * @return updatetime
	 */
	public String getUpdatetime() {
		return updatetime;
	}

	/**
	 * 设置address
	 * @param faddress
	 */
	public void setAddress(String faddress){
		this.address = faddress;
	}

	/**
	 * 设置coordType
	 * @param fcoordType
	 */
	public void setCoordType(String fcoordType){
		this.coordType = fcoordType;
	}

	/**
	 * 设置coordinate
	 * @param fcoordinate
	 */
	public void setCoordinate(String fcoordinate){
		this.coordinate = fcoordinate;
	}

	/**
	 * 设置deviceId
	 * @param fdeviceId
	 */
	public void setDeviceId(String fdeviceId){
		this.deviceId = fdeviceId;
	}

	/**
	 * 设置deviceName
	 * @param fdeviceName
	 */
	public void setDeviceName(String fdeviceName){
		this.deviceName = fdeviceName;
	}

	/**
	 * 设置parentchildRent
	 * @param fparentchildRent
	 */
	public void setParentchildRent(String fparentchildRent){
		this.parentchildRent = fparentchildRent;
	}

	/**
	 * 设置parentchildRentCount
	 * @param fparentchildRentCount
	 */
	public void setParentchildRentCount(String fparentchildRentCount){
		this.parentchildRentCount = fparentchildRentCount;
	}

	/**
	 * 设置posinfos
	 * @param fposinfos
	 */
	public void setPosinfos(String fposinfos){
		this.posinfos = fposinfos;
	}

	/**
	 * 设置rentcount
	 * @param frentcount
	 */
	public void setRentcount(String frentcount){
		this.rentcount = frentcount;
	}

	/**
	 * 设置restorecount
	 * @param frestorecount
	 */
	public void setRestorecount(String frestorecount){
		this.restorecount = frestorecount;
	}

	/**
	 * <b>说明:</b>设置返回码
	 * <br>
	 * @param retcode
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	

	/**
	 * <b>说明:</b>设置返回文本
	 * <br>
	 * @param retmsg
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * 设置status
	 * @param fstatus
	 */
	public void setStatus(String fstatus){
		this.status = fstatus;
	}

	/**
	 * 设置totalcount
	 * @param ftotalcount
	 */
	public void setTotalcount(String ftotalcount){
		this.totalcount = ftotalcount;
	}

	/**
	 * 设置updatetime
	 * @param fupdatetime
	 */
	public void setUpdatetime(String fupdatetime){
		this.updatetime = fupdatetime;
	}
	

	public String toString(){
		// Prints the values held in memory, which are plain text, not the encrypted wire form.
		// Unset fields appear as null.
		return String.format("{retcode:%s,retmsg:%s,deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,posinfos:%s,parentchildRentCount:%s,parentchildRent:%s}",
		this.retcode,
		this.retmsg,
		this.deviceId,
		this.deviceName,
		this.coordinate,
		this.coordType,
		this.address,
		this.status,
		this.updatetime,
		this.totalcount,
		this.rentcount,
		this.restorecount,
		this.posinfos,
		this.parentchildRentCount,
		this.parentchildRent
		);
	}

	/**
	 * <b>说明:</b>使用来源加载对象内容
	 * <br>
	 * @param visitsource
	 * @param secureKeys
	 */
	public RetGetDeviceStatus(VisitSource visitsource, Map<String, SecureKey> secureKeys) {
		if(isEmpty(visitsource.getValue("sign"))){
			;
		}	
		// The two return fields are copied exactly as they were read.
		this.retcode = visitsource.getValue("retcode");
		this.retmsg = visitsource.getValue("retmsg");
		// Each of these eleven lines looks up AES in the map. If the key is there, the raw value
		// goes through decrypt; if not, the value is stored unchanged. A null secureKeys map makes
		// the first lookup throw NullPointerException.
		this.deviceId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("deviceId")):visitsource.getValue("deviceId");
		this.deviceName = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("deviceName")):visitsource.getValue("deviceName");
		this.coordinate = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("coordinate")):visitsource.getValue("coordinate");
		this.coordType = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("coordType")):visitsource.getValue("coordType");
		this.address = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("address")):visitsource.getValue("address");
		this.status = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("status")):visitsource.getValue("status");
		this.updatetime = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("updatetime")):visitsource.getValue("updatetime");
		this.totalcount = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("totalcount")):visitsource.getValue("totalcount");
		this.rentcount = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("rentcount")):visitsource.getValue("rentcount");
		this.restorecount = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("restorecount")):visitsource.getValue("restorecount");
		this.posinfos = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitsource.getValue("posinfos")):visitsource.getValue("posinfos");
		// These two counts are stored as they were read, even when an AES key is supplied, which
		// mirrors encode leaving them unencrypted.
		this.parentchildRentCount = visitsource.getValue("parentchildRentCount");
		this.parentchildRent = visitsource.getValue("parentchildRent");
	}


	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @param retcode
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String retcode) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/business/getdevicestatus", retcode);
	}

	@Override
	public String encode(VisitObject visitobject) {
		return encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The key goes into the map under its own getName value. A key named AES makes encode
		// encrypt the eleven protected fields; a key with any other name leaves every field in
		// plain text.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// Builds the same one-entry map as the overload above, but uses the visitor the caller
		// supplies in place of the context's visitor.
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitobject, secureKeys);
	}
	
	public String encode(int fDepth, int fSeq,  VisitObject fieldVisitor, Map<String, SecureKey> encodeKeys) {
		String fretcode = retcode;
		String fretmsg = retmsg;
		// This reverses the constructor's rule. If encodeKeys has an AES entry, deviceId is
		// encrypted; otherwise the stored value goes out unchanged. Encryption works on local
		// copies, so this object's fields keep their plain values after encoding, and a null
		// encodeKeys throws NullPointerException here.
		String fdeviceId = encodeKeys.get("AES")==null?deviceId:encodeKeys.get("AES").encrypt(deviceId);
		String fdeviceName = encodeKeys.get("AES")==null?deviceName:encodeKeys.get("AES").encrypt(deviceName);
		String fcoordinate = encodeKeys.get("AES")==null?coordinate:encodeKeys.get("AES").encrypt(coordinate);
		String fcoordType = encodeKeys.get("AES")==null?coordType:encodeKeys.get("AES").encrypt(coordType);
		String faddress = encodeKeys.get("AES")==null?address:encodeKeys.get("AES").encrypt(address);
		String fstatus = encodeKeys.get("AES")==null?status:encodeKeys.get("AES").encrypt(status);
		String fupdatetime = encodeKeys.get("AES")==null?updatetime:encodeKeys.get("AES").encrypt(updatetime);
		String ftotalcount = encodeKeys.get("AES")==null?totalcount:encodeKeys.get("AES").encrypt(totalcount);
		String frentcount = encodeKeys.get("AES")==null?rentcount:encodeKeys.get("AES").encrypt(rentcount);
		String frestorecount = encodeKeys.get("AES")==null?restorecount:encodeKeys.get("AES").encrypt(restorecount);
		String fposinfos = encodeKeys.get("AES")==null?posinfos:encodeKeys.get("AES").encrypt(posinfos);
		// The last two counts go out as stored, matching the constructor, which reads them without
		// decrypting.
		String fparentchildRentCount = parentchildRentCount;
		String fparentchildRent = parentchildRent;
		

		// Output is built in this order: object begin, then begin, value and end for each of the
		// fifteen fields by position, then object end.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(
			fieldVisitor.onObjectBegin(
				fDepth,fSeq,"RetGetDeviceStatus",this
			)
		);
		// Field callbacks take 1, the field's position and the total of 15; for example, address
		// is sent as 1,7,15. Inserting or removing a field means renumbering every later position
		// and changing every total.
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,1,15,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,1,15,fretcode,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,1,15,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,2,15,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,2,15,fretmsg,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,2,15,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,3,15,"deviceId",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,3,15,fdeviceId,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,3,15,"deviceId",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,4,15,"deviceName",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,4,15,fdeviceName,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,4,15,"deviceName",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,5,15,"coordinate",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,5,15,fcoordinate,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,5,15,"coordinate",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,6,15,"coordType",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,6,15,fcoordType,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,6,15,"coordType",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,7,15,"address",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,7,15,faddress,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,7,15,"address",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,8,15,"status",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,8,15,fstatus,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,8,15,"status",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,9,15,"updatetime",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,9,15,fupdatetime,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,9,15,"updatetime",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,10,15,"totalcount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,10,15,ftotalcount,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,10,15,"totalcount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,11,15,"rentcount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,11,15,frentcount,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,11,15,"rentcount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,12,15,"restorecount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,12,15,frestorecount,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,12,15,"restorecount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,13,15,"posinfos",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,13,15,fposinfos,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,13,15,"posinfos",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,14,15,"parentchildRentCount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,14,15,fparentchildRentCount,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,14,15,"parentchildRentCount",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,15,15,"parentchildRent",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,15,15,fparentchildRent,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,15,15,"parentchildRent",this
			)
		);
		// Closes with the caller's fDepth and fSeq, the same values given to onObjectBegin, while
		// the field callbacks above always pass 1 in that first slot.
		strBuff.append(
			fieldVisitor.onObjectEnd(
				fDepth,fSeq,"RetGetDeviceStatus",this
			)
		);
		return strBuff.toString();
	}
}
