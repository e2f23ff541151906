/*
 * Exposes ServiceModule2.provideService as a Factory of PaymentView. Because the module returns
 * the view it was constructed with, every get() yields that one instance. A null stored view makes
 * get() throw NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.PaymentView;

public final class ProvideServiceFactory implements Factory<PaymentView> {
  private final ServiceModule2 module;

  public ProvideServiceFactory(ServiceModule2 module) {
    this.module = module;
  }

  public static Factory<PaymentView> create(ServiceModule2 module) {
    return new ProvideServiceFactory(module);
  }

  @Override
  public PaymentView get() {
    PaymentView provided = module.provideService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (PaymentView) provided;
  }
}
