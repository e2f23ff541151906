/*
 * Request body that submits a student's university details: accessToken, stuId, name, univ,
 * idPhoto and entranceDate, all kept as plain strings. When received, the VisitSource constructor
 * copies the six values by their field names and then runs the inherited access-token check with
 * the authorizeKey entry. When sent, any encode overload ends in the four-argument encode, which
 * walks the fields in a fixed order and numbers them 1 to 6 out of 6 in the visitor callbacks. A
 * receiver that decodes by position depends on that order. Response bodies are resolved through
 * the shared context using mapping_.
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
 * 请求体，对应 /api/certification/univ/postStuInfo
 */
public class PostUnivStuInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/univ/postStuInfo";

	/* (non-Javadoc)
	 * @see com.meldaza.webapi.AbstractWebAPIBody#getServerMode()
	 */
	public int getServerMode() {
		// Server mode 0, shared with the other token-based certify bodies.
		return 0;
	}
	
	/**
	 * accessToken
	 */
	private String accessToken ;
	/**
	 * 学号
	 */
	private String stuId ;
	/**
	 * 姓名
	 */
	private String name ;
	/**
	 * 所在学校
	 */
	private String univ ;
	/**
	 * 证件照
	 */
	private String idPhoto ;
	/**
	 * 入学时间
	 */
	private String entranceDate ;

	
	// <T extends WebAPIBody> 作为返回参数，应指定对应的ResponseBody类
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard is inert for this class because isRequestBody always returns true.
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// 通过全局mapping映射创建对应的ResponseBody，如果本Body是一个ResponseBody，则不能调用本方法
		return (T) context.createResponseBody(mapping_);
	}
	
	public PostUnivStuInfo() {
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	// getters and setters
	/**
	 * accessToken
	 */
	public String getAccessToken() {
		return this.accessToken;
	}
	/**
	 * 学号
	 */
	public String getStuId() {
		return this.stuId;
	}
	/**
	 * 姓名
	 */
	public String getName() {
		return this.name;
	}
	/**
	 * 所在学校
	 */
	public String getUniv() {
		return this.univ;
	}
	/**
	 * 证件照
	 */
	public String getIdPhoto() {
		return this.idPhoto;
	}
	/**
	 * 入学时间
	 */
	public String getEntranceDate() {
		return this.entranceDate;
	}
	/**
	 * accessToken
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	/**
	 * 学号
	 */
	public void setStuId(String stuId) {
		this.stuId = stuId;
	}
	/**
	 * 姓名
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * 所在学校
	 */
	public void setUniv(String univ) {
		this.univ = univ;
	}
	/**
	 * 证件照
	 */
	public void setIdPhoto(String idPhoto) {
		this.idPhoto = idPhoto;
	}
	/**
	 * 入学时间
	 */
	public void setEntranceDate(String entranceDate) {
		this.entranceDate = entranceDate;
	}
	
	public String toString() {
		// Six name/value pairs in field order, for example
		// {accessToken:t,stuId:s,name:n,univ:u,idPhoto:p,entranceDate:d}; a missing value prints
		// as null and idPhoto is printed in full.
		return String.format("{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", "accessToken", accessToken, "stuId", stuId, "name", name, "univ", univ, "idPhoto", idPhoto, "entranceDate", entranceDate) ;
	}

	/**
	 * 从VisitSource解析各字段，并进行token检查
	 */
	public PostUnivStuInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// Fields are read by their own names, so a key that is absent from the source leaves that
		// field with whatever getValue returns for it.
		isEmpty(source.getValue("sign"));

		// 以下解析各字段信息
		accessToken=source.getValue("accessToken");
		stuId=source.getValue("stuId");
		name=source.getValue("name");
		univ=source.getValue("univ");
		idPhoto=source.getValue("idPhoto");
		entranceDate=source.getValue("entranceDate");

		// token 检查
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if( ! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The extra mapping argument is passed along with this body's own mapping_ so that the
		// context can choose among response types.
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
		// A null sk fails at getName before any encoding starts.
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
		buffer.append(vo.onObjectBegin(depth, no, "PostUnivStuInfo", this)) ;
		// stemp0 is reused for each field in turn and is reassigned before each field's triple, so
		// every onFieldValue receives the current field's value.
		String stemp0 = null ;

		//		Field accessToken
		stemp0 = accessToken;

		// The last two numbers are the position and the total, 6; adding a field means renumbering
		// every triple and raising the total in all of them.
		buffer.append(vo.onFieldBegin(1, 1, 6, "accessToken", this)) ;
		buffer.append(vo.onFieldValue(1, 1, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 1, 6, "accessToken", this)) ;

		// Position 2 of 6; the comment marking each field sits after the assignment, but the
		// assignment belongs to the triple that follows it.
		stemp0 = stuId;

		//		Field stuId
		buffer.append(vo.onFieldBegin(1, 2, 6, "stuId", this)) ;
		buffer.append(vo.onFieldValue(1, 2, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 2, 6, "stuId", this)) ;

		stemp0 = name;

		//		Field name
		buffer.append(vo.onFieldBegin(1, 3, 6, "name", this)) ;
		buffer.append(vo.onFieldValue(1, 3, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 3, 6, "name", this)) ;

		stemp0 = univ;

		//		Field univ
		buffer.append(vo.onFieldBegin(1, 4, 6, "univ", this)) ;
		buffer.append(vo.onFieldValue(1, 4, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 4, 6, "univ", this)) ;

		stemp0 = idPhoto;

		//		Field idPhoto
		buffer.append(vo.onFieldBegin(1, 5, 6, "idPhoto", this)) ;
		buffer.append(vo.onFieldValue(1, 5, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 5, 6, "idPhoto", this)) ;

		// Last field, 6 of 6; onObjectEnd follows immediately with the caller's depth and no.
		stemp0 = entranceDate;

		//		Field entranceDate
		buffer.append(vo.onFieldBegin(1, 6, 6, "entranceDate", this)) ;
		buffer.append(vo.onFieldValue(1, 6, 6, stemp0, this)) ;
		buffer.append(vo.onFieldEnd(1, 6, 6, "entranceDate", this)) ;
		buffer.append(vo.onObjectEnd(depth, no, "PostUnivStuInfo", this)) ;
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
