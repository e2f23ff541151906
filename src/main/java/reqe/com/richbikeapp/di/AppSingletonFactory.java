/*
 * Dagger factory that hands out PlaceholderHolder by calling AppModule.providePlaceholderHolder on
 * every get and rejecting a null result.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.mapservice.PlaceholderHolder;

public final class AppSingletonFactory implements Factory<PlaceholderHolder> {
 private final AppModule module;

 public AppSingletonFactory(AppModule module) {
  this.module = module;
 }

 @Override
 public PlaceholderHolder get() {
  // The module builds a new PlaceholderHolder on each call and this factory keeps no copy, so two
  // get calls here return two different holders.
  return Preconditions.checkNotNull(
    module.providePlaceholderHolder(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<PlaceholderHolder> create(AppModule module) {
  return new AppSingletonFactory(module);
 }
}
