/*
 * Builds TripPresenter instances for Dagger. get takes a model and a view from their providers,
 * constructs the presenter, and then runs the members injector on it before returning. Each get
 * call creates a new presenter, and create is a static shortcut to the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeModel;
import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;

public final class TripPresenterFactory implements Factory<TripPresenter> {
  private final MembersInjector<TripPresenter> membersInjector;
  private final Provider<ThirdPartyBikeModel> thirdPartyBikeModelProvider;
  private final Provider<ThirdPartyBikeView> viewProvider;

  public TripPresenterFactory(MembersInjector<TripPresenter> membersInjector,
      Provider<ThirdPartyBikeModel> thirdPartyBikeModelProvider, Provider<ThirdPartyBikeView> viewProvider) {
    this.membersInjector = membersInjector;
    this.thirdPartyBikeModelProvider = thirdPartyBikeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripPresenter get() {
    // Members injection follows construction, so anything membersInjector sets is unavailable
    // inside TripPresenter's constructor.
    return MembersInjectors.injectMembers(membersInjector,
        new TripPresenter(thirdPartyBikeModelProvider.get(), viewProvider.get()));
  }

  public static Factory<TripPresenter> create(MembersInjector<TripPresenter> membersInjector,
                                        Provider<ThirdPartyBikeModel> thirdPartyBikeModelProvider, Provider<ThirdPartyBikeView> viewProvider) {
    return new TripPresenterFactory(membersInjector, thirdPartyBikeModelProvider, viewProvider);
  }
}
