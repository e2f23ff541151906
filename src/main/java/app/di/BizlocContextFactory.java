/*
 * Supplies a Bizloc web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizlocContextFactory implements Factory<BizlocWebAPIContext> {
  private final WebApiContextModule module;

  public BizlocContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public BizlocWebAPIContext get() {
    BizlocWebAPIContext context = module.provideBizlocContext();
    // A null from the module makes checkNotNull throw NullPointerException carrying this message
    // instead of handing null to dependents.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static BizlocContextFactory create(WebApiContextModule module) {
    return new BizlocContextFactory(module);
  }
}
