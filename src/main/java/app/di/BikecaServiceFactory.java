/*
 * Dagger factory for BikeCaApi: each get() pulls a BikecaWebAPIContext from its provider and
 * passes it to ApiModule2.provideBikecaApi.
 */
package app.di;

import app.api.BikeCaApi;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikecaServiceFactory implements Factory<BikeCaApi> {
    private final ApiModule2 module;
    private final Provider<BikecaWebAPIContext> contextProvider;

    public BikecaServiceFactory(ApiModule2 apiModule2, Provider<BikecaWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static BikecaServiceFactory create(ApiModule2 apiModule2, Provider<BikecaWebAPIContext> contextProvider) {
        return new BikecaServiceFactory(apiModule2, contextProvider);
    }

    /**
     * Every call runs the module method again; the module is never allowed to return null here,
     * and a null result raises a NullPointerException with the given message.
     */
    @Override
    public BikeCaApi get() {
        BikeCaApi provideBikecaApi = this.module.provideBikecaApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideBikecaApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideBikecaApi;
    }
}
