/*
 * Supplies the RefreshView stored in RouteModule2 by calling provideRoute on each get, so every
 * request returns that one reference.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.RefreshView;

public final class RouteProvider implements Factory<RefreshView> {
    private final RouteModule2 module;

    public RouteProvider(RouteModule2 module) {
        this.module = module;
    }

    public static Factory<RefreshView> create(RouteModule2 module) {
        return new RouteProvider(module);
    }

    @Override
    public RefreshView get() {
        // A null stored view raises NullPointerException with this message.
        return (RefreshView) Preconditions.checkNotNull(this.module.provideRoute(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
