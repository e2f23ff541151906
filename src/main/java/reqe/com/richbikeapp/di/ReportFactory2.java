/*
 * Supplies a ServiceInfoView by calling provideOrder on an OrderModule each time get runs, never
 * passing on a null.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;

public final class ReportFactory2 implements Factory<ServiceInfoView> {
    private final OrderModule module;

    public ReportFactory2(OrderModule module) {
        this.module = module;
    }

    public static Factory<ServiceInfoView> create(OrderModule module) {
        return new ReportFactory2(module);
    }

    @Override
    public ServiceInfoView get() {
        // A null from provideOrder throws NullPointerException with this message.
        return (ServiceInfoView) Preconditions.checkNotNull(this.module.provideOrder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
