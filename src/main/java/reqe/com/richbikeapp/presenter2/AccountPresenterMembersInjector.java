/*
 * Dagger members injector that sets the bikeCaApi and apiContext fields of a RefundPresenter from
 * two providers; the presenter's factory runs it right after construction.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import dagger.MembersInjector;

public final class AccountPresenterMembersInjector implements MembersInjector<RefundPresenter> {
    private final javax.inject.Provider<BikeCaApi> bikeCaApiProvider;
    private final javax.inject.Provider<BikecaWebAPIContext> apiContextProvider;

    public AccountPresenterMembersInjector(javax.inject.Provider<BikeCaApi> bikeCaApiProvider, javax.inject.Provider<BikecaWebAPIContext> apiContextProvider) {

        this.bikeCaApiProvider = bikeCaApiProvider;
        this.apiContextProvider = apiContextProvider;

    }

    public static MembersInjector<RefundPresenter> create(javax.inject.Provider<BikeCaApi> bikeCaApiProvider, javax.inject.Provider<BikecaWebAPIContext> apiContextProvider) {

        return new AccountPresenterMembersInjector(bikeCaApiProvider, apiContextProvider);

    }


    @Override
    public void injectMembers(RefundPresenter instance) {

        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");

        }
        // Each injection calls get once on each provider, so the values follow whatever scoping
        // those providers have.
        instance.bikeCaApi = bikeCaApiProvider.get();
        instance.apiContext = apiContextProvider.get();

    }

}
