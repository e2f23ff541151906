/*
 * Dagger factory for ThirdpartyWebAPIContext that calls provideThirdpartyContext on its stored
 * WebApiContextModule on every get().
 */
package app.di;

import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdpartyContextFactory implements Factory<ThirdpartyWebAPIContext> {
    private final WebApiContextModule module;

    public ThirdpartyContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static ThirdpartyContextFactory create(WebApiContextModule webApiContextModule) {
        return new ThirdpartyContextFactory(webApiContextModule);
    }

    @Override
    public ThirdpartyWebAPIContext get() {
        ThirdpartyWebAPIContext provideThirdpartyContext = this.module.provideThirdpartyContext();
        Preconditions.checkNotNull(provideThirdpartyContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideThirdpartyContext;
    }
}
