package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;

/**
 * Injects the WeChat API, the third-party bind helper and the two web API members into
 * LoginPresenter.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<IWXAPI> wxApiProvider;
    private final Provider<ThirdBindPresenter> wxRegistryProvider;
    private final Provider<BikecaWebAPIContext> contextProvider;
    private final Provider<BikeCaApi> commonProvider;

    public LoginPresenterMembersInjector(Provider<IWXAPI> wxApiProvider, Provider<ThirdBindPresenter> wxRegistryProvider, Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> commonProvider) {
        this.wxApiProvider = wxApiProvider;
        this.wxRegistryProvider = wxRegistryProvider;
        this.contextProvider = contextProvider;
        this.commonProvider = commonProvider;
    }

    /**
     * A null instance throws before any provider is read. Every provider is asked once per call.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.wxApi = this.wxApiProvider.get();
        instance.wxLoginManager = this.wxRegistryProvider.get();
        // The context provider fills bikecaApi and the API provider fills apiContext, so field
        // names and types are crossed. Keep the mapping if either side changes.
        instance.bikecaApi = this.contextProvider.get();
        instance.apiContext = this.commonProvider.get();
    }

    /**
     * Argument order must match the constructor, which matches the order the fields are assigned.
     */
    public static MembersInjector<LoginPresenter> create(Provider<IWXAPI> wxApiProvider, Provider<ThirdBindPresenter> wxRegistryProvider, Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> commonProvider) {
        return new LoginPresenterMembersInjector(wxApiProvider, wxRegistryProvider, contextProvider, commonProvider);
    }
}
