/*
 * Carries the request for app ads, read from a VisitSource and written back through a VisitObject.
 * Unlike activity creation, it decrypts and encrypts nothing. On decode, the SecureKeys map is
 * used only for the "authorizeKey" lookup, and encode ignores it entirely. The sign covers only
 * appId and serId, so type, virStatus, openChannel and terminalType can change without changing
 * the sign.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * 获取APP广告
 */
@SuppressWarnings("unused")
public class PostGetAPPAdss extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	/**
	 * Route handed to the context for response creation and returned by mapping(); it is fixed,
	 * unlike the request's appId field.
	 */
	public static final String mapping_ = "/api/bizom/activity/getAPPAds";

	/**
	 * All six fields are copied as received and sent exactly as held.
	 */
	private String appId;

	private String serId;

	private String type;

	private String virStatus;

	private String openChannel;

	private String terminalType;

	//应用编号

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	//服务编号

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVirStatus() {
		return virStatus;
	}

	public void setVirStatus(String virStatus) {
		this.virStatus = virStatus;
	}

	public String getOpenChannel() {
		return openChannel;
	}

	public void setOpenChannel(String openChannel) {
		this.openChannel = openChannel;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Override
	public String toString() {
		return String.format("{appId:%s,serId:%s,type:%s,virStatus:%s,openChannel:%s,terminalType:%s}"
			,appId,serId,type,virStatus,openChannel,terminalType);
	}

	public PostGetAPPAdss()  {

	}

	/**
	 * Follows the same order as the other request bodies: optional sign check, field copying, then
	 * the access-token check with the "authorizeKey" entry.
	 */
	public PostGetAPPAdss(VisitSource visitSource, Map<String, SecureKey> SecureKeys){
		super();
		//验签名string
		String oriSignString = null;
		// Without a non-empty sign no check is done and isValid is left as is. With one, a
		// mismatch returns early, leaving all six fields null and skipping accessTokenIsValid.
		if (isEmpty(visitSource.getValue("sign")) == false) {
			// For example, appId 23 and serId 7 give the string appId=23&serId=7, which is passed
			// to a.b and then b.a.
			StringBuffer signString = new StringBuffer()
			.append("appId").append("=").append(visitSource.getValue("appId"))
			.append("&")
			.append("serId").append("=").append(visitSource.getValue("serId"));
			oriSignString = new String(b.a(a.b(signString.toString())));
			if (oriSignString.equals(visitSource.getValue("sign")) == true)
				isValid = true;
			else {
				isValid = false;
				return;
			}
		}
		
			this.appId =  visitSource.getValue("appId");

			this.serId =  visitSource.getValue("serId");

			this.type =  visitSource.getValue("type");

			this.virStatus =  visitSource.getValue("virStatus");

			this.openChannel =  visitSource.getValue("openChannel");

			this.terminalType =  visitSource.getValue("terminalType");

		accessTokenIsValid(SecureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, appName);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Puts the key in a new map under its own name, but encode never reads that map here, so the
	 * key does not affect the output. It must still be non-null, because getName() is called on
	 * it.
	 */
	@Override
	public String encode(SecureKey SecureKey) {
		Map<String, SecureKey> SecureKeys = new HashMap<String, SecureKey>();
		SecureKeys.put(SecureKey.getName(), SecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), SecureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey SecureKey) {
		Map<String, SecureKey> SecureKeys = new HashMap<String, SecureKey>();
		SecureKeys.put(SecureKey.getName(), SecureKey);
		return encode(1, 1, visitObject, SecureKeys);
	}

	/**
	 * The SecureKeys parameter is not read; every value is emitted exactly as stored.
	 */
	public String encode(int xLevel, int xNum, VisitObject visitObject, Map<String, SecureKey> SecureKeys) {
		
		String oparamappId = this.appId;

		String oparamserId = this.serId;

		String oparamtype = this.type;

		String oparamvirStatus = this.virStatus;

		String oparamopenChannel = this.openChannel;

		String oparamterminalType = this.terminalType;

		//生成验签
		StringBuffer oriSignString = new StringBuffer()
		.append("appId").append("=").append(oparamappId)
		.append("&")
		.append("serId").append("=").append(oparamserId);
		// Stores the fresh sign on this object before it is emitted, replacing any earlier one.
		this.sign = new String(b.a(a.b(oriSignString.toString())));

		StringBuffer s = new StringBuffer();
		s.append(visitObject.onObjectBegin(xLevel,xNum, "PostGetAPPAdss",this));//根节点开始 

		// Positions run from 1 to 7 against a total of 7, which is six data fields plus sign.
		s.append(visitObject.onFieldBegin(1,1, 7, "appId",this));
		s.append(visitObject.onFieldValue(1,1, 7, oparamappId,this));
		s.append(visitObject.onFieldEnd(1,1, 7, "appId",this));

		s.append(visitObject.onFieldBegin(1,2, 7, "serId",this));
		s.append(visitObject.onFieldValue(1,2, 7, oparamserId,this));
		s.append(visitObject.onFieldEnd(1,2, 7, "serId",this));

		s.append(visitObject.onFieldBegin(1,3, 7, "type",this));
		s.append(visitObject.onFieldValue(1,3, 7, oparamtype,this));
		s.append(visitObject.onFieldEnd(1,3, 7, "type",this));

		s.append(visitObject.onFieldBegin(1,4, 7, "virStatus",this));
		s.append(visitObject.onFieldValue(1,4, 7, oparamvirStatus,this));
		s.append(visitObject.onFieldEnd(1,4, 7, "virStatus",this));

		s.append(visitObject.onFieldBegin(1,5, 7, "openChannel",this));
		s.append(visitObject.onFieldValue(1,5, 7, oparamopenChannel,this));
		s.append(visitObject.onFieldEnd(1,5, 7, "openChannel",this));

		s.append(visitObject.onFieldBegin(1,6, 7, "terminalType",this));
		s.append(visitObject.onFieldValue(1,6, 7, oparamterminalType,this));
		s.append(visitObject.onFieldEnd(1,6, 7, "terminalType",this));

		// sign is always the last field and carries the value computed above.
		s.append(visitObject.onFieldBegin(1,7, 7, "sign",this));
		s.append(visitObject.onFieldValue(1,7, 7, sign,this));
		s.append(visitObject.onFieldEnd(1,7, 7, "sign",this));

		s.append(visitObject.onObjectEnd(xLevel, xNum,"PostGetAPPAdss",this));//根节点结束

		return s.toString();
	};

	@Override
	public boolean isRequestBody() {
		return  true;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
}
