/*
 * Dagger factory that passes MembershipServiceModule's view to the graph through provideView and
 * checks it for null on every get.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;

/**
 * Exposes the IntimateBindCardView held by MembershipServiceModule to the graph.
 */
public final class MembershipViewFactory implements Factory<IntimateBindCardView> {
    /**
     * The only state kept. The view is read from the module on each get, so if the module's view
     * field is reassigned, later calls pick up the new view.
     */
    private final MembershipServiceModule module;

    public MembershipViewFactory(MembershipServiceModule module) {
        this.module = module;
    }

    @Override
    public IntimateBindCardView get() {
        // No new view is made here; the module's own instance is handed out on every call.
        IntimateBindCardView intimateBindCardView = this.module.provideView();
        // A null view fails here at injection time rather than where it is first used.
        Preconditions.checkNotNull(intimateBindCardView, "Cannot return null from a non-@Nullable @Provides method");
        return intimateBindCardView;
    }

    public static Factory<IntimateBindCardView> create(MembershipServiceModule module) {
        // Static counterpart of the constructor, used to build the factory.
        return new MembershipViewFactory(module);
    }
}
