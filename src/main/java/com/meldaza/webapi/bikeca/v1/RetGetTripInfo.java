/*
 * Holds the reply to a getTripInfo call for the bikeca app as thirty string fields and turns it to
 * and from text. Inbound data enters through the VisitSource constructor, which copies each value
 * by key into the field of the same name. Outbound text comes from the four-argument encode, to
 * which every shorter encode overload forwards with level 1, row 1 and either the context's
 * visitor and keys or the ones given. Output is built by appending whatever a VisitObject returns
 * for an object-begin event, a begin/value/end triple per field in a fixed order, and an
 * object-end event. The fields are plain state shared by the constructor, encode, toString and the
 * accessors, and no path validates them.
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
 * Acts as a response body: isRequestBody reports false, so the two createResponseBody overrides
 * throw unless a subclass changes that answer.
 */
public class RetGetTripInfo extends AbstractWebAPIBody
{
	/**
	 * Returned unchanged by appId(), and readable without an instance because it is static.
	 */
	final static public String appId_ = "37";
	final static public String appName_ = "bikeca";

	/**
	 * Used twice: mapping() returns it, and both createResponseBody overloads pass it to the
	 * context as the key to build a body for, so changing it changes both.
	 */
	final static public String mapping_ = "/api/bikeca/business/getTripInfo";

	/**
	 * Every field is a String holding the value exactly as supplied, whether by the VisitSource
	 * constructor or by a setter; nothing is parsed, trimmed or checked, so number-like or
	 * time-like fields such as money or hireTime stay text.
	 */
	private String retcode;
	private String retmsg;
	private String requestTime;
	private String bikeId;
	private String hireStatus;
	private String hireTime;
	private String restoreTime;
	private String hireStationId;
	private String hireStationName;
	private String hireParkNum;
	private String hireCoord;
	private String restoreStationId;
	private String restoreStationName;
	private String restoreParkNum;
	private String restoreCoord;
	private String money;
	private String orderId;
	private String orderStatus;
	private String cityCode;
	private String hLockType;
	private String rLockType;
	private String id;
	private String reletId;
	private String releteTime;
	private String surplusSecond;
	private String releteEndTime;
	private String befDiscountMoney;
	private String dispatchFee;
	private String cardPreFee;
	private String noPileLockType;

	/**
	 * Leaves all thirty fields null; such an instance is filled through the setters, and until
	 * then encode passes null values to the visitor and toString prints null for each unset field.
	 */
	public RetGetTripInfo()
	{
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// Checks isRequestBody first; this class answers false, so the call reaches the throw and
		// no context lookup happens. The context call runs only if a subclass reports itself as a
		// request body.
		if(this.isRequestBody() == true) return this.context.createResponseBody(RetGetTripInfo.mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String text)
	{
		// Same guard as the no-argument overload; the text is forwarded together with mapping_
		// only when the guard passes.
		if(this.isRequestBody() == true) return this.context.createResponseBody(RetGetTripInfo.mapping_, text);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String appId()
	{
		return RetGetTripInfo.appId_;
	}

	@Override
	public String appName()
	{
		return RetGetTripInfo.appName_;
	}

	@Override
	public String mapping()
	{
		return RetGetTripInfo.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String encode()
	{
		// Takes both the visitor and the full key map from the context, so the context must
		// already hold a visit pair and keys when this is called; 1 and 1 are passed as the
		// object's level and row.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor)
	{
		// Uses the caller's visitor but still the context's whole key map.
		return this.encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey signKey)
	{
		// Wraps the single key in a new map under its own name, so the four-argument encode sees a
		// one-entry map; a null signKey fails with NullPointerException at getName before any
		// encoding starts.
		final Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), signKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey signKey)
	{
		// Combines the two overloads above: the caller's visitor plus a one-entry map built from
		// the single key.
		final Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return this.encode(1, 1, visitor, signKeys);
	}

	/**
	 * Builds a response from parsed input. Each field is read from the key spelled exactly like
	 * the field, case included, so a source that names a key differently leaves that field holding
	 * whatever getValue returns for an absent key.
	 */
	public RetGetTripInfo(VisitSource sourcevisitor, Map<String,SecureKey> signKeys)
	{
		// the sign is read but not verified
		isEmpty(sourcevisitor.getValue("sign"));

		// The order of these reads does not affect the result, since each key is read
		// independently; the key strings are the same names encode emits, so keep the two lists in
		// step when adding a field.
		this.retcode = sourcevisitor.getValue("retcode");
		this.retmsg = sourcevisitor.getValue("retmsg");
		this.requestTime = sourcevisitor.getValue("requestTime");
		this.bikeId = sourcevisitor.getValue("bikeId");
		this.hireStatus = sourcevisitor.getValue("hireStatus");
		this.hireTime = sourcevisitor.getValue("hireTime");
		this.restoreTime = sourcevisitor.getValue("restoreTime");
		this.hireStationId = sourcevisitor.getValue("hireStationId");
		this.hireStationName = sourcevisitor.getValue("hireStationName");
		this.hireParkNum = sourcevisitor.getValue("hireParkNum");
		this.hireCoord = sourcevisitor.getValue("hireCoord");
		this.restoreStationId = sourcevisitor.getValue("restoreStationId");
		this.restoreStationName = sourcevisitor.getValue("restoreStationName");
		this.restoreParkNum = sourcevisitor.getValue("restoreParkNum");
		this.restoreCoord = sourcevisitor.getValue("restoreCoord");
		this.money = sourcevisitor.getValue("money");
		this.orderId = sourcevisitor.getValue("orderId");
		this.orderStatus = sourcevisitor.getValue("orderStatus");
		this.cityCode = sourcevisitor.getValue("cityCode");
		this.hLockType = sourcevisitor.getValue("hLockType");
		this.rLockType = sourcevisitor.getValue("rLockType");
		this.id = sourcevisitor.getValue("id");
		this.reletId = sourcevisitor.getValue("reletId");
		this.releteTime = sourcevisitor.getValue("releteTime");
		this.surplusSecond = sourcevisitor.getValue("surplusSecond");
		this.releteEndTime = sourcevisitor.getValue("releteEndTime");
		this.befDiscountMoney = sourcevisitor.getValue("befDiscountMoney");
		this.dispatchFee = sourcevisitor.getValue("dispatchFee");
		this.cardPreFee = sourcevisitor.getValue("cardPreFee");
		this.noPileLockType = sourcevisitor.getValue("noPileLockType");
	}

	/**
	 * Produces the text for this object by letting the visitor render each event and concatenating
	 * its return values, so the format is entirely the visitor's choice. tablevel and rowindex
	 * reach only onObjectBegin and onObjectEnd, while every field event is sent with a fixed first
	 * argument of 1.
	 */
	public String encode(int tablevel, int rowindex, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		// Copies each field into a local before any visitor call. The visitor receives this object
		// in every event, so if one calls a setter, the fields emitted later still show the values
		// held when encode started.
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String requestTime = this.requestTime;
		final String bikeId = this.bikeId;
		final String hireStatus = this.hireStatus;
		final String hireTime = this.hireTime;
		final String restoreTime = this.restoreTime;
		final String hireStationId = this.hireStationId;
		final String hireStationName = this.hireStationName;
		final String hireParkNum = this.hireParkNum;
		final String hireCoord = this.hireCoord;
		final String restoreStationId = this.restoreStationId;
		final String restoreStationName = this.restoreStationName;
		final String restoreParkNum = this.restoreParkNum;
		final String restoreCoord = this.restoreCoord;
		final String money = this.money;
		final String orderId = this.orderId;
		final String orderStatus = this.orderStatus;
		final String cityCode = this.cityCode;
		final String hLockType = this.hLockType;
		final String rLockType = this.rLockType;
		final String id = this.id;
		final String reletId = this.reletId;
		final String releteTime = this.releteTime;
		final String surplusSecond = this.surplusSecond;
		final String releteEndTime = this.releteEndTime;
		final String befDiscountMoney = this.befDiscountMoney;
		final String dispatchFee = this.dispatchFee;
		final String cardPreFee = this.cardPreFee;
		final String noPileLockType = this.noPileLockType;

		// Collects the visitor outputs in call order; nothing is written anywhere else, so the
		// returned string is the only output.
		final StringBuffer text = new StringBuffer();

		text.append(visitor.onObjectBegin(tablevel, rowindex, "RetGetTripInfo", this));
		// Each field gets three calls with the same position arguments: 1, its one-based index,
		// and 30, the total field count. For example retcode is 1 of 30, money is 16 of 30 and
		// noPileLockType is 30 of 30; adding a field means renumbering and raising the total in
		// every call.
		text.append(visitor.onFieldBegin(1, 1, 30, "retcode", this));
		text.append(visitor.onFieldValue(1, 1, 30, retcode, this));
		text.append(visitor.onFieldEnd(1, 1, 30, "retcode", this));
		text.append(visitor.onFieldBegin(1, 2, 30, "retmsg", this));
		text.append(visitor.onFieldValue(1, 2, 30, retmsg, this));
		text.append(visitor.onFieldEnd(1, 2, 30, "retmsg", this));
		text.append(visitor.onFieldBegin(1, 3, 30, "requestTime", this));
		text.append(visitor.onFieldValue(1, 3, 30, requestTime, this));
		text.append(visitor.onFieldEnd(1, 3, 30, "requestTime", this));
		text.append(visitor.onFieldBegin(1, 4, 30, "bikeId", this));
		text.append(visitor.onFieldValue(1, 4, 30, bikeId, this));
		text.append(visitor.onFieldEnd(1, 4, 30, "bikeId", this));
		text.append(visitor.onFieldBegin(1, 5, 30, "hireStatus", this));
		text.append(visitor.onFieldValue(1, 5, 30, hireStatus, this));
		text.append(visitor.onFieldEnd(1, 5, 30, "hireStatus", this));
		text.append(visitor.onFieldBegin(1, 6, 30, "hireTime", this));
		text.append(visitor.onFieldValue(1, 6, 30, hireTime, this));
		text.append(visitor.onFieldEnd(1, 6, 30, "hireTime", this));
		text.append(visitor.onFieldBegin(1, 7, 30, "restoreTime", this));
		text.append(visitor.onFieldValue(1, 7, 30, restoreTime, this));
		text.append(visitor.onFieldEnd(1, 7, 30, "restoreTime", this));
		text.append(visitor.onFieldBegin(1, 8, 30, "hireStationId", this));
		text.append(visitor.onFieldValue(1, 8, 30, hireStationId, this));
		text.append(visitor.onFieldEnd(1, 8, 30, "hireStationId", this));
		text.append(visitor.onFieldBegin(1, 9, 30, "hireStationName", this));
		text.append(visitor.onFieldValue(1, 9, 30, hireStationName, this));
		text.append(visitor.onFieldEnd(1, 9, 30, "hireStationName", this));
		text.append(visitor.onFieldBegin(1, 10, 30, "hireParkNum", this));
		text.append(visitor.onFieldValue(1, 10, 30, hireParkNum, this));
		text.append(visitor.onFieldEnd(1, 10, 30, "hireParkNum", this));
		text.append(visitor.onFieldBegin(1, 11, 30, "hireCoord", this));
		text.append(visitor.onFieldValue(1, 11, 30, hireCoord, this));
		text.append(visitor.onFieldEnd(1, 11, 30, "hireCoord", this));
		text.append(visitor.onFieldBegin(1, 12, 30, "restoreStationId", this));
		text.append(visitor.onFieldValue(1, 12, 30, restoreStationId, this));
		text.append(visitor.onFieldEnd(1, 12, 30, "restoreStationId", this));
		text.append(visitor.onFieldBegin(1, 13, 30, "restoreStationName", this));
		text.append(visitor.onFieldValue(1, 13, 30, restoreStationName, this));
		text.append(visitor.onFieldEnd(1, 13, 30, "restoreStationName", this));
		text.append(visitor.onFieldBegin(1, 14, 30, "restoreParkNum", this));
		text.append(visitor.onFieldValue(1, 14, 30, restoreParkNum, this));
		text.append(visitor.onFieldEnd(1, 14, 30, "restoreParkNum", this));
		text.append(visitor.onFieldBegin(1, 15, 30, "restoreCoord", this));
		text.append(visitor.onFieldValue(1, 15, 30, restoreCoord, this));
		text.append(visitor.onFieldEnd(1, 15, 30, "restoreCoord", this));
		text.append(visitor.onFieldBegin(1, 16, 30, "money", this));
		text.append(visitor.onFieldValue(1, 16, 30, money, this));
		text.append(visitor.onFieldEnd(1, 16, 30, "money", this));
		text.append(visitor.onFieldBegin(1, 17, 30, "orderId", this));
		text.append(visitor.onFieldValue(1, 17, 30, orderId, this));
		text.append(visitor.onFieldEnd(1, 17, 30, "orderId", this));
		text.append(visitor.onFieldBegin(1, 18, 30, "orderStatus", this));
		text.append(visitor.onFieldValue(1, 18, 30, orderStatus, this));
		text.append(visitor.onFieldEnd(1, 18, 30, "orderStatus", this));
		text.append(visitor.onFieldBegin(1, 19, 30, "cityCode", this));
		text.append(visitor.onFieldValue(1, 19, 30, cityCode, this));
		text.append(visitor.onFieldEnd(1, 19, 30, "cityCode", this));
		text.append(visitor.onFieldBegin(1, 20, 30, "hLockType", this));
		text.append(visitor.onFieldValue(1, 20, 30, hLockType, this));
		text.append(visitor.onFieldEnd(1, 20, 30, "hLockType", this));
		text.append(visitor.onFieldBegin(1, 21, 30, "rLockType", this));
		text.append(visitor.onFieldValue(1, 21, 30, rLockType, this));
		text.append(visitor.onFieldEnd(1, 21, 30, "rLockType", this));
		text.append(visitor.onFieldBegin(1, 22, 30, "id", this));
		text.append(visitor.onFieldValue(1, 22, 30, id, this));
		text.append(visitor.onFieldEnd(1, 22, 30, "id", this));
		text.append(visitor.onFieldBegin(1, 23, 30, "reletId", this));
		text.append(visitor.onFieldValue(1, 23, 30, reletId, this));
		text.append(visitor.onFieldEnd(1, 23, 30, "reletId", this));
		text.append(visitor.onFieldBegin(1, 24, 30, "releteTime", this));
		text.append(visitor.onFieldValue(1, 24, 30, releteTime, this));
		text.append(visitor.onFieldEnd(1, 24, 30, "releteTime", this));
		text.append(visitor.onFieldBegin(1, 25, 30, "surplusSecond", this));
		text.append(visitor.onFieldValue(1, 25, 30, surplusSecond, this));
		text.append(visitor.onFieldEnd(1, 25, 30, "surplusSecond", this));
		text.append(visitor.onFieldBegin(1, 26, 30, "releteEndTime", this));
		text.append(visitor.onFieldValue(1, 26, 30, releteEndTime, this));
		text.append(visitor.onFieldEnd(1, 26, 30, "releteEndTime", this));
		text.append(visitor.onFieldBegin(1, 27, 30, "befDiscountMoney", this));
		text.append(visitor.onFieldValue(1, 27, 30, befDiscountMoney, this));
		text.append(visitor.onFieldEnd(1, 27, 30, "befDiscountMoney", this));
		text.append(visitor.onFieldBegin(1, 28, 30, "dispatchFee", this));
		text.append(visitor.onFieldValue(1, 28, 30, dispatchFee, this));
		text.append(visitor.onFieldEnd(1, 28, 30, "dispatchFee", this));
		text.append(visitor.onFieldBegin(1, 29, 30, "cardPreFee", this));
		text.append(visitor.onFieldValue(1, 29, 30, cardPreFee, this));
		text.append(visitor.onFieldEnd(1, 29, 30, "cardPreFee", this));
		text.append(visitor.onFieldBegin(1, 30, 30, "noPileLockType", this));
		text.append(visitor.onFieldValue(1, 30, 30, noPileLockType, this));
		text.append(visitor.onFieldEnd(1, 30, 30, "noPileLockType", this));

		// Closes with the same tablevel and rowindex as onObjectBegin, so a visitor can pair the
		// two events.
		text.append(visitor.onObjectEnd(tablevel, rowindex, "RetGetTripInfo", this));

		return text.toString();
	}

	@Override
	public String toString()
	{
		// Lists the fields in the same order as encode, as name:value pairs inside braces;
		// String.format prints a null field as the word null and does not quote or escape values.
		return String.format("{retcode:%s,retmsg:%s,requestTime:%s,bikeId:%s,hireStatus:%s,hireTime:%s,restoreTime:%s,hireStationId:%s,hireStationName:%s,hireParkNum:%s,hireCoord:%s,restoreStationId:%s,restoreStationName:%s,restoreParkNum:%s,restoreCoord:%s,money:%s,orderId:%s,orderStatus:%s,cityCode:%s,hLockType:%s,rLockType:%s,id:%s,reletId:%s,releteTime:%s,surplusSecond:%s,releteEndTime:%s,befDiscountMoney:%s,dispatchFee:%s,cardPreFee:%s,noPileLockType:%s}", this.retcode, this.retmsg, this.requestTime, this.bikeId, this.hireStatus, this.hireTime, this.restoreTime, this.hireStationId, this.hireStationName, this.hireParkNum, this.hireCoord, this.restoreStationId, this.restoreStationName, this.restoreParkNum, this.restoreCoord, this.money, this.orderId, this.orderStatus, this.cityCode, this.hLockType, this.rLockType, this.id, this.reletId, this.releteTime, this.surplusSecond, this.releteEndTime, this.befDiscountMoney, this.dispatchFee, this.cardPreFee, this.noPileLockType);
	}

	@Override
	public String getRetcode() {
		// Overrides a base accessor, so code holding only the base type can read the result code;
		// retcode and retmsg are the only accessors here that override.
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * From here on the accessors are plain reads and writes with no checks; a setter affects
	 * output only the next time encode or toString runs.
	 */
	public String getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	public String getBikeId() {
		return bikeId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getHireStatus() {
		return hireStatus;
	}

	public void setHireStatus(String hireStatus) {
		this.hireStatus = hireStatus;
	}

	public String getHireTime() {
		return hireTime;
	}

	public void setHireTime(String hireTime) {
		this.hireTime = hireTime;
	}

	public String getRestoreTime() {
		return restoreTime;
	}

	public void setRestoreTime(String restoreTime) {
		this.restoreTime = restoreTime;
	}

	public String getHireStationId() {
		return hireStationId;
	}

	public void setHireStationId(String hireStationId) {
		this.hireStationId = hireStationId;
	}

	public String getHireStationName() {
		return hireStationName;
	}

	public void setHireStationName(String hireStationName) {
		this.hireStationName = hireStationName;
	}

	public String getHireParkNum() {
		return hireParkNum;
	}

	public void setHireParkNum(String hireParkNum) {
		this.hireParkNum = hireParkNum;
	}

	public String getHireCoord() {
		return hireCoord;
	}

	public void setHireCoord(String hireCoord) {
		this.hireCoord = hireCoord;
	}

	public String getRestoreStationId() {
		return restoreStationId;
	}

	public void setRestoreStationId(String restoreStationId) {
		this.restoreStationId = restoreStationId;
	}

	public String getRestoreStationName() {
		return restoreStationName;
	}

	public void setRestoreStationName(String restoreStationName) {
		this.restoreStationName = restoreStationName;
	}

	public String getRestoreParkNum() {
		return restoreParkNum;
	}

	public void setRestoreParkNum(String restoreParkNum) {
		this.restoreParkNum = restoreParkNum;
	}

	public String getRestoreCoord() {
		return restoreCoord;
	}

	public void setRestoreCoord(String restoreCoord) {
		this.restoreCoord = restoreCoord;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * The getter capitalizes the field's leading h, so under JavaBeans naming the property is
	 * HLockType rather than hLockType; the same holds for RLockType below.
	 */
	public String getHLockType() {
		return hLockType;
	}

	public void setHLockType(String hLockType) {
		this.hLockType = hLockType;
	}

	public String getRLockType() {
		return rLockType;
	}

	public void setRLockType(String rLockType) {
		this.rLockType = rLockType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReletId() {
		return reletId;
	}

	public void setReletId(String reletId) {
		this.reletId = reletId;
	}

	public String getReleteTime() {
		return releteTime;
	}

	public void setReleteTime(String releteTime) {
		this.releteTime = releteTime;
	}

	public String getSurplusSecond() {
		return surplusSecond;
	}

	public void setSurplusSecond(String surplusSecond) {
		this.surplusSecond = surplusSecond;
	}

	public String getReleteEndTime() {
		return releteEndTime;
	}

	public void setReleteEndTime(String releteEndTime) {
		this.releteEndTime = releteEndTime;
	}

	public String getBefDiscountMoney() {
		return befDiscountMoney;
	}

	public void setBefDiscountMoney(String befDiscountMoney) {
		this.befDiscountMoney = befDiscountMoney;
	}

	public String getDispatchFee() {
		return dispatchFee;
	}

	public void setDispatchFee(String dispatchFee) {
		this.dispatchFee = dispatchFee;
	}

	public String getCardPreFee() {
		return cardPreFee;
	}

	public void setCardPreFee(String cardPreFee) {
		this.cardPreFee = cardPreFee;
	}

	public String getNoPileLockType() {
		return noPileLockType;
	}

	public void setNoPileLockType(String noPileLockType) {
		this.noPileLockType = noPileLockType;
	}

	/**
	 * Fixed so that Java serialization, when it is applied, does not fall back to a version
	 * computed from the class members, which would change whenever a field is added.
	 */
	private static final long serialVersionUID = 1L;
}
