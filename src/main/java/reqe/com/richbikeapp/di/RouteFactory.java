/*
 * Produces a CertifyModel by resolving the CertifyService from the held Provider and passing it to
 * RouteModule.provideRouteStore. No result is kept between calls, so each get() repeats both the
 * service lookup and the module call.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.CertifyService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.CertifyModel;

/**
 * Builds a CertifyModel from RouteModule and a CertifyService provider.
 */
public final class RouteFactory implements Factory<CertifyModel> {
    private final RouteModule module;
    private final Provider<CertifyService> provider;

    public RouteFactory(RouteModule module, Provider<CertifyService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CertifyModel get() {
        // The provider is resolved first; if it throws, the module method is never called.
        CertifyModel certifyPresenter = this.module.provideRouteStore(this.provider.get());
        // A null from the module throws NullPointerException instead of reaching the injection
        // site.
        Preconditions.checkNotNull(certifyPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return certifyPresenter;
    }

    public static Factory<CertifyModel> create(RouteModule module, Provider<CertifyService> provider) {
        return new RouteFactory(module, provider);
    }
}
