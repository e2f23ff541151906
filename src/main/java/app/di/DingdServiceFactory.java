/*
 * Dagger factory for DingdApi: each get() takes a DingdWebAPIContext from the provider and builds
 * the API through ApiModule2.provideDingdApi.
 */
package app.di;

import app.api.DingdApi;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DingdServiceFactory implements Factory<DingdApi> {
    private final ApiModule2 module;
    private final Provider<DingdWebAPIContext> contextProvider;

    public DingdServiceFactory(ApiModule2 apiModule2, Provider<DingdWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static DingdServiceFactory create(ApiModule2 apiModule2, Provider<DingdWebAPIContext> contextProvider) {
        return new DingdServiceFactory(apiModule2, contextProvider);
    }

    /**
     * Nothing is cached, so every get() calls the module again. If the module returns null,
     * checkNotNull throws a NullPointerException with this message.
     */
    @Override
    public DingdApi get() {
        DingdApi provideDingdApi = this.module.provideDingdApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideDingdApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideDingdApi;
    }
}
