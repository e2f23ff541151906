/*
 * Fills the two injected fields of an already constructed IntimateBindPresenter, taking a
 * BikecaWebAPIContext and a BikeCaApi from its providers each time injectMembers is called.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.api.BikeCaApi;

public final class AccountMembersInjector implements MembersInjector<IntimateBindPresenter> {
    private final Provider<BikecaWebAPIContext> bikecaContextProvider;
    private final Provider<BikeCaApi> bikeCaApiProvider;

    public AccountMembersInjector(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        this.bikecaContextProvider = bikecaContextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    public static MembersInjector<IntimateBindPresenter> create(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        return new AccountMembersInjector(bikecaContextProvider, bikeCaApiProvider);
    }

    /**
     * A null presenter is refused with a NullPointerException before either provider is touched.
     * Otherwise each provider's get runs once per call, so a provider that creates new objects
     * gives every presenter its own.
     */
    @Override
    public void injectMembers(IntimateBindPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bikecaContext = this.bikecaContextProvider.get();
            instance.commonApi = this.bikeCaApiProvider.get();
        }
    }
}
