/*
 * Supplies the RedPacketWithdrawView stored in ChannelModule; every get calls providePlatform,
 * which returns the reference given to the module's constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;

public final class PlatformFactory implements Factory<RedPacketWithdrawView> {
    private final ChannelModule module;

    public PlatformFactory(ChannelModule module) {
        this.module = module;
    }

    public static Factory<RedPacketWithdrawView> create(ChannelModule module) {
        return new PlatformFactory(module);
    }

    @Override
    public RedPacketWithdrawView get() {
        // A null stored view turns into a NullPointerException with this message instead of being
        // injected.
        return (RedPacketWithdrawView) Preconditions.checkNotNull(this.module.providePlatform(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
