/*
 * Holds the reply to the city list request: a return code and message, a list version and any
 * number of CityList entries, each with its own version, ids, name, code and service info. An
 * instance is either filled from a VisitSource by the two-argument constructor, which builds one
 * CityList per nested "data" source, or built by hand through the setters and addCityList. All
 * encode overloads funnel into the private encode. It walks the fields in a fixed order through a
 * VisitObject and asks each CityList to write itself between the begin and end of the data field.
 * The overloads that take no visitor or no key read them from context, so context must be set
 * before they are used.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.List;
import java.util.Map;

public class retCityListInfo extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list so addCityList and encode work before any city is added; with no
	 * cities the data field is written as a begin and an end with nothing between.
	 */
	private List<CityList> data = new java.util.ArrayList<com.meldaza.webapi.mt.v1.retCityListInfo.CityList>();
	private String retcode;
	private String retmsg;
	private String citylistver;

	public retCityListInfo()
	{
	}
	/**
	 * Treats null, a blank string and the word null in any case, ignoring surrounding spaces, as
	 * empty, so " NULL " counts as empty while "0" does not.
	 */
	protected boolean isEmpty(Object arg)
	{
		if ( arg == null ) return true;
		String argstr = arg.toString();
		return ( argstr == null || argstr.trim().length() == 0 || "null".equalsIgnoreCase(argstr.trim()));
	}
	/**
	 * Appends without any check, so duplicates are kept and encoded in insertion order, and a null
	 * entry makes encode throw a NullPointerException when the loop reaches it.
	 */
	public void addCityList( CityList citylist )
	{
		data.add(citylist);
	}
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody()
	{
		// The route is written out here as a literal rather than read from mapping_, so a change
		// to the path must be made in both places.
		if ( isRequestBody() )
		{
			return (T)context.createResponseBody("/bikemt/business/citylistinfo");
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode ()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),this.context.getSecureKeys() );
	}
	/**
	 * Returns the live list, not a copy, so changes the caller makes to it show up in the next
	 * encode.
	 */
	public List<CityList> getCityList()
	{
		return this.data;
	}
	public String getCitylistver() {
		return citylistver;
	}
	public String getRetcode() {
		return retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}
	public void setCitylistver(String citylistver) {
		this.citylistver=citylistver;
	}

	public void setRetcode(String retcode) {
		this.retcode=retcode;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg=retmsg;
	}

	/**
	 * Copies the three scalar values by their wire names, then appends one CityList per nested
	 * data source, in the order getNestVisitSources yields them.
	 */
	public retCityListInfo( VisitSource vs , Map<String,SecureKey> signKeyMap )
	{
		String sign = vs.getValue("sign");
		if( isEmpty(sign)==false ) { }
		this.retcode = (vs.getValue("retcode") );
		this.retmsg = (vs.getValue("retmsg") );
		this.citylistver = (vs.getValue("citylistver") );
		for( VisitSource nestvs : vs.getNestVisitSources("data") )
		{
			// CityList is an inner class, so each child is bound to this instance; the key map is
			// handed on unchanged.
			CityList child = new CityList(nestvs,signKeyMap);
			this.data.add(child);
		}
	}
	@SuppressWarnings({ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody(String a)
	{
		if ( isRequestBody() )
		{
			// Same as the no-argument form, but also passes a to context.createResponseBody.
			return (T)context.createResponseBody("/bikemt/business/citylistinfo" , a );
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	public String encode (VisitObject vo)
	{
		return encode(1,1,vo,this.context.getSecureKeys() );
	}
	public String encode (SecureKey a)
	{
		// Wraps the single key in a map under its own name, so the encode chain finds it only
		// under the name the key reports.
		Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
		m.put( a.getName() , a );
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),m );
	}
	public String encode (VisitObject vo , SecureKey a)
	{
		Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
		m.put( a.getName() , a );
		return encode(1,1,vo,m );
	}
	/**
	 * idx and idxcnt give this object's 1-based position and the number of siblings; the public
	 * overloads pass 1 and 1 because the reply is written on its own.
	 */
	private String encode (int idx,int idxcnt,VisitObject vo,Map<String,SecureKey> keys)
	{
		String retcode_ =this.retcode;
		String retmsg_ =this.retmsg;
		String citylistver_ =this.citylistver;
		StringBuffer buf = new StringBuffer()	;
		// Each field is written as begin, value and end, with the first number 1 for a plain value
		// and 2 for the list, the second its 1-based position and the third the total of 5, so
		// retcode is 1 of 5 and sign is 5 of 5.
		buf.append(vo.onObjectBegin(idx, idxcnt, "retCityListInfo", this));
		buf.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 5,retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 5,retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 5, "citylistver", this));
		buf.append(vo.onFieldValue(1, 3, 5,citylistver_, this));
		buf.append(vo.onFieldEnd(1, 3, 5, "citylistver", this));
		buf.append(vo.onFieldBegin(2,4, 5, "data", this));
		{
			// Numbers the cities from 1 against the full count, so three cities are written as
			// items 1 of 3, 2 of 3 and 3 of 3, each with the same visitor and keys.
			java.util.Iterator<CityList> it = this.data.iterator();
			int itemidx = 1;
			int itemcnt = this.data.size() ;

			for( ; it.hasNext() ; itemidx++ )
			{
				CityList item = it.next();
				buf.append(item.encode(itemidx,itemcnt,vo,keys));
			}
		}
		// sign is not declared in this class, so the value written is the inherited one, not the
		// local read in the constructor.
		buf.append(vo.onFieldEnd(2,4,5, "data", this));		buf.append(vo.onFieldBegin(1, 5, 5, "sign", this));
		buf.append(vo.onFieldValue(1, 5,5, sign,this));
		buf.append(vo.onFieldEnd(1, 5, 5, "sign", this));
		buf.append(vo.onObjectEnd(idx, idxcnt, "retCityListInfo", this));
		return buf.toString()	;
	}
	/**
	 * Fixed per class and returned by appId, appName and mapping to tie this body to its
	 * application and route.
	 */
	public static final String appId_ = "27"	;
	public static final String appName_ = "mt"	;
	public static final String mapping_ = "/bikemt/business/citylistinfo"	;
	public String appId()
	{
		return appId_;
	}
	public String appName()
	{
		return appName_;
	}
	public String mapping()
	{
		return mapping_	;
	}
	/**
	 * Returning false marks this as a reply body and sends both createResponseBody forms to their
	 * exception unless a subclass overrides it.
	 */
	public boolean isRequestBody()
	{
		return false ;
	}
	public int getServerMode()
	{
		return 1;
	}
	/**
	 * One city entry inside the data list; as a non-static inner class it can only be created with
	 * an enclosing retCityListInfo, and it carries the same app, route and reply settings as the
	 * outer class.
	 */
	public class CityList extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		private String cityver;
		private String cityid;
		private String tenantid;
		private String cityname;
		private String citycode;
		private String carrierid;
		private String serviceinfo;	
			
		public CityList()
		{
		}
		protected boolean isEmpty(Object arg)
		{
			if ( arg == null ) return true;
			String argstr = arg.toString();
			return ( argstr == null || argstr.trim().length() == 0 || "null".equalsIgnoreCase(argstr.trim()));
		}
		/**
		 * Takes the visitor and keys from this entry's own context, not from the enclosing list.
		 */
		public String encode ()
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),this.context.getSecureKeys() );
		}
				
		public String getCarrierid()
		{
			return this.carrierid  ;
		}
					
		public String getCitycode()
		{
			return this.citycode  ;
		}
					
		public String getCityid()
		{
			return this.cityid  ;
		}
					
		public String getCityname()
		{
			return this.cityname  ;
		}
					
		public String getCityver()
		{
			return this.cityver  ;
		}
					
		public String getServiceinfo()
		{
			return this.serviceinfo  ;
		}
					
		public String getTenantid()
		{
			return this.tenantid  ;
		}
		
		public void setCarrierid(String carrierid)
		{
			this.carrierid=carrierid;
		}
		public void setCitycode(String citycode)
		{
			this.citycode=citycode;
		}
		public void setCityid(String cityid)
		{
			this.cityid=cityid;
		}
		public void setCityname(String cityname)
		{
			this.cityname=cityname;
		}
		public void setCityver(String cityver)
		{
			this.cityver=cityver;
		}
		public void setServiceinfo(String serviceinfo)
		{
			this.serviceinfo=serviceinfo;
		}
		public void setTenantid(String tenantid)
		{
			this.tenantid=tenantid;
		}
			
		/**
		 * Reads each of the seven values by wire name as given, with no decryption step and
		 * nothing nested.
		 */
		public CityList( VisitSource vs , Map<String,SecureKey> signKeyMap )
		{
			String sign = vs.getValue("sign");
			if( isEmpty(sign)==false ) { }
			this.cityver = (vs.getValue("cityver") );
			this.cityid = (vs.getValue("cityid") );
			this.tenantid = (vs.getValue("tenantid") );
			this.cityname = (vs.getValue("cityname") );
			this.citycode = (vs.getValue("citycode") );
			this.carrierid = (vs.getValue("carrierid") );
			this.serviceinfo = (vs.getValue("serviceinfo") );
		}
		public String encode (VisitObject vo)
		{
			return encode(1,1,vo,this.context.getSecureKeys() );
		}
		public String encode (SecureKey a)
		{
			Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
			m.put( a.getName() , a );
			return encode(1,1,this.context.getVisitPair().getVisitorObject(),m );
		}
		public String encode (VisitObject vo , SecureKey a)
		{
			Map<String , SecureKey > m = new java.util.HashMap<String,SecureKey>();
			m.put( a.getName() , a );
			return encode(1,1,vo,m );
		}
		/**
		 * Writes eight fields, the seven city values and then sign, each as position n of 8; idx
		 * and idxcnt come from the outer loop so the visitor knows where this city sits in the
		 * list.
		 */
		private String encode (int idx,int idxcnt,VisitObject vo,Map<String,SecureKey> keys)
		{
				String cityver_ =this.cityver;
				String cityid_ =this.cityid;
				String tenantid_ =this.tenantid;
				String cityname_ =this.cityname;
				String citycode_ =this.citycode;
				String carrierid_ =this.carrierid;
				String serviceinfo_ =this.serviceinfo;
			StringBuffer buf = new StringBuffer()	;
			buf.append(vo.onObjectBegin(idx, idxcnt, "CityList", this));
			buf.append(vo.onFieldBegin(1, 1, 8, "cityver", this));
			buf.append(vo.onFieldValue(1, 1, 8,cityver_, this));
			buf.append(vo.onFieldEnd(1, 1, 8, "cityver", this));
			buf.append(vo.onFieldBegin(1, 2, 8, "cityid", this));
			buf.append(vo.onFieldValue(1, 2, 8,cityid_, this));
			buf.append(vo.onFieldEnd(1, 2, 8, "cityid", this));
			buf.append(vo.onFieldBegin(1, 3, 8, "tenantid", this));
			buf.append(vo.onFieldValue(1, 3, 8,tenantid_, this));
			buf.append(vo.onFieldEnd(1, 3, 8, "tenantid", this));
			buf.append(vo.onFieldBegin(1, 4, 8, "cityname", this));
			buf.append(vo.onFieldValue(1, 4, 8,cityname_, this));
			buf.append(vo.onFieldEnd(1, 4, 8, "cityname", this));
			buf.append(vo.onFieldBegin(1, 5, 8, "citycode", this));
			buf.append(vo.onFieldValue(1, 5, 8,citycode_, this));
			buf.append(vo.onFieldEnd(1, 5, 8, "citycode", this));
			buf.append(vo.onFieldBegin(1, 6, 8, "carrierid", this));
			buf.append(vo.onFieldValue(1, 6, 8,carrierid_, this));
			buf.append(vo.onFieldEnd(1, 6, 8, "carrierid", this));
			buf.append(vo.onFieldBegin(1, 7, 8, "serviceinfo", this));
			buf.append(vo.onFieldValue(1, 7, 8,serviceinfo_, this));
			buf.append(vo.onFieldEnd(1, 7, 8, "serviceinfo", this));		buf.append(vo.onFieldBegin(1, 8, 8, "sign", this));
			// As in the outer class, sign here is the inherited value rather than the local read
			// in the constructor.
			buf.append(vo.onFieldValue(1, 8,8, sign,this));
			buf.append(vo.onFieldEnd(1, 8, 8, "sign", this));
			buf.append(vo.onObjectEnd(idx, idxcnt, "CityList", this));
			return buf.toString()	;
		}
		public static final String appId_ = "27"	;
		public static final String appName_ = "mt"	;
		public static final String mapping_ = "/bikemt/business/citylistinfo"	;
		public String appId()
		{
			return appId_;
		}
		public String appName()
		{
			return appName_;
		}
		public String mapping()
		{
			return mapping_	;
		}
		public boolean isRequestBody()
		{
			return false ;
		}
		public int getServerMode()
		{
			return 1;
		}
	}
}
