/*
 * Returns the TradeView held by RouteModule. Every get() reads the same module field, so all
 * injections share the instance given to the module's constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.TradeView;

public final class RouteHolderFactory implements Factory<TradeView> {
    private final RouteModule module;

    public RouteHolderFactory(RouteModule module) {
        this.module = module;
    }

    @Override
    public TradeView get() {
        TradeView tradeView = this.module.provideService();
        // A null TradeView passed to RouteModule fails here with NullPointerException.
        Preconditions.checkNotNull(tradeView, "Cannot return null from a non-@Nullable @Provides method");
        return tradeView;
    }

    public static Factory<TradeView> create(RouteModule module) {
        return new RouteHolderFactory(module);
    }
}
