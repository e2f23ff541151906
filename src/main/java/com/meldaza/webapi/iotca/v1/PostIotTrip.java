/*
 * Builds and reads the request body for the iottrip endpoint, a record of seventeen text fields
 * describing a device's state. Incoming data flows through the VisitSource constructor. It checks
 * an optional sign over the coordinate and DataTime values as received, then copies every field,
 * decrypting those two when the key map holds an "AES" entry, and finally passes the authorizeKey
 * entry to accessTokenIsValid. Every encode overload ends in encode(level, nth, visitor, keys),
 * which encrypts the same two fields, recomputes the inherited sign from the encrypted values and
 * emits eighteen fields in a fixed order. The sign, isValid and context state come from
 * AbstractWebAPIBody.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotTrip extends AbstractWebAPIBody
{
	private String dataType; //数据类型
	private String deviceId; //设备Id
	private String cityCode; //城市编码
	private String deviceType; //设备类型
	private String lockStatus; //车位/车锁状态
	private String coordinate; //坐标点经纬度
	private String coordType; //坐标类型
	private String bizExtra;
	private String batteryLevel; //电池电量
	private String deviceStakeId; //杆身标识
	/**
	 * Spelled with a capital D so that it matches the "DataTime" key used in the constructor, in
	 * the sign string and in the emitted field name; renaming it means changing all of those
	 * together.
	 */
	private String DataTime; //数据时间
	private String nailVersion; //地锁版本
	private String nailBatter; //地锁电量
	private String nailMAC; //地锁MAC
	private String nailNum; //地锁打点次数
	private String liveStatus; //活动引擎状态
	/**
	 * Read and written as plain text, and not covered by the sign.
	 */
	private String uniqueMessageId;

	
	/**
	 * These three constants repeat the literals returned by appId(), appName() and mapping() and
	 * passed to createResponseBody, so a change to the route must be made in every one of those
	 * places.
	 */
	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	public final static String mapping_ = "/api/iotca/business/iottrip";
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves every field null; callers fill it through the setters before calling encode.
	 */
	public PostIotTrip()
	{

	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so the exception is reached only if a subclass
		// overrides it to return false.
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/iottrip");
	}

	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from context, so context must be set before this
		// overload is called.
		return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String  getBatteryLevel()
	{
		return batteryLevel;
	}
	
	public String  getBizExtra()
	{
		return bizExtra;
	}
	
	public String  getCityCode()
	{
		return cityCode;
	}
	
	public String  getCoordType()
	{
		return coordType;
	}
	
	public String  getCoordinate()
	{
		return coordinate;
	}
	
	public String  getDataTime()
	{
		return DataTime;
	}
	
	public String  getDataType()
	{
		return dataType;
	}
	
	public String  getDeviceId()
	{
		return deviceId;
	}
	
	public String  getDeviceStakeId()
	{
		return deviceStakeId;
	}
	
	public String  getDeviceType()
	{
		return deviceType;
	}
	
	public String  getLiveStatus()
	{
		return liveStatus;
	}
	
	public String  getLockStatus()
	{
		return lockStatus;
	}
	
	public String  getNailBatter()
	{
		return nailBatter;
	}
	
	public String  getNailMAC()
	{
		return nailMAC;
	}
	
	public String  getNailNum()
	{
		return nailNum;
	}
	
	public String  getNailVersion()
	{
		return nailVersion;
	}
	
	public String  getUniqueMessageId()
	{
		return uniqueMessageId;
	}
	/**
	 * 电池电量
	 */
	public void setBatteryLevel(String  value)
	{
		this.batteryLevel = value;
	}
	
	public void setBizExtra(String  value)
	{
		this.bizExtra = value;
	}
	
	/**
	 * 城市编码
	 */
	public void setCityCode(String  value)
	{
		this.cityCode = value;
	}
	
	/**
	 * 坐标类型
	 */
	public void setCoordType(String  value)
	{
		this.coordType = value;
	}
	
	/**
	 * 坐标点经纬度
	 */
	public void setCoordinate(String  value)
	{
		this.coordinate = value;
	}
	
	/**
	 * 数据时间
	 */
	public void setDataTime(String  value)
	{
		this.DataTime = value;
	}
	
	/**
	 * 数据类型
	 */
	public void setDataType(String  value)
	{
		this.dataType = value;
	}
	
	/**
	 * 设备Id
	 */
	public void setDeviceId(String  value)
	{
		this.deviceId = value;
	}
	
	/**
	 * 杆身标识
	 */
	public void setDeviceStakeId(String  value)
	{
		this.deviceStakeId = value;
	}
	
	/**
	 * 设备类型
	 */
	public void setDeviceType(String  value)
	{
		this.deviceType = value;
	}
	
	/**
	 * 活动引擎状态
	 */
	public void setLiveStatus(String  value)
	{
		this.liveStatus = value;
	}
	
	/**
	 * 车位/车锁状态
	 */
	public void setLockStatus(String  value)
	{
		this.lockStatus = value;
	}
	
	/**
	 * 地锁电量
	 */
	public void setNailBatter(String  value)
	{
		this.nailBatter = value;
	}
	
	/**
	 * 地锁MAC
	 */
	public void setNailMAC(String  value)
	{
		this.nailMAC = value;
	}
	
	/**
	 * 地锁打点次数
	 */
	public void setNailNum(String  value)
	{
		this.nailNum = value;
	}
	
	/**
	 * 地锁版本
	 */
	public void setNailVersion(String  value)
	{
		this.nailVersion = value;
	}
	
	public void setUniqueMessageId(String  value)
	{
		this.uniqueMessageId = value;
	}
	
	@Override
	public String toString()
	{
		// Prints the stored values, which are the decrypted ones after parsing. The inherited sign
		// is not included.
		return String.format("{dataType:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,batteryLevel:%s,deviceStakeId:%s,DataTime:%s,nailVersion:%s,nailBatter:%s,nailMAC:%s,nailNum:%s,liveStatus:%s,uniqueMessageId:%s}", dataType,deviceId,cityCode,deviceType,lockStatus,coordinate,coordType,bizExtra,batteryLevel,deviceStakeId,DataTime,nailVersion,nailBatter,nailMAC,nailNum,liveStatus,uniqueMessageId);
	}

	/**
	 * If the sign check fails, the constructor returns before any field is assigned. All fields
	 * then stay null, and accessTokenIsValid is never called.
	 */
	public PostIotTrip(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		// An absent or empty sign skips the check entirely and leaves isValid untouched, so
		// unsigned requests are still parsed.
		if (isEmpty(source.getValue("sign")) == false)
		{
			StringBuffer buffer = new StringBuffer();
			// The check string is built from the raw source values, before any decryption, because
			// encode signs the encrypted forms; for coordinate "c" and DataTime "t" it is
			// "coordinate=c&DataTime=t".
			buffer.append("coordinate=").append(source.getValue("coordinate"));
			buffer.append("&DataTime=").append(source.getValue("DataTime"));
			
			// The check string goes through n.a.a.a.b.a.b and then n.a.a.a.a.b.a, and the result
			// must equal the received sign exactly, as a String comparison.
			isValid = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(buffer.toString()))).equals(source.getValue("sign"));
			
			if (isValid == false)
				return;
		}

		dataType = source.getValue("dataType");
		deviceId = source.getValue("deviceId");
		cityCode = source.getValue("cityCode");
		deviceType = source.getValue("deviceType");
		lockStatus = source.getValue("lockStatus");
		// Decrypts only when an "AES" key is present; without one, the value is taken as sent.
		// DataTime below follows the same rule.
		coordinate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
		coordType = source.getValue("coordType");
		bizExtra = source.getValue("bizExtra");
		batteryLevel = source.getValue("batteryLevel");
		deviceStakeId = source.getValue("deviceStakeId");
		DataTime = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("DataTime")) : source.getValue("DataTime");
		nailVersion = source.getValue("nailVersion");
		nailBatter = source.getValue("nailBatter");
		nailMAC = source.getValue("nailMAC");
		nailNum = source.getValue("nailNum");
		liveStatus = source.getValue("liveStatus");
		uniqueMessageId = source.getValue("uniqueMessageId");
		
		// Runs only after every field has been filled, and only on the paths that did not return
		// early.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName)
	{
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody("/api/iotca/business/iottrip", responseName);
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		// Uses the caller's visitor but still takes its keys from context.
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The map holds a single entry under the key's own name. Encryption happens only if that
		// name is "AES"; a key with any other name leaves coordinate and DataTime in plain text.
		Map<String,SecureKey> secureKeys = new HashMap<>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<>();

		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	
	/**
	 * level and nth are used only for the object begin and end events; the field events always use
	 * level 1 with positions 1 to 18 out of a total of 18.
	 */
	public String encode(int level,int nth,VisitObject visitObject, Map<String,SecureKey> secureKeys)
	{
		final String dataType_ = dataType;
		final String deviceId_ = deviceId;
		final String cityCode_ = cityCode;
		final String deviceType_ = deviceType;
		final String lockStatus_ = lockStatus;
		// The encrypted values are held in locals so that the sign and the emitted fields use
		// exactly the same text. The stored fields stay in plain text.
		final String coordinate_ = secureKeys.get("AES")  == null ? coordinate : secureKeys.get("AES").encrypt(coordinate);
		final String coordType_ = coordType;
		final String bizExtra_ = bizExtra;
		final String batteryLevel_ = batteryLevel;
		final String deviceStakeId_ = deviceStakeId;
		final String DataTime_ = secureKeys.get("AES")  == null ? DataTime : secureKeys.get("AES").encrypt(DataTime);
		final String nailVersion_ = nailVersion;
		final String nailBatter_ = nailBatter;
		final String nailMAC_ = nailMAC;
		final String nailNum_ = nailNum;
		final String liveStatus_ = liveStatus;
		final String uniqueMessageId_ = uniqueMessageId;

		// 签名基于加密后的坐标和数据时间
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("coordinate=").append(coordinate_);
			buffer.append("&DataTime=").append(DataTime_);
			
			// Overwrites the inherited sign on every call, so its value reflects the latest encode
			// and the keys passed to it.
			sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(buffer.toString())));
		}
		
		StringBuffer publicBuffer = new StringBuffer();
		
		publicBuffer.append(visitObject.onObjectBegin(level, nth, "PostIotTrip",this));
		// The order and numbering of the fields must stay in step with the total of 18 passed in
		// each event; adding a field means renumbering every event and raising that total.
		publicBuffer.append(visitObject.onFieldBegin(1,1, 18,"dataType",this)).append(visitObject.onFieldValue(1,1, 18,dataType_,this)).append(visitObject.onFieldEnd(1,1, 18,"dataType",this));
		publicBuffer.append(visitObject.onFieldBegin(1,2, 18,"deviceId",this)).append(visitObject.onFieldValue(1,2, 18,deviceId_,this)).append(visitObject.onFieldEnd(1,2, 18,"deviceId",this));
		publicBuffer.append(visitObject.onFieldBegin(1,3, 18,"cityCode",this)).append(visitObject.onFieldValue(1,3, 18,cityCode_,this)).append(visitObject.onFieldEnd(1,3, 18,"cityCode",this));
		publicBuffer.append(visitObject.onFieldBegin(1,4, 18,"deviceType",this)).append(visitObject.onFieldValue(1,4, 18,deviceType_,this)).append(visitObject.onFieldEnd(1,4, 18,"deviceType",this));
		publicBuffer.append(visitObject.onFieldBegin(1,5, 18,"lockStatus",this)).append(visitObject.onFieldValue(1,5, 18,lockStatus_,this)).append(visitObject.onFieldEnd(1,5, 18,"lockStatus",this));
		publicBuffer.append(visitObject.onFieldBegin(1,6, 18,"coordinate",this)).append(visitObject.onFieldValue(1,6, 18,coordinate_,this)).append(visitObject.onFieldEnd(1,6, 18,"coordinate",this));
		publicBuffer.append(visitObject.onFieldBegin(1,7, 18,"coordType",this)).append(visitObject.onFieldValue(1,7, 18,coordType_,this)).append(visitObject.onFieldEnd(1,7, 18,"coordType",this));
		publicBuffer.append(visitObject.onFieldBegin(1,8, 18,"bizExtra",this)).append(visitObject.onFieldValue(1,8, 18,bizExtra_,this)).append(visitObject.onFieldEnd(1,8, 18,"bizExtra",this));
		publicBuffer.append(visitObject.onFieldBegin(1,9, 18,"batteryLevel",this)).append(visitObject.onFieldValue(1,9, 18,batteryLevel_,this)).append(visitObject.onFieldEnd(1,9, 18,"batteryLevel",this));
		publicBuffer.append(visitObject.onFieldBegin(1,10, 18,"deviceStakeId",this)).append(visitObject.onFieldValue(1,10, 18,deviceStakeId_,this)).append(visitObject.onFieldEnd(1,10, 18,"deviceStakeId",this));
		publicBuffer.append(visitObject.onFieldBegin(1,11, 18,"DataTime",this)).append(visitObject.onFieldValue(1,11, 18,DataTime_,this)).append(visitObject.onFieldEnd(1,11, 18,"DataTime",this));
		publicBuffer.append(visitObject.onFieldBegin(1,12, 18,"nailVersion",this)).append(visitObject.onFieldValue(1,12, 18,nailVersion_,this)).append(visitObject.onFieldEnd(1,12, 18,"nailVersion",this));
		publicBuffer.append(visitObject.onFieldBegin(1,13, 18,"nailBatter",this)).append(visitObject.onFieldValue(1,13, 18,nailBatter_,this)).append(visitObject.onFieldEnd(1,13, 18,"nailBatter",this));
		publicBuffer.append(visitObject.onFieldBegin(1,14, 18,"nailMAC",this)).append(visitObject.onFieldValue(1,14, 18,nailMAC_,this)).append(visitObject.onFieldEnd(1,14, 18,"nailMAC",this));
		publicBuffer.append(visitObject.onFieldBegin(1,15, 18,"nailNum",this)).append(visitObject.onFieldValue(1,15, 18,nailNum_,this)).append(visitObject.onFieldEnd(1,15, 18,"nailNum",this));
		publicBuffer.append(visitObject.onFieldBegin(1,16, 18,"liveStatus",this)).append(visitObject.onFieldValue(1,16, 18,liveStatus_,this)).append(visitObject.onFieldEnd(1,16, 18,"liveStatus",this));
		publicBuffer.append(visitObject.onFieldBegin(1,17, 18,"uniqueMessageId",this)).append(visitObject.onFieldValue(1,17, 18,uniqueMessageId_,this)).append(visitObject.onFieldEnd(1,17, 18,"uniqueMessageId",this));
		// sign is always emitted last, as field 18, after the seventeen data fields.
		publicBuffer.append(visitObject.onFieldBegin(1,18, 18,"sign",this)).append(visitObject.onFieldValue(1,18, 18,sign,this)).append(visitObject.onFieldEnd(1,18, 18,"sign",this));
		publicBuffer.append(visitObject.onObjectEnd(level, nth, "PostIotTrip",this));
		return publicBuffer.toString();
	}
	
	@Override
	public String appId()
	{
		return "44";
	}

	@Override
	public String appName()
	{
		return "iotca";
	}

	@Override
	public String mapping()
	{
		return "/api/iotca/business/iottrip";
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}
}
