/*
 * Exposes TokenModule.provideToken as a Factory of DeviceListView. TokenModule returns the
 * DeviceListView it was built with, so every get() returns that same object. A null from the
 * module throws NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.DeviceListView;

public final class ProvideTokenStoreFactory implements Factory<DeviceListView> {
  private final TokenModule module;

  public ProvideTokenStoreFactory(TokenModule module) {
    this.module = module;
  }

  public static Factory<DeviceListView> create(TokenModule module) {
    return new ProvideTokenStoreFactory(module);
  }

  @Override
  public DeviceListView get() {
    DeviceListView provided = module.provideToken();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (DeviceListView) provided;
  }
}
