/*
 * Dagger module that hands out the ToastView passed to its constructor. It also builds an
 * ActivityCreateModel as a FaultActivityRepository from an injected BizomWebAPIContext and
 * BizomApi.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import app.api.BizomApi;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;
import reqe.com.richbikeapp.c.b.contract.ToastView;
import reqe.com.richbikeapp.c.b.impl.FaultActivityRepository;

@Module
public class DataModule {
    ToastView model;

    public DataModule(ToastView model) {
        this.model = model;
    }

    @Provides
    public ToastView provideModel() {
        // Returns the instance given at construction every time rather than creating a new one.
        return model;
    }

    @Provides
    public ActivityCreateModel provideService(BizomWebAPIContext webAPIContext, BizomApi bizomApi) {
        // This method carries no scope annotation, so each request builds a new
        // FaultActivityRepository around the two injected objects.
        return new FaultActivityRepository(webAPIContext, bizomApi);
    }
}
