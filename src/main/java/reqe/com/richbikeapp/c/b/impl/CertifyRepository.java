/*
 * Certification data source with two paths. checkCertifyStatus builds a request body through a
 * BikecaWebAPIContext the caller supplies and sends it with a BikeCaApi the caller also supplies.
 * getCertify goes through the injected CertifyService. Both apply RxTransformers.applySchedulers.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.api.BikeCaApi;
import app.bike.api.CertifyService;
import reqe.com.richbikeapp.c.b.contract.CertifyModel;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class CertifyRepository implements CertifyModel {
    CertifyService certifyService;

    /**
     * Injectable through javax.inject with CertifyService as its only dependency, so
     * checkCertifyStatus must receive its API and context as arguments.
     */
    @Inject
    public CertifyRepository(CertifyService certifyService){
        this.certifyService = certifyService;
    }

    @Override
    public Observable<RetCheckCertifyStatus> checkCertifyStatus(String channelType, String access_token,BikeCaApi api, BikecaWebAPIContext apiContext) {
        PostCheckCertifyStatus req = apiContext.createRequestBody("/api/bikeca/business/checkCertifyStatus");
        req.setAccessToken(access_token);
        // App id and service id come from SdkConfig, not from the caller.
        req.setAppId(SdkConfig.getAppKey());
        req.setServiceId(SdkConfig.getProductId());
        req.setChannelType(channelType);
        return api.checkCertifyStatus(req.encode())
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetCertify> getCertify(String params, String realName, String phoneNo, String userId, String idCard, String accessToken) {
        return certifyService.certify(params, realName, phoneNo, userId,idCard,accessToken,SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
