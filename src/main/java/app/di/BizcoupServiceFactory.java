/*
 * Dagger factory for CouponApi, built from a BizcoupWebAPIContext: each get() fetches the context
 * and calls ApiModule2.provideBizcoupApi.
 */
package app.di;

import app.api.CouponApi;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BizcoupServiceFactory implements Factory<CouponApi> {
    private final ApiModule2 module;
    private final Provider<BizcoupWebAPIContext> contextProvider;

    public BizcoupServiceFactory(ApiModule2 apiModule2, Provider<BizcoupWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static BizcoupServiceFactory create(ApiModule2 apiModule2, Provider<BizcoupWebAPIContext> contextProvider) {
        return new BizcoupServiceFactory(apiModule2, contextProvider);
    }

    /**
     * Nothing is cached, so reuse depends on how the caller wraps this factory. checkNotNull turns
     * a null from the module into a NullPointerException carrying the message below.
     */
    @Override
    public CouponApi get() {
        CouponApi provideBizcoupApi = this.module.provideBizcoupApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideBizcoupApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideBizcoupApi;
    }
}
