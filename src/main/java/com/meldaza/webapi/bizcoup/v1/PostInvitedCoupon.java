/*
 * Request body for the bizcoup invited coupon route, carrying the id and phone of a from user and
 * a to user. The VisitSource constructor passes the sign value to isEmpty, reads the four fields
 * by key, then passes the authorizeKey entry to accessTokenIsValid. Every encode overload funnels
 * into the four-argument encode, which emits the four fields in fixed order between object begin
 * and end callbacks. Response bodies are built by the inherited context from this class's route.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/*==================================================
 * 邀请优惠券
 * ================================================*/
public class PostInvitedCoupon extends AbstractWebAPIBody {
	
	/**
	 * Held at 1 so serialized forms stay matching across compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "40";
	
	public static final String appName_ = "bizcoup";
	
	/**
	 * This route feeds mapping() and both createResponseBody overloads, so one edit moves the
	 * request path and the response lookup together.
	 */
	public static final String mapping_ = "/api/coupon/business/invitedCoupon";
	
	//=================================================
	//保存body字段
	private String fromUserId;
	private String fromUserPhone;
	private String toUserId;
	/**
	 * All four values are stored as raw strings; nothing here checks the phone format or whether
	 * the from and to users differ.
	 */
	private String toUserPhone;

	//=================================================
	//默认构造函数
	public PostInvitedCoupon(){
		super();
	}

	//=================================================
	//判断该类对象是否是WebAPI RequestBody对象
	@Override
	public boolean isRequestBody() {
		// Always true, so the guards in createResponseBody are reached but never throw unless a
		// subclass changes this.
		return true;
	}
	//=================================================
	//获取所属app名称
	@Override
	public String appName() {
		return appName_;
	}
	//=================================================
	//获取所属appId
	@Override
	public String appId() {
		return appId_;
	}
	//=================================================
	//获取mapping地址
	@Override
	public String mapping() {
		return mapping_;
	}
	//=================================================
	//获取WebAPI注册服务模式
	@Override
	public int getServerMode() {
		// Fixed mode 3 for this body, the same value the year card body uses.
		return 3;
	}
	//=================================================
	//构造WebAPI ResponseBody对象
	//根据mapping地址创建
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// Unchecked cast to the caller's inferred T; a mismatch shows up as ClassCastException at
		// the assignment.
		return (T)(context.createResponseBody(mapping_));
	}
	//=================================================
	//构造WebAPI ResponseBody对象
	//根据mapping地址和响应名称创建
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseName) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T)(context.createResponseBody(mapping_,responseName));
	}
	 //=================================================
	//从当前安全上下文中获取参数来编码返回
	@Override
	public String encode() {
		// Uses the context's visitor and keys, placing the object at layer 1, position 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	//=================================================
	//从当前安全上下文中获取参数 + visitor来编码返回
	@Override
	public String encode(VisitObject visitor) {
		// Only the visitor is swapped; the keys still come from the context.
		return encode(1,1,visitor,context.getSecureKeys());
	}
	//=================================================
	//从当前安全上下文中获取参数编码，但使用输入的secureKey返回
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeyMap = new HashMap<String,SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		// Wraps the given key in a new map under its own name, so the context's keys are not
		// passed on; a null key fails at getName.
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeyMap);
	}
	//=================================================
	//从当前安全上下文中获取参数编码，但使用输入的secureKey和visitor返回
	@Override
	public String encode(VisitObject visitor,SecureKey secureKey) {
		Map<String,SecureKey> secureKeyMap = new HashMap<String,SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1,1,visitor,secureKeyMap);
	}
	//=================================================
	//获取字段
	public String getFromUserId() {
		// These getters expose only the body fields; none of them is derived or converted.
		return this.fromUserId;
	}
	//=================================================
	public String getFromUserPhone() {
		return this.fromUserPhone;
	}
	//=================================================
	public String getToUserId() {
		return this.toUserId;
	}
	//=================================================
	public String getToUserPhone() {
		return this.toUserPhone;
	}
	//=================================================
	//设置字段值
	public void setFromUserId(final String fromUserId) {
		this.fromUserId = fromUserId;
	}
	//=================================================
	public void setFromUserPhone(final String fromUserPhone) {
		this.fromUserPhone = fromUserPhone;
	}
	//=================================================
	public void setToUserId(final String toUserId) {
		this.toUserId = toUserId;
	}
	//=================================================
	public void setToUserPhone(final String toUserPhone) {
		this.toUserPhone = toUserPhone;
	}
	//=================================================
	//获取该对象字符串缩略值
	@Override
	public String toString() {
		// The phone numbers appear verbatim in the output, and any null field prints as null.
		return String.format("{fromUserId:%s,fromUserPhone:%s,toUserId:%s,toUserPhone:%s}",fromUserId,fromUserPhone,toUserId,toUserPhone);
	}
	
	//=================================================
	//实现从VisitSource对象反序列化
	public PostInvitedCoupon(VisitSource visitor,Map<String,SecureKey> secureKeys){
		super();
		// The sign value goes to isEmpty before any body field is assigned.
		isEmpty(visitor.getValue("sign"));
		//-----------------------------------------------
		//初始化BODY字段
		this.fromUserId = visitor.getValue("fromUserId");
		this.fromUserPhone = visitor.getValue("fromUserPhone");
		this.toUserId = visitor.getValue("toUserId");
		// Keys match the names encode emits. The authorizeKey lookup that follows needs a non-null
		// secureKeys map.
		this.toUserPhone = visitor.getValue("toUserPhone");
		//-----------------------------------------------
		//验证是否具有权限
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	//=================================================
	//实现对象编码功能 - 自定义布局
	public String encode(final int layer0,final int pos0,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		// Field callbacks pass layer 1, a 1-based position and the total of 4. For example,
		// fromUserPhone is (1, 2, 4) and toUserPhone is (1, 4, 4). Inserting a field means
		// renumbering the later positions and raising every total.
		final StringBuffer buff = new StringBuffer();
		
		//-----------------------------------------------
		buff.append(visitor.onObjectBegin(layer0, pos0, "PostInvitedCoupon",this))
		//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 1, 4, "fromUserId",this))
			.append(visitor.onFieldValue(1, 1, 4, fromUserId,this))
			.append(visitor.onFieldEnd(1, 1, 4, "fromUserId",this))
			//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 2, 4, "fromUserPhone",this))
			.append(visitor.onFieldValue(1, 2, 4, fromUserPhone,this))
			.append(visitor.onFieldEnd(1, 2, 4, "fromUserPhone",this))
			//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 3, 4, "toUserId",this))
			.append(visitor.onFieldValue(1, 3, 4, toUserId,this))
			.append(visitor.onFieldEnd(1, 3, 4, "toUserId",this))
			//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 4, 4, "toUserPhone",this))
			.append(visitor.onFieldValue(1, 4, 4, toUserPhone,this))
			.append(visitor.onFieldEnd(1, 4, 4, "toUserPhone",this))
		//-----------------------------------------------
			.append(visitor.onObjectEnd(layer0, pos0, "PostInvitedCoupon",this));		
		
		// Returns the concatenated visitor output, in the order begin, from user pair, to user
		// pair, end.
		return buff.toString();
		
	}
}
