/*
 * Holds a YearCardView passed in at construction and assembles a YearCardModel from five injected
 * services; PipelineProvider and PipelineFactory call these methods to feed the graph.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import app.bike.api.CertifyService;
import app.bike.api.DingdApiService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.YearCardModel;
import reqe.com.richbikeapp.c.b.contract.YearCardView;
import reqe.com.richbikeapp.c.b.impl.OrderRemoteImpl;

@Module
public class PipelineModule {
    YearCardView config;

    public PipelineModule(YearCardView config) {
        this.config = config;
    }

    @Provides
    public YearCardView provideConfig() {
        return config;
    }

    /**
     * Builds a new OrderRemoteImpl per call, forwarding the five services unchanged in parameter
     * order.
     */
    @Provides
    public YearCardModel providePipeline(BizpayClient context, CertifyService data, BikecaService clock, BizcoupApiService events, DingdApiService gateway) {
        return new OrderRemoteImpl(context, data, clock, events, gateway);
    }


}
