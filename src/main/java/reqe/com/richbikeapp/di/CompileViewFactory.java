/*
 * Dagger factory that hands out the view stored in RepositoryModule. It builds nothing, so every
 * get returns whatever the module returns.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.MemberInfoView;

/**
 * Returns the MemberInfoView stored in RepositoryModule on every get.
 */
public final class CompileViewFactory implements Factory<MemberInfoView> {
 /**
  * The module is the only state kept, so the view is read on each get rather than captured when
  * the factory is built.
  */
 private final RepositoryModule module;

 public CompileViewFactory(RepositoryModule module) {
  this.module = module;
 }

 @Override
 public MemberInfoView get() {
  // A null view from the module throws NullPointerException here.
  return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
 }

 public static Factory<MemberInfoView> create(RepositoryModule module) {
  return new CompileViewFactory(module);
 }
}
