/*
 * Dagger factory for MscWebAPIContext that calls provideMscContext on the stored
 * WebApiContextModule whenever get() runs.
 */
package app.di;

import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MscContextFactory implements Factory<MscWebAPIContext> {
    private final WebApiContextModule module;

    public MscContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static MscContextFactory create(WebApiContextModule webApiContextModule) {
        return new MscContextFactory(webApiContextModule);
    }

    /**
     * Nothing is cached between calls. A null from the module is rejected as a
     * NullPointerException rather than being passed on to the consumers of this context.
     */
    @Override
    public MscWebAPIContext get() {
        MscWebAPIContext provideMscContext = this.module.provideMscContext();
        Preconditions.checkNotNull(provideMscContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideMscContext;
    }
}
