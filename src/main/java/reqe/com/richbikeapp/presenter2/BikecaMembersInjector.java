package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.api.BikeCaApi;

/**
 * Sets the two injected fields of BankCardPresenter after construction; it never builds the
 * presenter itself.
 */
public final class BikecaMembersInjector implements MembersInjector<BankCardPresenter> {
    private final Provider<BikecaWebAPIContext> bikecaContextProvider;
    private final Provider<BikeCaApi> sessionProvider;

    public BikecaMembersInjector(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> sessionProvider) {
        this.bikecaContextProvider = bikecaContextProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<BankCardPresenter> create(Provider<BikecaWebAPIContext> bikecaContextProvider, Provider<BikeCaApi> sessionProvider) {
        return new BikecaMembersInjector(bikecaContextProvider, sessionProvider);
    }

    @Override
    public void injectMembers(BankCardPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bikecaContext = this.bikecaContextProvider.get();
            instance.commonApi = this.sessionProvider.get();
        }
    }
}
