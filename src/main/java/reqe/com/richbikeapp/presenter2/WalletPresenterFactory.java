/*
 * Builds WalletPresenter2 instances for Dagger from a members injector, a WalletSource provider
 * and a BuyCardView provider. get constructs the presenter from the two provider values and then
 * applies members injection before returning it, and create wraps the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.BuyCardView;
import reqe.com.richbikeapp.c.b.contract.WalletSource;

public final class WalletPresenterFactory implements Factory<WalletPresenter2> {
    private final MembersInjector<WalletPresenter2> membersInjector;
    private final Provider<WalletSource> walletModelProvider;
    private final Provider<BuyCardView> walletViewProvider;

    /**
     * The injector parameter is named presenterDagger but is stored as membersInjector.
     */
    public WalletPresenterFactory(MembersInjector<WalletPresenter2> presenterDagger, Provider<WalletSource> walletModelProvider, Provider<BuyCardView> walletViewProvider) {
        this.membersInjector = presenterDagger;
        this.walletModelProvider = walletModelProvider;
        this.walletViewProvider = walletViewProvider;
    }

    public static Factory<WalletPresenter2> create(MembersInjector<WalletPresenter2> presenterDagger, Provider<WalletSource> walletModelProvider, Provider<BuyCardView> walletViewProvider) {
        return new WalletPresenterFactory(presenterDagger, walletModelProvider, walletViewProvider);
    }

    @Override
    public WalletPresenter2 get() {
        // Each call asks both providers again and builds a new WalletPresenter2, so any fields set
        // by membersInjector are filled only after the constructor has run.
        return MembersInjectors.injectMembers(membersInjector, new WalletPresenter2(this.walletModelProvider.get(), this.walletViewProvider.get()));
    }
}
