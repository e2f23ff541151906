/*
 * Builds a RefundModel from a BikecaService: get pulls the service from its provider and passes it
 * to StorageModule.provideStorage, which wraps it in a new RefundRepository, so each get returns a
 * separate model.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.RefundModel;

/**
 * Supplies RefundModel from StorageModule, resolving BikecaService on each get.
 */
public final class StorageFactory implements Factory<RefundModel> {
    private final StorageModule module;
    private final Provider<BikecaService> bikecaServiceProvider;

    public StorageFactory(StorageModule module, Provider<BikecaService> bikecaServiceProvider) {
        this.module = module;
        this.bikecaServiceProvider = bikecaServiceProvider;
    }

    public static Factory<RefundModel> create(StorageModule module, Provider<BikecaService> bikecaServiceProvider) {
        return new StorageFactory(module, bikecaServiceProvider);
    }

    @Override
    public RefundModel get() {
        // A null from provideStorage throws NullPointerException with this message instead of
        // reaching the injection site.
        return (RefundModel) Preconditions.checkNotNull(this.module.provideStorage(this.bikecaServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
