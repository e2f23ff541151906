/*
 * Carries a city-list result (return code, message, count and a list of code/name entries) routed
 * to the citiesNew mapping, and converts it to and from the visitor-based wire form. The
 * VisitSource constructor copies the top-level strings and builds one RetGetCityDetailNew per
 * nested "data" source. The four-argument encode walks the fields in a fixed order through a
 * VisitObject and joins the callback output. Neither direction looks anything up in the key map,
 * so values are read and written exactly as stored. The shorter encode overloads only choose a
 * visitor and key map, then delegate.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetCitiesNew extends AbstractWebAPIBody
{


	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts empty rather than null, so appends work immediately; getData returns this same list.
	 */
	private List<RetGetCityDetailNew> data = new ArrayList<>();

	/**
	 * This is a non-static inner class, so each instance needs an enclosing RetGetCitiesNew. From
	 * outside, that means outer.new RetGetCityDetailNew().
	 */
	public class RetGetCityDetailNew extends AbstractWebAPIBody
	{
		public static final String appId_ = "49";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/citiesNew";

		private String code;
		private String name;

		public RetGetCityDetailNew()
		{
		}
		@Override
		public int getServerMode() {
			return 3;
		}
		@Override
		public String encode() {
			return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String getCode()
		{
			return code;
		}

		public String getName()
		{
			return name;
		}

		public void setCode(String code)
		{
			this.code = code;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return String.format("{code:%s,name:%s}", code, name);
		}

		/**
		 * Copies code and name exactly as read; the key map is not consulted.
		 */
		public RetGetCityDetailNew(VisitSource src,Map<String, SecureKey> secureKeys)
		{
			isEmpty(src.getValue("sign"));

			this.code = src.getValue("code");
			this.name = src.getValue("name");
		}

		@Override
		public String encode( VisitObject visitobj)
		{
			return encode(1,1,visitobj,context.getSecureKeys());
		}
		/**
		 * Builds a one-entry map under the key's own name. The four-argument encode does not read
		 * the map, so the output is the same whatever key is given.
		 */
		@Override
		public String encode( SecureKey s)
		{
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(s.getName(), s);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}
		@Override
		public String encode( VisitObject visitobj,SecureKey s)
		{
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(s.getName(), s);
			return encode(1,1,visitobj,secureKeys);
		}


		/**
		 * Emits the object begin, then code as field 1 of 2 and name as field 2 of 2, then the
		 * object end. pos and npos come from the parent's list position and size.
		 */
		public String encode( int pos, int npos, VisitObject visitobj,Map<String, SecureKey> secureKeys)
		{
			String code = this.code;
			String name = this.name;
			StringBuffer sb = new StringBuffer();

			sb.append(visitobj.onObjectBegin(pos, npos,"RetGetCityDetailNew",this));
			sb.append(visitobj.onFieldBegin(1, 1, 2,"code",this));
			sb.append(visitobj.onFieldValue(1, 1, 2,code,this));
			sb.append(visitobj.onFieldEnd(1, 1, 2,"code",this));
			sb.append(visitobj.onFieldBegin(1, 2, 2,"name",this));
			sb.append(visitobj.onFieldValue(1, 2, 2,name,this));
			sb.append(visitobj.onFieldEnd(1, 2, 2,"name",this));
			sb.append(visitobj.onObjectEnd(pos, npos,"RetGetCityDetailNew",this));

			return sb.toString();
		}

		private static final long serialVersionUID = 1L;

		@Override
		public String mapping()
		{
			return mapping_;
		}

		@Override
		public boolean isRequestBody()
		{
			return false;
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

	}

	/**
	 * Appends to the live list; encode emits entries in this insertion order.
	 */
	public void addData( RetGetCityDetailNew d)
	{
		this.data.add(d);
	}
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/citiesNew";
	@Override
	public int getServerMode() {
		return 3;
	}
	public RetGetCitiesNew()
	{

	}

	/**
	 * isRequestBody returns false in this class, so the guard throws before the context is used.
	 * The retcode overload below behaves the same way.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
		{
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Returns the backing list itself rather than a copy, so edits through it change what encode
	 * emits.
	 */
	public List<RetGetCityDetailNew> getData()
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

	/**
	 * The list's toString renders each element through the detail's own {code:..,name:..} format.
	 */
	@Override
	public String toString()
	{
		return String.format(
				"{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				retcode, retmsg, datacount, data);
	}


	/**
	 * Reads the three top-level values unchanged and appends one detail per nested "data" source,
	 * in source order. The key map is only passed on to each element's constructor.
	 */
	public RetGetCitiesNew(VisitSource src,Map<String, SecureKey> secureKeys)
	{
		isEmpty(src.getValue("sign"));

		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		this.datacount = src.getValue("datacount");

		for(VisitSource s:src.getNestVisitSources("data"))
		{
			this.data.add( new RetGetCityDetailNew(s,secureKeys));
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return  (T) context.createResponseBody(mapping_,retcode);
	}

	@Override
	public String encode( VisitObject visitobj)
	{
		return encode(1,1,visitobj,context.getSecureKeys());
	}
	@Override
	public String encode( SecureKey s)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(s.getName(), s);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode( VisitObject visitobj,SecureKey s)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(s.getName(), s);
		return encode(1,1,visitobj,secureKeys);
	}

	/**
	 * Called with pos 1 and npos 1 from the shorter overloads. Scalars use first argument 1 at
	 * indexes 1 to 3 of 4, and "data" uses 2 at index 4, wrapping the concatenated element
	 * encodings.
	 */
	public String encode( int pos, int npos, VisitObject visitobj,Map<String, SecureKey> secureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer sb = new StringBuffer();

		sb.append(visitobj.onObjectBegin(pos, npos,"RetGetCitiesNew",this));
		sb.append(visitobj.onFieldBegin(1, 1, 4,"retcode",this));
		sb.append(visitobj.onFieldValue(1, 1, 4,retcode,this));
		sb.append(visitobj.onFieldEnd(1, 1, 4,"retcode",this));
		sb.append(visitobj.onFieldBegin(1, 2, 4,"retmsg",this));
		sb.append(visitobj.onFieldValue(1, 2, 4,retmsg,this));
		sb.append(visitobj.onFieldEnd(1, 2, 4,"retmsg",this));
		sb.append(visitobj.onFieldBegin(1, 3, 4,"datacount",this));
		sb.append(visitobj.onFieldValue(1, 3, 4,datacount,this));
		sb.append(visitobj.onFieldEnd(1, 3, 4,"datacount",this));
		sb.append(visitobj.onFieldBegin(2, 4, 4,"data",this));

		int count = data.size();
		if(this.data != null)
		{
		int idx = 1;
		// Each element gets its 1-based index and the list size: two cities are encoded as (1,2)
		// and (2,2). An empty list emits only the data field's begin and end.
		for (RetGetCityDetailNew elem : this.data) 
			{
			String content = elem.encode(idx,count,visitobj, secureKeys);
			sb.append(content);
			idx++;
			}
		}
		sb.append(visitobj.onFieldEnd(2, 4, 4,"data",this));
		sb.append(visitobj.onObjectEnd(pos, npos,"RetGetCitiesNew",this));

		return sb.toString();
	}

	private static final long serialVersionUID = 1L;

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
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

}
