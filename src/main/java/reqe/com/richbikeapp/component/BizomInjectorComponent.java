/*
 * Fills SuggestActivity's injected members from SuggestModule and services held by AppComponent.
 * initialize links the providers in order: BizomWebAPIContext and BizomApi are read from
 * AppComponent into SuggestModelFactory to produce an ActivityModel, ConfigFactory3 takes a
 * ChargeView from SuggestModule, and ActivityPresenterFactory joins the two into the presenter.
 * inject passes the activity to SuggestActivityMembersInjector, which also receives a Toast
 * provider. build refuses to proceed unless both SuggestModule and AppComponent were set.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BizomApi;

import reqe.com.richbikeapp.di.ConfigFactory3;
import reqe.com.richbikeapp.di.SuggestModelFactory;
import reqe.com.richbikeapp.di.SuggestModule;
import reqe.com.richbikeapp.c.b.contract.ActivityModel;
import reqe.com.richbikeapp.c.b.contract.ChargeView;
import reqe.com.richbikeapp.presenter2.ActivityPresenterFactory;
import reqe.com.richbikeapp.ui.activity.SuggestActivity;
import reqe.com.richbikeapp.ui.activity.SuggestActivityMembersInjector;

public final class BizomInjectorComponent implements SuggestActivityComponent {
  private Provider<BizomWebAPIContext> bizomContextProvider;

  private Provider<BizomApi> bizomApiProvider;

  private Provider<ActivityModel> activityModelProvider;

  private Provider<ChargeView> chargeViewProvider;

  private Provider<reqe.com.richbikeapp.presenter2.ActivityPresenter> suggestPresenterProvider;

  private Provider<Toast> suggestToastProvider;

  private MembersInjector<SuggestActivity> suggestMembersInjector;

  public static Builder newBuilder() {
    return new Builder();
  }

  private BizomInjectorComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Field order matters: SuggestModelFactory and ActivityPresenterFactory read providers assigned
   * on the lines before them, which would still be null if moved later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.bizomContextProvider =
        new BizomContextProvider(builder.appComponent);

    this.bizomApiProvider =
        new BizomApiProvider(builder.appComponent);

    this.activityModelProvider =
        SuggestModelFactory.create(
            builder.suggestModule, bizomContextProvider, bizomApiProvider);

    // The ChargeView depends only on SuggestModule and shares no AppComponent state.
    this.chargeViewProvider =
        ConfigFactory3.create(builder.suggestModule);

    // MembersInjectors.noOp() gives the presenter no field injection after construction; only the
    // model and view providers feed it here.
    this.suggestPresenterProvider =
        ActivityPresenterFactory.create(
            MembersInjectors.noOp(),
            activityModelProvider,
            chargeViewProvider);

    this.suggestToastProvider =
        new ToastProvider(builder.appComponent);

    this.suggestMembersInjector =
        SuggestActivityMembersInjector.create(
            suggestPresenterProvider, suggestToastProvider);
  }

  @Override
  public void inject(SuggestActivity activity) {
    // Each call asks the presenter and Toast providers again; this class caches nothing between
    // activities.
    suggestMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SuggestModule suggestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SuggestActivityComponent build() {
      // Reports a never-set input as IllegalStateException naming the missing class.
      if (suggestModule == null) {
        throw new IllegalStateException(SuggestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BizomInjectorComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build's checks only catch a setter
     * that was never called.
     */
    public Builder setSuggestModule(SuggestModule suggestModule) {
      this.suggestModule = Preconditions.checkNotNull(suggestModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.toast on every get and throws NullPointerException if it returns null.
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

  private static class BizomApiProvider implements Provider<BizomApi> {
    private final AppComponent appComponent;

    BizomApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomApi get() {
      // BizomApi is supplied by bizomApi.
      return Preconditions.checkNotNull(appComponent.bizomApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds SuggestModelFactory; each get reads bizomWebApiContext again and throws
   * NullPointerException on null.
   */
  private static class BizomContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.bizomWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
