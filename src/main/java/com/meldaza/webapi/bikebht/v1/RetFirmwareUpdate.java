/*
 * Holds the reply to a firmware update request: retcode, retmsg, reqStatus, updateTime and an
 * updateInfo payload that can be encrypted on the wire. The VisitSource constructor reads the
 * fields by wire name and decrypts updateInfo when the key map has an "AES" entry. encode mirrors
 * this by encrypting a local copy of updateInfo under the same entry, so the field itself always
 * holds plaintext. The encode overloads all end in the four-argument form, which emits the five
 * fields through the visitor between object open and close callbacks. Which key map is used
 * depends on the overload: the context's map, or a single key wrapped under its own name.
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
 * com.meldaza.webapi.bikebht.v1.RetFirmwareUpdate;
 * <p>
 * 电子锁固件升级反馈
 */
@SuppressWarnings("unused")
public class RetFirmwareUpdate extends AbstractWebAPIBody {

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
	public static final String mapping_ = "/api/bikebht/device/firmwareupdate";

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
		// Returns 0, the WEBSERVER mode, unlike the lifecycle and location replies, which return
		// 3.
		return 0;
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
		// This class fixes isRequestBody to false, so this guard always throws and no response
		// body is created.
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
		// Same guard as above: always throws here, so the status value is never passed to context.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, status);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		// The key is stored under its getName() value. AES handling in the four-argument encode
		// therefore applies only when that name is exactly "AES"; for example, a key with any
		// other name leaves updateInfo sent as plain text.
		String secKeyName = secKey.getName();
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secKeys);
	}

	@Override
	public String encode(VisitObject visitor){
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		String secKeyName = secKey.getName();
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKeyName, secKey);
		return encode(1, 1, visitor, secKeys);
	}

	/**
	 * secKeys must be non-null, because get is called on it before any field is written.
	 */
	public String encode(int layer, int idx, VisitObject visitor, Map<String, SecureKey> secKeys) {
		String flag = "RetFirmwareUpdate";

		/* Response variables declaration segment */
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String updateTime = this.updateTime;
		String updateInfo = this.updateInfo;
		// Only the "AES" entry matters; other keys in the map have no effect on any field.
		if (secKeys.get("AES") != null) {
			// Encrypts the plaintext field into the local copy only, so repeated encode calls
			// never encrypt an already encrypted value, and the getter still returns plaintext
			// afterwards.
			updateInfo = secKeys.get("AES").encrypt(this.updateInfo);
		}

		StringBuffer result = new StringBuffer();

		// Five field blocks follow at positions 1 to 5, and this count must track them.
		int itemCount = 5;

		result.append(visitor.onObjectBegin(layer, idx, flag, this));

		result.append(visitor.onFieldBegin(1, 1, itemCount, "retcode", this));
		result.append(visitor.onFieldValue(1, 1, itemCount, retcode, this));
		result.append(visitor.onFieldEnd(1, 1, itemCount, "retcode", this));

		result.append(visitor.onFieldBegin(1, 2, itemCount, "retmsg", this));
		result.append(visitor.onFieldValue(1, 2, itemCount, retmsg, this));
		result.append(visitor.onFieldEnd(1, 2, itemCount, "retmsg", this));

		result.append(visitor.onFieldBegin(1, 3, itemCount, "reqStatus", this));
		result.append(visitor.onFieldValue(1, 3, itemCount, reqStatus, this));
		result.append(visitor.onFieldEnd(1, 3, itemCount, "reqStatus", this));

		result.append(visitor.onFieldBegin(1, 4, itemCount, "updateTime", this));
		result.append(visitor.onFieldValue(1, 4, itemCount, updateTime, this));
		result.append(visitor.onFieldEnd(1, 4, itemCount, "updateTime", this));

		// Position 5 carries the local updateInfo: ciphertext when an AES key was present,
		// otherwise the stored value unchanged.
		result.append(visitor.onFieldBegin(1, 5, itemCount, "updateInfo", this));
		result.append(visitor.onFieldValue(1, 5, itemCount, updateInfo, this));
		result.append(visitor.onFieldEnd(1, 5, itemCount, "updateInfo", this));

		result.append(visitor.onObjectEnd(layer, idx, flag, this));

		// Returns the visitor output joined in call order.
		return result.toString();
	}

	public RetFirmwareUpdate() {
		super();
	}

	/**
	 * 构造方法，使用数据来源和验证实例进行创建
	 * @param source 数据来源
	 * @param secKeys 验证实例
	 */
	public RetFirmwareUpdate(VisitSource source, Map<String, SecureKey> secKeys) {
		String sign_value = source.getValue("sign");
		isEmpty(sign_value);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		this.updateTime = source.getValue("updateTime");
		// The inverse of the AES step in encode: with an "AES" entry, the wire value is decrypted
		// before it is stored. Round-tripping needs the encoder and decoder to hold matching AES
		// keys.
		if (secKeys.get("AES") != null) {
			this.updateInfo = secKeys.get("AES").decrypt(source.getValue("updateInfo"));
		} else {
			// Without an AES key, the wire value is kept exactly as received.
			this.updateInfo = source.getValue("updateInfo");
		}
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
	 * 与 Body 定义中对应的"updateInfo"字段数据
	 *
	 * 固件升级信息，存在AES密钥时加密传输
	 */
	private String updateInfo;

	/**
	 * Returns the stored plaintext form; encryption happens only inside encode.
	 */
	public String getUpdateInfo() {
		return updateInfo;
	}

	/**
	 * Takes plaintext; encode encrypts it at output time if an AES key is present.
	 */
	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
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
		// Prints updateInfo in its stored plaintext form, never the encrypted wire form.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,updateTime:%s,updateInfo:%s}",
				this.retcode,
				this.retmsg,
				this.reqStatus,
				this.updateTime,
				this.updateInfo);
	}
}
