/*
 * Assembles the object graph that injects a CaptureActivity. Small Provider classes wrap
 * AppComponent accessors, and they are passed with CaptureModule into factories. Those factories
 * chain into a RechargePresenter provider and finally into the activity's members injector. The
 * Builder collects CaptureModule and AppComponent, and build() refuses to continue unless both are
 * set. The constructor then runs initialize() once to wire every field, and inject() hands each
 * activity to the injector built there.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.ThirdpartyClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.di.CaptureModelFactory;
import reqe.com.richbikeapp.di.CaptureModule;
import reqe.com.richbikeapp.di.EmptyViewFactory;
import reqe.com.richbikeapp.c.b.contract.EmptyView;
import reqe.com.richbikeapp.c.b.contract.PlaceholderModel;
import reqe.com.richbikeapp.presenter2.RechargePresenter;
import reqe.com.richbikeapp.presenter2.RegisterPresenterFactory;
import reqe.com.richbikeapp.presenter2.RegisterPresenterMembersInjector;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.CaptureActivityMembersInjector;

public final class CaptureActivityComponentImpl implements CaptureComponent {
  private Provider<BikecaWebAPIContext> contextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  /**
   * Passed to RegisterPresenterFactory in place of a no-op injector, so the presenter receives the
   * context and API fields as well as its constructor arguments.
   */
  private MembersInjector<RechargePresenter> presenterInjector;

  private Provider<MopedcaApiService> mopedcaApiServiceProvider;

  private Provider<IotcaApiService> iotcaApiServiceProvider;

  private Provider<ThirdpartyClient> serviceProvider;

  private Provider<PlaceholderModel> placeholderModelProvider;

  private Provider<EmptyView> emptyViewProvider;

  private Provider<RechargePresenter> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private CaptureActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call captures the provider objects held in the fields at that
   * moment, so a provider must be assigned before the factory that consumes it, or null is
   * captured instead. Nothing is fetched from AppComponent here; the wrappers only store it, and
   * the accessors run when get() is called.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new ContextProvider(builder.appComponent);

    this.bikeCaApiProvider =
        new BikeCaApiProvider(builder.appComponent);

    // Fills the presenter's injected fields after construction from the web API context and
    // bikeCaApi(), both taken from AppComponent.
    this.presenterInjector =
        RegisterPresenterMembersInjector.create(contextProvider, bikeCaApiProvider);

    this.mopedcaApiServiceProvider =
        new MopedcaApiServiceProvider(builder.appComponent);

    this.iotcaApiServiceProvider =
        new IotcaApiServiceProvider(builder.appComponent);

    this.serviceProvider =
        new ThirdpartyClientProvider(builder.appComponent);

    // The factory takes CaptureModule and then the mopedcaApiService, iotcaApiService and
    // thirdpartyClient providers in that order, all assigned above.
    this.placeholderModelProvider =
        CaptureModelFactory.create(builder.captureModule, mopedcaApiServiceProvider, iotcaApiServiceProvider, serviceProvider);

    // The view depends on CaptureModule alone, with no AppComponent input.
    this.emptyViewProvider = EmptyViewFactory.create(builder.captureModule);

    // presenterInjector, placeholderModelProvider and emptyViewProvider must already be set here,
    // since the factory keeps the values it is handed.
    this.presenterProvider =
        RegisterPresenterFactory.create(presenterInjector, placeholderModelProvider, emptyViewProvider);

    this.toastProvider =
        new ToastProvider(builder.appComponent);

    // Assigned last because it needs both presenterProvider and toastProvider.
    this.captureActivityMembersInjector =
        CaptureActivityMembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(CaptureActivity activity) {
    captureActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. The setters may be called in any order and more than once, and the
   * last non-null value wins.
   */
  public static final class Builder {
    private CaptureModule captureModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * CaptureModule is checked first, so when both inputs are missing the message names
     * CaptureModule. Construction reads the Builder's fields as they are at this call.
     */
    public CaptureComponent build() {
      if (captureModule == null) {
        throw new IllegalStateException(CaptureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CaptureActivityComponentImpl(this);
    }

    public Builder captureModule(CaptureModule captureModule) {
      // A null argument throws NullPointerException here rather than reaching build() and
      // surfacing as an IllegalStateException.
      this.captureModule = Preconditions.checkNotNull(captureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every wrapper class below has this shape: it stores AppComponent and, on each get(), calls one
   * accessor and throws NullPointerException with the given message if the result is null. Nothing
   * is cached, so each get() returns whatever the accessor returns at that time.
   */
  private static class ContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.bikecaWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MopedcaApiServiceProvider implements Provider<MopedcaApiService> {
    private final AppComponent appComponent;

    MopedcaApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MopedcaApiService get() {
      return Preconditions.checkNotNull(appComponent.mopedcaApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IotcaApiServiceProvider implements Provider<IotcaApiService> {
    private final AppComponent appComponent;

    IotcaApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotcaApiService get() {
      return Preconditions.checkNotNull(appComponent.iotcaApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThirdpartyClientProvider implements Provider<ThirdpartyClient> {
    private final AppComponent appComponent;

    ThirdpartyClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdpartyClient get() {
      return Preconditions.checkNotNull(appComponent.thirdpartyClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Toast is fetched from AppComponent on every get(); whether that is the same instance each
   * time depends on AppComponent.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
