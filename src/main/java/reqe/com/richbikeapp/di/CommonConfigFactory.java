package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.CommonConfigPresenter;

/**
 * Builds a CommonConfigPresenter from the module and a BikecaService provider.
 */
public final class CommonConfigFactory implements Factory<CommonConfigPresenter> {
    private final CommonConfigModule module;
    private final Provider<BikecaService> provider;

    public CommonConfigFactory(CommonConfigModule module, Provider<BikecaService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CommonConfigPresenter get() {
        // The service provider is called on each get, so presenter and service lifetimes follow
        // the provider's scope.
        CommonConfigPresenter commonConfigPresenter = this.module.provideCommonConfigPresenter(this.provider.get());
        // A null presenter fails here at injection time.
        Preconditions.checkNotNull(commonConfigPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return commonConfigPresenter;
    }

    public static Factory<CommonConfigPresenter> create(CommonConfigModule module, Provider<BikecaService> provider) {
        return new CommonConfigFactory(module, provider);
    }
}
