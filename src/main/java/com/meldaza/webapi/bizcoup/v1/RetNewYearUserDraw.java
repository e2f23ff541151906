/*
 * Holds the reply of the new-year user draw call on the bizcoup app. The reply carries a return
 * code and message plus step, award, coin, coupon, goods, box, remaining-count and gift-link
 * values, all kept as strings. Decoding happens in the VisitSource constructor, one key per field.
 * Encoding happens in the public four-argument encode, which emits object-begin, a begin/value/end
 * triple for each of the twelve fields, then object-end through a VisitObject. The other encode
 * overloads only pick defaults: version 1.1, plus a visitor and keys taken from the inherited
 * context unless the caller passes them. The context must therefore be set for every short form
 * except encode(VisitObject, SecureKey).
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNewYearUserDraw extends AbstractWebAPIBody {
	private static final long serialVersionUID=1L;
	/**
	 * The route path for this body; mapping() returns it, and it is the key given to the context
	 * for response creation.
	 */
	public static final String mapping_="/api/coupon/activity/newYearUserDraw";
	public static final String appId_="40";
	public static final String appName_="bizcoup";

	/**
	 * Every field stays an untyped string; decode copies source values in unchanged and encode
	 * hands them to the visitor unchanged, so any meaning or format is left to the two ends of the
	 * exchange.
	 */
	private String retcode;
	private String retmsg;
	private String finallyStep;
	private String forwardStep;
	private String awardType;
	private String dingCoin;
	private String coupTitle;
	private String stepType;
	private String goods;
	private String treasureBox;
	private String remaindTimes;
	private String giftURL;
	
	/**
	 * Leaves all twelve fields null; they are filled only through the setters, while decoding
	 * builds its object through the VisitSource constructor.
	 */
	public RetNewYearUserDraw(){
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public <T extends WebAPIBody>T createResponseBody() {
		// isRequestBody returns false for this class, so this branch is always taken and the call
		// always ends in a RuntimeException.
		if(isRequestBody()==false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	@Override
	public <T extends WebAPIBody>T createResponseBody(String path) {
		// The path-taking variant has the same guard and therefore also always throws.
		if(isRequestBody()==false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,path);
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public String encode(VisitObject v) {
		// The caller chooses the visitor; the version is fixed at 1.1 and the key map is the full
		// set from the context.
		return encode(1,1,v,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey k) {
		// A new map holding just this key, under its own name, replaces the context's keys, while
		// the visitor still comes from the context's visit pair.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(k.getName(), k);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	@Override
	public String encode(VisitObject v,SecureKey k) {
		// The caller supplies both visitor and key here, so unlike the other short forms this one
		// needs nothing from the context.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(k.getName(), k);
		return encode(1,1,v,keys);
	}

	@Override
	public String encode() {
		// All defaults at once: version 1.1, the context's visitor and the context's full key map.
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	//get method
	@Override
	public String getRetcode(){
		return this.retcode;
	}
	@Override
	public String getRetmsg(){
		return this.retmsg;
	}
	public String getFinallyStep() {
		return finallyStep;
	}
	public String getForwardStep() {
		return forwardStep;
	}
	public String getAwardType() {
		return awardType;
	}
	public String getDingCoin() {
		return dingCoin;
	}
	public String getCoupTitle() {
		return coupTitle;
	}
	public String getStepType() {
		return stepType;
	}
	public String getGoods() {
		return goods;
	}
	public String getTreasureBox() {
		return treasureBox;
	}
	public String getRemaindTimes() {
		return remaindTimes;
	}
	public String getGiftURL() {
		return giftURL;
	}
	
	
	//set method
	@Override
	public void setRetcode(String value){
		this.retcode=value;
	}
	@Override
	public void setRetmsg(String value){
		this.retmsg=value;
	}
	public void setFinallyStep(String value) {
		this.finallyStep = value;
	}
	public void setForwardStep(String value) {
		this.forwardStep = value;
	}
	public void setAwardType(String value) {
		this.awardType = value;
	}
	public void setDingCoin(String value) {
		this.dingCoin = value;
	}
	public void setCoupTitle(String value) {
		this.coupTitle = value;
	}
	public void setStepType(String value) {
		this.stepType = value;
	}
	public void setGoods(String value) {
		this.goods = value;
	}
	public void setTreasureBox(String value) {
		this.treasureBox = value;
	}
	public void setRemaindTimes(String value) {
		this.remaindTimes = value;
	}
	public void setGiftURL(String value) {
		this.giftURL = value;
	}
	//tostring
	@Override
	public String toString(){
		return  String.format("{retcode:%s,retmsg:%s,finallyStep:%s,forwardStep:%s,awardType:%s,dingCoin:%s,coupTitle:%s,stepType:%s,goods:%s,treasureBox:%s,remaindTimes:%s,giftURL:%s}",
			this.retcode,this.retmsg,this.finallyStep,this.forwardStep,this.awardType,this.dingCoin,this.coupTitle,this.stepType,this.goods,this.treasureBox,this.remaindTimes,this.giftURL);
	}
	//decode
	public RetNewYearUserDraw(VisitSource source, Map<String,SecureKey> keys){
		// The sign value is fetched and passed to isEmpty first; the twelve lines after it copy
		// each wire key into the field of the same name, in the same order encode later uses.
		String sign=source.getValue("sign");
		this.isEmpty(sign);
		this.retcode=source.getValue("retcode");
		this.retmsg=source.getValue("retmsg");
		this.finallyStep=source.getValue("finallyStep");
		this.forwardStep=source.getValue("forwardStep");
		this.awardType=source.getValue("awardType");
		this.dingCoin=source.getValue("dingCoin");
		this.coupTitle=source.getValue("coupTitle");
		this.stepType=source.getValue("stepType");
		this.goods=source.getValue("goods");
		this.treasureBox=source.getValue("treasureBox");
		this.remaindTimes=source.getValue("remaindTimes");
		this.giftURL=source.getValue("giftURL");
	}

	//encode
	public String encode(int major_version,int minor_version, VisitObject visitor, Map<String,SecureKey> keys){
		// Copying into locals means every callback below sees the field values as they stood on
		// entry, even if the visitor calls back into a setter mid-walk.
		String retcode =this.retcode;
		String retmsg =this.retmsg;
		String finallyStep = this.finallyStep;
		String forwardStep = this.forwardStep;
		String awardType = this.awardType;
		String dingCoin = this.dingCoin;
		String coupTitle = this.coupTitle;
		String stepType = this.stepType;
		String goods = this.goods;
		String treasureBox = this.treasureBox;
		String remaindTimes = this.remaindTimes;
		String giftURL = this.giftURL;

		// The buffer collects whatever each visitor callback returns, in call order, so the
		// visitor alone decides the wire format.
		StringBuffer buf= new StringBuffer();
		buf.append(visitor.onObjectBegin(major_version, minor_version,"RetNewYearUserDraw", this));
		// field callbacks get 1, the field's position and the field count (12)
		int field_id=1;

		// The post-increment inside the value call keeps the three calls on one position: begin
		// gets field_id, value gets the same field_id before it grows, and end gets field_id-1.
		// For retcode, that is 1, 1 and 1, with field_id then at 2.
		buf.append(visitor.onFieldBegin(1,field_id,12,"retcode",this))
		  .append(visitor.onFieldValue(1,field_id++,12,retcode,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"retcode",this));

		buf.append(visitor.onFieldBegin(1,field_id,12,"retmsg",this))
		  .append(visitor.onFieldValue(1,field_id++,12,retmsg,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"retmsg",this));
		// finallyStep is third, so its three calls get position 3; each field's position is simply
		// its place in this sequence.
		buf.append(visitor.onFieldBegin(1,field_id,12,"finallyStep",this))
		  .append(visitor.onFieldValue(1,field_id++,12,finallyStep,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"finallyStep",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"forwardStep",this))
		  .append(visitor.onFieldValue(1,field_id++,12,forwardStep,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"forwardStep",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"awardType",this))
		  .append(visitor.onFieldValue(1,field_id++,12,awardType,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"awardType",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"dingCoin",this))
		  .append(visitor.onFieldValue(1,field_id++,12,dingCoin,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"dingCoin",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"coupTitle",this))
		  .append(visitor.onFieldValue(1,field_id++,12,coupTitle,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"coupTitle",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"stepType",this))
		  .append(visitor.onFieldValue(1,field_id++,12,stepType,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"stepType",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"goods",this))
		  .append(visitor.onFieldValue(1,field_id++,12,goods,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"goods",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"treasureBox",this))
		  .append(visitor.onFieldValue(1,field_id++,12,treasureBox,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"treasureBox",this));
		buf.append(visitor.onFieldBegin(1,field_id,12,"remaindTimes",this))
		  .append(visitor.onFieldValue(1,field_id++,12,remaindTimes,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"remaindTimes",this));
		// giftURL closes the run at position 12, which matches the count passed to every call;
		// adding or moving a field means updating both the positions and that count.
		buf.append(visitor.onFieldBegin(1,field_id,12,"giftURL",this))
		  .append(visitor.onFieldValue(1,field_id++,12,giftURL,this))
		  .append(visitor.onFieldEnd(1,field_id-1,12,"giftURL",this));


		buf.append(visitor.onObjectEnd(major_version, minor_version,"RetNewYearUserDraw",this)).toString();
		return buf.toString();

	}
}
