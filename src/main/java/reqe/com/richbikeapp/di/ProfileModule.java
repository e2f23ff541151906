/*
 * Dagger module that returns its constructor-supplied WalletBuyRecordView and binds
 * WalletBuyRecordModel to a new WalletRepository2 built around the injected BizcoupApiService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;
import reqe.com.richbikeapp.c.b.impl.WalletRepository2;

@Module
public class ProfileModule {
    /**
     * Package-private and not final, so code in this package may reassign it; provideService
     * returns the current value.
     */
    WalletBuyRecordView service;

    public ProfileModule(WalletBuyRecordView service) {
        this.service = service;
    }

    @Provides
    public WalletBuyRecordView provideService() {
        return this.service;
    }

    @Provides
    public WalletBuyRecordModel provideProfileStore(BizcoupApiService api) {
        // Unscoped, so each call builds a new repository.
        return new WalletRepository2(api);
    }
}
