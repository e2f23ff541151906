/*
 * Holds a city-list result (a return code, message, count and a list of code/name entries) and
 * converts it to and from the webapi layer's visitor-based wire form. The constructor taking a
 * VisitSource reads the top-level values and builds one RetGetCityDetail per nested "data" source.
 * The four-argument encode walks the same fields in a fixed order through a VisitObject and joins
 * what each callback returns. Both directions look for a key stored under "AES": when one is
 * present every string value is decrypted on read and encrypted on write, and otherwise values
 * pass through unchanged.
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

public class RetGetCities extends AbstractWebAPIBody
{


	/**
	 * The scalar fields always hold plaintext; encryption is applied only to local copies made
	 * during encode.
	 */
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts empty rather than null, so addData and the decoding constructor can append at once;
	 * getData hands out this same list.
	 */
	private List<RetGetCityDetail> data = new ArrayList<>();

	/**
	 * This is a non-static inner class, so every instance needs an enclosing RetGetCities. Outside
	 * code must write outer.new RetGetCityDetail(), while the outer decoding constructor supplies
	 * the enclosing instance implicitly.
	 */
	public class RetGetCityDetail extends AbstractWebAPIBody
	{
		public static final String appId_ = "49";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/cities";

		private String code;
		private String name;

		public RetGetCityDetail()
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
		 * Decodes one list element from a nested source. With an "AES" entry in the map, code and
		 * name are decrypted; without one they are copied as read.
		 */
		public RetGetCityDetail(VisitSource src,Map<String, SecureKey> secureKeys)
		{
			isEmpty(src.getValue("sign"));

			this.code = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("code"))) :src.getValue("code");
			this.name = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("name"))) :src.getValue("name");
		}

		@Override
		public String encode( VisitObject visitobj)
		{
			return encode(1,1,visitobj,context.getSecureKeys());
		}
		/**
		 * Wraps the single key in a map under its own name, so encryption happens only when
		 * s.getName() is "AES". A key under any other name leaves the output in plaintext.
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
		 * Encrypts into locals that shadow the fields, so the object's stored values stay
		 * unchanged. It then emits the object begin, the begin/value/end calls for code (field 1
		 * of 2) and name (field 2 of 2), and the object end. pos and npos are the element's
		 * 1-based position and the list size, both supplied by the parent.
		 */
		public String encode( int pos, int npos, VisitObject visitobj,Map<String, SecureKey> secureKeys)
		{
			String code = secureKeys.get("AES") == null ? this.code : secureKeys.get("AES").encrypt(this.code);
			String name = secureKeys.get("AES") == null ? this.name : secureKeys.get("AES").encrypt(this.name);
			StringBuffer sb = new StringBuffer();

			sb.append(visitobj.onObjectBegin(pos, npos,"RetGetCityDetail",this));
			sb.append(visitobj.onFieldBegin(1, 1, 2,"code",this));
			sb.append(visitobj.onFieldValue(1, 1, 2,code,this));
			sb.append(visitobj.onFieldEnd(1, 1, 2,"code",this));
			sb.append(visitobj.onFieldBegin(1, 2, 2,"name",this));
			sb.append(visitobj.onFieldValue(1, 2, 2,name,this));
			sb.append(visitobj.onFieldEnd(1, 2, 2,"name",this));
			sb.append(visitobj.onObjectEnd(pos, npos,"RetGetCityDetail",this));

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
	 * Appends to the live list as given; encode later emits the entries in insertion order.
	 */
	public void addData( RetGetCityDetail d)
	{
		this.data.add(d);
	}
	/**
	 * These match the inner class's constants, so both types report the same app id, app name and
	 * route.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/cities";
	@Override
	public int getServerMode() {
		return 3;
	}
	public RetGetCities()
	{

	}

	/**
	 * Guarded by isRequestBody, which this class answers with false, so here the call throws
	 * before reaching the context. The overload taking a retcode behaves the same way.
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
	 * Returns the backing list itself, so changes made through it show up in later encode and
	 * toString calls.
	 */
	public List<RetGetCityDetail> getData()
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
	 * data is formatted through the list's own toString, which prints each element with the
	 * detail's {code:..,name:..} form.
	 */
	@Override
	public String toString()
	{
		return String.format(
				"{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				retcode, retmsg, datacount, data);
	}


	/**
	 * Reads retcode, retmsg and datacount, decrypting each when an "AES" key is present. It then
	 * builds one detail per nested "data" source, in the order the source yields them. datacount
	 * is kept as sent and is not compared with the number of entries built.
	 */
	public RetGetCities(VisitSource src,Map<String, SecureKey> secureKeys)
	{
		isEmpty(src.getValue("sign"));

		this.retcode = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("retcode"))) :src.getValue("retcode");
		this.retmsg = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("retmsg"))) :src.getValue("retmsg");
		this.datacount = (secureKeys.get("AES")!= null )? (secureKeys.get("AES").decrypt(src.getValue("datacount"))) :src.getValue("datacount");

		for(VisitSource s:src.getNestVisitSources("data"))
		{
			this.data.add( new RetGetCityDetail(s,secureKeys));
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
	 * The top-level overloads call this with pos 1 and npos 1. The three scalar fields go out with
	 * first argument 1 and indexes 1 to 3 of 4. "data" uses first argument 2 at index 4, and the
	 * element encodings are placed between its field begin and field end.
	 */
	public String encode( int pos, int npos, VisitObject visitobj,Map<String, SecureKey> secureKeys)
	{
		String retcode = secureKeys.get("AES") == null ? this.retcode : secureKeys.get("AES").encrypt(this.retcode);
		String retmsg = secureKeys.get("AES") == null ? this.retmsg : secureKeys.get("AES").encrypt(this.retmsg);
		String datacount = secureKeys.get("AES") == null ? this.datacount : secureKeys.get("AES").encrypt(this.datacount);
		StringBuffer sb = new StringBuffer();

		sb.append(visitobj.onObjectBegin(pos, npos,"RetGetCities",this));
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
		// Elements are numbered from 1 against the list size: three cities are encoded as (1,3),
		// (2,3) and (3,3). An empty list produces only the data field's begin and end.
		for (RetGetCityDetail elem : this.data) 
			{
			String content = elem.encode(idx,count,visitobj, secureKeys);
			sb.append(content);
			idx++;
			}
		}
		sb.append(visitobj.onFieldEnd(2, 4, 4,"data",this));
		sb.append(visitobj.onObjectEnd(pos, npos,"RetGetCities",this));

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
