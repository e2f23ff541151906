/*
 * Wraps a bikeca card lookup request whose single parameter is a card ID. The value arrives either
 * through the setter or through the two-argument constructor, which reads it from a VisitSource
 * and runs the inherited token check. Every encode overload then funnels into the four-argument
 * encode, which feeds the field to a visitor and joins the text it returns.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCardByCardId extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/getCardByCardId";
	
    private String cardId;                            // 卡ID
    public PostGetCardByCardId() {
        super();
    }
    
    /**
     * The guard stays inert while isRequestBody returns true. mapping_ tells the context which
     * response body to build, and T is checked only by the cast at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCardByCardId.mapping_);
    }
    
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }
    
    @Override
    public int getServerMode() {
        // Returns 3, the same as the detail-list and config request types and unlike the 0 of the
        // token-based ones.
        return 3;
    }

	/**
	 * 卡ID<br>
	 * @return
	 */
    public String getCardId() {
        return cardId;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }
    
    /**
	 * 卡ID<br>
	 * @param cardId 卡ID
	 */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

 
    
    @Override
    public String toString() {
        // For cardId C1 this yields {cardId:C1}; an unset ID prints as null.
        return String.format("{cardId:%s}",this.cardId);
    }
    
    /**
     * sign is read and passed to the inherited isEmpty, and cardId is copied from the source.
     * accessTokenIsValid then receives the authorizeKey entry of securityKeys, which must itself
     * be non-null.
     */
    public PostGetCardByCardId(VisitSource source, Map<String, SecureKey> securityKeys) {
        String sign = source.getValue("sign");
        isEmpty(sign);
		//Stand-IN: 创建接口将客户端传入的参数赋值给成员变量
        String cardId_begin = source.getValue("cardId");
        this.cardId = cardId_begin;
        
		//object's validation should/must occur at the end constructed time.
        accessTokenIsValid(securityKeys.get("authorizeKey"));
    }

    
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody(final String service_id) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCardByCardId.mapping_,service_id);
    }
    
    @Override
    public String encode(VisitObject visitobj) {
        return this.encode(1, 1, visitobj, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey key) {
        // Replaces the context's key map with a one-entry map named after the given key, while
        // still taking the visitor from the context.
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitobj, SecureKey key) {
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitobj, secureKeys);
    }
    
    /**
     * 按字段顺序交给访问者编码
     * 
     * PostGetCardByCardId类专用
     */
    public String encode(int levelindex, int seqindex_child, VisitObject visitobj, Map<String, SecureKey> securityKeys) {
    	// Concatenates the visitor's text for object begin, cardId's begin, value and end at
    	// position 1 of 1, and object end. The literal class name is what the visitor receives as
    	// the object name.
    	String cardId_begin = this.cardId;
        final StringBuffer str_buf = new StringBuffer();
        str_buf.append(visitobj.onObjectBegin(levelindex,seqindex_child,"PostGetCardByCardId",this));//obj_begin
		str_buf.append(visitobj.onFieldBegin(1,1,1,"cardId",this));
		str_buf.append(visitobj.onFieldValue(1,1,1,cardId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,1,1,"cardId",this));
		str_buf.append(visitobj.onObjectEnd(levelindex,seqindex_child,"PostGetCardByCardId",this));//obj_end
        return str_buf.toString();
    }

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
