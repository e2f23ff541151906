/*
 * Sets the four injected fields of an already constructed LoginPresenter from four providers: the
 * WeChat IWXAPI, a ThirdBindPresenter, a BikecaWebAPIContext and a BikeCaApi. Each provider's
 * get() is called once per injection. Any value a field held before is replaced.
 */
package reqe.com.richbikeapp.presenter2;

import app.api.BikeCaApi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<IWXAPI> wxApiProvider;
    private final Provider<ThirdBindPresenter> thirdBindPresenterProvider;
    private final Provider<BikecaWebAPIContext> contextProvider;
    private final Provider<BikeCaApi> bikeCaApiProvider;

    /**
     * The parameter order is the WeChat API, the bind presenter, the context, then the BikeCaApi,
     * and create passes them through in the same order.
     */
    public LoginPresenterMembersInjector(Provider<IWXAPI> wxApiProvider, Provider<ThirdBindPresenter> thirdBindPresenterProvider, Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        this.wxApiProvider = wxApiProvider;
        this.thirdBindPresenterProvider = thirdBindPresenterProvider;
        this.contextProvider = contextProvider;
        this.bikeCaApiProvider = bikeCaApiProvider;
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // Null is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.wxApi = this.wxApiProvider.get();
        instance.thirdBindPresenter = this.thirdBindPresenterProvider.get();
        // bikecaApi receives the BikecaWebAPIContext from contextProvider and apiContext receives
        // the BikeCaApi from bikeCaApiProvider, so any change to these fields must keep each one
        // paired with its provider.
        instance.bikecaApi = this.contextProvider.get();
        instance.apiContext = this.bikeCaApiProvider.get();
    }

    public static MembersInjector<LoginPresenter> create(Provider<IWXAPI> wxApiProvider, Provider<ThirdBindPresenter> thirdBindPresenterProvider, Provider<BikecaWebAPIContext> contextProvider, Provider<BikeCaApi> bikeCaApiProvider) {
        return new LoginPresenterMembersInjector(wxApiProvider, thirdBindPresenterProvider, contextProvider, bikeCaApiProvider);
    }
}
