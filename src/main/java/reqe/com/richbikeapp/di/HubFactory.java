package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;

/**
 * Supplies SignAdsPresenter from HubModule, resolving both services on each get.
 */
public final class HubFactory implements Factory<SignAdsPresenter> {
    private final Provider<BizcoupApiService> eventsProvider;
    private final HubModule module;
    private final Provider<BizomClient> settingsProvider;

    /**
     * Only the module is held directly; the services stay behind providers until get runs.
     */
    public HubFactory(HubModule module, Provider<BizcoupApiService> eventsProvider, Provider<BizomClient> settingsProvider) {
        this.module = module;
        this.eventsProvider = eventsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<SignAdsPresenter> create(HubModule module, Provider<BizcoupApiService> eventsProvider, Provider<BizomClient> settingsProvider) {
        return new HubFactory(module, eventsProvider, settingsProvider);
    }

    @Override
    public SignAdsPresenter get() {
        // Arguments follow provideHub's order, coupon service then BizomClient; a null result
        // throws.
        return (SignAdsPresenter) Preconditions.checkNotNull(this.module.provideHub(this.eventsProvider.get(), this.settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
