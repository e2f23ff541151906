/*
 * Returns the UserActivityListView kept in UserActivityListModule's private field, so every get
 * yields the object passed to that module's constructor; if the module was built with null, each
 * get throws NullPointerException.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.UserActivityListView;

public final class ProvideUserActivityListViewFactory implements Factory<UserActivityListView> {
  private final UserActivityListModule module;

  public ProvideUserActivityListViewFactory(UserActivityListModule module) {
    this.module = module;
  }

  @Override
  public UserActivityListView get() {
    UserActivityListView instance = module.provideUserActivityListView();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<UserActivityListView> create(UserActivityListModule module) {
    return new ProvideUserActivityListViewFactory(module);
  }
}
