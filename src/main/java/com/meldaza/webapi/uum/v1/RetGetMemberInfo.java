package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetMemberInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * WebAPI mapping
	 */
	public final static String mapping_ = "/api/uum/member/getMemberInfo";
	/**
	 * WebAPI appId
	 */
	public final static String appId_ = "20";
	/**
	 * WebAPI appName
	 */
	public final static String appName_ = "uum";

	public RetGetMemberInfo() {
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false marks this as a response body, and the createResponseBody guards below
		// depend on it.
		return false;
	}

	/**
	 * 响应参数retcode,交易返回码
	 */
	private String retcode;
	
	/**
	 * 响应参数retmsg,交易返回描述
	 */
	private String retmsg;
	
	/**
	 * 响应参数bizStatus,交易结果状态。
	 */
	private String bizStatus;
	
	/**
	 * 响应参数userId,userId
	 */
	private String userId;
	
	/**
	 * 响应参数phoneNo,phoneNo
	 */
	private String phoneNo;
	
	/**
	 * 响应参数nickName,nickName
	 */
	private String nickName;
	
	/**
	 * 响应参数avatarURL,avatarURL
	 */
	private String avatarURL;
	
	/**
	 * 响应参数memberAlias,memberAlias
	 */
	private String memberAlias;
	
	/**
	 * 响应参数memberSex,memberSex
	 */
	private String memberSex;
	
	/**
	 * 响应参数memberBirthday,memberBirthday
	 */
	private String memberBirthday;
	
	/**
	 * 响应参数memberIndustry,memberIndustry
	 */
	private String memberIndustry;
	
	/**
	 * 响应参数memberTags,memberTags
	 */
	private String memberTags;
	
	/**
	 * 响应参数firstEditFlag,firstEditFlag
	 */
	private String firstEditFlag;
	
	
	/**
	 * 设置响应参数retcode,交易返回码
	 */
	@Override
	public void setRetcode(String retcode) {
		// retcode and retmsg override accessors declared above this class, so code holding only
		// the base type reads and writes these two fields directly.
		this.retcode = retcode;
	}
	
	/**
	 * 返回响应参数retcode,交易返回码
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}
	
	/**
	 * 设置响应参数retmsg,交易返回描述
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * 返回响应参数retmsg,交易返回描述
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * 设置响应参数bizStatus,交易结果状态。
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	/**
	 * 返回响应参数bizStatus,交易结果状态。
	 */
	public String getBizStatus() {
		return bizStatus;
	}
	
	/**
	 * 设置响应参数userId,userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * 返回响应参数userId,userId
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * 设置响应参数phoneNo,phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	
	/**
	 * 返回响应参数phoneNo,phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}
	
	/**
	 * 设置响应参数nickName,nickName
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	/**
	 * 返回响应参数nickName,nickName
	 */
	public String getNickName() {
		return nickName;
	}
	
	/**
	 * 设置响应参数avatarURL,avatarURL
	 */
	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}
	
	/**
	 * 返回响应参数avatarURL,avatarURL
	 */
	public String getAvatarURL() {
		return avatarURL;
	}
	
	/**
	 * 设置响应参数memberAlias,memberAlias
	 */
	public void setMemberAlias(String memberAlias) {
		this.memberAlias = memberAlias;
	}
	
	/**
	 * 返回响应参数memberAlias,memberAlias
	 */
	public String getMemberAlias() {
		return memberAlias;
	}
	
	/**
	 * 设置响应参数memberSex,memberSex
	 */
	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}
	
	/**
	 * 返回响应参数memberSex,memberSex
	 */
	public String getMemberSex() {
		return memberSex;
	}
	
	/**
	 * 设置响应参数memberBirthday,memberBirthday
	 */
	public void setMemberBirthday(String memberBirthday) {
		this.memberBirthday = memberBirthday;
	}
	
	/**
	 * 返回响应参数memberBirthday,memberBirthday
	 */
	public String getMemberBirthday() {
		return memberBirthday;
	}
	
	/**
	 * 设置响应参数memberIndustry,memberIndustry
	 */
	public void setMemberIndustry(String memberIndustry) {
		this.memberIndustry = memberIndustry;
	}
	
	/**
	 * 返回响应参数memberIndustry,memberIndustry
	 */
	public String getMemberIndustry() {
		return memberIndustry;
	}
	
	/**
	 * 设置响应参数memberTags,memberTags
	 */
	public void setMemberTags(String memberTags) {
		this.memberTags = memberTags;
	}
	
	/**
	 * 返回响应参数memberTags,memberTags
	 */
	public String getMemberTags() {
		return memberTags;
	}
	
	/**
	 * 设置响应参数firstEditFlag,firstEditFlag
	 */
	public void setFirstEditFlag(String firstEditFlag) {
		this.firstEditFlag = firstEditFlag;
	}
	
	/**
	 * 返回响应参数firstEditFlag,firstEditFlag
	 */
	public String getFirstEditFlag() {
		return firstEditFlag;
	}
	
	

	
	/**
	 * 用于在使用JAVA高级语言API过程中，便于初次了解该请求参数和各个参数取值，以便于完成请求服务的装配。
	 */
	@Override
	public String toString() {
		// Unlike the password in the request bodies, nothing is masked here: all thirteen values,
		// phoneNo and memberBirthday included, are printed as held, and a null field shows as
		// "null".
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,userId:%s,phoneNo:%s,nickName:%s,avatarURL:%s,memberAlias:%s,memberSex:%s,memberBirthday:%s,memberIndustry:%s,memberTags:%s,firstEditFlag:%s}",retcode,retmsg,bizStatus,userId,phoneNo,nickName,avatarURL,memberAlias,memberSex,memberBirthday,memberIndustry,memberTags,firstEditFlag);
	}

	/**
	 * 用于在服务端编程中通过一组key-value获取构造RetGetMemberInfo对象实例。
	 * @param source 一组源key-value对。
	 * @param secureKeys 并发上下文中所有的安全密钥集合。
	 */
	public RetGetMemberInfo(VisitSource source, Map<String,SecureKey> secureKeys)  {
		// Only the sign is checked, and it is checked before any value is copied; this constructor
		// makes no authorizeKey lookup.
		String sign = source.getValue("sign");
		isEmpty(sign);
		// Each value is read under a key spelled exactly like its field, in the same order the
		// four-argument encode visits them.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		bizStatus = source.getValue("bizStatus");
		userId = source.getValue("userId");
		phoneNo = source.getValue("phoneNo");
		nickName = source.getValue("nickName");
		avatarURL = source.getValue("avatarURL");
		memberAlias = source.getValue("memberAlias");
		memberSex = source.getValue("memberSex");
		memberBirthday = source.getValue("memberBirthday");
		memberIndustry = source.getValue("memberIndustry");
		memberTags = source.getValue("memberTags");
		firstEditFlag = source.getValue("firstEditFlag");
	}
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String name) {
		// Because isRequestBody returns false on this class, the guard always throws a
		// RuntimeException and the context call below is never reached.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_,name);
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The same guard applies to the overload without a name, so it always throws on this class
		// too.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public String encode(VisitObject encodeObject) {
		return encode(1, 1, encodeObject, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey key) {
		// A one-entry map keyed by the key's own name takes the place of the context's keys for
		// this call, while the visitor still comes from the context.
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		VisitObject visitObject = context.getVisitPair().getVisitorObject();
		return encode(1, 1, visitObject, secureKeys);
	}
	@Override
	public String encode(VisitObject encodeObject, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, encodeObject, secureKeys);
	}
	public String encode(int nestedGroup, int inGroupID,VisitObject encodeObject, Map<String,SecureKey> secureKeys) {
		// The thirteen fields are copied to locals before any callback runs, so the values handed
		// to the visitor are those read at the start of the call.
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String bizStatus_ = bizStatus;
		String userId_ = userId;
		String phoneNo_ = phoneNo;
		String nickName_ = nickName;
		String avatarURL_ = avatarURL;
		String memberAlias_ = memberAlias;
		String memberSex_ = memberSex;
		String memberBirthday_ = memberBirthday;
		String memberIndustry_ = memberIndustry;
		String memberTags_ = memberTags;
		String firstEditFlag_ = firstEditFlag;
		StringBuffer sb = new StringBuffer();
		// The output is 41 joined pieces: one onObjectBegin, then begin, value and end for each of
		// the 13 fields, then one onObjectEnd. Each field carries its position out of 13, so
		// memberSex at position 9 is passed (1, 9, 13, ...) in all three of its calls.
		sb.append(encodeObject.onObjectBegin(nestedGroup, inGroupID, "RetGetMemberInfo",this));
		// The positions and the total are literal numbers, so adding or removing a field means
		// renumbering the later fields and changing the 13 in every call.
		sb.append(encodeObject.onFieldBegin(1, 1, 13, "retcode",this));
		sb.append(encodeObject.onFieldValue(1, 1, 13, retcode_,this));
		sb.append(encodeObject.onFieldEnd(1, 1, 13, "retcode",this));
		sb.append(encodeObject.onFieldBegin(1, 2, 13, "retmsg",this));
		sb.append(encodeObject.onFieldValue(1, 2, 13, retmsg_,this));
		sb.append(encodeObject.onFieldEnd(1, 2, 13, "retmsg",this));
		sb.append(encodeObject.onFieldBegin(1, 3, 13, "bizStatus",this));
		sb.append(encodeObject.onFieldValue(1, 3, 13, bizStatus_,this));
		sb.append(encodeObject.onFieldEnd(1, 3, 13, "bizStatus",this));
		sb.append(encodeObject.onFieldBegin(1, 4, 13, "userId",this));
		sb.append(encodeObject.onFieldValue(1, 4, 13, userId_,this));
		sb.append(encodeObject.onFieldEnd(1, 4, 13, "userId",this));
		sb.append(encodeObject.onFieldBegin(1, 5, 13, "phoneNo",this));
		sb.append(encodeObject.onFieldValue(1, 5, 13, phoneNo_,this));
		sb.append(encodeObject.onFieldEnd(1, 5, 13, "phoneNo",this));
		sb.append(encodeObject.onFieldBegin(1, 6, 13, "nickName",this));
		sb.append(encodeObject.onFieldValue(1, 6, 13, nickName_,this));
		sb.append(encodeObject.onFieldEnd(1, 6, 13, "nickName",this));
		sb.append(encodeObject.onFieldBegin(1, 7, 13, "avatarURL",this));
		sb.append(encodeObject.onFieldValue(1, 7, 13, avatarURL_,this));
		sb.append(encodeObject.onFieldEnd(1, 7, 13, "avatarURL",this));
		sb.append(encodeObject.onFieldBegin(1, 8, 13, "memberAlias",this));
		sb.append(encodeObject.onFieldValue(1, 8, 13, memberAlias_,this));
		sb.append(encodeObject.onFieldEnd(1, 8, 13, "memberAlias",this));
		sb.append(encodeObject.onFieldBegin(1, 9, 13, "memberSex",this));
		sb.append(encodeObject.onFieldValue(1, 9, 13, memberSex_,this));
		sb.append(encodeObject.onFieldEnd(1, 9, 13, "memberSex",this));
		sb.append(encodeObject.onFieldBegin(1, 10, 13, "memberBirthday",this));
		sb.append(encodeObject.onFieldValue(1, 10, 13, memberBirthday_,this));
		sb.append(encodeObject.onFieldEnd(1, 10, 13, "memberBirthday",this));
		sb.append(encodeObject.onFieldBegin(1, 11, 13, "memberIndustry",this));
		sb.append(encodeObject.onFieldValue(1, 11, 13, memberIndustry_,this));
		sb.append(encodeObject.onFieldEnd(1, 11, 13, "memberIndustry",this));
		sb.append(encodeObject.onFieldBegin(1, 12, 13, "memberTags",this));
		sb.append(encodeObject.onFieldValue(1, 12, 13, memberTags_,this));
		sb.append(encodeObject.onFieldEnd(1, 12, 13, "memberTags",this));
		sb.append(encodeObject.onFieldBegin(1, 13, 13, "firstEditFlag",this));
		sb.append(encodeObject.onFieldValue(1, 13, 13, firstEditFlag_,this));
		sb.append(encodeObject.onFieldEnd(1, 13, 13, "firstEditFlag",this));
		sb.append(encodeObject.onObjectEnd(nestedGroup, inGroupID, "RetGetMemberInfo",this));
		return sb.toString();
	}
	@Override
	public String encode() {
		// Both the visitor and the keys are read from the inherited context, which must be set
		// before this no-argument form runs.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String appId() {
		// appId_ and appName_ hold the same values as in PostUpdatePwd, PostUserCount and
		// PostVCodeLogin, and only mapping_ differs between these classes.
		return RetGetMemberInfo.appId_;
	}

	@Override
	public String appName() {
		return RetGetMemberInfo.appName_;
	}

	@Override
	public String mapping() {
		return RetGetMemberInfo.mapping_;
	}
}
