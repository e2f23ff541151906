/*
 * Drives the red-packet view from three sources: the app ads list, the common config list, and the
 * service-area callbacks inherited from BasePresenter. loadAds passes a good ads reply to
 * view.onAppAds and hides the red packet on an error or a failed reply. loadCommonConfig turns the
 * returned name/value entries into a map and stores it in CacheManager under "commonConfigFee"
 * without telling the view. Both requests are bound to the activity's ONDESTORY event, and
 * initContext hands the injected context and API to BasePresenter.loadBizInfo.
 */
package reqe.com.richbikeapp.presenter2;

import com.amap.api.maps.model.LatLng;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import app.api.BikeCaApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.RedpacView;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * Handles ads and common config loading plus service-area callbacks; bikecaContext and bikeCaApi are
 * field-injected, so they are unset inside the constructor.
 */
public class AdsConfigPresenter extends BasePresenter<ConfigAdsPresenter, RedpacView> {
    /**
     * Read only by initContext in this class, which forwards it to loadBizInfo together with
     * bikeCaApi.
     */
    @Inject
    BikecaWebAPIContext bikecaContext;
    @Inject
    BikeCaApi bikeCaApi;

    @Inject
    public AdsConfigPresenter(ConfigAdsPresenter model, RedpacView view) {
        super(model, view);
    }

    @Override
    public void onServiceInfoFailed() {
        view.showRedpacLoading();
    }

    public void loadAds() {
        // bindUntilEvent ends the subscription once the activity emits ONDESTORY, so none of the
        // callbacks below fire against a destroyed activity.
        model.getAdsList().compose(getActivity().<RetGetAPPAds>bindUntilEvent(ActivityEnum.ONDESTORY))
            .subscribe(new DingSilentObserver<RetGetAPPAds>(getActivity()) {
                @Override
                public void onError(Throwable e) {
                    // A thrown error and a failed server reply end the same way, with the red
                    // packet hidden.
                    view.hideRedpac();
                }

                @Override
                public void onFail(RetGetAPPAds appAds) {
                     view.hideRedpac();
                }

                @Override
                public void onSuccess(RetGetAPPAds appAds) {
                    view.onAppAds(appAds);
                }
            });
    }

    public void loadCommonConfig() {
        model.getCommonConfigs().
                compose(getActivity().<RetGetCommonConfigList>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new DingSilentObserver<RetGetCommonConfigList>(getActivity()) {

                    @Override
                    public void onSuccess(RetGetCommonConfigList commonConfigList) {
                        super.onSuccess(commonConfigList);
                        // Built fresh on each success, so the map written below holds only entries
                        // from this reply.
                        Map<String, String> commonConfig = new HashMap<>();
                        for (RetGetCommonConfigList.GetCommonConfigList getCommonConfig : commonConfigList.getData()) {
                            // Entries with a null or empty name or value are skipped, and a
                            // repeated name keeps its last value; for example (a,1), (b, empty
                            // value), (a,2) gives {a=2}.
                            if (!AppUtils.isNullOrEmpty(getCommonConfig.getName())
                                && !AppUtils.isNullOrEmpty(getCommonConfig.getValue())) {
                                commonConfig.put(getCommonConfig.getName(), getCommonConfig.getValue());
                            }
                        }
                        // Written even when every entry was skipped, so a reader of
                        // "commonConfigFee" can get an empty map.
                        CacheManager.getInstance(AdsConfigPresenter.this.getActivity()).put("commonConfigFee", commonConfig);
                    }
                });
    }

    /**
     * Call only after injection, because it passes the injected bikecaContext and bikeCaApi fields.
     */
    public void initContext() {
        loadBizInfo(bikecaContext, bikeCaApi);
    }

    @Override
    public void loadServiceInfoByLocation(LatLng position) {
        super.loadServiceInfoByLocation(position);
    }

    @Override
    public void onServiceInfoChanged(String bizCode, String slat, String slng) {
        view.showRedpacError(slat);
    }
}
