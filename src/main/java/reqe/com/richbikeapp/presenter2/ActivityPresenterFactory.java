/*
 * Builds a new ActivityPresenter on every get call from an ActivityModel provider and a ChargeView
 * provider. It then runs the supplied MembersInjector on the presenter before returning it. The
 * static create helper only forwards its three arguments to the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.ActivityModel;
import reqe.com.richbikeapp.c.b.contract.ChargeView;

public final class ActivityPresenterFactory implements dagger.internal.Factory<ActivityPresenter> {
    private final dagger.MembersInjector<ActivityPresenter> membersInjector;

    private final javax.inject.Provider<ActivityModel> modelProvider;
    private final javax.inject.Provider<ChargeView> viewProvider;

    public ActivityPresenterFactory(dagger.MembersInjector<ActivityPresenter> membersInjector, javax.inject.Provider<ActivityModel> modelProvider, javax.inject.Provider<ChargeView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<ActivityPresenter> create(dagger.MembersInjector<ActivityPresenter> membersInjector, javax.inject.Provider<ActivityModel> modelProvider, javax.inject.Provider<ChargeView> viewProvider) {
        return new ActivityPresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    /**
     * Both providers are queried at each call, the model before the view. Whether repeated calls
     * share a model or view depends on those providers, but the presenter itself is always a new
     * object.
     */
    public ActivityPresenter get() {
        ActivityPresenter presenter = new ActivityPresenter(
                this.modelProvider.get(),
                this.viewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
