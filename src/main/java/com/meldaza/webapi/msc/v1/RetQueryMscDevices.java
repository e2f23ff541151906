/*
 * Holds the reply for the station query route and converts it to and from the webapi visitor
 * format. The VisitSource constructor fills retcode, retmsg and datacount from named values and
 * builds one RetMscQueryDevicesDetail per nested source under "data". The no-argument constructor
 * with the setters and addData builds the same shape by hand. Every encode overload ends in the
 * four-argument encode, which asks a VisitObject for text at each object and field boundary and
 * joins the results, handing each list entry to the detail's own encode. The detail class is a
 * non-static inner class, so every detail belongs to an outer instance.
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

public class RetQueryMscDevices extends AbstractWebAPIBody
{
	/**
	 * These constants are repeated in the inner detail class, so a detail reports the same app id,
	 * name and route as its parent.
	 */
	public final static String appId_ = "51";
	public final static String appName_ = "msc";
	public final static String mapping_ = "/api/msc/business/queryMscDevices";
	private final static long serialVersionUID = 1L;

	/**
	 * These values are stored exactly as received; datacount is not tied to data.size(), and
	 * encode counts the list itself.
	 */
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Both constructors set this list, and getData returns it directly, so changes a caller makes
	 * to the returned list appear in later encode and toString calls.
	 */
	private List<RetMscQueryDevicesDetail> data;

	public RetQueryMscDevices()
	{
		data = new ArrayList<RetMscQueryDevicesDetail>();
	}

	/**
	 * Details are kept in insertion order, and that order becomes their 1-based index when
	 * encoded.
	 */
	public void addData( RetMscQueryDevicesDetail detail_ )
	{
		data.add(detail_);
	}

	/**
	 * isRequestBody always returns false in this class, so this method always throws
	 * RuntimeException and never reaches context.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if( !isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	public String encode()
	{
		// Takes the visitor and the key map from the inherited context and encodes this body as a
		// lone top-level object, position 1 of 1.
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

	public List<RetMscQueryDevicesDetail> getData()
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
		// Nested details are printed through List.toString, which calls each detail's toString,
		// giving for example data:[{deviceId:...,badcount:...}].
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * Values are copied unchanged as getValue returns them. Each source returned by
	 * getNestVisitSources("data") becomes one detail, added in source order.
	 */
	public RetQueryMscDevices( VisitSource src_, Map<String, SecureKey> keys_ )
	{
		data = new ArrayList<RetMscQueryDevicesDetail>();
		String sign = src_.getValue("sign");
		isEmpty(sign);

		retcode = src_.getValue("retcode");
		retmsg = src_.getValue("retmsg");
		datacount = src_.getValue("datacount");
		List<VisitSource> srcs = src_.getNestVisitSources("data");
		for (VisitSource src : srcs) {
			// An unqualified new inside the outer constructor binds each detail to this outer
			// instance as its enclosing object.
			data.add(new RetMscQueryDevicesDetail(src, keys_));
		}
	}
	/**
	 * This overload has the same guard as the one without arguments, so it also always throws
	 * here.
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
		// Puts the single key into a new map under its own name, so that key is the only one
		// passed down the encode chain, including to every detail.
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
	 * The result joins, in fixed order, the strings the visitor returns: object begin, then a
	 * begin/value/end triple for each of retcode, retmsg and datacount numbered 1 to 3 of 4, then
	 * field 4 of 4 for data, then object end. index_ and count_ only reach onObjectBegin and
	 * onObjectEnd.
	 */
	public String encode( int index_,int count_,VisitObject visitObject_,Map<String, SecureKey> secureKeys_)
	{
		String strretcode=retcode;
		String strretmsg=retmsg;
		String strdatacount=datacount;
		StringBuffer buffer=new StringBuffer();
		buffer.append(visitObject_.onObjectBegin(index_,count_,"RetQueryMscDevices",this));
		buffer.append(visitObject_.onFieldBegin(1,1,4,"retcode",this));
		buffer.append(visitObject_.onFieldValue(1,1,4,strretcode,this));
		buffer.append(visitObject_.onFieldEnd(1,1,4,"retcode",this));
		buffer.append(visitObject_.onFieldBegin(1,2,4,"retmsg",this));
		buffer.append(visitObject_.onFieldValue(1,2,4,strretmsg,this));
		buffer.append(visitObject_.onFieldEnd(1,2,4,"retmsg",this));
		buffer.append(visitObject_.onFieldBegin(1,3,4,"datacount",this));
		buffer.append(visitObject_.onFieldValue(1,3,4,strdatacount,this));
		buffer.append(visitObject_.onFieldEnd(1,3,4,"datacount",this));
		// The data field takes 2 as its first argument where the string fields take 1, and has no
		// onFieldValue call; its content is the encoded details placed between its begin and end.
		buffer.append(visitObject_.onFieldBegin(2,4,4,"data",this));
		int i=0;
		int total=data.size();
		// The pre-increment gives details 1-based positions against the list size: three details
		// encode as 1 of 3, 2 of 3 and 3 of 3. An empty list emits only the data begin and end
		// strings.
		for (RetMscQueryDevicesDetail data_ : data) {
			buffer.append(data_.encode(++i,total,visitObject_,secureKeys_));
		}
		buffer.append(visitObject_.onFieldEnd(2,4,4,"data",this));
		buffer.append(visitObject_.onObjectEnd(index_,count_,"RetQueryMscDevices",this));
		return buffer.toString();
	}
	/**
	 * Code outside the outer class needs an enclosing instance to create one, as in outer.new
	 * RetMscQueryDevicesDetail().
	 */
	public class RetMscQueryDevicesDetail extends AbstractWebAPIBody {
		public final static String appId_ = "51";
		public final static String appName_ = "msc";
		public final static String mapping_ = "/api/msc/business/queryMscDevices";
		private final static long serialVersionUID = 1L;
		private String deviceId;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String address;
		private String status;
		private String cityCode;
		private String totalcount;
		private String rentcount;
		private String badcount;

		public RetMscQueryDevicesDetail() {

		}

		public String encode() {
			// Encoded on its own, a detail is object 1 of 1 under its inherited context, not at
			// its position in the parent's list.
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

		public String getBadcount() {
			return badcount;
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

		public String getTotalcount() {
			return totalcount;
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

		public void setBadcount(String value_) {
			badcount = value_;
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

		public void setTotalcount(String value_) {
			totalcount = value_;
		}

		public String toString() {
			return String.format("{deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,cityCode:%s,totalcount:%s,rentcount:%s,badcount:%s}", deviceId, deviceName, coordinate, coordType, address, status, cityCode, totalcount, rentcount, badcount);
		}

		/**
		 * Reads the ten named values straight into the fields without conversion; this object has
		 * no nested lists.
		 */
		public RetMscQueryDevicesDetail(VisitSource src_, Map<String, SecureKey> keys_) {

			String sign = src_.getValue("sign");
			isEmpty(sign);

			deviceId = src_.getValue("deviceId");
			deviceName = src_.getValue("deviceName");
			coordinate = src_.getValue("coordinate");
			coordType = src_.getValue("coordType");
			address = src_.getValue("address");
			status = src_.getValue("status");
			cityCode = src_.getValue("cityCode");
			totalcount = src_.getValue("totalcount");
			rentcount = src_.getValue("rentcount");
			badcount = src_.getValue("badcount");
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
		 * Follows the outer encode pattern with ten string fields numbered 1 to 10 of 10, each
		 * taking 1 as its first argument. When called from the parent loop, index_ and count_
		 * carry the detail's list position.
		 */
		public String encode(int index_, int count_, VisitObject visitObject_, Map<String, SecureKey> secureKeys_) {
			String strdeviceId = deviceId;
			String strdeviceName = deviceName;
			String strcoordinate = coordinate;
			String strcoordType = coordType;
			String straddress = address;
			String strstatus = status;
			String strcityCode = cityCode;
			String strtotalcount = totalcount;
			String strrentcount = rentcount;
			String strbadcount = badcount;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject_.onObjectBegin(index_, count_, "RetMscQueryDevicesDetail", this));
			buffer.append(visitObject_.onFieldBegin(1, 1, 10, "deviceId", this));
			buffer.append(visitObject_.onFieldValue(1, 1, 10, strdeviceId, this));
			buffer.append(visitObject_.onFieldEnd(1, 1, 10, "deviceId", this));
			buffer.append(visitObject_.onFieldBegin(1, 2, 10, "deviceName", this));
			buffer.append(visitObject_.onFieldValue(1, 2, 10, strdeviceName, this));
			buffer.append(visitObject_.onFieldEnd(1, 2, 10, "deviceName", this));
			buffer.append(visitObject_.onFieldBegin(1, 3, 10, "coordinate", this));
			buffer.append(visitObject_.onFieldValue(1, 3, 10, strcoordinate, this));
			buffer.append(visitObject_.onFieldEnd(1, 3, 10, "coordinate", this));
			buffer.append(visitObject_.onFieldBegin(1, 4, 10, "coordType", this));
			buffer.append(visitObject_.onFieldValue(1, 4, 10, strcoordType, this));
			buffer.append(visitObject_.onFieldEnd(1, 4, 10, "coordType", this));
			buffer.append(visitObject_.onFieldBegin(1, 5, 10, "address", this));
			buffer.append(visitObject_.onFieldValue(1, 5, 10, straddress, this));
			buffer.append(visitObject_.onFieldEnd(1, 5, 10, "address", this));
			buffer.append(visitObject_.onFieldBegin(1, 6, 10, "status", this));
			buffer.append(visitObject_.onFieldValue(1, 6, 10, strstatus, this));
			buffer.append(visitObject_.onFieldEnd(1, 6, 10, "status", this));
			buffer.append(visitObject_.onFieldBegin(1, 7, 10, "cityCode", this));
			buffer.append(visitObject_.onFieldValue(1, 7, 10, strcityCode, this));
			buffer.append(visitObject_.onFieldEnd(1, 7, 10, "cityCode", this));
			buffer.append(visitObject_.onFieldBegin(1, 8, 10, "totalcount", this));
			buffer.append(visitObject_.onFieldValue(1, 8, 10, strtotalcount, this));
			buffer.append(visitObject_.onFieldEnd(1, 8, 10, "totalcount", this));
			buffer.append(visitObject_.onFieldBegin(1, 9, 10, "rentcount", this));
			buffer.append(visitObject_.onFieldValue(1, 9, 10, strrentcount, this));
			buffer.append(visitObject_.onFieldEnd(1, 9, 10, "rentcount", this));
			buffer.append(visitObject_.onFieldBegin(1, 10, 10, "badcount", this));
			buffer.append(visitObject_.onFieldValue(1, 10, 10, strbadcount, this));
			buffer.append(visitObject_.onFieldEnd(1, 10, 10, "badcount", this));
			buffer.append(visitObject_.onObjectEnd(index_, count_, "RetMscQueryDevicesDetail", this));
			return buffer.toString();
		}
	}
}
