/*
 * Fills the two injected fields of an already constructed PaymentPresenter from a
 * BikecaWebAPIContext provider and a BikeCaApi provider, calling each provider's get() once per
 * injection.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenterMembersInjector implements MembersInjector<PaymentPresenter> {
    private final Provider<BikecaWebAPIContext> contextProvider;
    private final Provider<BikeCaApi> bikeCaApiProvider;

    public PaymentPresenterMembersInjector(Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        this.contextProvider = contextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    @Override
    public void injectMembers(PaymentPresenter instance) {
        // A null instance is rejected with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // bikecaApi takes the value from the context provider and apiContext the value from the
        // BikeCaApi provider, which is the same pairing LoginPresenterMembersInjector uses.
        instance.bikecaApi = this.contextProvider.get();
        instance.apiContext = this.bikeCaApiProvider.get();
    }

    public static MembersInjector<PaymentPresenter> create(Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        return new PaymentPresenterMembersInjector(contextProvider, bikeCaApiProvider);
    }
}
