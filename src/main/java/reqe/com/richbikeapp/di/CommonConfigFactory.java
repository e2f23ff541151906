/*
 * Produces the CommonConfigModel returned by RecommendModule.provideCommonConfigPresenter, passing
 * in the BikecaService resolved from the Provider. The factory keeps no result, so each get()
 * repeats both the provider lookup and the module call.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;

/**
 * Builds a CommonConfigModel from the module and a BikecaService provider.
 */
public final class CommonConfigFactory implements Factory<CommonConfigModel> {
    private final RecommendModule module;
    private final Provider<BikecaService> provider;

    public CommonConfigFactory(RecommendModule module, Provider<BikecaService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CommonConfigModel get() {
        // The provider is resolved first; if it throws, the module method never runs.
        CommonConfigModel commonConfigPresenter = this.module.provideCommonConfigPresenter(this.provider.get());
        // A null from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNull(commonConfigPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return commonConfigPresenter;
    }

    public static Factory<CommonConfigModel> create(RecommendModule module, Provider<BikecaService> provider) {
        return new CommonConfigFactory(module, provider);
    }
}
