/*
 * Supplies NoOpModel to the graph by resolving BikecaService, MscOrderClient and BizpayClient from
 * their providers and passing them to SessionModule's provideSessionStore. The factory keeps no
 * model of its own, so each get yields whatever provideSessionStore returns for that call.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.NoOpModel;

/**
 * Builds the NoOpModel from SessionModule and three client providers.
 */
public final class RouteRecordModelFactory implements Factory<NoOpModel> {
    /**
     * The module whose provideSessionStore builds the model.
     */
    private final SessionModule module;
    /**
     * Resolved first on every get, before the order and pay clients.
     */
    private final Provider<BikecaService> bikecaServiceProvider;
    /**
     * Order client lookup, resolved second.
     */
    private final Provider<MscOrderClient> mscOrderClientProvider;
    /**
     * Pay client lookup, resolved last.
     */
    private final Provider<BizpayClient> bizpayClientProvider;

    /**
     * Stores the three providers without calling them, so construction never triggers a lookup.
     */
    public RouteRecordModelFactory(SessionModule module, Provider<BikecaService> bikecaServiceProvider, Provider<MscOrderClient> mscOrderClientProvider, Provider<BizpayClient> bizpayClientProvider) {
        this.module = module;
        this.bikecaServiceProvider = bikecaServiceProvider;
        this.mscOrderClientProvider = mscOrderClientProvider;
        this.bizpayClientProvider = bizpayClientProvider;
    }

    @Override
    public NoOpModel get() {
        // Providers are asked left to right, BikecaService, MscOrderClient, then BizpayClient,
        // matching provideSessionStore's parameter order; swapping two same-typed arguments would
        // not compile since the types differ, but a new model is built on every get.
        NoOpModel noOpModel = this.module.provideSessionStore(this.bikecaServiceProvider.get(), this.mscOrderClientProvider.get(), this.bizpayClientProvider.get());
        // A null model fails here at injection time.
        Preconditions.checkNotNull(noOpModel, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the checked value; reaching this line means it is non-null.
        return noOpModel;
    }

    /**
     * The argument order must match the constructor, as the three providers are stored by
     * position.
     */
    public static Factory<NoOpModel> create(SessionModule module, Provider<BikecaService> bikecaServiceProvider, Provider<MscOrderClient> mscOrderClientProvider, Provider<BizpayClient> bizpayClientProvider) {
        return new RouteRecordModelFactory(module, bikecaServiceProvider, mscOrderClientProvider, bizpayClientProvider);
    }
}
