/*
 * Carries a refund request made of accessToken, orderId and remark, read from a received
 * VisitSource and written out through a VisitObject. When the key map has an entry named AES,
 * orderId and remark are decrypted on reading and encrypted on writing, while accessToken always
 * travels as plain text. The sign covers all three fields as they appear on the wire, that is,
 * after encryption. For that reason the reading side checks it against the raw received values
 * before decrypting anything. Every public encode overload ends in
 * encode(int,int,VisitObject,Map), which computes sign and then emits the four fields in order.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRefund extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/refund";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    private String accessToken;
    private String orderId;
    private String remark;
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostRefund.mapping_
                );
    }
    
    @Override
    public String encode() {
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
    public String toString() {
        return String.format("{accessToken:%s,orderId:%s,remark:%s}",
        		this.accessToken
                ,this.orderId
                ,this.remark
        );
    }
    
    public PostRefund(VisitSource source,Map<String,SecureKey> securekeymap) {
		// a present sign must match the digest of the received (still encrypted) payload
		if(!isEmpty(source.getValue("sign")))
		{
			// The signed text joins the three raw values as accessToken=..&orderId=..&remark=..;
			// for example, t1, o9 and r give accessToken=t1&orderId=o9&remark=r, and a null value
			// appears as the text null.
			StringBuffer KeyArray = new StringBuffer();
			KeyArray.append("accessToken=");
			KeyArray.append(source.getValue("accessToken"));
			KeyArray.append("&orderId=");
			KeyArray.append(source.getValue("orderId"));
			KeyArray.append("&remark=");
			KeyArray.append(source.getValue("remark"));
			// The joined text goes through n.a.a.a.b.a.b and then n.a.a.a.a.b.a, and the bytes
			// become a String compared with the received sign.
			isValid = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(KeyArray.toString()))).equals(source.getValue("sign"));
			if(!isValid)
			{
				// A failed check returns before any decryption, so all three fields stay null and
				// accessTokenIsValid is not called.
				return;
			}
		}
		
		accessToken = source.getValue("accessToken");
		// Decryption happens only when the map has an AES entry; otherwise the received text is
		// kept as it is, so sender and receiver must agree on whether AES is in use.
		orderId = securekeymap.get("AES") != null ? securekeymap.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
		remark = securekeymap.get("AES") != null ? securekeymap.get("AES").decrypt(source.getValue("remark")) : source.getValue("remark");
		// authorizeKey is looked up separately from AES; either one may be absent from the map,
		// and only this call uses authorizeKey.
		accessTokenIsValid(securekeymap.get("authorizeKey"));
	}
    
    public PostRefund() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostRefund.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),securekeyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        // Only this key is in the map, so orderId and remark are encrypted only if the key's name
        // is AES; under any other name they are written as plain text.
        securekeyMap.put(securekey.getName(), securekey);
        return encode(1,1,visitObject,securekeyMap);
    }

	@Override
    public String appId() {
        return PostRefund.appId_;
    }
    
    @Override
    public String appName() {
        return PostRefund.appName_;
    }
    
    @Override
    public String mapping() {
        return PostRefund.mapping_;
    }

    @Override
    public int getServerMode() {
    	return 0;
    }
    
	@Override
	public boolean isRequestBody() {
		return true;
	}

    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        String  accessTokenStr = accessToken;
        // Each encrypted value is computed once and then used both in the signed text and in the
        // emitted field, so the sign matches exactly what goes out.
        String  orderIdStr = securekeyMap.get("AES") == null ? orderId : securekeyMap.get("AES").encrypt(orderId);
        String  remarkStr = securekeyMap.get("AES") == null ? remark : securekeyMap.get("AES").encrypt(remark);
        StringBuffer KeyArray = new StringBuffer();
        KeyArray.append("accessToken=");
        KeyArray.append(accessTokenStr);
        KeyArray.append("&orderId=");
        KeyArray.append(orderIdStr);
        KeyArray.append("&remark=");
        KeyArray.append(remarkStr);
        // The order in the signed text, accessToken then orderId then remark, must equal the order
        // used in the constructor, or a body encoded here would fail verification there.
        sign = new String(n.a.a.a.a.b.a(n.a.a.a.b.a.b(KeyArray.toString())));
        
        // third argument of the field callbacks is the total field count
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "PostRefund", this));
        // Four fields are emitted, numbered 1 to 4 with a count of 4, and sign goes last, after
        // the values it covers.
        outputBuffer.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
        outputBuffer.append(visitObject.onFieldValue(1, 1, 4, accessTokenStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 2, 4, "orderId", this));
        outputBuffer.append(visitObject.onFieldValue(1, 2, 4, orderIdStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 2, 4, "orderId", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 3, 4, "remark", this));
        outputBuffer.append(visitObject.onFieldValue(1, 3, 4, remarkStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 3, 4, "remark", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 4, 4, "sign", this));
        outputBuffer.append(visitObject.onFieldValue(1, 4, 4, sign, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "PostRefund", this));
        return outputBuffer.toString();
    }

}
