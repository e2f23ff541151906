/*
 * Holds the seven string values of a device API reply tied to the bike return-location mapping,
 * and moves them into and out of a wire form through the framework's visitor and source types.
 * Reading goes through the VisitSource constructor, which pulls each value by its field name.
 * Writing goes through encode, whose overloads all funnel into the four-argument form that drives
 * a VisitObject one callback at a time. Instances report themselves as non-request bodies, so both
 * createResponseBody methods throw. Mapping, app id and app name come from the class constants.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetReturnBikeLocReq extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	//constants_start
	public static final String mapping_ = "/api/device/bike/returnBikeLocReq";
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	//constants_end
	// fields_start
	private String retcode;
	private String retmsg;
	private String siteId;
	private String whetherInEnclosure;
	private String enclosureName;
	private String electricFenceId;
	private String getBikeType;
	// fields_end

	public RetReturnBikeLocReq(){
	}

	@Override public String mapping(){
		return mapping_;
	}

	@Override public String appId(){
		return appId_;
	}

	@Override public String appName(){
		return appName_;
	}

	@Override public boolean isRequestBody(){
		return false;
	}

	@Override public int getServerMode(){
		return 3;
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is fixed to false here, so this branch is never taken and every call ends
		// in the RuntimeException below.
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String resBodyName){
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_,resBodyName);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Uses the visitor and the key map held by the inherited context, starting at depth 1, order
	 * 1.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a fresh map keyed by its getName, so a caller holding one key need
	 * not build a map; the visitor still comes from the context.
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}

	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,map);
	}

	/**
	 * Emits the object as onObjectBegin, then begin/value/end for each field, then onObjectEnd,
	 * and concatenates whatever each callback returns. Field calls pass depth 1, the field's
	 * 1-based position and the total of 7; for example, siteId is (1,3,7). Adding or removing a
	 * field means renumbering the positions and changing the total in every call. Only the object
	 * begin and end calls use _depth and _order.
	 */
	public String encode(int _depth, int _order, VisitObject visitor, Map<String,SecureKey> _secureKeys){
		// Field values are read into locals once, before any callback runs.
		String v_retcode=this.retcode;
		String v_retmsg=this.retmsg;
		String v_siteId=this.siteId;
		String v_whetherInEnclosure=this.whetherInEnclosure;
		String v_enclosureName=this.enclosureName;
		String v_electricFenceId=this.electricFenceId;
		String v_getBikeType=this.getBikeType;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(_depth,_order,"RetReturnBikeLocReq",this));
		buf.append(visitor.onFieldBegin(1,1,7,"retcode",this));
		buf.append(visitor.onFieldValue(1,1,7,v_retcode,this));
		buf.append(visitor.onFieldEnd(1,1,7,"retcode",this));
		buf.append(visitor.onFieldBegin(1,2,7,"retmsg",this));
		buf.append(visitor.onFieldValue(1,2,7,v_retmsg,this));
		buf.append(visitor.onFieldEnd(1,2,7,"retmsg",this));
		buf.append(visitor.onFieldBegin(1,3,7,"siteId",this));
		buf.append(visitor.onFieldValue(1,3,7,v_siteId,this));
		buf.append(visitor.onFieldEnd(1,3,7,"siteId",this));
		buf.append(visitor.onFieldBegin(1,4,7,"whetherInEnclosure",this));
		buf.append(visitor.onFieldValue(1,4,7,v_whetherInEnclosure,this));
		buf.append(visitor.onFieldEnd(1,4,7,"whetherInEnclosure",this));
		buf.append(visitor.onFieldBegin(1,5,7,"enclosureName",this));
		buf.append(visitor.onFieldValue(1,5,7,v_enclosureName,this));
		buf.append(visitor.onFieldEnd(1,5,7,"enclosureName",this));
		buf.append(visitor.onFieldBegin(1,6,7,"electricFenceId",this));
		buf.append(visitor.onFieldValue(1,6,7,v_electricFenceId,this));
		buf.append(visitor.onFieldEnd(1,6,7,"electricFenceId",this));
		buf.append(visitor.onFieldBegin(1,7,7,"getBikeType",this));
		buf.append(visitor.onFieldValue(1,7,7,v_getBikeType,this));
		buf.append(visitor.onFieldEnd(1,7,7,"getBikeType",this));
		buf.append(visitor.onObjectEnd(_depth,_order,"RetReturnBikeLocReq",this));
		return buf.toString();
	}

	// fields getters_start
	public  String getElectricFenceId(){
		return this.electricFenceId;
	}

	public  String getEnclosureName(){
		return this.enclosureName;
	}

	public  String getGetBikeType(){
		return this.getBikeType;
	}

	public  String getRetcode(){
		return this.retcode;
	}

	public  String getRetmsg(){
		return this.retmsg;
	}

	public  String getSiteId(){
		return this.siteId;
	}

	public  String getWhetherInEnclosure(){
		return this.whetherInEnclosure;
	}

	// fields getters_end
	// fields setters_start
	public void setElectricFenceId( String electricFenceId ){
		this.electricFenceId=electricFenceId;
	}

	public void setEnclosureName( String enclosureName ){
		this.enclosureName=enclosureName;
	}

	public void setGetBikeType( String getBikeType ){
		this.getBikeType=getBikeType;
	}

	public void setRetcode( String retcode ){
		this.retcode=retcode;
	}

	public void setRetmsg( String retmsg ){
		this.retmsg=retmsg;
	}

	public void setSiteId( String siteId ){
		this.siteId=siteId;
	}

	public void setWhetherInEnclosure( String whetherInEnclosure ){
		this.whetherInEnclosure=whetherInEnclosure;
	}

	// fields setters_end

	public RetReturnBikeLocReq(VisitSource source, Map<String,SecureKey> _secureKeys){
		// Each value is looked up under the same name that encode passes to onFieldBegin, so the
		// two lists must be kept in step when a field is renamed.
		isEmpty(source.getValue("sign"));
		this.retcode=source.getValue("retcode");
		this.retmsg=source.getValue("retmsg");
		this.siteId=source.getValue("siteId");
		this.whetherInEnclosure=source.getValue("whetherInEnclosure");
		this.enclosureName=source.getValue("enclosureName");
		this.electricFenceId=source.getValue("electricFenceId");
		this.getBikeType=source.getValue("getBikeType");
	}

	@Override
	public String toString(){
		// String.format prints a null field as the text null; values appear in the same order that
		// encode uses.
		return String.format(
		"{retcode:%s,retmsg:%s,siteId:%s,whetherInEnclosure:%s,enclosureName:%s,electricFenceId:%s,getBikeType:%s}",
		this.retcode,
		this.retmsg,
		this.siteId,
		this.whetherInEnclosure,
		this.enclosureName,
		this.electricFenceId,
		this.getBikeType
		);
	}
}
