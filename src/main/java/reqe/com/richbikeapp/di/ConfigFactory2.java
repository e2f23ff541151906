/*
 * Supplies RedpacBasePresenter by delegating to ConfigModule2.provideDefaults, which builds a
 * fresh anonymous instance on each call, so each get returns a distinct object.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.RedpacBasePresenter;

public final class ConfigFactory2 implements Factory<RedpacBasePresenter> {
    private final ConfigModule2 module;

    public ConfigFactory2(ConfigModule2 module) {
        this.module = module;
    }

    public static Factory<RedpacBasePresenter> create(ConfigModule2 module) {
        return new ConfigFactory2(module);
    }

    @Override
    public RedpacBasePresenter get() {
        // Throws NullPointerException with this message if provideDefaults returns null.
        return (RedpacBasePresenter) Preconditions.checkNotNull(this.module.provideDefaults(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
