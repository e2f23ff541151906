/*
 * Supplies a BikeHireView by calling providePage on a PageModule every time get runs, and refuses
 * a null result.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;

public final class SettingsFactory implements Factory<BikeHireView> {
    private final PageModule module;

    public SettingsFactory(PageModule module) {
        this.module = module;
    }

    public static Factory<BikeHireView> create(PageModule module) {
        return new SettingsFactory(module);
    }

    @Override
    public BikeHireView get() {
        // A null from providePage throws NullPointerException with this message.
        return (BikeHireView) Preconditions.checkNotNull(this.module.providePage(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
