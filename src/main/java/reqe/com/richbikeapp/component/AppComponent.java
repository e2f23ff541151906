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

/**
 * Singleton root graph; activity components declare it as a dependency and can only use what these
 * methods expose.
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule2.class, ApiModule.class})
public interface AppComponent {

    // Method names do not reflect the returned types; dependents call them by name, so renaming
    // one breaks every provider that forwards to it.
    BizomApi memberService();

    BikecaWebAPIContext bikecaWebApiContext();

    BizomWebAPIContext bizomWebApiContext();

    DeviceApiService refundService();

    BikeCaApi payService();

    UumMemberService profileService();

    MtClient loginService();

    CertifyService couponService();

    ThirdpartyClient ticketService();

    BizcoupApiService accountService();

    CloudposApi bikeService();

    IotcaApiService mapService();

    BizomClient walletService();

    BizpayClient rentService();

    // Toast is a shared singleton handed to several activities.
    Toast toast();

    MscOrderClient orderService();

    BizlocApiService configService();

    BikeBhtApi rideService();

    BikecaService riskService();

    MopedcaApiService reportService();

    DingdApiService gpsProvider();

    PlaceholderHolder userService();

}
