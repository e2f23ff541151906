/*
 * Builds ActivityReportPresenter objects for Dagger. Each get call pulls a new ActivityReportApi
 * and MessageView from the providers, runs the constructor, then runs member injection on the
 * result.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;
import reqe.com.richbikeapp.c.b.contract.MessageView;

public final class ActivityReportPresenterFactory implements Factory<ActivityReportPresenter> {
  /**
   * Applies post-construction field or method injection to each new presenter.
   */
  private final MembersInjector<ActivityReportPresenter> membersInjector;

  private final Provider<ActivityReportApi> modelProvider;

  private final Provider<MessageView> viewProvider;

  public ActivityReportPresenterFactory(
      MembersInjector<ActivityReportPresenter> membersInjector,
      Provider<ActivityReportApi> modelProvider,
      Provider<MessageView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ActivityReportPresenter get() {
    ActivityReportPresenter presenter =
        new ActivityReportPresenter(modelProvider.get(), viewProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps its three arguments in a new factory.
   */
  public static Factory<ActivityReportPresenter> create(
      MembersInjector<ActivityReportPresenter> membersInjector,
      Provider<ActivityReportApi> modelProvider,
      Provider<MessageView> viewProvider) {
    return new ActivityReportPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
