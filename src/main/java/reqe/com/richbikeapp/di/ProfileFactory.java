/*
 * Produces a WalletBuyRecordModel by feeding the BizcoupApiService from the held Provider into
 * ProfileModule.provideProfileStore. The factory stores nothing, so each get() resolves the
 * service again and returns the model the module builds for that call.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordModel;

public final class ProfileFactory implements Factory<WalletBuyRecordModel> {
    private final ProfileModule module;
    private final Provider<BizcoupApiService> provider;

    public ProfileFactory(ProfileModule module, Provider<BizcoupApiService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public WalletBuyRecordModel get() {
        // The provider is resolved first; if it throws, the module method is never called.
        WalletBuyRecordModel walletBuyRecordModel = this.module.provideProfileStore(this.provider.get());
        // A null from the module throws NullPointerException here instead of being injected.
        Preconditions.checkNotNull(walletBuyRecordModel, "Cannot return null from a non-@Nullable @Provides method");
        return walletBuyRecordModel;
    }

    public static Factory<WalletBuyRecordModel> create(ProfileModule module, Provider<BizcoupApiService> provider) {
        return new ProfileFactory(module, provider);
    }
}
