/*
 * Supplies a PayResultView fixed at construction and builds a PaymentFlowModel as a
 * BusinessRemoteImpl from four services the graph injects.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.PayResultView;
import reqe.com.richbikeapp.c.b.contract.PaymentFlowModel;
import reqe.com.richbikeapp.c.b.impl.BusinessRemoteImpl;

@Module
public class ContextModule {

    PayResultView config;

    public ContextModule(PayResultView config) {
        this.config = config;
    }

    @Provides
    public PayResultView provideContext() {
        return config;
    }

    /**
     * Makes a new BusinessRemoteImpl per call, passing the services through in parameter order:
     * BizpayClient, BikecaService, BizcoupApiService, then MscOrderClient.
     */
    @Provides
    public PaymentFlowModel provideContextHandler(BizpayClient context, BikecaService data, BizcoupApiService clock, MscOrderClient events) {
        return new BusinessRemoteImpl( context,  data,  clock,  events);
    }
}
