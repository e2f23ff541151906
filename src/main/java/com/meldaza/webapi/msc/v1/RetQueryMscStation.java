/*
 * Holds the reply for the station query route and converts it between the webapi visitor form and
 * Java fields. Building from a VisitSource reads retcode, retmsg and datacount and turns each
 * nested "data" source into a RetQueryMscStationDetail; the no-argument constructor plus setters
 * and addData give the same structure. All encode overloads lead to the four-argument encode,
 * which concatenates the visitor's strings for each boundary and delegates list entries to the
 * detail encode. The detail has eight string fields and is a non-static inner class bound to its
 * outer instance.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryMscStation extends AbstractWebAPIBody
{
	/**
	 * The inner detail class repeats these same app id, name and route values.
	 */
	public final static String appId_ = "51";
	public final static String appName_ = "msc";
	public final static String mapping_ = "/api/msc/business/queryMscStation";
	private final static long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Stored as received and independent of the list; encode uses data.size() for the entry count.
	 */
	private String datacount;
	/**
	 * Set by both constructors and returned live by getData, so external edits to the list reach
	 * encode.
	 */
	private List<RetQueryMscStationDetail> data;

	public RetQueryMscStation()
	{
		data = new ArrayList<RetQueryMscStationDetail>();
	}

	public void addData( RetQueryMscStationDetail detail_ )
	{
		data.add(detail_);
	}

	/**
	 * Because isRequestBody is hard-wired to false, this always throws RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	public String encode()
	{
		// Encodes as top-level object 1 of 1 with the inherited context's visitor and key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	public List<RetQueryMscStationDetail> getData()
	{
		return data;
	}

	public String getDatacount()
	{
		return datacount;
	}

	public String getRetcode()
	{
		return retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public int getServerMode()
	{
		return 3;
	}

	public boolean isRequestBody()
	{
		return false;
	}

	public String mapping()
	{
		return mapping_;
	}

	public void setDatacount( String value_ )
	{
		datacount = value_;
	}

	public void setRetcode( String value_ )
	{
		retcode = value_;
	}

	public void setRetmsg( String value_ )
	{
		retmsg = value_;
	}

	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * Copies the values as getValue returns them; each nested source under data yields one detail,
	 * in source order, bound to this instance as its enclosing object.
	 */
	public RetQueryMscStation( VisitSource src_, Map<String, SecureKey> keys_ )
	{
		data = new ArrayList<RetQueryMscStationDetail>();
		String sign = src_.getValue("sign");
		isEmpty(sign);

		retcode = src_.getValue("retcode");
		retmsg = src_.getValue("retmsg");
		datacount = src_.getValue("datacount");
		List<VisitSource> srcs = src_.getNestVisitSources("data");
		for (VisitSource src : srcs) {
			data.add(new RetQueryMscStationDetail(src, keys_));
		}
	}
	/**
	 * Always throws for the same reason as the overload without arguments.
	 */
	public <T extends WebAPIBody> T  createResponseBody(String secureKeyName_)
	{
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_,secureKeyName_);
	}

	public String encode(VisitObject object_)
	{
		return encode(1, 1, object_, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey_)
	{
		// Wraps the one key in a new map under its own name, and that map is what every detail's
		// encode receives.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject object_, SecureKey secureKey_)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, object_, secureKeys);
	}

	/**
	 * Emits object begin, three begin/value/end triples numbered 1 to 3 of 4, the data field as 4
	 * of 4 wrapping the encoded details, then object end; the order of appends is the order of the
	 * output text.
	 */
	public String encode( int index_,int count_,VisitObject visitObject_,Map<String, SecureKey> secureKeys_)
	{
		String strretcode=retcode;
		String strretmsg=retmsg;
		String strdatacount=datacount;
		StringBuffer buffer=new StringBuffer();
		buffer.append(visitObject_.onObjectBegin(index_,count_,"RetQueryMscStation",this));
		buffer.append(visitObject_.onFieldBegin(1,1,4,"retcode",this));
		buffer.append(visitObject_.onFieldValue(1,1,4,strretcode,this));
		buffer.append(visitObject_.onFieldEnd(1,1,4,"retcode",this));
		buffer.append(visitObject_.onFieldBegin(1,2,4,"retmsg",this));
		buffer.append(visitObject_.onFieldValue(1,2,4,strretmsg,this));
		buffer.append(visitObject_.onFieldEnd(1,2,4,"retmsg",this));
		buffer.append(visitObject_.onFieldBegin(1,3,4,"datacount",this));
		buffer.append(visitObject_.onFieldValue(1,3,4,strdatacount,this));
		buffer.append(visitObject_.onFieldEnd(1,3,4,"datacount",this));
		// data takes 2 as its first argument and gets no onFieldValue call, unlike the string
		// fields.
		buffer.append(visitObject_.onFieldBegin(2,4,4,"data",this));
		int i=0;
		int total=data.size();
		// Details receive positions 1..n of n through the pre-increment; for two entries, 1 of 2
		// then 2 of 2. With no entries, only the data begin and end are written.
		for (RetQueryMscStationDetail data_ : data) {
			buffer.append(data_.encode(++i,total,visitObject_,secureKeys_));
		}
		buffer.append(visitObject_.onFieldEnd(2,4,4,"data",this));
		buffer.append(visitObject_.onObjectEnd(index_,count_,"RetQueryMscStation",this));
		return buffer.toString();
	}
	/**
	 * Creating one outside the outer class needs an enclosing RetQueryMscStation, as in outer.new
	 * RetQueryMscStationDetail().
	 */
	public class RetQueryMscStationDetail extends AbstractWebAPIBody {
		public final static String appId_ = "51";
		public final static String appName_ = "msc";
		public final static String mapping_ = "/api/msc/business/queryMscStation";
		private final static long serialVersionUID = 1L;
		private String deviceId;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String address;
		private String status;
		private String cityCode;
		private String rentcount;

		public RetQueryMscStationDetail() {

		}

		public String encode() {
			// Alone, a detail encodes as object 1 of 1 using its own inherited context.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getAddress() {
			return address;
		}

		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public String getCityCode() {
			return cityCode;
		}

		public String getCoordType() {
			return coordType;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public String getRentcount() {
			return rentcount;
		}

		public int getServerMode() {
			return 3;
		}

		public String getStatus() {
			return status;
		}

		public boolean isRequestBody() {
			return false;
		}

		public String mapping() {
			return mapping_;
		}

		public void setAddress(String value_) {
			address = value_;
		}

		public void setCityCode(String value_) {
			cityCode = value_;
		}

		public void setCoordType(String value_) {
			coordType = value_;
		}

		public void setCoordinate(String value_) {
			coordinate = value_;
		}

		public void setDeviceId(String value_) {
			deviceId = value_;
		}

		public void setDeviceName(String value_) {
			deviceName = value_;
		}

		public void setRentcount(String value_) {
			rentcount = value_;
		}

		public void setStatus(String value_) {
			status = value_;
		}

		public String toString() {
			return String.format("{deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,cityCode:%s,rentcount:%s}", deviceId, deviceName, coordinate, coordType, address, status, cityCode, rentcount);
		}

		/**
		 * Reads the eight named values into fields without conversion.
		 */
		public RetQueryMscStationDetail(VisitSource src_, Map<String, SecureKey> keys_) {

			String sign = src_.getValue("sign");
			isEmpty(sign);

			deviceId = src_.getValue("deviceId");
			deviceName = src_.getValue("deviceName");
			coordinate = src_.getValue("coordinate");
			coordType = src_.getValue("coordType");
			address = src_.getValue("address");
			status = src_.getValue("status");
			cityCode = src_.getValue("cityCode");
			rentcount = src_.getValue("rentcount");
		}

		public String encode(VisitObject object_) {
			return encode(1, 1, object_, context.getSecureKeys());
		}

		public String encode(SecureKey secureKey_) {
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey_.getName(), secureKey_);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		public String encode(VisitObject object_, SecureKey secureKey_) {
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey_.getName(), secureKey_);
			return encode(1, 1, object_, secureKeys);
		}

		/**
		 * Eight string fields, numbered 1 to 8 of 8, each with 1 as the first argument; index_ and
		 * count_ carry the list position supplied by the parent encode.
		 */
		public String encode(int index_, int count_, VisitObject visitObject_, Map<String, SecureKey> secureKeys_) {
			String strdeviceId = deviceId;
			String strdeviceName = deviceName;
			String strcoordinate = coordinate;
			String strcoordType = coordType;
			String straddress = address;
			String strstatus = status;
			String strcityCode = cityCode;
			String strrentcount = rentcount;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject_.onObjectBegin(index_, count_, "RetQueryMscStationDetail", this));
			buffer.append(visitObject_.onFieldBegin(1, 1, 8, "deviceId", this));
			buffer.append(visitObject_.onFieldValue(1, 1, 8, strdeviceId, this));
			buffer.append(visitObject_.onFieldEnd(1, 1, 8, "deviceId", this));
			buffer.append(visitObject_.onFieldBegin(1, 2, 8, "deviceName", this));
			buffer.append(visitObject_.onFieldValue(1, 2, 8, strdeviceName, this));
			buffer.append(visitObject_.onFieldEnd(1, 2, 8, "deviceName", this));
			buffer.append(visitObject_.onFieldBegin(1, 3, 8, "coordinate", this));
			buffer.append(visitObject_.onFieldValue(1, 3, 8, strcoordinate, this));
			buffer.append(visitObject_.onFieldEnd(1, 3, 8, "coordinate", this));
			buffer.append(visitObject_.onFieldBegin(1, 4, 8, "coordType", this));
			buffer.append(visitObject_.onFieldValue(1, 4, 8, strcoordType, this));
			buffer.append(visitObject_.onFieldEnd(1, 4, 8, "coordType", this));
			buffer.append(visitObject_.onFieldBegin(1, 5, 8, "address", this));
			buffer.append(visitObject_.onFieldValue(1, 5, 8, straddress, this));
			buffer.append(visitObject_.onFieldEnd(1, 5, 8, "address", this));
			buffer.append(visitObject_.onFieldBegin(1, 6, 8, "status", this));
			buffer.append(visitObject_.onFieldValue(1, 6, 8, strstatus, this));
			buffer.append(visitObject_.onFieldEnd(1, 6, 8, "status", this));
			buffer.append(visitObject_.onFieldBegin(1, 7, 8, "cityCode", this));
			buffer.append(visitObject_.onFieldValue(1, 7, 8, strcityCode, this));
			buffer.append(visitObject_.onFieldEnd(1, 7, 8, "cityCode", this));
			buffer.append(visitObject_.onFieldBegin(1, 8, 8, "rentcount", this));
			buffer.append(visitObject_.onFieldValue(1, 8, 8, strrentcount, this));
			buffer.append(visitObject_.onFieldEnd(1, 8, 8, "rentcount", this));
			buffer.append(visitObject_.onObjectEnd(index_, count_, "RetQueryMscStationDetail", this));
			return buffer.toString();
		}
	}
}
