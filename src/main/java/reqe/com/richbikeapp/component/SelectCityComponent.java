/*
 * Wires the providers that fill a SelectCityActivity's injected members from an OrderModule and
 * the app component. The module combines two clients from the app component, MtClient and
 * BizlocApiService, into the service info source, and also supplies the view. Both feed the
 * CityPresenter, which the activity receives together with a Toast. Both builder setters must be
 * called before build().
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.bike.api.BizlocApiService;
import app.bike.api.MtClient;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoSource;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;
import reqe.com.richbikeapp.di.OrderModule;
import reqe.com.richbikeapp.di.ReportFactory2;
import reqe.com.richbikeapp.di.TransportFactory;
import reqe.com.richbikeapp.presenter2.CityPresenter;
import reqe.com.richbikeapp.presenter2.CityPresenterFactory;
import reqe.com.richbikeapp.ui.activity.SelectCityActivity;
import reqe.com.richbikeapp.ui.activity.SelectCityActivityMembersInjector;

public final class SelectCityComponent implements SelectCityActivityComponent {
  private Provider<MtClient> mtClientProvider;

  private Provider<BizlocApiService> bizlocApiProvider;

  private Provider<ServiceInfoSource> serviceInfoSourceProvider;

  private Provider<ServiceInfoView> serviceInfoViewProvider;

  private Provider<CityPresenter> cityPresenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<SelectCityActivity> selectCityActivityInjector;

  private SelectCityComponent(SelectCityComponentBuilder builder) {
    initialize(builder);
  }

  public static SelectCityComponentBuilder builder() {
    return new SelectCityComponentBuilder();
  }

  private void initialize(final SelectCityComponentBuilder builder) {

    // MtClient is read from mtClient() and BizlocApiService from bizlocApiService() on each
    // get().
    this.mtClientProvider = new MtClientProvider(builder.appComponent);

    // Both client providers must exist before the source factory in the next statement. That
    // factory takes them in this order: MtClient first, then BizlocApiService.
    this.bizlocApiProvider = new BizlocApiServiceProvider(builder.appComponent);

    this.serviceInfoSourceProvider =
        TransportFactory.create(builder.orderModule, mtClientProvider, bizlocApiProvider);

    // The view comes from the module alone and needs no app-component lookup.
    this.serviceInfoViewProvider = ReportFactory2.create(builder.orderModule);

    // With the no-op injector, CityPresenter gets only the source and view through its constructor
    // and no field injection.
    this.cityPresenterProvider =
        CityPresenterFactory.create(
            MembersInjectors.<CityPresenter>noOp(),
            serviceInfoSourceProvider,
            serviceInfoViewProvider);

    this.toastProvider = new SelectCityToastProvider(builder.appComponent);

    // The activity receives the presenter and Toast from these providers when inject() runs.
    this.selectCityActivityInjector =
        SelectCityActivityMembersInjector.create(cityPresenterProvider, toastProvider);
  }

  @Override
  public void inject(SelectCityActivity selectCityActivity) {
    selectCityActivityInjector.injectMembers(selectCityActivity);
  }

  public static final class SelectCityComponentBuilder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private SelectCityComponentBuilder() {}

    /**
     * orderModule is checked before appComponent, so a builder with neither set reports
     * OrderModule.
     */
    public SelectCityActivityComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectCityComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, leaving build() to catch only setters
     * never called.
     */
    public SelectCityComponentBuilder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public SelectCityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class SelectCityToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    SelectCityToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // toast() is called on every get(). A null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BizlocApiServiceProvider implements Provider<BizlocApiService> {
    private final AppComponent appComponent;

    BizlocApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizlocApiService get() {
      // A null bizlocApiService() throws here with the message rather than reaching the service
      // info source.
      return Preconditions.checkNotNull(
          appComponent.bizlocApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MtClientProvider implements Provider<MtClient> {
    private final AppComponent appComponent;

    MtClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtClient get() {
      // A null mtClient() throws here likewise, so the source factory never gets a null client
      // from this provider.
      return Preconditions.checkNotNull(
          appComponent.mtClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
