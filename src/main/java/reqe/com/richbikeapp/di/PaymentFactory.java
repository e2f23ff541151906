/*
 * Produces an ActivityListModel by passing the BizomClient from the held Provider into
 * PaymentModule.providePaymentStore. Because no result is stored, every get() resolves the client
 * again and returns a newly built model.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizomClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.ActivityListModel;

public final class PaymentFactory implements Factory<ActivityListModel> {
    private final PaymentModule module;
    private final Provider<BizomClient> provider;

    public PaymentFactory(PaymentModule module, Provider<BizomClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ActivityListModel get() {
        // The client lookup happens before the module call, so a provider failure means the module
        // method is never called.
        ActivityListModel activityListModel = this.module.providePaymentStore(this.provider.get());
        // A null from the module is turned into a NullPointerException here.
        Preconditions.checkNotNull(activityListModel, "Cannot return null from a non-@Nullable @Provides method");
        return activityListModel;
    }

    public static Factory<ActivityListModel> create(PaymentModule module, Provider<BizomClient> provider) {
        return new PaymentFactory(module, provider);
    }
}
