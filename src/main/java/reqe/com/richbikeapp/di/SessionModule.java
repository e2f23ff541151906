/*
 * Dagger module that returns its constructor-supplied NoOpView and binds NoOpModel to a
 * WalletRepository built from three injected clients.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.NoOpModel;
import reqe.com.richbikeapp.c.b.contract.NoOpView;
import reqe.com.richbikeapp.c.b.impl.WalletRepository;

@Module
public class SessionModule {
    /**
     * Package-private and mutable, so provideService returns whatever value is stored at call
     * time.
     */
    NoOpView service;

    public SessionModule(NoOpView service) {
        this.service = service;
    }

    @Provides
    public NoOpView provideService() {
        return this.service;
    }

    @Provides
    public NoOpModel provideSessionStore(BikecaService api, MscOrderClient mscService, BizpayClient bizpayService) {
        return new WalletRepository(api, mscService, bizpayService);
    }
}
