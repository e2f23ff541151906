/*
 * Builds the objects that fill a BaseShareWebActivity. A coupon API service and a toast are read
 * from AppComponent through small provider wrappers. The service and SessionModule2 feed the
 * OtherChanceModel factory, and SessionModule2 alone supplies the NoDataView. Model and view go
 * into the OtherChancePresenter factory, and the presenter and toast providers then make up the
 * activity's members injector, which inject() runs. Instances come only from newBuilder(), and
 * both SessionModule2 and AppComponent must be given before build().
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.bike.api.BizcoupApiService;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.c.b.contract.NoDataView;
import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;
import reqe.com.richbikeapp.di.SessionModule2;
import reqe.com.richbikeapp.di.ProvideSessionFactory;
import reqe.com.richbikeapp.di.SessionStoreFactory;
import reqe.com.richbikeapp.presenter2.OtherChancePresenter;
import reqe.com.richbikeapp.presenter2.OtherChancePresenterFactory;
import reqe.com.richbikeapp.ui.baseui.BaseShareWebActivity;
import reqe.com.richbikeapp.ui.baseui.ShareWebActivityInjector;

public final class BaseShareWebComponent implements BaseShareWebComponent2 {
  /**
   * Wraps bizcoupApiService; a null result throws with the message below.
   */
  private static class BizcoupApiServiceProvider implements javax.inject.Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks AppComponent for its toast again. A null return throws a NullPointerException
   * carrying the message below instead of handing null on to the activity.
   */
  private static class ShareToastProvider implements javax.inject.Provider<Toast> {
    private final AppComponent appComponent;

    ShareToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private javax.inject.Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private javax.inject.Provider<OtherChanceModel> otherChanceModelProvider;

  private javax.inject.Provider<NoDataView> noDataViewProvider;

  private javax.inject.Provider<OtherChancePresenter> otherChancePresenterProvider;

  private javax.inject.Provider<Toast> toastProvider;

  /**
   * Last link of the chain built in configure; inject only forwards to it.
   */
  private dagger.MembersInjector<BaseShareWebActivity> injector;

  /**
   * Private, so every instance has passed the builder's null checks in build() before configure
   * reads the builder's fields.
   */
  private BaseShareWebComponent(BaseShareWebComponentBuilder builder) {

    this.configure(builder);
  }

  public static BaseShareWebComponentBuilder newBuilder() {
    return new BaseShareWebComponentBuilder();
  }

  // Chains the app component's services into the model, the presenter and the activity injector.
  private void configure(BaseShareWebComponentBuilder builder) {
    // Must be assigned before the model factory call below, which receives this field's current
    // value; if it were assigned later, that call would get null.
    this.bizcoupApiServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);

    this.otherChanceModelProvider =
        SessionStoreFactory.create(builder.sessionModule2, bizcoupApiServiceProvider);

    // The view provider depends on the session module only, not on any AppComponent service.
    this.noDataViewProvider = ProvideSessionFactory.create(builder.sessionModule2);

    // Comes after the model and view providers are set, because create reads those fields now.
    // MembersInjectors.noOp() injects nothing into the presenter after the factory builds it.
    this.otherChancePresenterProvider =
        OtherChancePresenterFactory.create(
            MembersInjectors.noOp(),
            otherChanceModelProvider,
            noDataViewProvider);

    this.toastProvider = new BaseShareWebComponent.ShareToastProvider(builder.appComponent);

    // The injector is handed providers, not objects, and this method makes no get() call itself.
    this.injector = ShareWebActivityInjector.create(otherChancePresenterProvider, toastProvider);
  }

  @Override
  public void inject(BaseShareWebActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class BaseShareWebComponentBuilder {
    private SessionModule2 sessionModule2;

    private AppComponent appComponent;

    private BaseShareWebComponentBuilder() {}

    public BaseShareWebComponent2 build() {
      // The checks run in this order, so if neither dependency is set the error names
      // SessionModule2.
      if (sessionModule2 == null) {
        throw new IllegalStateException(SessionModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BaseShareWebComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException; a second call replaces the module set
     * earlier.
     */
    public BaseShareWebComponentBuilder dependency(SessionModule2 sessionModule) {
      this.sessionModule2 = Preconditions.checkNotNull(sessionModule);
      return this;
    }


    /**
     * The same null rule applies to AppComponent, which both provider classes above read from.
     */
    public BaseShareWebComponentBuilder dependency(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
