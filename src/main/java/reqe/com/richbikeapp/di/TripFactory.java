/*
 * Produces a TripRecordModel by passing the BikecaService from the held Provider into
 * TripModule.provideTripStore. The factory keeps no result, so every get() resolves the service
 * again and returns a newly built TripRepository.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.TripRecordModel;

public final class TripFactory implements Factory<TripRecordModel> {
    private final TripModule module;
    private final Provider<BikecaService> provider;

    public TripFactory(TripModule module, Provider<BikecaService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public TripRecordModel get() {
        // The provider is resolved first; if it throws, the module method never runs.
        TripRecordModel tripRecordModel = this.module.provideTripStore(this.provider.get());
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(tripRecordModel, "Cannot return null from a non-@Nullable @Provides method");
        return tripRecordModel;
    }

    public static Factory<TripRecordModel> create(TripModule module, Provider<BikecaService> provider) {
        return new TripFactory(module, provider);
    }
}
