/*
 * Dagger factory for CloudPosApi: each get() fetches a CloudposWebAPIContext and builds the API
 * through ApiModule2.provideCloudposApi.
 */
package app.di;

import app.api.CloudPosApi;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudposServiceFactory implements Factory<CloudPosApi> {
    private final ApiModule2 module;
    private final Provider<CloudposWebAPIContext> contextProvider;

    public CloudposServiceFactory(ApiModule2 apiModule2, Provider<CloudposWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static CloudposServiceFactory create(ApiModule2 apiModule2, Provider<CloudposWebAPIContext> contextProvider) {
        return new CloudposServiceFactory(apiModule2, contextProvider);
    }

    /**
     * No instance is held between calls, so each get() builds anew unless the caller caches. A
     * null from the module is rejected with a NullPointerException and this message.
     */
    @Override
    public CloudPosApi get() {
        CloudPosApi provideCloudposApi = this.module.provideCloudposApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideCloudposApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideCloudposApi;
    }
}
