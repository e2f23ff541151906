/*
 * Dagger factory for IotcaWebAPIContext that calls provideIotcaContext on the module instance
 * given at construction, on every get().
 */
package app.di;

import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotcaContextFactory implements Factory<IotcaWebAPIContext> {
    private final WebApiContextModule module;

    public IotcaContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static IotcaContextFactory create(WebApiContextModule webApiContextModule) {
        return new IotcaContextFactory(webApiContextModule);
    }

    /**
     * No result is kept between calls. A null from the module becomes a NullPointerException here,
     * so dependants never see a null context.
     */
    @Override
    public IotcaWebAPIContext get() {
        IotcaWebAPIContext provideIotcaContext = this.module.provideIotcaContext();
        Preconditions.checkNotNull(provideIotcaContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideIotcaContext;
    }
}
