/*
 * Fills an AdsConfigPresenter's bikecaContext and bikeCaApi fields from two providers. It is meant
 * to run after the presenter has been constructed, the way the factories here apply their own
 * injectors.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;

public final class ApiContextHolderMembersInjector implements dagger.MembersInjector<AdsConfigPresenter> {
    private final javax.inject.Provider<BikecaWebAPIContext> contextProvider;
    private final javax.inject.Provider<BikeCaApi> bikeCaApiProvider;

    public ApiContextHolderMembersInjector(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        this.contextProvider = contextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    public static dagger.MembersInjector<AdsConfigPresenter> create(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> bikeCaApiProvider) {
        return new ApiContextHolderMembersInjector(contextProvider, bikeCaApiProvider);
    }

    /**
     * A null presenter is rejected with NullPointerException. Otherwise each call pulls a fresh
     * value from both providers and overwrites both fields.
     */
    public void injectMembers(final AdsConfigPresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.bikecaContext = (BikecaWebAPIContext) this.contextProvider.get();
        presenter.bikeCaApi = this.bikeCaApiProvider.get();
    }
}
