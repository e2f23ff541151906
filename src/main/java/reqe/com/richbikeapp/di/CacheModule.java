/*
 * Binds the TradeConfigView passed to the constructor. For each CertPresenter request it builds a
 * new CommonConfigRepository from a BikecaService and a CertifyService. CacheFactory is the
 * Factory that calls provideCacheImpl.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;
import reqe.com.richbikeapp.c.b.impl.CommonConfigRepository;
import app.bike.api.BikecaService;
import app.bike.api.CertifyService;

@Module
public class CacheModule {

    TradeConfigView cache;

    public CacheModule(TradeConfigView cache) {
        this.cache = cache;
    }

    @Provides
    public TradeConfigView provideCache(){
        // Returns the same stored instance on every call; a null given to the constructor comes
        // back as is.
        return cache;
    }

    @Provides
    public CertPresenter provideCacheImpl(BikecaService bikecaService,CertifyService certifyService){
        return new CommonConfigRepository(bikecaService,certifyService);
    }

}
