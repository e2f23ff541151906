/*
 * Describes an empty request body on the test route: it has no fields of its own, so encoding
 * writes only an object begin and an object end through the visitor. The VisitSource constructor
 * reads no field values and only runs the access-token check with the authorizeKey entry. Unlike
 * the order-status and refund bodies, it computes no sign, and it reports server mode 3.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostTest extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/test";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostTest.mapping_
                );
    }
    
    @Override
    public String encode() {
        // Takes the visitor and key map from context, so a context must be set before calling.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	@Override
    public String toString() {
        // With no fields, the format string is just a closing brace, so toString returns "}".
        return String.format("}"
        );
    }
    
    public PostTest(VisitSource source,Map<String,SecureKey> securekeymap) {
		isEmpty(source.getValue("sign"));
		// authorizeKey is the only entry of the key map consulted; a map without it passes null.
		accessTokenIsValid(securekeymap.get("authorizeKey"));
	}
    
    public PostTest() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostTest.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        // The single-entry map is passed on, but encode never reads it because no field is
        // encrypted.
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
        return PostTest.appId_;
    }
    
    @Override
    public String appName() {
        return PostTest.appName_;
    }
    
    @Override
    public String mapping() {
        return PostTest.mapping_;
    }

    @Override
    public int getServerMode() {
    	return 3;
    }
    
	@Override
	public boolean isRequestBody() {
		return true;
	}

    /**
     * No sign is set and no field callbacks are made, so the output is exactly what onObjectBegin
     * and onObjectEnd return for the name PostTest.
     */
    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "PostTest", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "PostTest", this));
        return outputBuffer.toString();
    }

}
