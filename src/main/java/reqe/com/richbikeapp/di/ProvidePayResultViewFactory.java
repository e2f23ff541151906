/*
 * Supplies a PayResultView from ContextModule.provideContext on every get, drawing on the same
 * module that ProvidePaymentFlowModelFactory uses; a null result is rejected with a
 * NullPointerException rather than returned.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.PayResultView;

public final class ProvidePayResultViewFactory implements Factory<PayResultView> {
  private final ContextModule module;

  public ProvidePayResultViewFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public PayResultView get() {
    PayResultView instance = module.provideContext();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<PayResultView> create(ContextModule module) {
    return new ProvidePayResultViewFactory(module);
  }
}
