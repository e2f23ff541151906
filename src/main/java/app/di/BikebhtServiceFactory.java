/*
 * Dagger factory for BikeBhtApi: each get() asks the context provider for a BikebhtWebAPIContext
 * and hands it to ApiModule2.provideBikebhtApi.
 */
package app.di;

import app.api.BikeBhtApi;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikebhtServiceFactory implements Factory<BikeBhtApi> {
    private final ApiModule2 module;
    private final Provider<BikebhtWebAPIContext> contextProvider;

    public BikebhtServiceFactory(ApiModule2 apiModule2, Provider<BikebhtWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static BikebhtServiceFactory create(ApiModule2 apiModule2, Provider<BikebhtWebAPIContext> contextProvider) {
        return new BikebhtServiceFactory(apiModule2, contextProvider);
    }

    /**
     * Nothing is cached here, so reuse depends on how the caller wraps this factory. A null from
     * the module makes checkNotNull throw a NullPointerException with the message shown.
     */
    @Override
    public BikeBhtApi get() {
        BikeBhtApi provideBikebhtApi = this.module.provideBikebhtApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideBikebhtApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideBikebhtApi;
    }
}
