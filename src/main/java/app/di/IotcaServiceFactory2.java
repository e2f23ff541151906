/*
 * Dagger factory for IotcaApi: each get() pulls an IotcaWebAPIContext from the provider and passes
 * it to ApiModule2.provideIotcaApi.
 */
package app.di;

import app.api.IotcaApi;

import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IotcaServiceFactory2 implements Factory<IotcaApi> {
    private final ApiModule2 module;
    private final Provider<IotcaWebAPIContext> contextProvider;

    public IotcaServiceFactory2(ApiModule2 apiModule2, Provider<IotcaWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static IotcaServiceFactory2 create(ApiModule2 apiModule2, Provider<IotcaWebAPIContext> contextProvider) {
        return new IotcaServiceFactory2(apiModule2, contextProvider);
    }

    /**
     * Each call builds through the module again, with no caching. A null result is turned into a
     * NullPointerException carrying this message.
     */
    @Override
    public IotcaApi get() {
        IotcaApi provideIotcaApi = this.module.provideIotcaApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideIotcaApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideIotcaApi;
    }
}
