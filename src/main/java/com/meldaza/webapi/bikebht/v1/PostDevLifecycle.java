/*
 * Holds the nineteen string values of a device lifecycle request for the bikebht application and
 * writes them out through a visitor. The layout matches PostDevAuth: fields are filled by setters
 * or by the VisitSource constructor, and all encode overloads end in the four-argument encode.
 * That method sends begin, value and end events per field to a VisitObject in declaration order.
 * Unlike PostDevAuth, accessToken is one of the carried fields and overrides the base accessors.
 * The two-argument constructor reads the sign value separately from accessToken before it
 * validates the token. The no-argument encode and both createResponseBody variants dereference the
 * inherited context, so it must be set first.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevLifecycle extends AbstractWebAPIBody
{
	/**
	 * Returned by mapping() and passed to the context by both createResponseBody variants.
	 */
	public static final String mapping_ = "/api/bikebht/device/devlifecycle";
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * All nineteen fields start null and are written out in this declaration order by encode and
	 * toString.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Filled from the accessToken key, not from sign; it is also the first field encode emits.
	 */
	private String accessToken;
	private String cityCode;
	private String deviceId;
	private String mgrType;
	private String devType;
	private String devName;
	private String lockStatus;
	private String productSn;
	private String devMac;
	private String qrCode;
	private String hardVer;
	private String softVer;
	private String produceCom;
	private String coordinate;
	private String coordType;
	private String batteryCap;
	private String batteryLevel;
	private String createor;
	private String extInfo;

	public PostDevLifecycle()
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
		// isRequestBody() returns true here, so this throw fires only if a subclass overrides it
		// to return false.
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		// The unchecked cast lets the caller choose T; a wrong choice fails with
		// ClassCastException at the caller's assignment.
		return((T)context.createResponseBody(mapping_));
	}

	public String encode()
	{
		// Uses the context's current visitor and full key map, at nest level 1 and first field
		// index 1.
		return(this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys()));
	}

	/**
	 * Overrides the base accessor, so base-class code that calls getAccessToken sees this field
	 * through dynamic dispatch.
	 */
	@Override
	public String getAccessToken()
	{
		return(this.accessToken);
	}

	public String getBatteryCap()
	{
		return(this.batteryCap);
	}

	public String getBatteryLevel()
	{
		return(this.batteryLevel);
	}

	public String getCityCode()
	{
		return(this.cityCode);
	}

	public String getCoordType()
	{
		return(this.coordType);
	}

	public String getCoordinate()
	{
		return(this.coordinate);
	}

	public String getCreateor()
	{
		return(this.createor);
	}

	public String getDevMac()
	{
		return(this.devMac);
	}

	public String getDevName()
	{
		return(this.devName);
	}

	public String getDevType()
	{
		return(this.devType);
	}

	public String getDeviceId()
	{
		return(this.deviceId);
	}

	public String getExtInfo()
	{
		return(this.extInfo);
	}

	public String getHardVer()
	{
		return(this.hardVer);
	}

	public String getLockStatus()
	{
		return(this.lockStatus);
	}

	public String getMgrType()
	{
		return(this.mgrType);
	}

	public String getProduceCom()
	{
		return(this.produceCom);
	}

	public String getProductSn()
	{
		return(this.productSn);
	}

	public String getQrCode()
	{
		return(this.qrCode);
	}

	public String getSoftVer()
	{
		return(this.softVer);
	}

	/**
	 * Overrides the base setter, so base-class code that sets the token writes into this field.
	 */
	@Override
	public void setAccessToken(String value)
	{
		this.accessToken = value;
	}

	public void setBatteryCap(String value)
	{
		this.batteryCap = value;
	}

	public void setBatteryLevel(String value)
	{
		this.batteryLevel = value;
	}

	public void setCityCode(String value)
	{
		this.cityCode = value;
	}

	public void setCoordType(String value)
	{
		this.coordType = value;
	}

	public void setCoordinate(String value)
	{
		this.coordinate = value;
	}

	public void setCreateor(String value)
	{
		this.createor = value;
	}

	public void setDevMac(String value)
	{
		this.devMac = value;
	}

	public void setDevName(String value)
	{
		this.devName = value;
	}

	public void setDevType(String value)
	{
		this.devType = value;
	}

	public void setDeviceId(String value)
	{
		this.deviceId = value;
	}

	public void setExtInfo(String value)
	{
		this.extInfo = value;
	}

	public void setHardVer(String value)
	{
		this.hardVer = value;
	}

	public void setLockStatus(String value)
	{
		this.lockStatus = value;
	}

	public void setMgrType(String value)
	{
		this.mgrType = value;
	}

	public void setProduceCom(String value)
	{
		this.produceCom = value;
	}

	public void setProductSn(String value)
	{
		this.productSn = value;
	}

	public void setQrCode(String value)
	{
		this.qrCode = value;
	}

	public void setSoftVer(String value)
	{
		this.softVer = value;
	}

	public String toString()
	{
		// Lists the fields in encode order; String.format prints any unset one as the text null.
		return(String.format("{accessToken:%s,cityCode:%s,deviceId:%s,mgrType:%s,devType:%s,devName:%s,lockStatus:%s,productSn:%s,devMac:%s,qrCode:%s,hardVer:%s,softVer:%s,produceCom:%s,coordinate:%s,coordType:%s,batteryCap:%s,batteryLevel:%s,createor:%s,extInfo:%s}",accessToken,cityCode,deviceId,mgrType,devType,devName,lockStatus,productSn,devMac,qrCode,hardVer,softVer,produceCom,coordinate,coordType,batteryCap,batteryLevel,createor,extInfo));
	}

	/**
	 * Reads every value by name from the source, then validates the token with the authorizeKey
	 * entry of securekeys. A null map throws NullPointerException at that final step, after all
	 * fields are already set.
	 */
	public PostDevLifecycle(VisitSource src,Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		// This local shadows the field of the same name. It holds the sign value and goes only to
		// isEmpty, while this.accessToken is filled from the accessToken key below.
		String accessToken;
		
		accessToken = src.getValue("sign");
		this.isEmpty(accessToken);
		// The explicit this. prefix is what writes the field rather than the local declared above.
		this.accessToken = src.getValue("accessToken");
		this.cityCode = src.getValue("cityCode");
		this.deviceId = src.getValue("deviceId");
		this.mgrType = src.getValue("mgrType");
		this.devType = src.getValue("devType");
		this.devName = src.getValue("devName");
		this.lockStatus = src.getValue("lockStatus");
		this.productSn = src.getValue("productSn");
		this.devMac = src.getValue("devMac");
		this.qrCode = src.getValue("qrCode");
		this.hardVer = src.getValue("hardVer");
		this.softVer = src.getValue("softVer");
		this.produceCom = src.getValue("produceCom");
		this.coordinate = src.getValue("coordinate");
		this.coordType = src.getValue("coordType");
		this.batteryCap = src.getValue("batteryCap");
		this.batteryLevel = src.getValue("batteryLevel");
		this.createor = src.getValue("createor");
		this.extInfo = src.getValue("extInfo");
		this.accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String accessToken)
	{
		if (!isRequestBody())
		{
			throw(new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		
		// Passes the accessToken parameter, not the field, so a caller can build the response with
		// a token that differs from the one carried in this body.
		return((T)context.createResponseBody(mapping_,accessToken));
	}

	@Override
	public String encode(VisitObject object)
	{
		// Keeps the context's key map but swaps in the given visitor.
		return(this.encode(1, 1, object, this.context.getSecureKeys()));
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> secureKeys;
		
		secureKeys = new HashMap<String,SecureKey>();
		// Wraps the one key in a fresh map under its own name, so the four-argument encode sees a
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
	 * Emits an object-begin event, then begin, value and end events for each of the nineteen
	 * fields, then an object-end event, and concatenates the returned strings in that order. That
	 * makes 1 + 57 + 1 = 59 visitor calls. Adding a field means adding its three calls, the next
	 * index and a matching primitive count.
	 */
	public String encode(int nestLevel,int firstFieldIndex, VisitObject object, Map<String,com.meldaza.webapi.SecureKey> securekeys)
	{
		final int fieldBase = 1;
		// Equals the number of fields written below and is passed unchanged to every field event.
		final int primitive = 19;
		final String accessToken;
		final String cityCode;
		final String deviceId;
		final String mgrType;
		final String devType;
		final String devName;
		final String lockStatus;
		final String productSn;
		final String devMac;
		final String qrCode;
		final String hardVer;
		final String softVer;
		final String produceCom;
		final String coordinate;
		final String coordType;
		final String batteryCap;
		final String batteryLevel;
		final String createor;
		final String extInfo;
		StringBuffer sb;
		
		// Each field is read once into a local, and those copies are what the value events
		// receive.
		accessToken = this.accessToken;
		cityCode = this.cityCode;
		deviceId = this.deviceId;
		mgrType = this.mgrType;
		devType = this.devType;
		devName = this.devName;
		lockStatus = this.lockStatus;
		productSn = this.productSn;
		devMac = this.devMac;
		qrCode = this.qrCode;
		hardVer = this.hardVer;
		softVer = this.softVer;
		produceCom = this.produceCom;
		coordinate = this.coordinate;
		coordType = this.coordType;
		batteryCap = this.batteryCap;
		batteryLevel = this.batteryLevel;
		createor = this.createor;
		extInfo = this.extInfo;
		sb = new StringBuffer();
		sb.append(object.onObjectBegin(nestLevel,firstFieldIndex,"PostDevLifecycle",this));
		// Field events use nest level 1 regardless of nestLevel. The index runs from fieldBase, so
		// accessToken gets 1, lockStatus 1 + 6 = 7 and extInfo 1 + 18 = 19.
		sb.append(object.onFieldBegin(1,fieldBase + 0,primitive,"accessToken",this));
		sb.append(object.onFieldValue(1,fieldBase + 0,primitive,accessToken,this));
		sb.append(object.onFieldEnd(1,fieldBase + 0,primitive,"accessToken",this));
		sb.append(object.onFieldBegin(1,fieldBase + 1,primitive,"cityCode",this));
		sb.append(object.onFieldValue(1,fieldBase + 1,primitive,cityCode,this));
		sb.append(object.onFieldEnd(1,fieldBase + 1,primitive,"cityCode",this));
		sb.append(object.onFieldBegin(1,fieldBase + 2,primitive,"deviceId",this));
		sb.append(object.onFieldValue(1,fieldBase + 2,primitive,deviceId,this));
		sb.append(object.onFieldEnd(1,fieldBase + 2,primitive,"deviceId",this));
		sb.append(object.onFieldBegin(1,fieldBase + 3,primitive,"mgrType",this));
		sb.append(object.onFieldValue(1,fieldBase + 3,primitive,mgrType,this));
		sb.append(object.onFieldEnd(1,fieldBase + 3,primitive,"mgrType",this));
		sb.append(object.onFieldBegin(1,fieldBase + 4,primitive,"devType",this));
		sb.append(object.onFieldValue(1,fieldBase + 4,primitive,devType,this));
		sb.append(object.onFieldEnd(1,fieldBase + 4,primitive,"devType",this));
		sb.append(object.onFieldBegin(1,fieldBase + 5,primitive,"devName",this));
		sb.append(object.onFieldValue(1,fieldBase + 5,primitive,devName,this));
		sb.append(object.onFieldEnd(1,fieldBase + 5,primitive,"devName",this));
		sb.append(object.onFieldBegin(1,fieldBase + 6,primitive,"lockStatus",this));
		sb.append(object.onFieldValue(1,fieldBase + 6,primitive,lockStatus,this));
		sb.append(object.onFieldEnd(1,fieldBase + 6,primitive,"lockStatus",this));
		sb.append(object.onFieldBegin(1,fieldBase + 7,primitive,"productSn",this));
		sb.append(object.onFieldValue(1,fieldBase + 7,primitive,productSn,this));
		sb.append(object.onFieldEnd(1,fieldBase + 7,primitive,"productSn",this));
		sb.append(object.onFieldBegin(1,fieldBase + 8,primitive,"devMac",this));
		sb.append(object.onFieldValue(1,fieldBase + 8,primitive,devMac,this));
		sb.append(object.onFieldEnd(1,fieldBase + 8,primitive,"devMac",this));
		sb.append(object.onFieldBegin(1,fieldBase + 9,primitive,"qrCode",this));
		sb.append(object.onFieldValue(1,fieldBase + 9,primitive,qrCode,this));
		sb.append(object.onFieldEnd(1,fieldBase + 9,primitive,"qrCode",this));
		sb.append(object.onFieldBegin(1,fieldBase + 10,primitive,"hardVer",this));
		sb.append(object.onFieldValue(1,fieldBase + 10,primitive,hardVer,this));
		sb.append(object.onFieldEnd(1,fieldBase + 10,primitive,"hardVer",this));
		sb.append(object.onFieldBegin(1,fieldBase + 11,primitive,"softVer",this));
		sb.append(object.onFieldValue(1,fieldBase + 11,primitive,softVer,this));
		sb.append(object.onFieldEnd(1,fieldBase + 11,primitive,"softVer",this));
		sb.append(object.onFieldBegin(1,fieldBase + 12,primitive,"produceCom",this));
		sb.append(object.onFieldValue(1,fieldBase + 12,primitive,produceCom,this));
		sb.append(object.onFieldEnd(1,fieldBase + 12,primitive,"produceCom",this));
		sb.append(object.onFieldBegin(1,fieldBase + 13,primitive,"coordinate",this));
		sb.append(object.onFieldValue(1,fieldBase + 13,primitive,coordinate,this));
		sb.append(object.onFieldEnd(1,fieldBase + 13,primitive,"coordinate",this));
		sb.append(object.onFieldBegin(1,fieldBase + 14,primitive,"coordType",this));
		sb.append(object.onFieldValue(1,fieldBase + 14,primitive,coordType,this));
		sb.append(object.onFieldEnd(1,fieldBase + 14,primitive,"coordType",this));
		sb.append(object.onFieldBegin(1,fieldBase + 15,primitive,"batteryCap",this));
		sb.append(object.onFieldValue(1,fieldBase + 15,primitive,batteryCap,this));
		sb.append(object.onFieldEnd(1,fieldBase + 15,primitive,"batteryCap",this));
		sb.append(object.onFieldBegin(1,fieldBase + 16,primitive,"batteryLevel",this));
		sb.append(object.onFieldValue(1,fieldBase + 16,primitive,batteryLevel,this));
		sb.append(object.onFieldEnd(1,fieldBase + 16,primitive,"batteryLevel",this));
		sb.append(object.onFieldBegin(1,fieldBase + 17,primitive,"createor",this));
		sb.append(object.onFieldValue(1,fieldBase + 17,primitive,createor,this));
		sb.append(object.onFieldEnd(1,fieldBase + 17,primitive,"createor",this));
		sb.append(object.onFieldBegin(1,fieldBase + 18,primitive,"extInfo",this));
		sb.append(object.onFieldValue(1,fieldBase + 18,primitive,extInfo,this));
		sb.append(object.onFieldEnd(1,fieldBase + 18,primitive,"extInfo",this));
		// Repeats the nestLevel, firstFieldIndex and type name given to the begin event.
		sb.append(object.onObjectEnd(nestLevel,firstFieldIndex,"PostDevLifecycle",this));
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
		// Same fixed value as the other two body classes here.
		return(3);
	}
	
	@Override
	public boolean isRequestBody()
	{
		return(true);
	}
}
