/*
 * Module for the third-party bike screen. It gives back the ThirdPartyBikeView passed to the
 * constructor and builds a ThirdPartyTripRepository around the graph's ThirdpartyClient whenever a
 * ThirdPartyBikeModel is requested.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.ThirdpartyClient;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;
import reqe.com.richbikeapp.c.b.impl.ThirdPartyTripRepository;

@Module
public class PresenterModule {
    @Provides
    public ThirdPartyBikeView provideView(){
        return view;
    }

    /**
     * Private and set only in the constructor, so provideView always returns the view given at
     * construction, null included.
     */
    private ThirdPartyBikeView view;

    @Provides
    public ThirdPartyBikeModel provideThirdPartyBikeModel(ThirdpartyClient thirdpartyClient) {
        return new ThirdPartyTripRepository(thirdpartyClient);
    }

    public PresenterModule(ThirdPartyBikeView view){
        this.view= view;
    }
}
