/*
 * Builds the graph for RouteRecordActivity, whose ViewPresenter comes from PresenterTwoFactory
 * with a NoOpModel and a NoOpView. RouteRecordModelFactory makes the model from SessionModule and
 * three AppComponent clients. Each client sits behind a wrapper that null-checks on every get().
 * initialize() assigns those wrappers before the factories that capture them. It then chains the
 * model and view into the presenter, and the presenter and Toast into the activity injector that
 * inject() runs. Builder.build() needs SessionModule and AppComponent set first.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import app.bike.api.BikecaService;
import app.bike.api.BizpayClient;
import app.bike.api.MscOrderClient;
import javax.inject.Provider;
import reqe.com.richbikeapp.di.RouteRecordModelFactory;
import reqe.com.richbikeapp.di.SessionFactory;
import reqe.com.richbikeapp.di.SessionModule;
import reqe.com.richbikeapp.c.b.contract.NoOpModel;
import reqe.com.richbikeapp.c.b.contract.NoOpView;
import reqe.com.richbikeapp.presenter2.PresenterTwoFactory;
import reqe.com.richbikeapp.presenter2.ViewPresenter;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivityMembersInjector;

public final class RouteRecordComponentImpl implements RouteRecordComponent {
  private Provider<BikecaService> bikecaServiceProvider;

  private Provider<MscOrderClient> mscOrderClientProvider;

  private Provider<BizpayClient> bizpayClientProvider;

  private Provider<NoOpModel> noOpModelProvider;

  private Provider<NoOpView> noOpViewProvider;

  /**
   * Supplies the ViewPresenter that the activity injector receives.
   */
  private Provider<ViewPresenter> viewProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<RouteRecordActivity> routeRecordActivityMembersInjector;

  private RouteRecordComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are at its create() call, so the three
   * client providers must be assigned before the model factory.
   */
  private void initialize(final Builder builder) {

    this.bikecaServiceProvider =
        new BikecaServiceProvider(builder.appComponent);

    this.mscOrderClientProvider =
        new MscOrderClientProvider(builder.appComponent);

    this.bizpayClientProvider =
        new BizpayClientProvider(builder.appComponent);

    // The order of the arguments is bikecaService, bikeBhtApi, then bizpayClient, each wrapped in
    // its own provider below.
    this.noOpModelProvider =
        RouteRecordModelFactory.create(
            builder.sessionModule, bikecaServiceProvider, mscOrderClientProvider, bizpayClientProvider);

    // The view comes from SessionModule alone, with no AppComponent input.
    this.noOpViewProvider = SessionFactory.create(builder.sessionModule);

    // MembersInjectors.noOp() leaves the presenter with its constructor arguments only; no fields
    // are filled after construction.
    this.viewProvider =
        PresenterTwoFactory.create(
            MembersInjectors.noOp(), noOpModelProvider, noOpViewProvider);

    this.toastProvider =
        new ToastProvider(builder.appComponent);

    // Built last since it needs viewProvider and toastProvider.
    this.routeRecordActivityMembersInjector =
        RouteRecordActivityMembersInjector.create(viewProvider, toastProvider);
  }

  @Override
  public void inject(RouteRecordActivity activity) {
    routeRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SessionModule sessionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * SessionModule is checked before AppComponent, so with neither set the exception names
     * SessionModule.
     */
    public RouteRecordComponent build() {
      if (sessionModule == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RouteRecordComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of reaching build().
     */
    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class BizpayClientProvider implements Provider<BizpayClient> {
    private final AppComponent appComponent;

    BizpayClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayClient get() {
      // BizpayClientProvider returns bizpayClient() as a BizpayClient. A null result throws here.
      return Preconditions.checkNotNull(appComponent.bizpayClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      // bikecaService() is exposed as BikecaService. A null result throws here.
      return Preconditions.checkNotNull(appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory's second client argument; like the other wrappers, it calls its accessor on
   * each get() and throws NullPointerException on null.
   */
  private static class MscOrderClientProvider implements Provider<MscOrderClient> {
    private final AppComponent appComponent;

    MscOrderClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscOrderClient get() {
      return Preconditions.checkNotNull(appComponent.mscOrderClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks AppComponent for the Toast again; nothing is cached in this wrapper.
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
