/*
 * Adapts BillingModule.provideService to a Factory of WalletConsumeRecordView. Each get() forwards
 * to the module again rather than caching a result. A null returned by the module is turned into a
 * NullPointerException, so the caller always gets a non-null view.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;

public final class ProvideTokenFactory implements Factory<WalletConsumeRecordView> {
  private final BillingModule module;

  public ProvideTokenFactory(BillingModule module) {
    this.module = module;
  }

  public static Factory<WalletConsumeRecordView> create(BillingModule module) {
    return new ProvideTokenFactory(module);
  }

  @Override
  public WalletConsumeRecordView get() {
    WalletConsumeRecordView provided = module.provideService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (WalletConsumeRecordView) provided;
  }
}
