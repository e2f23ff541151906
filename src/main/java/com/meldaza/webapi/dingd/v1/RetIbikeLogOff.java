/*
 * Holds the receipt for cancelling an institution user at /api/dingd/business/IbikeLogOff: a
 * result code, a message and a merchant account status. The VisitSource constructor reads the
 * three values by name without decrypting anything. Every public encode overload picks a visitor
 * and a key map and then calls the four-argument encode, which emits the fields in a fixed order
 * through the VisitObject. That method receives the key map but never reads it, so the output does
 * not depend on which keys are passed.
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
 * 请求: /api/dingd/business/IbikeLogOff注销机构用户
 */
public class RetIbikeLogOff extends AbstractWebAPIBody {

	/**
	 * 请求: /api/dingd/business/IbikeLogOff注销机构用户
	 *
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * retcode and retmsg override supertype accessors, so the result can be read without knowing
	 * this concrete type.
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
	 * 商家账户状态：04注销用户成功；00,03,05注销失败，用户不可用；
	 */
	private String bizStatus;
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	/**
	 * 无参数作为普通型数据对象的构造函数，应该实现的功能是用默认方式构造出符合一般要求的对象实例
	 */
	public RetIbikeLogOff() {
	}
	
	/**
	 * 从VisitSource构造WebAPI普通类型对象实例的构造函数
	 * 
	 * @param source
	 *            包含通信信息的消息源
	 * @param skm keys
	 * 
	 */
	public RetIbikeLogOff(VisitSource source, final Map<String, SecureKey> skm) {
		
		isEmpty(source.getValue("sign"));
		// Each field is read under the same name encode writes it with, so renaming a field means
		// changing both places.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		bizStatus = source.getValue("bizStatus");
	}
	
	/**
	 * 返回从AbstractWebAPIBody构造的本类实例
	 * @param type 返回对象的类型描述
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(final String type) {
		// With isRequestBody returning false as defined below, this overload and the no-argument
		// one both throw.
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
		// Takes the visitor and key set from context, which must be set because it is dereferenced
		// without a check.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	/**
	 * 使用指定的密钥对本对象进行编码
	 */
	@Override
	public String encode(final SecureKey key) {
		// Builds a one-entry map under key.getName(); since no field here is encrypted, the choice
		// of key does not change the output.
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
		// The locals copy the fields unchanged; none of them is transformed before output.
		String retcodeW = retcode;
		String retmsgW = retmsg;
		String bizStatusW = bizStatus;
		
		StringBuffer enc_sb = new StringBuffer();
		// Each field call carries its 1-based position and a total of 3; the object frame uses the
		// caller's level and index, while the field calls pass 1.
		enc_sb.append(visitorObject.onObjectBegin(level, index,"RetIbikeLogOff", this))
			.append(visitorObject.onFieldBegin(1, 1, 3, "retcode", this))
			.append(visitorObject.onFieldValue(1, 1, 3, retcodeW, this))
			.append(visitorObject.onFieldEnd(1, 1, 3, "retcode", this))
			.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg", this))
			.append(visitorObject.onFieldValue(1, 2, 3, retmsgW, this))
			.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg", this))
			.append(visitorObject.onFieldBegin(1, 3, 3, "bizStatus", this))
			.append(visitorObject.onFieldValue(1, 3, 3, bizStatusW, this))
			.append(visitorObject.onFieldEnd(1, 3, 3, "bizStatus", this))
			.append(visitorObject.onObjectEnd(level, index,"RetIbikeLogOff", this));
		return enc_sb.toString();
	}

	/**
	 * Application id and name returned by appId() and appName(), the same as in the other receipts
	 * shown.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	/**
	 * 用作标识的WebAPI名称，在WebAPI体系中具有唯一性
	 */
	public static final String mapping_ = "/api/dingd/business/IbikeLogOff";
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
	 * This receipt reports server mode 3 to the framework, while the other receipts shown here
	 * report 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * 本参数类文本化
	 */
	@Override
	public String toString() {
		// With %s, fields that are still null print as the text null.
		return String.format(
"{retcode:%s,retmsg:%s,bizStatus:%s}", 
retcode,retmsg,bizStatus);
	}
}
