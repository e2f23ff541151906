/*
 * Builds the injection graph for CreditExemptionActivity around a RealNameFreeBetPresenter.
 * RealNameFreeBetPresenterFactory produces the presenter from a model and stub view built by
 * AccountModule. It also receives ApiMembersInjector, which fills the presenter's fields from
 * AppComponent's web API context and BikeCaApi. initialize() assigns each provider before the
 * factory that takes it. The resulting presenter and Toast providers feed the activity's members
 * injector, which inject() runs. Builder.build() will not create the component unless both
 * AccountModule and AppComponent are set.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.di.AccountFactory;
import reqe.com.richbikeapp.di.AccountHolderFactory;
import reqe.com.richbikeapp.di.AccountModule;
import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;
import reqe.com.richbikeapp.c.b.contract.StubView;
import reqe.com.richbikeapp.presenter2.ApiMembersInjector;
import reqe.com.richbikeapp.presenter2.RealNameFreeBetPresenter;
import reqe.com.richbikeapp.presenter2.RealNameFreeBetPresenterFactory;
import reqe.com.richbikeapp.ui.activity.CreditExemptionActivity;
import reqe.com.richbikeapp.ui.activity.CreditExemptionActivityMembersInjector;

public final class CreditExemptionComponentImpl implements CreditExemptionActivityComponent {
  private Provider<BikecaWebAPIContext> contextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  /**
   * Passed to the presenter factory instead of MembersInjectors.noOp(), so the presenter gets
   * context and API fields as well as its constructor arguments.
   */
  private MembersInjector<RealNameFreeBetPresenter> presenterInjector;

  private Provider<BikecaService> bikecaServiceProvider;

  private Provider<RealNameFreeBetModel> realNameFreeBetModelProvider;

  private Provider<StubView> stubViewProvider;

  private Provider<RealNameFreeBetPresenter> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<CreditExemptionActivity> creditExemptionActivityMembersInjector;

  private CreditExemptionComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every create() call captures the providers held in the fields at that moment,
   * so moving a factory above its inputs would hand it null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new ContextProvider(builder.appComponent);

    this.bikeCaApiProvider =
        new BikeCaApiProvider(builder.appComponent);

    // Injects the presenter's fields from bikecaWebApiContext() and bikeCaApi() after it is
    // constructed.
    this.presenterInjector =
        ApiMembersInjector.create(contextProvider, bikeCaApiProvider);

    this.bikecaServiceProvider =
        new BikecaServiceProvider(builder.appComponent);

    // The model is built from AccountModule and the bikecaService() client.
    this.realNameFreeBetModelProvider =
        AccountFactory.create(builder.accountModule, bikecaServiceProvider);

    // The stub view depends only on AccountModule, so no AppComponent provider stands behind it.
    this.stubViewProvider = AccountHolderFactory.create(builder.accountModule);

    // Needs presenterInjector, realNameFreeBetModelProvider and stubViewProvider already assigned,
    // since the factory keeps what it is given here.
    this.presenterProvider =
        RealNameFreeBetPresenterFactory.create(presenterInjector, realNameFreeBetModelProvider, stubViewProvider);

    this.toastProvider =
        new ToastProvider(builder.appComponent);

    // Assigned last because it depends on both presenterProvider and toastProvider.
    this.creditExemptionActivityMembersInjector =
        CreditExemptionActivityMembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(CreditExemptionActivity activity) {
    creditExemptionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * AccountModule is checked first, so when both inputs are missing the exception names
     * AccountModule.
     */
    public CreditExemptionActivityComponent build() {
      if (accountModule == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CreditExemptionComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so the field is never left holding
     * null by this setter.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like every wrapper in this file, it keeps AppComponent and calls the accessor afresh on each
   * get(), caching nothing.
   */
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

  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      // The same bikecaService() binding as in RouteRecordComponentImpl. A null result fails here
      // with an immediate NullPointerException.
      return Preconditions.checkNotNull(appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Toast is requested from AppComponent on each get(); any sharing between calls is decided
   * there.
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
