/*
 * Binds the CertView given at construction, which GatewayModuleFactory serves back. TradePresenter
 * is mapped to a TradeConfigRepository built from a BikecaService and a CertifyService, which
 * GatewayFactory2 supplies.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.CertView;
import reqe.com.richbikeapp.c.b.contract.TradePresenter;
import reqe.com.richbikeapp.c.b.impl.TradeConfigRepository;
import app.bike.api.BikecaService;
import app.bike.api.CertifyService;

@Module
public class GatewayModule2 {

    CertView gateway;

    public GatewayModule2(CertView gateway) {
        this.gateway = gateway;
    }

    @Provides
    public CertView provideGateway() {
        return gateway;
    }

    @Provides
    public TradePresenter provideGatewayImpl(BikecaService bikecaService, CertifyService certifyService) {
        // A new object on each call, so no TradePresenter is shared through this method.
        return new TradeConfigRepository(bikecaService, certifyService);
    }

}
