/*
 * Builds a DisableTradeView on demand by calling provideConfig on a ConfigModule, and refuses a
 * null result, so code that injects the view never receives null.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;

public final class AuthFactory implements Factory<DisableTradeView> {
    private final ConfigModule module;

    public AuthFactory(ConfigModule module) {
        this.module = module;
    }

    public static Factory<DisableTradeView> create(ConfigModule module) {
        return new AuthFactory(module);
    }

    @Override
    public DisableTradeView get() {
        // A null from provideConfig throws NullPointerException with this message.
        return (DisableTradeView) Preconditions.checkNotNull(this.module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
