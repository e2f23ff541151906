/*
 * Supplies a RefundRecordActivity with its RefundPresenter and Toast by chaining providers built
 * from a parent AppComponent and a StorageModule. A caller takes a Builder from builder(), sets
 * both inputs, and calls build(), whose private constructor runs initialize() once. Four adapters
 * forward to the parent. The StorageModule factories turn the BikecaService into a RefundModel and
 * also yield a ProgressView, and AccountPresenterFactory combines those with a members injector
 * that fills the presenter's fields from the BikeCaApi and web API context. inject() passes the
 * activity to the injector made from the presenter and toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import reqe.com.richbikeapp.di.StorageFactory;
import reqe.com.richbikeapp.di.StorageModule;
import reqe.com.richbikeapp.di.StorageProvider;
import reqe.com.richbikeapp.presenter2.AccountPresenterFactory;
import reqe.com.richbikeapp.presenter2.AccountPresenterMembersInjector;
import reqe.com.richbikeapp.presenter2.RefundPresenter;
import reqe.com.richbikeapp.c.b.contract.ProgressView;
import reqe.com.richbikeapp.ui.activity.RefundRecordActivity;
import reqe.com.richbikeapp.ui.activity.RefundRecordActivity_MembersInjector;

public final class RefundRecordComponentImpl implements RefundRecordComponent {
  /**
   * Assigned last, since it needs the presenter provider; inject() depends on it.
   */
  private MembersInjector<RefundRecordActivity> activityInjector;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private Provider<Toast> toastProvider;

  private Provider<BikecaService> serviceProvider;

  private Provider<RefundPresenter> refundPresenterProvider;

  private Provider<reqe.com.richbikeapp.c.b.contract.RefundModel> refundContractProvider;

  private Provider<BikecaWebAPIContext> webApiContextProvider;

  private MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private Provider<ProgressView> progressViewProvider;

  private RefundRecordComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line must stay below the providers it reads; reading a field before its assignment yields
   * null, which would reach the factory as a null provider.
   */
  private void initialize(final Builder builder) {
    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);
    this.webApiContextProvider = new WebApiContextProvider(builder.appComponent);
    // This injector is typed for RefundPresenter and draws on the parent's bikeCaApi() and
    // bikecaWebApiContext().
    this.refundPresenterMembersInjector =
        AccountPresenterMembersInjector.create(bikeCaApiProvider, webApiContextProvider);
    // The BikecaService here comes from the parent's bikecaService().
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.refundContractProvider = StorageFactory.create(builder.storageModule, serviceProvider);
    // The ProgressView comes from the same StorageModule with no parent input.
    this.progressViewProvider = StorageProvider.create(builder.storageModule);
    // Built from the RefundPresenter members injector, the RefundModel and the ProgressView, all
    // assigned above.
    this.refundPresenterProvider =
        AccountPresenterFactory.create(
            refundPresenterMembersInjector, refundContractProvider, progressViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    this.activityInjector =
        RefundRecordActivity_MembersInjector.create(refundPresenterProvider, toastProvider);
  }

  @Override
  public void inject(RefundRecordActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StorageModule storageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The StorageModule is checked first, so it is the input reported when both are unset; null
     * cannot arrive here because each setter rejects it.
     */
    public RefundRecordComponent build() {
      if (storageModule == null) {
        throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefundRecordComponentImpl(this);
    }

    public Builder setModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder setParentComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Caches nothing: each get() repeats the call to the parent.
   */
  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Backed by the parent's bikeCaApi().
     */
    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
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

  private static class ServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * This provider delegates to bikecaService(), and a null result throws NullPointerException.
     */
    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other adapters it keeps only the parent reference, so each get() asks
   * bikecaWebApiContext() again and rejects null.
   */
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
}
