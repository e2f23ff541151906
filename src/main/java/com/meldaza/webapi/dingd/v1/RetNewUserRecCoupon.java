/*
 * Holds the receipt of a new user's coupon claim at /api/dingd/business/newUserRecCoupon, which
 * carries only a result code and a message. The VisitSource constructor reads both values by name.
 * All public encode overloads reach the four-argument encode, which frames the two fields through
 * the VisitObject. No field is encrypted, so the key map that reaches encode has no effect on the
 * output.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求: /api/dingd/business/newUserRecCoupon新用户领取优惠券回执
 */
public class RetNewUserRecCoupon extends AbstractWebAPIBody {

	/**
	 * 请求: /api/dingd/business/newUserRecCoupon新用户领取优惠券回执
	 *
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * retcode and retmsg override supertype accessors, which lets callers read the result through
	 * the common type.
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
	 * 无参数作为普通型数据对象的构造函数，应该实现的功能是用默认方式构造出符合一般要求的对象实例
	 */
	public RetNewUserRecCoupon() {
	}
	
	/**
	 * 从VisitSource构造WebAPI普通类型对象实例的构造函数
	 * 
	 * @param source
	 *            包含通信信息的消息源
	 * @param skm keys
	 * 
	 */
	public RetNewUserRecCoupon(VisitSource source, final Map<String, SecureKey> skm) {
		
		isEmpty(source.getValue("sign"));
		// Both fields are read under the same names encode writes them with.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}
	
	/**
	 * 返回从AbstractWebAPIBody构造的本类实例
	 * @param type 返回对象的类型描述
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(final String type) {
		// With isRequestBody returning false as defined below, both createResponseBody overloads
		// throw for this type.
		if(isRequestBody())
			return (T)context.createResponseBody(mapping(), type);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	/**
	 * 返回从WebAPIRequestBody构造的本类实例
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody())
			return (T)context.createResponseBody(mapping());		
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	/**
	 * 使用默认的访问对象和密钥集合对本对象进行编码
	 */
	@Override
	public String encode() {
		// context is dereferenced for its visitor and keys without a check, so it must be set
		// before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	/**
	 * 使用指定的密钥对本对象进行编码
	 */
	@Override
	public String encode(final SecureKey key) {
		// Wraps the single key in a one-entry map under key.getName(); the keys are not read
		// during encoding.
		final Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(final VisitObject visitorObject, final SecureKey key){
		final Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitorObject, keys);
	}
	
	@Override
	public String encode(final VisitObject visitorObject) {
		return encode(1, 1, visitorObject,context.getSecureKeys()); 
	}
	/**
	 * 作本类的输出方法，客户程序不应该直接调用
	 */
	public String encode(final int level, final int index, final VisitObject visitorObject, final Map<String, SecureKey> keys) {
		// The locals copy the fields unchanged before output.
		String retcodeW = retcode;
		String retmsgW = retmsg;
		
		StringBuffer enc_sb = new StringBuffer();
		// Each field call carries its 1-based position and a total of 2, so a new field means
		// changing the total in every call.
		enc_sb.append(visitorObject.onObjectBegin(level, index,"RetNewUserRecCoupon", this))
			.append(visitorObject.onFieldBegin(1, 1, 2, "retcode", this))
			.append(visitorObject.onFieldValue(1, 1, 2, retcodeW, this))
			.append(visitorObject.onFieldEnd(1, 1, 2, "retcode", this))
			.append(visitorObject.onFieldBegin(1, 2, 2, "retmsg", this))
			.append(visitorObject.onFieldValue(1, 2, 2, retmsgW, this))
			.append(visitorObject.onFieldEnd(1, 2, 2, "retmsg", this))
			.append(visitorObject.onObjectEnd(level, index,"RetNewUserRecCoupon", this));
		return enc_sb.toString();
	}

	/**
	 * Application id and name, the same as in the other receipts shown here.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	/**
	 * 用作标识的WebAPI名称，在WebAPI体系中具有唯一性
	 */
	public static final String mapping_ = "/api/dingd/business/newUserRecCoupon";
	@Override 
	public String mapping() {
		return mapping_;
	}

	/**
	 * 用作标识WebAPI的应用ID
	 */
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public boolean isRequestBody() {		
		return false;
	}
	/**
	 * Reports server mode 0, as do the other receipts here except the user cancellation receipt.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * 本参数类文本化
	 */
	@Override
	public String toString() {
		// With %s, fields that are still null print as the text null.
		return String.format(
"{retcode:%s,retmsg:%s}", 
retcode,retmsg);
	}
}
