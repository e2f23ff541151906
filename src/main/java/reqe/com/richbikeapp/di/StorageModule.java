/*
 * Holds a ProgressView given at construction and makes a RefundRepository, typed as RefundModel,
 * from an injected BikecaService; StorageProvider and StorageFactory call these.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.ProgressView;
import reqe.com.richbikeapp.c.b.contract.RefundModel;
import reqe.com.richbikeapp.c.b.impl.RefundRepository;

@Module
public class StorageModule {
    ProgressView config;

    public StorageModule(ProgressView config) {
        this.config = config;
    }

    @Provides
    public ProgressView provideConfig() {
        return config;
    }

    /**
     * New RefundRepository on each call.
     */
    @Provides
    public RefundModel provideStorage(BikecaService context) {
        return new RefundRepository(context);
    }
}
