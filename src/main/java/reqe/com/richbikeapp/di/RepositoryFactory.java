package reqe.com.richbikeapp.di;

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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;

/**
 * Dagger factory that builds a MainApiPresenter by passing fourteen API clients to
 * MainModule.provideMainApiPresenter.
 */
public final class RepositoryFactory implements Factory<MainApiPresenter> {
    private final MainModule module;
    private final Provider<BikecaService> configProvider;
    private final Provider<MopedcaApiService> sessionProvider;
    private final Provider<UumMemberService> pageProvider;
    private final Provider<IotcaApiService> hireProvider;
    private final Provider<CloudposApi> orderProvider;
    private final Provider<BizomClient> userProvider;
    private final Provider<BizcoupApiService> deviceProvider;
    private final Provider<ThirdpartyClient> bikeProvider;
    private final Provider<MscOrderClient> walletProvider;
    private final Provider<DingdApiService> tradeProvider;
    private final Provider<BikeBhtApi> agreeProvider;
    private final Provider<MtClient> payProvider;
    private final Provider<CertifyService> extraProvider;
    private final Provider<DeviceApiService> adsProvider;

    /**
     * Each provider is stored unresolved, so no client is built until get() is called.
     */
    public RepositoryFactory(MainModule module, Provider<BikecaService> configProvider, Provider<MopedcaApiService> sessionProvider,
                             Provider<UumMemberService> pageProvider, Provider<IotcaApiService> hireProvider, Provider<CloudposApi> orderProvider, Provider<BizomClient> userProvider,
                             Provider<BizcoupApiService> deviceProvider, Provider<ThirdpartyClient> bikeProvider, Provider<MscOrderClient> walletProvider,
                             Provider<DingdApiService> tradeProvider, Provider<BikeBhtApi> agreeProvider, Provider<MtClient> payProvider, Provider<CertifyService> extraProvider,
                             Provider<DeviceApiService> adsProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.pageProvider = pageProvider;
        this.hireProvider = hireProvider;
        this.orderProvider = orderProvider;
        this.userProvider = userProvider;
        this.deviceProvider = deviceProvider;
        this.bikeProvider = bikeProvider;
        this.walletProvider = walletProvider;
        this.tradeProvider = tradeProvider;
        this.agreeProvider = agreeProvider;
        this.payProvider = payProvider;
        this.extraProvider = extraProvider;
        this.adsProvider = adsProvider;
    }

    /**
     * Static entry point used by the generated component; it only wraps the arguments, with no
     * caching.
     */
    public static Factory<MainApiPresenter> create(MainModule module, Provider<BikecaService> configProvider, Provider<MopedcaApiService> sessionProvider, Provider<UumMemberService> pageProvider, Provider<IotcaApiService> hireProvider, Provider<CloudposApi> orderProvider, Provider<BizomClient> userProvider, Provider<BizcoupApiService> deviceProvider, Provider<ThirdpartyClient> bikeProvider, Provider<MscOrderClient> walletProvider, Provider<DingdApiService> tradeProvider, Provider<BikeBhtApi> agreeProvider, Provider<MtClient> payProvider, Provider<CertifyService> extraProvider, Provider<DeviceApiService> adsProvider) {
        return new RepositoryFactory(module, configProvider, sessionProvider, pageProvider, hireProvider, orderProvider, userProvider, deviceProvider, bikeProvider, walletProvider, tradeProvider, agreeProvider, payProvider, extraProvider, adsProvider);
    }

    @Override
    public MainApiPresenter get() {
        // A fresh get() is taken from every provider on each call, so whether the clients are
        // shared depends on their own bindings. The argument order must match the module method's
        // parameter order.
        MainApiPresenter result = this.module.provideMainApiPresenter(this.configProvider.get(), this.sessionProvider.get(), this.pageProvider.get(), this.hireProvider.get(), this.orderProvider.get(), this.userProvider.get(), this.deviceProvider.get(), this.bikeProvider.get(), this.walletProvider.get(), this.tradeProvider.get(), this.agreeProvider.get(), this.payProvider.get(), this.extraProvider.get(), this.adsProvider.get());
        // Dagger forbids a null from a non-@Nullable @Provides method, so a null from the module
        // fails here with a NullPointerException rather than later at the injection site.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MainApiPresenter) result;
    }
}
