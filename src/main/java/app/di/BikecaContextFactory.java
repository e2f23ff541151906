/*
 * Supplies a Bikeca web API context to Dagger through the module's static provider, so no module
 * instance is held and one shared factory instance serves every caller.
 */
package app.di;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikecaContextFactory implements Factory<BikecaWebAPIContext> {
  private static final BikecaContextFactory INSTANCE = new BikecaContextFactory();

  @Override
  public BikecaWebAPIContext get() {
    BikecaWebAPIContext context = WebApiContextModule.provideBikecaContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static BikecaContextFactory getInstance() {
    return INSTANCE;
  }
}
