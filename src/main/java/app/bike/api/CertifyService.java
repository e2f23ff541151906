/*
 * Wraps the certification endpoints: each method has CertifyWebAPIContext create a request for a
 * path, fills it from the arguments and AppConfig, encodes it, and passes it to the matching
 * CertifyApi method, returning the reply as an RxJava Observable. The context field is shared by
 * the API client built in the private constructor and by every request body.
 */
package app.bike.api;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostCertify;
import com.meldaza.webapi.certify.v1.PostGetCertInfo;
import com.meldaza.webapi.certify.v1.PostListCertConfig;
import com.meldaza.webapi.certify.v1.PostWhiteListStatus;
import com.meldaza.webapi.certify.v1.RetCertify;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import app.config.AppConfig;
import app.api.CertifyApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class CertifyService {
	CertifyApi certifyApi;
	CertifyWebAPIContext certifyContext = new CertifyWebAPIContext();
	
	/**
	 * Builds the API client from AppConfig's base URL with the same context that creates the
	 * request bodies; because it is private, other classes cannot call it.
	 */
	private CertifyService() {
		certifyApi = RetrofitFactory.createService(certifyContext, AppConfig.getBaseUrl(), CertifyApi.class);
	}
	
	/**
	 * Takes the context first and the API second, the reverse of BikecaService's public
	 * constructor.
	 */
	public CertifyService(CertifyWebAPIContext certifyContext, CertifyApi certifyApi) {
		this.certifyContext = certifyContext;
		this.certifyApi = certifyApi;
	}
	
	public Observable<RetListCertConfig> listCertConfig(String accessToken, String serviceId) {
		PostListCertConfig postListCertConfig = certifyContext.createRequestBody("/api/certification/config/listCertConfig");

		postListCertConfig.setAccessToken(accessToken);
		postListCertConfig.setAppId(AppConfig.getAppKey());
		postListCertConfig.setServiceId(serviceId);

		return certifyApi.listCertConfig(postListCertConfig.encode());
	}
	
	public Observable<RetGetCertInfo> getCertInfo(String channel, String accessToken) {
		PostGetCertInfo postGetCertInfo = certifyContext.createRequestBody("/api/certification/user/getCertInfo");

		postGetCertInfo.setAccessToken(accessToken);
		postGetCertInfo.setAppId(AppConfig.getAppKey());
		postGetCertInfo.setChannel(channel);

		return certifyApi.getCertInfo(postGetCertInfo.encode());
	}

	/**
	 * Same request, same path and same API method as getCertInfo.
	 */
	public Observable<RetGetCertInfo> getCertInfo2(String channel, String accessToken) {
		PostGetCertInfo postGetCertInfo = certifyContext.createRequestBody("/api/certification/user/getCertInfo");

		postGetCertInfo.setAccessToken(accessToken);
		postGetCertInfo.setAppId(AppConfig.getAppKey());
		postGetCertInfo.setChannel(channel);

		return certifyApi.getCertInfo(postGetCertInfo.encode());
	}

	/**
	 * channel is fixed to "Manual" here, whereas getCertInfo and whiteListStatus take channel from
	 * the caller; the personal fields are forwarded without any checks.
	 */
	public Observable<RetCertify> certify(String params, String realName, String phoneNo, String userId, String idCard, String accessToken, String serviceId) {
		PostCertify postCertify = certifyContext.createRequestBody("/api/certification/user/certify");

		postCertify.setAppId(AppConfig.getAppKey());
		postCertify.setServiceId(serviceId);
		postCertify.setAccessToken(accessToken);
		postCertify.setUserId(userId);
		postCertify.setRealName(realName);
		postCertify.setIdCard(idCard);
		postCertify.setPhoneNo(phoneNo);
		postCertify.setParams(params);
		postCertify.setChannel("Manual");

		return certifyApi.certify(postCertify.encode());
	}

	/**
	 * Sends only the token and channel; no app key is set.
	 */
	public Observable<RetWhiteListStatus> whiteListStatus(String accessToken, String channel) {
		PostWhiteListStatus postWhiteListStatus = certifyContext.createRequestBody("/api/certification/user/whiteListStatus");
		postWhiteListStatus.setAccessToken(accessToken);
		postWhiteListStatus.setChannel(channel);
		return certifyApi.whiteListStatus(postWhiteListStatus.encode());
	}
}
