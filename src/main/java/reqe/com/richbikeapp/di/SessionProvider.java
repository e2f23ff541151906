/*
 * Supplies the IntimateBindView stored in SessionModule3 by calling provideSession on each get;
 * all calls return the reference the module was built with.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;

public final class SessionProvider implements Factory<IntimateBindView> {
    private final SessionModule3 module;

    public SessionProvider(SessionModule3 module) {
        this.module = module;
    }

    public static Factory<IntimateBindView> create(SessionModule3 module) {
        return new SessionProvider(module);
    }

    @Override
    public IntimateBindView get() {
        // A null stored view throws NullPointerException with this message.
        return (IntimateBindView) Preconditions.checkNotNull(this.module.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
