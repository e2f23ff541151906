package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.RefundPresenter;

/**
 * Supplies RefundPresenter from StorageModule, resolving BikecaService on each get.
 */
public final class StorageFactory implements Factory<RefundPresenter> {
    private final StorageModule module;
    private final Provider<BikecaService> contextProvider;

    public StorageFactory(StorageModule module, Provider<BikecaService> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<RefundPresenter> create(StorageModule module, Provider<BikecaService> contextProvider) {
        return new StorageFactory(module, contextProvider);
    }

    @Override
    public RefundPresenter get() {
        // A new RefundRepository per call; a null from provideStorage raises a
        // NullPointerException here.
        return (RefundPresenter) Preconditions.checkNotNull(this.module.provideStorage(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
