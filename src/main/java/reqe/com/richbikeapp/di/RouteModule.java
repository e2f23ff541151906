/*
 * Supplies the TradeView given at construction and a CertifyRepository built around the injected
 * CertifyService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.CertifyService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.CertifyModel;
import reqe.com.richbikeapp.c.b.contract.TradeView;
import reqe.com.richbikeapp.c.b.impl.CertifyRepository;

/**
 * Holds the TradeView and binds CertifyModel to CertifyRepository.
 */
@Module
public class RouteModule {
    /**
     * Package-private and not final, so provideService returns whatever value is stored when it is
     * called.
     */
    TradeView service;

    public RouteModule(TradeView service) {
        this.service = service;
    }

    @Provides
    public TradeView provideService() {
        return this.service;
    }

    @Provides
    public CertifyModel provideRouteStore(CertifyService api) {
        // Unscoped, so each call returns a new CertifyRepository.
        return new CertifyRepository(api);
    }
}
