/*
 * Holds the /bikemt/business/citybaseinfo response: fourteen string fields, including the return
 * code and message, plus a list of nested ServiceInfoList entries. The VisitSource constructor
 * reads every field by name. When the key map has an "AES" entry it decrypts citycode,
 * carriername, trademoney, serviceinfo and exchangeKey, and it builds one entry for each nested
 * source under "data". Encoding visits the fields in one fixed order and encrypts those same five
 * with the "AES" key. It passes the same visitor and key map to each list entry, which writes
 * itself between the begin and end markers of the data field. Stored field values always stay as
 * read or set; encryption appears only in the encoded text.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class retCityBaseInfo extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	
	public static final String appName_ = "mt";
	
	/**
	 * Both createResponseBody overloads repeat this path as a literal, and ServiceInfoList
	 * declares the same path.
	 */
	public static final String mapping_ = "/bikemt/business/citybaseinfo";
	
    
    private String retcode;
    private String retmsg;
    /**
     * Of these, citycode, carriername, trademoney, serviceinfo and exchangeKey go through the
     * "AES" key in both directions; the rest pass as plain text.
     */
    private String cityver;
    private String cityid;
    private String tenantid;
    private String cityname;
    private String ishttps;
    private String httpsport;
    private String citycode;
    private String carrierid;
    private String carriername;
    private String trademoney;
    private String serviceinfo;
    private String exchangeKey;
    /**
     * Starts as an empty list, so a body built with the no-argument constructor can be filled
     * through addServiceInfoList and encoded without a null check.
     */
    private List<ServiceInfoList> data = new ArrayList<ServiceInfoList>();
    public retCityBaseInfo()
    {
    }
    

    @Override
    public String appId()
    {
        return "27";
    }

    @Override
    public String appName()
    {
        return "mt";
    }

    @Override
    public int getServerMode()
    {
        return 2;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    /**
     * Same test as elsewhere: null, blank after trim, or the word null in any case gives true.
     */
    protected boolean isEmpty(Object str)
	{
	    if ((str == null) || (str.toString() == null) || (str.toString().trim().length() == 0) || ("null".equalsIgnoreCase(str.toString().trim()))) 
	        return true;
	    else 
	        return false;
	}
    
    @Override
    public <T extends WebAPIBody > T createResponseBody()
    {
        // isRequestBody returns false here, so both overloads always throw before the context is
        // used.
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        else
        {
            return context.createResponseBody("/bikemt/business/citybaseinfo");
        }
    }

    @Override
    public <T extends WebAPIBody > T createResponseBody(String forResponseType)
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        else
        {
            return context.createResponseBody("/bikemt/business/citybaseinfo", forResponseType);
        }
    }

    @Override
    public String encode()
    {
        // Uses the context's visitor and key map and encodes this body as position 1 of 1 at top
        // level.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // The private encode looks the key up only as "AES", so a key whose getName() returns
        // anything else leaves every field unencrypted.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
	    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	    secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, visitor, secureKeys);
    }

    private String encode(int sortIndex, int countInContainer, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {


        // Values are copied into locals so that encrypted text goes only into the output; the
        // fields keep their plain values, and repeated encode calls start from the same input.
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String cityver = this.cityver;
        String cityid = this.cityid;
        String tenantid = this.tenantid;
        String cityname = this.cityname;
        String ishttps = this.ishttps;
        String httpsport = this.httpsport;
        // Without an "AES" entry the stored value passes through unchanged, so an empty key map
        // yields the same output as no encryption at all.
        String citycode = secureKeys.get("AES") == null?this.citycode:secureKeys.get("AES").encrypt(this.citycode);
        String carrierid = this.carrierid;
        String carriername = secureKeys.get("AES") == null?this.carriername:secureKeys.get("AES").encrypt(this.carriername);
        String trademoney = secureKeys.get("AES") == null?this.trademoney:secureKeys.get("AES").encrypt(this.trademoney);
        String serviceinfo = secureKeys.get("AES") == null?this.serviceinfo:secureKeys.get("AES").encrypt(this.serviceinfo);
        String exchangeKey = secureKeys.get("AES") == null?this.exchangeKey:secureKeys.get("AES").encrypt(this.exchangeKey);
	    
        StringBuffer encodedString = new StringBuffer();
	    	
        encodedString.append(visitor.onObjectBegin(sortIndex, countInContainer, "retCityBaseInfo", this));
        
        // The three ints are a kind flag (1 for a plain value, 2 for the nested list), the 1-based
        // position, and the total of 16: fourteen strings, data at 15 and sign at 16.
        encodedString.append(visitor.onFieldBegin(1, 1, 16, "retcode", this));
    	encodedString.append(visitor.onFieldValue(1, 1, 16, retcode, this));
    	encodedString.append(visitor.onFieldEnd(1, 1, 16, "retcode", this));
        encodedString.append(visitor.onFieldBegin(1, 2, 16, "retmsg", this));
    	encodedString.append(visitor.onFieldValue(1, 2, 16, retmsg, this));
    	encodedString.append(visitor.onFieldEnd(1, 2, 16, "retmsg", this));
        encodedString.append(visitor.onFieldBegin(1, 3, 16, "cityver", this));
    	encodedString.append(visitor.onFieldValue(1, 3, 16, cityver, this));
    	encodedString.append(visitor.onFieldEnd(1, 3, 16, "cityver", this));
        encodedString.append(visitor.onFieldBegin(1, 4, 16, "cityid", this));
    	encodedString.append(visitor.onFieldValue(1, 4, 16, cityid, this));
    	encodedString.append(visitor.onFieldEnd(1, 4, 16, "cityid", this));
        encodedString.append(visitor.onFieldBegin(1, 5, 16, "tenantid", this));
    	encodedString.append(visitor.onFieldValue(1, 5, 16, tenantid, this));
    	encodedString.append(visitor.onFieldEnd(1, 5, 16, "tenantid", this));
        encodedString.append(visitor.onFieldBegin(1, 6, 16, "cityname", this));
    	encodedString.append(visitor.onFieldValue(1, 6, 16, cityname, this));
    	encodedString.append(visitor.onFieldEnd(1, 6, 16, "cityname", this));
        encodedString.append(visitor.onFieldBegin(1, 7, 16, "ishttps", this));
    	encodedString.append(visitor.onFieldValue(1, 7, 16, ishttps, this));
    	encodedString.append(visitor.onFieldEnd(1, 7, 16, "ishttps", this));
        encodedString.append(visitor.onFieldBegin(1, 8, 16, "httpsport", this));
    	encodedString.append(visitor.onFieldValue(1, 8, 16, httpsport, this));
    	encodedString.append(visitor.onFieldEnd(1, 8, 16, "httpsport", this));
        encodedString.append(visitor.onFieldBegin(1, 9, 16, "citycode", this));
    	encodedString.append(visitor.onFieldValue(1, 9, 16, citycode, this));
    	encodedString.append(visitor.onFieldEnd(1, 9, 16, "citycode", this));
        encodedString.append(visitor.onFieldBegin(1, 10, 16, "carrierid", this));
    	encodedString.append(visitor.onFieldValue(1, 10, 16, carrierid, this));
    	encodedString.append(visitor.onFieldEnd(1, 10, 16, "carrierid", this));
        encodedString.append(visitor.onFieldBegin(1, 11, 16, "carriername", this));
    	encodedString.append(visitor.onFieldValue(1, 11, 16, carriername, this));
    	encodedString.append(visitor.onFieldEnd(1, 11, 16, "carriername", this));
        encodedString.append(visitor.onFieldBegin(1, 12, 16, "trademoney", this));
    	encodedString.append(visitor.onFieldValue(1, 12, 16, trademoney, this));
    	encodedString.append(visitor.onFieldEnd(1, 12, 16, "trademoney", this));
        encodedString.append(visitor.onFieldBegin(1, 13, 16, "serviceinfo", this));
    	encodedString.append(visitor.onFieldValue(1, 13, 16, serviceinfo, this));
    	encodedString.append(visitor.onFieldEnd(1, 13, 16, "serviceinfo", this));
        encodedString.append(visitor.onFieldBegin(1, 14, 16, "exchangeKey", this));
    	encodedString.append(visitor.onFieldValue(1, 14, 16, exchangeKey, this));
    	encodedString.append(visitor.onFieldEnd(1, 14, 16, "exchangeKey", this));
            // The list field gets no onFieldValue call; its elements are written between its begin
            // and end markers, so an empty list yields only those two markers.
            encodedString.append(visitor.onFieldBegin(2, 15, 16, "data", this));
            int iSize = this.data.size();
            int iIndex = 1;
            // Each element receives its 1-based index and the list size, so three entries are
            // encoded as (1, 3), (2, 3) and (3, 3). The outer class can call the entry's private
            // encode because both classes share one top-level class.
            for (ServiceInfoList item:this.data)
            {
                encodedString.append(item.encode(iIndex++,iSize,visitor,secureKeys));
            }
            encodedString.append(visitor.onFieldEnd(2, 15, 16, "data", this));
        encodedString.append(visitor.onFieldBegin(1, 16, 16, "sign", this));
    	// sign is inherited and is never encrypted, unlike five of the fields above.
    	encodedString.append(visitor.onFieldValue(1, 16, 16, sign, this));
    	encodedString.append(visitor.onFieldEnd(1, 16, 16, "sign", this));
	    
        encodedString.append(visitor.onObjectEnd(sortIndex, countInContainer, "retCityBaseInfo", this));
	    	
        
        return encodedString.toString();
    }

    @Override
    public String getRetcode()
    {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg()
    {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    public String getCityver()
    {
        return cityver;
    }

    public void setCityver(String cityver)
    {
        this.cityver = cityver;
    }

    public String getCityid()
    {
        return cityid;
    }

    public void setCityid(String cityid)
    {
        this.cityid = cityid;
    }

    public String getTenantid()
    {
        return tenantid;
    }

    public void setTenantid(String tenantid)
    {
        this.tenantid = tenantid;
    }

    public String getCityname()
    {
        return cityname;
    }

    public void setCityname(String cityname)
    {
        this.cityname = cityname;
    }

    public String getIshttps()
    {
        return ishttps;
    }

    public void setIshttps(String ishttps)
    {
        this.ishttps = ishttps;
    }

    public String getHttpsport()
    {
        return httpsport;
    }

    public void setHttpsport(String httpsport)
    {
        this.httpsport = httpsport;
    }

    /**
     * Returns the plain value: it was decrypted on read when an "AES" key was present, and
     * encryption touches only the encoded output.
     */
    public String getCitycode()
    {
        return citycode;
    }

    public void setCitycode(String citycode)
    {
        this.citycode = citycode;
    }

    public String getCarrierid()
    {
        return carrierid;
    }

    public void setCarrierid(String carrierid)
    {
        this.carrierid = carrierid;
    }

    public String getCarriername()
    {
        return carriername;
    }

    public void setCarriername(String carriername)
    {
        this.carriername = carriername;
    }

    public String getTrademoney()
    {
        return trademoney;
    }

    public void setTrademoney(String trademoney)
    {
        this.trademoney = trademoney;
    }

    public String getServiceinfo()
    {
        return serviceinfo;
    }

    public void setServiceinfo(String serviceinfo)
    {
        this.serviceinfo = serviceinfo;
    }

    public String getExchangeKey()
    {
        return exchangeKey;
    }

    public void setExchangeKey(String exchangeKey)
    {
        this.exchangeKey = exchangeKey;
    }

    /**
     * Returns the list object itself, not a copy, so changes made by callers appear in the next
     * encode.
     */
    public List<ServiceInfoList> getServiceInfoList()
    {
        return data;
    }


    /**
     * Appends at the end; the order of additions is the order in which entries are encoded.
     */
    public void addServiceInfoList(ServiceInfoList item)
    {
        this.data.add(item);
    }
    
    public String mapping()
    {
        return mapping_;
    }
    
    
    /**
     * Reads each field by name; securityKeys is also passed to every nested entry.
     */
    public retCityBaseInfo(VisitSource visitSource, Map<String, SecureKey> securityKeys)
	{

    	isEmpty(visitSource.getValue("sign"));

       this.retcode = visitSource.getValue("retcode");

       this.retmsg = visitSource.getValue("retmsg");

       this.cityver = visitSource.getValue("cityver");

       this.cityid = visitSource.getValue("cityid");

       this.tenantid = visitSource.getValue("tenantid");

       this.cityname = visitSource.getValue("cityname");

       this.ishttps = visitSource.getValue("ishttps");

       this.httpsport = visitSource.getValue("httpsport");

       // With an "AES" key the raw text is decrypted first, otherwise it is stored as received;
       // the same choice repeats for the four other encrypted fields below.
       this.citycode = securityKeys.get("AES")==null?visitSource.getValue("citycode"):securityKeys.get("AES").decrypt(visitSource.getValue("citycode"));

       this.carrierid = visitSource.getValue("carrierid");

       this.carriername = securityKeys.get("AES")==null?visitSource.getValue("carriername"):securityKeys.get("AES").decrypt(visitSource.getValue("carriername"));

       this.trademoney = securityKeys.get("AES")==null?visitSource.getValue("trademoney"):securityKeys.get("AES").decrypt(visitSource.getValue("trademoney"));

       this.serviceinfo = securityKeys.get("AES")==null?visitSource.getValue("serviceinfo"):securityKeys.get("AES").decrypt(visitSource.getValue("serviceinfo"));

       this.exchangeKey = securityKeys.get("AES")==null?visitSource.getValue("exchangeKey"):securityKeys.get("AES").decrypt(visitSource.getValue("exchangeKey"));

       // Creates one entry for each nested source under "data", in the order the source returns
       // them. Because ServiceInfoList is an inner class, each entry is bound to this instance.
       for (VisitSource nestedSource:visitSource.getNestVisitSources("data"))
       {
           this.data.add(new ServiceInfoList(nestedSource, securityKeys));
       }
	}

    /**
     * Describes one list entry with name, serviceinfo, rule and remark. It is a non-static inner
     * class, so code outside the enclosing class must create it as outer.new ServiceInfoList().
     * None of its fields is encrypted, even when the key map has an "AES" entry.
     */
    public class ServiceInfoList extends AbstractWebAPIBody
    {

        private static final long serialVersionUID = 1L;

    	public static final String appId_ = "27";
    	
    	public static final String appName_ = "mt";
    	
    	public static final String mapping_ = "/bikemt/business/citybaseinfo";
    	
        
        private String name;
        private String serviceinfo;
        private String rule;
        private String remark;
        public ServiceInfoList()
        {
        }
        
    
        @Override
        public String appId()
        {
            return "27";
        }
    
        @Override
        public String appName()
        {
            return "mt";
        }
    
        @Override
        public int getServerMode()
        {
            return 2;
        }
    
        @Override
        public boolean isRequestBody()
        {
            return false;
        }
    
        protected boolean isEmpty(Object str)
    	{
    	    if ((str == null) || (str.toString() == null) || (str.toString().trim().length() == 0) || ("null".equalsIgnoreCase(str.toString().trim()))) 
    	        return true;
    	    else 
    	        return false;
    	}
        
        @Override
        public String encode()
        {
            // The public overloads encode this entry by itself, as position 1 of 1; inside the
            // outer list the outer class calls the private encode with the entry's real index and
            // the list size.
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }
    
        @Override
        public String encode(VisitObject visitor)
        {
            return encode(1, 1, visitor, context.getSecureKeys());
        }
    
        @Override
        public String encode(SecureKey secureKey)
        {
            // Wraps the single key in a map under its own name, as the outer class does.
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }
    
        @Override
        public String encode(VisitObject visitor, SecureKey secureKey)
        {
    	    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    	    secureKeys.put(secureKey.getName(), secureKey);
        	return encode(1, 1, visitor, secureKeys);
        }
    
        private String encode(int sortIndex, int countInContainer, VisitObject visitor, Map<String, SecureKey> secureKeys)
        {
    
    
            // Only copies the values: unlike the outer field of the same name, serviceinfo here is
            // written as plain text whatever the key map holds.
            String name = this.name;
            String serviceinfo = this.serviceinfo;
            String rule = this.rule;
            String remark = this.remark;
    	    
            StringBuffer encodedString = new StringBuffer();
    	    	
            encodedString.append(visitor.onObjectBegin(sortIndex, countInContainer, "ServiceInfoList", this));
            
            // Five positions: the four own fields, then the inherited sign at 5.
            encodedString.append(visitor.onFieldBegin(1, 1, 5, "name", this));
        	encodedString.append(visitor.onFieldValue(1, 1, 5, name, this));
        	encodedString.append(visitor.onFieldEnd(1, 1, 5, "name", this));
            encodedString.append(visitor.onFieldBegin(1, 2, 5, "serviceinfo", this));
        	encodedString.append(visitor.onFieldValue(1, 2, 5, serviceinfo, this));
        	encodedString.append(visitor.onFieldEnd(1, 2, 5, "serviceinfo", this));
            encodedString.append(visitor.onFieldBegin(1, 3, 5, "rule", this));
        	encodedString.append(visitor.onFieldValue(1, 3, 5, rule, this));
        	encodedString.append(visitor.onFieldEnd(1, 3, 5, "rule", this));
            encodedString.append(visitor.onFieldBegin(1, 4, 5, "remark", this));
        	encodedString.append(visitor.onFieldValue(1, 4, 5, remark, this));
        	encodedString.append(visitor.onFieldEnd(1, 4, 5, "remark", this));
            encodedString.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
        	encodedString.append(visitor.onFieldValue(1, 5, 5, sign, this));
        	encodedString.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
    	    
            encodedString.append(visitor.onObjectEnd(sortIndex, countInContainer, "ServiceInfoList", this));
    	    	
            
            return encodedString.toString();
        }
    
        public String getName()
        {
            return name;
        }
    
        public void setName(String name)
        {
            this.name = name;
        }
    
        public String getServiceinfo()
        {
            return serviceinfo;
        }
    
        public void setServiceinfo(String serviceinfo)
        {
            this.serviceinfo = serviceinfo;
        }
    
        public String getRule()
        {
            return rule;
        }
    
        public void setRule(String rule)
        {
            this.rule = rule;
        }
    
        public String getRemark()
        {
            return remark;
        }
    
        public void setRemark(String remark)
        {
            this.remark = remark;
        }
    
        public String mapping()
        {
            return mapping_;
        }
        
        
        /**
         * Reads the four fields by name; securityKeys is not consulted, because none of them is
         * decrypted.
         */
        public ServiceInfoList(VisitSource visitSource, Map<String, SecureKey> securityKeys)
    	{
    
        	isEmpty(visitSource.getValue("sign"));
    
           this.name = visitSource.getValue("name");
    
           this.serviceinfo = visitSource.getValue("serviceinfo");
    
           this.rule = visitSource.getValue("rule");
    
           this.remark = visitSource.getValue("remark");
    
    	}
    
    }
    



}
