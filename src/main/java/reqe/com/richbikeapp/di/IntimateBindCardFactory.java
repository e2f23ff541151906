package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;

/**
 * Builds an IntimateBindCardModel from the module and a BikecaService provider.
 */
public final class IntimateBindCardFactory implements Factory<IntimateBindCardModel> {
    private final IntimateBindCardModule module;
    private final Provider<BikecaService> provider;

    public IntimateBindCardFactory(IntimateBindCardModule module, Provider<BikecaService> provider) {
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

    public static Factory<IntimateBindCardModel> create(IntimateBindCardModule module, Provider<BikecaService> provider) {
        return new IntimateBindCardFactory(module, provider);
    }
}
