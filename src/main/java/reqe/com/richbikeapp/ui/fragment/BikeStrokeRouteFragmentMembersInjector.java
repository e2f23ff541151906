/*
 * Dagger members injector for BikeStrokeRouteFragment: the constructor, or the static create
 * factory, stores a Provider of TripPresenter2. injectMembers rejects a null fragment, then passes
 * the fragment and that provider to MvpFragmentMembersInjector.injectPresenter.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.TripPresenter2;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class BikeStrokeRouteFragmentMembersInjector implements MembersInjector<BikeStrokeRouteFragment> {
  private final Provider<TripPresenter2> tripPresenter2Provider;

  public BikeStrokeRouteFragmentMembersInjector(Provider<TripPresenter2> tripPresenter2Provider) {
    this.tripPresenter2Provider = tripPresenter2Provider;
  }

  public static MembersInjector<BikeStrokeRouteFragment> create(Provider<TripPresenter2> tripPresenter2Provider) {
    return new BikeStrokeRouteFragmentMembersInjector(tripPresenter2Provider);
  }

  @Override
  public void injectMembers(BikeStrokeRouteFragment instance) {
    // A null target ends injection here with a NullPointerException, so injectPresenter is never
    // called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, tripPresenter2Provider);
  }
}
