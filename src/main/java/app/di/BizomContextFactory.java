/*
 * Supplies a Bizom web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizomContextFactory implements Factory<BizomWebAPIContext> {
  private final WebApiContextModule module;

  /**
   * The module must be non-null by the time get() runs, since get() dereferences it without a
   * check.
   */
  public BizomContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public BizomWebAPIContext get() {
    BizomWebAPIContext context = module.provideBizomContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static BizomContextFactory create(WebApiContextModule module) {
    return new BizomContextFactory(module);
  }
}
