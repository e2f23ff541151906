/*
 * Holds one bike operation record (city, bike, site, operator, part, operation date and type) plus
 * a free-form map of named string values. An instance is filled either through setters or by the
 * constructor that reads a parsed VisitSource. Encoding drives a VisitObject through begin, value
 * and end callbacks for each of eight fields in a fixed order and joins the returned fragments.
 * The encode overloads all funnel into the four-argument form; those that take no visitor or key
 * read them from the inherited context.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BikeAction extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are what appId, appName and mapping return; mapping_ is also the key
	 * passed to context.createResponseBody.
	 */
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";
	/**
	 * Created eagerly, so addParams and the decoding constructor can write to it without a null
	 * check; it is encoded as the eighth and last field.
	 */
	private WebAPIMapBody params = new WebAPIMapBody();
	private String cityCode;
	private String bikeId;
	private String siteNo;
	private String operId;
	private String partNo;
	private Date operDate;
	private Integer operType;

	public BikeAction(){
		super();
	}

	public void addParams(String name, String value){
		params.put(name, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()){throw new RuntimeException("this object is not a WebAPI RequestBody");}
		return (T) context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		// Takes the visitor from the context's visit pair and the keys from the context, and
		// encodes this object at level 1, sibling position 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	public String getBikeId() {
		return bikeId;
	}
	public String getCityCode() {
		return cityCode;
	}
	public Date getOperDate() {
		return operDate;
	}
	public String getOperId() {
		return operId;
	}
	public Integer getOperType() {
		return operType;
	}
	public String getParams(String name) {
		return params.get(name);
	}
	public String getPartNo() {
		return partNo;
	}
	public String getSiteNo() {
		return siteNo;
	}
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setOperDate(Date operDate) {
		this.operDate = operDate;
	}
	public void setOperId(String operId) {
		this.operId = operId;
	}
	public void setOperType(Integer operType) {
		this.operType = operType;
	}
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}
	@Override
	public String toString() {
		return String.format("{cityCode:%s,bikeId:%s,siteNo:%s,operId:%s,partNo:%s,operDate:%s,operType:%s,params:%s}",cityCode,bikeId,siteNo,operId,partNo,operDate,operType,params);
	}
	/**
	 * Returns the whole map from WebAPIMapBody.getValues, whereas getParams(name) looks up a
	 * single entry.
	 */
	public Map<String, String> getParams() {
		return params.getValues();
	}
	/**
	 * Reads each scalar under the same name that encode writes it under, so encoded output and
	 * decoded input line up field by field.
	 */
	public BikeAction(VisitSource visitSource, Map<String, SecureKey> secureKeyMap){
		super();
		// Hands the sign entry to the inherited isEmpty check before any field is read.
		isEmpty(visitSource.getValue("sign"));
		this.cityCode = (String)visitSource.getValue("cityCode");
		this.bikeId = (String)visitSource.getValue("bikeId");
		this.siteNo = (String)visitSource.getValue("siteNo");
		this.operId = (String)visitSource.getValue("operId");
		this.partNo = (String)visitSource.getValue("partNo");
		// Date and integer values arrive as raw source values and are converted by the inherited
		// String2Date and String2Integer helpers.
		this.operDate = this.String2Date(visitSource.getValue("operDate"));
		this.operType = this.String2Integer(visitSource.getValue("operType"));
		List<VisitSource> list2 = visitSource.getNestVisitSources("params");
		// Every nested params source is merged into the same map with the given keys, so several
		// sources together produce one combined map.
		for (VisitSource visitSource2 : list2) {
			this.params.setValues(visitSource2,secureKeyMap); 
		}
	}
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String tag) {
		if (!isRequestBody()){throw new RuntimeException("this object is not a WebAPI RequestBody");}
		return (T) context.createResponseBody(mapping_, tag);
	}
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a map under its own name, so the params encoding sees only that
		// key.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1, 1, visitObject,map);
	}
	/**
	 * tlevel and brother place this object among its siblings, while each field callback gets
	 * level 1, its index from 1 to 8, and the total of 8; operType, for example, is sent as field
	 * 7 of 8.
	 */
	public String encode(int tlevel, int brother, VisitObject visitObject, Map<String, SecureKey> map) {
		String cityCode0 = cityCode;
		String bikeId0 = bikeId;
		String siteNo0 = siteNo;
		String operId0 = operId;
		String partNo0 = partNo;
		// The date and the integer are turned into strings with object2String before they are
		// visited; the other fields are passed as they are.
		String operDate0 = object2String(operDate);
		String operType0 = object2String(operType);
		StringBuffer sb = new StringBuffer();
		// Output is the concatenation of the callbacks in call order, so reordering these calls
		// changes the encoded text.
		sb.append(visitObject.onObjectBegin(tlevel, brother,"BikeAction", this));
		sb.append(visitObject.onFieldBegin(1, 1, 8, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 1, 8, cityCode0, this));
		sb.append(visitObject.onFieldEnd(1, 1, 8, "cityCode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 8, "bikeId", this));
		sb.append(visitObject.onFieldValue(1, 2, 8, bikeId0, this));
		sb.append(visitObject.onFieldEnd(1, 2, 8, "bikeId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 8, "siteNo", this));
		sb.append(visitObject.onFieldValue(1, 3, 8, siteNo0, this));
		sb.append(visitObject.onFieldEnd(1, 3, 8, "siteNo", this));
		sb.append(visitObject.onFieldBegin(1, 4, 8, "operId", this));
		sb.append(visitObject.onFieldValue(1, 4, 8, operId0, this));
		sb.append(visitObject.onFieldEnd(1, 4, 8, "operId", this));
		sb.append(visitObject.onFieldBegin(1, 5, 8, "partNo", this));
		sb.append(visitObject.onFieldValue(1, 5, 8, partNo0, this));
		sb.append(visitObject.onFieldEnd(1, 5, 8, "partNo", this));
		sb.append(visitObject.onFieldBegin(1, 6, 8, "operDate", this));
		sb.append(visitObject.onFieldValue(1, 6, 8, operDate0, this));
		sb.append(visitObject.onFieldEnd(1, 6, 8, "operDate", this));
		sb.append(visitObject.onFieldBegin(1, 7, 8, "operType", this));
		sb.append(visitObject.onFieldValue(1, 7, 8, operType0, this));
		sb.append(visitObject.onFieldEnd(1, 7, 8, "operType", this));
		sb.append(visitObject.onFieldBegin(1, 8, 8, "params", this));
		// Params gets no onFieldValue call; instead its own encode writes the nested content at
		// level 1, position 1, with the same visitor and key map.
		sb.append(params.encode(1, 1, visitObject, map));
		sb.append(visitObject.onFieldEnd(1, 8, 8, "params", this));
		sb.append(visitObject.onObjectEnd(tlevel, brother,"BikeAction", this));
		return sb.toString();
	}
	@Override
	public boolean isRequestBody() {
		return false;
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

}
