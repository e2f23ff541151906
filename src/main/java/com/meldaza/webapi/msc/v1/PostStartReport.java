/*
 * Models the start report sent to the /api/msc/business/startReport path as a bean of six string
 * fields. It can be filled through its setters, or from a VisitSource by the second constructor,
 * which then calls accessTokenIsValid with the authorizeKey entry. Each encode overload funnels
 * into the four-argument encode, which walks the fields in a fixed order through a VisitObject.
 * createResponseBody asks the inherited context for the reply body of the same path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStartReport extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "51";

	public static final String appName_ = "msc";

	/**
	 * Returned by mapping(); both createResponseBody overloads repeat this path as a literal, so
	 * the copies must change together.
	 */
	public static final String mapping_ = "/api/msc/business/startReport";

	private String deviceId;

	private String plugId;

	private String result;

	private String operId;

	private String dataTime;

	private String mainDevIdAndPlugId;

	public PostStartReport() {
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this throw is only reachable through a
		// subclass override.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/startReport");
	}

	@Override
	public String encode() {
		// Defaults to index 1, version 1, the context's visitor and its full key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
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

	public String getResult() {
		return result;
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

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Unset fields print as null, e.g. {deviceId:d1,plugId:null,...}.
		return String.format("{deviceId:%s,plugId:%s,result:%s,operId:%s,dataTime:%s,mainDevIdAndPlugId:%s}",
				this.deviceId, this.plugId, this.result, this.operId, this.dataTime, this.mainDevIdAndPlugId);
	}

	/**
	 * Checks the sign value with the inherited isEmpty before reading anything else. It then
	 * copies the six fields under keys identical to their names and calls accessTokenIsValid only
	 * after all of them are set; a missing authorizeKey entry reaches that call as null.
	 */
	public PostStartReport(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String inSign = visitSource.getValue("sign");
		isEmpty(inSign);
		this.deviceId = visitSource.getValue("deviceId");
		this.plugId = visitSource.getValue("plugId");
		this.result = visitSource.getValue("result");
		this.operId = visitSource.getValue("operId");
		this.dataTime = visitSource.getValue("dataTime");
		this.mainDevIdAndPlugId = visitSource.getValue("mainDevIdAndPlugId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String index) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/msc/business/startReport", index);
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's own name, used instead of the context's keys
		// for this call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Fields are snapshotted into locals before the first callback. Each field's begin/value/end
	 * calls share the numbers 1, its position 1 to 6, and the total 6, so the numbering must be
	 * redone if a field is added or removed. The index and version parameters reach only
	 * onObjectBegin and onObjectEnd.
	 */
	public String encode(int index, int version, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String deviceId = this.deviceId;
		String plugId = this.plugId;
		String result = this.result;
		String operId = this.operId;
		String dataTime = this.dataTime;
		String mainDevIdAndPlugId = this.mainDevIdAndPlugId;

		// Callback results are concatenated in call order; a null result appends the text null.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(index, version, "PostStartReport", this));
		buffer.append(visitor.onFieldBegin(1, 1, 6, "deviceId", this));
		buffer.append(visitor.onFieldValue(1, 1, 6, deviceId, this));
		buffer.append(visitor.onFieldEnd(1, 1, 6, "deviceId", this));
		buffer.append(visitor.onFieldBegin(1, 2, 6, "plugId", this));
		buffer.append(visitor.onFieldValue(1, 2, 6, plugId, this));
		buffer.append(visitor.onFieldEnd(1, 2, 6, "plugId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 6, "result", this));
		buffer.append(visitor.onFieldValue(1, 3, 6, result, this));
		buffer.append(visitor.onFieldEnd(1, 3, 6, "result", this));
		buffer.append(visitor.onFieldBegin(1, 4, 6, "operId", this));
		buffer.append(visitor.onFieldValue(1, 4, 6, operId, this));
		buffer.append(visitor.onFieldEnd(1, 4, 6, "operId", this));
		buffer.append(visitor.onFieldBegin(1, 5, 6, "dataTime", this));
		buffer.append(visitor.onFieldValue(1, 5, 6, dataTime, this));
		buffer.append(visitor.onFieldEnd(1, 5, 6, "dataTime", this));
		buffer.append(visitor.onFieldBegin(1, 6, 6, "mainDevIdAndPlugId", this));
		buffer.append(visitor.onFieldValue(1, 6, 6, mainDevIdAndPlugId, this));
		buffer.append(visitor.onFieldEnd(1, 6, 6, "mainDevIdAndPlugId", this));
		buffer.append(visitor.onObjectEnd(index, version, "PostStartReport", this));
		return buffer.toString();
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
		// Returns 3, unlike the 0 returned by the rent request class.
		return 3;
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
