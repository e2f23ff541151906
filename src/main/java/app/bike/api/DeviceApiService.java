/*
 * Fetches electric fence data around a point through a Retrofit-created DeviceApi, returning an
 * RxJava Observable. The request body is built from the shared context and also carries the app
 * key read from AppConfig.
 */
package app.bike.api;

import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.device.v1.PostGetElectricFence;
import com.meldaza.webapi.device.v1.RetGetElectricFence;

import app.config.AppConfig;
import app.api.DeviceApi;
import app.client.RetrofitFactory;
import io.reactivex.Observable;

public class DeviceApiService {
    DeviceWebAPIContext context;
    DeviceApi api;

    private DeviceApiService() {
        context = new DeviceWebAPIContext();
        api = RetrofitFactory.createService(context, AppConfig.getBaseUrl(), DeviceApi.class);
    }

    /**
     * maxDistance and currentCityCode are passed through as strings unchanged, and the app id is
     * always AppConfig's app key rather than a caller argument.
     */
    public Observable<RetGetElectricFence> getElectricFence(String maxDistance, String coords, String currentCityCode) {
        PostGetElectricFence fence = context.createRequestBody("/api/device/bike/getElectricFence");
        // coords is sent as a single lng/lat string.
        fence.setMaxDistance(maxDistance);
        fence.setLngLat(coords);
        fence.setAppId(AppConfig.getAppKey());
        fence.setCityCode(currentCityCode);
        return api.getElectricFence(fence.encode());
    }

    /**
     * This constructor takes api before context, unlike the sibling services. The context passed
     * in is the one kept for building request bodies.
     */
    public DeviceApiService(DeviceApi api, DeviceWebAPIContext context) {
        this.context = new DeviceWebAPIContext();
        this.api = api;
        this.context = context;
    }
}
