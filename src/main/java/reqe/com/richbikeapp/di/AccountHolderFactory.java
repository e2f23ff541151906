/*
 * Hands out the StubView that AccountModule was constructed with. Each get() returns the module's
 * stored field, so every caller receives the same instance.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.StubView;

public final class AccountHolderFactory implements Factory<StubView> {
    private final AccountModule module;

    public AccountHolderFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public StubView get() {
        StubView stubView = this.module.provideService();
        // A null passed to the AccountModule constructor surfaces only here, as a
        // NullPointerException on the first get().
        Preconditions.checkNotNull(stubView, "Cannot return null from a non-@Nullable @Provides method");
        return stubView;
    }

    public static Factory<StubView> create(AccountModule module) {
        return new AccountHolderFactory(module);
    }
}
