/*
 * Builds ActivityListPresenter2 objects for Dagger. Each get call takes a fresh model and view
 * from the two providers and passes them to the constructor. It then applies member injection to
 * the new instance before returning it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.c.b.contract.UserActivityListView;

public final class ActivityListPresenterFactory implements Factory<ActivityListPresenter2> {
  /**
   * Applies whatever field or method injection the presenter declares, after construction.
   */
  private final MembersInjector<ActivityListPresenter2> membersInjector;

  private final Provider<UserActivityListModel> modelProvider;

  private final Provider<UserActivityListView> viewProvider;

  public ActivityListPresenterFactory(
      MembersInjector<ActivityListPresenter2> membersInjector,
      Provider<UserActivityListModel> modelProvider,
      Provider<UserActivityListView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ActivityListPresenter2 get() {
    ActivityListPresenter2 presenter =
        new ActivityListPresenter2(modelProvider.get(), viewProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<ActivityListPresenter2> create(
      MembersInjector<ActivityListPresenter2> membersInjector,
      Provider<UserActivityListModel> modelProvider,
      Provider<UserActivityListView> viewProvider) {
    return new ActivityListPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
