/*
 * Wires the main screen: the view handed to the constructor is returned as MainView, and
 * MainApiPresenter is built as a BikeApiImpl from fourteen injected API clients.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BikeBhtApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import app.bike.api.CertifyService;
import app.bike.api.CloudposApi;
import app.bike.api.DeviceApiService;
import app.bike.api.DingdApiService;
import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.MscOrderClient;
import app.bike.api.MtClient;
import app.bike.api.ThirdpartyClient;
import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;
import reqe.com.richbikeapp.c.b.impl.BikeApiImpl;

@Module
public class MainModule {
    /**
     * Kept for the module's lifetime; provideMainView returns this same reference on every call,
     * so all consumers share one view.
     */
    MainView view;

    public MainModule(MainView instance) {
        view = instance;
    }

    @Provides
    public MainView provideMainView() {
        return view;
    }

    /**
     * Each call creates a new BikeApiImpl. The arguments are passed by position, so their order
     * here must match the BikeApiImpl constructor's parameter order. Adding a client means
     * changing both signatures.
     */
    @Provides
    public MainApiPresenter provideMainApiPresenter(BikecaService bikecaService, MopedcaApiService mopedcaApiService, UumMemberService uumMemberService, IotcaApiService iotcaApiService, CloudposApi cloudposApi, BizomClient bizomClient, BizcoupApiService bizcoupApiService, ThirdpartyClient thirdpartyClient, MscOrderClient mscOrderClient, DingdApiService dingdApiService, BikeBhtApi bikeBhtApi, MtClient mtClient, CertifyService certifyService, DeviceApiService deviceApiService) {
        return new BikeApiImpl(bikecaService, mopedcaApiService, uumMemberService, iotcaApiService, cloudposApi, bizomClient, bizcoupApiService, thirdpartyClient, mscOrderClient, dingdApiService, bikeBhtApi, mtClient, certifyService, deviceApiService);
    }

}
