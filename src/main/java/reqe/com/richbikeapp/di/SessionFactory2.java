/*
 * Turns a BikecaService into an IntimateBindModel: get reads the service from its provider and
 * hands it to SessionModule3.provideSessionHandler, which wraps it in a new
 * IntimateBindRepository, so separate get calls return separate models.
 */
package reqe.com.richbikeapp.di;

import app.bike.api.BikecaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.IntimateBindModel;

/**
 * Supplies IntimateBindModel from SessionModule3, resolving BikecaService lazily on each get.
 */
public final class SessionFactory2 implements Factory<IntimateBindModel> {
    private final Provider<BikecaService> bikecaServiceProvider;
    private final SessionModule3 module;

    public SessionFactory2(SessionModule3 module, Provider<BikecaService> bikecaServiceProvider) {
        this.module = module;
        this.bikecaServiceProvider = bikecaServiceProvider;
    }

    public static Factory<IntimateBindModel> create(SessionModule3 module, Provider<BikecaService> bikecaServiceProvider) {
        return new SessionFactory2(module, bikecaServiceProvider);
    }

    @Override
    public IntimateBindModel get() {
        // If provideSessionHandler returns null, this throws NullPointerException with the given
        // message rather than injecting null.
        return (IntimateBindModel) Preconditions.checkNotNull(this.module.provideSessionHandler(this.bikecaServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
