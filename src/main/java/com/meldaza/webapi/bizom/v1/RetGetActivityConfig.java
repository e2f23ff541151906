/*
 * Holds the response to the activity-configuration web API: five plain string fields for a title,
 * summary, icon URL, link URL and advert URL. The decoding constructor copies each field by name
 * from a VisitSource. encode sends them through a VisitObject's begin/value/end callbacks in a
 * fixed order and joins the strings the callbacks return. Neither path uses the key map, so no
 * field here is ever encrypted or decrypted, whatever keys are passed in.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI返回类。
 */
public class RetGetActivityConfig extends AbstractWebAPIBody {
	
	/**
	 * WebAPI地址。
	 */
	public final static String mapping_="/api/bizom/activity/getActivityConfig";
	/**
	 * 业务平台标识。
	 */
	public final static String appId_="23";
	/**
	 * 业务平台名称。
	 */
	public final static String appName_="bizom";
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 摘要
	 */
	private String summary;
	/**
	 * 图标URL
	 */
	private String iconURL;
	/**
	 * 站点URL
	 */
	private String linkURL;
	/**
	 * 广告URL
	 */
	private String advertURL;

	private static final long serialVersionUID = 1L;

	public RetGetActivityConfig() {}

	/**
	 * keyMap is accepted to match the other response bodies, but it is not read here; each value
	 * is stored exactly as the source returns it.
	 */
	public RetGetActivityConfig(VisitSource source, Map<String, SecureKey> keyMap) {
		isEmpty(source.getValue("sign"));
		title=source.getValue("title");
		summary=source.getValue("summary");
		iconURL=source.getValue("iconURL");
		linkURL=source.getValue("linkURL");
		advertURL=source.getValue("advertURL");
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody())
			return (T) context.createResponseBody(mapping_);
		else 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitTimer) {
		return encode(1, 1, visitTimer, context.getSecureKeys());
	}

	/**
	 * The one-entry key map built here does not change the output, because the full encode never
	 * consults its keyMap.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitTimer, SecureKey secureKey) {
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitTimer, keys);
	}

	/**
	 * Each field is emitted with arguments (1, position, 5, ...), where position runs from title
	 * at 1 to advertURL at 5. fieldType and fieldSort reach only the object begin and end
	 * callbacks, so a caller can nest this object at any position.
	 */
	public String encode(int fieldType, int fieldSort, VisitObject visitTimer, Map<String, SecureKey> keyMap) {
		String enc_title=title;
		String enc_summary=summary;
		String enc_iconURL=iconURL;
		String enc_linkURL=linkURL;
		String enc_advertURL=advertURL;
		// The encoded layout follows this call order, so adding a field means updating its
		// position and the total of 5 in every callback.
		StringBuffer sb=new StringBuffer();
		sb.append(visitTimer.onObjectBegin(fieldType,fieldSort,RetGetActivityConfig.class.getSimpleName(),this));
		sb.append(visitTimer.onFieldBegin(1,1,5,"title",this));
		sb.append(visitTimer.onFieldValue(1,1,5,enc_title,this));
		sb.append(visitTimer.onFieldEnd(1,1,5,"title",this));
		sb.append(visitTimer.onFieldBegin(1,2,5,"summary",this));
		sb.append(visitTimer.onFieldValue(1,2,5,enc_summary,this));
		sb.append(visitTimer.onFieldEnd(1,2,5,"summary",this));
		sb.append(visitTimer.onFieldBegin(1,3,5,"iconURL",this));
		sb.append(visitTimer.onFieldValue(1,3,5,enc_iconURL,this));
		sb.append(visitTimer.onFieldEnd(1,3,5,"iconURL",this));
		sb.append(visitTimer.onFieldBegin(1,4,5,"linkURL",this));
		sb.append(visitTimer.onFieldValue(1,4,5,enc_linkURL,this));
		sb.append(visitTimer.onFieldEnd(1,4,5,"linkURL",this));
		sb.append(visitTimer.onFieldBegin(1,5,5,"advertURL",this));
		sb.append(visitTimer.onFieldValue(1,5,5,enc_advertURL,this));
		sb.append(visitTimer.onFieldEnd(1,5,5,"advertURL",this));
		sb.append(visitTimer.onObjectEnd(fieldType,fieldSort,RetGetActivityConfig.class.getSimpleName(),this));
		return sb.toString();
	}

	public String getAdvertURL() {
		return advertURL;
	}
	public String getIconURL() {
		return iconURL;
	}
	public String getLinkURL() {
		return linkURL;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public void setAdvertURL(String advertURL) {
		this.advertURL = advertURL;
	}
	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}
	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	/**
	 * Always false, so both createResponseBody overloads throw a RuntimeException.
	 */
	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_;
	}

	public <T extends WebAPIBody> T createResponseBody(String responseClassName) {
		if(isRequestBody())
			return (T) context.createResponseBody(mapping_,responseClassName);
		else 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String toString() {
		// Prints the fields in the same order that encode emits them.
		return String.format("{title:%s,summary:%s,iconURL:%s,linkURL:%s,advertURL:%s}", title,summary,iconURL,linkURL,advertURL);
	}
	
	
}
