/*
 * Carries one heartbeat report from a docking site: the city and site codes, the report type, many
 * firmware, program and config versions, the self-check text, temperature, UPS voltage, the device
 * clock and position. The VisitSource constructor fills the fields by reading each one under a key
 * equal to its own name. The encode overloads then walk the twenty fields in a fixed order through
 * a VisitObject and join the fragments it returns into one string. The endpoint constants identify
 * the app and mapping the body belongs to. Because the class answers false to isRequestBody, both
 * response-body factories stop with an exception.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 桩心跳
 * 
 * @WebAPIServer （mapping="/api/object",appId="52",appName="device") 
 * @generateToString true
 * @generateEncode true
 * @generateCreateResponseBody true
 * 
 * */
public class SiteHeartBeat extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are what mapping(), appId() and appName() return, and
	 * createResponseBody hands mapping_ to the context; a change here changes the endpoint
	 * identity reported by every instance.
	 */
	public static final String mapping_ = "/api/object";
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	/**
	 * 城市
	 * 字段等于 cityCode
	 * @isNotObject
	 * @valueName cityCode
	 * @length 20
	 */
	private String cityCode;
	/**
	 * 桩点编码
	 * 字段等于 siteNum
	 * @isNotObject
	 * @valueName siteNum
	 * @length 20
	 */
	private String siteNum;
	/**
	 * 上传状态信息类型
	 * 字段等于 heartType
	 * @isNotObject
	 * @valueName heartType
	 * @length 20
	 */
	private String heartType;
	/**
	 * 车辆编码长度
	 * 字段等于 bikeIdLength
	 * @isNotObject
	 * @valueName bikeIdLength
	 * @length 20
	 */
	private Integer bikeIdLength;
	/**
	 * 车锁固件版本号（固件黑包）
	 * 字段等于 blackBikeVersion
	 * @isNotObject
	 * @valueName blackBikeVersion
	 * @length 20
	 */
	private String blackBikeVersion;
	/**
	 * 有线ip
	 * 字段等于 ip
	 * @isNotObject
	 * @valueName ip
	 * @length 20
	 */
	private String ip;
	/**
	 * 桩黑包程序版本
	 * 字段等于 blackHireCardVersion
	 * @isNotObject
	 * @valueName blackHireCardVersion
	 * @length 20
	 */
	private String blackHireCardVersion;
	/**
	 * 白包程序版本(黑包班长程序版本)
	 * 字段等于 blackManagerVersion
	 * @isNotObject
	 * @valueName blackManagerVersion
	 * @length 20
	 */
	private String blackManagerVersion;
	/**
	 * 白程程序版本
	 * 字段等于 mangerVersion
	 * @isNotObject
	 * @valueName mangerVersion
	 * @length 20
	 */
	private String mangerVersion;
	/**
	 * 系统版本
	 * 字段等于 systemVersion
	 * @isNotObject
	 * @valueName systemVersion
	 * @length 20
	 */
	private String systemVersion;
	/**
	 * 桩配置文件版本号
	 * 字段等于 machineConfigVersion
	 * @isNotObject
	 * @valueName machineConfigVersion
	 * @length 20
	 */
	private String machineConfigVersion;
	/**
	 * 桩Pos程序版本号
	 * 字段等于 posProgramVersion
	 * @isNotObject
	 * @valueName posProgramVersion
	 * @length 20
	 */
	private String posProgramVersion;
	/**
	 * 计费配置文件
	 * 字段等于 expenseVersion
	 * @isNotObject
	 * @valueName expenseVersion
	 * @length 20
	 */
	private String expenseVersion;
	/**
	 * 桩读卡器程序版本号
	 * 字段等于 cardReaderVersion
	 * @isNotObject
	 * @valueName cardReaderVersion
	 * @length 20
	 */
	private String cardReaderVersion;
	/**
	 * 证书配置文件
	 * 字段等于 keyProgramVersion
	 * @isNotObject
	 * @valueName keyProgramVersion
	 * @length 20
	 */
	private String keyProgramVersion;
	/**
	 * 自检信息
	 * 字段等于 machineCheck
	 * @isNotObject
	 * @valueName machineCheck
	 * @length 20
	 */
	private String machineCheck;
	/**
	 * 采样温度
	 * 字段等于 temperature
	 * @isNotObject
	 * @valueName temperature
	 * @length 20
	 */
	private String temperature;
	/**
	 * ups电压
	 * 字段等于 upsVoltage
	 * @isNotObject
	 * @valueName upsVoltage
	 * @length 20
	 */
	private String upsVoltage;
	/**
	 * 桩当前时间
	 * 字段等于 machineDate
	 * @isNotObject
	 * @valueName machineDate
	 * @length 20
	 */
	private Date machineDate;
	/**
	 * 桩点位置信息
	 * 字段等于 positionInfo
	 * @isNotObject
	 * @valueName positionInfo
	 * @length 20
	 */
	private String positionInfo;
	/**
	 * The accessors below neither check nor convert their values, and setMachineDate keeps the
	 * caller's Date object itself, so later changes made to that Date through the caller's
	 * reference show up in getMachineDate and in encode.
	 */
	public Integer getBikeIdLength()
	{
		return bikeIdLength;
	}
	public String getBlackBikeVersion()
	{
		return blackBikeVersion;
	}
	public String getBlackHireCardVersion()
	{
		return blackHireCardVersion;
	}
	public String getBlackManagerVersion()
	{
		return blackManagerVersion;
	}
	public String getCardReaderVersion()
	{
		return cardReaderVersion;
	}
	public String getCityCode()
	{
		return cityCode;
	}
	public String getExpenseVersion()
	{
		return expenseVersion;
	}
	public String getHeartType()
	{
		return heartType;
	}
	public String getIp()
	{
		return ip;
	}
	public String getKeyProgramVersion()
	{
		return keyProgramVersion;
	}
	public String getMachineCheck()
	{
		return machineCheck;
	}
	public String getMachineConfigVersion()
	{
		return machineConfigVersion;
	}
	public Date getMachineDate()
	{
		return machineDate;
	}
	public String getMangerVersion()
	{
		return mangerVersion;
	}
	public String getPosProgramVersion()
	{
		return posProgramVersion;
	}
	public String getPositionInfo()
	{
		return positionInfo;
	}
	public String getSiteNum()
	{
		return siteNum;
	}
	public String getSystemVersion()
	{
		return systemVersion;
	}
	public String getTemperature()
	{
		return temperature;
	}
	public String getUpsVoltage()
	{
		return upsVoltage;
	}
	public void setBikeIdLength(Integer bikeIdLength)
	{
		this.bikeIdLength = bikeIdLength;
	}
	public void setBlackBikeVersion(String blackBikeVersion)
	{
		this.blackBikeVersion = blackBikeVersion;
	}
	public void setBlackHireCardVersion(String blackHireCardVersion)
	{
		this.blackHireCardVersion = blackHireCardVersion;
	}
	public void setBlackManagerVersion(String blackManagerVersion)
	{
		this.blackManagerVersion = blackManagerVersion;
	}
	public void setCardReaderVersion(String cardReaderVersion)
	{
		this.cardReaderVersion = cardReaderVersion;
	}
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}
	public void setExpenseVersion(String expenseVersion)
	{
		this.expenseVersion = expenseVersion;
	}
	public void setHeartType(String heartType)
	{
		this.heartType = heartType;
	}
	public void setIp(String ip)
	{
		this.ip = ip;
	}
	public void setKeyProgramVersion(String keyProgramVersion)
	{
		this.keyProgramVersion = keyProgramVersion;
	}
	public void setMachineCheck(String machineCheck)
	{
		this.machineCheck = machineCheck;
	}
	public void setMachineConfigVersion(String machineConfigVersion)
	{
		this.machineConfigVersion = machineConfigVersion;
	}
	public void setMachineDate(Date machineDate)
	{
		this.machineDate = machineDate;
	}
	public void setMangerVersion(String mangerVersion)
	{
		this.mangerVersion = mangerVersion;
	}
	public void setPosProgramVersion(String posProgramVersion)
	{
		this.posProgramVersion = posProgramVersion;
	}
	public void setPositionInfo(String positionInfo)
	{
		this.positionInfo = positionInfo;
	}
	public void setSiteNum(String siteNum)
	{
		this.siteNum = siteNum;
	}
	public void setSystemVersion(String systemVersion)
	{
		this.systemVersion = systemVersion;
	}
	public void setTemperature(String temperature)
	{
		this.temperature = temperature;
	}
	public void setUpsVoltage(String upsVoltage)
	{
		this.upsVoltage = upsVoltage;
	}
	/**
	 * Prints all twenty fields in declaration order; String.format renders null fields as the text
	 * null and formats machineDate with Date's own toString, so this output is for reading and is
	 * not the encoded form.
	 */
	public String toString()
	{
		return String.format(
			"{cityCode:%s,siteNum:%s,heartType:%s,bikeIdLength:%s,blackBikeVersion:%s,ip:%s,blackHireCardVersion:%s,blackManagerVersion:%s,mangerVersion:%s,systemVersion:%s,machineConfigVersion:%s,posProgramVersion:%s,expenseVersion:%s,cardReaderVersion:%s,keyProgramVersion:%s,machineCheck:%s,temperature:%s,upsVoltage:%s,machineDate:%s,positionInfo:%s}",
			cityCode,siteNum,heartType,bikeIdLength,blackBikeVersion,ip,blackHireCardVersion,blackManagerVersion,mangerVersion,systemVersion,machineConfigVersion,posProgramVersion,expenseVersion,
			cardReaderVersion,keyProgramVersion,machineCheck,temperature,upsVoltage,machineDate,positionInfo
		);
	}
	/**
	 * Leaves all twenty fields null. An encode right after this passes null String fields to the
	 * visitor unchanged and passes the null Integer and Date through object2String.
	 */
	public SiteHeartBeat()
	{
	}
	/**
	 * Reads every value from the source under a key spelled exactly like the field, so a renamed
	 * field must keep its key or it will no longer be read; the secureKeys argument is not used in
	 * this body.
	 */
	public SiteHeartBeat(VisitSource source,Map<String,SecureKey> secureKeys)
	{
		// The sign entry goes through the inherited isEmpty check first, before any field is
		// copied from the source.
		isEmpty(source.getValue("sign"));
		
		cityCode=source.getValue("cityCode");  
		siteNum=source.getValue("siteNum");  
		heartType=source.getValue("heartType");  
		// bikeIdLength is the only Integer field, so its text goes through String2Integer, while
		// most other fields are stored as the raw strings the source returns.
		bikeIdLength=String2Integer(source.getValue("bikeIdLength"));  
		blackBikeVersion=source.getValue("blackBikeVersion");  
		ip=source.getValue("ip");  
		blackHireCardVersion=source.getValue("blackHireCardVersion");  
		blackManagerVersion=source.getValue("blackManagerVersion");  
		mangerVersion=source.getValue("mangerVersion");  
		systemVersion=source.getValue("systemVersion");  
		machineConfigVersion=source.getValue("machineConfigVersion");  
		posProgramVersion=source.getValue("posProgramVersion");  
		expenseVersion=source.getValue("expenseVersion");  
		cardReaderVersion=source.getValue("cardReaderVersion");  
		keyProgramVersion=source.getValue("keyProgramVersion");  
		machineCheck=source.getValue("machineCheck");  
		temperature=source.getValue("temperature");  
		upsVoltage=source.getValue("upsVoltage");  
		// machineDate is the only Date field and is converted from text with String2Date; the rest
		// of the constructor does no parsing.
		machineDate=String2Date(source.getValue("machineDate"));  
		positionInfo=source.getValue("positionInfo");  
	}
	@Override
	public int getServerMode()
	{
		// Fixed server mode 0 for this body; the value does not depend on any field.
		return 0;
	}
	@Override
	public String appName()
	{
		return appName_;
	}
	@Override
	public String appId()
	{
		return appId_;
	}
	@Override
	public String mapping()
	{
		return mapping_;
	}
	/**
	 * The guard lets only request bodies build a reply. This class returns false from
	 * isRequestBody, so this throws RuntimeException before the context is used.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}
	/**
	 * The same guard as the no-argument form. The common text would be passed to the context along
	 * with mapping_, but here the guard throws first.
	 */
	public <T extends WebAPIBody> T createResponseBody(String common)
	{
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_,common);
	}
    /**
     * The default path uses level 1, mode 1, the visitor taken from the context's visit pair and
     * the context's own secure keys. The context must be set, or the call fails with
     * NullPointerException.
     */
    public String encode()
    {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    /**
     * The caller supplies the visitor, which changes the output format. Level, mode and keys still
     * come out as 1, 1 and the context's key map.
     */
    public String encode(VisitObject visitorObject)
    {
        return encode(1,1,visitorObject,context.getSecureKeys());
    }
    /**
     * Wraps the single key in a new map under its getName() value. A null key fails with
     * NullPointerException at getName, before anything is encoded.
     */
    public String encode(SecureKey signKey)
    {
        Map<String,SecureKey> signKeys=new HashMap<>();
        signKeys.put(signKey.getName(),signKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),signKeys);
    }
    /**
     * Combines both overrides: the caller's visitor plus a one-entry map holding signKey under its
     * name, with level and mode fixed at 1.
     */
    public String encode(VisitObject visitorObject,SecureKey signKey)
    {
        Map<String,SecureKey> signKeys=new HashMap<>();
        signKeys.put(signKey.getName(),signKey);
        return encode(1,1,visitorObject,signKeys);
    }
	/**
	 * The string is built by appending, in order, onObjectBegin, then onFieldBegin, onFieldValue
	 * and onFieldEnd for each of the twenty fields, then onObjectEnd. For example, encode() calls
	 * onObjectBegin(1,1,"SiteHeartBeat",this), then handles cityCode at position 1 through
	 * positionInfo at position 20, then calls onObjectEnd(1,1,...).
	 */
	public String encode(int level,int mode,VisitObject visitorObject,Map<String,SecureKey> signKeys)
	{
		StringBuffer stringBuffer=new StringBuffer();
		
		// Each field gets a width constant equal to its @length tag, 20 for all of them, and a
		// String value. bikeIdLength and machineDate go through object2String; String fields are
		// passed on as they are, null included.
		final int cityCodeLenght=20;
		String cityCodeVar=cityCode;
		final int siteNumLenght=20;
		String siteNumVar=siteNum;
		final int heartTypeLenght=20;
		String heartTypeVar=heartType;
		final int bikeIdLengthLenght=20;
		String bikeIdLengthVar=object2String(bikeIdLength);
		final int blackBikeVersionLenght=20;
		String blackBikeVersionVar=blackBikeVersion;
		final int ipLenght=20;
		String ipVar=ip;
		final int blackHireCardVersionLenght=20;
		String blackHireCardVersionVar=blackHireCardVersion;
		final int blackManagerVersionLenght=20;
		String blackManagerVersionVar=blackManagerVersion;
		final int mangerVersionLenght=20;
		String mangerVersionVar=mangerVersion;
		final int systemVersionLenght=20;
		String systemVersionVar=systemVersion;
		final int machineConfigVersionLenght=20;
		String machineConfigVersionVar=machineConfigVersion;
		final int posProgramVersionLenght=20;
		String posProgramVersionVar=posProgramVersion;
		final int expenseVersionLenght=20;
		String expenseVersionVar=expenseVersion;
		final int cardReaderVersionLenght=20;
		String cardReaderVersionVar=cardReaderVersion;
		final int keyProgramVersionLenght=20;
		String keyProgramVersionVar=keyProgramVersion;
		final int machineCheckLenght=20;
		String machineCheckVar=machineCheck;
		final int temperatureLenght=20;
		String temperatureVar=temperature;
		final int upsVoltageLenght=20;
		String upsVoltageVar=upsVoltage;
		final int machineDateLenght=20;
		String machineDateVar=object2String(machineDate);
		final int positionInfoLenght=20;
		String positionInfoVar=positionInfo;
		// Only the object-level begin and end calls take the caller's level and mode, and both
		// name the type as SiteHeartBeat.
		stringBuffer.append(visitorObject.onObjectBegin(level,mode,"SiteHeartBeat",this));
		 // In every field call the first argument is 1 and the second is the field's 1-based
		 // position, cityCode being 1. A new field in the middle means renumbering every later
		 // position and keeping its three calls together in this begin, value, end order.
		 stringBuffer.append(visitorObject.onFieldBegin(1,1,cityCodeLenght,"cityCode",this));
 stringBuffer.append(visitorObject.onFieldValue(1,1,cityCodeLenght,cityCodeVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,1,cityCodeLenght,"cityCode",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,2,siteNumLenght,"siteNum",this));
 stringBuffer.append(visitorObject.onFieldValue(1,2,siteNumLenght,siteNumVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,2,siteNumLenght,"siteNum",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,3,heartTypeLenght,"heartType",this));
 stringBuffer.append(visitorObject.onFieldValue(1,3,heartTypeLenght,heartTypeVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,3,heartTypeLenght,"heartType",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,4,bikeIdLengthLenght,"bikeIdLength",this));
 stringBuffer.append(visitorObject.onFieldValue(1,4,bikeIdLengthLenght,bikeIdLengthVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,4,bikeIdLengthLenght,"bikeIdLength",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,5,blackBikeVersionLenght,"blackBikeVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,5,blackBikeVersionLenght,blackBikeVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,5,blackBikeVersionLenght,"blackBikeVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,6,ipLenght,"ip",this));
 stringBuffer.append(visitorObject.onFieldValue(1,6,ipLenght,ipVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,6,ipLenght,"ip",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,7,blackHireCardVersionLenght,"blackHireCardVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,7,blackHireCardVersionLenght,blackHireCardVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,7,blackHireCardVersionLenght,"blackHireCardVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,8,blackManagerVersionLenght,"blackManagerVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,8,blackManagerVersionLenght,blackManagerVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,8,blackManagerVersionLenght,"blackManagerVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,9,mangerVersionLenght,"mangerVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,9,mangerVersionLenght,mangerVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,9,mangerVersionLenght,"mangerVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,10,systemVersionLenght,"systemVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,10,systemVersionLenght,systemVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,10,systemVersionLenght,"systemVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,11,machineConfigVersionLenght,"machineConfigVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,11,machineConfigVersionLenght,machineConfigVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,11,machineConfigVersionLenght,"machineConfigVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,12,posProgramVersionLenght,"posProgramVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,12,posProgramVersionLenght,posProgramVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,12,posProgramVersionLenght,"posProgramVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,13,expenseVersionLenght,"expenseVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,13,expenseVersionLenght,expenseVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,13,expenseVersionLenght,"expenseVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,14,cardReaderVersionLenght,"cardReaderVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,14,cardReaderVersionLenght,cardReaderVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,14,cardReaderVersionLenght,"cardReaderVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,15,keyProgramVersionLenght,"keyProgramVersion",this));
 stringBuffer.append(visitorObject.onFieldValue(1,15,keyProgramVersionLenght,keyProgramVersionVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,15,keyProgramVersionLenght,"keyProgramVersion",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,16,machineCheckLenght,"machineCheck",this));
 stringBuffer.append(visitorObject.onFieldValue(1,16,machineCheckLenght,machineCheckVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,16,machineCheckLenght,"machineCheck",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,17,temperatureLenght,"temperature",this));
 stringBuffer.append(visitorObject.onFieldValue(1,17,temperatureLenght,temperatureVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,17,temperatureLenght,"temperature",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,18,upsVoltageLenght,"upsVoltage",this));
 stringBuffer.append(visitorObject.onFieldValue(1,18,upsVoltageLenght,upsVoltageVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,18,upsVoltageLenght,"upsVoltage",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,19,machineDateLenght,"machineDate",this));
 // machineDate goes out as the object2String text computed above, not through the Date toString
 // used by toString.
 stringBuffer.append(visitorObject.onFieldValue(1,19,machineDateLenght,machineDateVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,19,machineDateLenght,"machineDate",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,20,positionInfoLenght,"positionInfo",this));
 stringBuffer.append(visitorObject.onFieldValue(1,20,positionInfoLenght,positionInfoVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,20,positionInfoLenght,"positionInfo",this));
// The closing call mirrors onObjectBegin with the same level, mode and type name, so a visitor
// that opens a structure there can close it here.
stringBuffer.append(visitorObject.onObjectEnd(level,mode,"SiteHeartBeat",this));
		return stringBuffer.toString();
	}
	/**
	 * Reporting false here is what makes both createResponseBody overloads throw for this class.
	 */
	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
