/*
 * Supplies a RealNameFreeBetModel for injection by asking AccountModule to build one from the
 * BikecaService that the held Provider yields. No instance is kept, so every get() fetches the
 * service again and returns whatever the module creates at that moment.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;

public final class AccountFactory implements Factory<RealNameFreeBetModel> {
    private final AccountModule module;
    private final Provider<BikecaService> provider;

    public AccountFactory(AccountModule module, Provider<BikecaService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RealNameFreeBetModel get() {
        // The provider is resolved before the module method runs, so if it throws, the module
        // method is never called.
        RealNameFreeBetModel realNameFreeBetModel = this.module.provideAccountStore(this.provider.get());
        // A null from the module becomes a NullPointerException here instead of reaching the
        // injection site.
        Preconditions.checkNotNull(realNameFreeBetModel, "Cannot return null from a non-@Nullable @Provides method");
        return realNameFreeBetModel;
    }

    public static Factory<RealNameFreeBetModel> create(AccountModule module, Provider<BikecaService> provider) {
        return new AccountFactory(module, provider);
    }
}
