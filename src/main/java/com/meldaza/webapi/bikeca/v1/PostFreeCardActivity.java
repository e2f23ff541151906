/*
 * Carries the four string parameters of one bikeca request and moves them between three forms:
 * named client values read from a VisitSource by the two-argument constructor, the fields with
 * their getters and setters, and text built by a visitor. Every encode overload ends in the
 * four-argument encode. The shorter overloads take the visitor or the key map from the inherited
 * context, so that context must be set before they run. createResponseBody hands mapping_ to the
 * same context, which ties the response to this request's route.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostFreeCardActivity extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Returned by mapping() and also passed to the context as the key for the response body, so
	 * both always name the same route.
	 */
	public static final String mapping_ = "/api/bikeca/card/freeCardActivity";
	
    private String accessToken;                        // 统一授权码
    private String buyChannel;                        // 购买渠道代码
    private String serviceId;                        // 赋权服务号
    private String remark;                            // 备注(赋权
    public PostFreeCardActivity() {
        super();
    }
    
    /**
     * isRequestBody is fixed at true here, so the guard throws only if a subclass overrides it.
     * The unchecked cast lets the caller choose T, and a wrong choice fails with
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostFreeCardActivity.mapping_);
    }
    
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }
    
    @Override
    public int getServerMode() {
        // A fixed 0, unlike the 3 returned by the card and config request types beside it.
        return 0;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    /**
	 * 购买渠道代码<br>
	 * @return
	 */
    public String getBuyChannel() {
        return buyChannel;
    }

	/**
	 * 备注(赋权:赋权原因<br>
	 * @return
	 */
    public String getRemark() {
        return remark;
    }

	/**
	 * 赋权服务号<br>
	 * @return
	 */
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

	/**
	 * 统一授权码
	 * 
	 * @param accessToken
	 *            记名用户使用个人帐号登陆后获取的凭证
	 */
    @Override
    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }
    
    /**
	 * 购买渠道代码<br>
	 * @param buyChannel 购买渠道代码
	 */
    public void setBuyChannel(String buyChannel) {
        this.buyChannel = buyChannel;
    }
    
    /**
	 * 备注(赋权:赋权原因<br>
	 * @param remark 备注(赋权:赋权原因
	 */
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
	 * 赋权服务号<br>
	 * @param serviceId 赋权服务号
	 */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

 
    
    @Override
    public String toString() {
        // Null fields print as null, so a body with only accessToken set to abc gives
        // {accessToken:abc,buyChannel:null,serviceId:null,remark:null}.
        return String.format("{accessToken:%s,buyChannel:%s,serviceId:%s,remark:%s}",this.accessToken,this.buyChannel,this.serviceId,this.remark);
    }
    
    /**
     * Each field is read from the source under its own name, after the sign value is fetched and
     * passed to the inherited isEmpty. securityKeys must be non-null because the token check looks
     * up authorizeKey in it.
     */
    public PostFreeCardActivity(VisitSource source, Map<String, SecureKey> securityKeys) {
        String sign = source.getValue("sign");
        isEmpty(sign);
		//Stand-IN: 创建接口将客户端传入的参数赋值给成员变量
        String accessToken_begin = source.getValue("accessToken");
        this.accessToken = accessToken_begin;String buyChannel_begin = source.getValue("buyChannel");
        this.buyChannel = buyChannel_begin;String serviceId_begin = source.getValue("serviceId");
        this.serviceId = serviceId_begin;String remark_begin = source.getValue("remark");
        this.remark = remark_begin;
        
		//object's validation should/must occur at the end constructed time.
        accessTokenIsValid(securityKeys.get("authorizeKey"));
    }

    
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody(final String service_id) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostFreeCardActivity.mapping_,service_id);
    }
    
    @Override
    public String encode(VisitObject visitobj) {
        return this.encode(1, 1, visitobj, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey key) {
        // Wraps the one key in a fresh map under its own name, so the context's key map is not
        // used. A null key throws NullPointerException at getName.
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
     * PostFreeCardActivity类专用
     */
    public String encode(int levelindex, int seqindex_child, VisitObject visitobj, Map<String, SecureKey> securityKeys) {
    	// The result is the visitor's return values concatenated in a fixed order: object begin,
    	// then begin, value and end for each of the four fields, then object end, so reordering
    	// the calls changes the text. Field calls pass a fixed 1, the 1-based position and the
    	// total 4, so remark gets 1, 4, 4. Fields are copied into locals first, so every value
    	// callback sees them as they stood when encoding began.
    	String accessToken_begin = this.accessToken;
    	String buyChannel_begin = this.buyChannel;
    	String serviceId_begin = this.serviceId;
    	String remark_begin = this.remark;
        final StringBuffer str_buf = new StringBuffer();
        str_buf.append(visitobj.onObjectBegin(levelindex,seqindex_child,"PostFreeCardActivity",this));//obj_begin
		str_buf.append(visitobj.onFieldBegin(1,1,4,"accessToken",this));
		str_buf.append(visitobj.onFieldValue(1,1,4,accessToken_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,1,4,"accessToken",this));
		str_buf.append(visitobj.onFieldBegin(1,2,4,"buyChannel",this));
		str_buf.append(visitobj.onFieldValue(1,2,4,buyChannel_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,2,4,"buyChannel",this));
		str_buf.append(visitobj.onFieldBegin(1,3,4,"serviceId",this));
		str_buf.append(visitobj.onFieldValue(1,3,4,serviceId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,3,4,"serviceId",this));
		str_buf.append(visitobj.onFieldBegin(1,4,4,"remark",this));
		str_buf.append(visitobj.onFieldValue(1,4,4,remark_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,4,4,"remark",this));
		str_buf.append(visitobj.onObjectEnd(levelindex,seqindex_child,"PostFreeCardActivity",this));//obj_end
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
