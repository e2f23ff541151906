/*
 * Implements Dagger's Factory contract for MainApiPresenter. It stores MainModule and fourteen
 * Provider handles when constructed. On each get() it pulls one value from every provider and
 * passes all fourteen, in a fixed order, to provideMainApiPresenter. Nothing is cached here, so
 * whether repeated get() calls return the same presenter or the same clients depends on the module
 * method and on how each provider is scoped. A null from the module becomes an immediate
 * NullPointerException instead of being handed on to the injection site.
 */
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
    /**
     * This module instance builds the presenter, and the factory keeps it for its whole lifetime.
     */
    private final MainModule module;
    /**
     * The providers are stored without being resolved, so no client is created until get() runs,
     * and each get() asks every provider again.
     */
    private final Provider<BikecaService> bikecaServiceProvider;
    private final Provider<MopedcaApiService> mopedcaApiServiceProvider;
    private final Provider<UumMemberService> uumMemberServiceProvider;
    private final Provider<IotcaApiService> iotcaApiServiceProvider;
    private final Provider<CloudposApi> cloudposApiProvider;
    private final Provider<BizomClient> bizomClientProvider;
    private final Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private final Provider<ThirdpartyClient> thirdpartyClientProvider;
    private final Provider<MscOrderClient> mscOrderClientProvider;
    private final Provider<DingdApiService> dingdApiServiceProvider;
    private final Provider<BikeBhtApi> bikeBhtApiProvider;
    private final Provider<MtClient> mtClientProvider;
    private final Provider<CertifyService> certifyServiceProvider;
    private final Provider<DeviceApiService> deviceApiServiceProvider;

    /**
     * Stores the module and the fourteen providers without calling any of them. Callers must pass
     * the providers in this order. All fourteen types are distinct, so a misplaced argument fails
     * to compile rather than wiring in the wrong client.
     */
    public RepositoryFactory(MainModule module, Provider<BikecaService> bikecaServiceProvider, Provider<MopedcaApiService> mopedcaApiServiceProvider,
                             Provider<UumMemberService> uumMemberServiceProvider, Provider<IotcaApiService> iotcaApiServiceProvider, Provider<CloudposApi> cloudposApiProvider, Provider<BizomClient> bizomClientProvider,
                             Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<ThirdpartyClient> thirdpartyClientProvider, Provider<MscOrderClient> mscOrderClientProvider,
                             Provider<DingdApiService> dingdApiServiceProvider, Provider<BikeBhtApi> bikeBhtApiProvider, Provider<MtClient> mtClientProvider, Provider<CertifyService> certifyServiceProvider,
                             Provider<DeviceApiService> deviceApiServiceProvider) {
        this.module = module;
        this.bikecaServiceProvider = bikecaServiceProvider;
        this.mopedcaApiServiceProvider = mopedcaApiServiceProvider;
        this.uumMemberServiceProvider = uumMemberServiceProvider;
        this.iotcaApiServiceProvider = iotcaApiServiceProvider;
        this.cloudposApiProvider = cloudposApiProvider;
        this.bizomClientProvider = bizomClientProvider;
        this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
        this.thirdpartyClientProvider = thirdpartyClientProvider;
        this.mscOrderClientProvider = mscOrderClientProvider;
        this.dingdApiServiceProvider = dingdApiServiceProvider;
        this.bikeBhtApiProvider = bikeBhtApiProvider;
        this.mtClientProvider = mtClientProvider;
        this.certifyServiceProvider = certifyServiceProvider;
        this.deviceApiServiceProvider = deviceApiServiceProvider;
    }

    /**
     * Static entry point that takes the same parameters as the constructor. It only forwards them
     * and adds no checks of its own.
     */
    public static Factory<MainApiPresenter> create(MainModule module, Provider<BikecaService> bikecaServiceProvider, Provider<MopedcaApiService> mopedcaApiServiceProvider, Provider<UumMemberService> uumMemberServiceProvider, Provider<IotcaApiService> iotcaApiServiceProvider, Provider<CloudposApi> cloudposApiProvider, Provider<BizomClient> bizomClientProvider, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<ThirdpartyClient> thirdpartyClientProvider, Provider<MscOrderClient> mscOrderClientProvider, Provider<DingdApiService> dingdApiServiceProvider, Provider<BikeBhtApi> bikeBhtApiProvider, Provider<MtClient> mtClientProvider, Provider<CertifyService> certifyServiceProvider, Provider<DeviceApiService> deviceApiServiceProvider) {
        return new RepositoryFactory(module, bikecaServiceProvider, mopedcaApiServiceProvider, uumMemberServiceProvider, iotcaApiServiceProvider, cloudposApiProvider, bizomClientProvider, bizcoupApiServiceProvider, thirdpartyClientProvider, mscOrderClientProvider, dingdApiServiceProvider, bikeBhtApiProvider, mtClientProvider, certifyServiceProvider, deviceApiServiceProvider);
    }

    @Override
    public MainApiPresenter get() {
        // Resolves the providers left to right, from bikecaServiceProvider to
        // deviceApiServiceProvider, matching the order of the module method's parameters. Any side
        // effects in the providers happen in that order. An exception from one provider stops the
        // rest before the module is called.
        MainApiPresenter result = this.module.provideMainApiPresenter(this.bikecaServiceProvider.get(), this.mopedcaApiServiceProvider.get(), this.uumMemberServiceProvider.get(), this.iotcaApiServiceProvider.get(), this.cloudposApiProvider.get(), this.bizomClientProvider.get(), this.bizcoupApiServiceProvider.get(), this.thirdpartyClientProvider.get(), this.mscOrderClientProvider.get(), this.dingdApiServiceProvider.get(), this.bikeBhtApiProvider.get(), this.mtClientProvider.get(), this.certifyServiceProvider.get(), this.deviceApiServiceProvider.get());
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returned null, so callers never receive a null presenter.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MainApiPresenter) result;
    }
}
