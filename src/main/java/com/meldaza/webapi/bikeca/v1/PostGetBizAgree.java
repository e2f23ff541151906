/*
 * Represents a bikeca request whose only parameter is an access token. It is built from client
 * values by the two-argument constructor or by the setter, then turned into text by encode. The
 * short encode overloads take the visitor and keys from the inherited context. The response body
 * also comes from that context, using mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetBizAgree extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getBizAgree";
	
    private String accessToken;                        // 统一认证码
    public PostGetBizAgree() {
        super();
    }
    
    /**
     * Throws only if a subclass makes isRequestBody false. The unchecked cast puts the result type
     * in the caller's hands, so a mismatch shows up as ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetBizAgree.mapping_);
    }
    
    @Override
    public String encode() {
        // Needs the inherited context to be set, or dereferencing it throws NullPointerException.
        // levelindex and seqindex_child both start at 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }
    
    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

	/**
	 * 统一认证码
	 * 
	 * @param accessToken
	 *            记名用户使用个人帐号登陆后获取的凭证
	 */
    @Override
    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

 
    
    @Override
    public String toString() {
        // An unset token prints as {accessToken:null}.
        return String.format("{accessToken:%s}",this.accessToken);
    }
    
    /**
     * Reads sign and hands it to the inherited isEmpty before copying accessToken from the source.
     * The token check then receives whatever securityKeys holds under authorizeKey, so that map
     * must be non-null.
     */
    public PostGetBizAgree(VisitSource source, Map<String, SecureKey> securityKeys) {
        String sign = source.getValue("sign");
        isEmpty(sign);
		//Stand-IN: 创建接口将客户端传入的参数赋值给成员变量
        String accessToken_begin = source.getValue("accessToken");
        this.accessToken = accessToken_begin;
        
		//object's validation should/must occur at the end constructed time.
        accessTokenIsValid(securityKeys.get("authorizeKey"));
    }

    
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody(final String service_id) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetBizAgree.mapping_,service_id);
    }
    
    @Override
    public String encode(VisitObject visitobj) {
        return this.encode(1, 1, visitobj, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey key) {
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitobj, SecureKey key) {
        // Builds a one-entry map keyed by the key's own name. Together with the explicit visitor,
        // this overload does not touch the context at all.
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitobj, secureKeys);
    }
    
    /**
     * 按字段顺序交给访问者编码
     * 
     * PostGetBizAgree类专用
     */
    public String encode(int levelindex, int seqindex_child, VisitObject visitobj, Map<String, SecureKey> securityKeys) {
    	// Emits object begin, then begin, value and end for accessToken at position 1 of 1, then
    	// object end. The text the visitor returns for each call is concatenated in that order.
    	String accessToken_begin = this.accessToken;
        final StringBuffer str_buf = new StringBuffer();
        str_buf.append(visitobj.onObjectBegin(levelindex,seqindex_child,"PostGetBizAgree",this));//obj_begin
		str_buf.append(visitobj.onFieldBegin(1,1,1,"accessToken",this));
		str_buf.append(visitobj.onFieldValue(1,1,1,accessToken_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,1,1,"accessToken",this));
		str_buf.append(visitobj.onObjectEnd(levelindex,seqindex_child,"PostGetBizAgree",this));//obj_end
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
