/*
 * Models the reply of the year-card detail list call. The reply is a response body holding a
 * return code, a message, a count and a list of entry objects, all carried as strings. An instance
 * is filled either by the VisitSource constructor, which also builds one inner entry per nested
 * "data" source, or by setters and addData. Every encode overload funnels into the four-argument
 * encode. That method drives a VisitObject through begin, field and end callbacks and lets each
 * entry encode itself in list order, so the output text is whatever the visitor returns for those
 * events.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetYearCardDetailList extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/purchase/getYearCardDetailList";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public RetGetYearCardDetailList() 
	{
		super();
	}

	@Override
	public String appId() 
	{
		return appId_;
	}
	
	@Override
	public String appName() 
	{
		return appName_;
	}
	
	@Override
	public String mapping() 
	{
		return mapping_;
	}

	@Override
	public int getServerMode() 
	{
		return 3;
	}

	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list, so addData and encode work on an object built with the no-argument
	 * constructor; an empty list still emits the begin and end events of the data field with
	 * nothing between them.
	 */
	private List<GetYearCardDetailList> data = new ArrayList<GetYearCardDetailList>();
	
	public void addData(GetYearCardDetailList item)
	{
		// Appends in call order, which is the order encode later emits entries in; duplicates are
		// kept.
		data.add(item);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// Because isRequestBody returns false for this class, this always throws; the first branch
		// is taken only by bodies that report themselves as requests.
		if(isRequestBody()) return (T)context.createResponseBody(mapping_);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode() 
	{
		// Takes the visitor and secure keys from the inherited context, so that context must be in
		// place before calling; the object is encoded as node 1 of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public List<GetYearCardDetailList> getData() 
	{
		// Returns the live list rather than a copy, so changes a caller makes show up in the next
		// encode and toString.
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


	@Override
	public boolean isRequestBody() 
	{
		return false;
	}

	public void setDatacount(String datacount) 
	{
		this.datacount = datacount;
	}

	public void setRetcode(String retcode) 
	{
		this.retcode = retcode;
	}

	public void setRetmsg(String retmsg) 
	{
		this.retmsg = retmsg;
	}

	public String toString() 
	{
		// %s renders unset fields as "null" and the list through its own toString, so a fresh
		// object prints {retcode:null,retmsg:null,datacount:null,data:[]}.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}
	/**
	 * The keys map is passed on to each entry's constructor.
	 */
	public RetGetYearCardDetailList(VisitSource vs, Map<String,SecureKey> keys)
	{
		super();
		isEmpty(vs.getValue("sign"));
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		datacount = vs.getValue("datacount");
		// Each nested source under "data" becomes one entry, created as an inner instance bound to
		// this object and kept in source order, so three nested sources give a three-element list.
		List<VisitSource> nestvs = vs.getNestVisitSources("data");
		for(VisitSource element:nestvs)
		{
			data.add(new GetYearCardDetailList(element,keys));
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) 
	{
		// Like the no-argument version, this always throws here because isRequestBody is false;
		// otherwise the version would be passed to the context along with the mapping.
		if(isRequestBody()) return (T)context.createResponseBody(mapping_,version);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String encode(VisitObject vo) 
	{
		return encode(1,1,vo,context.getSecureKeys());
	}

	public String encode(final SecureKey key) 
	{
		// Wraps the single key in a one-entry map keyed by its own name, so code that looks keys
		// up by name during encoding can find it.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	public String encode(VisitObject vo, final SecureKey key) 
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,vo,keys);
	}
	/**
	 * nodeCount and nodeIndex reach only the object begin and end events. The field events carry a
	 * position against a total of 4, so retmsg is field 2 of 4.
	 */
	public String encode(final int nodeCount,final int nodeIndex,VisitObject vo, Map<String,SecureKey> keys)
	{
		// Each field is read into a local once, so every value event gets the value read at the
		// start of this call.
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		String _datacount = this.datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(nodeCount,nodeIndex,"RetGetYearCardDetailList",this));
		sb.append(vo.onFieldBegin(1,1,4,"retcode",this));
		sb.append(vo.onFieldValue(1,1,4,_retcode,this));
		sb.append(vo.onFieldEnd(1,1,4,"retcode",this));
		sb.append(vo.onFieldBegin(1,2,4,"retmsg",this));
		sb.append(vo.onFieldValue(1,2,4,_retmsg,this));
		sb.append(vo.onFieldEnd(1,2,4,"retmsg",this));
		sb.append(vo.onFieldBegin(1,3,4,"datacount",this));
		sb.append(vo.onFieldValue(1,3,4,_datacount,this));
		sb.append(vo.onFieldEnd(1,3,4,"datacount",this));
		// The data field alone passes 2 as the first argument where the string fields pass 1. Its
		// begin and end events wrap the encoded entries instead of a single value event.
		sb.append(vo.onFieldBegin(2,4,4,"data",this));
		int size = data.size();
		int idx = 1;
		if(data!=null)
		{
			for(GetYearCardDetailList item:data)
			{
				// Each entry receives its 1-based position and the list size as its first two
				// arguments, plus the same visitor and keys; for two entries the calls pass (1,2)
				// and then (2,2).
				sb.append(item.encode(idx,size,vo,keys));
				 idx = idx + 1;
			}
		}
		sb.append(vo.onFieldEnd(2,4,4,"data",this));
		sb.append(vo.onObjectEnd(nodeCount,nodeIndex,"RetGetYearCardDetailList",this));
		return sb.toString();
	}

	/**
	 * Non-static inner class, so every entry is tied to an enclosing RetGetYearCardDetailList, and
	 * code outside this class must create one through an existing outer instance. Its constants
	 * match the outer class, so an entry reports the same endpoint, app id and app name.
	 */
	public class GetYearCardDetailList extends AbstractWebAPIBody 
	{
		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/api/coupon/purchase/getYearCardDetailList";
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public GetYearCardDetailList() 
		{
			super();
		}

		@Override
		public String appId() 
		{
			return appId_;
		}
		
		@Override
		public String appName() 
		{
			return appName_;
		}
		
		@Override
		public String mapping() 
		{
			return mapping_;
		}

		@Override
		public int getServerMode() 
		{
			return 3;
		}

		private String id;
		private String yearCardName;
		private String yearCardRentPrice;
		private String yearCardDiscount;
		private String returnCurrency;
		private String depositTime;
		private String display;
		private String remark;
		
		public String encode() 
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		public String getDepositTime() 
		{
			return depositTime;
		}

		public String getDisplay() 
		{
			return display;
		}

		public String getId() 
		{
			return id;
		}

		public String getRemark() 
		{
			return remark;
		}

		public String getReturnCurrency() 
		{
			return returnCurrency;
		}

		public String getYearCardDiscount() 
		{
			return yearCardDiscount;
		}

		public String getYearCardName() 
		{
			return yearCardName;
		}

		public String getYearCardRentPrice() 
		{
			return yearCardRentPrice;
		}


		@Override
		public boolean isRequestBody() 
		{
			return false;
		}

		public void setDepositTime(String depositTime) 
		{
			this.depositTime = depositTime;
		}

		public void setDisplay(String display) 
		{
			this.display = display;
		}

		public void setId(String id) 
		{
			this.id = id;
		}

		public void setRemark(String remark) 
		{
			this.remark = remark;
		}

		public void setReturnCurrency(String returnCurrency) 
		{
			this.returnCurrency = returnCurrency;
		}

		public void setYearCardDiscount(String yearCardDiscount) 
		{
			this.yearCardDiscount = yearCardDiscount;
		}

		public void setYearCardName(String yearCardName) 
		{
			this.yearCardName = yearCardName;
		}

		public void setYearCardRentPrice(String yearCardRentPrice) 
		{
			this.yearCardRentPrice = yearCardRentPrice;
		}

		public String toString() 
		{
			// Lists the fields in the same order encode emits them; unset ones print as "null".
			return String.format("{id:%s,yearCardName:%s,yearCardRentPrice:%s,yearCardDiscount:%s,returnCurrency:%s,depositTime:%s,display:%s,remark:%s}", id,yearCardName,yearCardRentPrice,yearCardDiscount,returnCurrency,depositTime,display,remark);
		}
		public GetYearCardDetailList(VisitSource vs, Map<String,SecureKey> keys)
		{
			super();
			isEmpty(vs.getValue("sign"));
			// Each field is copied from the source value of the same name.
			id = vs.getValue("id");
			yearCardName = vs.getValue("yearCardName");
			yearCardRentPrice = vs.getValue("yearCardRentPrice");
			yearCardDiscount = vs.getValue("yearCardDiscount");
			returnCurrency = vs.getValue("returnCurrency");
			depositTime = vs.getValue("depositTime");
			display = vs.getValue("display");
			remark = vs.getValue("remark");
		}

		public String encode(VisitObject vo) 
		{
			return encode(1,1,vo,context.getSecureKeys());
		}

		public String encode(final SecureKey key) 
		{
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
		}

		public String encode(VisitObject vo, final SecureKey key) 
		{
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1,1,vo,keys);
		}
		/**
		 * Emits eight field triples in fixed order, numbered 1 to 8 of 8 (depositTime is 6 of 8).
		 * They sit between object begin and end events that carry the caller's nodeCount and
		 * nodeIndex unchanged.
		 */
		public String encode(final int nodeCount,final int nodeIndex,VisitObject vo, Map<String,SecureKey> keys)
		{
			String _id = this.id;
			String _yearCardName = this.yearCardName;
			String _yearCardRentPrice = this.yearCardRentPrice;
			String _yearCardDiscount = this.yearCardDiscount;
			String _returnCurrency = this.returnCurrency;
			String _depositTime = this.depositTime;
			String _display = this.display;
			String _remark = this.remark;
			StringBuffer sb = new StringBuffer();
			sb.append(vo.onObjectBegin(nodeCount,nodeIndex,"GetYearCardDetailList",this));
			sb.append(vo.onFieldBegin(1,1,8,"id",this));
			sb.append(vo.onFieldValue(1,1,8,_id,this));
			sb.append(vo.onFieldEnd(1,1,8,"id",this));
			sb.append(vo.onFieldBegin(1,2,8,"yearCardName",this));
			sb.append(vo.onFieldValue(1,2,8,_yearCardName,this));
			sb.append(vo.onFieldEnd(1,2,8,"yearCardName",this));
			sb.append(vo.onFieldBegin(1,3,8,"yearCardRentPrice",this));
			sb.append(vo.onFieldValue(1,3,8,_yearCardRentPrice,this));
			sb.append(vo.onFieldEnd(1,3,8,"yearCardRentPrice",this));
			sb.append(vo.onFieldBegin(1,4,8,"yearCardDiscount",this));
			sb.append(vo.onFieldValue(1,4,8,_yearCardDiscount,this));
			sb.append(vo.onFieldEnd(1,4,8,"yearCardDiscount",this));
			sb.append(vo.onFieldBegin(1,5,8,"returnCurrency",this));
			sb.append(vo.onFieldValue(1,5,8,_returnCurrency,this));
			sb.append(vo.onFieldEnd(1,5,8,"returnCurrency",this));
			sb.append(vo.onFieldBegin(1,6,8,"depositTime",this));
			sb.append(vo.onFieldValue(1,6,8,_depositTime,this));
			sb.append(vo.onFieldEnd(1,6,8,"depositTime",this));
			sb.append(vo.onFieldBegin(1,7,8,"display",this));
			sb.append(vo.onFieldValue(1,7,8,_display,this));
			sb.append(vo.onFieldEnd(1,7,8,"display",this));
			sb.append(vo.onFieldBegin(1,8,8,"remark",this));
			sb.append(vo.onFieldValue(1,8,8,_remark,this));
			sb.append(vo.onFieldEnd(1,8,8,"remark",this));
			sb.append(vo.onObjectEnd(nodeCount,nodeIndex,"GetYearCardDetailList",this));
			return sb.toString();
		}

	}
}
