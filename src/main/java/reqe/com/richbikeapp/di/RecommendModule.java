/*
 * Binds one screen's CommonConfigView and CommonConfigModel for injection; the view is fixed per
 * module instance, while the model is rebuilt around the injected BikecaService each time it is
 * requested.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;
import reqe.com.richbikeapp.c.b.impl.CommonConfigRemoteImpl;

/**
 * Holds the common config view and builds its presenter from the card service.
 */
@Module
public class RecommendModule {
    @Provides
    public CommonConfigView provideView(){
        // Returns the constructor argument; a null view fails in its factory.
        return view;
    }

    @Provides
    public CommonConfigModel provideCommonConfigPresenter(BikecaService bikecaService) {
        // A new CommonConfigRemoteImpl is created on every request.
        return new CommonConfigRemoteImpl(bikecaService);
    }

    /**
     * Package-private and not final, so code in this package can reassign it; provideView returns
     * whatever it holds at that moment.
     */
    CommonConfigView view;

    public RecommendModule(CommonConfigView view){
        this.view = view;
    }
}
