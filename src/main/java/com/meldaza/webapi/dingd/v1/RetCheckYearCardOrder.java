/*
 * Holds the receipt of the year card order check at /api/dingd/purchase/checkYearCardOrder: a
 * result code, a message and an order status. The VisitSource constructor reads all three values
 * and decrypts orderStatus when the key map has an entry under AES. The four-argument encode
 * mirrors this by encrypting orderStatus under the same condition before the fields pass through
 * the VisitObject in a fixed order. The other encode overloads only choose which visitor and key
 * map reach that method, so whether orderStatus is sent encrypted depends on the keys the caller
 * supplies.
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
 * 请求: /api/dingd/purchase/checkYearCardOrder查询年卡订单
 */
public class RetCheckYearCardOrder extends AbstractWebAPIBody {

	/**
	 * 请求: /api/dingd/purchase/checkYearCardOrder查询年卡订单
	 *
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * retcode and retmsg override supertype accessors, so the result of any receipt can be read
	 * through the common type.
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
	 * 订单状态，00：尚未支付，01未开通，02已开通
	 */
	private String orderStatus;
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	/**
	 * 无参数作为普通型数据对象的构造函数，应该实现的功能是用默认方式构造出符合一般要求的对象实例
	 */
	public RetCheckYearCardOrder() {
	}
	
	/**
	 * 从VisitSource构造WebAPI普通类型对象实例的构造函数
	 * 
	 * @param source
	 *            包含通信信息的消息源
	 * @param skm keys
	 * 
	 */
	public RetCheckYearCardOrder(VisitSource source, final Map<String, SecureKey> skm) {
		
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		// Only orderStatus depends on the key map; without an AES entry the raw value is kept, so
		// the same source yields different contents depending on the map passed in.
		if(skm.get("AES") != null)
			orderStatus = skm.get("AES").decrypt(source.getValue("orderStatus"));
		else 
			orderStatus = source.getValue("orderStatus");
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
		// context is dereferenced for its visitor and key set without a check, so it must be set
		// before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	/**
	 * 使用指定的密钥对本对象进行编码
	 */
	@Override
	public String encode(final SecureKey key) {
		// Wraps the single key in a one-entry map under key.getName(). orderStatus is encrypted
		// only when that name is AES: a key named AES gives ciphertext, and any other name leaves
		// the status as plain text.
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
		String retcodeW = retcode;
		String retmsgW = retmsg;
		// Only this local copy is replaced by the encrypted value, so the stored orderStatus is
		// unchanged after encoding.
		String orderStatusW = null;
		
		if(keys.get("AES") != null)
			orderStatusW = keys.get("AES").encrypt(orderStatus);
		else
			orderStatusW = orderStatus;
		
		StringBuffer enc_sb = new StringBuffer();
		// Each field call carries its 1-based position and a total of 3, so a new field means
		// updating the total in every call.
		enc_sb.append(visitorObject.onObjectBegin(level, index,"RetCheckYearCardOrder", this))
			.append(visitorObject.onFieldBegin(1, 1, 3, "retcode", this))
			.append(visitorObject.onFieldValue(1, 1, 3, retcodeW, this))
			.append(visitorObject.onFieldEnd(1, 1, 3, "retcode", this))
			.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg", this))
			.append(visitorObject.onFieldValue(1, 2, 3, retmsgW, this))
			.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg", this))
			.append(visitorObject.onFieldBegin(1, 3, 3, "orderStatus", this))
			.append(visitorObject.onFieldValue(1, 3, 3, orderStatusW, this))
			.append(visitorObject.onFieldEnd(1, 3, 3, "orderStatus", this))
			.append(visitorObject.onObjectEnd(level, index,"RetCheckYearCardOrder", this));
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
	public static final String mapping_ = "/api/dingd/purchase/checkYearCardOrder";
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
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * 本参数类文本化
	 */
	@Override
	public String toString() {
		// Prints orderStatus as it is stored, which after decoding with an AES key is the
		// decrypted value.
		return String.format(
"{retcode:%s,retmsg:%s,orderStatus:%s}", 
retcode,retmsg,orderStatus);
	}
}
