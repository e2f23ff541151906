/*
 * Carries the two fields of an order-status query, accessToken and orderType, in both directions:
 * the VisitSource constructor reads them from a received request and checks any sign sent with it,
 * and the encode family writes them out through a VisitObject with a newly computed sign. All four
 * public encode overloads end in encode(int,int,VisitObject,Map), differing only in which visitor
 * and which key map they pass. The sign covers accessToken alone, so orderType is never part of
 * the signed text. The same accessToken=... string is built on the reading and the writing side,
 * so the two agree.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQuertAllOrderStatus extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/queryAllOrderStatus";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    /**
     * Neither field is encrypted on the way in or out; both travel as plain strings.
     */
    private String accessToken;
    private String orderType;
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true in this class, so this guard does not throw here.
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostQuertAllOrderStatus.mapping_
                );
    }
    
    @Override
    public String encode() {
        // Uses level 1 and indent 1 with the context's own visitor and keys, so a context must be
        // in place before this is called.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getOrderType() {
		return orderType;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	@Override
    public String toString() {
        return String.format("{accessToken:%s,orderType:%s}",
        		this.accessToken
                ,this.orderType
        );
    }
    
    public PostQuertAllOrderStatus(VisitSource source,Map<String,SecureKey> securekeymap) {
		// a present sign must match the digest of the received payload
		if(!isEmpty(source.getValue("sign")))
		{
			// The text rebuilt here must match, character for character, the one encode builds;
			// for example, accessToken "t1" gives accessToken=t1, and a null value is appended as
			// the four letters null.
			StringBuffer KeyArray = new StringBuffer();
			KeyArray.append("accessToken=");
			KeyArray.append(source.getValue("accessToken"));
			// The string is passed through n.a.a.a.b.a.b, then n.a.a.a.a.b.a, and the resulting
			// bytes are turned into a String before being compared with the received sign.
			isValid = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(KeyArray.toString()))).equals(source.getValue("sign"));
			if(!isValid)
			{
				// On a mismatch the constructor returns before any field is assigned, so
				// accessToken and orderType stay null and accessTokenIsValid is not called.
				return;
			}
		}
		
		accessToken = source.getValue("accessToken");
		orderType = source.getValue("orderType");
		// The key is looked up under the name authorizeKey; if the map has no such entry, null is
		// passed.
		accessTokenIsValid(securekeymap.get("authorizeKey"));
	}
    
    public PostQuertAllOrderStatus() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostQuertAllOrderStatus.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        // The temporary map holds only this one key, stored under its own name, so the context's
        // keys are not used for this call.
        securekeyMap.put(securekey.getName(), securekey);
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
        return PostQuertAllOrderStatus.appId_;
    }
    
    @Override
    public String appName() {
        return PostQuertAllOrderStatus.appName_;
    }
    
    @Override
    public String mapping() {
        return PostQuertAllOrderStatus.mapping_;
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
     * securitylevel and indentLevel reach only onObjectBegin and onObjectEnd; every field callback
     * is passed a fixed 1 as its first argument.
     */
    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        String  accessTokenStr = accessToken;
        String  orderTypeStr = orderType;
        StringBuffer KeyArray = new StringBuffer();
        KeyArray.append("accessToken=");
        KeyArray.append(accessTokenStr);
        // sign is stored on the object as well as emitted, and it is recomputed on every encode
        // call from the current accessToken.
        sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(KeyArray.toString())));
        
        // third argument of the field callbacks is the total field count
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "PostQuertAllOrderStatus", this));
        // Fields go out in the fixed order accessToken, orderType, sign, numbered 1 to 3 in the
        // second argument; adding a field means renumbering and raising the count of 3 in every
        // call.
        outputBuffer.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
        outputBuffer.append(visitObject.onFieldValue(1, 1, 3, accessTokenStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 2, 3, "orderType", this));
        outputBuffer.append(visitObject.onFieldValue(1, 2, 3, orderTypeStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 2, 3, "orderType", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 3, 3, "sign", this));
        outputBuffer.append(visitObject.onFieldValue(1, 3, 3, sign, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 3, 3, "sign", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "PostQuertAllOrderStatus", this));
        return outputBuffer.toString();
    }

}
