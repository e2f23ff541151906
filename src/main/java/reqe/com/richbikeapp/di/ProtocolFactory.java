/*
 * Produces an OrderListModel by reading a BizpayClient from its provider and handing it to
 * ProtocolModule.provideProtocol, which wraps it in a new OrderRepository. The provider is
 * consulted on every get, not at construction.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizpayClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;

public final class ProtocolFactory implements Factory<OrderListModel> {
    private final Provider<BizpayClient> bizpayClientProvider;
    private final ProtocolModule module;

    public ProtocolFactory(ProtocolModule module, Provider<BizpayClient> bizpayClientProvider) {
        this.module = module;
        this.bizpayClientProvider = bizpayClientProvider;
    }

    public static Factory<OrderListModel> create(ProtocolModule module, Provider<BizpayClient> bizpayClientProvider) {
        return new ProtocolFactory(module, bizpayClientProvider);
    }

    @Override
    public OrderListModel get() {
        // Throws NullPointerException with this message if provideProtocol returns null.
        return (OrderListModel) Preconditions.checkNotNull(this.module.provideProtocol(this.bizpayClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
