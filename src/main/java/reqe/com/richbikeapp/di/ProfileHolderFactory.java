/*
 * Returns the WalletBuyRecordView held by ProfileModule. The module returns its stored field on
 * every call, so all injections through this factory share the instance given to the module's
 * constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;

public final class ProfileHolderFactory implements Factory<WalletBuyRecordView> {
    private final ProfileModule module;

    public ProfileHolderFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public WalletBuyRecordView get() {
        WalletBuyRecordView walletBuyRecordView = this.module.provideService();
        // A null view passed to ProfileModule is not caught at construction; it fails here with
        // NullPointerException.
        Preconditions.checkNotNull(walletBuyRecordView, "Cannot return null from a non-@Nullable @Provides method");
        return walletBuyRecordView;
    }

    public static Factory<WalletBuyRecordView> create(ProfileModule module) {
        return new ProfileHolderFactory(module);
    }
}
