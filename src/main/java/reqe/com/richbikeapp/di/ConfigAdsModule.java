/*
 * Dagger module that binds the RedpacView passed to its constructor. It builds a
 * ConfigAdsPresenter as a ConfigRepository from a Bizom web API context and three service clients.
 * It holds no other state, and each provides method returns its value only when the graph asks for
 * it.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import app.bike.api.BikecaService;
import app.bike.api.BizomClient;
import app.bike.api.MscOrderClient;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.RedpacView;
import reqe.com.richbikeapp.c.b.impl.ConfigRepository;

/**
 * Dagger module bound to one RedpacView instance supplied by its creator. It also builds a
 * ConfigAdsPresenter from injected clients.
 */
@Module
public class ConfigAdsModule {

    /**
     * Package-private and not final; only the constructor sets it, and nothing rejects null here.
     */
    RedpacView view;

    public ConfigAdsModule(RedpacView instance) {
        this.view = instance;
    }

    /**
     * Returns the same view object given to the constructor on every call, so the view's lifetime
     * is owned by whoever built the module.
     */
    @Provides
    public RedpacView provideRedpacView() {
        return view;
    }

    /**
     * Creates a new ConfigRepository per injection; the argument order must match the repository
     * constructor.
     */
    @Provides
    public ConfigAdsPresenter provideConfigAdsPresenter(BizomWebAPIContext context, BizomClient bizomClient, BikecaService bikecaService, MscOrderClient mscOrderClient) {
        return new ConfigRepository(context, bizomClient, bikecaService, mscOrderClient);
    }

}
