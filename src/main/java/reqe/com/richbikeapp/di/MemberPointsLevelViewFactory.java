/*
 * Dagger factory that returns, on each get, the MemberPointsLevelView stored in ServiceModule,
 * read through provideView.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;

public final class MemberPointsLevelViewFactory implements Factory<MemberPointsLevelView> {
 private final ServiceModule module;

 public MemberPointsLevelViewFactory(ServiceModule module) {
  this.module = module;
 }

 @Override
 public MemberPointsLevelView get() {
  // The same view object comes back on every call. A ServiceModule constructed with a null view
  // makes get throw NullPointerException with this message.
  return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<MemberPointsLevelView> create(ServiceModule module) {
  return new MemberPointsLevelViewFactory(module);
 }
}
