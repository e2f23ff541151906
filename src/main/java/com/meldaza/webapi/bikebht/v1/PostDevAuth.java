/*
 * Holds the nine string values of a request to the devAuth path of the bikebht application and
 * writes them out through a visitor. Values arrive either through the setters or through the
 * two-argument constructor. That constructor reads each value by name from a VisitSource and then
 * checks the access token against the authorizeKey entry of the supplied key map. Every encode
 * overload funnels into the four-argument encode, which sends begin, value and end events for each
 * field to a VisitObject in a fixed order and joins the strings it returns. The no-argument encode
 * and both createResponseBody methods dereference the inherited context, so it must be non-null
 * before they are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevAuth extends AbstractWebAPIBody
{
	/**
	 * Returned by mapping() and handed to the context by both createResponseBody variants.
	 */
	public static final String mapping_ = "/api/bikebht/device/devAuth";
	/**
	 * PostDevLifecycle and PostDevLocInfo in this package carry the same id and name.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	private static final long serialVersionUID = 1L;
	/**
	 * Each field stays null until set through its setter or the VisitSource constructor.
	 */
	private String mac;
	private String phone;
	private String name;
	private String cityCode;
	private String cityName;
	private String remark;
	private String col1;
	private String col2;
	private String col3;

	public PostDevAuth()
	{
		
	}
	
	@Override
	public String appId()
	{
		return(appId_);
	}
	
	@Override
	public String appName()
	{
		return(appName_);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() returns true in this class, so this throw is reached only if a subclass
		// overrides it to return false.
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		// The unchecked cast lets the caller pick T; a mismatched type shows up as a
		// ClassCastException where the caller assigns the result, not here.
		return((T)context.createResponseBody(mapping_));
	}

	public String encode()
	{
		// Uses the context's current visitor and its whole key map, and starts at nest level 1 and
		// first field index 1.
		return(this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys()));
	}

	public String getCityCode()
	{
		return(this.cityCode);
	}
	
	public String getCityName()
	{
		return(this.cityName);
	}
	
	public String getCol1()
	{
		return(this.col1);
	}
	
	public String getCol2()
	{
		return(this.col2);
	}

	public String getCol3()
	{
		return(this.col3);
	}

	public String getMac()
	{
		return(this.mac);
	}
	
	public String getName()
	{
		return(this.name);
	}
	
	public String getPhone()
	{
		return(this.phone);
	}
	
	public String getRemark()
	{
		return(this.remark);
	}

	public void setCityCode(String value)
	{
		this.cityCode = value;
	}

	public void setCityName(String value)
	{
		this.cityName = value;
	}

	public void setCol1(String value)
	{
		this.col1 = value;
	}

	public void setCol2(String value)
	{
		this.col2 = value;
	}

	public void setCol3(String value)
	{
		this.col3 = value;
	}

	public void setMac(String value)
	{
		this.mac = value;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public void setPhone(String value)
	{
		this.phone = value;
	}

	public void setRemark(String value)
	{
		this.remark = value;
	}
	
	public String toString()
	{
		// String.format prints an unset field as the text null, so all nine names always appear.
		return(String.format("{mac:%s,phone:%s,name:%s,cityCode:%s,cityName:%s,remark:%s,col1:%s,col2:%s,col3:%s}",mac,phone,name,cityCode,cityName,remark,col1,col2,col3));
	}

	/**
	 * Reads the sign value and passes it to isEmpty before any field is filled, then copies each
	 * field by its own name, and checks the access token last with the key stored under
	 * authorizeKey. A null securekeys map throws NullPointerException at that last step.
	 */
	public PostDevAuth(VisitSource src,Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		String applicant;
		
		applicant = src.getValue("sign");
		this.isEmpty(applicant);
		this.mac = src.getValue("mac");
		this.phone = src.getValue("phone");
		this.name = src.getValue("name");
		this.cityCode = src.getValue("cityCode");
		this.cityName = src.getValue("cityName");
		this.remark = src.getValue("remark");
		this.col1 = src.getValue("col1");
		this.col2 = src.getValue("col2");
		this.col3 = src.getValue("col3");
		this.accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String applicant)
	{
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		return((T)context.createResponseBody(mapping_,applicant));
	}

	@Override
	public String encode(VisitObject object)
	{
		return(this.encode(1, 1, object, this.context.getSecureKeys()));
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> secureKeys;
		
		secureKeys = new HashMap<String,SecureKey>();
		// Wraps the one key in a new map under its own name, so the four-argument encode gets a
		// single-entry map.
		secureKeys.put(key.getName(), key);
		return(this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys));
	}

	@Override
	public String encode(VisitObject object, SecureKey key)
	{
		Map<String,SecureKey> secureKeys;
		secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return(this.encode(1, 1, object, secureKeys));
	}

	/**
	 * Emits one object-begin event, three events per field and one object-end event, and appends
	 * each return value in that order. For nine fields that makes 1 + 27 + 1 = 29 visitor calls.
	 */
	public String encode(int nestLevel,int firstFieldIndex, VisitObject object, Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		final int fieldBase = 1;
		// Equals the number of fields written below and is passed unchanged to every field event.
		final int primitive = 9;
		final String mac;
		final String phone;
		final String name;
		final String cityCode;
		final String cityName;
		final String remark;
		final String col1;
		final String col2;
		final String col3;
		StringBuffer sb;
		
		mac = this.mac;
		phone = this.phone;
		name = this.name;
		cityCode = this.cityCode;
		cityName = this.cityName;
		remark = this.remark;
		col1 = this.col1;
		col2 = this.col2;
		col3 = this.col3;
		sb = new StringBuffer();
		sb.append(object.onObjectBegin(nestLevel,firstFieldIndex,"PostDevAuth",this));
		// Field events always get nest level 1, whatever nestLevel is. The index is fieldBase plus
		// the field's position, so mac gets 1 and col3 gets 1 + 8 = 9.
		sb.append(object.onFieldBegin(1,fieldBase + 0,primitive,"mac",this));
		sb.append(object.onFieldValue(1,fieldBase + 0,primitive,mac,this));
		sb.append(object.onFieldEnd(1,fieldBase + 0,primitive,"mac",this));
		sb.append(object.onFieldBegin(1,fieldBase + 1,primitive,"phone",this));
		sb.append(object.onFieldValue(1,fieldBase + 1,primitive,phone,this));
		sb.append(object.onFieldEnd(1,fieldBase + 1,primitive,"phone",this));
		sb.append(object.onFieldBegin(1,fieldBase + 2,primitive,"name",this));
		sb.append(object.onFieldValue(1,fieldBase + 2,primitive,name,this));
		sb.append(object.onFieldEnd(1,fieldBase + 2,primitive,"name",this));
		sb.append(object.onFieldBegin(1,fieldBase + 3,primitive,"cityCode",this));
		sb.append(object.onFieldValue(1,fieldBase + 3,primitive,cityCode,this));
		sb.append(object.onFieldEnd(1,fieldBase + 3,primitive,"cityCode",this));
		sb.append(object.onFieldBegin(1,fieldBase + 4,primitive,"cityName",this));
		sb.append(object.onFieldValue(1,fieldBase + 4,primitive,cityName,this));
		sb.append(object.onFieldEnd(1,fieldBase + 4,primitive,"cityName",this));
		sb.append(object.onFieldBegin(1,fieldBase + 5,primitive,"remark",this));
		sb.append(object.onFieldValue(1,fieldBase + 5,primitive,remark,this));
		sb.append(object.onFieldEnd(1,fieldBase + 5,primitive,"remark",this));
		sb.append(object.onFieldBegin(1,fieldBase + 6,primitive,"col1",this));
		sb.append(object.onFieldValue(1,fieldBase + 6,primitive,col1,this));
		sb.append(object.onFieldEnd(1,fieldBase + 6,primitive,"col1",this));
		sb.append(object.onFieldBegin(1,fieldBase + 7,primitive,"col2",this));
		sb.append(object.onFieldValue(1,fieldBase + 7,primitive,col2,this));
		sb.append(object.onFieldEnd(1,fieldBase + 7,primitive,"col2",this));
		sb.append(object.onFieldBegin(1,fieldBase + 8,primitive,"col3",this));
		sb.append(object.onFieldValue(1,fieldBase + 8,primitive,col3,this));
		sb.append(object.onFieldEnd(1,fieldBase + 8,primitive,"col3",this));
		// Gets the same nestLevel, firstFieldIndex and type name as the begin event.
		sb.append(object.onObjectEnd(nestLevel,firstFieldIndex,"PostDevAuth",this));
		return(sb.toString());
	}

	@Override
	public String mapping()
	{
		return(mapping_);
	}

	@Override
	public int getServerMode()
	{
		// Fixed value, the same in all three body classes here.
		return(3);
	}
	
	@Override
	public boolean isRequestBody()
	{
		return(true);
	}
}
