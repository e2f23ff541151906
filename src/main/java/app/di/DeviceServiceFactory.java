/*
 * Dagger factory for DeviceApi: each get() asks its provider for a DeviceWebAPIContext and passes
 * it to ApiModule2.provideDeviceApi.
 */
package app.di;

import app.api.DeviceApi;

import com.meldaza.webapi.device.v1.DeviceWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceServiceFactory implements Factory<DeviceApi> {
    private final ApiModule2 module;
    private final Provider<DeviceWebAPIContext> contextProvider;

    public DeviceServiceFactory(ApiModule2 apiModule2, Provider<DeviceWebAPIContext> contextProvider) {
        this.module = apiModule2;
        this.contextProvider = contextProvider;
    }

    public static DeviceServiceFactory create(ApiModule2 apiModule2, Provider<DeviceWebAPIContext> contextProvider) {
        return new DeviceServiceFactory(apiModule2, contextProvider);
    }

    /**
     * The module method runs on every call and nothing is kept between calls. A null result makes
     * checkNotNull throw a NullPointerException with the message shown.
     */
    @Override
    public DeviceApi get() {
        DeviceApi provideDeviceApi = this.module.provideDeviceApi(this.contextProvider.get());
        Preconditions.checkNotNull(provideDeviceApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeviceApi;
    }
}
