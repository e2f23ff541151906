/*
 * Builds BankCardPresenter instances: get() takes a TradePresenter and a CertView from their
 * providers, calls the constructor, then runs the members injector to fill the @Inject fields,
 * asking the providers again on every call so each call yields a new presenter.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CertView;
import reqe.com.richbikeapp.c.b.contract.TradePresenter;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final MembersInjector<BankCardPresenter> membersInjector;
    private final Provider<TradePresenter> tradePresenterProvider;
    private final Provider<CertView> certViewProvider;

    public BankCardPresenterFactory(MembersInjector<BankCardPresenter> membersInjector, Provider<TradePresenter> tradePresenterProvider, Provider<CertView> certViewProvider) {
        this.membersInjector = membersInjector;
        this.tradePresenterProvider = tradePresenterProvider;
        this.certViewProvider = certViewProvider;
    }

    @Override
    public BankCardPresenter get() {
        // Construction must come first because field injection needs an existing instance; the
        // TradePresenter is the first constructor argument and the CertView the second.
        BankCardPresenter presenter = new BankCardPresenter(this.tradePresenterProvider.get(), this.certViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut that only wraps the constructor with the same three arguments.
     */
    public static Factory<BankCardPresenter> create(MembersInjector<BankCardPresenter> membersInjector, Provider<TradePresenter> tradePresenterProvider, Provider<CertView> certViewProvider) {
        return new BankCardPresenterFactory(membersInjector, tradePresenterProvider, certViewProvider);
    }
}
