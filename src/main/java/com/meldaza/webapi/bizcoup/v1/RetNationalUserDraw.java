/*
 * Holds the reply of the national user draw call on the bizcoup app. The reply carries a return
 * code and message plus card, draw-flag, coupon and remaining-count values, all kept as strings.
 * Values come in through the VisitSource constructor, which reads one key per field. They go out
 * through encode, where every short overload fills in defaults and funnels into the public
 * four-argument form, which walks the object through a VisitObject callback by callback. The short
 * encode overloads, except encode(VisitObject, SecureKey), read the inherited context, so it must
 * be set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNationalUserDraw extends AbstractWebAPIBody {
	private static final long serialVersionUID=1L;
	/**
	 * The route path this body belongs to; mapping() returns it, and it is the key handed to the
	 * context when a response body is requested.
	 */
	public static final String mapping_="/api/coupon/activity/nationalUserDraw";
	public static final String appId_="40";
	public static final String appName_="bizcoup";

	/**
	 * Every field is a raw string, copied verbatim from the source on decode and passed verbatim
	 * to the visitor on encode; nothing here parses or range-checks them.
	 */
	private String retcode;
	private String retmsg;
	private String cardNo;
	private String cardName;
	private String isDraw;
	private String coupTitle;
	private String coupNum;
	private String coupId;
	private String remaindTimes;
	
	/**
	 * Leaves every field null until the setters fill them; decoding goes through the VisitSource
	 * constructor instead.
	 */
	public RetNationalUserDraw(){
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
		// isRequestBody always returns false in this class, so this check always throws and
		// context.createResponseBody is never reached from here.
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
		// Same guard as the no-argument form, so this overload also always throws.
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
		// Fixes the version at 1.1 and uses every key the context holds; only the visitor comes
		// from the caller.
		return encode(1,1,v,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey k) {
		// Wraps the single key in a fresh map under its own name; the visitor is taken from the
		// context's visit pair.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(k.getName(), k);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	@Override
	public String encode(VisitObject v,SecureKey k) {
		// Same single-key map as above, but with the caller's visitor, so this overload is the one
		// short form that does not touch the context.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(k.getName(), k);
		return encode(1,1,v,keys);
	}

	@Override
	public String encode() {
		// Full default path: version 1.1, the context's current visitor and all of its keys.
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
	public String getCardNo() {
		return cardNo;
	}
	public String getCardName() {
		return cardName;
	}
	public String getIsDraw() {
		return isDraw;
	}
	public String getCoupTitle() {
		return coupTitle;
	}
	public String getCoupNum() {
		return coupNum;
	}
	public String getCoupId() {
		return coupId;
	}
	public String getRemaindTimes() {
		return remaindTimes;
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
	public void setCardNo(String value) {
		this.cardNo = value;
	}
	public void setCardName(String value) {
		this.cardName = value;
	}
	public void setIsDraw(String value) {
		this.isDraw = value;
	}
	public void setCoupTitle(String value) {
		this.coupTitle = value;
	}
	public void setCoupNum(String value) {
		this.coupNum = value;
	}
	public void setCoupId(String value) {
		this.coupId = value;
	}
	public void setRemaindTimes(String value) {
		this.remaindTimes = value;
	}
	//tostring
	@Override
	public String toString(){
		return  String.format("{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,isDraw:%s,coupTitle:%s,coupNum:%s,coupId:%s,remaindTimes:%s}",
			this.retcode,this.retmsg,this.cardNo,this.cardName,this.isDraw,this.coupTitle,this.coupNum,this.coupId,this.remaindTimes);
	}
	//decode
	public RetNationalUserDraw(VisitSource source, Map<String,SecureKey> keys){
		// The sign value is read and passed to isEmpty before any field is copied; after that,
		// each wire key is copied into the field of the same name.
		String sign=source.getValue("sign");
		this.isEmpty(sign);
		this.retcode=source.getValue("retcode");
		this.retmsg=source.getValue("retmsg");
		this.cardNo=source.getValue("cardNo");
		this.cardName=source.getValue("cardName");
		this.isDraw=source.getValue("isDraw");
		this.coupTitle=source.getValue("coupTitle");
		this.coupNum=source.getValue("coupNum");
		this.coupId=source.getValue("coupId");
		this.remaindTimes=source.getValue("remaindTimes");
	}

	//encode
	public String encode(int major_version,int minor_version, VisitObject visitor, Map<String,SecureKey> keys){
		// Fields are copied into locals first, so the whole callback sequence below works from one
		// snapshot of the values taken at entry.
		String retcode =this.retcode;
		String retmsg =this.retmsg;
		String cardNo = this.cardNo;
		String cardName = this.cardName;
		String isDraw = this.isDraw;
		String coupTitle = this.coupTitle;
		String coupNum = this.coupNum;
		String coupId = this.coupId;
		String remaindTimes = this.remaindTimes;

		StringBuffer buf= new StringBuffer();
		// The result is, in order, the output of onObjectBegin, then three callbacks per field,
		// then onObjectEnd, each appended to the buffer exactly as the visitor returns it.
		buf.append(visitor.onObjectBegin(major_version, minor_version,"RetNationalUserDraw", this));
		// field callbacks get 1, the field's position and the field count (9)
		int field_id=1;

		// field_id++ sits inside the value call, so the begin and value calls both see the current
		// position and the end call sees field_id-1, which is the same position. For retcode, all
		// three calls get 1, and field_id then stands at 2.
		buf.append(visitor.onFieldBegin(1,field_id,9,"retcode",this))
		  .append(visitor.onFieldValue(1,field_id++,9,retcode,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"retcode",this));

		buf.append(visitor.onFieldBegin(1,field_id,9,"retmsg",this))
		  .append(visitor.onFieldValue(1,field_id++,9,retmsg,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"retmsg",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"cardNo",this))
		  .append(visitor.onFieldValue(1,field_id++,9,cardNo,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"cardNo",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"cardName",this))
		  .append(visitor.onFieldValue(1,field_id++,9,cardName,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"cardName",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"isDraw",this))
		  .append(visitor.onFieldValue(1,field_id++,9,isDraw,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"isDraw",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"coupTitle",this))
		  .append(visitor.onFieldValue(1,field_id++,9,coupTitle,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"coupTitle",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"coupNum",this))
		  .append(visitor.onFieldValue(1,field_id++,9,coupNum,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"coupNum",this));
		buf.append(visitor.onFieldBegin(1,field_id,9,"coupId",this))
		  .append(visitor.onFieldValue(1,field_id++,9,coupId,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"coupId",this));
		// Being last, remaindTimes gets position 9, equal to the count passed to every call;
		// adding or reordering a field means changing the positions and that count together.
		buf.append(visitor.onFieldBegin(1,field_id,9,"remaindTimes",this))
		  .append(visitor.onFieldValue(1,field_id++,9,remaindTimes,this))
		  .append(visitor.onFieldEnd(1,field_id-1,9,"remaindTimes",this));


		buf.append(visitor.onObjectEnd(major_version, minor_version,"RetNationalUserDraw",this)).toString();
		return buf.toString();

	}
}
