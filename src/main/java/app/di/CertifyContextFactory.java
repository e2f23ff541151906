/*
 * Supplies a Certify web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertifyContextFactory implements Factory<CertifyWebAPIContext> {
  private final WebApiContextModule module;

  public CertifyContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public CertifyWebAPIContext get() {
    // Each get() call reruns the module method, so any single-instance behaviour must come from
    // outside this factory.
    CertifyWebAPIContext context = module.provideCertifyContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static CertifyContextFactory create(WebApiContextModule module) {
    return new CertifyContextFactory(module);
  }
}
