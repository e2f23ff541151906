/*
 * Fills the two injected fields of an already constructed CertifyPresenter by calling each
 * provider's get() once per injection, so each instance gets whatever its provider returns at that
 * moment.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifyPresenterMembersInjector implements MembersInjector<CertifyPresenter> {
    private final Provider<BikecaWebAPIContext> contextProvider;
    private final Provider<BikeCaApi> bikeCaApiProvider;

    /**
     * The BikeCaApi provider is the first parameter and the context provider the second, the same
     * order create uses.
     */
    public CertifyPresenterMembersInjector(Provider<BikeCaApi> bikeCaApiProvider, Provider<BikecaWebAPIContext> contextProvider) {
        this.bikeCaApiProvider = bikeCaApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(CertifyPresenter instance) {
        // A null instance is rejected with NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both assignments replace whatever the fields held before, so a second injection
        // overwrites the first.
        instance.bikeCaApi = this.bikeCaApiProvider.get();
        instance.bikecaContext = this.contextProvider.get();
    }

    public static MembersInjector<CertifyPresenter> create(Provider<BikeCaApi> bikeCaApiProvider, Provider<BikecaWebAPIContext> contextProvider) {
        return new CertifyPresenterMembersInjector(bikeCaApiProvider, contextProvider);
    }
}
