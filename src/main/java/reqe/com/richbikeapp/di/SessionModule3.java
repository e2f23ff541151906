/*
 * Holds an IntimateBindView from construction and builds an IntimateBindRepository as the
 * IntimateBindModel from an injected BikecaService; SessionProvider and SessionFactory2 call these
 * methods.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;
import reqe.com.richbikeapp.c.b.impl.IntimateBindRepository;

/**
 * 亲情号绑定模块
 */

@Module
public class SessionModule3 {

    IntimateBindView module;

    public SessionModule3(IntimateBindView module) {
        this.module = module;
    }

    @Provides
    public IntimateBindView provideSession(){
        return module;
    }

    /**
     * New IntimateBindRepository on each call; nothing is cached.
     */
    @Provides
    public IntimateBindModel provideSessionHandler(BikecaService context){
        return new IntimateBindRepository(context);
    }
}
