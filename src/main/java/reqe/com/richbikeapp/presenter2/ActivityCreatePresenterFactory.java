/*
 * Dagger factory that builds an ActivityCreatePresenter on each get() call. It takes a model and a
 * view from its stored providers, passes them to the @Inject constructor, and then runs the
 * members injector on the new object. Nothing is cached, so every get() asks both providers again
 * and returns a separate presenter; create() only wraps the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;
import reqe.com.richbikeapp.c.b.contract.ToastView;

public final class ActivityCreatePresenterFactory implements Factory<ActivityCreatePresenter> {
    private final MembersInjector<ActivityCreatePresenter> membersInjector;
    private final Provider<ActivityCreateModel> modelProvider;
    private final Provider<ToastView> viewProvider;

    public ActivityCreatePresenterFactory(MembersInjector<ActivityCreatePresenter> membersInjector,
                                          Provider<ActivityCreateModel> modelProvider,
                                          Provider<ToastView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<ActivityCreatePresenter> create(
            MembersInjector<ActivityCreatePresenter> membersInjector,
            Provider<ActivityCreateModel> modelProvider,
            Provider<ToastView> viewProvider) {
        return new ActivityCreatePresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    @Override
    public ActivityCreatePresenter get() {
        MembersInjector<ActivityCreatePresenter> localmembersInjector = this.membersInjector;
        ActivityCreatePresenter instance =
                new ActivityCreatePresenter(modelProvider.get(), viewProvider.get());
        // Members injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(localmembersInjector,instance);
        return (ActivityCreatePresenter)instance;
    }
}
