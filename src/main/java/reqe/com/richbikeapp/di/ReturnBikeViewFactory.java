/*
 * Exposes PresenterModule's ThirdPartyBikeView to injection by calling its provideView on each
 * request.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.ThirdPartyBikeView;

/**
 * Returns the ThirdPartyBikeView held by PresenterModule on every get.
 */
public final class ReturnBikeViewFactory implements Factory<ThirdPartyBikeView> {
 /**
  * The module whose provideView answers every get.
  */
 private final PresenterModule module;

 public ReturnBikeViewFactory(PresenterModule module) {
  this.module = module;
 }

 @Override
 public ThirdPartyBikeView get() {
  // Throws NullPointerException if PresenterModule was constructed with a null view.
  return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Static counterpart of the constructor, used when the component is assembled.
  */
 public static Factory<ThirdPartyBikeView> create(PresenterModule module) {
  return new ReturnBikeViewFactory(module);
 }
}
