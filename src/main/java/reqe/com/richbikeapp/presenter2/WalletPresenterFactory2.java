/*
 * Builds WalletPresenter3 objects for Dagger. Each get call takes a fresh PaymentModel and
 * PaymentView from the providers, constructs the presenter, then applies member injection to it.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.PaymentModel;
import reqe.com.richbikeapp.c.b.contract.PaymentView;

public final class WalletPresenterFactory2 implements Factory<WalletPresenter3> {
  /**
   * Applies post-construction field or method injection to each presenter.
   */
  private final MembersInjector<WalletPresenter3> membersInjector;

  private final Provider<PaymentModel> modelProvider;

  private final Provider<PaymentView> viewProvider;

  public WalletPresenterFactory2(
      MembersInjector<WalletPresenter3> membersInjector,
      Provider<PaymentModel> modelProvider,
      Provider<PaymentView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletPresenter3 get() {
    WalletPresenter3 presenter = new WalletPresenter3(modelProvider.get(), viewProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps its three arguments in a new factory.
   */
  public static Factory<WalletPresenter3> create(
      MembersInjector<WalletPresenter3> membersInjector,
      Provider<PaymentModel> modelProvider,
      Provider<PaymentView> viewProvider) {
    return new WalletPresenterFactory2(membersInjector, modelProvider, viewProvider);
  }
}
