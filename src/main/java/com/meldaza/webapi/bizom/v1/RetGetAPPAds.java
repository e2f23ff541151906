package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the response body for the getAPPAds mapping. It carries a return code and message plus
 * one ad's channel, title, content, media1 and link URL.
 */
public class RetGetAPPAds extends AbstractWebAPIBody {
	/**
	 * 应用ID
	 */
	public static final String appId_ = "23";

	/**
	 * 应用名
	 */
	public static final String appName_ = "bizom";

	public static final String mapping_ = "/api/bizom/activity/getAPPAds";
	
	private static final long serialVersionUID = 1L;

	// 成员列表
	private String retcode;
	private String retmsg;
	private String adChannel;
	private String title;
	private String content;
	private String media1;
	private String linkURL;

	/**
	 * 无参构造函数
	 */
	public RetGetAPPAds() {

	}

	/**
	 * 创建一个响应体，参数为空
	 * @return new response body instance
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// This always throws, because isRequestBody returns false for this class.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping_);
		} 
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	/**
	 * get adChannel of ret
	 * @return String
	 */
	public String getAdChannel() {
		return adChannel;
	}


	/**
	 * get content of ret
	 * @return String
	 */
	public String getContent() {
		return content;
	}
	
	/**
	 * get linkURL of ret
	 * @return String
	 */
	public String getLinkURL() {
		return linkURL;
	}
	
	/**
	 * get media1 of ret
	 * @return String
	 */
	public String getMedia1() {
		return media1;
	}
	
	/**
	 * get retcode of ret
	 * @return String
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * get retmsg of ret
	 * @return String
	 */
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * get title of ret
	 * @return String
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * set adChannel of ret
	 * @param  adChannel - String
	 */
	public void setAdChannel(String adChannel) {
		this.adChannel = adChannel;
	}


	/**
	 * set content of ret
	 * @param content - String
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	/**
	 * set linkURL of ret
	 * @param linkURL - String
	 */
	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}
	
	/**
	 * set media1 of ret
	 * @param media1 - String
	 */
	public void setMedia1(String media1) {
		this.media1 = media1;
	}
	
	/**
	 * set retcode of ret
	 * @param retcode - String
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * set retmsg of ret
	 * @param retmsg - String
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * set title of ret
	 * @param title - String
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// The fields are printed in the same order that encode writes them. Null fields appear as
		// the text "null".
		return String.format("{retcode:%s,retmsg:%s,adChannel:%s,title:%s,content:%s,media1:%s,linkURL:%s}", 
				retcode, retmsg, 
				adChannel,title,content,media1,linkURL);
	}
	
	/**
	 * from a {@link VisitSource} and {@link SecureKey} to create a @RetGetAPPAds object
	 * 
	 * @param source -  a {@link VisitSource} 
	 * @param keyMap -  a map of SecureKey objects by name
	 */
	public RetGetAPPAds(VisitSource source,Map<String,SecureKey>keyMap) {
		// As in the other response types, the result of isEmpty on the sign value is discarded,
		// and decoding continues either way.
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// Unlike actId in RetCreateAcitvity, no field here is decrypted. Every value is copied
		// straight from the source whatever keys are passed, so keyMap is never read.
		this.adChannel = source.getValue("adChannel");
		this.title = source.getValue("title");
		this.content = source.getValue("content");
		this.media1 = source.getValue("media1");
		this.linkURL = source.getValue("linkURL");
	}
	
	/**
	 * 创建与之关联的响应体
	 * @param subMapping 关联的业务的mapping
	 * @return new response body instance which subMapping point to
	 */
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T  createResponseBody(String subMapping) {
		// This always throws, for the same reason as the no-argument createResponseBody.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping_,subMapping);
		} 
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Wrapping the key in a map only changes which keys encode receives. Since encode ignores the
	 * keys, this gives the same output as encode() with the context visitor.
	 */
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitor, secureKeys);
	}
	
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	/**
	 * encode current object to a string in special protocol using visitor as callback
	 * @param visitor the callback VisitObject
	 * @param format the protocol format
	 * @param debug debug flag
	 * @param keys  keys using to encode field what with attribute 'encode'
	 * @return string of encoded current object
	 */
	public String encode(int  format, int debug, VisitObject visitor , Map<String,SecureKey>keys) 
	{
		// None of the seven fields is encrypted. The keys map is accepted only to match the common
		// encode signature and does not affect the output.
		String param0 = retcode;
		String param1 = retmsg;
		String param2 = adChannel;
		String param3 = title;
		String param4 = content;
		String param5 = media1;
		String param6 = linkURL;
		StringBuffer builder = new StringBuffer();
		// The field order and the position/count pairs (1 to 7 of 7) must stay in step with the
		// field list. A visitor may rely on the position matching the count to detect the last
		// field, for example 7 of 7 for linkURL. Adding or removing a field means updating every
		// count.
		builder.append(visitor.onObjectBegin(format, debug, "RetGetAPPAds", this));
		builder.append(visitor.onFieldBegin(1, 1, 7, "retcode", this));
		builder.append(visitor.onFieldValue(1, 1, 7, param0, this));
		builder.append(visitor.onFieldEnd(1, 1, 7, "retcode", this));
		builder.append(visitor.onFieldBegin(1, 2, 7, "retmsg", this));
		builder.append(visitor.onFieldValue(1, 2, 7, param1, this));
		builder.append(visitor.onFieldEnd(1, 2, 7, "retmsg", this));
		builder.append(visitor.onFieldBegin(1, 3, 7, "adChannel", this));
		builder.append(visitor.onFieldValue(1, 3, 7, param2, this));
		builder.append(visitor.onFieldEnd(1, 3, 7, "adChannel", this));
		builder.append(visitor.onFieldBegin(1, 4, 7, "title", this));
		builder.append(visitor.onFieldValue(1, 4, 7, param3, this));
		builder.append(visitor.onFieldEnd(1, 4, 7, "title", this));
		builder.append(visitor.onFieldBegin(1, 5, 7, "content", this));
		builder.append(visitor.onFieldValue(1, 5, 7, param4, this));
		builder.append(visitor.onFieldEnd(1, 5, 7, "content", this));
		builder.append(visitor.onFieldBegin(1, 6, 7, "media1", this));
		builder.append(visitor.onFieldValue(1, 6, 7, param5, this));
		builder.append(visitor.onFieldEnd(1, 6, 7, "media1", this));
		builder.append(visitor.onFieldBegin(1, 7, 7, "linkURL", this));
		builder.append(visitor.onFieldValue(1, 7, 7, param6, this));
		builder.append(visitor.onFieldEnd(1, 7, 7, "linkURL", this));
		builder.append(visitor.onObjectEnd(format, debug, "RetGetAPPAds", this));
		return builder.toString();
	}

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
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		// The server mode here is 3, unlike the 0 returned by RetCreateAcitvity. The value is
		// fixed per response type.
		return  3;
	}
}
