/*
 * Produces a ServiceInfoSource through OrderModule.provideOrderImpl, feeding it an MtClient and a
 * BizlocApiService taken from providers. Both providers are read only inside get, so the services
 * are resolved at each request rather than when the factory is made.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizlocApiService;
import app.bike.api.MtClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;

public final class TransportFactory implements Factory<ServiceInfoSource> {
    private final Provider<MtClient> mtClientProvider;
    private final OrderModule module;
    private final Provider<BizlocApiService> bizlocApiServiceProvider;

    public TransportFactory(OrderModule module, Provider<MtClient> mtClientProvider, Provider<BizlocApiService> bizlocApiServiceProvider) {
        this.module = module;
        this.mtClientProvider = mtClientProvider;
        this.bizlocApiServiceProvider = bizlocApiServiceProvider;
    }

    public static Factory<ServiceInfoSource> create(OrderModule module, Provider<MtClient> mtClientProvider, Provider<BizlocApiService> bizlocApiServiceProvider) {
        return new TransportFactory(module, mtClientProvider, bizlocApiServiceProvider);
    }

    @Override
    public ServiceInfoSource get() {
        // MtClient goes first and BizlocApiService second, in the module method's order; a null
        // result throws NullPointerException with this message.
        return (ServiceInfoSource) Preconditions.checkNotNull(this.module.provideOrderImpl(this.mtClientProvider.get(), this.bizlocApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
