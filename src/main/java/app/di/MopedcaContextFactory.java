/*
 * Dagger factory for MopedcaWebAPIContext that sends each get() to provideMopedcaContext on the
 * module it was created with.
 */
package app.di;

import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MopedcaContextFactory implements Factory<MopedcaWebAPIContext> {
    private final WebApiContextModule module;

    public MopedcaContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static MopedcaContextFactory create(WebApiContextModule webApiContextModule) {
        return new MopedcaContextFactory(webApiContextModule);
    }

    @Override
    public MopedcaWebAPIContext get() {
        MopedcaWebAPIContext provideMopedcaContext = this.module.provideMopedcaContext();
        Preconditions.checkNotNull(provideMopedcaContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideMopedcaContext;
    }
}
