/*
 * Supplies a Bizpay web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizpayContextFactory implements Factory<BizpayWebAPIContext> {
  private final WebApiContextModule module;

  public BizpayContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public BizpayWebAPIContext get() {
    BizpayWebAPIContext context = module.provideBizpayContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  /**
   * create() is only a static wrapper around the constructor, and neither one checks the module
   * for null.
   */
  public static BizpayContextFactory create(WebApiContextModule module) {
    return new BizpayContextFactory(module);
  }
}
