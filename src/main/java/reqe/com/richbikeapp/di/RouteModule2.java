/*
 * Holds a RefreshView for provideRoute and builds a SimpleModel, as a PresenterFactory, from an
 * injected UumMemberService; RouteProvider and RouteFactory2 call these.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.UumMemberService;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;
import reqe.com.richbikeapp.c.b.impl.PresenterFactory;

@Module
public class RouteModule2 {
    RefreshView module;

    public RouteModule2(RefreshView module) {
        this.module = module;
    }

    @Provides
    public RefreshView provideRoute() {
        return module;
    }

    /**
     * Creates a new PresenterFactory on each call.
     */
    @Provides
    public SimpleModel provideRouteHandler(UumMemberService parameters) {
        return new PresenterFactory(parameters);
    }


}
