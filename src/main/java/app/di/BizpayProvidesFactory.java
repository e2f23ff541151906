/*
 * Dagger factory for the app.api BizpayService interface consumed by
 * ApiModule.provideBizpayClient. It calls provideBizpayApi on the held ApiModule2 object and
 * resolves the BizpayWebAPIContext on every get().
 */
package app.di;

import app.api.BizpayService;

import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BizpayProvidesFactory implements Factory<BizpayService> {
  private final ApiModule2 module;

  private final Provider<BizpayWebAPIContext> contextProvider;

  public BizpayProvidesFactory(
      ApiModule2 module, Provider<BizpayWebAPIContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BizpayProvidesFactory create(
      ApiModule2 module, Provider<BizpayWebAPIContext> contextProvider) {
    return new BizpayProvidesFactory(module, contextProvider);
  }

  /**
   * Each call asks the module again, so repeated get() calls do not reuse an earlier result. A
   * null result becomes a NullPointerException.
   */
  @Override
  public BizpayService get() {
    BizpayService provideBizpayApi = module.provideBizpayApi(contextProvider.get());
    Preconditions.checkNotNull(provideBizpayApi, "Cannot return null from a non-@Nullable @Provides method");
    return provideBizpayApi;
  }
}
