/*
 * Exposes SessionModule2.provideSession as a Factory of NoDataView. The module returns the view it
 * was constructed with, so repeated get() calls give the same object. If that view is null, get()
 * throws NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.NoDataView;

public final class ProvideSessionFactory implements Factory<NoDataView> {
  private final SessionModule2 module;

  public ProvideSessionFactory(SessionModule2 module) {
    this.module = module;
  }

  public static Factory<NoDataView> create(SessionModule2 module) {
    return new ProvideSessionFactory(module);
  }

  @Override
  public NoDataView get() {
    NoDataView provided = module.provideSession();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (NoDataView) provided;
  }
}
