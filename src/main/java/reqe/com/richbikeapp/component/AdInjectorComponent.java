/*
 * Fills MainBaseActivity's injected members from MainModule and from services exposed by
 * AppComponent. initialize builds a chain of javax.inject Providers once: small wrapper providers
 * forward each request to one AppComponent method, RepositoryFactory combines fourteen of them
 * with MainModule into a MainApiPresenter, and TradeModelFactory joins that with the MainView and
 * a MainPresenter members injector to supply MainPresenter. inject then hands the activity to a
 * members injector built from the MainPresenter and Toast providers. The Builder must receive both
 * MainModule and AppComponent before build, and every wrapper provider keeps reading from that
 * same AppComponent for the life of this component.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BikeBhtApi;
import app.bike.api.BikecaService;
import app.bike.api.BizcoupApiService;
import app.bike.api.BizomClient;
import app.bike.api.CertifyService;
import app.bike.api.CloudposApi;
import app.bike.api.DeviceApiService;
import app.bike.api.DingdApiService;
import app.bike.api.IotcaApiService;
import app.bike.api.MopedcaApiService;
import app.bike.api.MscOrderClient;
import app.bike.api.MtClient;
import app.bike.api.ThirdpartyClient;
import app.bike.api.UumMemberService;
import app.api.BikeCaApi;

import reqe.com.richbikeapp.di.MainModule;
import reqe.com.richbikeapp.di.MainViewFactory;
import reqe.com.richbikeapp.di.RepositoryFactory;
import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;
import reqe.com.richbikeapp.presenter.impl.MainPresenter;
import reqe.com.richbikeapp.presenter.impl.TradeModelFactory;
import reqe.com.richbikeapp.presenter.impl.TradeModelMembersInjector;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivityMembersInjector;

public final class AdInjectorComponent implements MainBaseActivityComponent {
  /**
   * Feeds only the MainPresenter members injector, together with bikeCaApiProvider;
   * RepositoryFactory never receives it.
   */
  private Provider<BikecaWebAPIContext> bikecaContextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<BikecaService> bikecaServiceProvider;

  /**
   * Holds a MopedcaServiceProvider, so it yields MopedcaApiService; it is the second service
   * argument passed to RepositoryFactory.
   */
  private Provider<MopedcaApiService> adServiceProvider;

  private Provider<UumMemberService> uumMemberServiceProvider;

  private Provider<IotcaApiService> iotcaApiServiceProvider;

  private Provider<CloudposApi> cloudposApiProvider;

  private Provider<BizomClient> bizomClientProvider;

  private Provider<BizcoupApiService> bizcoupApiServiceProvider;

  private Provider<ThirdpartyClient> thirdpartyClientProvider;

  private Provider<MscOrderClient> mscOrderClientProvider;

  private Provider<DingdApiService> dingdApiServiceProvider;

  private Provider<BikeBhtApi> bikeBhtApiProvider;

  private Provider<MtClient> mtClientProvider;

  private Provider<CertifyService> certifyServiceProvider;

  private Provider<DeviceApiService> deviceApiServiceProvider;

  /**
   * Built by RepositoryFactory and consumed only by TradeModelFactory in initialize.
   */
  private Provider<MainApiPresenter> mainApiPresenterProvider;

  private Provider<MainView> mainViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<Toast> toastFactoryProvider;

  /**
   * The only field inject reads; every other field exists to build this injector.
   */
  private MembersInjector<MainBaseActivity> mainBaseActivityMembersInjector;

  /**
   * The only way to get a Builder, since its constructor is private, and the component itself is
   * created only through Builder.build.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Private, so every instance has passed Builder.build's checks before initialize runs.
   */
  private AdInjectorComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Assigns fields in dependency order: each factory call reads fields set earlier, so moving a
   * line above a provider it uses would hand null to that factory. Runs once per component, and
   * every later inject call reuses this same provider graph.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.bikecaContextProvider =
        new BikecaContextProvider(builder.appComponent);

    this.bikeCaApiProvider =
        new BikeCaApiProvider(builder.appComponent);

    // Injector for MainPresenter members, needs both the context and BikeCaApi providers built
    // just above.
    this.mainPresenterMembersInjector =
        TradeModelMembersInjector.create(
            bikecaContextProvider, bikeCaApiProvider);

    // The fourteen providers from here through deviceApiServiceProvider each forward to one
    // AppComponent method and are passed to RepositoryFactory in this same order.
    this.bikecaServiceProvider =
        new BikecaServiceProvider(builder.appComponent);

    this.adServiceProvider =
        new MopedcaServiceProvider(builder.appComponent);

    this.uumMemberServiceProvider =
        new UumMemberServiceProvider(builder.appComponent);

    this.iotcaApiServiceProvider =
        new IotcaProvider(builder.appComponent);

    this.cloudposApiProvider =
        new CloudposApiProvider(builder.appComponent);

    this.bizomClientProvider =
        new BizomClientProvider(builder.appComponent);

    this.bizcoupApiServiceProvider =
        new BizcoupServiceProvider(builder.appComponent);

    this.thirdpartyClientProvider =
        new ThirdpartyClientProvider(builder.appComponent);

    this.mscOrderClientProvider =
        new MscOrderClientProvider(builder.appComponent);

    this.dingdApiServiceProvider =
        new DingdServiceProvider(builder.appComponent);

    this.bikeBhtApiProvider =
        new BikeBhtApiProvider(builder.appComponent);

    this.mtClientProvider =
        new MtClientProvider(builder.appComponent);

    this.certifyServiceProvider =
        new CertifyServiceProvider(builder.appComponent);

    this.deviceApiServiceProvider =
        new DeviceServiceProvider(builder.appComponent);

    // RepositoryFactory.create takes mainModule plus these providers positionally, so all of them
    // must already be assigned, as they are above.
    this.mainApiPresenterProvider =
        RepositoryFactory.create(
            builder.mainModule,
            bikecaServiceProvider,
            adServiceProvider,
            uumMemberServiceProvider,
            iotcaApiServiceProvider,
            cloudposApiProvider,
            bizomClientProvider,
            bizcoupApiServiceProvider,
            thirdpartyClientProvider,
            mscOrderClientProvider,
            dingdApiServiceProvider,
            bikeBhtApiProvider,
            mtClientProvider,
            certifyServiceProvider,
            deviceApiServiceProvider);

    // The view comes from MainModule alone; no AppComponent method is involved.
    this.mainViewProvider =
        MainViewFactory.create(builder.mainModule);

    // Needs all three earlier results: the members injector, the repository provider and the view
    // provider.
    this.mainPresenterProvider =
        TradeModelFactory.create(
            mainPresenterMembersInjector, mainApiPresenterProvider, mainViewProvider);

    // Toast is fetched from AppComponent the same way as the services, through ToastProvider.
    this.toastFactoryProvider =
        new ToastProvider(builder.appComponent);

    // Combines the presenter and Toast providers into the injector that inject uses.
    this.mainBaseActivityMembersInjector =
        MainBaseActivityMembersInjector.create(
            mainPresenterProvider, toastFactoryProvider);
  }

  /**
   * Fills the activity's members on each call; the providers are asked again every time and this
   * class adds no caching around them, so whether two activities share a presenter depends on what
   * the factories return.
   */
  @Override
  public void inject(MainBaseActivity activity) {
    mainBaseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs initialize reads; both are required.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MainBaseActivityComponent build() {
      // A missing input is reported here as IllegalStateException naming the class, instead of
      // surfacing later as a NullPointerException inside a provider's get.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AdInjectorComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build's null checks only catch
     * setters that were never called.
     */
    public Builder setMainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.toast on every get; a null return throws NullPointerException with
   * the given message instead of reaching the activity.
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

  /**
   * Supplies DeviceApiService, the last service argument to RepositoryFactory, from
   * deviceApiService.
   */
  private static class DeviceServiceProvider implements Provider<DeviceApiService> {
    private final AppComponent appComponent;

    DeviceServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceApiService get() {
      return Preconditions.checkNotNull(appComponent.deviceApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies CertifyService to RepositoryFactory from certifyService, checked for null on each
   * get.
   */
  private static class CertifyServiceProvider implements Provider<CertifyService> {
    private final AppComponent appComponent;

    CertifyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(appComponent.certifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies MtClient to RepositoryFactory from mtClient on each get.
   */
  private static class MtClientProvider implements Provider<MtClient> {
    private final AppComponent appComponent;

    MtClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtClient get() {
      return Preconditions.checkNotNull(appComponent.mtClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies BikeBhtApi to RepositoryFactory from bikeBhtApi on each get.
   */
  private static class BikeBhtApiProvider implements Provider<BikeBhtApi> {
    private final AppComponent appComponent;

    BikeBhtApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeBhtApi get() {
      return Preconditions.checkNotNull(appComponent.bikeBhtApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies DingdApiService to RepositoryFactory from dingdApiService on each get.
   */
  private static class DingdServiceProvider implements Provider<DingdApiService> {
    private final AppComponent appComponent;

    DingdServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DingdApiService get() {
      return Preconditions.checkNotNull(appComponent.dingdApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies MscOrderClient to RepositoryFactory from mscOrderClient on each get.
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
   * Supplies ThirdpartyClient to RepositoryFactory from thirdpartyClient on each get.
   */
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
   * Supplies BizcoupApiService to RepositoryFactory from bizcoupApiService on each get.
   */
  private static class BizcoupServiceProvider implements Provider<BizcoupApiService> {
    private final AppComponent appComponent;

    BizcoupServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupApiService get() {
      return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies BizomClient to RepositoryFactory from bizomClient on each get.
   */
  private static class BizomClientProvider implements Provider<BizomClient> {
    private final AppComponent appComponent;

    BizomClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomClient get() {
      return Preconditions.checkNotNull(appComponent.bizomClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies CloudposApi to RepositoryFactory from cloudposApi on each get.
   */
  private static class CloudposApiProvider implements Provider<CloudposApi> {
    private final AppComponent appComponent;

    CloudposApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CloudposApi get() {
      return Preconditions.checkNotNull(appComponent.cloudposApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies IotcaApiService to RepositoryFactory from iotcaApiService on each get.
   */
  private static class IotcaProvider implements Provider<IotcaApiService> {
    private final AppComponent appComponent;

    IotcaProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotcaApiService get() {
      return Preconditions.checkNotNull(appComponent.iotcaApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies UumMemberService to RepositoryFactory from uumMemberService on each get.
   */
  private static class UumMemberServiceProvider implements Provider<UumMemberService> {
    private final AppComponent appComponent;

    UumMemberServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UumMemberService get() {
      return Preconditions.checkNotNull(appComponent.uumMemberService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies MopedcaApiService from mopedcaApiService; it backs the adServiceProvider field.
   */
  private static class MopedcaServiceProvider implements Provider<MopedcaApiService> {
    private final AppComponent appComponent;

    MopedcaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MopedcaApiService get() {
      return Preconditions.checkNotNull(appComponent.mopedcaApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies BikecaService, the first service argument to RepositoryFactory, from bikecaService.
   */
  private static class BikecaServiceProvider implements Provider<BikecaService> {
    private final AppComponent appComponent;

    BikecaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaService get() {
      return Preconditions.checkNotNull(appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies BikeCaApi, the second input of the MainPresenter members injector, from bikeCaApi.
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

  /**
   * Supplies BikecaWebAPIContext only to the MainPresenter members injector, reading
   * bikecaWebApiContext on each get.
   */
  private static class BikecaContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    BikecaContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.bikecaWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
