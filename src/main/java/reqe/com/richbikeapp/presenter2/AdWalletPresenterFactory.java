package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BaseViewContract;
import reqe.com.richbikeapp.mvp.core.contract.WalletModel;

/**
 * Dagger factory that builds a WalletPresenter from a model and a BaseViewContract view, then runs
 * members injection on it.
 */
public final class AdWalletPresenterFactory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;
  private final Provider<WalletModel> walletModelProvider;
  private final Provider<BaseViewContract> viewProvider;

  public AdWalletPresenterFactory(MembersInjector<WalletPresenter> membersInjector, Provider<WalletModel> walletModelProvider,
                                Provider<BaseViewContract> viewProvider) {
    this.membersInjector = membersInjector;
    this.walletModelProvider = walletModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletPresenter get() {
    // Each get() builds a new presenter, and members injection runs after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new WalletPresenter(walletModelProvider.get(), viewProvider.get()));
  }

  public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector,
                                          Provider<WalletModel> walletModelProvider, Provider<BaseViewContract> viewProvider) {
    return new AdWalletPresenterFactory(membersInjector, walletModelProvider, viewProvider);
  }
}
