/*
 * Module for member points and level that returns the MemberPointsLevelView passed to its
 * constructor and builds a MemberPointsImpl around the graph's BizcoupApiService.
 * MemberPointsLevelViewFactory and MemberPointsLevelModelFactory call these two methods.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;
import reqe.com.richbikeapp.c.b.impl.MemberPointsImpl;

@Module
public class ServiceModule {
    @Provides
    public MemberPointsLevelView provideView(){
        return view;
    }

    @Provides
    public MemberPointsLevelModel provideMemberPointsLevelModel(BizcoupApiService bizcoupApiService) {
        // One new MemberPointsImpl is built per request, and the module keeps no reference to it.
        return new MemberPointsImpl(bizcoupApiService);
    }

    MemberPointsLevelView view;

    public ServiceModule(MemberPointsLevelView view){
        this.view = view;
    }
}
