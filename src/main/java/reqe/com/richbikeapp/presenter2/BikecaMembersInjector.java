/*
 * Fills the bikecaContext and commonApi fields of an already constructed BankCardPresenter from
 * two providers, in the same way as the injector used for IntimateBindPresenter.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.api.BikeCaApi;

public final class BikecaMembersInjector implements MembersInjector<BankCardPresenter> {
    private final Provider<BikecaWebAPIContext> bikecaContextProvider;
    private final Provider<BikeCaApi> bikeCaApiProvider;

    public BikecaMembersInjector(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        this.bikecaContextProvider = bikecaContextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    public static MembersInjector<BankCardPresenter> create(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        return new BikecaMembersInjector(bikecaContextProvider, bikeCaApiProvider);
    }

    /**
     * Throws NullPointerException for a null presenter before any provider is used; otherwise both
     * providers are asked for a value once on every call.
     */
    @Override
    public void injectMembers(BankCardPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bikecaContext = this.bikecaContextProvider.get();
            instance.commonApi = this.bikeCaApiProvider.get();
        }
    }
}
