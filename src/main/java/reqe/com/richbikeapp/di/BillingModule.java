/*
 * Dagger module that returns the WalletConsumeRecordView given to its constructor and binds
 * WalletConsumeRecordModel to a new WalletConsumeImpl wrapping the injected BizcoupApiService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;
import reqe.com.richbikeapp.c.b.impl.WalletConsumeImpl;

@Module
public class BillingModule {
    /**
     * Package-private and not final, so code in this package can replace it after construction;
     * provideService returns whatever is stored when it is called.
     */
    WalletConsumeRecordView service;

    public BillingModule(WalletConsumeRecordView service) {
        this.service = service;
    }

    @Provides
    public WalletConsumeRecordView provideService() {
        return this.service;
    }

    @Provides
    public WalletConsumeRecordModel provideBillingStore(BizcoupApiService api) {
        return new WalletConsumeImpl(api);
    }
}
