/*
 * Stateless Dagger factory for UumWebAPIContext: because WebApiContextModule.provideUumContext is
 * static, no module instance is held and one eager INSTANCE serves every caller.
 */
package app.di;

import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UumContextFactory implements Factory<UumWebAPIContext> {
    private static final UumContextFactory INSTANCE = new UumContextFactory();

    public static UumContextFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The static module method runs again on each call; a null from it raises a
     * NullPointerException with this message.
     */
    @Override
    public UumWebAPIContext get() {
        UumWebAPIContext provideUumContext = WebApiContextModule.provideUumContext();
        Preconditions.checkNotNull(provideUumContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideUumContext;
    }
}
