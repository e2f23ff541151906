/*
 * Carries orderId and orderMoney for the order-amount update route, read as plain strings from a
 * VisitSource and written as plain strings through a VisitObject. It has no accessToken field, yet
 * the constructor still runs the access-token check with the authorizeKey entry. No sign is
 * computed and no encryption is applied. All public encode overloads reduce to
 * encode(int,int,VisitObject,Map), and server mode is 3.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateOrderMoney extends AbstractWebAPIBody {
    
    public static final String appId_ = "26";    //应用ID
    public static final String appName_ = "bizpay";    //应用名称
    public static final String mapping_ = "/api/bizpay/payment/updateOrderMoney";    //路由映射名

    private static final long serialVersionUID = 1L;
    
    private String orderId;
    /**
     * The amount is held as a string exactly as received, with no parsing, so its format is
     * whatever the sender used.
     */
    private String orderMoney;
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostUpdateOrderMoney.mapping_
                );
    }
    
    @Override
    public String encode() {
        // Reads both the visitor and the keys from context, so it requires a context to be
        // present.
        return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

	public String getOrderId() {
		return orderId;
	}

	public String getOrderMoney() {
		return orderMoney;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	@Override
    public String toString() {
        return String.format("{orderId:%s,orderMoney:%s}",
        		this.orderId
                ,this.orderMoney
        );
    }
    
    public PostUpdateOrderMoney(VisitSource source,Map<String,SecureKey> securekeymap) {
		isEmpty(source.getValue("sign"));
		orderId = source.getValue("orderId");
		orderMoney = source.getValue("orderMoney");
		// Runs last, after both fields are assigned; if the map lacks authorizeKey, null is
		// passed.
		accessTokenIsValid(securekeymap.get("authorizeKey"));
	}
    
    public PostUpdateOrderMoney() {
			
	}

    @Override
    public <T extends WebAPIBody> T createResponseBody(String param) {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // isRequestBody always returns true, so this builds the response from the route and param
        // without throwing.
        return context.createResponseBody(PostUpdateOrderMoney.mapping_, param);
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1,1,visitObject,this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey securekey) {
        Map<String,SecureKey> securekeyMap = new HashMap<>();
        securekeyMap.put(securekey.getName(), securekey);
        // The key map built here is passed on, but encoding never reads it because no field is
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
        return PostUpdateOrderMoney.appId_;
    }
    
    @Override
    public String appName() {
        return PostUpdateOrderMoney.appName_;
    }
    
    @Override
    public String mapping() {
        return PostUpdateOrderMoney.mapping_;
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
     * The visitor decides the output format; this method fixes only the callback order and the
     * numbers: object begin with the caller's level and indent, then each field as begin, value
     * and end.
     */
    public String encode(int securitylevel, int indentLevel,VisitObject visitObject,Map<String,SecureKey> securekeyMap) {
        String  orderIdStr = orderId;
        String  orderMoneyStr = orderMoney;
        // third argument of the field callbacks is the total field count
        StringBuffer outputBuffer = new StringBuffer();
        outputBuffer.append(visitObject.onObjectBegin(securitylevel, indentLevel, "PostUpdateOrderMoney", this));
        // orderId is position 1 and orderMoney position 2 of 2 fields; a null field value is
        // handed to onFieldValue unchanged.
        outputBuffer.append(visitObject.onFieldBegin(1, 1, 2, "orderId", this));
        outputBuffer.append(visitObject.onFieldValue(1, 1, 2, orderIdStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 1, 2, "orderId", this));
        outputBuffer.append(visitObject.onFieldBegin(1, 2, 2, "orderMoney", this));
        outputBuffer.append(visitObject.onFieldValue(1, 2, 2, orderMoneyStr, this));
        outputBuffer.append(visitObject.onFieldEnd(1, 2, 2, "orderMoney", this));
        outputBuffer.append(visitObject.onObjectEnd(securitylevel, indentLevel, "PostUpdateOrderMoney", this));
        return outputBuffer.toString();
    }

}
