/*
 * Holds a SignAdsView given at construction and makes a SignRepository, typed as SignAdsPresenter,
 * from two injected API clients; HubProvider and HubFactory call these methods.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;
import reqe.com.richbikeapp.c.b.impl.SignRepository;

@Module
public class HubModule {
    SignAdsView config;

    public HubModule(SignAdsView config){
        this.config = config;
    }

    @Provides
    public SignAdsView provideConfig(){
        return config;
    }

    /**
     * A new SignRepository per call; no instance is shared.
     */
    @Provides
    public SignAdsPresenter provideHub(BizcoupApiService events, BizomClient settings) {
        return new SignRepository(events, settings);
    }
}
