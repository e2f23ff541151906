package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.CertifyService;
import app.bike.api.DingdApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.YearCardModel;

/**
 * Builds YearCardModel through PipelineModule.providePipeline from five lazily resolved services.
 */
public final class PipelineFactory implements Factory<YearCardModel> {
    private final PipelineModule module;
    private final Provider<BizpayClient> contextProvider;
    private final Provider<BikecaService> clockProvider;
    private final Provider<BizcoupApiService> eventsProvider;
    private final Provider<DingdApiService> gatewayProvider;
    private final Provider<CertifyService> dataProvider;

    /**
     * Constructor parameter order differs from field declaration order; callers must pass the
     * providers in this order, and data comes before clock.
     */
    public PipelineFactory(PipelineModule module, Provider<BizpayClient> contextProvider, Provider<CertifyService> dataProvider, Provider<BikecaService> clockProvider, Provider<BizcoupApiService> eventsProvider, Provider<DingdApiService> gatewayProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.clockProvider = clockProvider;
        this.eventsProvider = eventsProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static Factory<YearCardModel> create(PipelineModule module, Provider<BizpayClient> contextProvider, Provider<CertifyService> dataProvider, Provider<BikecaService> clockProvider, Provider<BizcoupApiService> eventsProvider, Provider<DingdApiService> gatewayProvider) {
        return new PipelineFactory(module, contextProvider, dataProvider, clockProvider, eventsProvider, gatewayProvider);
    }

    @Override
    public YearCardModel get() {
        // The get calls run left to right in providePipeline's parameter order: pay client,
        // certify service, BikecaService, coupon service, then DingdApiService. This yields a
        // fresh model each time; a null result throws.
        return (YearCardModel) Preconditions.checkNotNull(this.module.providePipeline(this.contextProvider.get(), this.dataProvider.get(), this.clockProvider.get(), this.eventsProvider.get(), this.gatewayProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
