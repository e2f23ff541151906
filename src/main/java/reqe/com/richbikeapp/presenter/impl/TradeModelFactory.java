/*
 * Produces a fresh MainPresenter on every get call. Its two constructor arguments come from
 * providers, and the finished object then goes to a MembersInjector, such as
 * TradeModelMembersInjector, which fills the injected fields. The static create method and the
 * public constructor are equivalent ways to wire the three dependencies.
 */
package reqe.com.richbikeapp.presenter.impl;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;

/**
 * Dagger factory for MainPresenter: builds it from the two providers, then runs field
 * injection before handing it out.
 */
public final class TradeModelFactory implements dagger.internal.Factory<MainPresenter> {
    private final dagger.MembersInjector<MainPresenter> membersInjector;
    private final javax.inject.Provider<MainApiPresenter> mainApiPresenterProvider;
    private final javax.inject.Provider<MainView> mainViewProvider;

    public TradeModelFactory(dagger.MembersInjector<MainPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> mainApiPresenterProvider, javax.inject.Provider<MainView> mainViewProvider) {
        this.membersInjector = membersInjector;
        this.mainApiPresenterProvider = mainApiPresenterProvider;
        this.mainViewProvider = mainViewProvider;
    }

    public static dagger.internal.Factory<MainPresenter> create(dagger.MembersInjector<MainPresenter> membersInjector, javax.inject.Provider<MainApiPresenter> mainApiPresenterProvider, javax.inject.Provider<MainView> mainViewProvider) {
        return new TradeModelFactory(membersInjector, mainApiPresenterProvider, mainViewProvider);
    }

    /**
     * Order matters here. The constructor runs before any field injection, so MainPresenter's
     * constructor cannot rely on apiContext or bikeCaApi being set yet.
     */
    public MainPresenter get() {
        MainPresenter presenter =
                new MainPresenter(mainApiPresenterProvider.get(),mainViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
