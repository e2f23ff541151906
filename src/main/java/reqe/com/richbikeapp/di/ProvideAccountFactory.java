/*
 * Wraps TripModule.provideTrip as a Factory of TripRecordView. Each get() forwards to the module
 * and returns what it hands back. A null result throws NullPointerException, so callers never
 * receive a null view.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.TripRecordView;

public final class ProvideAccountFactory implements Factory<TripRecordView> {
  private final TripModule module;

  public ProvideAccountFactory(TripModule module) {
    this.module = module;
  }

  public static Factory<TripRecordView> create(TripModule module) {
    return new ProvideAccountFactory(module);
  }

  @Override
  public TripRecordView get() {
    TripRecordView provided = module.provideTrip();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (TripRecordView) provided;
  }
}
