/*
 * Request body for the bizcoup call mapped to /api/coupon/wallet/userWalletConsumeRecord, carrying
 * accessToken plus two paging values, beginindex and retcount, all kept as strings. The caller
 * sets the fields and calls an encode overload; every overload goes through the four-argument
 * encode, which passes the three fields in a fixed order to a VisitObject. The VisitSource
 * constructor performs the reverse: it reads the same three keys and then runs the inherited token
 * check with the authorizeKey entry. The response body is created by the context from the same
 * path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**查询用户电子钱包消费流水**/
public class PostUserWalletConsumeRecord extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";

	public PostUserWalletConsumeRecord(){
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The path is repeated here as a literal and not taken from mapping_, so a change of
		// endpoint must touch both places. isRequestBody is always true here, so the exception
		// above cannot be reached.
		return context.createResponseBody("/api/coupon/wallet/userWalletConsumeRecord");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String value) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/userWalletConsumeRecord", value);
	}

	@Override
	public String encode(VisitObject visitor) {
		// Takes the caller's visitor but still uses the key map held by the context.
		return encode(1,1,visitor,context.getSecureKeys());
	}
	
	@Override
	public String encode() {
		// Both the visitor and the keys come from the context, which must hold a visit pair before
		// this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getBeginindex() {
		return beginindex;
	}

	public String getRetcount() {
		return retcount;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}

	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> map= new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		// A single key is put into a new one-entry map under its own name, so one code path serves
		// both this form and the context key map.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> map= new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1,visitor,map);
	}

	public String encode(int beginPos,int realBeginPos, VisitObject visitor,Map<String,SecureKey> map){
		StringBuffer stringBuffer = new StringBuffer();
		String accessToken=this.accessToken;
		String beginindex=this.beginindex;
		String retcount=this.retcount;
		
		// Fields go out in the order accessToken, beginindex, retcount, each as begin, value and
		// end, between the object opening and closing. The second number counts up the field
		// position and the third is the total, so retcount is 3 of 3. Reordering or adding a field
		// needs every position and total updated together.
		return (stringBuffer.append(visitor.onObjectBegin(beginPos,realBeginPos,"PostUserWalletConsumeRecord",this))
									//属性编码
									.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
									.append(visitor.onFieldValue(1, 1, 3, accessToken, this))
									.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 2, 3, "beginindex", this))
									.append(visitor.onFieldValue(1, 2, 3, beginindex, this))
									.append(visitor.onFieldEnd(1, 2, 3, "beginindex", this))
									
									
																//属性编码
									.append(visitor.onFieldBegin(1, 3, 3, "retcount", this))
									.append(visitor.onFieldValue(1, 3, 3, retcount, this))
									.append(visitor.onFieldEnd(1, 3, 3, "retcount", this))
									
									
									 .append(visitor.onObjectEnd(beginPos,realBeginPos,"PostUserWalletConsumeRecord",this)))
									.toString();
	}
	public int getServerMode(){
		// Always 0 for this request type.
		return 0;
	}
	
	
	@Override
	public String toString() {
		// Unset fields show as null. With beginindex "0" and retcount "10" and no token, the
		// output is {accessToken:null,beginindex:0,retcount:10}.
		return String.format("{accessToken:%s,beginindex:%s,retcount:%s}",accessToken,beginindex,retcount);
	}
	/****从访问源解析请求字段****/
		public PostUserWalletConsumeRecord(VisitSource visitSource,Map<String,SecureKey> securityMap) {
			if(isEmpty(visitSource.getValue("sign"))){}
		// Values are copied straight from the source under keys that match the field names; a
		// missing key leaves that field null.
		this.accessToken=visitSource.getValue("accessToken");
// beginindex and retcount stay strings. Nothing in this class parses them or checks their range.
this.beginindex=visitSource.getValue("beginindex");
this.retcount=visitSource.getValue("retcount");
		// The token check comes last so that every field is already set when it runs. It gets null
		// if securityMap has no authorizeKey entry.
		accessTokenIsValid(securityMap.get("authorizeKey"));
	}
	
	
					/**
					 * The first field in encode order and the only one that toString and the token
					 * check both involve.
					 */
					private String accessToken;
			//用户登录系统后系统分配的标识符
				private String beginindex;
			//从第几笔开始
				private String retcount;
			//获取几笔记录
	}
