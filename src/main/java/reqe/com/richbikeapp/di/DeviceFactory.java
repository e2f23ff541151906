/*
 * Supplies a TradeConfigView by calling provideCache on a CacheModule for every get, and checks
 * the result against null.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;

public final class DeviceFactory implements Factory<TradeConfigView> {
    private final CacheModule module;

    public DeviceFactory(CacheModule module) {
        this.module = module;
    }

    public static Factory<TradeConfigView> create(CacheModule module) {
        return new DeviceFactory(module);
    }

    @Override
    public TradeConfigView get() {
        // A null from provideCache becomes a NullPointerException carrying this message, so
        // injection fails at once.
        return (TradeConfigView) Preconditions.checkNotNull(this.module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
