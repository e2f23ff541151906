/*
 * Produces a PointsRecordSource by passing the BizcoupApiService from the held Provider into
 * ReportModule.provideReportStore. No instance is cached, so every get() resolves the service
 * again and returns a newly built PointsRepository.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;

public final class ReportFactory implements Factory<PointsRecordSource> {
    private final ReportModule module;
    private final Provider<BizcoupApiService> provider;

    public ReportFactory(ReportModule module, Provider<BizcoupApiService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PointsRecordSource get() {
        // The service is fetched before the module call, so a provider failure means the module
        // method never runs.
        PointsRecordSource pointsRecordSource = this.module.provideReportStore(this.provider.get());
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(pointsRecordSource, "Cannot return null from a non-@Nullable @Provides method");
        return pointsRecordSource;
    }

    public static Factory<PointsRecordSource> create(ReportModule module, Provider<BizcoupApiService> provider) {
        return new ReportFactory(module, provider);
    }
}
