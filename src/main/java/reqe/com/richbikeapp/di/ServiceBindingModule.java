/*
 * Wallet and card-purchase module that serves the BuyCardView stored at construction. For every
 * WalletSource request it builds WalletRemoteImpl from three graph clients: BizpayClient,
 * BizcoupApiService and BikecaService.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;
import reqe.com.richbikeapp.c.b.contract.BuyCardView;
import reqe.com.richbikeapp.c.b.contract.WalletSource;
import reqe.com.richbikeapp.c.b.impl.WalletRemoteImpl;

@Module
public class ServiceBindingModule {
    @Provides
    public WalletSource provideWalletSource(BizpayClient bizpayClient, BizcoupApiService bizcoupApiService, BikecaService bikecaService) {
        // Arguments are passed in the order pay client, coupon service, bike service. Nothing is
        // cached, so each injection gets its own instance.
        return new WalletRemoteImpl(bizpayClient,bizcoupApiService,bikecaService);
    }

    @Provides
    public BuyCardView provideBuyCardView(){
        return buyCardView;
    }

    /**
     * Package-visible and set only by the constructor; provideBuyCardView returns it unchanged.
     */
    BuyCardView buyCardView;

    public ServiceBindingModule(BuyCardView buyCardView){
        this.buyCardView = buyCardView;
    }
}
