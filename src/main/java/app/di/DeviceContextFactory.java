/*
 * Dagger factory for DeviceWebAPIContext that sends every get() to provideDeviceContext on the
 * module instance it was created with.
 */
package app.di;

import com.meldaza.webapi.device.v1.DeviceWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceContextFactory implements Factory<DeviceWebAPIContext> {
    private final WebApiContextModule module;

    public DeviceContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static DeviceContextFactory create(WebApiContextModule webApiContextModule) {
        return new DeviceContextFactory(webApiContextModule);
    }

    @Override
    public DeviceWebAPIContext get() {
        DeviceWebAPIContext provideDeviceContext = this.module.provideDeviceContext();
        Preconditions.checkNotNull(provideDeviceContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeviceContext;
    }
}
