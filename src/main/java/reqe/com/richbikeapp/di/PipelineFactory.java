/*
 * Builds a YearCardModel by asking five providers for their services and passing them to
 * PipelineModule.providePipeline, which wraps them in a new OrderRemoteImpl. The providers are
 * read only inside get, so each request resolves them again. The constructor and create take the
 * providers in the same order as providePipeline's parameters: BizpayClient, CertifyService,
 * BikecaService, BizcoupApiService, DingdApiService.
 */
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

public final class PipelineFactory implements Factory<YearCardModel> {
    /**
     * Declared apart from the constructor order; field order plays no part in behaviour.
     */
    private final PipelineModule module;
    private final Provider<BizpayClient> bizpayClientProvider;
    private final Provider<BikecaService> bikecaServiceProvider;
    private final Provider<BizcoupApiService> bizcoupApiServiceProvider;
    private final Provider<DingdApiService> dingdApiServiceProvider;
    private final Provider<CertifyService> certifyServiceProvider;

    public PipelineFactory(PipelineModule module, Provider<BizpayClient> bizpayClientProvider, Provider<CertifyService> certifyServiceProvider, Provider<BikecaService> bikecaServiceProvider, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<DingdApiService> dingdApiServiceProvider) {
        this.module = module;
        this.bizpayClientProvider = bizpayClientProvider;
        this.certifyServiceProvider = certifyServiceProvider;
        this.bikecaServiceProvider = bikecaServiceProvider;
        this.bizcoupApiServiceProvider = bizcoupApiServiceProvider;
        this.dingdApiServiceProvider = dingdApiServiceProvider;
    }

    public static Factory<YearCardModel> create(PipelineModule module, Provider<BizpayClient> bizpayClientProvider, Provider<CertifyService> certifyServiceProvider, Provider<BikecaService> bikecaServiceProvider, Provider<BizcoupApiService> bizcoupApiServiceProvider, Provider<DingdApiService> dingdApiServiceProvider) {
        return new PipelineFactory(module, bizpayClientProvider, certifyServiceProvider, bikecaServiceProvider, bizcoupApiServiceProvider, dingdApiServiceProvider);
    }

    @Override
    public YearCardModel get() {
        // Each provider type is distinct, so passing them in the wrong order fails to compile
        // rather than mixing services; a null model throws NullPointerException with this message.
        return (YearCardModel) Preconditions.checkNotNull(this.module.providePipeline(this.bizpayClientProvider.get(), this.certifyServiceProvider.get(), this.bikecaServiceProvider.get(), this.bizcoupApiServiceProvider.get(), this.dingdApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
