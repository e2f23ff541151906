/*
 * Dagger factory that obtains MainView from MainModule.provideMainView on every get.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.MainView;

public final class MainViewFactory implements Factory<MainView> {
 private final MainModule module;

 public MainViewFactory(MainModule module) {
  this.module = module;
 }

 @Override
 public MainView get() {
  // If the module returns null, checkNotNull throws NullPointerException with this message, so a
  // missing view fails at injection time.
  return Preconditions.checkNotNull(
    module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<MainView> create(MainModule module) {
  return new MainViewFactory(module);
 }
}
