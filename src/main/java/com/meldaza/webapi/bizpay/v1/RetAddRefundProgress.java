/*
 * Holds the reply of the add-refund-progress route, a retcode and a retmsg, read from a
 * VisitSource and written through a VisitObject. isRequestBody returns false, so both
 * createResponseBody methods always throw. The constructor neither checks a sign nor runs the
 * access-token check and uses no keys. encode emits the two fields in plain text with no sign.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAddRefundProgress extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/addRefundProgress";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    /**
     * retcode and retmsg are kept as strings exactly as received; no code here interprets their
     * values.
     */
    private String retcode;
    private String retmsg;
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody())
        {
            // Always reached for this class, because isRequestBody returns false, so callers must
            // not ask this body for a response.
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(RetAddRefundProgress.mapping_
                );
    }
    
    @Override
    public String encode() {
        // Needs context for both the visitor and the key map, and fixes level and indent at 1.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s}",
        		this.retcode
                ,this.retmsg
        );
    }
    
    /**
     * The key map is not read here and no sign or token check runs, so any values in source are
     * taken as given.
     */
    public RetAddRefundProgress(VisitSource source,Map<String,SecureKey> securekeymap) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}
    
    public RetAddRefundProgress() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // As in the no-argument form, the guard above always throws here, so this line is not
        // reached for this class.
        return context.createResponseBody(RetAddRefundProgress.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        // The single-key map has no effect on the output, since encode encrypts nothing.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),securekeyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        return encode(1,1,visitObject,securekeyMap);
    }

	@Override
    public String appId() {
        return RetAddRefundProgress.appId_;
    }
    
    @Override
    public String appName() {
        return RetAddRefundProgress.appName_;
    }
    
    @Override
    public String mapping() {
        return RetAddRefundProgress.mapping_;
    }

    @Override
    public int getServerMode() {
    	// Reports server mode 3, as PostTest and PostUpdateOrderMoney do, while the refund and
    	// order-status bodies report 0.
    	return 3;
    }
    
	@Override
	public boolean isRequestBody() {
		return false;
	}

    /**
     * Emits retcode then retmsg as fields 1 and 2 of 2; securitylevel and indentLevel reach only
     * the object callbacks, and no sign is set.
     */
    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        String  retcodeStr = retcode;
        String  retmsgStr = retmsg;
        // third argument of the field callbacks is the total field count
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "RetAddRefundProgress", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        outputBuffer.append(visitObject.onFieldValue(1, 1, 2, retcodeStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        outputBuffer.append(visitObject.onFieldValue(1, 2, 2, retmsgStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "RetAddRefundProgress", this));
        return outputBuffer.toString();
    }

}
