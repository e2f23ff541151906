/*
 * Holds the reply of the certification-config listing call: four string status fields plus a list
 * of name/value CertConfig entries. An instance is filled either through the setters and addData,
 * or in one step by the VisitSource constructor, which reads each scalar by key and builds one
 * CertConfig per nested "data" source. Every encode overload ends in encode(int, int, VisitObject,
 * Map), taking any visitor or key map the caller leaves out from the inherited context. That
 * method sends begin, value and end events for each field to the visitor in a fixed order and
 * joins the strings it returns. It then passes each list entry its position and the list size, so
 * the children's encodings sit inside the "data" field.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询所有认证配置
 */
public class RetListCertConfig extends AbstractWebAPIBody
{
    /**
     * appName(), appId() and mapping() return these constants; the mapping string is also written
     * out literally in both createResponseBody overloads, so the two must be kept in step.
     */
    public static final String appName_ = "certify";
    public static final String appId_ = "42";
    public static final String mapping_ = "/api/certification/config/listCertConfig";

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so a reply with no entries encodes an empty data field;
     * getData returns this same list, and changes made through it show up in later encode calls.
     */
    private List<CertConfig> data = new ArrayList<CertConfig>();

    private java.lang.String retcode;

    private java.lang.String retmsg;

    private java.lang.String bizStatus;

    /**
     * Kept as the raw string from the source; nothing here compares it with data.size(), and
     * encode numbers the children from the list's own size.
     */
    private java.lang.String datacount;

    public RetListCertConfig()
    {
    }

    /**
     * Appends as given and keeps duplicates; entries are encoded in the order they were added.
     */
    public void addData(CertConfig child)
    {
        data.add(child);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody() always returns false in this class, so both createResponseBody overloads
        // always throw and never reach the context.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/config/listCertConfig");
    }

    @Override
    public String encode()
    {
        // Encodes this object as item 1 of 1, taking both the visitor and the key map from the
        // inherited context.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public java.lang.String getBizStatus()
    {
        return this.bizStatus;
    }

    public List<CertConfig> getData()
    {
        return data;
    }

    public java.lang.String getDatacount()
    {
        return this.datacount;
    }

    @Override
    public java.lang.String getRetcode()
    {
        return this.retcode;
    }

    @Override
    public java.lang.String getRetmsg()
    {
        return this.retmsg;
    }

    public void setBizStatus(java.lang.String _bizStatus)
    {
        this.bizStatus = _bizStatus;
    }

    public void setDatacount(java.lang.String _datacount)
    {
        this.datacount = _datacount;
    }

    @Override
    public void setRetcode(java.lang.String retcode)
    {
        this.retcode = retcode;
    }

    @Override
    public void setRetmsg(java.lang.String retmsg)
    {
        this.retmsg = retmsg;
    }

    @Override
    public java.lang.String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,datacount:%s,data:%s}", 
            this.retcode, this.retmsg, this.bizStatus, this.datacount, this.data
        );
    }

    /**
     * Fills each scalar from the source by its key. It then builds one CertConfig for each nested
     * source under "data", in the order getNestVisitSources returns them, and passes the same key
     * map to each.
     */
    public RetListCertConfig(VisitSource visitSource, Map<String, SecureKey> keys)
    {
        this.isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.bizStatus = visitSource.getValue("bizStatus");
        this.datacount = visitSource.getValue("datacount");
        for (VisitSource vsdata : visitSource.getNestVisitSources("data"))
        {
            this.data.add(new CertConfig(vsdata, keys));
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String httpHandlerName)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/certification/config/listCertConfig", httpHandlerName);
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Puts the single key into a fresh map under its own name, so this call sees only that key
        // in place of the context's set; a key whose getName() is "k" gives the map {k=key}.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * Appends, in order: the object-begin event, begin/value/end for the four scalars, begin for
     * data, each child's full encoding, end for data and the object-end event. In the field events
     * the second and third numbers are the field's position and the count 5, while the first is 1
     * for scalars and 2 for the list field.
     */
    public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> keys)
    {
        java.lang.String fv_retcode = this.retcode;
        java.lang.String fv_retmsg = this.retmsg;
        java.lang.String fv_bizStatus = this.bizStatus;
        java.lang.String fv_datacount = this.datacount;

        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, total, "RetListCertConfig", this));
        buff.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
        buff.append(visitor.onFieldValue(1, 1, 5, fv_retcode, this));
        buff.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
        buff.append(visitor.onFieldValue(1, 2, 5, fv_retmsg, this));
        buff.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 5, "bizStatus", this));
        buff.append(visitor.onFieldValue(1, 3, 5, fv_bizStatus, this));
        buff.append(visitor.onFieldEnd(1, 3, 5, "bizStatus", this));
        buff.append(visitor.onFieldBegin(1, 4, 5, "datacount", this));
        buff.append(visitor.onFieldValue(1, 4, 5, fv_datacount, this));
        buff.append(visitor.onFieldEnd(1, 4, 5, "datacount", this));
        // The data field gets only begin and end events; its content is the children's own
        // encodings, with no onFieldValue call.
        buff.append(visitor.onFieldBegin(2, 5, 5, "data", this));
        int fv_data_total = this.data.size();
        if (this.data != null)
        {
            // Children are numbered from 1 and told the list size, so three entries encode as 1 of
            // 3, 2 of 3 and 3 of 3; an empty list leaves nothing between the data begin and end
            // events.
            int j = 1;
            for (CertConfig child : this.data)
            {
                // keys is passed to every child unchanged, so the entries use the parent's key
                // map.
                buff.append(child.encode(j++, fv_data_total, visitor, keys));
            }
        }
        buff.append(visitor.onFieldEnd(2, 5, 5, "data", this));
        buff.append(visitor.onObjectEnd(index, total, "RetListCertConfig", this));

        return buff.toString();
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

    @Override
    public int getServerMode()
    {
        return 0b0;
    }

    @Override
    public boolean isRequestBody()
    {
        // Marks this body as a reply; the createResponseBody guards throw while this is false.
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
    /**
     * One name/value entry of the data list. As a non-static inner class it needs an enclosing
     * RetListCertConfig, so code outside the class creates it with outer.new CertConfig(). It
     * repeats the outer class's app name, id and mapping.
     */
    public class CertConfig extends AbstractWebAPIBody
    {
        public static final String appName_ = "certify";
        public static final String appId_ = "42";
        public static final String mapping_ = "/api/certification/config/listCertConfig";

        private static final long serialVersionUID = 1L;

        private java.lang.String name;

        private java.lang.String value;

        public CertConfig()
        {
        }

        @Override
        public String encode()
        {
            // Encodes the entry alone as item 1 of 1 with the context's visitor and keys; inside
            // the list, the parent calls the four-argument form with the entry's real position
            // instead.
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public java.lang.String getName()
        {
            return this.name;
        }

        public java.lang.String getValue()
        {
            return this.value;
        }

        public void setName(java.lang.String name)
        {
            this.name = name;
        }

        public void setValue(java.lang.String value)
        {
            this.value = value;
        }

        @Override
        public java.lang.String toString()
        {
            return String.format("{name:%s,value:%s}", 
                this.name, this.value
            );
        }

        /**
         * Reads only name and value from the source, by key.
         */
        public CertConfig(VisitSource visitSource, Map<String, SecureKey> keys)
        {
            isEmpty(visitSource.getValue("sign"));

            this.name = visitSource.getValue("name");
            this.value = visitSource.getValue("value");
        }

        @Override
        public String encode(VisitObject visitor)
        {
            return this.encode(1, 1, visitor, context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey)
        {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
        }

        @Override
        public String encode(VisitObject visitor, SecureKey secureKey)
        {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitor, keys);
        }

        /**
         * Emits object-begin, then begin/value/end for name as field 1 of 2 and for value as field
         * 2 of 2, then object-end. index and total come from the caller, so the second of three
         * entries carries 2 and 3 on both object events.
         */
        public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> keys)
        {
            java.lang.String fv_name = this.name;
            java.lang.String fv_value = this.value;

            StringBuffer buff = new StringBuffer();
            buff.append(visitor.onObjectBegin(index, total, "CertConfig", this));
            buff.append(visitor.onFieldBegin(1, 1, 2, "name", this));
            buff.append(visitor.onFieldValue(1, 1, 2, fv_name, this));
            buff.append(visitor.onFieldEnd(1, 1, 2, "name", this));
            buff.append(visitor.onFieldBegin(1, 2, 2, "value", this));
            buff.append(visitor.onFieldValue(1, 2, 2, fv_value, this));
            buff.append(visitor.onFieldEnd(1, 2, 2, "value", this));
            buff.append(visitor.onObjectEnd(index, total, "CertConfig", this));
            return buff.toString();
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
        @Override
        public int getServerMode()
        {
            return 0;
        }
        
        @Override
        public boolean isRequestBody()
        {
            return false;
        }
        @Override
        public String mapping()
        {
            return mapping_;
        }
    }
}
