/*
 * Builds a SignAdsPresenter through HubModule.provideHub, which receives a BizcoupApiService and a
 * BizomClient drawn from providers each time get runs. Because provideHub creates a new
 * SignRepository on each call, repeated get calls yield separate presenters.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;

public final class HubFactory implements Factory<SignAdsPresenter> {
    /**
     * Field order differs from the constructor's and has no effect; only the argument order in get
     * must match the module method.
     */
    private final Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private final HubModule module;
    private final Provider<BizomClient> bizomClientProvider;

    public HubFactory(HubModule module, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<BizomClient> bizomClientProvider) {
        this.module = module;
        this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
        this.bizomClientProvider = bizomClientProvider;
    }

    public static Factory<SignAdsPresenter> create(HubModule module, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<BizomClient> bizomClientProvider) {
        return new HubFactory(module, bizcoupApiServiceProvider, bizomClientProvider);
    }

    @Override
    public SignAdsPresenter get() {
        // The Bizcoup service goes first and the Bizom client second, matching provideHub's
        // parameters; a null result throws NullPointerException with this message.
        return (SignAdsPresenter) Preconditions.checkNotNull(this.module.provideHub(this.bizcoupApiServiceProvider.get(), this.bizomClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
