/*
 * Exposes GatewayModule2.provideGateway as a Factory of CertView. That method returns the view
 * stored at module construction, so every get() yields the same instance. If the module was built
 * with null, get() throws NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.CertView;

public final class GatewayModuleFactory implements Factory<CertView> {
  private final GatewayModule2 module;

  public GatewayModuleFactory(GatewayModule2 module) {
    this.module = module;
  }

  public static Factory<CertView> create(GatewayModule2 module) {
    return new GatewayModuleFactory(module);
  }

  @Override
  public CertView get() {
    CertView provided = module.provideGateway();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (CertView) provided;
  }
}
