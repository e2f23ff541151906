/*
 * Builds RedpacRecordPresenter instances for Dagger. get takes a model and a view from their
 * providers, calls the presenter's constructor, and then runs the members injector on the new
 * object before returning it. Each get call creates a new presenter and asks both providers again,
 * and create is a static shortcut to the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;

public final class RedpacRecordPresenterFactory implements Factory<RedpacRecordPresenter> {
  private final MembersInjector<RedpacRecordPresenter> membersInjector;
  private final Provider<PointsRecordSource> pointsRecordSourceProvider;
  private final Provider<PointsRecordView> viewProvider;

  public RedpacRecordPresenterFactory(MembersInjector<RedpacRecordPresenter> membersInjector,
      Provider<PointsRecordSource> pointsRecordSourceProvider, Provider<PointsRecordView> viewProvider) {
    this.membersInjector = membersInjector;
    this.pointsRecordSourceProvider = pointsRecordSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RedpacRecordPresenter get() {
    // Members injection runs after construction, so any fields set by membersInjector are not yet
    // available inside the presenter's constructor and become usable only once this call returns.
    return MembersInjectors.injectMembers(membersInjector,
        new RedpacRecordPresenter(pointsRecordSourceProvider.get(), viewProvider.get()));
  }

  public static Factory<RedpacRecordPresenter> create(MembersInjector<RedpacRecordPresenter> membersInjector,
                                        Provider<PointsRecordSource> pointsRecordSourceProvider, Provider<PointsRecordView> viewProvider) {
    return new RedpacRecordPresenterFactory(membersInjector, pointsRecordSourceProvider, viewProvider);
  }
}
