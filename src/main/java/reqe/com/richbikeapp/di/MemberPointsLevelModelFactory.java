/*
 * Dagger factory for MemberPointsLevelModel. Each get asks its provider for a BizcoupApiService
 * and hands it to ServiceModule.provideMemberPointsLevelModel, which wraps it in a new
 * MemberPointsImpl. The result is then null-checked, so consecutive calls give distinct model
 * objects.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;

public final class MemberPointsLevelModelFactory implements Factory<MemberPointsLevelModel> {
  private final ServiceModule module;
  /**
   * Held as a Provider so the service is resolved on each get call, not when this factory is
   * created.
   */
  private final Provider<BizcoupApiService> bizcoupApiProvider;

  public MemberPointsLevelModelFactory(ServiceModule module, Provider<BizcoupApiService> bizcoupApiProvider) {
    this.module = module;
    this.bizcoupApiProvider = bizcoupApiProvider;
  }

  @Override
  public MemberPointsLevelModel get() {
    // provideMemberPointsLevelModel always constructs a new object, so this null check does not
    // fire for it.
    return Preconditions.checkNotNull(
        module.provideMemberPointsLevelModel(bizcoupApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberPointsLevelModel> create(
      ServiceModule module, Provider<BizcoupApiService> bizcoupApiProvider) {
    return new MemberPointsLevelModelFactory(module, bizcoupApiProvider);
  }
}
