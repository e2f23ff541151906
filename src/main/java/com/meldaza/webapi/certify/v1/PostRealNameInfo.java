/*
 * Request body for the real-name info endpoint, whose only field is accessToken. It is created
 * empty for sending, or from a VisitSource on receipt, where the constructor copies accessToken
 * and then calls the inherited accessTokenIsValid with the authorizeKey entry of the key map. All
 * encode overloads delegate to the four-argument encode, which emits object-begin, one field
 * triple and object-end through the VisitObject and concatenates the strings. The overloads that
 * take a SecureKey build a one-entry map, and the others use the context's visitor and keys.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求体，对应 /api/certification/user/getRealNameInfo
 */
public class PostRealNameInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/getRealNameInfo";

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.AbstractWebAPIBody#getServerMode()
	 */
	public int getServerMode() {
		// Server mode 0, as in PostUnivStuInfo and PostWhiteListStatus; the phone-based white-list
		// bodies return 3.
		return 0;
	}
	
	/**
	 * token标识
	 */
	private String accessToken ;

	
	// <T extends WebAPIBody> 作为返回参数，应指定对应的ResponseBody类
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to true below, so this check never throws for this class
		// itself.
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// 通过全局mapping映射创建对应的ResponseBody，如果本Body是一个ResponseBody，则不能调用本方法
		return (T) context.createResponseBody(mapping_);
	}
	
	public PostRealNameInfo() {
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	// getters and setters
	/**
	 * token标识
	 */
	public String getAccessToken() {
		return this.accessToken;
	}
	/**
	 * token标识
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String toString() {
		// Prints as {accessToken:value}, so the token text appears in logs wherever this object is
		// printed.
		return String.format("{%s:%s}", "accessToken", accessToken) ;
	}

	/**
	 * 从VisitSource解析各字段，并进行token检查
	 */
	public PostRealNameInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The token check runs only after accessToken is assigned, because accessTokenIsValid is
		// called last and the field must already be populated.
		isEmpty(source.getValue("sign"));

		// 以下解析各字段信息
		accessToken=source.getValue("accessToken");

		// token 检查
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	}

	@Override
	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys()) ;
	}

	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		// Replaces the context's key map with one holding only sk, keyed by sk.getName(); a null
		// sk throws NullPointerException at getName.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks) ;
	}

	@Override
	public String encode(VisitObject out, SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, out, sks) ;
	}

	public String encode(int depth, int no, VisitObject vo,
			Map<String, SecureKey> sk) {
		StringBuffer buffer = new StringBuffer() ;
		// Output is the concatenation of the visitor's strings in call order: object begin, field
		// begin, value, field end, object end.
		buffer.append(vo.onObjectBegin(depth, no, "PostRealNameInfo", this)) ;
		String stemp0 = null ;

		//		Field accessToken
		stemp0 = accessToken;

		// Position 1 of 1 field; the leading 1 is fixed rather than taken from depth.
		buffer.append(vo.onFieldBegin(1, 1, 1, "accessToken", this)) ;
		buffer.append(vo.onFieldValue(1, 1, 1, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 1, 1, "accessToken", this)) ;
		buffer.append(vo.onObjectEnd(depth, no, "PostRealNameInfo", this)) ;
		return buffer.toString() ;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String appId() {
		return  appId_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
}
