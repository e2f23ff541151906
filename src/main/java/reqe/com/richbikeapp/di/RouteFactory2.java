/*
 * Builds a SimpleModel by taking a UumMemberService from its provider and passing it to
 * RouteModule2.provideRouteHandler, which returns a new PresenterFactory. The service is fetched
 * inside get, so each call resolves it afresh from the provider.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.UumMemberService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;

public final class RouteFactory2 implements Factory<SimpleModel> {
    private final Provider<UumMemberService> uumMemberServiceProvider;
    private final RouteModule2 module;

    public RouteFactory2(RouteModule2 module, Provider<UumMemberService> uumMemberServiceProvider) {
        this.module = module;
        this.uumMemberServiceProvider = uumMemberServiceProvider;
    }

    public static Factory<SimpleModel> create(RouteModule2 module, Provider<UumMemberService> uumMemberServiceProvider) {
        return new RouteFactory2(module, uumMemberServiceProvider);
    }

    @Override
    public SimpleModel get() {
        // A null model from the module throws NullPointerException with this message.
        return (SimpleModel) Preconditions.checkNotNull(this.module.provideRouteHandler(this.uumMemberServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
