/*
 * Holds the reply to the device location query as fifteen string fields and moves them to and from
 * the wire. The fields are the status trio (retcode, retmsg, reqStatus), device identity
 * (deviceId, devType, devName), cityCode, cordinate with coordType, geoHash, four corner values
 * (lUCordinate, lDCordinate, rUCordinate, rDCordinate) and updateTime. The VisitSource constructor
 * fills the fields by wire name. Every encode overload ends in encode(layer, idx, visitor,
 * secKeys), which emits the fields in a fixed order between onObjectBegin and onObjectEnd and
 * joins the visitor's return values. The overloads differ only in where the visitor and key map
 * come from: the shared context, the caller, or a single key wrapped in a one-entry map.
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
 * com.meldaza.webapi.bikebht.v1.RetDevLocInfo;
 * <p>
 * 查询电子锁最新位置信息反馈
 */
@SuppressWarnings("unused")
public class RetDevLocInfo extends AbstractWebAPIBody {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 该Body对象对应的WebAPI应用ID
	 */
	public static final String appId_ = "38";

	/**
	 * 该Body对象对应的WebAPI应用名
	 */
	public static final String appName_ = "bikebht";

	/**
	 * 该Body对象对应的WebAPI接口Mapping uri
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtloc";

	/**
	 * WebAPI 应用ID， 必须返回为非空字符串
	 * @return 应用ID
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * WebAPI 应用名， 必须返回为非空字符串
	 * @return 应用名
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * WebAPI 接口Mapping uri， 必须返回为非空字符串
	 * @return 接口Mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * 服务模式，仅可返回：WEBSERVER, APPSERVER, 或 WEBAPPSERVER， 不能返回为空
	 * @return int,返回WEBSERVER(0) 则表示本WEB接口不需要对APPSERVER模块进行访问
	 *                返回APPSERVER(1) 则表示本WEB接口只需要对APPSERVER模块进行访问
	 *                返回WEBAPPSERVER(3) 则表示本WEB接口需要WEB和APPSERVER均进行访问
	 */
	@Override
	public int getServerMode() {
		// Returns 3, the same mode as the lifecycle reply. The firmware update reply returns 0
		// instead.
		return 3;
	}

	/**
	 * 该Body对象是否为请求的上行Body
	 *
	 * 此处返回为false,表示 本body对象为服务器端提供的反馈Body数据对象。
	 * @return boolean
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * 用于请求Body反馈时，创建一个新的无APP数据Body对象，该新Body对象与本Body位置为同级， 可采用同一个Context对象
	 * @return 无业务数据新Body对象
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check always throws RuntimeException.
		// This reply body can never spawn a response body through this overload.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	/**
	 * 用于反馈的无APP数据Body对象，根据状态码，创建一个与StatusBody关联的新Body对象， 可采用同一个Context对象
	 * @return 无业务数据新Body对象
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String status) {
		// The same always-firing guard as above, so the status overload also throws before it
		// reaches context.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, status);
	}

	@Override
	public String encode() {
		// The default path: the visitor comes from the context's visit pair and the keys from the
		// context, with the object opened at layer 1, index 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		String secKeyName = secKey.getName();
		// Wraps the single key in a new map under its getName() value. The four-argument encode
		// then sees that one key in place of the context's whole key map.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secKeys);
	}

	@Override
	public String encode(VisitObject visitor){
		// Only the visitor is overridden here; the key map still comes from the shared context.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		String secKeyName = secKey.getName();
		// The caller controls both the visitor and the single key, which is wrapped the same way
		// as in encode(SecureKey).
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, visitor, secKeys);
	}

	public String encode(int layer, int idx, VisitObject visitor, Map<String, SecureKey> secKeys) {
		// flag is the object name passed to onObjectBegin and onObjectEnd, so visitors can label
		// the enclosing structure.
		String flag = "RetDevLocInfo";

		/* Response variables declaration segment */
		String retcode = this.retcode;
		// Copying the fields into locals fixes the emitted values at method entry. A visitor
		// callback receives this and could call a setter midway, but the strings already copied
		// here are the ones written.
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String deviceId = this.deviceId;
		String devType = this.devType;
		String devName = this.devName;
		String cityCode = this.cityCode;
		String cordinate = this.cordinate;
		String coordType = this.coordType;
		String geoHash = this.geoHash;
		String lUCordinate = this.lUCordinate;
		String lDCordinate = this.lDCordinate;
		String rUCordinate = this.rUCordinate;
		String rDCordinate = this.rDCordinate;
		String updateTime = this.updateTime;

		StringBuffer result = new StringBuffer();

		// Must equal the fifteen field blocks below. Positions run 1 to 15 in emission order, and
		// every block passes this same total. Adding or removing a field means changing this value
		// and renumbering every later block.
		int itemCount = 15;

		// Only the object open and close callbacks use the caller's layer and idx. The field
		// callbacks below are fixed at layer 1.
		result.append(visitor.onObjectBegin(layer, idx, flag, this));

		// Each block calls begin, value and end in that order with the same position and name
		// string, and visitors rely on that triple for every field.
		result.append(visitor.onFieldBegin(1, 1, itemCount, "retcode", this));
		result.append(visitor.onFieldValue(1, 1, itemCount, retcode, this));
		result.append(visitor.onFieldEnd(1, 1, itemCount, "retcode", this));

		result.append(visitor.onFieldBegin(1, 2, itemCount, "retmsg", this));
		result.append(visitor.onFieldValue(1, 2, itemCount, retmsg, this));
		result.append(visitor.onFieldEnd(1, 2, itemCount, "retmsg", this));

		result.append(visitor.onFieldBegin(1, 3, itemCount, "reqStatus", this));
		result.append(visitor.onFieldValue(1, 3, itemCount, reqStatus, this));
		result.append(visitor.onFieldEnd(1, 3, itemCount, "reqStatus", this));

		result.append(visitor.onFieldBegin(1, 4, itemCount, "deviceId", this));
		result.append(visitor.onFieldValue(1, 4, itemCount, deviceId, this));
		result.append(visitor.onFieldEnd(1, 4, itemCount, "deviceId", this));

		result.append(visitor.onFieldBegin(1, 5, itemCount, "devType", this));
		result.append(visitor.onFieldValue(1, 5, itemCount, devType, this));
		result.append(visitor.onFieldEnd(1, 5, itemCount, "devType", this));

		result.append(visitor.onFieldBegin(1, 6, itemCount, "devName", this));
		result.append(visitor.onFieldValue(1, 6, itemCount, devName, this));
		result.append(visitor.onFieldEnd(1, 6, itemCount, "devName", this));

		result.append(visitor.onFieldBegin(1, 7, itemCount, "cityCode", this));
		result.append(visitor.onFieldValue(1, 7, itemCount, cityCode, this));
		result.append(visitor.onFieldEnd(1, 7, itemCount, "cityCode", this));

		// The wire name is spelled "cordinate", exactly as the constructor reads it. Changing the
		// spelling in one place and not the other breaks decoding of the encoded output.
		result.append(visitor.onFieldBegin(1, 8, itemCount, "cordinate", this));
		result.append(visitor.onFieldValue(1, 8, itemCount, cordinate, this));
		result.append(visitor.onFieldEnd(1, 8, itemCount, "cordinate", this));

		result.append(visitor.onFieldBegin(1, 9, itemCount, "coordType", this));
		result.append(visitor.onFieldValue(1, 9, itemCount, coordType, this));
		result.append(visitor.onFieldEnd(1, 9, itemCount, "coordType", this));

		result.append(visitor.onFieldBegin(1, 10, itemCount, "geoHash", this));
		result.append(visitor.onFieldValue(1, 10, itemCount, geoHash, this));
		result.append(visitor.onFieldEnd(1, 10, itemCount, "geoHash", this));

		// The four corner fields go out at positions 11 to 14 in the order lU, lD, rU, rD.
		// Reordering them changes the positions every visitor sees.
		result.append(visitor.onFieldBegin(1, 11, itemCount, "lUCordinate", this));
		result.append(visitor.onFieldValue(1, 11, itemCount, lUCordinate, this));
		result.append(visitor.onFieldEnd(1, 11, itemCount, "lUCordinate", this));

		result.append(visitor.onFieldBegin(1, 12, itemCount, "lDCordinate", this));
		result.append(visitor.onFieldValue(1, 12, itemCount, lDCordinate, this));
		result.append(visitor.onFieldEnd(1, 12, itemCount, "lDCordinate", this));

		result.append(visitor.onFieldBegin(1, 13, itemCount, "rUCordinate", this));
		result.append(visitor.onFieldValue(1, 13, itemCount, rUCordinate, this));
		result.append(visitor.onFieldEnd(1, 13, itemCount, "rUCordinate", this));

		result.append(visitor.onFieldBegin(1, 14, itemCount, "rDCordinate", this));
		result.append(visitor.onFieldValue(1, 14, itemCount, rDCordinate, this));
		result.append(visitor.onFieldEnd(1, 14, itemCount, "rDCordinate", this));

		// updateTime is the last field, so its position equals itemCount.
		result.append(visitor.onFieldBegin(1, 15, itemCount, "updateTime", this));
		result.append(visitor.onFieldValue(1, 15, itemCount, updateTime, this));
		result.append(visitor.onFieldEnd(1, 15, itemCount, "updateTime", this));

		result.append(visitor.onObjectEnd(layer, idx, flag, this));

		// Returns the concatenated visitor output; an empty string from a visitor callback simply
		// contributes nothing.
		return result.toString();
	}

	public RetDevLocInfo() {
		super();
	}

	/**
	 * 构造方法，使用数据来源和验证实例进行创建
	 * @param source 数据来源
	 * @param secKeys 验证实例
	 */
	public RetDevLocInfo(VisitSource source, Map<String, SecureKey> secKeys) {
		String sign_value = source.getValue("sign");
		isEmpty(sign_value);
		// Each field is read by the same name encode writes it under, so this constructor and
		// encode are inverse as long as the two name lists stay in step.
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		this.deviceId = source.getValue("deviceId");
		this.devType = source.getValue("devType");
		this.devName = source.getValue("devName");
		this.cityCode = source.getValue("cityCode");
		this.cordinate = source.getValue("cordinate");
		this.coordType = source.getValue("coordType");
		this.geoHash = source.getValue("geoHash");
		// The corner fields are read in the same lU, lD, rU, rD order used by encode, although
		// read order itself does not matter here.
		this.lUCordinate = source.getValue("lUCordinate");
		this.lDCordinate = source.getValue("lDCordinate");
		this.rUCordinate = source.getValue("rUCordinate");
		this.rDCordinate = source.getValue("rDCordinate");
		this.updateTime = source.getValue("updateTime");
	}

	/**
	 * 与 Body 定义中对应的"retcode"字段数据
	 *
	 * 自建接口状态码
	 */
	private String retcode;

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 与 Body 定义中对应的"retmsg"字段数据
	 *
	 * 自建接口状态码含义
	 */
	private String retmsg;

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * 与 Body 定义中对应的"reqStatus"字段数据
	 *
	 * 接口调用状态码
	 */
	private String reqStatus;

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * 与 Body 定义中对应的"deviceId"字段数据
	 *
	 * 锁设备ID
	 */
	private String deviceId;

	/**
	 * Plain accessors follow; they read and write the fields with no checks or conversion.
	 */
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * 与 Body 定义中对应的"devType"字段数据
	 *
	 * 锁型号
	 */
	private String devType;

	public String getDevType() {
		return devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	/**
	 * 与 Body 定义中对应的"devName"字段数据
	 *
	 * 锁名称
	 */
	private String devName;

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	/**
	 * 与 Body 定义中对应的"cityCode"字段数据
	 *
	 * 城市代码
	 */
	private String cityCode;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 与 Body 定义中对应的"cordinate"字段数据
	 *
	 * 坐标
	 */
	private String cordinate;

	public String getCordinate() {
		return cordinate;
	}

	public void setCordinate(String cordinate) {
		this.cordinate = cordinate;
	}

	/**
	 * 与 Body 定义中对应的"coordType"字段数据
	 *
	 * 坐标系
	 */
	private String coordType;

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	/**
	 * 与 Body 定义中对应的"geoHash"字段数据
	 */
	private String geoHash;

	public String getGeoHash() {
		return geoHash;
	}

	public void setGeoHash(String geoHash) {
		this.geoHash = geoHash;
	}

	/**
	 * 与 Body 定义中对应的"lUCordinate"字段数据
	 *
	 * 左上角
	 */
	private String lUCordinate;

	public String getLUCordinate() {
		return lUCordinate;
	}

	public void setLUCordinate(String lUCordinate) {
		this.lUCordinate = lUCordinate;
	}

	/**
	 * 与 Body 定义中对应的"lDCordinate"字段数据
	 *
	 * 左下角
	 */
	private String lDCordinate;

	public String getLDCordinate() {
		return lDCordinate;
	}

	public void setLDCordinate(String lDCordinate) {
		this.lDCordinate = lDCordinate;
	}

	/**
	 * 与 Body 定义中对应的"rUCordinate"字段数据
	 *
	 * 右上角
	 */
	private String rUCordinate;

	public String getRUCordinate() {
		return rUCordinate;
	}

	public void setRUCordinate(String rUCordinate) {
		this.rUCordinate = rUCordinate;
	}

	/**
	 * 与 Body 定义中对应的"rDCordinate"字段数据
	 *
	 * 右下角
	 */
	private String rDCordinate;

	public String getRDCordinate() {
		return rDCordinate;
	}

	public void setRDCordinate(String rDCordinate) {
		this.rDCordinate = rDCordinate;
	}

	/**
	 * 与 Body 定义中对应的"updateTime"字段数据
	 */
	private String updateTime;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 对象toString方法
	 *
	 * 返回此对象转换成为的字符串
	 *
	 * @return 字符串
	 */
	@Override
	public String toString() {
		// The fifteen %s slots match the fifteen arguments in order, with labels equal to the wire
		// names. A field added to encode needs both a label and an argument here. Null fields
		// print as "null".
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,deviceId:%s,devType:%s,devName:%s,cityCode:%s,cordinate:%s,coordType:%s,geoHash:%s,lUCordinate:%s,lDCordinate:%s,rUCordinate:%s,rDCordinate:%s,updateTime:%s}",
				this.retcode,
				this.retmsg,
				this.reqStatus,
				this.deviceId,
				this.devType,
				this.devName,
				this.cityCode,
				this.cordinate,
				this.coordType,
				this.geoHash,
				this.lUCordinate,
				this.lDCordinate,
				this.rUCordinate,
				this.rDCordinate,
				this.updateTime);
	}
}
