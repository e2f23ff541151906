/*
 * Dagger Factory for ChargeView. It keeps a SuggestModule, calls provideChargeView on every get()
 * and rejects a null result. create is a static wrapper around the constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.ChargeView;

/**
 * Dagger factory that asks SuggestModule for the ChargeView.
 */
public final class ConfigFactory3 implements Factory<ChargeView> {
    private final SuggestModule module;

    public ConfigFactory3(SuggestModule module) {
        this.module = module;
    }

    public static Factory<ChargeView> create(SuggestModule module) {
        return new ConfigFactory3(module);
    }

    @Override
    public ChargeView get() {
        // Nothing is cached here: each get() calls the module again, so whether callers share one
        // ChargeView depends on provideChargeView.
        ChargeView result = this.module.provideChargeView();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (ChargeView) result;
    }
}
