/*
 * Models the response of the common-config-list call: retcode, retmsg, datacount and a list of
 * name/value string pairs. The outer VisitSource constructor reads the scalar values, then builds
 * one nested pair for each source under "data", sharing its key map. The outer four-argument
 * encode emits begin/value/end visitor callbacks for the scalars, then calls each pair's encode
 * with its 1-based position and the list size, and joins all returned strings in order. The other
 * encode overloads supply a visitor or key map and delegate to that form; the ones that omit
 * either read it from the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RetGetCommonConfigList extends AbstractWebAPIBody {



    	/**
    	 * One name/value entry of the data list. As a non-static inner class, each instance
    	 * belongs to an enclosing RetGetCommonConfigList, which outside code must supply through
    	 * outer.new GetCommonConfigList(...).
    	 */
    	public class GetCommonConfigList extends AbstractWebAPIBody {


        public static final String appId_ = "37";
        public static final String appName_ = "bikeca";
        public static final String mapping_ = "/api/bikeca/config/getCommonConfigList";
        private static final long serialVersionUID = 1L;
        /**
         * Both values are raw strings taken from the source keys "name" and "value", and they are
         * emitted under the same keys.
         */
        private String name;
        private String value;

        public GetCommonConfigList() {
        }

        public String encode() {
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String toString() {
            return String.format("{name:%s,value:%s}", this.name, this.value);
        }

        public GetCommonConfigList(VisitSource source, Map<String, SecureKey> visitKeys) {
            String sign = source.getValue("sign");
            boolean test_ = this.isEmpty(sign);
            String value = source.getValue("name");
            this.name = value;
            // The local variable named value hides the field of the same name, so only the this.
            // prefix on the next line writes the field.
            value = source.getValue("value");
            this.value = value;
        }

        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, this.context.getSecureKeys());
        }

        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
            visitKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), visitKeys);
        }

        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
            visitKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitObject, visitKeys);
        }

        /**
         * Wraps the two fields between onObjectBegin and onObjectEnd using the caller's i and
         * size. Each field passes position 1 or 2 out of a total of 2, so adding a field means
         * renumbering the triples and raising that total.
         */
        public String encode(int i, int size, VisitObject visitObject, Map<String, SecureKey> visitKeys) {
            String name_ = this.name;
            String value_ = this.value;
            StringBuffer buff = new StringBuffer();
            buff.append(visitObject.onObjectBegin(i, size, "GetCommonConfigList", this));
            buff.append(visitObject.onFieldBegin(1, 1, 2, "name", this));
            buff.append(visitObject.onFieldValue(1, 1, 2, name_, this));
            buff.append(visitObject.onFieldEnd(1, 1, 2, "name", this));
            buff.append(visitObject.onFieldBegin(1, 2, 2, "value", this));
            buff.append(visitObject.onFieldValue(1, 2, 2, value_, this));
            buff.append(visitObject.onFieldEnd(1, 2, 2, "value", this));
            buff.append(visitObject.onObjectEnd(i, size, "GetCommonConfigList", this));
            return buff.toString();
        }

        public boolean isRequestBody() {
            return false;
        }

        public String appName() {
            return "bikeca";
        }

        public String appId() {
            return "37";
        }

        public String mapping() {
            return "/api/bikeca/config/getCommonConfigList";
        }

        public int getServerMode() {
            return 3;
        }

	} 
	public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/config/getCommonConfigList";
    private static final long serialVersionUID = 1L;
    /**
     * Starts empty. The parsing constructor and addData append to it, and getData hands out this
     * same list, so changes made by callers are encoded later.
     */
    private List<GetCommonConfigList> data = new ArrayList<RetGetCommonConfigList.GetCommonConfigList>();
    private String retcode;
    private String retmsg;
    /**
     * Kept separately from data and encoded as given, so it only matches data.size() if the caller
     * keeps the two in step.
     */
    private String datacount;

    public RetGetCommonConfigList() {
    }

    public void addData(GetCommonConfigList nestObject) {
        this.data.add(nestObject);
    }

    /**
     * Throws RuntimeException when isRequestBody() is false, which is always the case in this
     * class, so as written both createResponseBody overloads throw unless a subclass overrides
     * that method.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return (T) this.context.createResponseBody("/api/bikeca/config/getCommonConfigList");
        }
    }

    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public List<GetCommonConfigList> getData() {
        return this.data;
    }

    public String getDatacount() {
        return this.datacount;
    }

    public String getRetcode() {
        return this.retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.data);
    }

    /**
     * Reads retcode, retmsg and datacount, then appends one entry for each nested source under
     * "data". The list already exists because field initializers run before this body. No nested
     * sources leaves data empty.
     */
    public RetGetCommonConfigList(VisitSource source, Map<String, SecureKey> visitKeys) {
        String sign = source.getValue("sign");
        boolean test_ = this.isEmpty(sign);
        String value = source.getValue("retcode");
        this.retcode = value;
        value = source.getValue("retmsg");
        this.retmsg = value;
        value = source.getValue("datacount");
        this.datacount = value;
        List<VisitSource> nestSourceList = source.getNestVisitSources("data");
        Iterator iterator = nestSourceList.iterator();

        while (iterator.hasNext()) {
            VisitSource ns = (VisitSource) iterator.next();
            GetCommonConfigList nestObject = new GetCommonConfigList(ns, visitKeys);
            this.data.add(nestObject);
        }

    }

    public <T extends WebAPIBody> T createResponseBody(String receiverPrefix) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return (T) this.context.createResponseBody("/api/bikeca/config/getCommonConfigList", receiverPrefix);
        }
    }

    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
        visitKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), visitKeys);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> visitKeys = new HashMap<String, SecureKey>();
        visitKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, visitKeys);
    }

    /**
     * Scalar fields are emitted with first argument 1 and a total of 4, and the list field with
     * first argument 2. For example, two entries are encoded with (1, 2) and (2, 2) between the
     * begin and end callbacks for "data". A null or empty list leaves only those two callbacks.
     */
    public String encode(int i, int size, VisitObject visitObject, Map<String, SecureKey> visitKeys) {
        String retcode_ = this.retcode;
        String retmsg_ = this.retmsg;
        String datacount_ = this.datacount;
        StringBuffer buff = new StringBuffer();
        buff.append(visitObject.onObjectBegin(i, size, "RetGetCommonConfigList", this));
        buff.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        buff.append(visitObject.onFieldValue(1, 1, 4, retcode_, this));
        buff.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        buff.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        buff.append(visitObject.onFieldValue(1, 2, 4, retmsg_, this));
        buff.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        buff.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        buff.append(visitObject.onFieldValue(1, 3, 4, datacount_, this));
        buff.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        buff.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        if (this.data != null) {
            int index = 1;
            int count = this.data.size();

            GetCommonConfigList nestObject;
            for (Iterator iterator = this.data.iterator(); iterator.hasNext(); ++index) {
                nestObject = (GetCommonConfigList) iterator.next();
                buff.append(nestObject.encode(index, count, visitObject, visitKeys));
            }
        }

        buff.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        buff.append(visitObject.onObjectEnd(i, size, "RetGetCommonConfigList", this));
        return buff.toString();
    }

    public boolean isRequestBody() {
        return false;
    }

    public String appName() {
        return "bikeca";
    }

    public String appId() {
        return "37";
    }

    public String mapping() {
        return "/api/bikeca/config/getCommonConfigList";
    }

    public int getServerMode() {
        return 3;
    }

}
