/*
 * Wires RechargeActivity from a ServiceBindingModule and an AppComponent. Three AppComponent
 * services, BizpayClient, BizcoupApiService and BikecaService, are wrapped as providers and passed
 * with the module to the WalletSource factory. That source and a module-provided BuyCardView feed
 * the WalletPresenter2 provider. The activity's members injector receives the presenter and Toast
 * providers, and inject applies it.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import reqe.com.richbikeapp.di.ProvideBuyCardViewFactory;
import reqe.com.richbikeapp.di.ProvideWalletSourceFactory;
import reqe.com.richbikeapp.di.ServiceBindingModule;
import reqe.com.richbikeapp.c.b.contract.BuyCardView;
import reqe.com.richbikeapp.c.b.contract.WalletSource;
import reqe.com.richbikeapp.presenter2.WalletPresenter2;
import reqe.com.richbikeapp.presenter2.WalletPresenterFactory;
import reqe.com.richbikeapp.ui.activity.RechargeActivity;
import reqe.com.richbikeapp.ui.activity.RechargeActivity_MembersInjector;

import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizpayClient;

public final class RechargeActivityComponent implements RechargeComponent {
  private Provider<BizpayClient> bizpayClientProvider;

  private Provider<BizcoupApiService> accountServiceProvider;

  private Provider<BikecaService> riskServiceProvider;

  private Provider<WalletSource> walletSourceProvider;

  private Provider<BuyCardView> buyCardViewProvider;

  private Provider<WalletPresenter2> walletPresenter2Provider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private Provider<Toast> toastProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RechargeActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Providers must be assigned before the factories that take them, since each factory gets the
   * field's current value. The three service providers come before the WalletSource factory, and
   * the source and view come before the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.bizpayClientProvider = new BizpayClientProvider(builder.appComponent);
    this.accountServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);
    this.riskServiceProvider = new BikecaServiceProvider(builder.appComponent);
    // The WalletSource factory takes the module and then, in this order, the BizpayClient,
    // BizcoupApiService and BikecaService providers. accountServiceProvider holds the
    // BizcoupApiService provider and riskServiceProvider holds the BikecaService provider.
    this.walletSourceProvider =
        ProvideWalletSourceFactory.create(
            builder.module, bizpayClientProvider, accountServiceProvider, riskServiceProvider);
    this.buyCardViewProvider = ProvideBuyCardViewFactory.create(builder.module);
    this.walletPresenter2Provider =
        WalletPresenterFactory.create(
            MembersInjectors.<WalletPresenter2>noOp(), walletSourceProvider, buyCardViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(walletPresenter2Provider, toastProvider);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    // Applies the injector built in initialize from the presenter and Toast providers.
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  public static final class Builder {
    private ServiceBindingModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and AppComponent are required. A missing one throws IllegalStateException with
     * that type's canonical name plus must be set, before any provider is created.
     */
    public RechargeComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ServiceBindingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RechargeActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns the builder for chaining.
     */
    public Builder setModule(ServiceBindingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts bizpayClient() to a Provider for the WalletSource factory.
   */
  private static class BizpayClientProvider implements Provider<BizpayClient> {
    private final AppComponent appComponent;

    BizpayClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Every call reads bizpayClient() again. A null result throws NullPointerException.
     */
    @Override
    public BizpayClient get() {
      return Preconditions.checkNotNull(
          appComponent.bizpayClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls bizcoupApiService() on every get and rejects null with NullPointerException. Its
   * instance backs accountServiceProvider.
   */
  private static class BizcoupApiServiceProvider implements Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(
          appComponent.bizcoupApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for bikecaService(). Its instance backs riskServiceProvider.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps toast() for the activity's injector, throwing NullPointerException when it returns null.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
