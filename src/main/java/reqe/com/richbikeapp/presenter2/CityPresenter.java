/*
 * Loads the city list, and the service info for one chosen city, from the ServiceInfoSource model
 * and passes the results to the ServiceInfoView. Before the city list is shown, every city name
 * gets the first letter of its pinyin as a prefix, and the list is then sorted by pinyin; both
 * steps change the reply object in place. Both requests are tied to the activity's ONDESTORY event
 * through bindUntilEvent.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class CityPresenter extends BasePresenter<ServiceInfoSource, ServiceInfoView> {

    @Inject
    public CityPresenter(ServiceInfoSource serviceInfoSource, ServiceInfoView serviceInfoView) {
        super(serviceInfoSource, serviceInfoView);
    }

    /**
     * Requests the city list with the configured app key. Only onFail and onSuccess are
     * overridden, so a thrown error is left to ApiObserver2's own onError.
     */
    public void loadCityList() {
        model.fetchCityList(SdkConfig.getAppKey())
                .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(
                        new ApiObserver2<retCityListInfo>(getActivity2(), "正在获取城市信息...") {
                            @Override
                            public void onFail(retCityListInfo retCityListInfo) {
                                super.onFail(retCityListInfo);
                                view.showServiceError(retCityListInfo.getRetmsg());
                            }

                            @Override
                            public void onSuccess(retCityListInfo retCityListInfo) {
                                super.onSuccess(retCityListInfo);
                                List<retCityListInfo.CityList> cityList = retCityListInfo.getCityList();
                                // A null list and an empty list are treated alike: neither reaches
                                // showCityList, and the view gets a fixed error text instead.
                                if (cityList != null && cityList.size() > 0) {
                                    // prefix each city name with the first letter of its pinyin
                                    for (int i = 0; i < cityList.size(); i++) {
                                        retCityListInfo.CityList city = cityList.get(i);
                                        // toPinyin must return at least one character, or
                                        // substring(0, 1) throws. Example: if toPinyin gives
                                        // "shanghai" for a name N, the stored name becomes "s" +
                                        // N.
                                        String head = AppUtils.toPinyin(city.getCityname()).substring(0, 1);
                                        String cityname = city.getCityname();
                                        city.setCityname(head + cityname);
                                    }

                                    // Sorting runs after the prefix loop, so toPinyin is applied
                                    // to the names that already carry the prefix. The list is
                                    // sorted in place, and the view receives the same reply object
                                    // holding the reordered list.
                                    Collections.sort(cityList, new Comparator<retCityListInfo.CityList>() {
                                        @Override
                                        public int compare(retCityListInfo.CityList o1, retCityListInfo.CityList o2) {
                                            return AppUtils.toPinyin(o1.getCityname()).compareTo(AppUtils.toPinyin(o2.getCityname()));
                                        }
                                    });
                                    view.showCityList(retCityListInfo);
                                } else {
                                    view.showServiceError("获取城市列表为空");
                                }
                            }
                        }
                );
    }

    /**
     * Fetches the service info for the given serviceId. A failure reply and a thrown error both go
     * to view.showCityError, with the reply message or the exception message.
     */
    public void loadServiceInfo(String serviceId) {
         model.fetchServiceInfo(serviceId)
                 .compose(this.getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                 .subscribe(
                         new ApiObserver2<RetGetServiceInfo>(this.getActivity2(), "正在获取选择城市信息...") {
                             @Override
                             public void onFail(RetGetServiceInfo retGetServiceInfo) {
                                 super.onFail(retGetServiceInfo);
                                 view.showCityError(retGetServiceInfo.getRetmsg());
                             }

                             @Override
                             public void onSuccess(RetGetServiceInfo retGetServiceInfo) {
                                 super.onSuccess(retGetServiceInfo);
                                 view.handleServiceInfo(retGetServiceInfo);
                             }

                             @Override
                             public void onError(Throwable throwable) {
                                 super.onError(throwable);
                                 view.showCityError(throwable.getMessage());
                             }
                         }
                 );
    }
}
