/*
 * Dagger module that returns its PointsRecordView and binds PointsRecordSource to a new
 * PointsRepository wrapping the injected BizcoupApiService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;
import reqe.com.richbikeapp.c.b.impl.PointsRepository;

@Module
public class ReportModule {
    /**
     * Private and assigned only in the constructor, so provideService always returns the
     * constructor argument.
     */
    private PointsRecordView service;

    public ReportModule(PointsRecordView service) {
        this.service = service;
    }

    @Provides
    public PointsRecordView provideService() {
        return this.service;
    }

    @Provides
    public PointsRecordSource provideReportStore(BizcoupApiService api) {
        // Unscoped, so each call creates a new repository.
        return new PointsRepository(api);
    }
}
