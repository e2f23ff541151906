/*
 * Supplies MemberInfoView2 to the dependency graph by asking WeChatModule's provideMemberInfoView
 * on each get, caching nothing here.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;

/**
 * Serves MemberInfoView2 from WeChatModule rather than a module named for that view.
 */
public final class ProvideMemberInfoViewFactory implements Factory<MemberInfoView2> {
 /**
  * The module instance passed in by the component; every get reads from it.
  */
 private final WeChatModule module;

 public ProvideMemberInfoViewFactory(WeChatModule module) {
  this.module = module;
 }

 @Override
 public MemberInfoView2 get() {
  // A null from provideView throws NullPointerException instead of returning.
  return Preconditions.checkNotNull(
    module.provideMemberInfoView(), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * Equivalent to the constructor; the component calls this to wire the factory.
  */
 public static Factory<MemberInfoView2> create(WeChatModule module) {
  return new ProvideMemberInfoViewFactory(module);
 }
}
