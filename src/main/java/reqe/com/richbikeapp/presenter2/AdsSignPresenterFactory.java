/*
 * Dagger factory for AdsSignPresenter. get() asks the SignAdsPresenter and SignAdsView providers
 * for one value each, builds a new presenter from them, runs the members injector over it and
 * returns it. Nothing is cached between calls.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;

public final class AdsSignPresenterFactory implements Factory<AdsSignPresenter> {
  private final MembersInjector<AdsSignPresenter> membersInjector;

  private final Provider<SignAdsPresenter> signAdsPresenterProvider;

  private final Provider<SignAdsView> signAdsViewProvider;

  public AdsSignPresenterFactory(
      MembersInjector<AdsSignPresenter> membersInjector,
      Provider<SignAdsPresenter> signAdsPresenterProvider,
      Provider<SignAdsView> signAdsViewProvider) {
    this.membersInjector = membersInjector;
    this.signAdsPresenterProvider = signAdsPresenterProvider;
    this.signAdsViewProvider = signAdsViewProvider;
  }

  @Override
  public AdsSignPresenter get() {
    // The model provider is called before the view provider, matching the constructor's argument
    // order; injectMembers hands back the same object once field injection is done.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdsSignPresenter(signAdsPresenterProvider.get(), signAdsViewProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<AdsSignPresenter> create(
      MembersInjector<AdsSignPresenter> membersInjector,
      Provider<SignAdsPresenter> signAdsPresenterProvider,
      Provider<SignAdsView> signAdsViewProvider) {
    return new AdsSignPresenterFactory(membersInjector, signAdsPresenterProvider, signAdsViewProvider);
  }
}
