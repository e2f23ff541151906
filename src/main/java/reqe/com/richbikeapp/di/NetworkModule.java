/*
 * Module that pairs a TripView supplied at construction with a login presenter. provideTripView
 * returns the stored view, and provideThirdLoginPresenter wraps the graph's UumMemberService in a
 * new LoginRepository; GatewayFactory calls the latter.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;
import reqe.com.richbikeapp.c.b.contract.TripView;
import reqe.com.richbikeapp.c.b.impl.LoginRepository;

@Module
public class NetworkModule {

    @Provides
    public TripView provideTripView(){
        return view;
    }

    @Provides
    public ThirdLoginPresenter provideThirdLoginPresenter(UumMemberService userService){
        // A new LoginRepository is made on each request, and the module caches nothing.
        return new LoginRepository(userService);
    }

    TripView view;

    public NetworkModule(TripView view){
        this.view = view;
    }
}
