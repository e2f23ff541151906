/*
 * Dagger factory for CertifyApi: each get() takes a CertifyWebAPIContext from the provider and
 * passes it to ApiModule2.provideCertifyApi.
 */
package app.di;

import app.api.CertifyApi;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertifyServiceFactory implements Factory<CertifyApi> {
    private final ApiModule2 module;
    private final Provider<CertifyWebAPIContext> contextProvider;

    public CertifyServiceFactory(ApiModule2 apiModule2, Provider<CertifyWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static CertifyServiceFactory create(ApiModule2 apiModule2, Provider<CertifyWebAPIContext> contextProvider) {
        return new CertifyServiceFactory(apiModule2, contextProvider);
    }

    /**
     * The context provider is queried on every call and no result is kept. A null from
     * provideCertifyApi fails here with a NullPointerException and the message shown.
     */
    @Override
    public CertifyApi get() {
        CertifyApi provideCertifyApi = this.module.provideCertifyApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideCertifyApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideCertifyApi;
    }
}
