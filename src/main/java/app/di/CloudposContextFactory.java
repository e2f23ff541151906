/*
 * Supplies a Cloudpos web API context to Dagger by calling the stored module's instance method and
 * rejecting a null result.
 */
package app.di;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudposContextFactory implements Factory<CloudposWebAPIContext> {
  private final WebApiContextModule module;

  public CloudposContextFactory(WebApiContextModule module) {
    this.module = module;
  }

  @Override
  public CloudposWebAPIContext get() {
    CloudposWebAPIContext context = module.provideCloudposContext();
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  public static CloudposContextFactory create(WebApiContextModule module) {
    return new CloudposContextFactory(module);
  }
}
