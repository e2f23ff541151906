/*
 * Declares the application-wide object graph: AppModule, ApiModule2 and ApiModule supply the
 * bindings, and each no-argument method exposes one of them to components that list AppComponent
 * as a dependency. The injector components in this package reach its services only through these
 * methods, wrapping each call in a provider that rejects null.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Component;

import javax.inject.Singleton;

import app.bike.api.BikeBhtApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizlocApiService;
import app.bike.api.BizomClient;
import app.bike.api.BizpayClient;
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
import app.api.BikeCaApi;
import app.api.BizomApi;
import app.di.ApiModule;
import app.di.ApiModule2;

import reqe.com.richbikeapp.di.AppModule;
import reqe.com.richbikeapp.mapservice.PlaceholderHolder;

@Singleton
@Component(modules = {AppModule.class, ApiModule2.class, ApiModule.class})
public interface AppComponent {

    BizomApi bizomApi();

    BikecaWebAPIContext bikecaWebApiContext();

    BizomWebAPIContext bizomWebApiContext();

    DeviceApiService deviceApiService();

    BikeCaApi bikeCaApi();

    UumMemberService uumMemberService();

    MtClient mtClient();

    CertifyService certifyService();

    ThirdpartyClient thirdpartyClient();

    BizcoupApiService bizcoupApiService();

    CloudposApi cloudposApi();

    IotcaApiService iotcaApiService();

    BizomClient bizomClient();

    BizpayClient bizpayClient();

    // Exposed like the services; the injector components pass it into their activities alongside
    // the presenter.
    Toast toast();

    MscOrderClient mscOrderClient();

    BizlocApiService bizlocApiService();

    BikeBhtApi bikeBhtApi();

    BikecaService bikecaService();

    MopedcaApiService mopedcaApiService();

    DingdApiService dingdApiService();

    PlaceholderHolder placeholderHolder();

}
