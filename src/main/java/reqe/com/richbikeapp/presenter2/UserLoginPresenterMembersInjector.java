/*
 * Dagger members injector for UserLoginPresenter that fills its four injected fields from only two
 * providers, one for the web API context and one for the API.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import dagger.MembersInjector;

public final class UserLoginPresenterMembersInjector implements MembersInjector<UserLoginPresenter> {
    private final javax.inject.Provider<BikeCaApi> apiServiceProvider;
    private final javax.inject.Provider<BikecaWebAPIContext> bikecaContextProvider;

    /**
     * The providers are stored by name rather than by position, so each one reaches the field of
     * its own type.
     */
    public UserLoginPresenterMembersInjector(javax.inject.Provider<BikecaWebAPIContext> bikecaContextProvider, javax.inject.Provider<BikeCaApi> apiServiceProvider) {

        this.apiServiceProvider = apiServiceProvider;
        this.bikecaContextProvider = bikecaContextProvider;

    }

    public static MembersInjector<UserLoginPresenter> create(javax.inject.Provider<BikecaWebAPIContext> bikecaContextProvider, javax.inject.Provider<BikeCaApi> apiServiceProvider) {

        return new UserLoginPresenterMembersInjector(bikecaContextProvider, apiServiceProvider);

    }


    @Override
    public void injectMembers(UserLoginPresenter instance) {

        // A null target is rejected before any provider is asked.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");

        }
        // Each provider is asked twice, once per field of its type; whether bikecaContext and
        // webApiContext end up as the same object depends on that provider's scoping.
        instance.bikecaContext = bikecaContextProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.bikeCaApi = apiServiceProvider.get();
        instance.webApiContext = bikecaContextProvider.get();

    }

}
