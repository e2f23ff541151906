/*
 * Builds ActivityListPresenter objects for Dagger from an ActivityListModel and an
 * ActivityListView. Each get call takes fresh instances from both providers, constructs the
 * presenter with them, then injects its members before returning it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ActivityListModel;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;

public final class SettingsPresenterFactory implements Factory<ActivityListPresenter> {
    /**
     * Performs post-construction field or method injection on each new ActivityListPresenter.
     */
    private final MembersInjector<ActivityListPresenter> membersInjector;

    private final Provider<ActivityListModel> modelProvider;

    private final Provider<ActivityListView> viewProvider;

    public SettingsPresenterFactory(
            MembersInjector<ActivityListPresenter> membersInjector,
            Provider<ActivityListModel> modelProvider,
            Provider<ActivityListView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ActivityListPresenter get() {
        ActivityListPresenter presenter = new ActivityListPresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point that only wraps its three arguments in a new factory.
     */
    public static Factory<ActivityListPresenter> create(
            MembersInjector<ActivityListPresenter> membersInjector,
            Provider<ActivityListModel> modelProvider,
            Provider<ActivityListView> viewProvider) {
        return new SettingsPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
