/*
 * Dagger module that pairs a caller-supplied StubView with a RealNameFreeBetModel, built as a new
 * RealNameRepository around the injected BikecaService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;
import reqe.com.richbikeapp.c.b.contract.StubView;
import reqe.com.richbikeapp.c.b.impl.RealNameRepository;

@Module
public class AccountModule {
    /**
     * Set once in the constructor and returned unchanged by provideService; this class never
     * checks it for null.
     */
    private StubView service;

    public AccountModule(StubView service) {
        this.service = service;
    }

    @Provides
    public StubView provideService() {
        return this.service;
    }

    @Provides
    public RealNameFreeBetModel provideAccountStore(BikecaService api) {
        return new RealNameRepository(api);
    }
}
