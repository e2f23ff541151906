/*
 * Builds RedPackageActivity's graph from an AccountModule2 and an AppComponent. The Builder
 * requires both, initialize wires each provider once, and inject passes the activity to a members
 * injector holding the RedpacketPresenter and Toast providers. The module supplies the
 * BalancePresenter factory and the BalanceView, which together feed the RedpacketPresenter
 * provider.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import reqe.com.richbikeapp.di.AccountModule2;
import reqe.com.richbikeapp.di.AccountRepoFactory;
import reqe.com.richbikeapp.di.ProvideAccountViewFactory;
import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import reqe.com.richbikeapp.c.b.contract.BalanceView;
import reqe.com.richbikeapp.presenter2.RedpacketPresenter;
import reqe.com.richbikeapp.presenter2.RedpacketPresenterFactory;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity;
import reqe.com.richbikeapp.ui.activity.RedPackageActivity_MembersInjector;

import app.bike.api.BizcoupApiService;

/**
 * Wires RedPackageActivity. The one AppComponent service, bizcoupApiService(), feeds the
 * BalancePresenter provider that AccountRepoFactory builds.
 */
public final class RedPackageActivityComponent implements RedPackageComponent {
  private Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private Provider<BalancePresenter> balancePresenterProvider;

  private Provider<BalanceView> balanceViewProvider;

  private Provider<RedpacketPresenter> redPackagePresenterProvider;

  private MembersInjector<RedPackageActivity> redPackageActivityMembersInjector;

  private Provider<Toast> toastProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RedPackageActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters because each factory gets the field's current value, and an unassigned field is
   * null. bizcoupApiServiceProvider must be assigned before AccountRepoFactory receives it, and
   * the BalancePresenter and BalanceView providers before RedpacketPresenterFactory.
   */
  private void initialize(final Builder builder) {
    this.bizcoupApiServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);
    // AccountRepoFactory yields a BalancePresenter provider built from the module and
    // BizcoupApiService. That provider is then an input to RedpacketPresenterFactory.
    this.balancePresenterProvider =
        AccountRepoFactory.create(builder.module, bizcoupApiServiceProvider);
    this.balanceViewProvider = ProvideAccountViewFactory.create(builder.module);
    this.redPackagePresenterProvider =
        RedpacketPresenterFactory.create(
            MembersInjectors.<RedpacketPresenter>noOp(),
            balancePresenterProvider,
            balanceViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.redPackageActivityMembersInjector =
        RedPackageActivity_MembersInjector.create(redPackagePresenterProvider, toastProvider);
  }

  @Override
  public void inject(RedPackageActivity redPackageActivity) {
    // Hands the activity to the injector wired in initialize with the presenter and Toast
    // providers.
    redPackageActivityMembersInjector.injectMembers(redPackageActivity);
  }

  public static final class Builder {
    private AccountModule2 module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks AccountModule2 first, then AppComponent. Either one unset throws
     * IllegalStateException with that type's canonical name before any wiring happens.
     */
    public RedPackageComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RedPackageActivityComponent(this);
    }

    /**
     * Null throws NullPointerException here, leaving build's checks to catch only a setter that
     * was not called.
     */
    public Builder setModule(AccountModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts bizcoupApiService() to a Provider. It is the only AppComponent service this component
   * reads besides toast().
   */
  private static class BizcoupApiServiceProvider implements Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads bizcoupApiService() on every call. A null result throws NullPointerException instead of
     * being injected.
     */
    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(
          appComponent.bizcoupApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls toast() on each get and throws NullPointerException if it returns null.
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
