package reqe.com.richbikeapp.di;

import app.bike.api.BizpayClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;

/**
 * Supplies OrderListModel from ProtocolModule, resolving the pay client on each get.
 */
public final class ProtocolFactory implements Factory<OrderListModel> {
    private final Provider<BizpayClient> loggerProvider;
    private final ProtocolModule module;

    public ProtocolFactory(ProtocolModule module, Provider<BizpayClient> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static Factory<OrderListModel> create(ProtocolModule module, Provider<BizpayClient> loggerProvider) {
        return new ProtocolFactory(module, loggerProvider);
    }

    @Override
    public OrderListModel get() {
        // A new OrderRepository per call; a null from provideProtocol raises a
        // NullPointerException.
        return (OrderListModel) Preconditions.checkNotNull(this.module.provideProtocol(this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
