package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;

/**
 * Builds a BindCardPresenter by constructor injection, then runs the members injector on the new
 * instance before returning it.
 */
public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {
  private final MembersInjector<BindCardPresenter> membersInjector;

  private final Provider<CertPresenter> dataProvider;

  private final Provider<TradeConfigView> modelProvider;

  public BindCardPresenterFactory(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<CertPresenter> dataProvider,
      Provider<TradeConfigView> modelProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindCardPresenter get() {
    // Field injection runs after construction, so fields set by the members injector are not yet
    // set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BindCardPresenter(dataProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point; each get() call creates a new presenter, none is cached here.
   */
  public static Factory<BindCardPresenter> create(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<CertPresenter> dataProvider,
      Provider<TradeConfigView> modelProvider) {
    return new BindCardPresenterFactory(membersInjector, dataProvider, modelProvider);
  }
}
