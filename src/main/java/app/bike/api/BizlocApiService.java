/*
 * Looks up service information on the location service through a Retrofit-created BizlocApi,
 * returning an RxJava Observable. Both lookups post to the same getServiceInfo endpoint with a
 * body built from the shared context. They differ only in whether the body carries a service id or
 * a coordinate pair.
 */
package app.bike.api;

import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizloc.v1.PostGetServiceInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import app.config.AppConfig;
import app.api.BizlocApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class BizlocApiService {
    private static BizlocApiService instance;

    private BizlocApiService() {
        context = new BizlocWebAPIContext();
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), BizlocApi.class);
    }

    /**
     * Double-checked lazy creation, locking on BizlocApi.class. The inner check stops two racing
     * threads from each building an instance.
     */
    public static BizlocApiService getInstance() {
        if (instance == null) {
            synchronized (BizlocApi.class) {
                if (instance == null) {
                    instance = new BizlocApiService();
                }
            }
        }
        return instance;
    }

    private BizlocApi api;
    BizlocWebAPIContext context;

    public BizlocApiService(BizlocWebAPIContext context, BizlocApi api) {
        this.context = new BizlocWebAPIContext();
        this.context = context;
        this.api = api;
    }

    public Observable<RetGetServiceInfo> getServiceInfo(String serviceId) {
        PostGetServiceInfo info = context.createRequestBody("/api/bizloc/service/getServiceInfo");
        info.setServiceId(serviceId);
        return api.getServiceInfo(info.encode());
    }

    public Observable<RetGetServiceInfo> getServiceInfoByCoordinate(double longitude, double latitude) {
        PostGetServiceInfo info = context.createRequestBody("/api/bizloc/service/getServiceInfo");
        // Longitude comes first, joined by a comma using Java's default double-to-string form, so
        // 116.4 and 39.9 become "116.4,39.9"; the coordinate type is fixed to "2".
        info.setCoordinate(longitude + "," + latitude);
        info.setCoordType("2");
        return api.getServiceInfo(info.encode());
    }
}
