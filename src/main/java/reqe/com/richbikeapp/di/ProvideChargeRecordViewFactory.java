/*
 * Returns ChargeRecordModule's ChargeRecordView on each get, so all consumers share the object the
 * module holds. If the module holds null, every get throws NullPointerException rather than
 * returning it.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;

public final class ProvideChargeRecordViewFactory implements Factory<ChargeRecordView> {
  private final ChargeRecordModule module;

  public ProvideChargeRecordViewFactory(ChargeRecordModule module) {
    this.module = module;
  }

  @Override
  public ChargeRecordView get() {
    ChargeRecordView instance = module.provideChargeRecordView();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<ChargeRecordView> create(ChargeRecordModule module) {
    return new ProvideChargeRecordViewFactory(module);
  }
}
