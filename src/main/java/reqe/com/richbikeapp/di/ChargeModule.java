package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Module;
import dagger.Provides;

import app.api.BizomApi;
import reqe.com.richbikeapp.c.b.contract.ActivityPresenter;
import reqe.com.richbikeapp.c.b.contract.ChargeView;
import reqe.com.richbikeapp.c.b.impl.ActivityRepository2;

/**
 * Dagger module tying a ChargeView to an ActivityPresenter built from the web API context and
 * BizomApi.
 */
@Module
public class ChargeModule {

    private ChargeView view;

    public ChargeModule(ChargeView instance) {
        view = instance;
    }

    @Provides
    public ChargeView provideChargeView() {
        return view;
    }

    /**
     * Creates a new ActivityRepository2 per call; the argument order must match its constructor.
     */
    @Provides
    public ActivityPresenter provideActivityPresenter(BizomWebAPIContext context, BizomApi bizomApi) {
        return new ActivityRepository2(context, bizomApi);
    }
}
