/*
 * Creates AdsConfigPresenter instances for Dagger. get() takes a model and a view from the two
 * providers, calls the presenter's constructor, then passes the new object through the members
 * injector and returns it. No instance is kept, so each get() call yields a new presenter.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.RedpacView;

/**
 * Builds an AdsConfigPresenter; the members injector is what sets its bikecaContext and bikeCaApi
 * fields.
 */
public final class AdsConfigPresenterFactory implements Factory<AdsConfigPresenter> {
  private final MembersInjector<AdsConfigPresenter> membersInjector;

  private final Provider<ConfigAdsPresenter> configAdsPresenterProvider;

  private final Provider<RedpacView> redpacViewProvider;

  public AdsConfigPresenterFactory(
      MembersInjector<AdsConfigPresenter> membersInjector,
      Provider<ConfigAdsPresenter> configAdsPresenterProvider,
      Provider<RedpacView> redpacViewProvider) {
    this.membersInjector = membersInjector;
    this.configAdsPresenterProvider = configAdsPresenterProvider;
    this.redpacViewProvider = redpacViewProvider;
  }

  @Override
  public AdsConfigPresenter get() {
    // injectMembers returns the very instance it was given, after the injector has run on it, so
    // the caller never sees the presenter before its fields are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdsConfigPresenter(configAdsPresenterProvider.get(), redpacViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it adds no checks of its own.
   */
  public static Factory<AdsConfigPresenter> create(
      MembersInjector<AdsConfigPresenter> membersInjector,
      Provider<ConfigAdsPresenter> configAdsPresenterProvider,
      Provider<RedpacView> redpacViewProvider) {
    return new AdsConfigPresenterFactory(membersInjector, configAdsPresenterProvider, redpacViewProvider);
  }
}
