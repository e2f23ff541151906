/*
 * Requests a QR code through a cloud POS endpoint. It builds a request body from the shared
 * context, fills in the token, service account, app key and QR code type, and passes the encoded
 * body to the injected service, which returns an Observable.
 */
package app.bike.api;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.PostQRCodeRequest;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import app.config.AppConfig;
import app.client.RetrofitFactory;
import app.api.CloudPosApi;
import io.reactivex.Observable;

public class CloudposApi {
	/**
	 * The service is built from the base URL that AppConfig holds when this constructor runs.
	 */
	private CloudposApi(){
        webApiContext = new CloudposWebAPIContext();
		service = RetrofitFactory.createService(
			webApiContext,
			AppConfig.getBaseUrl(),
			CloudPosApi.class);
	}

	

    /**
     * The supplied context replaces the one created on the next line, so request bodies come from
     * the caller's context.
     */
    public CloudposApi(CloudPosApi service,CloudposWebAPIContext context){
        webApiContext = new CloudposWebAPIContext();
        this.service = service;
        webApiContext=context;
    }
	CloudposWebAPIContext webApiContext;
	CloudPosApi service;
    /**
     * 二维码申请
     * @param qrCodeType 二维码类型
     * @param token token
     * @param serviceId 服务账号
     * @return RetQRCodeRequest
     */
    public Observable<RetQRCodeRequest> requestQrCode(String qrCodeType,
                                                String token,
                                                String serviceId)
	{
		
		PostQRCodeRequest bodyData = webApiContext.createRequestBody(
			"/api/cloudpos/business/qrcoderequest");
		bodyData.setAccessToken(token);
		bodyData.setServiceId(serviceId);
		// Throws a RuntimeException if the app key is null, before the body is encoded or sent.
		bodyData.setAppId(AppConfig.getAppKey());
		bodyData.setQRCodeType(qrCodeType);
		
		return service.qrCodeRequest(bodyData.encode());
	}
}
