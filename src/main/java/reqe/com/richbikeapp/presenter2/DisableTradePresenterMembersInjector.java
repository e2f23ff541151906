/*
 * Receives the context and API providers once, through the constructor or create. It then applies
 * them to each DisableTradePresenter handed to injectMembers, as DisableTradePresenterFactory.get
 * does with its injector.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

/**
 * Sets DisableTradePresenter's apiContext and bikeCaApi, which disableTrade passes to
 * loadBizInfo.
 */
public final class DisableTradePresenterMembersInjector implements dagger.MembersInjector<DisableTradePresenter> {
    private final javax.inject.Provider<BikecaWebAPIContext> contextProvider;
    private final javax.inject.Provider<BikeCaApi> bikeCaApiProvider;

    public DisableTradePresenterMembersInjector(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        this.contextProvider = contextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    public static dagger.MembersInjector<DisableTradePresenter> create(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        return new DisableTradePresenterMembersInjector(contextProvider, bikeCaApiProvider);
    }

    /**
     * A null presenter fails with NullPointerException before any provider is consulted. Otherwise
     * both providers are queried on every call and the fields are overwritten, even if they were
     * already set.
     */
    public void injectMembers(DisableTradePresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiContext = contextProvider.get();
        presenter.bikeCaApi = bikeCaApiProvider.get();
    }
}
