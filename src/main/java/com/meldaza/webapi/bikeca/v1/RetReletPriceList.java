/*
 * Holds the response of /api/bikeca/business/reletPriceList, which is a return code, a message, a
 * count and a list of renewal price rows held by the inner ReletPriceRecord class. The VisitSource
 * constructor reads the scalar fields by name and builds one record per nested source under data,
 * passing the same key map down. Encoding runs the other way: encode(int, int, VisitObject, Map)
 * emits the three scalar fields, then opens a data field and lets each record encode itself with
 * its list position, so records share the parent's visitor and keys. Both the list and each record
 * report server mode 3 and reject createResponseBody.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package : com.meldaza.webapi.bikeca.v1
 * @ClassName: RetReletPriceList
 * @Description : 获取续租价格列表
 * 
 */
public class RetReletPriceList extends AbstractWebAPIBody{
	// Final Fields:
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/reletPriceList";
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	// Fields:
	private String retcode;
	private String retmsg;
	/**
	 * Kept separately from data, because nothing here derives it from data.size(); callers that
	 * build a list set both.
	 */
	private String datacount;
	/**
	 * Created empty when the object is constructed, before any constructor body runs, so addData
	 * and the VisitSource constructor can append to it directly; getData hands out this same list.
	 */
	private List<ReletPriceRecord> data = new ArrayList<ReletPriceRecord>();

	//Default Constructor:
	public RetReletPriceList(){
		super();
	}

	//Methods:
	public void addData(ReletPriceRecord data_){
		data.add(data_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/business/reletPriceList");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it show up in the next
	 * encode and toString.
	 */
	public List<ReletPriceRecord> getData(){
		return data;
	}

	public String getDatacount(){
		return datacount;
	}

	@Override
	public String getRetcode(){
		return retcode;
	}

	@Override
	public String getRetmsg(){
		return retmsg;
	}

	public void setDatacount(String datacount){
		this.datacount = datacount;
	}

	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	/**
	 * Overrides Base Method
	 * @return
	 */
	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	//Life Cycle:
	public RetReletPriceList(VisitSource vs, Map<String, SecureKey> keys){
		super();
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.datacount = vs.getValue("datacount");
		// Each nested source under data becomes one record, in the order getNestVisitSources
		// returns them; because ReletPriceRecord is an inner class, new here binds each record to
		// this list object.
		for(VisitSource s : vs.getNestVisitSources("data")){
			this.data.add(new ReletPriceRecord(s, keys));
		}
	}

	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String urlMapping){
		if(isRequestBody()){
			return context.createResponseBody("/api/bikeca/business/reletPriceList", urlMapping);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String encode(VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	public String encode(int pos, int size, VisitObject vo, Map<String, SecureKey> keys){
		String value3 = this.retcode;
		String value4 = this.retmsg;
		String value5 = this.datacount;
		StringBuffer buffer = new StringBuffer();
		buffer.append(vo.onObjectBegin(pos, size, "RetReletPriceList", this));
		buffer.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(vo.onFieldValue(1, 1, 4, value3, this));
		buffer.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		buffer.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(vo.onFieldValue(1, 2, 4, value4, this));
		buffer.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		buffer.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		buffer.append(vo.onFieldValue(1, 3, 4, value5, this));
		buffer.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field is tagged 2, where the scalar fields are tagged 1, and sits at index 4 of
		// 4, which makes datacount at index 3 the last scalar.
		buffer.append(vo.onFieldBegin(2, 4, 4, "data", this));
		// Records get 1-based positions: three records encode as 1 of 3, 2 of 3 and 3 of 3, and an
		// empty list leaves only the begin and end events of data.
		int index = 1;
		int max = data.size();
		if(data != null){
			for(ReletPriceRecord e : data){
				// Each record's own encode receives the parent's visitor and key map, so nested
				// output uses the same visitor as its parent.
				buffer.append(e.encode(index++, max, vo, keys));
			}
		}
		buffer.append(vo.onFieldEnd(2, 4, 4, "data", this));
		buffer.append(vo.onObjectEnd(pos, size, "RetReletPriceList", this));
		return buffer.toString();
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		// Returns 3, unlike the 0 of the single-object responses in this package; each
		// ReletPriceRecord reports 3 as well.
		return 3;
	}

	@Override
	public boolean isRequestBody(){
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

	/**
	 * One renewal price row. As a non-static inner class it holds a reference to its enclosing
	 * RetReletPriceList, so code outside the outer class must create it as outer.new
	 * ReletPriceRecord(). It repeats the outer class's mapping, app name and app id, and stores
	 * its eight fields as strings exactly as read.
	 */
	public class ReletPriceRecord extends AbstractWebAPIBody{
		// Final Fields:
		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/api/bikeca/business/reletPriceList";
		public static final String appName_ = "bikeca";
		public static final String appId_ = "37";

		// Fields:
		/* id */
		private String id;
		/* 续租时长 */
		private String reletHour;
		/* 续租价格 */
		private String reletPrice;
		private String display;
		/* 单车类型 */
		private String bikeType;
		/* 续租方式 */
		private String reletMode;
		/* 开始时间 */
		private String startTime;
		/* 结束时间 */
		private String endTime;

		public ReletPriceRecord(){
			super();
		}

		//Methods:
		@Override
		public String encode(){
			// Standalone encoding treats the record as position 1 of 1; inside the list, the
			// parent calls the four-argument form directly with the real position.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getBikeType(){
			return bikeType;
		}

		public String getDisplay(){
			return display;
		}

		public String getEndTime(){
			return endTime;
		}

		public String getId(){
			return id;
		}

		public String getReletHour(){
			return reletHour;
		}

		public String getReletMode(){
			return reletMode;
		}

		public String getReletPrice(){
			return reletPrice;
		}

		public String getStartTime(){
			return startTime;
		}

		public void setBikeType(String bikeType){
			this.bikeType = bikeType;
		}

		public void setDisplay(String display){
			this.display = display;
		}

		public void setEndTime(String endTime){
			this.endTime = endTime;
		}

		public void setId(String id){
			this.id = id;
		}

		public void setReletHour(String reletHour){
			this.reletHour = reletHour;
		}

		public void setReletMode(String reletMode){
			this.reletMode = reletMode;
		}

		public void setReletPrice(String reletPrice){
			this.reletPrice = reletPrice;
		}

		public void setStartTime(String startTime){
			this.startTime = startTime;
		}

		/**
		 * Overrides Base Method
		 * @return
		 */
		@Override
		public String toString(){
			// The parent's toString formats the list with %s, which calls this for each record, so
			// the two strings nest.
			return String.format("{id:%s,reletHour:%s,reletPrice:%s,display:%s,bikeType:%s,reletMode:%s,startTime:%s,endTime:%s}", id, reletHour, reletPrice, display, bikeType, reletMode, startTime, endTime);
		}

		//Life Cycle:
		public ReletPriceRecord(VisitSource vs, Map<String, SecureKey> keys){
			super();
			// Each record reads its own sign from its nested source and passes it to isEmpty
			// before copying the eight fields by name.
			String sign = vs.getValue("sign");
			isEmpty(sign);
			this.id = vs.getValue("id");
			this.reletHour = vs.getValue("reletHour");
			this.reletPrice = vs.getValue("reletPrice");
			this.display = vs.getValue("display");
			this.bikeType = vs.getValue("bikeType");
			this.reletMode = vs.getValue("reletMode");
			this.startTime = vs.getValue("startTime");
			this.endTime = vs.getValue("endTime");
		}

		@Override
		public String encode(VisitObject vo){
			return encode(1, 1, vo, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey key){
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject vo, SecureKey key){
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, vo, keys);
		}

		/**
		 * Fields are emitted in declaration order, each at its index out of 8, from id at 1 to
		 * endTime at 8. pos and size come from the parent's loop, so the second of three records
		 * opens with onObjectBegin(2, 3, ...).
		 */
		public String encode(int pos, int size, VisitObject vo, Map<String, SecureKey> keys){
			String value6 = this.id;
			String value7 = this.reletHour;
			String value8 = this.reletPrice;
			String value9 = this.display;
			String value10 = this.bikeType;
			String value11 = this.reletMode;
			String value12 = this.startTime;
			String value13 = this.endTime;
			StringBuffer buffer = new StringBuffer();
			buffer.append(vo.onObjectBegin(pos, size, "ReletPriceRecord", this));
			buffer.append(vo.onFieldBegin(1, 1, 8, "id", this));
			buffer.append(vo.onFieldValue(1, 1, 8, value6, this));
			buffer.append(vo.onFieldEnd(1, 1, 8, "id", this));
			buffer.append(vo.onFieldBegin(1, 2, 8, "reletHour", this));
			buffer.append(vo.onFieldValue(1, 2, 8, value7, this));
			buffer.append(vo.onFieldEnd(1, 2, 8, "reletHour", this));
			buffer.append(vo.onFieldBegin(1, 3, 8, "reletPrice", this));
			buffer.append(vo.onFieldValue(1, 3, 8, value8, this));
			buffer.append(vo.onFieldEnd(1, 3, 8, "reletPrice", this));
			buffer.append(vo.onFieldBegin(1, 4, 8, "display", this));
			buffer.append(vo.onFieldValue(1, 4, 8, value9, this));
			buffer.append(vo.onFieldEnd(1, 4, 8, "display", this));
			buffer.append(vo.onFieldBegin(1, 5, 8, "bikeType", this));
			buffer.append(vo.onFieldValue(1, 5, 8, value10, this));
			buffer.append(vo.onFieldEnd(1, 5, 8, "bikeType", this));
			buffer.append(vo.onFieldBegin(1, 6, 8, "reletMode", this));
			buffer.append(vo.onFieldValue(1, 6, 8, value11, this));
			buffer.append(vo.onFieldEnd(1, 6, 8, "reletMode", this));
			buffer.append(vo.onFieldBegin(1, 7, 8, "startTime", this));
			buffer.append(vo.onFieldValue(1, 7, 8, value12, this));
			buffer.append(vo.onFieldEnd(1, 7, 8, "startTime", this));
			buffer.append(vo.onFieldBegin(1, 8, 8, "endTime", this));
			buffer.append(vo.onFieldValue(1, 8, 8, value13, this));
			buffer.append(vo.onFieldEnd(1, 8, 8, "endTime", this));
			buffer.append(vo.onObjectEnd(pos, size, "ReletPriceRecord", this));
			return buffer.toString();
		}

		@Override
		public String appId(){
			return appId_;
		}

		@Override
		public String appName(){
			return appName_;
		}

		@Override
		public int getServerMode(){
			// Matches the 3 returned by the enclosing list class.
			return 3;
		}

		@Override
		public boolean isRequestBody(){
			return false;
		}

		@Override
		public String mapping(){
			return mapping_;
		}

	} //--------ReletPriceRecord闭包结束--------

}
