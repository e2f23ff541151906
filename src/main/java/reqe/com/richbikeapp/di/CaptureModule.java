/*
 * Dagger module for the capture screen. It stores the view given to its constructor and returns it
 * unchanged, and it builds the model from three API clients.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.EmptyView;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;
import reqe.com.richbikeapp.c.b.impl.PaymentRepository;

/**
 * Dagger module pairing an EmptyView with a PlaceholderModel backed by PaymentRepository and three
 * API clients.
 */
@Module
public class CaptureModule {

    /**
     * Package-private and set only in the constructor; provideEmptyView returns it as is, null
     * included, and the factory layer rejects a null.
     */
    reqe.com.richbikeapp.c.b.contract.EmptyView view;


    public CaptureModule(EmptyView instance) {
        view = instance;
    }


    @Provides
    public EmptyView provideEmptyView() {
        return view;
    }

    /**
     * Each call builds a new PaymentRepository. Parameters are passed positionally as moped, iot,
     * then third party.
     */
    @Provides
    public PlaceholderModel providePlaceholderModel(MopedcaApiService mopedcaApiService, IotcaApiService iotcaApiService, ThirdpartyClient thirdpartyClient) {
        return new PaymentRepository(mopedcaApiService, iotcaApiService, thirdpartyClient);
    }


}
