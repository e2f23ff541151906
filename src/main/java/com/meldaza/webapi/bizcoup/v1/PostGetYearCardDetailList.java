/*
 * Request body for the bizcoup app that carries an appId and a serviceId to the year card detail
 * list route. The VisitSource constructor fills both fields by key, passing the sign value to
 * isEmpty first and the authorizeKey entry to accessTokenIsValid last. Every encode overload ends
 * in the four-argument encode, which asks a VisitObject for text at each object and field boundary
 * and joins the pieces in a fixed order. The class constants name the app and route, and
 * createResponseBody hands the route to the shared context so it can build the matching response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/*==================================================
 * 获取年卡详情
 * ================================================*/
public class PostGetYearCardDetailList extends AbstractWebAPIBody {
	
	/**
	 * Kept at 1 so serialized instances match as long as the class shape stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constant returned by appId(). It is separate from the appId body field below, which holds
	 * whatever the request sent.
	 */
	public static final String appId_ = "40";
	
	public static final String appName_ = "bizcoup";
	
	/**
	 * One route is shared by mapping() and both createResponseBody overloads, so changing it moves
	 * the request path and the response lookup together.
	 */
	public static final String mapping_ = "/api/coupon/purchase/getYearCardDetailList";
	
	//=================================================
	//保存body字段
	private String appId;
	private String serviceId;

	//=================================================
	//默认构造函数
	public PostGetYearCardDetailList(){
		super();
	}

	//=================================================
	//判断该类对象是否是WebAPI RequestBody对象
	@Override
	public boolean isRequestBody() {
		// Always true here, so the guards in createResponseBody only throw if a subclass overrides
		// this to return false.
		return true;
	}
	//=================================================
	//获取所属app名称
	@Override
	public String appName() {
		return appName_;
	}
	//=================================================
	//获取所属appId
	@Override
	public String appId() {
		return appId_;
	}
	//=================================================
	//获取mapping地址
	@Override
	public String mapping() {
		return mapping_;
	}
	//=================================================
	//获取WebAPI注册服务模式
	@Override
	public int getServerMode() {
		// Fixed mode value reported at registration. This body returns 3, while some other bodies
		// in this package return 0.
		return 3;
	}
	//=================================================
	//构造WebAPI ResponseBody对象
	//根据mapping地址创建
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// The cast is unchecked: T is inferred from the caller's assignment, so a mismatched
		// target type fails with ClassCastException at the call site, not here.
		return (T)(context.createResponseBody(mapping_));
	}
	//=================================================
	//构造WebAPI ResponseBody对象
	//根据mapping地址和响应名称创建
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String responseName) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T)(context.createResponseBody(mapping_,responseName));
	}
	 //=================================================
	//从当前安全上下文中获取参数来编码返回
	@Override
	public String encode() {
		// Takes the visitor from the context's visit pair and the context's key map, and starts at
		// layer 1, position 1 as a top-level object.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	//=================================================
	//从当前安全上下文中获取参数 + visitor来编码返回
	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}
	//=================================================
	//从当前安全上下文中获取参数编码，但使用输入的secureKey返回
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a new one-entry map keyed by the key's own name, so the context's keys are not
		// passed on. A null key fails at getName.
		Map<String,SecureKey> secureKeyMap = new HashMap<String,SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeyMap);
	}
	//=================================================
	//从当前安全上下文中获取参数编码，但使用输入的secureKey和visitor返回
	@Override
	public String encode(VisitObject visitor,SecureKey secureKey) {
		Map<String,SecureKey> secureKeyMap = new HashMap<String,SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1,1,visitor,secureKeyMap);
	}
	//=================================================
	//获取字段
	public String getAppId() {
		// Returns the request's body field, not the constant that appId() returns.
		return this.appId;
	}
	//=================================================
	public String getServiceId() {
		return this.serviceId;
	}
	//=================================================
	//设置字段值
	public void setAppId(final String appId) {
		this.appId = appId;
	}
	//=================================================
	public void setServiceId(final String serviceId) {
		this.serviceId = serviceId;
	}
	//=================================================
	//获取该对象字符串缩略值
	@Override
	public String toString() {
		// A null field prints as the text null, because String.format renders null that way for
		// %s.
		return String.format("{appId:%s,serviceId:%s}",appId,serviceId);
	}
	
	//=================================================
	//实现从VisitSource对象反序列化
	public PostGetYearCardDetailList(VisitSource visitor,Map<String,SecureKey> secureKeys){
		super();
		// The sign value is read and handed to isEmpty before any field is assigned, so whatever
		// isEmpty enforces runs first.
		isEmpty(visitor.getValue("sign"));
		//-----------------------------------------------
		//初始化BODY字段
		this.appId = visitor.getValue("appId");
		// Keys match the names used by encode. The authorizeKey lookup that follows calls get on
		// secureKeys, so that map must not be null.
		this.serviceId = visitor.getValue("serviceId");
		//-----------------------------------------------
		//验证是否具有权限
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	//=================================================
	//实现对象编码功能 - 自定义布局
	public String encode(final int layer0,final int pos0,VisitObject visitor,Map<String,SecureKey> secureKeys) {
		// Appends object begin, then begin, value and end for each field, then object end. Field
		// calls pass layer 1, the 1-based position and the field total, so serviceId is (1, 2, 2).
		// Adding a field means raising the total in every call.
		final StringBuffer buff = new StringBuffer();
		
		//-----------------------------------------------
		buff.append(visitor.onObjectBegin(layer0, pos0, "PostGetYearCardDetailList",this))
		//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 1, 2, "appId",this))
			.append(visitor.onFieldValue(1, 1, 2, appId,this))
			.append(visitor.onFieldEnd(1, 1, 2, "appId",this))
			//-----------------------------------------------
			.append(visitor.onFieldBegin(1, 2, 2, "serviceId",this))
			.append(visitor.onFieldValue(1, 2, 2, serviceId,this))
			.append(visitor.onFieldEnd(1, 2, 2, "serviceId",this))
		//-----------------------------------------------
			.append(visitor.onObjectEnd(layer0, pos0, "PostGetYearCardDetailList",this));		
		
		// The result is only the joined visitor output, so its format depends entirely on the
		// VisitObject passed in.
		return buff.toString();
		
	}
}
