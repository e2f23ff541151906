/*
 * Returns the NoOpView held by SessionModule. The module returns its stored field each time, so
 * every get() yields the instance passed to the module's constructor.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.NoOpView;

public final class SessionFactory implements Factory<NoOpView> {
    private final SessionModule module;

    public SessionFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public NoOpView get() {
        NoOpView noOpView = this.module.provideService();
        // A null view given to SessionModule is only caught here, as a NullPointerException.
        Preconditions.checkNotNull(noOpView, "Cannot return null from a non-@Nullable @Provides method");
        return noOpView;
    }

    public static Factory<NoOpView> create(SessionModule module) {
        return new SessionFactory(module);
    }
}
