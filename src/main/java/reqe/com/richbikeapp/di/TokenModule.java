/*
 * Binds the DeviceListView given at construction, which ProvideTokenStoreFactory serves back. Each
 * DeviceListModel request is answered with a new DeviceRepository wrapping the injected
 * BikecaService, built through TokenStoreFactory.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.DeviceListModel;
import reqe.com.richbikeapp.c.b.contract.DeviceListView;
import reqe.com.richbikeapp.c.b.impl.DeviceRepository;
import app.bike.api.BikecaService;

@Module
public class TokenModule {

    private DeviceListView token;

    public TokenModule(DeviceListView token) {
        this.token = token;
    }

    @Provides
    public DeviceListView provideToken() {
        return token;
    }

    @Provides
    public DeviceListModel provideTokenStore(BikecaService bikecaService) {
        return new DeviceRepository(bikecaService);
    }

}
