/*
 * Dagger factory for BindCardPresenter, built from a CertPresenter model and a TradeConfigView.
 * Each get() call constructs a fresh presenter and only then runs the members injector. Fields
 * such as the bikecaContext and bikeCaApi set by BindCardPresenterMembersInjector are therefore
 * filled after the constructor has returned.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CertPresenter;
import reqe.com.richbikeapp.c.b.contract.TradeConfigView;

public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {
  private final MembersInjector<BindCardPresenter> membersInjector;

  private final Provider<CertPresenter> certPresenterProvider;

  private final Provider<TradeConfigView> tradeConfigViewProvider;

  public BindCardPresenterFactory(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<CertPresenter> certPresenterProvider,
      Provider<TradeConfigView> tradeConfigViewProvider) {
    this.membersInjector = membersInjector;
    this.certPresenterProvider = certPresenterProvider;
    this.tradeConfigViewProvider = tradeConfigViewProvider;
  }

  @Override
  public BindCardPresenter get() {
    // Field injection has to follow construction because the fields belong to the instance created
    // here; that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BindCardPresenter(certPresenterProvider.get(), tradeConfigViewProvider.get()));
  }

  public static Factory<BindCardPresenter> create(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<CertPresenter> certPresenterProvider,
      Provider<TradeConfigView> tradeConfigViewProvider) {
    return new BindCardPresenterFactory(membersInjector, certPresenterProvider, tradeConfigViewProvider);
  }
}
