/*
 * Holds the response of the card lookup mapping as seventeen string fields, filled either through
 * the setters or, in the second constructor, from a VisitSource read by key. To serialize, each of
 * the four single-step encode overrides hands off to the four-argument encode with depth 1 and
 * index 1. That method walks the fields in a fixed order and joins the strings a VisitObject
 * returns for each callback. The constants give the app id, app name and mapping path.
 * isRequestBody returns false, so both createResponseBody methods throw. The inherited context
 * supplies the default visitor and secure keys.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** <strong>API: </strong>返回对象<br><strong>Mapping: </strong>/api/bikeca/card/getCardByCardId 
 *
 */
public class RetGetCardByCardId extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * Returned by appId(); being public and static, callers can read it without an instance.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Returned by mapping(); both createResponseBody methods repeat this path as a string literal
	 * instead of reading this constant, so a change to the path must be made in all three places.
	 */
	public static final String mapping_ = "/api/bikeca/card/getCardByCardId";
	/**
	 * Has no doc comment of its own; it is the first field encoded and the first printed by
	 * toString.
	 */
	private String retcode;
	/**错误提示信息*/
	private String retmsg;
	/**优惠卡ID*/
	private String id;
	/**单车类型*/
	private String bikeType;
	/**等级*/
	private String grade;
	/**卡类型*/
	private String cardType;
	/**卡名称*/
	private String cardName;
	/**卡分的类型*/
	private String cardDetailType;
	/**卡使用的次数*/
	private String cardTimes;
	/**卡使用的时间*/
	private String cardHour;
	/**购买卡的价格*/
	private String cardRentPrice;
	/**折扣卷价格*/
	private String cardDiscount;
	/**是否显示*/
	private String display;
	/**卡的描述*/
	private String remark;
	/**是否限时抢购*/
	private String limitedTimeOffer;
	/**天数有效期*/
	private String effectiveDays;
	/**终端类型*/
	private String terminalType;

	/**
	 * Leaves all seventeen fields null until the setters or a caller fill them.
	 */
	public RetGetCardByCardId(){}
	
	/**
	 * Fills the body from an incoming source, one getValue call per field.
	 */
	public RetGetCardByCardId(VisitSource visitSource, Map<String, SecureKey> keys){
		isEmpty(visitSource.getValue("sign"));
		{
			// Each key is the field's own name, the same name encode passes to the visitor, so a
			// value read here is written back under the same name.
			this.retcode = visitSource.getValue("retcode");
			this.retmsg = visitSource.getValue("retmsg");
			this.id = visitSource.getValue("id");
			this.bikeType = visitSource.getValue("bikeType");
			this.grade = visitSource.getValue("grade");
			this.cardType = visitSource.getValue("cardType");
			this.cardName = visitSource.getValue("cardName");
			this.cardDetailType = visitSource.getValue("cardDetailType");
			this.cardTimes = visitSource.getValue("cardTimes");
			this.cardHour = visitSource.getValue("cardHour");
			this.cardRentPrice = visitSource.getValue("cardRentPrice");
			this.cardDiscount = visitSource.getValue("cardDiscount");
			this.display = visitSource.getValue("display");
			this.remark = visitSource.getValue("remark");
			this.limitedTimeOffer = visitSource.getValue("limitedTimeOffer");
			this.effectiveDays = visitSource.getValue("effectiveDays");
			this.terminalType = visitSource.getValue("terminalType");
		}
	}

	@Override
	public String encode() {
		// Uses the visitor and key map held by the inherited context, so the context must already
		// be set before this call or the dereference fails.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Same as encode() but with a caller-chosen visitor, while the keys still come from the
		// context.
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a one-entry map keyed by its name so it fits the map-taking
		// encode.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		// Same wrapping as the single-key overload, combined with a caller-chosen visitor.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1,1,visitObject,map);
	}

	/**
	 * depth and idx place this object for the visitor's begin and end calls. Field callbacks use a
	 * fixed level of 1, the field's position from 1 to 17, and the total 17. For example,
	 * cardRentPrice is reported as position 11 of 17. The result is the plain concatenation of
	 * every callback's return value, in call order.
	 */
	public String encode(int depth, int idx, VisitObject visitObject, Map<String, SecureKey> keys) {
		// Snapshots all fields into locals before any callback runs; the visitor receives this
		// object, but the values it is handed are the ones present when encode began.
		String reqRetcode = retcode;
		String reqRetmsg = retmsg;
		String reqId = id;
		String reqBikeType = bikeType;
		String reqGrade = grade;
		String reqCardType = cardType;
		String reqCardName = cardName;
		String reqCardDetailType = cardDetailType;
		String reqCardTimes = cardTimes;
		String reqCardHour = cardHour;
		String reqCardRentPrice = cardRentPrice;
		String reqCardDiscount = cardDiscount;
		String reqDisplay = display;
		String reqRemark = remark;
		String reqLimitedTimeOffer = limitedTimeOffer;
		String reqEffectiveDays = effectiveDays;
		String reqTerminalType = terminalType;
		// Collects the visitor output. The order of the appends below is the order of the encoded
		// text.
		StringBuffer buf = new StringBuffer();
		// Passes the class name as the object's type name, together with the caller's depth and
		// index.
		buf.append(visitObject.onObjectBegin(depth,idx,"RetGetCardByCardId", this));
		{
			// Each field produces a begin, value and end triple with the same position number.
			// Adding or removing a field means renumbering the positions and changing the total 17
			// in every call.
			buf.append(visitObject.onFieldBegin(1,1,17,"retcode",this));
			buf.append(visitObject.onFieldValue(1,1,17,reqRetcode,this));
			buf.append(visitObject.onFieldEnd(1,1,17,"retcode",this));
			buf.append(visitObject.onFieldBegin(1,2,17,"retmsg",this));
			buf.append(visitObject.onFieldValue(1,2,17,reqRetmsg,this));
			buf.append(visitObject.onFieldEnd(1,2,17,"retmsg",this));
			buf.append(visitObject.onFieldBegin(1,3,17,"id",this));
			buf.append(visitObject.onFieldValue(1,3,17,reqId,this));
			buf.append(visitObject.onFieldEnd(1,3,17,"id",this));
			buf.append(visitObject.onFieldBegin(1,4,17,"bikeType",this));
			buf.append(visitObject.onFieldValue(1,4,17,reqBikeType,this));
			buf.append(visitObject.onFieldEnd(1,4,17,"bikeType",this));
			buf.append(visitObject.onFieldBegin(1,5,17,"grade",this));
			buf.append(visitObject.onFieldValue(1,5,17,reqGrade,this));
			buf.append(visitObject.onFieldEnd(1,5,17,"grade",this));
			buf.append(visitObject.onFieldBegin(1,6,17,"cardType",this));
			buf.append(visitObject.onFieldValue(1,6,17,reqCardType,this));
			buf.append(visitObject.onFieldEnd(1,6,17,"cardType",this));
			buf.append(visitObject.onFieldBegin(1,7,17,"cardName",this));
			buf.append(visitObject.onFieldValue(1,7,17,reqCardName,this));
			buf.append(visitObject.onFieldEnd(1,7,17,"cardName",this));
			buf.append(visitObject.onFieldBegin(1,8,17,"cardDetailType",this));
			buf.append(visitObject.onFieldValue(1,8,17,reqCardDetailType,this));
			buf.append(visitObject.onFieldEnd(1,8,17,"cardDetailType",this));
			buf.append(visitObject.onFieldBegin(1,9,17,"cardTimes",this));
			buf.append(visitObject.onFieldValue(1,9,17,reqCardTimes,this));
			buf.append(visitObject.onFieldEnd(1,9,17,"cardTimes",this));
			buf.append(visitObject.onFieldBegin(1,10,17,"cardHour",this));
			buf.append(visitObject.onFieldValue(1,10,17,reqCardHour,this));
			buf.append(visitObject.onFieldEnd(1,10,17,"cardHour",this));
			buf.append(visitObject.onFieldBegin(1,11,17,"cardRentPrice",this));
			buf.append(visitObject.onFieldValue(1,11,17,reqCardRentPrice,this));
			buf.append(visitObject.onFieldEnd(1,11,17,"cardRentPrice",this));
			buf.append(visitObject.onFieldBegin(1,12,17,"cardDiscount",this));
			buf.append(visitObject.onFieldValue(1,12,17,reqCardDiscount,this));
			buf.append(visitObject.onFieldEnd(1,12,17,"cardDiscount",this));
			buf.append(visitObject.onFieldBegin(1,13,17,"display",this));
			buf.append(visitObject.onFieldValue(1,13,17,reqDisplay,this));
			buf.append(visitObject.onFieldEnd(1,13,17,"display",this));
			buf.append(visitObject.onFieldBegin(1,14,17,"remark",this));
			buf.append(visitObject.onFieldValue(1,14,17,reqRemark,this));
			buf.append(visitObject.onFieldEnd(1,14,17,"remark",this));
			buf.append(visitObject.onFieldBegin(1,15,17,"limitedTimeOffer",this));
			buf.append(visitObject.onFieldValue(1,15,17,reqLimitedTimeOffer,this));
			buf.append(visitObject.onFieldEnd(1,15,17,"limitedTimeOffer",this));
			buf.append(visitObject.onFieldBegin(1,16,17,"effectiveDays",this));
			buf.append(visitObject.onFieldValue(1,16,17,reqEffectiveDays,this));
			buf.append(visitObject.onFieldEnd(1,16,17,"effectiveDays",this));
			buf.append(visitObject.onFieldBegin(1,17,17,"terminalType",this));
			buf.append(visitObject.onFieldValue(1,17,17,reqTerminalType,this));
			buf.append(visitObject.onFieldEnd(1,17,17,"terminalType",this));
		}
		// Closes the object with the same depth, index and name used in onObjectBegin, so the
		// visitor can pair the two.
		buf.append(visitObject.onObjectEnd(depth,idx,"RetGetCardByCardId", this));
		return buf.toString();
	}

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
	public boolean isRequestBody() {
		// Marks this body as a response; createResponseBody relies on this value.
		return false;
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody always returns false here, this guard throws a RuntimeException on
		// every call.
		if(false == isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Would ask the context for the response body registered under this mapping path.
		return context.createResponseBody("/api/bikeca/card/getCardByCardId");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// Same guard as the no-argument overload, so this call also throws.
		if(false == isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Would pass both this body's mapping and the caller's mapping to the context.
		return context.createResponseBody("/api/bikeca/card/getCardByCardId", mapping);
	}
	/**
	 * Plain accessor; retcode is read and written as an unchecked string.
	 */
	public String getRetcode() {
		return retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**@return 错误提示信息*/
	public String getRetmsg() {
		return retmsg;
	}
	/**@param retmsg 错误提示信息*/	
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**@return 优惠卡ID*/
	public String getId() {
		return id;
	}
	/**@param id 优惠卡ID*/	
	public void setId(String id) {
		this.id = id;
	}
	/**@return 单车类型*/
	public String getBikeType() {
		return bikeType;
	}
	/**@param bikeType 单车类型*/	
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}
	/**@return 等级*/
	public String getGrade() {
		return grade;
	}
	/**@param grade 等级*/	
	public void setGrade(String grade) {
		this.grade = grade;
	}
	/**@return 卡类型*/
	public String getCardType() {
		return cardType;
	}
	/**@param cardType 卡类型*/	
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	/**@return 卡名称*/
	public String getCardName() {
		return cardName;
	}
	/**@param cardName 卡名称*/	
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	/**@return 卡分的类型*/
	public String getCardDetailType() {
		return cardDetailType;
	}
	/**@param cardDetailType 卡分的类型*/	
	public void setCardDetailType(String cardDetailType) {
		this.cardDetailType = cardDetailType;
	}
	/**@return 卡使用的次数*/
	public String getCardTimes() {
		return cardTimes;
	}
	/**@param cardTimes 卡使用的次数*/	
	public void setCardTimes(String cardTimes) {
		this.cardTimes = cardTimes;
	}
	/**@return 卡使用的时间*/
	public String getCardHour() {
		return cardHour;
	}
	/**@param cardHour 卡使用的时间*/	
	public void setCardHour(String cardHour) {
		this.cardHour = cardHour;
	}
	/**@return 购买卡的价格*/
	public String getCardRentPrice() {
		return cardRentPrice;
	}
	/**@param cardRentPrice 购买卡的价格*/	
	public void setCardRentPrice(String cardRentPrice) {
		this.cardRentPrice = cardRentPrice;
	}
	/**@return 折扣卷价格*/
	public String getCardDiscount() {
		return cardDiscount;
	}
	/**@param cardDiscount 折扣卷价格*/	
	public void setCardDiscount(String cardDiscount) {
		this.cardDiscount = cardDiscount;
	}
	/**@return 是否显示*/
	public String getDisplay() {
		return display;
	}
	/**@param display 是否显示*/	
	public void setDisplay(String display) {
		this.display = display;
	}
	/**@return 卡的描述*/
	public String getRemark() {
		return remark;
	}
	/**@param remark 卡的描述*/	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**@return 是否限时抢购*/
	public String getLimitedTimeOffer() {
		return limitedTimeOffer;
	}
	/**@param limitedTimeOffer 是否限时抢购*/	
	public void setLimitedTimeOffer(String limitedTimeOffer) {
		this.limitedTimeOffer = limitedTimeOffer;
	}
	/**@return 天数有效期*/
	public String getEffectiveDays() {
		return effectiveDays;
	}
	/**@param effectiveDays 天数有效期*/	
	public void setEffectiveDays(String effectiveDays) {
		this.effectiveDays = effectiveDays;
	}
	/**@return 终端类型*/
	public String getTerminalType() {
		return terminalType;
	}
	/**@param terminalType 终端类型*/	
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	@Override
	public int getServerMode() {
		// Returns the same fixed mode for every instance, independent of any field value.
		return 3;
	}
	@Override
	public String toString() {
		// Prints the fields in the same order encode emits them. String.format renders a null
		// field as the text null; a fresh instance from the no-argument constructor prints as
		// {retcode:null,retmsg:null,...,terminalType:null}.
		return String.format("{retcode:%s,retmsg:%s,id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,limitedTimeOffer:%s,effectiveDays:%s,terminalType:%s}", retcode,retmsg,id,bikeType,grade,cardType,cardName,cardDetailType,cardTimes,cardHour,cardRentPrice,cardDiscount,display,remark,limitedTimeOffer,effectiveDays,terminalType);
	}
}
