package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.RedpacView;

/**
 * Builds an AdsConfigPresenter; the members injector is what sets its bikecaContext and cache
 * fields.
 */
public final class AdsConfigPresenterFactory implements Factory<AdsConfigPresenter> {
  private final MembersInjector<AdsConfigPresenter> membersInjector;

  private final Provider<ConfigAdsPresenter> dataProvider;

  private final Provider<RedpacView> modelProvider;

  public AdsConfigPresenterFactory(
      MembersInjector<AdsConfigPresenter> membersInjector,
      Provider<ConfigAdsPresenter> dataProvider,
      Provider<RedpacView> modelProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdsConfigPresenter get() {
    // Member injection has to finish before initContext is called, or it would pass unset fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdsConfigPresenter(dataProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point; each get() builds a new presenter.
   */
  public static Factory<AdsConfigPresenter> create(
      MembersInjector<AdsConfigPresenter> membersInjector,
      Provider<ConfigAdsPresenter> dataProvider,
      Provider<RedpacView> modelProvider) {
    return new AdsConfigPresenterFactory(membersInjector, dataProvider, modelProvider);
  }
}
