/*
 * Combines daily sign-in with ad lookup. Signing in and listing the sign-in status go to the
 * points service, and ads go to the ads client. Sign-in and ads are scoped to the product id from
 * SdkConfig, and every result has the shared scheduler transformer applied.
 */
package reqe.com.richbikeapp.c.b.impl;

import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import io.reactivex.Observable;

import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;
import reqe.com.richbikeapp.rx.observer.RxTransformers;

public class SignRepository implements SignAdsPresenter {

    BizcoupApiService pointsApi;
    BizomClient adsApi;

    public SignRepository(BizcoupApiService pointsApi, BizomClient adsApi) {
        this.pointsApi = pointsApi;
        this.adsApi = adsApi;
    }

    @Override
    public Observable<RetSignForDD> getSignForDD(String token, String signId) {

        // The product id is appended here, so callers supply only the token and sign id.
        return pointsApi.signForDD(token, signId, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetSignListAndStatus> getSignList(String token, String signId) {
        // Unlike signing in, this call sends no product id.
        return pointsApi.getSignListAndStatus(token, signId).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<RetGetAPPAds> getAppAds(String type) {
        // The caller chooses the ad type, and the product comes from SdkConfig.
        return adsApi.getAppAds(type, SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers());
    }
}
