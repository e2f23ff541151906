/*
 * Writes a QueryDevicesPresenter directly into SearchDestinationStationActivity's presenter field
 * for Dagger, using no Toast and no base-class helper.
 */
package reqe.com.richbikeapp.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.QueryDevicesPresenter;

public final class SearchDestinationStationActivityMembersInjector
    implements MembersInjector<SearchDestinationStationActivity> {
  private final Provider<QueryDevicesPresenter> presenterProvider;

  public SearchDestinationStationActivityMembersInjector(
      Provider<QueryDevicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDestinationStationActivity> create(
      Provider<QueryDevicesPresenter> presenterProvider) {
    return new SearchDestinationStationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDestinationStationActivity instance) {
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether the presenter is the same instance across
    // injections follows the binding's scope.
    instance.presenter = presenterProvider.get();
  }
}
