/*
 * Binds the ServiceInfoView passed to its constructor. For each ServiceInfoSource request it
 * builds a new ServiceRepository from the injected MtClient and BizlocApiService.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;
import reqe.com.richbikeapp.c.b.impl.ServiceRepository;
import app.bike.api.BizlocApiService;
import app.bike.api.MtClient;

@Module
public class OrderModule {

    ServiceInfoView order;

    public OrderModule(ServiceInfoView order) {
        this.order = order;
    }

    @Provides
    public ServiceInfoView provideOrder() {
        // Same stored instance on every call; a null given to the constructor is returned
        // unchanged.
        return order;
    }

    @Provides
    public ServiceInfoSource provideOrderImpl(MtClient mtClient, BizlocApiService bizlocApiService) {
        return new ServiceRepository(mtClient, bizlocApiService);
    }

}
