/*
 * Supplies a Bikebht web API context to Dagger by calling the stored module's instance method and
 * refusing a null result.
 */
package app.di;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikebhtContextFactory implements Factory<BikebhtWebAPIContext> {
  private final WebApiContextModule module;

  public BikebhtContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public BikebhtWebAPIContext get() {
    // Nothing is cached here, so every get() call runs the module method again.
    BikebhtWebAPIContext context = module.provideBikebhtContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static BikebhtContextFactory create(WebApiContextModule module) {
    return new BikebhtContextFactory(module);
  }
}
