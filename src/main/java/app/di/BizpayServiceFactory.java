/*
 * Builds a BizpayClient for Dagger from a Bizpay web API context and a BizpayService, each pulled
 * from its provider, via the static ApiModule.provideBizpayClient.
 */
package app.di;

import app.bike.api.BizpayClient;
import app.api.BizpayService;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BizpayServiceFactory implements Factory<BizpayClient> {

  private final javax.inject.Provider<BizpayWebAPIContext> contextProvider;
  private final javax.inject.Provider<BizpayService> bizpayServiceProvider;

  public BizpayServiceFactory(javax.inject.Provider<BizpayWebAPIContext> contextProvider,
      javax.inject.Provider<BizpayService> bizpayServiceProvider) {
    this.contextProvider = contextProvider;
    this.bizpayServiceProvider = bizpayServiceProvider;
  }

  @Override
  public BizpayClient get() {
    // On each call the context is fetched before the service. A null client makes checkNotNull
    // throw NullPointerException with the message below rather than returning null.
    BizpayClient client = ApiModule.provideBizpayClient(contextProvider.get(), bizpayServiceProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  public static BizpayServiceFactory create(javax.inject.Provider<BizpayWebAPIContext> contextProvider,
      javax.inject.Provider<BizpayService> bizpayServiceProvider) {
    return new BizpayServiceFactory(contextProvider, bizpayServiceProvider);
  }
}
