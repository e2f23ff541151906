/*
 * Supplies a Bizcoup web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizcoupContextFactory implements Factory<BizcoupWebAPIContext> {
  private final WebApiContextModule module;

  public BizcoupContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public BizcoupWebAPIContext get() {
    // No caching happens here; each get() call invokes the module method afresh.
    BizcoupWebAPIContext context = module.provideBizcoupContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static BizcoupContextFactory create(WebApiContextModule module) {
    return new BizcoupContextFactory(module);
  }
}
