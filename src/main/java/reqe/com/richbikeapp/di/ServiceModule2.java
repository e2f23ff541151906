/*
 * Binds the PaymentView given to the constructor, returned unchanged by provideService and served
 * by ProvideServiceFactory. Each PaymentModel request builds a new WalletCardImpl from three
 * injected clients. ServiceImplFactory is the Factory that calls provideServiceImpl.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import reqe.com.richbikeapp.c.b.contract.PaymentView;
import reqe.com.richbikeapp.c.b.impl.WalletCardImpl;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

@Module
public class ServiceModule2 {

    PaymentView service;

    public ServiceModule2(PaymentView service) {
        this.service = service;
    }

    @Provides
    public PaymentView provideService() {
        return service;
    }

    @Provides
    public PaymentModel provideServiceImpl(BizcoupApiService bizcoupApiService, BikecaService bikecaService, BizpayClient bizpayClient) {
        // A new object is created per call, with the three clients passed in the same order as
        // this method's parameters.
        return new WalletCardImpl(bizcoupApiService, bikecaService, bizpayClient);
    }
}
