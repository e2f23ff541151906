/*
 * Dagger module that returns the TripRecordView given to its constructor and binds TripRecordModel
 * to a new TripRepository wrapping the injected BikecaService.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;
import reqe.com.richbikeapp.c.b.impl.TripRepository;

@Module
public class TripModule {
    /**
     * Package-private and not final; provideTrip returns whatever value is stored at call time.
     */
    TripRecordView trip;

    public TripModule(TripRecordView trip) {
        this.trip = trip;
    }

    @Provides
    public TripRecordView provideTrip() {
        return this.trip;
    }

    @Provides
    public TripRecordModel provideTripStore(BikecaService api) {
        // Unscoped, so each call creates a separate repository.
        return new TripRepository(api);
    }
}
