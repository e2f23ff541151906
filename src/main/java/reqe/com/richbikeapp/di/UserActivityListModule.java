/*
 * Supplies the user activity list screen's view and model. The view is fixed at construction,
 * while each model request builds a new UserActivityRepository from the injected BizomClient.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BizomClient;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.c.b.contract.UserActivityListView;
import reqe.com.richbikeapp.c.b.impl.UserActivityRepository;

@Module
public class UserActivityListModule {
    /**
     * Assigned only in the constructor, so provideUserActivityListView always returns that
     * original object.
     */
    private UserActivityListView view;


    public UserActivityListModule(UserActivityListView instance){
        this.view = instance;
    }

    @Provides
    public UserActivityListView provideUserActivityListView() {
        return view;
    }

    @Provides
    public UserActivityListModel provideUserActivityListModel(BizomClient  bizomClient) {
        return new  UserActivityRepository(bizomClient);
    }
}
