/*
 * Carries the request to create an activity in both directions. The VisitSource constructor reads
 * the incoming parameters, checks the sign, decrypts five fields and runs the access-token check;
 * encode writes the fields back out through a VisitObject. Both sides build the sign the same way:
 * accessToken, type, appId, serId, title and content, joined as name=value pairs with & in that
 * fixed order. Both sign the wire form, since the constructor signs values before decrypting them
 * and encode signs them after encrypting. The two strings therefore agree when the same "AES" key
 * is used. Whether the key map has an "AES" entry decides if those five fields are encrypted at
 * all.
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
 * 创建活动
 */
@SuppressWarnings("unused")
public class PostCreateAcitvity extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed application id returned by appId(); unlike the appId field, it never comes from the
	 * request.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	/**
	 * Route handed to the context when a response body is built, and returned by mapping().
	 */
	public static final String mapping_ = "/api/bizom/activity/createActivity";

	/**
	 * Always passed through as received or held and never encrypted, yet it is the first pair in
	 * the signed string.
	 */
	private String accessToken;

	private String type;

	/**
	 * Read from and written under the "appId" parameter; when an "AES" key is present it travels
	 * encrypted.
	 */
	private String appId;

	private String serId;

	private String title;

	private String content;

	private String lonLat;

	private String faultPart;

	private String faultDetail;

	private String bikeType;

	/**
	 * media1 to media3, like lonLat, faultPart, faultDetail and bikeType, are copied without
	 * encryption and are not part of the signed string, so changing them never changes the sign.
	 */
	private String media1;

	private String media2;

	private String media3;




	//用户会话标识

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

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

	//活动标题

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	//活动内容

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	//经纬度

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	//故障部位

	public String getFaultPart() {
		return faultPart;
	}

	public void setFaultPart(String faultPart) {
		this.faultPart = faultPart;
	}

	//故障描述

	public String getFaultDetail() {
		return faultDetail;
	}

	public void setFaultDetail(String faultDetail) {
		this.faultDetail = faultDetail;
	}

	//车型

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	//活动图片1

	public String getMedia1() {
		return media1;
	}

	public void setMedia1(String media1) {
		this.media1 = media1;
	}

	//活动图片2

	public String getMedia2() {
		return media2;
	}

	public void setMedia2(String media2) {
		this.media2 = media2;
	}

	//活动图片3

	public String getMedia3() {
		return media3;
	}

	public void setMedia3(String media3) {
		this.media3 = media3;
	}

	/**
	 * Prints every data field in declaration order; sign is not included.
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,lonLat:%s,faultPart:%s,faultDetail:%s,bikeType:%s,media1:%s,media2:%s,media3:%s}"
			,accessToken,type,appId,serId,title,content,lonLat,faultPart,faultDetail,bikeType,media1,media2,media3);
	}

	public PostCreateAcitvity()  {

	}

	/**
	 * Decodes a request in a fixed order: optional sign check, then field copying and decryption,
	 * then the access-token check. SecureKeys may hold an "AES" entry for decryption and an
	 * "authorizeKey" entry for accessTokenIsValid.
	 */
	public PostCreateAcitvity(VisitSource visitSource, Map<String, SecureKey> SecureKeys){
		super();
		//验签名string
		String oriSignString = null;
		// The check runs only when a non-empty sign is sent; without one the fields are still read
		// and isValid is not changed here.
		if (isEmpty(visitSource.getValue("sign")) == false) {
			// Uses the raw parameter values, so for encrypted fields the ciphertext is what gets
			// signed; if getValue returns null, StringBuffer appends the text "null".
			StringBuffer signString = new StringBuffer()
			.append("accessToken").append("=").append(visitSource.getValue("accessToken"))
			.append("&")
			.append("type").append("=").append(visitSource.getValue("type"))
			.append("&")
			.append("appId").append("=").append(visitSource.getValue("appId"))
			.append("&")
			.append("serId").append("=").append(visitSource.getValue("serId"))
			.append("&")
			.append("title").append("=").append(visitSource.getValue("title"))
			.append("&")
			.append("content").append("=").append(visitSource.getValue("content"));
			oriSignString = new String(b.a(a.b(signString.toString())));
			// On a mismatch the constructor returns at once, leaving every field null and skipping
			// the access-token check, so callers must read isValid before using the fields.
			if (oriSignString.equals(visitSource.getValue("sign")) == true)
				isValid = true;
			else {
				isValid = false;
				return;
			}
		}
		
		//解密密文
			this.accessToken =  visitSource.getValue("accessToken");

			// Decryption happens only when the map has an entry named exactly "AES"; otherwise the
			// value is kept as received. The same rule covers appId, serId, title and content
			// below.
			this.type = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").decrypt(visitSource.getValue("type"))
				: visitSource.getValue("type");
			
			this.appId = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").decrypt(visitSource.getValue("appId"))
				: visitSource.getValue("appId");
			
			this.serId = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").decrypt(visitSource.getValue("serId"))
				: visitSource.getValue("serId");
			
			this.title = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").decrypt(visitSource.getValue("title"))
				: visitSource.getValue("title");
			
			this.content = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").decrypt(visitSource.getValue("content"))
				: visitSource.getValue("content");
			
			// These remaining fields are copied as received, with no decryption.
			this.lonLat =  visitSource.getValue("lonLat");

			this.faultPart =  visitSource.getValue("faultPart");

			this.faultDetail =  visitSource.getValue("faultDetail");

			this.bikeType =  visitSource.getValue("bikeType");

			this.media1 =  visitSource.getValue("media1");

			this.media2 =  visitSource.getValue("media2");

			this.media3 =  visitSource.getValue("media3");

		// Reached only after a sign check that passed or was skipped, and gets whatever the map
		// holds under "authorizeKey".
		accessTokenIsValid(SecureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so the exception is reached only if a
		// subclass overrides it.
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

	/**
	 * The four short encode overloads all delegate to the full one at level 1, position 1; any
	 * visitor or key map not passed in is taken from context.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own name, so encryption applies only if
	 * getName() returns "AES". For example, a key named "authorizeKey" leaves all fields in plain
	 * text.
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
	 * Encodes this body as one object: encrypts where needed, recomputes and stores the sign, then
	 * emits begin, value and end events for each field in a fixed order. xLevel and xNum place
	 * only the enclosing object; the field events always use level 1.
	 */
	public String encode(int xLevel, int xNum, VisitObject visitObject, Map<String, SecureKey> SecureKeys) {
		
		String oparamaccessToken = this.accessToken;

		// Uses the same rule as decoding: with an "AES" entry the five signed fields are
		// encrypted, otherwise they are sent as held.
		String oparamtype = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").encrypt(type)
				: type;

		String oparamappId = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").encrypt(appId)
				: appId;

		String oparamserId = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").encrypt(serId)
				: serId;

		String oparamtitle = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").encrypt(title)
				: title;

		String oparamcontent = SecureKeys.get("AES") != null 
				? SecureKeys.get("AES").encrypt(content)
				: content;

		String oparamlonLat = this.lonLat;

		String oparamfaultPart = this.faultPart;

		String oparamfaultDetail = this.faultDetail;

		String oparambikeType = this.bikeType;

		String oparammedia1 = this.media1;

		String oparammedia2 = this.media2;

		String oparammedia3 = this.media3;

		//生成验签
		StringBuffer oriSignString = new StringBuffer()
		.append("accessToken").append("=").append(oparamaccessToken)
		.append("&")
		.append("type").append("=").append(oparamtype)
		.append("&")
		.append("appId").append("=").append(oparamappId)
		.append("&")
		.append("serId").append("=").append(oparamserId)
		.append("&")
		.append("title").append("=").append(oparamtitle)
		.append("&")
		.append("content").append("=").append(oparamcontent);
		// Replaces any earlier sign on every call, so it always reflects the current field values
		// and key map.
		this.sign = new String(b.a(a.b(oriSignString.toString())));

		StringBuffer s = new StringBuffer();
		s.append(visitObject.onObjectBegin(xLevel,xNum, "PostCreateAcitvity",this));//根节点开始 

		// The third argument is the field count, 13 data fields plus sign giving 14, and the
		// second is the 1-based position. Adding a field means updating both numbers in every
		// call.
		s.append(visitObject.onFieldBegin(1,1, 14, "accessToken",this));
		s.append(visitObject.onFieldValue(1,1, 14, oparamaccessToken,this));
		s.append(visitObject.onFieldEnd(1,1, 14, "accessToken",this));

		s.append(visitObject.onFieldBegin(1,2, 14, "type",this));
		s.append(visitObject.onFieldValue(1,2, 14, oparamtype,this));
		s.append(visitObject.onFieldEnd(1,2, 14, "type",this));

		s.append(visitObject.onFieldBegin(1,3, 14, "appId",this));
		s.append(visitObject.onFieldValue(1,3, 14, oparamappId,this));
		s.append(visitObject.onFieldEnd(1,3, 14, "appId",this));

		s.append(visitObject.onFieldBegin(1,4, 14, "serId",this));
		s.append(visitObject.onFieldValue(1,4, 14, oparamserId,this));
		s.append(visitObject.onFieldEnd(1,4, 14, "serId",this));

		s.append(visitObject.onFieldBegin(1,5, 14, "title",this));
		s.append(visitObject.onFieldValue(1,5, 14, oparamtitle,this));
		s.append(visitObject.onFieldEnd(1,5, 14, "title",this));

		s.append(visitObject.onFieldBegin(1,6, 14, "content",this));
		s.append(visitObject.onFieldValue(1,6, 14, oparamcontent,this));
		s.append(visitObject.onFieldEnd(1,6, 14, "content",this));

		s.append(visitObject.onFieldBegin(1,7, 14, "lonLat",this));
		s.append(visitObject.onFieldValue(1,7, 14, oparamlonLat,this));
		s.append(visitObject.onFieldEnd(1,7, 14, "lonLat",this));

		s.append(visitObject.onFieldBegin(1,8, 14, "faultPart",this));
		s.append(visitObject.onFieldValue(1,8, 14, oparamfaultPart,this));
		s.append(visitObject.onFieldEnd(1,8, 14, "faultPart",this));

		s.append(visitObject.onFieldBegin(1,9, 14, "faultDetail",this));
		s.append(visitObject.onFieldValue(1,9, 14, oparamfaultDetail,this));
		s.append(visitObject.onFieldEnd(1,9, 14, "faultDetail",this));

		s.append(visitObject.onFieldBegin(1,10, 14, "bikeType",this));
		s.append(visitObject.onFieldValue(1,10, 14, oparambikeType,this));
		s.append(visitObject.onFieldEnd(1,10, 14, "bikeType",this));

		s.append(visitObject.onFieldBegin(1,11, 14, "media1",this));
		s.append(visitObject.onFieldValue(1,11, 14, oparammedia1,this));
		s.append(visitObject.onFieldEnd(1,11, 14, "media1",this));

		s.append(visitObject.onFieldBegin(1,12, 14, "media2",this));
		s.append(visitObject.onFieldValue(1,12, 14, oparammedia2,this));
		s.append(visitObject.onFieldEnd(1,12, 14, "media2",this));

		s.append(visitObject.onFieldBegin(1,13, 14, "media3",this));
		s.append(visitObject.onFieldValue(1,13, 14, oparammedia3,this));
		s.append(visitObject.onFieldEnd(1,13, 14, "media3",this));

		// sign goes last and emits the value just stored in this.sign.
		s.append(visitObject.onFieldBegin(1,14, 14, "sign",this));
		s.append(visitObject.onFieldValue(1,14, 14, sign,this));
		s.append(visitObject.onFieldEnd(1,14, 14, "sign",this));

		s.append(visitObject.onObjectEnd(xLevel, xNum,"PostCreateAcitvity",this));//根节点结束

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
		return 0;
	}
}
