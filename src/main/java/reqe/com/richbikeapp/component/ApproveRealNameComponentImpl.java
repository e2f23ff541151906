/*
 * Supplies an ApproveRealNameActivity with its CertifyPresenter and Toast by chaining providers
 * built from a parent AppComponent and a RouteModule. A caller gets a Builder from builder(), sets
 * both inputs, and calls build(); the private constructor then runs initialize() once. Four small
 * adapters forward to the parent's accessor methods. The RouteModule factories turn those into a
 * CertifyModel and a TradeView, and PresenterFactory joins them with a members injector that fills
 * the presenter's own fields. inject() hands the activity to the injector assembled last from the
 * presenter and toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import app.bike.api.CertifyService;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import reqe.com.richbikeapp.di.RouteFactory;
import reqe.com.richbikeapp.di.RouteHolderFactory;
import reqe.com.richbikeapp.di.RouteModule;
import reqe.com.richbikeapp.presenter2.CertifyPresenter;
import reqe.com.richbikeapp.presenter2.CertifyPresenterMembersInjector;
import reqe.com.richbikeapp.presenter2.PresenterFactory;
import reqe.com.richbikeapp.c.b.contract.TradeView;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity;
import reqe.com.richbikeapp.ui.activity.ApproveRealNameActivity_MembersInjector;

public final class ApproveRealNameComponentImpl implements ApproveRealNameComponent {
  /**
   * Assigned last in initialize() because it is made from the presenter provider; inject() depends
   * on it, and it is set once the constructor has run.
   */
  private MembersInjector<ApproveRealNameActivity> activityInjector;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private Provider<CertifyService> serviceProvider;

  private Provider<TradeView> tradeViewProvider;

  private Provider<BikecaWebAPIContext> webApiContextProvider;

  private MembersInjector<CertifyPresenter> certifyPresenterMembersInjector;

  private Provider<CertifyPresenter> certifyPresenterProvider;

  private Provider<Toast> toastProvider;

  private Provider<reqe.com.richbikeapp.c.b.contract.CertifyModel> certifyModelProvider;

  private ApproveRealNameComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must stay below the fields it reads: an unassigned field is still null, so
   * moving a line above its inputs would hand a null provider to that factory. This method itself
   * calls no get(); the parent is reached only when a value is later requested.
   */
  private void initialize(final Builder builder) {
    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);
    this.webApiContextProvider = new WebApiContextProvider(builder.appComponent);
    // The presenter's own injected fields draw on bikeCaApi() and bikecaWebApiContext(),
    // separately from the model and view passed to PresenterFactory below.
    this.certifyPresenterMembersInjector =
        CertifyPresenterMembersInjector.create(bikeCaApiProvider, webApiContextProvider);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    // The contract presenter is built by the RouteModule from the CertifyService that the parent's
    // certifyService() supplies.
    this.certifyModelProvider = RouteFactory.create(builder.routeModule, serviceProvider);
    // The TradeView comes from the RouteModule alone, with no input from the parent.
    this.tradeViewProvider = RouteHolderFactory.create(builder.routeModule);
    this.certifyPresenterProvider =
        PresenterFactory.create(
            certifyPresenterMembersInjector, certifyModelProvider, tradeViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.activityInjector =
        ApproveRealNameActivity_MembersInjector.create(certifyPresenterProvider, toastProvider);
  }

  @Override
  public void inject(ApproveRealNameActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RouteModule routeModule;

    private Builder() {}

    /**
     * The RouteModule is checked first, so when neither input is set the message names it; this
     * exception means a setter was skipped, since passing null to a setter already fails there.
     */
    public ApproveRealNameComponent build() {
      if (routeModule == null) {
        throw new IllegalStateException(RouteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApproveRealNameComponentImpl(this);
    }

    public Builder setModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder setParentComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ServiceProvider implements Provider<CertifyService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The parent's certifyService() is the source of this CertifyService.
     */
    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.certifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Keeps only the parent reference, so each get() asks bikeCaApi() again; whether callers share
   * one instance depends on the parent.
   */
  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WebApiContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    WebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
