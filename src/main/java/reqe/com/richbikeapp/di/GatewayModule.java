/*
 * Coupon-list module that returns the CouponListView handed to its constructor. For the model, it
 * wraps the graph's BizcoupApiService in a new CouponRepository on each request.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.c.b.contract.CouponListView;
import reqe.com.richbikeapp.c.b.impl.CouponRepository;

@Module
public class GatewayModule {
    @Provides
    public CouponListView provideView(){
        return view;
    }

    @Provides
    public CouponListModel provideCouponListModel(BizcoupApiService bizcoupApiService) {
        // Nothing is cached here, so two injections of CouponListModel get two separate
        // repositories, each built around whatever BizcoupApiService the graph supplies.
        return new CouponRepository(bizcoupApiService);
    }

    public GatewayModule(CouponListView view){
        this.view = view;
    }

    CouponListView view;
}
