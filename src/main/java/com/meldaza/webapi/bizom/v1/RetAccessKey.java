/*
 * Holds a response from the route that hands out storage access keys: a return code and message, a
 * key id, a key secret, a bucket name and an endpoint. When the key map has an entry named "AES",
 * the secret, bucket name and endpoint are decrypted on construction and encrypted again in
 * encode. The return code, message and key id always travel as plain text. isRequestBody returns
 * false, so both createResponseBody methods throw whenever they are called. The encode overloads
 * that take no visitor read the inherited context.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAccessKey extends AbstractWebAPIBody {

	public final static String mapping_ = "/api/bizom/oss/getOssAccessKey";

	public final static String appId_ = "23";

	public final static String appName_ = "bizom";

	private static final long serialVersionUID = 1L;

	public RetAccessKey() {
		super();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_);
	  }

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	private String 		retcode;

	private String 		retmsg;

	private String 		accessKeyID;

	private String 		accessKeySecret;

	private String 		bucketName;

	private String 		endPoint;

	public String getAccessKeyID() {
		return accessKeyID;
	}

	public void setAccessKeyID(String accessKeyID) {
		this.accessKeyID = accessKeyID;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(String endPoint) {
		this.endPoint = endPoint;
	}
	
	public String getRetcode() {
		return retcode;
	}
	
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * Prints the values exactly as held in the fields, that is, after any decryption by the
	 * constructor, not the encrypted wire form.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,accessKeyID:%s,accessKeySecret:%s,bucketName:%s,endPoint:%s}", retcode, retmsg, accessKeyID, accessKeySecret, bucketName, endPoint);
	}

	/**
	 * Unlike the request bodies, this constructor runs no token check. It only reads the six
	 * values, decrypting three of them when the "AES" key is present.
	 */
	public RetAccessKey(VisitSource visitSource, Map<String,SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		accessKeyID = visitSource.getValue("accessKeyID");
		// With an "AES" key, the received accessKeySecret text goes through decrypt and the field
		// holds the result. Without that key, the received text is stored unchanged. The same rule
		// applies to the next two fields.
		accessKeySecret = (secureKeys.get("AES")==null) ? visitSource.getValue("accessKeySecret") : secureKeys.get("AES").decrypt(visitSource.getValue("accessKeySecret"));
		bucketName = (secureKeys.get("AES")==null) ? visitSource.getValue("bucketName") : secureKeys.get("AES").decrypt(visitSource.getValue("bucketName"));
		endPoint = (secureKeys.get("AES")==null) ? visitSource.getValue("endPoint") : secureKeys.get("AES").decrypt(visitSource.getValue("endPoint"));

	}

	/**
	 * false here makes the guards in both createResponseBody methods throw a RuntimeException on
	 * every call.
	 */
	public boolean isRequestBody() {
		return false;
	}


	public <T extends WebAPIBody> T createResponseBody(String argument) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	    return context.createResponseBody(mapping_, argument);
	  }


	public String encode(VisitObject out) {
		return encode(1, 1, out, context.getSecureKeys());
	}


	/**
	 * The output changes only if the key's getName() is "AES". A key with any other name leaves
	 * all six values in plain text.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}


	public String encode(VisitObject out, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, out, secureKeys);
	}


	public int getServerMode() {
		return 0;
	}


	public String mapping() {
		return mapping_;
	}


	public String appId() {
		return appId_;
	}


	public String appName() {
		return appName_;
	}

	/**
	 * Encrypts into locals, so the fields themselves stay unchanged. Calling encode twice
	 * therefore yields the same ciphertext input rather than encrypting twice.
	 */
	public String encode(int start, int step, VisitObject out, Map<String,SecureKey> secureKeys) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String accessKeyID_ = this.accessKeyID;
		// Looks up "AES" twice: once for the null test and once to encrypt.
		String accessKeySecret_ = (secureKeys.get("AES")==null) ? this.accessKeySecret : secureKeys.get("AES").encrypt(this.accessKeySecret);
		String bucketName_ = (secureKeys.get("AES")==null) ? this.bucketName : secureKeys.get("AES").encrypt(this.bucketName);
		String endPoint_ = (secureKeys.get("AES")==null) ? this.endPoint : secureKeys.get("AES").encrypt(this.endPoint);
		StringBuffer result_ = new StringBuffer();
		result_.append(out.onObjectBegin(start, step, "RetAccessKey", this));
		// The six field callbacks carry (1, position, 6), from retcode at 1 to endPoint at 6, in
		// the same order as the constructor reads them.
		result_.append(out.onFieldBegin(1, 1, 6, "retcode", this));
		result_.append(out.onFieldValue(1, 1, 6, retcode_, this));
		result_.append(out.onFieldEnd(1, 1, 6, "retcode", this));
		result_.append(out.onFieldBegin(1, 2, 6, "retmsg", this));
		result_.append(out.onFieldValue(1, 2, 6, retmsg_, this));
		result_.append(out.onFieldEnd(1, 2, 6, "retmsg", this));
		result_.append(out.onFieldBegin(1, 3, 6, "accessKeyID", this));
		result_.append(out.onFieldValue(1, 3, 6, accessKeyID_, this));
		result_.append(out.onFieldEnd(1, 3, 6, "accessKeyID", this));
		result_.append(out.onFieldBegin(1, 4, 6, "accessKeySecret", this));
		result_.append(out.onFieldValue(1, 4, 6, accessKeySecret_, this));
		result_.append(out.onFieldEnd(1, 4, 6, "accessKeySecret", this));
		result_.append(out.onFieldBegin(1, 5, 6, "bucketName", this));
		result_.append(out.onFieldValue(1, 5, 6, bucketName_, this));
		result_.append(out.onFieldEnd(1, 5, 6, "bucketName", this));
		result_.append(out.onFieldBegin(1, 6, 6, "endPoint", this));
		result_.append(out.onFieldValue(1, 6, 6, endPoint_, this));
		result_.append(out.onFieldEnd(1, 6, 6, "endPoint", this));
		result_.append(out.onObjectEnd(start, step, "RetAccessKey", this));
		return result_.toString();
	}

}
