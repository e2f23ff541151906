/*
 * Holds the reply to the getExtCityInfo call, which is a return code, a return message and two
 * text blocks for price and operation information, and converts it to and from a wire form. The
 * VisitSource constructor fills the four fields by name. All the encode overloads end in the
 * four-argument encode, which sends the fields to a VisitObject in a fixed order and joins the
 * results. The shorter encode forms fill any missing visitor or key map from the inherited
 * context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

 /**
 * <br>WebAPI访问路径：/api/bikeca/inner/service/getExtCityInfo
 * <br>WebAPI动作名称: 获得城市配置信息的返回类
 */
public class RetGetExtCityInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/inner/service/getExtCityInfo";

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
	public int getServerMode() {
		return 3;
	}
	
	/**
	 * <b>说明:</b>检测是否请求类型 
	 * <br> 
	 */
	public boolean isRequestBody() {
		// Fixed to false, which makes both createResponseBody overloads throw.
		return false;
	}
	

	private String retcode;


	private String retmsg;


	//返回price信息
	private String priceInfo;


	//返回operation信息
	private String operaInfo;
	

	/**
	 * 构造空对象
	 */
	public RetGetExtCityInfo() {
	}

	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Responses can only come from request bodies, and isRequestBody is false for this class,
		// so every call ends here with a RuntimeException.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/inner/service/getExtCityInfo");
	}

	/**
	 * <b>说明:</b>使用配置加密文本
	 * @return 编码后的文本
	 */
	public String encode(){
		// Uses the context for both the visitor and the key map, starting at depth 1 and sequence
		// 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 获取operaInfo
	 * @return operaInfo
	 */
	public String getOperaInfo() {
		return operaInfo;
	}

	/**
	 * 获取priceInfo
	 * @return priceInfo
	 */
	public String getPriceInfo() {
		return priceInfo;
	}

	/**
	 * <b>说明:</b>获取返回码
	 * <br>
	 * @return String
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * <b>说明:</b>获取返回文本
	 * <br>
	 * @return String
	 */
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 设置operaInfo
	 * @param foperaInfo
	 */
	public void setOperaInfo(String foperaInfo){
		this.operaInfo = foperaInfo;
	}

	/**
	 * 设置priceInfo
	 * @param fpriceInfo
	 */
	public void setPriceInfo(String fpriceInfo){
		this.priceInfo = fpriceInfo;
	}

	
	/**
	 * <b>说明:</b>设置返回码
	 * <br>
	 * @param retcode
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	

	/**
	 * <b>说明:</b>设置返回文本
	 * <br>
	 * @param retmsg
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	
	
	public String toString(){
		// Any field left unset shows up as the text null.
		return String.format("{retcode:%s,retmsg:%s,priceInfo:%s,operaInfo:%s}",
		this.retcode,
		this.retmsg,
		this.priceInfo,
		this.operaInfo
		);
	}

	/**
	 * <b>说明:</b>使用来源加载对象内容
	 * <br>
	 * @param visitsource
	 * @param secureKeys
	 */
	public RetGetExtCityInfo(VisitSource visitsource, Map<String, SecureKey> secureKeys) {
		if(isEmpty(visitsource.getValue("sign"))){
			;
		}	
		// All four values are stored exactly as they were read, with no decryption.
		this.retcode = visitsource.getValue("retcode");
		this.retmsg = visitsource.getValue("retmsg");
		this.priceInfo = visitsource.getValue("priceInfo");
		this.operaInfo = visitsource.getValue("operaInfo");
	}


	/**
	 * <b>说明:</b>创建响应体
	 * <br>
	 * @param retcode
	 * @return WebAPIBody
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String retcode) {
		// Same guard as the no-argument form, so the retcode argument is never passed on.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/inner/service/getExtCityInfo", retcode);
	}

	@Override
	public String encode(VisitObject visitobject) {
		return encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map under its own name, which is the shape the four-argument
		// encode expects.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey secureKey) {
		// Builds the same one-entry map, but keeps the caller's visitor instead of the context's
		// visitor.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitobject, secureKeys);
	}
	
	/**
	 * Calls onObjectBegin, then a begin, value and end callback for each field in declaration
	 * order, then onObjectEnd, and appends each returned string. Field callbacks get 1, the
	 * field's position and the count of 4, so operaInfo is sent as 1,4,4. A new field needs its
	 * own position and a new count in every call.
	 */
	public String encode(int fDepth, int fSeq,  VisitObject fieldVisitor, Map<String, SecureKey> encodeKeys) {
		String fretcode = retcode;
		String fretmsg = retmsg;
		String fpriceInfo = priceInfo;
		String foperaInfo = operaInfo;
		

		StringBuffer strBuff = new StringBuffer();
		strBuff.append(
			fieldVisitor.onObjectBegin(
				fDepth,fSeq,"RetGetExtCityInfo",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,1,4,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,1,4,fretcode,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,1,4,"retcode",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,2,4,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,2,4,fretmsg,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,2,4,"retmsg",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,3,4,"priceInfo",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,3,4,fpriceInfo,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,3,4,"priceInfo",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldBegin(
				1,4,4,"operaInfo",this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldValue(
				1,4,4,foperaInfo,this
			)
		);
		strBuff.append(
			fieldVisitor.onFieldEnd(
				1,4,4,"operaInfo",this
			)
		);
		// Closes with the caller's fDepth and fSeq, the same pair that opened the object.
		strBuff.append(
			fieldVisitor.onObjectEnd(
				fDepth,fSeq,"RetGetExtCityInfo",this
			)
		);
		return strBuff.toString();
	}
}
