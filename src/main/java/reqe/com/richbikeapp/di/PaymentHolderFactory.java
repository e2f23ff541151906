/*
 * Returns the ActivityListView held by PaymentModule. Each get() reads the same module field, so
 * every injection receives the instance passed to the module's constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;

public final class PaymentHolderFactory implements Factory<ActivityListView> {
    private final PaymentModule module;

    public PaymentHolderFactory(PaymentModule module) {
        this.module = module;
    }

    @Override
    public ActivityListView get() {
        ActivityListView activityListView = this.module.provideService();
        // A null view given to PaymentModule fails here with NullPointerException on first use,
        // not when the module is created.
        Preconditions.checkNotNull(activityListView, "Cannot return null from a non-@Nullable @Provides method");
        return activityListView;
    }

    public static Factory<ActivityListView> create(PaymentModule module) {
        return new PaymentHolderFactory(module);
    }
}
