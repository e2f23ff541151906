/*
 * Produces a WalletConsumeRecordModel by passing the BizcoupApiService from the held Provider into
 * BillingModule.provideBillingStore. Nothing is cached: each get() asks the provider again, and
 * the module builds a new WalletConsumeImpl each time.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordModel;

public final class BillingFactory implements Factory<WalletConsumeRecordModel> {
    private final BillingModule module;
    private final Provider<BizcoupApiService> provider;

    public BillingFactory(BillingModule module, Provider<BizcoupApiService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public WalletConsumeRecordModel get() {
        // The service lookup runs first, so a provider failure stops the module method from being
        // called at all.
        WalletConsumeRecordModel walletConsumeRecordModel = this.module.provideBillingStore(this.provider.get());
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(walletConsumeRecordModel, "Cannot return null from a non-@Nullable @Provides method");
        return walletConsumeRecordModel;
    }

    /**
     * Static helper that does the same as the constructor and returns the instance typed as
     * Factory.
     */
    public static Factory<WalletConsumeRecordModel> create(BillingModule module, Provider<BizcoupApiService> provider) {
        return new BillingFactory(module, provider);
    }
}
