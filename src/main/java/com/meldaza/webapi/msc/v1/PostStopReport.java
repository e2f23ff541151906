/*
 * Carries a stop-report request for the msc application's stopReport path as nine string fields.
 * Incoming data enters through the VisitSource constructor, which reads each field by its key name
 * and then passes the "authorizeKey" entry to the inherited access-token check. Outgoing data is
 * filled in through the setters instead. Every encode overload ends in the four-argument encode
 * with modes 1 and 1. That method drives a VisitObject through object-begin, nine begin/value/end
 * field triples and object-end, and joins what each callback returns. createResponseBody asks the
 * inherited context for a reply bound to the same path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI : 停机报告
 */
public class PostStopReport extends AbstractWebAPIBody {
	public PostStopReport() {
		super();
	}
	
	/**
	 * Asks the inherited context for a reply keyed by mapping_, so the reply is tied to the
	 * stopReport path. The guard throws only when isRequestBody returns false, and this class
	 * returns true.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_);
	}
	
	/**
	 * Takes both the visitor and the key map from the inherited context, so that context must be
	 * set before the call. The other overloads let a caller replace the visitor, the key, or both.
	 */
	public String encode() {
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
				);
	}
	
	public String getDataTime() {
		return dataTime;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getMainDevIdAndPlugId() {
		return mainDevIdAndPlugId;
	}
	
	public String getOperId() {
		return operId;
	}
	
	public String getPlugId() {
		return plugId;
	}
	
	public String getRemain() {
		return remain;
	}
	
	public String getRemainTime() {
		return remainTime;
	}
	
	public String getStopPower() {
		return stopPower;
	}
	
	public String getStopReason() {
		return stopReason;
	}
	
	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setMainDevIdAndPlugId(String mainDevIdAndPlugId) {
		this.mainDevIdAndPlugId = mainDevIdAndPlugId;
	}
	
	public void setOperId(String operId) {
		this.operId = operId;
	}
	
	public void setPlugId(String plugId) {
		this.plugId = plugId;
	}
	
	public void setRemain(String remain) {
		this.remain = remain;
	}
	
	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}
	
	public void setStopPower(String stopPower) {
		this.stopPower = stopPower;
	}
	
	public void setStopReason(String stopReason) {
		this.stopReason = stopReason;
	}
	
	/**
	 * Lists the fields in the same order encode sends them, not in getter order. A null field
	 * prints as "null", because String.format renders a null %s argument that way.
	 */
	public String toString() {
		return
		String.format("{"
			 +"deviceId:%s" +","
			 +"plugId:%s" +","
			 +"stopReason:%s" +","
			 +"stopPower:%s" +","
			 +"remain:%s" +","
			 +"remainTime:%s" +","
			 +"operId:%s" +","
			 +"dataTime:%s" +","
			 +"mainDevIdAndPlugId:%s" 
			 +"}"
		 , this.deviceId
		 , this.plugId
		 , this.stopReason
		 , this.stopPower
		 , this.remain
		 , this.remainTime
		 , this.operId
		 , this.dataTime
		 , this.mainDevIdAndPlugId
		);
	}
	
	/**
	 * Hands the "sign" value to the inherited isEmpty check first, then reads all nine fields by
	 * exact key name. Only after that is the "authorizeKey" entry of keys passed to
	 * accessTokenIsValid; Map.get yields null when that entry is absent.
	 */
	public PostStopReport(VisitSource visitSource, Map<String, SecureKey> keys) {
		this.isEmpty(visitSource.getValue("sign"));
		
		this.deviceId = visitSource.getValue("deviceId");
		this.plugId = visitSource.getValue("plugId");
		this.stopReason = visitSource.getValue("stopReason");
		this.stopPower = visitSource.getValue("stopPower");
		this.remain = visitSource.getValue("remain");
		this.remainTime = visitSource.getValue("remainTime");
		this.operId = visitSource.getValue("operId");
		this.dataTime = visitSource.getValue("dataTime");
		this.mainDevIdAndPlugId = visitSource.getValue("mainDevIdAndPlugId");
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 * Works like the no-argument createResponseBody, but also passes requestId to the context
	 * along with mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody(String requestId)
	{
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody(mapping_, requestId);
	}
	
	public String encode(VisitObject newVisitor)
	{
		return this.encode(
				1,
				1, 
				newVisitor,
				this.context.getSecureKeys()
				);
	}
	
	/**
	 * Wraps the single key in a new map under key.getName(), which replaces the context's key map
	 * for this call only. A null key fails at getName before any encoding starts.
	 */
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return this.encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				keys
				);
	}
	
	public String encode(VisitObject newVisitor, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return this.encode(
				1,
				1,
				newVisitor, 
				keys
				);
	}
	
	/**
	 * Copies each field into a local once, before any callback runs. Each field reaches the
	 * visitor with its position and the total count; for example, stopPower goes out as index 4 of
	 * 9 and mainDevIdAndPlugId as 9 of 9. Adding or moving a field means changing the index on all
	 * three of its calls, and the count of 9 on every call.
	 */
	public String encode(int encryptMode, int signMode, VisitObject v, Map<String, SecureKey> keys)
	{
		String deviceId = this.deviceId;
		String plugId = this.plugId;
		String stopReason = this.stopReason;
		String stopPower = this.stopPower;
		String remain = this.remain;
		String remainTime = this.remainTime;
		String operId = this.operId;
		String dataTime = this.dataTime;
		String mainDevIdAndPlugId = this.mainDevIdAndPlugId;
		final String className = "PostStopReport";
		StringBuffer buff = new StringBuffer();
		// The buffer grows in call order, so the result is object-begin output, then each field's
		// triple in index order, then object-end output.
		buff.append(v.onObjectBegin(encryptMode, signMode, className, this));
		// field callbacks take (1, field index, field count, ...)
		buff.append(v.onFieldBegin(1, 1, 9, "deviceId", this));
		buff.append(v.onFieldValue(1, 1, 9, deviceId , this));
		buff.append(v.onFieldEnd(1, 1, 9, "deviceId", this));
		buff.append(v.onFieldBegin(1, 2, 9, "plugId", this));
		buff.append(v.onFieldValue(1, 2, 9, plugId , this));
		buff.append(v.onFieldEnd(1, 2, 9, "plugId", this));
		buff.append(v.onFieldBegin(1, 3, 9, "stopReason", this));
		buff.append(v.onFieldValue(1, 3, 9, stopReason , this));
		buff.append(v.onFieldEnd(1, 3, 9, "stopReason", this));
		buff.append(v.onFieldBegin(1, 4, 9, "stopPower", this));
		buff.append(v.onFieldValue(1, 4, 9, stopPower , this));
		buff.append(v.onFieldEnd(1, 4, 9, "stopPower", this));
		buff.append(v.onFieldBegin(1, 5, 9, "remain", this));
		buff.append(v.onFieldValue(1, 5, 9, remain , this));
		buff.append(v.onFieldEnd(1, 5, 9, "remain", this));
		buff.append(v.onFieldBegin(1, 6, 9, "remainTime", this));
		buff.append(v.onFieldValue(1, 6, 9, remainTime , this));
		buff.append(v.onFieldEnd(1, 6, 9, "remainTime", this));
		buff.append(v.onFieldBegin(1, 7, 9, "operId", this));
		buff.append(v.onFieldValue(1, 7, 9, operId , this));
		buff.append(v.onFieldEnd(1, 7, 9, "operId", this));
		buff.append(v.onFieldBegin(1, 8, 9, "dataTime", this));
		buff.append(v.onFieldValue(1, 8, 9, dataTime , this));
		buff.append(v.onFieldEnd(1, 8, 9, "dataTime", this));
		buff.append(v.onFieldBegin(1, 9, 9, "mainDevIdAndPlugId", this));
		buff.append(v.onFieldValue(1, 9, 9, mainDevIdAndPlugId , this));
		buff.append(v.onFieldEnd(1, 9, 9, "mainDevIdAndPlugId", this));
		buff.append(v.onObjectEnd(encryptMode, signMode, className, this));
		return buff.toString();
	}
	
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
	
	/**
	 * Returns a fixed mode of 3, the same value as PostTest and RetBuildDevice. PostUseWalletPay
	 * and RetCheckMscOrder return 0.
	 */
	public int getServerMode() {
		return 3;
	}
	
	public boolean isRequestBody() {
		return true;
		}
	
	public String mapping() {
		return mapping_;
		}
	
	
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same application id and name as the other msc bodies; mapping_ is what tells them
	 * apart.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * This endpoint path is returned by mapping() and is also the key passed to the context when a
	 * response body is built.
	 */
	public static final String mapping_ = "/api/msc/business/stopReport";
	private String deviceId;
	private String plugId;
	private String stopReason;
	private String stopPower;
	private String remain;
	private String remainTime;
	private String operId;
	private String dataTime;
	private String mainDevIdAndPlugId;
}
