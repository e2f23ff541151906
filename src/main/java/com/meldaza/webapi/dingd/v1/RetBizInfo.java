/*
 * Holds the receipt of the merchant info query at /api/dingd/business/bizinfo as eleven string
 * fields plus one key-value map body, and converts it to and from the visitor framework. The
 * VisitSource constructor fills each field by its wire name. The four public encode overloads only
 * pick a visitor and a key map and then call the four-argument encode, which walks all twelve
 * fields in a fixed order through a VisitObject and joins what it returns. The key map is never
 * applied to a string field; it is only handed on to the map body's decoder and encoder.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求: /api/dingd/business/bizinfo商家信息查询回执
 */
public class RetBizInfo extends AbstractWebAPIBody {

	/**
	 * 请求: /api/dingd/business/bizinfo商家信息查询回执
	 *
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * retcode and retmsg override accessors declared in a supertype, so framework code can read
	 * the result code and message of any receipt through the common type.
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
	 * 系统当前时间
	 */
	private String sysTime;
	public String getSysTime() {
		return sysTime;
	}
	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}
	
	/**
	 * 商家用户ID
	 */
	private String userId;
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * 商家注册手机号
	 */
	private String phoneNum;
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	
	/**
	 * 商家账户状态：00正常；01用户欠费；02账户冻结；03用户换绑（不提供使用）；04待注册；05取消（注销）；06待审（审核中）；
	 */
	private String bizStatus;
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	/**
	 * 商家扩展信息（存储公司名及联系人信息）（使用标准格式百分号编码UTF-8编码key,value格式）
	 **/
	private WebAPIMapBody bizExtra = new WebAPIMapBody();
	/**
	 * The map body is created with the object and never replaced, so addBizExtra, both getBizExtra
	 * forms, the decoding constructor and encode all work on the same instance.
	 */
	public void addBizExtra(String key, String value) {
		bizExtra.put(key, value);
	}
	/**
	 * Looks up a single entry by key, while the no-argument overload below hands back the whole
	 * map from getValues.
	 */
	public String getBizExtra(String key) {
		return bizExtra.get(key);
	}
	/**
	 * 商家扩展信息（存储公司名及联系人信息）（使用标准格式百分号编码UTF-8编码key,value格式）
	 *
	 *@return return java.util.Map<String,String>
	 */
	public Map<String,String> getBizExtra() {
		return bizExtra.getValues();
	}
	
	/**
	 * 商家账户余额
	 */
	private String bizMoney;
	public String getBizMoney() {
		return bizMoney;
	}
	public void setBizMoney(String bizMoney) {
		this.bizMoney = bizMoney;
	}
	
	/**
	 * true：已认证，可申请电瓶车系统； false：未认证，不可申请电瓶车系统；
	 */
	private String certStatus;
	public String getCertStatus() {
		return certStatus;
	}
	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}
	
	/**
	 * 开户时间（格式:yyyyMMddHHmmss）（账户状态为：00，04，06时返回，否则返回空）
	 */
	private String openTime;
	public String getOpenTime() {
		return openTime;
	}
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	
	/**
	 * 关闭时间（格式:yyyyMMddHHmmss）（账户状态为：05，07，08时返回，否则返回空）
	 */
	private String closeTime;
	public String getCloseTime() {
		return closeTime;
	}
	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	
	/**
	 * 商家操作人系统ID
	 */
	private String operId;
	public String getOperId() {
		return operId;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	
	/**
	 * 无参数作为普通型数据对象的构造函数，应该实现的功能是用默认方式构造出符合一般要求的对象实例
	 */
	public RetBizInfo() {
	}
	
	/**
	 * 从VisitSource构造WebAPI普通类型对象实例的构造函数
	 * 
	 * @param source
	 *            包含通信信息的消息源
	 * @param skm keys
	 * 
	 */
	public RetBizInfo(VisitSource source, final Map<String, SecureKey> skm) {
		
		isEmpty(source.getValue("sign"));
		// Each string field is read under the same name that encode writes it with, so renaming a
		// field means changing both places.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		sysTime = source.getValue("sysTime");
		userId = source.getValue("userId");
		phoneNum = source.getValue("phoneNum");
		bizStatus = source.getValue("bizStatus");
		
		// Every nested source named bizExtra is handed in turn to the same map body, together with
		// the key map; when there is none the loop does nothing and the body stays as it was
		// constructed.
		for (VisitSource sub : source.getNestVisitSources("bizExtra")) {
			bizExtra.setValues(sub, skm);
		}
		bizMoney = source.getValue("bizMoney");
		certStatus = source.getValue("certStatus");
		openTime = source.getValue("openTime");
		closeTime = source.getValue("closeTime");
		operId = source.getValue("operId");
	}
	
	/**
	 * 返回从AbstractWebAPIBody构造的本类实例
	 * @param type 返回对象的类型描述
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(final String type) {
		// With isRequestBody returning false as defined below, this check fails and the call
		// throws, so a receipt of this type cannot produce a response body.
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
		// Same guard as the typed overload, so this call throws in the same way.
		if(isRequestBody())
			return (T)context.createResponseBody(mapping());		
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	/**
	 * 使用默认的访问对象和密钥集合对本对象进行编码
	 */
	@Override
	public String encode() {
		// Reads the visitor and the key set from context, which is dereferenced without a check
		// and so must be set before encode is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	/**
	 * 使用指定的密钥对本对象进行编码
	 */
	@Override
	public String encode(final SecureKey key) {
		// Wraps the single key in a new one-entry map under key.getName(), so that key is the only
		// one the map body's encoder can see.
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
		// Field values are copied into locals before output; in this class they pass through
		// unchanged, whereas the order-check receipt may encrypt a field at this step.
		String retcodeW = retcode;
		String retmsgW = retmsg;
		String sysTimeW = sysTime;
		String userIdW = userId;
		String phoneNumW = phoneNum;
		String bizStatusW = bizStatus;
		String bizMoneyW = bizMoney;
		String certStatusW = certStatus;
		String openTimeW = openTime;
		String closeTimeW = closeTime;
		String operIdW = operId;
		
		StringBuffer enc_sb = new StringBuffer();
		// Each field is framed by onFieldBegin, onFieldValue and onFieldEnd, with its 1-based
		// position and a total of 12. For example, bizMoney is 8 of 12. Adding or removing a field
		// means renumbering every later call and changing the total. The outer begin and end pass
		// the caller's level and index, while the field calls pass 1.
		enc_sb.append(visitorObject.onObjectBegin(level, index,"RetBizInfo", this))
			.append(visitorObject.onFieldBegin(1, 1, 12, "retcode", this))
			.append(visitorObject.onFieldValue(1, 1, 12, retcodeW, this))
			.append(visitorObject.onFieldEnd(1, 1, 12, "retcode", this))
			.append(visitorObject.onFieldBegin(1, 2, 12, "retmsg", this))
			.append(visitorObject.onFieldValue(1, 2, 12, retmsgW, this))
			.append(visitorObject.onFieldEnd(1, 2, 12, "retmsg", this))
			.append(visitorObject.onFieldBegin(1, 3, 12, "sysTime", this))
			.append(visitorObject.onFieldValue(1, 3, 12, sysTimeW, this))
			.append(visitorObject.onFieldEnd(1, 3, 12, "sysTime", this))
			.append(visitorObject.onFieldBegin(1, 4, 12, "userId", this))
			.append(visitorObject.onFieldValue(1, 4, 12, userIdW, this))
			.append(visitorObject.onFieldEnd(1, 4, 12, "userId", this))
			.append(visitorObject.onFieldBegin(1, 5, 12, "phoneNum", this))
			.append(visitorObject.onFieldValue(1, 5, 12, phoneNumW, this))
			.append(visitorObject.onFieldEnd(1, 5, 12, "phoneNum", this))
			.append(visitorObject.onFieldBegin(1, 6, 12, "bizStatus", this))
			.append(visitorObject.onFieldValue(1, 6, 12, bizStatusW, this))
			.append(visitorObject.onFieldEnd(1, 6, 12, "bizStatus", this))
			.append(visitorObject.onFieldBegin(1, 7, 12, "bizExtra", this))
			.append(bizExtra.encode(1,1, visitorObject, keys))
			.append(visitorObject.onFieldEnd(1, 7, 12, "bizExtra", this))
			.append(visitorObject.onFieldBegin(1, 8, 12, "bizMoney", this))
			.append(visitorObject.onFieldValue(1, 8, 12, bizMoneyW, this))
			.append(visitorObject.onFieldEnd(1, 8, 12, "bizMoney", this))
			.append(visitorObject.onFieldBegin(1, 9, 12, "certStatus", this))
			.append(visitorObject.onFieldValue(1, 9, 12, certStatusW, this))
			.append(visitorObject.onFieldEnd(1, 9, 12, "certStatus", this))
			.append(visitorObject.onFieldBegin(1, 10, 12, "openTime", this))
			.append(visitorObject.onFieldValue(1, 10, 12, openTimeW, this))
			.append(visitorObject.onFieldEnd(1, 10, 12, "openTime", this))
			.append(visitorObject.onFieldBegin(1, 11, 12, "closeTime", this))
			.append(visitorObject.onFieldValue(1, 11, 12, closeTimeW, this))
			.append(visitorObject.onFieldEnd(1, 11, 12, "closeTime", this))
			.append(visitorObject.onFieldBegin(1, 12, 12, "operId", this))
			.append(visitorObject.onFieldValue(1, 12, 12, operIdW, this))
			.append(visitorObject.onFieldEnd(1, 12, 12, "operId", this))
			.append(visitorObject.onObjectEnd(level, index,"RetBizInfo", this));
		return enc_sb.toString();
	}

	/**
	 * Application id and name returned by appId() and appName(); each receipt shown here uses the
	 * same values.
	 */
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	/**
	 * 用作标识的WebAPI名称，在WebAPI体系中具有唯一性
	 */
	public static final String mapping_ = "/api/dingd/business/bizinfo";
	/**
	 * Returns the path constant, which the createResponseBody overloads would pass to context.
	 */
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

	/**
	 * Marks this type as a receipt rather than a request; both createResponseBody overloads depend
	 * on this value.
	 */
	@Override
	public boolean isRequestBody() {		
		return false;
	}
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * 本参数类文本化
	 */
	@Override
	public String toString() {
		// With %s, fields that are still null print as the text null, and bizExtra prints through
		// its own toString.
		return String.format(
"{retcode:%s,retmsg:%s,sysTime:%s,userId:%s,phoneNum:%s,bizStatus:%s,bizExtra:%s,bizMoney:%s,certStatus:%s,openTime:%s,closeTime:%s,operId:%s}", 
retcode,retmsg,sysTime,userId,phoneNum,bizStatus,bizExtra,bizMoney,certStatus,openTime,closeTime,operId);
	}
}
