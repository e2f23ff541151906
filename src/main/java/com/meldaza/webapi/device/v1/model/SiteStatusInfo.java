/*
 * Holds a site status snapshot: the bay total, the counts that can be rented, returned or are
 * abnormal, the site switch and reservation states, the device time and an update time. The
 * VisitSource constructor reads each value under its field name, turning the four counts into
 * Integers and the two times into Dates. The encode overloads feed the eight fields, in a fixed
 * order, through a VisitObject and concatenate what it returns. The response-body factories throw,
 * because isRequestBody returns false.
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
 * 桩状态信息
 * 
 * @WebAPIServer （mapping="/api/object",appId="52",appName="device") 
 * @generateToString true
 * @generateEncode true
 * @generateCreateResponseBody true
 * 
 * */
public class SiteStatusInfo extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * mapping(), appId() and appName() return these constants, and they match those of the
	 * heartbeat body, so this mapping alone does not tell the two types apart.
	 */
	public static final String mapping_ = "/api/object";
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	/**
	 * 车位总数
	 * 字段等于 total
	 * @isNotObject
	 * @valueName total
	 * @length 8
	 */
	private Integer total;
	/**
	 * 可借车数
	 * 字段等于 canRentNum
	 * @isNotObject
	 * @valueName canRentNum
	 * @length 8
	 */
	private Integer canRentNum;
	/**
	 * 可还车位数
	 * 字段等于 canReturnNum
	 * @isNotObject
	 * @valueName canReturnNum
	 * @length 8
	 */
	private Integer canReturnNum;
	/**
	 * 异常车位数
	 * 字段等于 abnormalNumber
	 * @isNotObject
	 * @valueName abnormalNumber
	 * @length 8
	 */
	private Integer abnormalNumber;
	/**
	 * 桩点总开关
	 * 字段等于 siteStatus
	 * @isNotObject
	 * @valueName siteStatus
	 * @length 8
	 */
	private String siteStatus;
	/**
	 * 桩点预约状态
	 * 字段等于 reserveStatus
	 * @isNotObject
	 * @valueName reserveStatus
	 * @length 8
	 */
	private String reserveStatus;
	/**
	 * 桩控时间
	 * 字段等于 machineDate
	 * @isNotObject
	 * @valueName machineDate
	 * @length 8
	 */
	private Date machineDate;
	/**
	 * 时间戳
	 * 字段等于 updateTime
	 * @isNotObject
	 * @valueName updateTime
	 * @length 8
	 */
	private Date updateTime;
	/**
	 * The accessors are plain: counts are not checked against total, and the Date setters store
	 * the caller's object itself.
	 */
	public Integer getAbnormalNumber()
	{
		return abnormalNumber;
	}
	public Integer getCanRentNum()
	{
		return canRentNum;
	}
	public Integer getCanReturnNum()
	{
		return canReturnNum;
	}
	public Date getMachineDate()
	{
		return machineDate;
	}
	public String getReserveStatus()
	{
		return reserveStatus;
	}
	public String getSiteStatus()
	{
		return siteStatus;
	}
	public Integer getTotal()
	{
		return total;
	}
	public Date getUpdateTime()
	{
		return updateTime;
	}
	public void setAbnormalNumber(Integer abnormalNumber)
	{
		this.abnormalNumber = abnormalNumber;
	}
	public void setCanRentNum(Integer canRentNum)
	{
		this.canRentNum = canRentNum;
	}
	public void setCanReturnNum(Integer canReturnNum)
	{
		this.canReturnNum = canReturnNum;
	}
	public void setMachineDate(Date machineDate)
	{
		this.machineDate = machineDate;
	}
	public void setReserveStatus(String reserveStatus)
	{
		this.reserveStatus = reserveStatus;
	}
	public void setSiteStatus(String siteStatus)
	{
		this.siteStatus = siteStatus;
	}
	public void setTotal(Integer total)
	{
		this.total = total;
	}
	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}
	/**
	 * Prints the eight fields in declaration order; null values appear as null and the two Dates
	 * use Date.toString.
	 */
	public String toString()
	{
		return String.format(
			"{total:%s,canRentNum:%s,canReturnNum:%s,abnormalNumber:%s,siteStatus:%s,reserveStatus:%s,machineDate:%s,updateTime:%s}",
			total,canRentNum,canReturnNum,abnormalNumber,siteStatus,reserveStatus,machineDate,updateTime
		);
	}
	public SiteStatusInfo()
	{
	}
	/**
	 * Each field is read under a key equal to its name; the four counts go through String2Integer
	 * and the two times through String2Date. The secureKeys map is not read here, and the sign
	 * entry is passed to the inherited isEmpty check before the fields are copied.
	 */
	public SiteStatusInfo(VisitSource source,Map<String,SecureKey> secureKeys)
	{
		isEmpty(source.getValue("sign"));
		
		total=String2Integer(source.getValue("total"));  
		canRentNum=String2Integer(source.getValue("canRentNum"));  
		canReturnNum=String2Integer(source.getValue("canReturnNum"));  
		abnormalNumber=String2Integer(source.getValue("abnormalNumber"));  
		siteStatus=source.getValue("siteStatus");  
		reserveStatus=source.getValue("reserveStatus");  
		machineDate=String2Date(source.getValue("machineDate"));  
		updateTime=String2Date(source.getValue("updateTime"));  
	}
	@Override
	public int getServerMode()
	{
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
	 * The guard throws RuntimeException, because isRequestBody returns false for this class, so
	 * the context is never reached.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}
	public <T extends WebAPIBody> T createResponseBody(String common)
	{
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_,common);
	}
    /**
     * Level 1, mode 1, the visitor from the context's visit pair and the context's keys; the other
     * overloads replace the visitor, wrap a single key in a map by its name, or both.
     */
    public String encode()
    {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    public String encode(VisitObject visitorObject)
    {
        return encode(1,1,visitorObject,context.getSecureKeys());
    }
    public String encode(SecureKey signKey)
    {
        Map<String,SecureKey> signKeys=new HashMap<>();
        signKeys.put(signKey.getName(),signKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),signKeys);
    }
    public String encode(VisitObject visitorObject,SecureKey signKey)
    {
        Map<String,SecureKey> signKeys=new HashMap<>();
        signKeys.put(signKey.getName(),signKey);
        return encode(1,1,visitorObject,signKeys);
    }
	public String encode(int level,int mode,VisitObject visitorObject,Map<String,SecureKey> signKeys)
	{
		StringBuffer stringBuffer=new StringBuffer();
		
		final int totalLenght=8;
		String totalVar=object2String(total);
		final int canRentNumLenght=8;
		String canRentNumVar=object2String(canRentNum);
		final int canReturnNumLenght=8;
		String canReturnNumVar=object2String(canReturnNum);
		final int abnormalNumberLenght=8;
		String abnormalNumberVar=object2String(abnormalNumber);
		final int siteStatusLenght=8;
		String siteStatusVar=siteStatus;
		final int reserveStatusLenght=8;
		String reserveStatusVar=reserveStatus;
		final int machineDateLenght=8;
		String machineDateVar=object2String(machineDate);
		final int updateTimeLenght=8;
		String updateTimeVar=object2String(updateTime);
		stringBuffer.append(visitorObject.onObjectBegin(level,mode,"SiteStatusInfo",this));
		 // The field calls fix the first argument at 1 and use the 1-based position second; adding
		 // a field means renumbering everything after it.
		 stringBuffer.append(visitorObject.onFieldBegin(1,1,totalLenght,"total",this));
 stringBuffer.append(visitorObject.onFieldValue(1,1,totalLenght,totalVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,1,totalLenght,"total",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,2,canRentNumLenght,"canRentNum",this));
 stringBuffer.append(visitorObject.onFieldValue(1,2,canRentNumLenght,canRentNumVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,2,canRentNumLenght,"canRentNum",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,3,canReturnNumLenght,"canReturnNum",this));
 stringBuffer.append(visitorObject.onFieldValue(1,3,canReturnNumLenght,canReturnNumVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,3,canReturnNumLenght,"canReturnNum",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,4,abnormalNumberLenght,"abnormalNumber",this));
 stringBuffer.append(visitorObject.onFieldValue(1,4,abnormalNumberLenght,abnormalNumberVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,4,abnormalNumberLenght,"abnormalNumber",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,5,siteStatusLenght,"siteStatus",this));
 stringBuffer.append(visitorObject.onFieldValue(1,5,siteStatusLenght,siteStatusVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,5,siteStatusLenght,"siteStatus",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,6,reserveStatusLenght,"reserveStatus",this));
 stringBuffer.append(visitorObject.onFieldValue(1,6,reserveStatusLenght,reserveStatusVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,6,reserveStatusLenght,"reserveStatus",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,7,machineDateLenght,"machineDate",this));
 stringBuffer.append(visitorObject.onFieldValue(1,7,machineDateLenght,machineDateVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,7,machineDateLenght,"machineDate",this));
 stringBuffer.append(visitorObject.onFieldBegin(1,8,updateTimeLenght,"updateTime",this));
 stringBuffer.append(visitorObject.onFieldValue(1,8,updateTimeLenght,updateTimeVar,this));
 stringBuffer.append(visitorObject.onFieldEnd(1,8,updateTimeLenght,"updateTime",this));
stringBuffer.append(visitorObject.onObjectEnd(level,mode,"SiteStatusInfo",this));
		return stringBuffer.toString();
	}
	/**
	 * Returning false makes both createResponseBody overloads throw for this type.
	 */
	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
