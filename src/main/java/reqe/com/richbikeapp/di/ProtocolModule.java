/*
 * Holds an OrderListView, exposed through provideSettings, and builds an OrderRepository as the
 * OrderListModel from an injected BizpayClient.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizpayClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.OrderListModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;
import reqe.com.richbikeapp.c.b.impl.OrderRepository;

@Module
public class ProtocolModule {
    /**
     * Returned as-is by provideSettings, so all injections share this reference.
     */
    OrderListView module;

    public ProtocolModule(OrderListView module){
        this.module = module;
    }

    @Provides
    public OrderListView provideSettings(){
        return module;
    }

    @Provides
    public OrderListModel provideProtocol(BizpayClient logger) {
        return new OrderRepository(logger);
    }
}
