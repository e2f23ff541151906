/*
 * Dagger factory for DingdWebAPIContext that calls provideDingdContext on the stored
 * WebApiContextModule for every get().
 */
package app.di;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DingdContextFactory implements Factory<DingdWebAPIContext> {
    private final WebApiContextModule module;

    public DingdContextFactory(WebApiContextModule webApiContextModule) {
        this.module = webApiContextModule;
    }

    public static DingdContextFactory create(WebApiContextModule webApiContextModule) {
        return new DingdContextFactory(webApiContextModule);
    }

    /**
     * Each call asks the module again, with nothing cached. A null from the module stops here as a
     * NullPointerException with this message.
     */
    @Override
    public DingdWebAPIContext get() {
        DingdWebAPIContext provideDingdContext = this.module.provideDingdContext();
        Preconditions.checkNotNull(provideDingdContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideDingdContext;
    }
}
