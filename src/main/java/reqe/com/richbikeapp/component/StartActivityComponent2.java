/*
 * Assembles what a StartActivity needs: an AdsConfigPresenter and a Toast. A Builder collects a
 * ConfigAdsModule and an AppComponent, and initialize turns each AppComponent method it uses into
 * a Provider adapter. The Bizom context, Bizom client, Bikeca service and MscOrderClient adapters
 * feed the module's ConfigAdsPresenter provider, which is combined with the module's RedpacView in
 * the AdsConfigPresenter factory. That factory also receives a members injector carrying the
 * Bikeca context and BikeCaApi providers. inject then hands the activity to a members injector
 * built from the presenter and toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import app.bike.api.BizomClient;
import app.bike.api.MscOrderClient;
import reqe.com.richbikeapp.di.ConfigAdsModule;
import reqe.com.richbikeapp.di.ProvideConfigAdsPresenterFactory;
import reqe.com.richbikeapp.di.ProvideRedpacViewFactory;
import reqe.com.richbikeapp.c.b.contract.ConfigAdsPresenter;
import reqe.com.richbikeapp.c.b.contract.RedpacView;
import reqe.com.richbikeapp.presenter2.AdsConfigPresenter;
import reqe.com.richbikeapp.presenter2.AdsConfigPresenterFactory;
import reqe.com.richbikeapp.presenter2.ApiContextHolderMembersInjector;
import reqe.com.richbikeapp.ui.activity.StartActivity;
import reqe.com.richbikeapp.ui.activity.StartActivityMembersInjector;

public final class StartActivityComponent2 implements StartActivityComponent {
  private Provider<BikecaWebAPIContext> bikecaContext;

  private Provider<BikeCaApi> bikeCaApi;

  /**
   * Built from the bikecaContext and bikeCaApi providers and passed as the first argument of
   * AdsConfigPresenterFactory.create.
   */
  private MembersInjector<AdsConfigPresenter> adsConfigPresenterInjector;

  private Provider<BizomWebAPIContext> bizomContext;

  private Provider<BizomClient> bizomClient;

  private Provider<BikecaService> bikecaService;

  private Provider<MscOrderClient> mscOrderClient;

  /**
   * Supplies the ConfigAdsPresenter that the module makes from four AppComponent-backed providers.
   */
  private Provider<ConfigAdsPresenter> configAdsPresenter;

  private Provider<RedpacView> redpacView;

  private Provider<AdsConfigPresenter> adsConfigPresenter;

  private Provider<Toast> toastProvider;

  private MembersInjector<StartActivity> membersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private StartActivityComponent2(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two adapters must exist before the members injector below captures them; each create
    // call takes field values at call time, so reordering these lines would pass null.
    this.bikecaContext = new BikecaContextProvider(builder.appComponent);
    this.bikeCaApi = new BikeCaApiProvider(builder.appComponent);
    // Fills the presenter's API context fields before the factory hands it out
    this.adsConfigPresenterInjector =
        ApiContextHolderMembersInjector.create(bikecaContext, bikeCaApi);
    // The four adapters assigned here feed the next factory call in the order bizomContext,
    // bizomClient, bikecaService, mscOrderClient.
    this.bizomContext = new BizomContextProvider(builder.appComponent);
    this.bizomClient = new BizomClientProvider(builder.appComponent);
    this.bikecaService = new BikecaServiceProvider(builder.appComponent);
    this.mscOrderClient = new MscOrderClientProvider(builder.appComponent);
    this.configAdsPresenter =
        ProvideConfigAdsPresenterFactory.create(
            builder.module, bizomContext, bizomClient, bikecaService, mscOrderClient);
    // The view comes only from the module; no AppComponent dependency is involved.
    this.redpacView = ProvideRedpacViewFactory.create(builder.module);
    this.adsConfigPresenter =
        AdsConfigPresenterFactory.create(
            adsConfigPresenterInjector, configAdsPresenter, redpacView);
    this.toastProvider = new ToastProvider(builder.appComponent);
    // This is the last step because it needs both adsConfigPresenter and toastProvider assigned,
    // so it must stay after them.
    this.membersInjector = StartActivityMembersInjector.create(adsConfigPresenter, toastProvider);
  }

  @Override
  public void inject(StartActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ConfigAdsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast on a missing input; for example, a Builder given only an AppComponent throws
     * IllegalStateException naming ConfigAdsModule's canonical class name. Each call returns a new
     * component. Because the adapters call the AppComponent on every get(), a component built
     * early still sees whatever the AppComponent returns later.
     */
    public StartActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ConfigAdsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StartActivityComponent2(this);
    }

    public Builder setModule(ConfigAdsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately, before build() is reached.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts mscOrderClient(); each adapter below defers to the AppComponent on every get() and throws
   * on null.
   */
  private static class MscOrderClientProvider implements Provider<MscOrderClient> {
    private final AppComponent appComponent;

    MscOrderClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscOrderClient get() {
      return Preconditions.checkNotNull(
          appComponent.mscOrderClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds bizomClient() into the ConfigAdsPresenter provider as its second input.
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
   * Wraps bikecaService() for the ConfigAdsPresenter provider, where it is the third input.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(
          appComponent.bikecaService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls toast() anew for each get(); a null Toast throws NullPointerException with the message
   * below.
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

  /**
   * Supplies a BikeCaApi from bikeCaApi().
   */
  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps bizomWebApiContext() onto a Provider, the first input to the ConfigAdsPresenter provider.
   */
  private static class BizomContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.bizomWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps bikecaWebApiContext(); its only consumer here is the AdsConfigPresenter members injector.
   */
  private static class BikecaContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    BikecaContextProvider(AppComponent appComponent) {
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
