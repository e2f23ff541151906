/*
 * Carries accessToken and orderId for the order-time update route, reading both as plain strings
 * from a VisitSource and writing them through a VisitObject. No sign is computed or checked and no
 * field is encrypted, so the output has two fields only. The public encode overloads all end in
 * encode(int,int,VisitObject,Map), passing either the context's visitor and keys or the ones
 * given.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateOrderCTime extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/updateOrderCTime";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    private String accessToken;
    /**
     * orderId is kept exactly as received; unlike the refund body, no AES key is applied to it.
     */
    private String orderId;
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostUpdateOrderCTime.mapping_
                );
    }
    
    @Override
    public String encode() {
        // Needs context to be set, since both the visitor and the key map are fetched through it;
        // level and indent are fixed at 1.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
    public String toString() {
        return String.format("{accessToken:%s,orderId:%s}",
        		this.accessToken
                ,this.orderId
        );
    }
    
    public PostUpdateOrderCTime(VisitSource source,Map<String,SecureKey> securekeymap) {
		isEmpty(source.getValue("sign"));
		accessToken = source.getValue("accessToken");
		orderId = source.getValue("orderId");
		// Uses the authorizeKey entry of the map, the only key the constructor looks up; if it is
		// missing, null is passed.
		accessTokenIsValid(securekeymap.get("authorizeKey"));
	}
    
    public PostUpdateOrderCTime() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // isRequestBody always returns true here, so the context builds the response from this
        // class's route and the given param without the guard throwing.
        return context.createResponseBody(PostUpdateOrderCTime.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        // The one-key map replaces the context's keys for this call only; since nothing here is
        // encrypted, the key given does not change the output.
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
        return PostUpdateOrderCTime.appId_;
    }
    
    @Override
    public String appName() {
        return PostUpdateOrderCTime.appName_;
    }
    
    @Override
    public String mapping() {
        return PostUpdateOrderCTime.mapping_;
    }

    @Override
    public int getServerMode() {
    	return 0;
    }
    
	@Override
	public boolean isRequestBody() {
		return true;
	}

    /**
     * securitylevel and indentLevel reach only the object begin and end callbacks; the field
     * callbacks always get 1.
     */
    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        String  accessTokenStr = accessToken;
        String  orderIdStr = orderId;
        // third argument of the field callbacks is the total field count
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "PostUpdateOrderCTime", this));
        // Fields go out as accessToken then orderId, numbered 1 and 2 with a count of 2; a new
        // field needs a new begin, value and end triple, and the count raised to 3 in every call.
        outputBuffer.append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this));
        outputBuffer.append(visitObject.onFieldValue(1, 1, 2, accessTokenStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 2, 2, "orderId", this));
        outputBuffer.append(visitObject.onFieldValue(1, 2, 2, orderIdStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 2, 2, "orderId", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "PostUpdateOrderCTime", this));
        return outputBuffer.toString();
    }

}
