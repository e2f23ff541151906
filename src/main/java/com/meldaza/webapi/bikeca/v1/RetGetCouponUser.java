/*
 * Holds the reply to the getCouponUser call, which is a return code, a return message and a user
 * ID list, all kept as strings, and converts it to and from a wire form. The VisitSource
 * constructor fills the three fields by their wire names. Every encode overload ends in the
 * four-argument encode, which passes each field to a VisitObject in a fixed order and joins the
 * returned pieces. The shorter encode forms take any visitor or key map they are not given from
 * the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

 /**
 * <br>WebAPI访问路径：/api/bikeca/business/getCouponUser
 * <br>WebAPI动作名称: 获取使用过优惠券的用户返回类
 */
public class RetGetCouponUser extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getCouponUser";

	@Override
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
	public int getServerMode() {
		return 3;
	}
	
	/**
	 * <b>说明:</b>检测是否请求类型 
	 * <br> 
	 */
	public boolean isRequestBody() {
		// Fixed to false, so both createResponseBody overloads below throw instead of building a
		// response.
		return false;
	}
	

	private String retcode;


	private String retmsg;


	//返回用户ID列表
	private String userIds;
	

	/**
	 * 构造空对象
	 */
	public RetGetCouponUser() {
	}

	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Response bodies can only be made from request bodies, and isRequestBody is false here,
		// so this check throws on every call and the context call below is never reached.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/business/getCouponUser");
	}

	/**
	 * <b>说明:</b>使用配置加密文本
	 * @return 编码后的文本
	 */
	public String encode(){
		// Takes both the visitor and the key map from the inherited context, and starts at depth 1
		// and sequence 1 as the other overloads do.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * <b>说明:</b>获取返回码
	 * <br>
	 * @return String
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * <b>说明:</b>获取返回文本
	 * <br>
	 * @return String
	 */
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 获取userIds
	 * @return userIds
	 */
	public String getUserIds() {
		return userIds;
	}

	
	/**
	 * <b>说明:</b>设置返回码
	 * <br>
	 * @param retcode
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	

	/**
	 * <b>说明:</b>设置返回文本
	 * <br>
	 * @param retmsg
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	
	/**
	 * 设置userIds
	 * @param fuserIds
	 */
	public void setUserIds(String fuserIds){
		this.userIds = fuserIds;
	}
	

	public String toString(){
		// A field that was never set prints as the text null.
		return String.format("{retcode:%s,retmsg:%s,userIds:%s}",
		this.retcode,
		this.retmsg,
		this.userIds
		);
	}

	/**
	 * <b>说明:</b>使用来源加载对象内容
	 * <br>
	 * @param visitsource
	 * @param secureKeys
	 */
	public RetGetCouponUser(VisitSource visitsource, Map<String, SecureKey> secureKeys) {
		if(isEmpty(visitsource.getValue("sign"))){
			;
		}	
		// Each field is copied exactly as it was read, with no decryption step.
		this.retcode = visitsource.getValue("retcode");
		this.retmsg = visitsource.getValue("retmsg");
		this.userIds = visitsource.getValue("userIds");
	}


	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @param retcode
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String retcode) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/business/getCouponUser", retcode);
	}

	@Override
	public String encode(VisitObject visitobject) {
		return encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// Puts the single key in a map under its own name, so the four-argument encode receives it
		// the same way it would receive a key from the context.
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitobject, secureKeys);
	}
	
	/**
	 * Emits onObjectBegin, then a begin, value and end callback for each field in declaration
	 * order, then onObjectEnd, and concatenates every returned string. Field callbacks receive 1,
	 * the field's position and the field count, so userIds gets 1,3,3. Adding a field means
	 * changing every count to match.
	 */
	public String encode(int fDepth, int fSeq,  VisitObject fieldVisitor, Map<String, SecureKey> encodeKeys) {
		String fretcode = retcode;
		String fretmsg = retmsg;
		String fuserIds = userIds;
		

		StringBuffer strBuff = new StringBuffer();
		strBuff.append(
			fieldVisitor.onObjectBegin(
				fDepth,fSeq,"RetGetCouponUser",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,1,3,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,1,3,fretcode,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,1,3,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,2,3,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,2,3,fretmsg,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,2,3,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,3,3,"userIds",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,3,3,fuserIds,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,3,3,"userIds",this
			)
		);
		strBuff.append(
			fieldVisitor.onObjectEnd(
				fDepth,fSeq,"RetGetCouponUser",this
			)
		);
		return strBuff.toString();
	}
}
