/*
 * Fills four injected fields of an already constructed PersonalPresenter. Three of them receive
 * Lazy wrappers built with DoubleCheck.lazy. The PlaceholderHolder, BizomWebAPIContext and
 * BizomApi providers are therefore not called during injection, but at most once each, on the
 * first Lazy.get, which then returns the cached value. The IWXAPI is taken from its provider right
 * away.
 */
package reqe.com.richbikeapp.presenter2;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import reqe.com.richbikeapp.mapservice.PlaceholderHolder;
import app.api.BizomApi;

public final class WxPayMembersInjector implements MembersInjector<PersonalPresenter> {
    private final Provider<PlaceholderHolder> placeholderHolderProvider;
    private final Provider<BizomWebAPIContext> bizomContext;
    private final Provider<BizomApi> bizomSession;
    private final Provider<IWXAPI> wxApi;

    public WxPayMembersInjector(Provider<PlaceholderHolder> placeholderHolderProvider, Provider<BizomWebAPIContext> bizomContext, Provider<BizomApi> bizomSession, Provider<IWXAPI> wxApi) {
        this.placeholderHolderProvider = placeholderHolderProvider;
        this.bizomContext = bizomContext;
        this.bizomSession = bizomSession;
        this.wxApi = wxApi;
    }

    public static MembersInjector<PersonalPresenter> create(Provider<PlaceholderHolder> placeholderHolderProvider, Provider<BizomWebAPIContext> bizomContext, Provider<BizomApi> bizomSession, Provider<IWXAPI> wxApi) {
        return new WxPayMembersInjector(placeholderHolderProvider, bizomContext, bizomSession, wxApi);
    }

    @Override
    public void injectMembers(PersonalPresenter instance) {
        // A null presenter is refused with a NullPointerException before any provider is used or
        // wrapped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection builds new Lazy wrappers, so two presenters share a cached value only
            // if the underlying provider itself returns the same object.
            instance.userProvider = dagger.internal.DoubleCheck.lazy(placeholderHolderProvider);
            instance.bizomContextProvider = dagger.internal.DoubleCheck.lazy(bizomContext);
            instance.bizomApi = dagger.internal.DoubleCheck.lazy(bizomSession);
            instance.wxApi = this.wxApi.get();
        }
    }
}
