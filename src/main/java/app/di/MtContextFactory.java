/*
 * Dagger factory for MtWebAPIContext that sends every get() to provideMtContext on the module
 * instance it holds.
 */
package app.di;

import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MtContextFactory implements Factory<MtWebAPIContext> {
    private final WebApiContextModule module;

    public MtContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static MtContextFactory create(WebApiContextModule webApiContextModule) {
        return new MtContextFactory(webApiContextModule);
    }

    /**
     * Each call reaches the module again, with no caching. A null return raises a
     * NullPointerException with this message, so no consumer receives a null context.
     */
    @Override
    public MtWebAPIContext get() {
        MtWebAPIContext provideMtContext = this.module.provideMtContext();
        Preconditions.checkNotNull(provideMtContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideMtContext;
    }
}
