/*
 * Dagger factory for ThirdLoginPresenter. On each get it pulls a UumMemberService from its
 * provider, passes it to NetworkModule.provideThirdLoginPresenter and null-checks the result. That
 * method constructs a LoginRepository from the service, so every get yields a new LoginRepository.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;

public final class GatewayFactory implements Factory<ThirdLoginPresenter> {
  private final NetworkModule module;
  /**
   * Held as a Provider rather than an instance, so the service is resolved at each get call and
   * not when the factory is created.
   */
  private final Provider<UumMemberService> userServiceProvider;

  public GatewayFactory(
      NetworkModule module, Provider<UumMemberService> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ThirdLoginPresenter get() {
    // The provider is queried before the module method runs, so a failure there surfaces before
    // any LoginRepository is built.
    return Preconditions.checkNotNull(
        module.provideThirdLoginPresenter(userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdLoginPresenter> create(
      NetworkModule module, Provider<UumMemberService> userServiceProvider) {
    return new GatewayFactory(module, userServiceProvider);
  }
}
