/*
 * Dagger members injector for RechargePresenter that sets its apiContext and bikeCaApi fields from
 * two providers, asking each one once per injection.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import dagger.MembersInjector;

/**
 * Sets apiContext and bikeCaApi on a RechargePresenter. Note that the constructor's parameter
 * order (context, api) differs from the field declaration order.
 */
public final class RegisterPresenterMembersInjector implements MembersInjector<RechargePresenter> {
    private final javax.inject.Provider<BikeCaApi> apiProvider;
    private final javax.inject.Provider<BikecaWebAPIContext> contextProvider;

    /**
     * The providers are stored by name rather than by position, so each one reaches the field of
     * its own type.
     */
    public RegisterPresenterMembersInjector(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> apiProvider) {

        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;

    }

    /**
     * Swapping the two arguments would not compile, because the provider types differ.
     */
    public static MembersInjector<RechargePresenter> create(javax.inject.Provider<BikecaWebAPIContext> contextProvider, javax.inject.Provider<BikeCaApi> apiProvider) {

        return new RegisterPresenterMembersInjector(contextProvider, apiProvider);

    }


    @Override
    public void injectMembers(RechargePresenter instance) {

        // A null target is rejected before either provider is asked.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");

        }

        // Each injection asks both providers anew, so the values follow those providers' scoping.
        instance.apiContext = contextProvider.get();
        instance.bikeCaApi = apiProvider.get();

    }

}
