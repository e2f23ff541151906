/*
 * Dagger module that returns the ActivityListView given to its constructor and binds
 * ActivityListModel to a new ActivitiesImpl built around the injected BizomClient.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizomClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.ActivityListModel;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;
import reqe.com.richbikeapp.c.b.impl.ActivitiesImpl;

@Module
public class PaymentModule {
    /**
     * Package-private and mutable, so provideService returns whatever value is stored at call
     * time.
     */
    ActivityListView service;

    public PaymentModule(ActivityListView service) {
        this.service = service;
    }

    @Provides
    public ActivityListView provideService() {
        return this.service;
    }

    @Provides
    public ActivityListModel providePaymentStore(BizomClient api) {
        // Unscoped, so each call creates a separate ActivitiesImpl.
        return new ActivitiesImpl(api);
    }
}
