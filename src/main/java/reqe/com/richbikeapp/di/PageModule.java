/*
 * Holds the BikeHireView given at construction for providePage. Each BikeHireModel request is
 * answered with a new BikeHireImpl around the injected ThirdpartyClient. PageFactory is the caller
 * of providePageImpl.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;
import reqe.com.richbikeapp.c.b.impl.BikeHireImpl;
import app.bike.api.ThirdpartyClient;

@Module
public class PageModule {

    private BikeHireView page;

    public PageModule(BikeHireView page) {
        this.page = page;
    }

    /**
     * Returns the stored view; every call yields the same instance, null included.
     */
    @Provides
    public BikeHireView providePage() {
        return page;
    }

    @Provides
    public BikeHireModel providePageImpl(ThirdpartyClient thirdpartyClient) {
        return new BikeHireImpl(thirdpartyClient);
    }

}
