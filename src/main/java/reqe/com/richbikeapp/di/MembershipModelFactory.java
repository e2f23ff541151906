/*
 * Dagger factory for the bind card model. Each get takes a BikecaService from its provider and
 * passes it to MembershipServiceModule.provideIntimateBindCardModel, which wraps it in a new
 * UserCardImpl; a null result is rejected.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;

/**
 * Builds an IntimateBindCardModel from the module and a BikecaService provider.
 */
public final class MembershipModelFactory implements Factory<IntimateBindCardModel> {
    private final MembershipServiceModule module;
    /**
     * Resolved only inside get, never in the constructor, so building the factory creates no
     * service.
     */
    private final Provider<BikecaService> provider;

    public MembershipModelFactory(MembershipServiceModule module, Provider<BikecaService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IntimateBindCardModel get() {
        // The service is fetched from its provider on every call, so a new model gets whatever
        // instance that provider hands out.
        IntimateBindCardModel intimateBindCardModel = this.module.provideIntimateBindCardModel(this.provider.get());
        // A null model fails here at injection time.
        Preconditions.checkNotNull(intimateBindCardModel, "Cannot return null from a non-@Nullable @Provides method");
        return intimateBindCardModel;
    }

    public static Factory<IntimateBindCardModel> create(MembershipServiceModule module, Provider<BikecaService> provider) {
        // Equivalent to the constructor; neither argument is validated here.
        return new MembershipModelFactory(module, provider);
    }
}
