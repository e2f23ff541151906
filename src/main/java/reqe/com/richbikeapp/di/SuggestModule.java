/*
 * Gives one charge screen's component its ChargeView, taken as given at construction, and an
 * ActivityModel built from injected API dependencies.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Module;
import dagger.Provides;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityModel;
import reqe.com.richbikeapp.c.b.contract.ChargeView;
import reqe.com.richbikeapp.c.b.impl.ActivityRepository2;

/**
 * Dagger module tying a ChargeView to an ActivityModel built from the web API context and
 * BizomApi.
 */
@Module
public class SuggestModule {

    /**
     * Set only by the constructor and returned unchanged by provideChargeView, null included.
     */
    private ChargeView view;

    public SuggestModule(ChargeView instance) {
        view = instance;
    }

    /**
     * Returns the stored reference itself, so every ChargeView drawn from this module is the same
     * object.
     */
    @Provides
    public ChargeView provideChargeView() {
        return view;
    }

    /**
     * Creates a new ActivityRepository2 per call; the argument order must match its constructor.
     */
    @Provides
    public ActivityModel provideActivityPresenter(BizomWebAPIContext context, BizomApi bizomApi) {
        return new ActivityRepository2(context, bizomApi);
    }
}
