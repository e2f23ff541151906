/*
 * Dagger factory for the coupon list model. get asks the BizcoupApiService provider, passes the
 * result to GatewayModule.provideCouponListModel, and rejects a null result; create wraps the
 * constructor.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;

/**
 * Builds a CouponListModel from the module and a BizcoupApiService provider.
 */
public final class CouponListModelFactory implements Factory<CouponListModel> {
    /**
     * Kept as a reference, so provideCouponListModel always runs on the same module instance.
     */
    private final GatewayModule module;
    private final Provider<BizcoupApiService> provider;

    public CouponListModelFactory(GatewayModule module, Provider<BizcoupApiService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CouponListModel get() {
        // The provider is only asked when get runs, so the service is resolved lazily, once per
        // model built.
        CouponListModel couponListModel = this.module.provideCouponListModel(this.provider.get());
        // A null model fails here at injection time.
        Preconditions.checkNotNull(couponListModel, "Cannot return null from a non-@Nullable @Provides method");
        // Not cached; a second get calls both the provider and the module again.
        return couponListModel;
    }

    public static Factory<CouponListModel> create(GatewayModule module, Provider<BizcoupApiService> provider) {
        return new CouponListModelFactory(module, provider);
    }
}
