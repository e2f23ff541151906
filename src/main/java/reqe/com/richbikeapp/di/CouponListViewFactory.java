/*
 * Dagger factory that returns GatewayModule's view through provideView and checks it for null each
 * time; it never creates a view itself.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.CouponListView;

/**
 * Exposes the CouponListView held by GatewayModule to the graph.
 */
public final class CouponListViewFactory implements Factory<CouponListView> {
    private final GatewayModule module;

    public CouponListViewFactory(GatewayModule module) {
        this.module = module;
    }

    @Override
    public CouponListView get() {
        // The view comes from the module, so it is whatever was set there when the module was
        // built.
        CouponListView couponListView = this.module.provideView();
        // A null view fails here at injection time.
        Preconditions.checkNotNull(couponListView, "Cannot return null from a non-@Nullable @Provides method");
        return couponListView;
    }

    /**
     * Static equivalent of the constructor; the module is not checked here, so a null module fails
     * on the first get.
     */
    public static Factory<CouponListView> create(GatewayModule module) {
        return new CouponListViewFactory(module);
    }
}
