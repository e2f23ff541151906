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
    private final Provider<BikecaService> contextProvider;

    public StorageFactory(StorageModule module, Provider<BikecaService> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<RefundModel> create(StorageModule module, Provider<BikecaService> contextProvider) {
        return new StorageFactory(module, contextProvider);
    }

    @Override
    public RefundModel get() {
        // A new RefundRepository per call; a null from provideStorage raises a
        // NullPointerException here.
        return (RefundModel) Preconditions.checkNotNull(this.module.provideStorage(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
