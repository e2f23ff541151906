/*
 * Models the request body for "/api/coupon/business/updateCoupStatus", carrying a single id
 * string. The VisitSource constructor copies id and then runs the inherited token check, while
 * encode sends id through a VisitObject as the only field. createResponseBody asks the context for
 * the response type under the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateCoupStatus extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/updateCoupStatus";
	private static final long serialVersionUID = 1L;
	private String id;
	public PostUpdateCoupStatus(){
		super();
	}
	/**
	 * Keep this literal equal to mapping_; isRequestBody is always true here, so no exception is
	 * thrown.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/business/updateCoupStatus");
	}
	public <T extends WebAPIBody> T createResponseBody(String userId){
		if(isRequestBody() == false){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/business/updateCoupStatus",userId);
	}
	@Override
	public int getServerMode(){ return 3; }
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
	@Override
	public boolean isRequestBody() {
		return true;
	}
	public String encode(){
		// Every overload fixes level and position at 1; the no-visitor forms read the visitor from
		// the context's visit pair.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	public String encode(SecureKey key){
		// The given key becomes the only entry of a new map, stored under its own name.
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),k);
	}
	public String encode(VisitObject task){
		return encode(1,1,task,this.context.getSecureKeys());
	}
	public String encode(VisitObject task,SecureKey key){
		Map<String,SecureKey> k = new HashMap<String, SecureKey>();
		k.put(key.getName(), key);
		return encode(1,1,task,k);
	}
	
	/**
	 * With one field the callbacks run as object begin, id begin, id value, id end, object end,
	 * and id is passed as position 1 of 1.
	 */
	public String encode(int level,int level_no,VisitObject task,Map<String,SecureKey> keys){
		// 构造参数列表
		String id_ = id;
		// 构造输出
		StringBuffer buff = new StringBuffer();
		// onObjectBegin
		buff.append(task.onObjectBegin(level,level_no,"PostUpdateCoupStatus",this));
		{
			// onFieldBegin
			buff.append(task.onFieldBegin(1,1,1 ,"id",this));
			// onFieldValue
			buff.append(task.onFieldValue(1,1, 1,id_,this));
			// onFieldEnd
			buff.append(task.onFieldEnd(1,1,1 , "id",this));
		}
		// onObjectEnd
		buff.append(task.onObjectEnd(level, level_no, "PostUpdateCoupStatus",this));
		// Returns the joined visitor output; a null id is handed to onFieldValue unchanged.
		return buff.toString();
	}
	public String toString(){
		return String.format("{id:%s}",
				id);
	}
	/**
	 * Although this body has no accessToken field, the constructor still calls accessTokenIsValid
	 * with the "authorizeKey" entry, after the sign check and after copying id.
	 */
	public PostUpdateCoupStatus(VisitSource va,Map<String,SecureKey> keys){
		this.isEmpty(va.getValue("sign"));
		this.id = va.getValue("id");
		// 校验
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	/**
	 * The setter bypasses the constructor's checks.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
