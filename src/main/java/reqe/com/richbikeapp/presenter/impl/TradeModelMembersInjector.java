/*
 * Field injector for MainPresenter, meant to run on each presenter right after construction, as
 * TradeModelFactory.get does with its injector.
 */
package reqe.com.richbikeapp.presenter.impl;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

/**
 * Fills MainPresenter's apiContext and bikeCaApi fields from the two providers after
 * construction.
 */
public final class TradeModelMembersInjector implements dagger.MembersInjector<MainPresenter> {
    private final javax.inject.Provider<BikecaWebAPIContext> contextProvider;
    private final javax.inject.Provider<BikeCaApi> bikeCaApiProvider;

    public TradeModelMembersInjector(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        this.contextProvider = contextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    public static dagger.MembersInjector<MainPresenter> create(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        return new TradeModelMembersInjector(contextProvider, bikeCaApiProvider);
    }

    /**
     * A null presenter is rejected with NullPointerException before either provider is touched.
     * Otherwise each provider is asked anew on every call, the context first and then the API, and
     * the fields are overwritten even if already set.
     */
    public void injectMembers(MainPresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiContext = contextProvider.get();
        presenter.bikeCaApi = bikeCaApiProvider.get();
    }
}
