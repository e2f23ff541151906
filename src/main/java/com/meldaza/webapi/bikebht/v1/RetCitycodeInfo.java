/*
 * Holds the city-code list reply: a return code, a message, a count that may be AES-protected, and
 * a list of inner RetCityCodeInfo rows. Decoding from a VisitSource reads the plain fields,
 * decrypts datacount when the key map has an "AES" entry, and builds one row per nested source
 * under "data", passing the same map down. Encoding follows the same path in reverse: datacount is
 * encrypted through the same "AES" lookup, and each row encodes itself with its position among the
 * rows. The rows' output is appended between the begin and end callbacks of the data field.
 * createResponseBody always throws, because isRequestBody returns false.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetCitycodeInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String mapping_ = "/api/bikebht/device/citycodeinfo";
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	

	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Initialized at declaration, so addData and the decoding constructor can append without
	 * creating the list first. getData returns this same list, so changes a caller makes show up
	 * in the next encode.
	 */
	private List<RetCityCodeInfo> data = new ArrayList<RetCityCodeInfo>();;


	public RetCitycodeInfo() {
		super();
	}

	/**
	 * 向字段data添加一个元素
	 */
	public void addData(RetCityCodeInfo data){
		// Rows are appended in call order, and that order is the order in which encode numbers
		// them from 1 to n.
		this.data.add(data);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	@Override
	public String encode() {
		// Encodes through the context's visitor and full key map, so datacount is encrypted only
		// if that map has an entry named "AES".
		return this.encode(1 , 1 , this.context.getVisitPair().getVisitorObject() , this.context.getSecureKeys());
	}

	public List<RetCityCodeInfo> getData(){
		return data;
	}

	public String getDatacount(){
		return datacount;
	}

	public String getRetcode(){
		return retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public void setDatacount(String datacount){
		this.datacount=datacount;
	}

	public void setRetcode(String retcode){
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg){
		this.retmsg=retmsg;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
	}

	/**
	 * 根据VisitSource构造{@link RetCitycodeInfo}的一个实例
	 * @param vs
	 * @param secureKeys
	 */
	public RetCitycodeInfo(VisitSource vs,Map<String,SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		this.isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		// Only the "AES" entry matters. If it is present, the raw datacount string is decrypted
		// with it; otherwise the value is kept as read. A one-key map built by encode(SecureKey)
		// from a key with any other name leaves datacount as plain text.
		this.datacount = (secureKeys.get("AES") != null)
				? secureKeys.get("AES").decrypt(vs.getValue("datacount")) : vs.getValue("datacount");
		// Each nested source becomes one row. The inner class is not static, so these rows are
		// bound to this outer instance. The same key map is passed to each row's constructor.
		List<VisitSource> data = vs.getNestVisitSources("data");
		for(VisitSource vs_data : data){
			this.data.add(new RetCityCodeInfo(vs_data , secureKeys));
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sign) {
		if(this.isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, sign);
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject , this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey encryptKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(encryptKey.getName(), encryptKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey encryptKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(encryptKey.getName(), encryptKey);
		return this.encode(1, 1, visitObject , keys);
	}

	public String encode(int componentNumber, int totalComponents,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer b = new StringBuffer();
		final String field0Value = this.retcode;
		final String field1Value = this.retmsg;
		// Mirrors the decoding constructor: with an "AES" entry the count is encrypted, and
		// otherwise it is emitted unchanged, so both sides must hold the same key under that name.
		final String field2Value = ( (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(this.datacount) : this.datacount);
		b.append(visitObject.onObjectBegin(componentNumber , totalComponents , "RetCitycodeInfo" , this));
		b.append(visitObject.onFieldBegin(1 , 1 , 4 , "retcode" , this));
		b.append(visitObject.onFieldValue(1 , 1 , 4 , field0Value , this));
		b.append(visitObject.onFieldEnd(1 , 1 , 4 , "retcode" , this));
		b.append(visitObject.onFieldBegin(1 , 2 , 4 , "retmsg" , this));
		b.append(visitObject.onFieldValue(1 , 2 , 4 , field1Value , this));
		b.append(visitObject.onFieldEnd(1 , 2 , 4 , "retmsg" , this));
		b.append(visitObject.onFieldBegin(1 , 3 , 4 , "datacount" , this));
		b.append(visitObject.onFieldValue(1 , 3 , 4 , field2Value , this));
		b.append(visitObject.onFieldEnd(1 , 3 , 4 , "datacount" , this));
		// The list field passes 2 as its first argument, where the three string fields pass 1; it
		// sits at position 4 of 4.
		b.append(visitObject.onFieldBegin(2 , 4 , 4 , "data" , this));
		// Rows are numbered from 1. For example, three rows encode as components (1,3), (2,3) and
		// (3,3). With an empty list, nothing is emitted between the data field's begin and end
		// callbacks.
		int cn2 = 1;
		final int totalCn2 = this.data.size();
		if(this.data != null){
			for(RetCityCodeInfo rowObject : this.data){
				// Every row receives the same visitor and key map. Rows encrypt none of their own
				// fields, though.
				b.append(rowObject.encode(cn2 , totalCn2 , visitObject , secureKeys));
				cn2 ++;
			}
		}
		b.append(visitObject.onFieldEnd(2 , 4 , 4 , "data" , this));
		b.append(visitObject.onObjectEnd(componentNumber , totalComponents , "RetCitycodeInfo" , this));
		return b.toString();
	}

	/**
	 * Inner type for one city entry, with six string fields, all copied and emitted without
	 * encryption. Because it is a non-static inner class, each instance needs an enclosing
	 * RetCitycodeInfo. It repeats the outer class's mapping and app identifiers.
	 */
	public class RetCityCodeInfo extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String mapping_ = "/api/bikebht/device/citycodeinfo";
		public static final String appName_ = "bikebht";
		public static final String appId_ = "38";
		

		private String area;
		private String city;
		private String cityCode;
		private String orderNum;
		private String province;
		private String zoneNum;


		public RetCityCodeInfo() {
			super();
		}

		@Override
		public String encode() {
			// A row encoded on its own this way uses its own context, not the enclosing reply's
			// context, and counts as component 1 of 1.
			return this.encode(1 , 1 , this.context.getVisitPair().getVisitorObject() , this.context.getSecureKeys());
		}

		public String getArea(){
			return area;
		}

		public String getCity(){
			return city;
		}

		public String getCityCode(){
			return cityCode;
		}

		public String getOrderNum(){
			return orderNum;
		}

		public String getProvince(){
			return province;
		}

		public String getZoneNum(){
			return zoneNum;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		public void setArea(String area){
			this.area=area;
		}

		public void setCity(String city){
			this.city=city;
		}

		public void setCityCode(String cityCode){
			this.cityCode=cityCode;
		}

		public void setOrderNum(String orderNum){
			this.orderNum=orderNum;
		}

		public void setProvince(String province){
			this.province=province;
		}

		public void setZoneNum(String zoneNum){
			this.zoneNum=zoneNum;
		}

		@Override
		public String toString() {
			return String.format("{province:%s,city:%s,area:%s,zoneNum:%s,orderNum:%s,cityCode:%s}",province,city,area,zoneNum,orderNum,cityCode);
		}

		/**
		 * 根据VisitSource构造{@link RetCityCodeInfo}的一个实例
		 * @param vs
		 * @param secureKeys
		 */
		public RetCityCodeInfo(VisitSource vs,Map<String,SecureKey> secureKeys) {
			// Reads sign and then the six fields by name. None of them is decrypted, so the key
			// map passed in plays no part in a row's values.
			String sign = vs.getValue("sign");
			this.isEmpty(sign);
			this.province = vs.getValue("province");
			this.city = vs.getValue("city");
			this.area = vs.getValue("area");
			this.zoneNum = vs.getValue("zoneNum");
			this.orderNum = vs.getValue("orderNum");
			this.cityCode = vs.getValue("cityCode");
		}

		@Override
		public String encode(VisitObject visitObject) {
			return this.encode(1, 1, visitObject , this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey encryptKey) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(encryptKey.getName(), encryptKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey encryptKey) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(encryptKey.getName(), encryptKey);
			return this.encode(1, 1, visitObject , keys);
		}

		public String encode(int componentNumber, int totalComponents,
				VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer b = new StringBuffer();
			final String field0Value = this.province;
			final String field1Value = this.city;
			final String field2Value = this.area;
			final String field3Value = this.zoneNum;
			final String field4Value = this.orderNum;
			final String field5Value = this.cityCode;
			// Fields are emitted in the same order as toString and the decoding constructor, at
			// positions 1 to 6 of 6. When the row is part of the outer list, componentNumber and
			// totalComponents come from the outer loop.
			b.append(visitObject.onObjectBegin(componentNumber , totalComponents , "RetCityCodeInfo" , this));
			b.append(visitObject.onFieldBegin(1 , 1 , 6 , "province" , this));
			b.append(visitObject.onFieldValue(1 , 1 , 6 , field0Value , this));
			b.append(visitObject.onFieldEnd(1 , 1 , 6 , "province" , this));
			b.append(visitObject.onFieldBegin(1 , 2 , 6 , "city" , this));
			b.append(visitObject.onFieldValue(1 , 2 , 6 , field1Value , this));
			b.append(visitObject.onFieldEnd(1 , 2 , 6 , "city" , this));
			b.append(visitObject.onFieldBegin(1 , 3 , 6 , "area" , this));
			b.append(visitObject.onFieldValue(1 , 3 , 6 , field2Value , this));
			b.append(visitObject.onFieldEnd(1 , 3 , 6 , "area" , this));
			b.append(visitObject.onFieldBegin(1 , 4 , 6 , "zoneNum" , this));
			b.append(visitObject.onFieldValue(1 , 4 , 6 , field3Value , this));
			b.append(visitObject.onFieldEnd(1 , 4 , 6 , "zoneNum" , this));
			b.append(visitObject.onFieldBegin(1 , 5 , 6 , "orderNum" , this));
			b.append(visitObject.onFieldValue(1 , 5 , 6 , field4Value , this));
			b.append(visitObject.onFieldEnd(1 , 5 , 6 , "orderNum" , this));
			b.append(visitObject.onFieldBegin(1 , 6 , 6 , "cityCode" , this));
			b.append(visitObject.onFieldValue(1 , 6 , 6 , field5Value , this));
			b.append(visitObject.onFieldEnd(1 , 6 , 6 , "cityCode" , this));
			b.append(visitObject.onObjectEnd(componentNumber , totalComponents , "RetCityCodeInfo" , this));
			return b.toString();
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
		public int getServerMode() {
			return 3;
		}

		@Override
		public String mapping() {
			return mapping_;
		}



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
	public int getServerMode() {
		return 3;
	}

	@Override
	public String mapping() {
		return mapping_;
	}



}
