/*
 * Produces UserActivityListModel values: each get takes a BizomClient from its provider and passes
 * it to UserActivityListModule.provideUserActivityListModel, which wraps it in a new
 * UserActivityRepository.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.bike.api.BizomClient;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;

public final class ProvideUserActivityListModelFactory implements Factory<UserActivityListModel> {
  private final UserActivityListModule module;

  private final Provider<BizomClient> bizomClientProvider;

  public ProvideUserActivityListModelFactory(UserActivityListModule module, Provider<BizomClient> bizomClientProvider) {
    this.module = module;
    this.bizomClientProvider = bizomClientProvider;
  }

  @Override
  public UserActivityListModel get() {
    // The module constructs a new repository every time, so repeated get calls never share a
    // model. The null check below cannot fire while that module method keeps returning a new
    // object.
    UserActivityListModel instance = module.provideUserActivityListModel(bizomClientProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<UserActivityListModel> create(UserActivityListModule module,
      Provider<BizomClient> bizomClientProvider) {
    return new ProvideUserActivityListModelFactory(module, bizomClientProvider);
  }
}
