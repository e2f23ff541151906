/*
 * Hands the ToastView binding to injection sites, passing each request to a DataModule instance
 * fixed at construction.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.ToastView;

/**
 * Takes ToastView from DataModule's provideModel on every get, with no caching.
 */
public final class ProvideToastViewFactory implements Factory<ToastView> {
  private final DataModule module;

  public ProvideToastViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ToastView get() {
    // A null from provideModel throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; each call yields a separate factory over the same module.
   */
  public static Factory<ToastView> create(DataModule module) {
    return new ProvideToastViewFactory(module);
  }
}
