/*
 * Holds the response of the member business-info endpoint and converts it to and from text through
 * the framework's visitor types. The response carries a return code, a message, a list of per-city
 * BizInfo records and an inherited sign. Decoding runs through the VisitSource constructor, which
 * reads the scalar values and builds one BizInfo for each nested "data" source. Every public
 * encode overload ends in a private encode that sends begin, value and end callbacks to a
 * VisitObject and joins the strings they return. The key map passes down to each BizInfo, which
 * encrypts three fields on output and decrypts them on input when an "AES" key is present.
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

public class retMemberBizInfo extends AbstractWebAPIBody
{
    /**
     * Static copies of the values that appId, appName and mapping return, readable without an
     * instance; if one side changes, the other must change with it.
     */
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/business/memberbizinfo";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Counts as blank: null, a toString result that is null, whitespace-only text, and the word
     * null in any case after trimming. For example " NULL " is blank and "0" is not.
     */
    private boolean isBlank(Object o)
    {
        if (o == null)
            return true;
        
        String s = o.toString();
        if (s == null)
            return true;
        
        if (s.trim().length() == 0)
            return true;
        
        if ("null".equalsIgnoreCase(s.trim()))
            return true;
        
        return false;
    }
    
    public retMemberBizInfo()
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
    
    /**
     * isRequestBody returns false for this class, so both createResponseBody overloads always
     * throw the RuntimeException here.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (isRequestBody())
        {
            return context.createResponseBody("/bikemt/business/memberbizinfo");
        }else
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody(String subPath)
    {
        if (isRequestBody())
        {
            return context.createResponseBody("/bikemt/business/memberbizinfo",subPath);
        }else
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    
    /**
     * Takes both the visitor and the key map from the inherited context and starts at level 1,
     * index 1, as each public overload does.
     */
    @Override
    public String encode()
    {
        int level = 1;
        int index = 1;
        VisitObject vobj = context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> skeys = context.getSecureKeys();
        return encode(level, index, vobj, skeys);
    }
    
    @Override
    public String encode(VisitObject vobj)
    {
        int level = 1;
        int index = 1;
        Map<String, SecureKey> skeys = context.getSecureKeys();
        return encode(level, index, vobj, skeys);
    }
    
    /**
     * The single key goes into a one-entry map under its own name, so the "AES" lookup in BizInfo
     * finds it only if the key is named exactly that.
     */
    @Override
    public String encode(SecureKey skey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(skey.getName(), skey);
        
        int level = 1;
        int index = 1;
        VisitObject vobj = context.getVisitPair().getVisitorObject();
        return encode(level, index, vobj, skeys);
    }
    
    @Override
    public String encode(VisitObject vobj, SecureKey skey)
    {
        Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
        skeys.put(skey.getName(), skey);
        
        int level = 1;
        int index = 1;
        return encode(level, index, vobj, skeys);
    }
    
    /**
     * The result is the visitor's returned strings joined in call order: object begin, then
     * begin/value/end for each field, then object end. Field callbacks get a kind, a position and
     * a total. Positions count from 1 and the total is 4 because sign is counted, so retcode is 1
     * of 4 and sign is 4 of 4.
     */
    private String encode(int level, int index, VisitObject vobj, Map<String, SecureKey> skeys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        
        StringBuffer sb = new StringBuffer();
        sb.append(vobj.onObjectBegin(level, index, "retMemberBizInfo", this));
        {
            sb.append(vobj.onFieldBegin(1, 1, 4, "retcode", this));
            {
                sb.append(vobj.onFieldValue(1, 1, 4,retcode,this));
            } 
            sb.append(vobj.onFieldEnd(1, 1, 4, "retcode", this));
            
            sb.append(vobj.onFieldBegin(1, 2, 4, "retmsg", this));
            {
                sb.append(vobj.onFieldValue(1, 2, 4,retmsg,this));
            } 
            sb.append(vobj.onFieldEnd(1, 2, 4, "retmsg", this));
            
            // The list field passes 2 as its first argument where the scalar fields pass 1, and it
            // gets no onFieldValue call. The items' own encodings go between its begin and end,
            // and an empty list still yields both.
            sb.append(vobj.onFieldBegin(2, 3, 4, "data", this));
            int c = data.size();
            int i = 1;
            // Each item gets its 1-based position as level and the list size as index, so two
            // items are encoded with (1, 2) and then (2, 2). The same key map goes down so each
            // item can encrypt its fields.
            for (BizInfo oo : data)
            {
                sb.append(oo.encode(i++, c, vobj, skeys));
            }
            sb.append(vobj.onFieldEnd(2, 3, 4, "data", this));
        }
        
        // sign sits outside the field block but is still numbered 4 of 4 and is written last; its
        // value is the inherited sign field.
        sb.append(vobj.onFieldBegin(1, 4, 4, "sign", this));
        {
            sb.append(vobj.onFieldValue(1, 4, 4,sign,this));
        } 
        sb.append(vobj.onFieldEnd(1, 4, 4, "sign", this));
        sb.append(vobj.onObjectEnd(level, index, "retMemberBizInfo", this));
        return sb.toString();
    }
    
    @Override
    public int getServerMode()
    {
        return 0;
    }
    
    /**
     * Decodes a response: retcode and retmsg come straight from the source, and each nested source
     * under "data" becomes a BizInfo, appended in source order and decrypted with the same key
     * map. The data list is already non-null here because Java runs field initializers before the
     * constructor body, even though the field is declared further down.
     */
    public retMemberBizInfo(VisitSource vs, Map<String, SecureKey> skeys)
    {
        String sign0 = vs.getValue("sign"); 
        
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        for (VisitSource vs0 : vs.getNestVisitSources("data"))
        {
            this.data.add(new BizInfo(vs0,skeys));
        }
    }
    
    @Override
    public boolean isRequestBody()
    {
        return false;
    }
    
    @Override
    public String mapping()
    {
        return "/bikemt/business/memberbizinfo";
    }
    
    private String retcode;
    
    @Override
    public String getRetcode()
    {
        return this.retcode;
    }
    
    @Override
    public void setRetcode(String val)
    {
        this.retcode = val;
    }
    
    private String retmsg;
    
    @Override
    public String getRetmsg()
    {
        return this.retmsg;
    }
    
    @Override
    public void setRetmsg(String val)
    {
        this.retmsg = val;
    }
    
    /**
     * A non-static inner class, so each instance is tied to an enclosing retMemberBizInfo, and
     * code outside must create it through an outer instance. It holds one city's record and is
     * encoded as a nested object inside the outer data field.
     */
    public class BizInfo extends AbstractWebAPIBody
    {
        public static final String appId_ = "27";
        public static final String appName_ = "mt";
        public static final String mapping_ = "/bikemt/business/memberbizinfo";
        
        private static final long serialVersionUID = 1L;
        
        private boolean isBlank(Object o)
        {
            if (o == null)
                return true;
            
            String s = o.toString();
            if (s == null)
                return true;
            
            if (s.trim().length() == 0)
                return true;
            
            if ("null".equalsIgnoreCase(s.trim()))
                return true;
            
            return false;
        }
        
        public BizInfo()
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
        public String encode()
        {
            int level = 1;
            int index = 1;
            VisitObject vobj = context.getVisitPair().getVisitorObject();
            Map<String, SecureKey> skeys = context.getSecureKeys();
            return encode(level, index, vobj, skeys);
        }
        
        @Override
        public String encode(VisitObject vobj)
        {
            int level = 1;
            int index = 1;
            Map<String, SecureKey> skeys = context.getSecureKeys();
            return encode(level, index, vobj, skeys);
        }
        
        @Override
        public String encode(SecureKey skey)
        {
            Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
            skeys.put(skey.getName(), skey);
            
            int level = 1;
            int index = 1;
            VisitObject vobj = context.getVisitPair().getVisitorObject();
            return encode(level, index, vobj, skeys);
        }
        
        @Override
        public String encode(VisitObject vobj, SecureKey skey)
        {
            Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
            skeys.put(skey.getName(), skey);
            
            int level = 1;
            int index = 1;
            return encode(level, index, vobj, skeys);
        }
        
        /**
         * cityname, citycode and status are encrypted when the key map has an entry named "AES".
         * cityid and carrierid are always written as stored, and with no AES key all five fields
         * go out unchanged.
         */
        private String encode(int level, int index, VisitObject vobj, Map<String, SecureKey> skeys)
        {
            String cityid = this.cityid;
            String cityname = skeys.get("AES")==null?this.cityname:skeys.get("AES").encrypt(this.cityname);
            String citycode = skeys.get("AES")==null?this.citycode:skeys.get("AES").encrypt(this.citycode);
            String status = skeys.get("AES")==null?this.status:skeys.get("AES").encrypt(this.status);
            String carrierid = this.carrierid;
            
            StringBuffer sb = new StringBuffer();
            // Positions here run from 1 to 6 with a total of 6, and sign is counted as the sixth.
            sb.append(vobj.onObjectBegin(level, index, "BizInfo", this));
            {
                sb.append(vobj.onFieldBegin(1, 1, 6, "cityid", this));
                {
                    sb.append(vobj.onFieldValue(1, 1, 6,cityid,this));
                } 
                sb.append(vobj.onFieldEnd(1, 1, 6, "cityid", this));
                
                sb.append(vobj.onFieldBegin(1, 2, 6, "cityname", this));
                {
                    sb.append(vobj.onFieldValue(1, 2, 6,cityname,this));
                } 
                sb.append(vobj.onFieldEnd(1, 2, 6, "cityname", this));
                
                sb.append(vobj.onFieldBegin(1, 3, 6, "citycode", this));
                {
                    sb.append(vobj.onFieldValue(1, 3, 6,citycode,this));
                } 
                sb.append(vobj.onFieldEnd(1, 3, 6, "citycode", this));
                
                sb.append(vobj.onFieldBegin(1, 4, 6, "status", this));
                {
                    sb.append(vobj.onFieldValue(1, 4, 6,status,this));
                } 
                sb.append(vobj.onFieldEnd(1, 4, 6, "status", this));
                
                sb.append(vobj.onFieldBegin(1, 5, 6, "carrierid", this));
                {
                    sb.append(vobj.onFieldValue(1, 5, 6,carrierid,this));
                } 
                sb.append(vobj.onFieldEnd(1, 5, 6, "carrierid", this));
                
            }
            
            sb.append(vobj.onFieldBegin(1, 6, 6, "sign", this));
            {
                sb.append(vobj.onFieldValue(1, 6, 6,sign,this));
            } 
            sb.append(vobj.onFieldEnd(1, 6, 6, "sign", this));
            sb.append(vobj.onObjectEnd(level, index, "BizInfo", this));
            return sb.toString();
        }
        
        @Override
        public int getServerMode()
        {
            return 0;
        }
        
        /**
         * The mirror of encode: the same three fields are decrypted with the "AES" key when one is
         * present. A round trip gives back the plain values only if both sides hold the same key
         * set; with no key, the text is kept as read.
         */
        public BizInfo(VisitSource vs,Map<String, SecureKey> skeys)
        {
            String sign0 = vs.getValue("sign"); 
            
            this.cityid = vs.getValue("cityid");
            this.cityname = skeys.get("AES")==null?vs.getValue("cityname"):skeys.get("AES").decrypt(vs.getValue("cityname"));
            this.citycode = skeys.get("AES")==null?vs.getValue("citycode"):skeys.get("AES").decrypt(vs.getValue("citycode"));
            this.status = skeys.get("AES")==null?vs.getValue("status"):skeys.get("AES").decrypt(vs.getValue("status"));
            this.carrierid = vs.getValue("carrierid");
        }
        
        @Override
        public boolean isRequestBody()
        {
            return false;
        }
        
        @Override
        public String mapping()
        {
            return "/bikemt/business/memberbizinfo";
        }
        
        private String cityid;
        
        public String getCityid()
        {
            return this.cityid;
        } 
        public void setCityid(String val)
        {
            this.cityid = val;
        }
        private String cityname;
        
        public String getCityname()
        {
            return this.cityname;
        } 
        public void setCityname(String val)
        {
            this.cityname = val;
        }
        private String citycode;
        
        public String getCitycode()
        {
            return this.citycode;
        } 
        public void setCitycode(String val)
        {
            this.citycode = val;
        }
        private String status;
        
        public String getStatus()
        {
            return this.status;
        } 
        public void setStatus(String val)
        {
            this.status = val;
        }
        private String carrierid;
        
        public String getCarrierid()
        {
            return this.carrierid;
        } 
        public void setCarrierid(String val)
        {
            this.carrierid = val;
        }
    
    }
    
    /**
     * The backing list for the data field. getBizInfo returns this same list, so changes made
     * through it or through addBizInfo appear in the next encode and in its item count.
     */
    private List<BizInfo> data = new ArrayList<BizInfo>();
    
    public void addBizInfo(BizInfo val)
    {
        this.data.add(val);
    }
    public List<BizInfo> getBizInfo()
    {
        return this.data;
    }

}
