/*
 * Holds the three reply fields of the IoT command call and renders them as text through a visitor.
 * The fields come either from the VisitSource constructor, which looks each one up by name, or
 * from the setters. Every encode overload ends in the four-argument encode, which emits retcode,
 * retmsg and success in that fixed order. Overloads that leave out the visitor or the keys take
 * them from the inherited context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * /api/bikebht/manage/iotCmd 接口的响应体
 */
public class RetIotCmd extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bikebht";
    public static final String appId_ = "38";
    /**
     * mapping() returns this path, but the createResponseBody overloads repeat it as a literal, so
     * both places must change together.
     */
    public static final String mapping_ = "/api/bikebht/manage/iotCmd";
    private String retcode;
    private String retmsg;
    private String success;

    public RetIotCmd() {}

    @Override
	public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false here, so this check throws every time and the context is
        // never asked for a response body.
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/iotCmd");
    }

    @Override
	public String encode() {
        // Uses the context's current visitor and its full key map, with object group 1 and
        // position 1 as the defaults.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    /**
     * 返回码参数
     */	 	
    @Override
	public String getRetcode() {
        return this.retcode;
    }

    /**
     * 返回信息参数
     */	 	
    @Override
	public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 是否成功参数
     */	 	
    public String getSuccess() {
        return this.success;
    }

    @Override
	public boolean isRequestBody() {
        return false;
    }

    /**
	 * 返回码参数
	 */	 	
    @Override
	public void setRetcode(String retcode) {
    this.retcode = retcode;
    }

    /**
	 * 返回信息参数
	 */	 	
    @Override
	public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
    }

    /**
	 * 是否成功参数
	 */	 	
    public void setSuccess(String success) {
    this.success = success;
    }

    @Override
	public String toString() {
        return String.format("{retcode:%s,retmsg:%s,success:%s}", this.retcode, this.retmsg, this.success);
    }

    /**
     * Reads each field from the source under its exact field name, so a source that uses other
     * names yields none of these values.
     */
    public RetIotCmd(VisitSource visitSource, Map<String, SecureKey> keys) {
        this.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.success = visitSource.getValue("success");
    }

    @Override
	public <T extends WebAPIBody> T createResponseBody(String remoteAddr) {
        if (! this.isRequestBody()) {
            throw new RuntimeException ("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/api/bikebht/manage/iotCmd", remoteAddr);
    }

    @Override
	public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
	public String encode(SecureKey sk) {
        // Wraps the given key in a fresh one-entry map keyed by its name, so only that key
        // replaces the context's keys.
        Map<String, SecureKey> sks = new HashMap<String, SecureKey> ();
        sks.put(sk.getName(), sk);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), sks);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey sk) {
        Map<String, SecureKey> sks = new HashMap<String, SecureKey> ();
        sks.put(sk.getName(), sk);
        return this.encode(1, 1, visitor, sks);
    }

	/**
	 * Joins the object-begin result, then begin, value and end for each field, then object-end.
	 * Field calls carry group 1, the position and the total 3, so success is (1, 3, 3). The outer
	 * objectGroup and number go only to the object callbacks.
	 */
	public String encode(int objectGroup, int number, VisitObject visitor, Map<String, SecureKey> sks) {
        String retcode0 = this.retcode;
        String retmsg1 = this.retmsg;
        String success2 = this.success;

        return new StringBuffer().append(visitor.onObjectBegin(objectGroup, number, "RetIotCmd", this))
                /*      0 */ .append(visitor.onFieldBegin (1, 1, 3, "retcode", this)).append(visitor.onFieldValue (1, 1, 3, retcode0, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this))
                /*      1 */ .append(visitor.onFieldBegin (1, 2, 3, "retmsg", this)).append(visitor.onFieldValue (1, 2, 3, retmsg1, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this))
                /*      2 */ .append(visitor.onFieldBegin (1, 3, 3, "success", this)).append(visitor.onFieldValue (1, 3, 3, success2, this)).append(visitor.onFieldEnd(1, 3, 3, "success", this))
            .append(visitor.onObjectEnd(objectGroup, number, "RetIotCmd", this)).toString();
    }

    @Override
	public String appId() {
        return RetIotCmd.appId_;
    }

    @Override
	public String appName() {
        return RetIotCmd.appName_;
    }

    @Override
	public int getServerMode() {
        return 3;
    }

    @Override
	public String mapping() {
        return RetIotCmd.mapping_;
    }
}
