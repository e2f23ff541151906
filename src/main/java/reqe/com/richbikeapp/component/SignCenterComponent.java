/*
 * Wires the dependencies of a SignCenterActivity: a Builder takes a HubModule and an AppComponent,
 * initialize chains providers, and inject passes the activity to a members injector that receives
 * an AdsSignPresenter provider and a Toast provider. The AppComponent's BizcoupApiService and
 * BizomClient feed the module's SignAdsPresenter provider. That provider joins the module's
 * SignAdsView in the AdsSignPresenter factory. Every AppComponent-backed adapter asks the
 * AppComponent again on each get() rather than holding a value, and build() requires both inputs
 * to be set.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import reqe.com.richbikeapp.di.HubFactory;
import reqe.com.richbikeapp.di.HubModule;
import reqe.com.richbikeapp.di.HubProvider;
import reqe.com.richbikeapp.c.b.contract.SignAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;
import reqe.com.richbikeapp.presenter2.AdsSignPresenter;
import reqe.com.richbikeapp.presenter2.AdsSignPresenterFactory;
import reqe.com.richbikeapp.ui.activity.SignCenterActivity;
import reqe.com.richbikeapp.ui.activity.SignCenterActivityMembersInjector;

public final class SignCenterComponent implements SignCenterActivityComponent {
  private Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private Provider<BizomClient> bizomClientProvider;

  /**
   * Supplies the SignAdsPresenter that the module builds from the two API providers;
   * AdsSignPresenterFactory receives it as its second argument.
   */
  private Provider<SignAdsPresenter> presenter;

  /**
   * Supplies the SignAdsView from the module alone, with no AppComponent input.
   */
  private Provider<SignAdsView> signCenterApi;

  private Provider<AdsSignPresenter> adsSignPresenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<SignCenterActivity> membersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private SignCenterComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both API adapters must be assigned before HubFactory.create below, which takes their field
    // values at call time; assigned later, they would be passed as null.
    this.bizcoupApiServiceProvider = new BizcoupApiServiceProvider(builder.appComponent);
    this.bizomClientProvider = new BizomClientProvider(builder.appComponent);
    this.presenter =
        HubFactory.create(builder.module, bizcoupApiServiceProvider, bizomClientProvider);
    this.signCenterApi =
        HubProvider.create(builder.module);
    // The noOp injector means nothing is injected into AdsSignPresenter beyond what its factory
    // passes it.
    this.adsSignPresenterProvider =
        AdsSignPresenterFactory.create(
            MembersInjectors.<AdsSignPresenter>noOp(), presenter, signCenterApi);
    this.toastProvider = new ToastProvider(builder.appComponent);
    // Built last because it consumes the adsSignPresenterProvider and toast providers assigned above.
    this.membersInjector =
        SignCenterActivityMembersInjector.create(adsSignPresenterProvider, toastProvider);
  }

  @Override
  public void inject(SignCenterActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HubModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module first and then appComponent, so with neither set the exception names
     * HubModule. The setters already reject null with NullPointerException, so these checks only
     * catch a setter that was never called.
     */
    public SignCenterActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(HubModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SignCenterComponent(this);
    }

    public Builder setModule(HubModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Reusing this Builder after build() makes the resulting components share the same
     * AppComponent.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts bizcoupApiService() to a BizcoupApiService provider; a null from the AppComponent throws
   * NullPointerException at get() time.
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
   * Adapts bizomClient(); a null return throws on each get() call.
   */
  private static class BizomClientProvider implements Provider<BizomClient> {
    private final AppComponent appComponent;

    BizomClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomClient get() {
      return Preconditions.checkNotNull(
          appComponent.bizomClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up toast() on each get(), so the activity receives whatever Toast the AppComponent
   * returns at injection time; a null return throws NullPointerException.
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
