/*
 * Models the "repayBikeLocReq" request body as seven string fields. The VisitSource constructor
 * copies each value as received, then runs the access-token check with the "authorizeKey" key. No
 * sign or AES step is applied on that path. encode writes the same seven fields in declaration
 * order through the given VisitObject, with no sign field. The shorter encode overloads only
 * choose the visitor and key map before delegating.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 还车时更新异常锁状态
 * <p>
 * @param deviceId 设备ID号
 * @param cityCode 城市编号
 * @param lockStatus 锁状态
 * @param whetherSucceed 是否完成还车流程
 * @param longitudeCoordinate 所在位置坐标
 * @param latitudeCoordinates 所在位置坐标
 * @param operId 操作员ID
 * <p>
 *
 *         This class corresponds the request query "repayBikeLocReq" in server
 *         application "iotca".<br/>
 *
 *         Class ID: "PostRepayBikeLocReq" <br/>
 *         Request URL: "/api/iotca/business/repayBikeLocReq" <br/>
 *
 */
public class PostRepayBikeLocReq extends AbstractWebAPIBody {

	/**
	* <p>
	 * 设备ID号
	* <p>
	**/
	private String deviceId;
	/**
	* <p>
	 * 城市编号
	* <p>
	**/
	private String cityCode;
	/**
	* <p>
	 * 锁状态
	* <p>
	**/
	private String lockStatus;
	/**
	* <p>
	 * 是否完成还车流程
	* <p>
	**/
	private String whetherSucceed;
	/**
	* <p>
	 * 所在位置坐标
	* <p>
	**/
	private String longitudeCoordinate;
	/**
	* <p>
	 * 所在位置坐标
	* <p>
	**/
	private String latitudeCoordinates;
	/**
	* <p>
	 * 操作员ID
	* <p>
	**/
	private String operId;
	/**
	* <p>服务器端应用别名</p>
	**/
	public static final String appName_ = "iotca";
	/**
	* <p>请求映射（request mapping）地址</p>
	**/
	public static final String mapping_ = "/api/iotca/business/repayBikeLocReq";
	/**
	* <p>该请求对应的服务器端应用的ID</p>
	**/
	public static final String appId_ = "44";
	/**
	* <p>该类对应的Java序列号UID</p>
	**/
	private static final long serialVersionUID = 1L;
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String appName(){return appName_;};
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String appId(){return appId_;};
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public String mapping(){return mapping_;};
	/**
	* <p>默认构造方法</p>
	**/
	public PostRepayBikeLocReq(){
	}
	/**
	* <p>构造方法，设置客户上下文</p>
	**/
	public PostRepayBikeLocReq(VisitSource visitPair,Map<String,SecureKey> secureKeys){
		isEmpty(visitPair.getValue("sign"));
		// Each field is stored as the pair returns it, so a name absent from the pair leaves that
		// field with whatever getValue gives for it. No decryption is applied.
		this.deviceId = visitPair.getValue("deviceId");
		this.cityCode = visitPair.getValue("cityCode");
		this.lockStatus = visitPair.getValue("lockStatus");
		this.whetherSucceed = visitPair.getValue("whetherSucceed");
		this.longitudeCoordinate = visitPair.getValue("longitudeCoordinate");
		this.latitudeCoordinates = visitPair.getValue("latitudeCoordinates");
		this.operId = visitPair.getValue("operId");
		// Runs after all seven fields are assigned and is reached on every construction, since
		// nothing above returns early.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	public String getCityCode() {
		return cityCode;
	}
	public String getDeviceId() {
		return deviceId;
	}
	/**
	 * The accessor names follow the fields' own spellings, with latitudeCoordinates plural and
	 * longitudeCoordinate singular. The wire names in the constructor and in encode are separate
	 * string literals, so renaming an accessor does not change the wire name.
	 */
	public String getLatitudeCoordinates() {
		return latitudeCoordinates;
	}
	public String getLockStatus() {
		return lockStatus;
	}
	public String getLongitudeCoordinate() {
		return longitudeCoordinate;
	}
	public String getOperId() {
		return operId;
	}
	public String getWhetherSucceed() {
		return whetherSucceed;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setLatitudeCoordinates(String latitudeCoordinates) {
		this.latitudeCoordinates = latitudeCoordinates;
	}
	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	public void setLongitudeCoordinate(String longitudeCoordinate) {
		this.longitudeCoordinate = longitudeCoordinate;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public void setWhetherSucceed(String whetherSucceed) {
		this.whetherSucceed = whetherSucceed;
	}
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来的接口函数</p>
	**/
	@Override
	public boolean isRequestBody(){return true;}
	/**
	* <p>创建该请求对应的响应体（ResponseBody）</p>
	**/
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The inherited context picks the response type from this request's mapping path.
		// isRequestBody is true in this class, so the guard above does not fire unless a subclass
		// overrides it.
		return this.context.createResponseBody(this.mapping());
	}
	/**
	* <p>创建该请求对应的响应体（ResponseBody）</p>
	**/
	@Override
	public <T extends WebAPIBody> T createResponseBody(String remoteError){
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping(),remoteError);
	}
	/**
	* <p>该方法从其父类 AbstractWebAPIBody 基类继承而来</p>
	**/
	@Override
	public int getServerMode(){return 3;}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(){
		// Top-level encoding at level 1, order 1, using the context's visitor and keys.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(VisitObject visitorObject){
		// Uses the caller's visitor but still takes the key map from the context.
		return encode(1,1,visitorObject,this.context.getSecureKeys());
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档</p>
	**/
	@Override
	public String encode(VisitObject visitorObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitorObject,secureKeys);
	}
	/**
	* <p>该方法对该请求体对象进行编码返回请求文档（不签名）</p>
	**/
	public String encode(int level,int order,VisitObject visitorObject,Map<String,SecureKey> secureKeys){
		// Each tag value is the stored field unchanged, since this request is neither encrypted
		// nor signed.
		String tag_deviceId = this.deviceId;
		String tag_cityCode = this.cityCode;
		String tag_lockStatus = this.lockStatus;
		String tag_whetherSucceed = this.whetherSucceed;
		String tag_longitudeCoordinate = this.longitudeCoordinate;
		String tag_latitudeCoordinates = this.latitudeCoordinates;
		String tag_operId = this.operId;
		StringBuffer xml = new StringBuffer();
		// Only the begin and end object events carry the caller's level and order. Each of the
		// seven field events uses level 1, its position from 1 to 7 and the total 7.
		xml.append(visitorObject.onObjectBegin(level, order, "PostRepayBikeLocReq",this));
		xml.append(visitorObject.onFieldBegin(1,1, 7, "deviceId", this));
		xml.append(visitorObject.onFieldValue(1,1, 7, tag_deviceId, this));
		xml.append(visitorObject.onFieldEnd(1,1, 7, "deviceId", this));
		xml.append(visitorObject.onFieldBegin(1,2, 7, "cityCode", this));
		xml.append(visitorObject.onFieldValue(1,2, 7, tag_cityCode, this));
		xml.append(visitorObject.onFieldEnd(1,2, 7, "cityCode", this));
		xml.append(visitorObject.onFieldBegin(1,3, 7, "lockStatus", this));
		xml.append(visitorObject.onFieldValue(1,3, 7, tag_lockStatus, this));
		xml.append(visitorObject.onFieldEnd(1,3, 7, "lockStatus", this));
		xml.append(visitorObject.onFieldBegin(1,4, 7, "whetherSucceed", this));
		xml.append(visitorObject.onFieldValue(1,4, 7, tag_whetherSucceed, this));
		xml.append(visitorObject.onFieldEnd(1,4, 7, "whetherSucceed", this));
		xml.append(visitorObject.onFieldBegin(1,5, 7, "longitudeCoordinate", this));
		xml.append(visitorObject.onFieldValue(1,5, 7, tag_longitudeCoordinate, this));
		xml.append(visitorObject.onFieldEnd(1,5, 7, "longitudeCoordinate", this));
		// This wire name must match the constructor's literal exactly, including the plural
		// "latitudeCoordinates", or the receiver reads the value as absent.
		xml.append(visitorObject.onFieldBegin(1,6, 7, "latitudeCoordinates", this));
		xml.append(visitorObject.onFieldValue(1,6, 7, tag_latitudeCoordinates, this));
		xml.append(visitorObject.onFieldEnd(1,6, 7, "latitudeCoordinates", this));
		xml.append(visitorObject.onFieldBegin(1,7, 7, "operId", this));
		xml.append(visitorObject.onFieldValue(1,7, 7, tag_operId, this));
		xml.append(visitorObject.onFieldEnd(1,7, 7, "operId", this));
		// The closing event repeats the level and order of the opening event so the visitor can
		// pair them.
		xml.append(visitorObject.onObjectEnd(level, order, "PostRepayBikeLocReq", this));
		return xml.toString();
	}
	/**
	* <p>该方法对该请求体对象的值返回一个可读的字符串</p>
	**/
	@Override
	public String toString() {
		// Lists the seven stored values in the same order as encode, with no sign.
		return String.format("{deviceId:%s,cityCode:%s,lockStatus:%s,whetherSucceed:%s,longitudeCoordinate:%s,latitudeCoordinates:%s,operId:%s}",
				this.deviceId,this.cityCode,this.lockStatus,this.whetherSucceed,this.longitudeCoordinate,this.latitudeCoordinates,this.operId);
	}
}
