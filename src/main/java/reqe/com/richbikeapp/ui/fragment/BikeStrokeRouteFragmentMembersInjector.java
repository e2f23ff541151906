package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.TripPresenter2;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

/**
 * Dagger members injector that sets the presenter on a BikeStrokeRouteFragment from the provider,
 * using the shared MvpFragment injection.
 */
public final class BikeStrokeRouteFragmentMembersInjector implements MembersInjector<BikeStrokeRouteFragment> {
  private final Provider<TripPresenter2> providerProvider;

  public BikeStrokeRouteFragmentMembersInjector(Provider<TripPresenter2> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<BikeStrokeRouteFragment> create(Provider<TripPresenter2> providerProvider) {
    return new BikeStrokeRouteFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(BikeStrokeRouteFragment instance) {
    // A null instance is rejected with an NPE before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
