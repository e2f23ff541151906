/*
 * Holds five string filters for a bikeca card detail list request. The two-argument constructor
 * fills them from a VisitSource and then runs the inherited token check; the setters are the other
 * way in. Each encode overload reaches the four-argument encode, which walks the fields in a fixed
 * order through a visitor. createResponseBody asks the context for the matching response body by
 * mapping_. The field appId and the method appId() are distinct: the first is a per-request value
 * and the second is the class-wide constant.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCardDetailList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Returned by appId(), while getAppId returns the request's own appId field, so the two can
	 * hold different values.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/getCardDetailList";
	
    private String appId;                            // 服务APPID
    private String serviceId;                        // 卡供应商ID
    private String grade;                            // 卡等级代码
    private String cardType;                        // 卡种类型Z02
    private String terminalType;                    // 购买渠道Z01
    public PostGetCardDetailList() {
        super();
    }
    
    /**
     * isRequestBody always answers true here, so the guard fires only under a subclass that
     * overrides it. The cast to T is unchecked and fails at the caller's assignment if T is wrong.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCardDetailList.mapping_);
    }
    
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }
    
    @Override
    public int getServerMode() {
        // The same fixed 3 as the other lookup request types; the token-based bodies here use 0.
        return 3;
    }

    /**
     * Returns the client-supplied field, not the constant appId_ that appId() returns.
     */
    public String getAppId() {
        return appId;
    }

	/**
	 * 卡种类型Z02<br>
	 * @return
	 */
    public String getCardType() {
        return cardType;
    }

	/**
	 * 卡等级代码<br>
	 * @return
	 */
    public String getGrade() {
        return grade;
    }

	/**
	 * 卡供应商ID<br>
	 * @return
	 */
    public String getServiceId() {
        return serviceId;
    }

	/**
	 * 购买渠道Z01<br>
	 * @return
	 */
    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }

	/**
	 * 卡种类型Z02<br>
	 * @param cardType 卡种类型Z02
	 */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

	/**
	 * 卡等级代码<br>
	 * @param grade 卡等级代码
	 */
    public void setGrade(String grade) {
        this.grade = grade;
    }

	/**
	 * 卡供应商ID<br>
	 * @param serviceId 卡供应商ID
	 */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

	/**
	 * 购买渠道Z01<br>
	 * @param terminalType 购买渠道Z01
	 */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

 
    
    @Override
    public String toString() {
        // Unset fields print as null, so a body with only grade set to G1 gives
        // {appId:null,serviceId:null,grade:G1,cardType:null,terminalType:null}.
        return String.format("{appId:%s,serviceId:%s,grade:%s,cardType:%s,terminalType:%s}",this.appId,this.serviceId,this.grade,this.cardType,this.terminalType);
    }
    
    /**
     * Reads sign and passes it to the inherited isEmpty. It then copies all five fields from the
     * source under their own names before accessTokenIsValid sees the authorizeKey entry, so a
     * null securityKeys map throws NullPointerException.
     */
    public PostGetCardDetailList(VisitSource source, Map<String, SecureKey> securityKeys) {
        String sign = source.getValue("sign");
        isEmpty(sign);
		//Stand-IN: 创建接口将客户端传入的参数赋值给成员变量
        String appId_begin = source.getValue("appId");
        this.appId = appId_begin;String serviceId_begin = source.getValue("serviceId");
        this.serviceId = serviceId_begin;String grade_begin = source.getValue("grade");
        this.grade = grade_begin;String cardType_begin = source.getValue("cardType");
        this.cardType = cardType_begin;String terminalType_begin = source.getValue("terminalType");
        this.terminalType = terminalType_begin;
        
		//object's validation should/must occur at the end constructed time.
        accessTokenIsValid(securityKeys.get("authorizeKey"));
    }

    
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody > T createResponseBody(final String service_id) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(PostGetCardDetailList.mapping_,service_id);
    }
    
    @Override
    public String encode(VisitObject visitobj) {
        return this.encode(1, 1, visitobj, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey key) {
        // A fresh single-entry map keyed by the key's name takes the place of the context's keys;
        // a null key fails at getName.
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitobj, SecureKey key) {
        // Uses only its two arguments, so this overload works without a context.
        final Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitobj, secureKeys);
    }
    
    /**
     * 按字段顺序交给访问者编码
     * 
     * PostGetCardDetailList类专用
     */
    public String encode(int levelindex, int seqindex_child, VisitObject visitobj, Map<String, SecureKey> securityKeys) {
    	// The text is the visitor's return values concatenated: object begin, then begin, value
    	// and end for appId, serviceId, grade, cardType and terminalType, then object end. Each
    	// field call passes a fixed 1, its 1-based position and the total 5, so cardType gets 1,
    	// 4, 5; adding or removing a field means renumbering the positions and every total. The
    	// locals snapshot the fields, so a setter called from inside the visitor cannot change
    	// values still to be emitted.
    	String appId_begin = this.appId;
    	String serviceId_begin = this.serviceId;
    	String grade_begin = this.grade;
    	String cardType_begin = this.cardType;
    	String terminalType_begin = this.terminalType;
        final StringBuffer str_buf = new StringBuffer();
        str_buf.append(visitobj.onObjectBegin(levelindex,seqindex_child,"PostGetCardDetailList",this));//obj_begin
		str_buf.append(visitobj.onFieldBegin(1,1,5,"appId",this));
		str_buf.append(visitobj.onFieldValue(1,1,5,appId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,1,5,"appId",this));
		str_buf.append(visitobj.onFieldBegin(1,2,5,"serviceId",this));
		str_buf.append(visitobj.onFieldValue(1,2,5,serviceId_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,2,5,"serviceId",this));
		str_buf.append(visitobj.onFieldBegin(1,3,5,"grade",this));
		str_buf.append(visitobj.onFieldValue(1,3,5,grade_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,3,5,"grade",this));
		str_buf.append(visitobj.onFieldBegin(1,4,5,"cardType",this));
		str_buf.append(visitobj.onFieldValue(1,4,5,cardType_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,4,5,"cardType",this));
		str_buf.append(visitobj.onFieldBegin(1,5,5,"terminalType",this));
		str_buf.append(visitobj.onFieldValue(1,5,5,terminalType_begin,this));
		str_buf.append(visitobj.onFieldEnd(1,5,5,"terminalType",this));
		str_buf.append(visitobj.onObjectEnd(levelindex,seqindex_child,"PostGetCardDetailList",this));//obj_end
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
