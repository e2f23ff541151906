/*
 * Supplies the SignAdsView that HubModule was built with, by calling provideConfig on each get.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;

public final class HubProvider implements Factory<SignAdsView> {
    private final HubModule module;

    public HubProvider(HubModule module) {
        this.module = module;
    }

    public static Factory<SignAdsView> create(HubModule module) {
        return new HubProvider(module);
    }

    @Override
    public SignAdsView get() {
        // If HubModule was constructed with null, this throws NullPointerException with the given
        // message.
        return (SignAdsView) Preconditions.checkNotNull(this.module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
