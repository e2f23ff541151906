/*
 * Carries the two parameters of a bikeca common config list request, appId and serviceId, and
 * turns them into text through a visitor. They arrive through the setters or through the
 * two-argument constructor, which also calls the inherited isEmpty on sign and then
 * accessTokenIsValid. The encode overloads without a visitor or key take those from the inherited
 * context. The response body is created by the context from mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCommonConfigList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/config/getCommonConfigList";
	
    /**
     * A per-request value, separate from the constant appId_ returned by appId().
     */
    private String appId;
    private String serviceId;
    public PostGetCommonConfigList() {
        super();
    }
    
    /**
     * The guard cannot fire unless a subclass overrides isRequestBody. T is cast unchecked, so a
     * mismatch is only caught where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCommonConfigList.mapping_);
    }
    
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }
    
    @Override
    public int getServerMode() {
        return 3;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

 
    
    @Override
    public String toString() {
        // With appId A1 and serviceId unset, this gives {appId:A1,serviceId:null}.
        return String.format("{appId:%s,serviceId:%s}",this.appId,this.serviceId);
    }
    
    /**
     * Copies appId and serviceId from the source after reading sign for the inherited isEmpty.
     * securityKeys must be non-null, since its authorizeKey entry is looked up for the token
     * check.
     */
    public PostGetCommonConfigList(VisitSource source, Map<String, SecureKey> securityKeys) {
        String sign = source.getValue("sign");
        isEmpty(sign);
		//Stand-IN: 创建接口将客户端传入的参数赋值给成员变量
        String appId_begin = source.getValue("appId");
        this.appId = appId_begin;String serviceId_begin = source.getValue("serviceId");
        this.serviceId = serviceId_begin;
        
		//object's validation should/must occur at the end constructed time.
        accessTokenIsValid(securityKeys.get("authorizeKey"));
    }

    
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody(final String service_id) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCommonConfigList.mapping_,service_id);
    }
    
    @Override
    public String encode(VisitObject visitobj) {
        // Takes the visitor from the caller but the keys from the inherited context, which must
        // therefore be set.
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
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitobj, secureKeys);
    }
    
    /**
     * 按字段顺序交给访问者编码
     * 
     * PostGetCommonConfigList类专用
     */
    public String encode(int levelindex, int seqindex_child, VisitObject visitobj, Map<String, SecureKey> securityKeys) {
    	// Concatenates the visitor's output for object begin, appId at position 1 of 2 and
    	// serviceId at 2 of 2, each as begin, value and end, then object end. The order of these
    	// calls fixes the order of the encoded text.
    	String appId_begin = this.appId;
    	String serviceId_begin = this.serviceId;
        final StringBuffer str_buf = new StringBuffer();
        str_buf.append(visitobj.onObjectBegin(levelindex,seqindex_child,"PostGetCommonConfigList",this));//obj_begin
		str_buf.append(visitobj.onFieldBegin(1,1,2,"appId",this));
		str_buf.append(visitobj.onFieldValue(1,1,2,appId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,1,2,"appId",this));
		str_buf.append(visitobj.onFieldBegin(1,2,2,"serviceId",this));
		str_buf.append(visitobj.onFieldValue(1,2,2,serviceId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,2,2,"serviceId",this));
		str_buf.append(visitobj.onObjectEnd(levelindex,seqindex_child,"PostGetCommonConfigList",this));//obj_end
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
