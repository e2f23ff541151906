package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;

/**
 * Exposes the IntimateBindCardView held by IntimateBindCardModule to the graph.
 */
public final class IntimateBindCardHolderFactory implements Factory<IntimateBindCardView> {
    private final IntimateBindCardModule module;

    public IntimateBindCardHolderFactory(IntimateBindCardModule module) {
        this.module = module;
    }

    @Override
    public IntimateBindCardView get() {
        // No new view is made here; the module's own instance is handed out on every call.
        IntimateBindCardView intimateBindCardView = this.module.provideIntimateBindCardView();
        // A null view fails here at injection time rather than where it is first used.
        Preconditions.checkNotNull(intimateBindCardView, "Cannot return null from a non-@Nullable @Provides method");
        return intimateBindCardView;
    }

    public static Factory<IntimateBindCardView> create(IntimateBindCardModule module) {
        return new IntimateBindCardHolderFactory(module);
    }
}
