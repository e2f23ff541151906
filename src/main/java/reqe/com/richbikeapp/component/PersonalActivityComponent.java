/*
 * Wires PersonalActivity from a WeChatModule and an AppComponent. initialize turns AppComponent
 * accessors into providers, combines them with module factories, and passes the results to
 * PersonalActivity's members injector, which inject then applies. The PersonalPresenter is built
 * from a member-info source and view, and its factory also receives a field injector carrying
 * PlaceholderHolder, BizomWebAPIContext, BizomApi and IWXAPI providers. One BaseActivity provider
 * is shared by the WeChat-login and third-party-bind presenters. The UumMemberService provider is
 * shared by the member-info source and the bind presenter.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import reqe.com.richbikeapp.mapservice.PlaceholderHolder;
import reqe.com.richbikeapp.di.ProvideBaseUiFactory;
import reqe.com.richbikeapp.di.ProvideMemberInfoViewFactory;
import reqe.com.richbikeapp.di.ProvideWxApiFactory2;
import reqe.com.richbikeapp.di.SessionRepositoryFactory;
import reqe.com.richbikeapp.di.WeChatModule;
import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;
import reqe.com.richbikeapp.presenter2.PersonalPresenter;
import reqe.com.richbikeapp.presenter2.PersonalPresenterFactory;
import reqe.com.richbikeapp.presenter2.WxPayMembersInjector;
import reqe.com.richbikeapp.ui.activity.PersonalActivity;
import reqe.com.richbikeapp.ui.activity.PersonalActivity_MembersInjector;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter_Factory;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter_Factory;

import app.api.BizomApi;
import app.bike.api.BizomClient;
import app.bike.api.UumMemberService;

public final class PersonalActivityComponent implements PersonalComponent {
  private Provider<PlaceholderHolder> placeholderHolderProvider;

  private Provider<BizomWebAPIContext> bizomWebApiContextProvider;

  private Provider<BizomApi> bizomApiProvider;

  private Provider<IWXAPI> provideWxApiProvider;

  /**
   * Field injector for PersonalPresenter, handed to PersonalPresenterFactory. It carries the
   * PlaceholderHolder, BizomWebAPIContext, BizomApi and IWXAPI providers.
   */
  private MembersInjector<PersonalPresenter> personalPresenterMembersInjector;

  private Provider<BizomClient> bizomClientProvider;

  private Provider<UumMemberService> retrofitServiceProvider;

  private Provider<MemberInfoSource> memberInfoSourceProvider;

  private Provider<MemberInfoView2> memberInfoViewProvider;

  private Provider<PersonalPresenter> personalPresenterProvider;

  private Provider<Toast> toastProvider;

  private Provider<BaseActivity> provideBaseUiProvider;

  private Provider<WXLoginPresenter> wXLoginPresenterProvider;

  private Provider<ThirdBindPresenter> thirdBindPresenterProvider;

  private MembersInjector<PersonalActivity> personalActivityMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private PersonalActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters because each factory receives the provider fields as they stand at that moment.
   * The four providers behind the presenter's field injector, the client and service behind the
   * member-info source, and the BaseActivity provider behind both WeChat presenters must all be
   * assigned first. Otherwise they would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.placeholderHolderProvider = new PlaceholderHolderProvider(builder.appComponent);
    this.bizomWebApiContextProvider = new BizomWebApiContextProvider(builder.appComponent);
    this.bizomApiProvider = new BizomApiProvider(builder.appComponent);
    this.provideWxApiProvider = ProvideWxApiFactory2.create(builder.module);
    this.personalPresenterMembersInjector =
        WxPayMembersInjector.create(
            placeholderHolderProvider,
            bizomWebApiContextProvider,
            bizomApiProvider,
            provideWxApiProvider);
    this.bizomClientProvider = new HttpClientProvider(builder.appComponent);
    this.retrofitServiceProvider = new RetrofitServiceProvider(builder.appComponent);
    // The member-info source takes the module plus the BizomClient and UumMemberService providers,
    // both of which re-read AppComponent on each get.
    this.memberInfoSourceProvider =
        SessionRepositoryFactory.create(
            builder.module, bizomClientProvider, retrofitServiceProvider);
    this.memberInfoViewProvider = ProvideMemberInfoViewFactory.create(builder.module);
    this.personalPresenterProvider =
        PersonalPresenterFactory.create(
            personalPresenterMembersInjector, memberInfoSourceProvider, memberInfoViewProvider);
    this.toastProvider = new ToastProvider(builder.appComponent);
    // One BaseActivity provider from the module feeds both the WXLoginPresenter and
    // ThirdBindPresenter factories.
    this.provideBaseUiProvider = ProvideBaseUiFactory.create(builder.module);
    this.wXLoginPresenterProvider = WXLoginPresenter_Factory.create(provideBaseUiProvider);
    this.thirdBindPresenterProvider =
        ThirdBindPresenter_Factory.create(provideBaseUiProvider, retrofitServiceProvider);
    // The activity's injector receives four providers: the personal presenter, Toast, the
    // WeChat-login presenter and the third-bind presenter.
    this.personalActivityMembersInjector =
        PersonalActivity_MembersInjector.create(
            personalPresenterProvider, toastProvider, wXLoginPresenterProvider, thirdBindPresenterProvider);
  }

  @Override
  public void inject(PersonalActivity activity) {
    // Fills the activity's injected members through the four providers wired in initialize.
    personalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WeChatModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null with NullPointerException, so only the unset case reaches these checks.
     */
    public PersonalComponent build() {
      if (module == null) {
        throw new IllegalStateException(WeChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonalActivityComponent(this);
    }

    public Builder setModule(WeChatModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.placeholderHolder() to a Provider so it can be passed to the presenter's
   * field injector.
   */
  private static class PlaceholderHolderProvider implements Provider<PlaceholderHolder> {
    private final AppComponent appComponent;

    PlaceholderHolderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads AppComponent.placeholderHolder() again on every get(). A null result throws
     * NullPointerException instead of being injected.
     */
    @Override
    public PlaceholderHolder get() {
      return Preconditions.checkNotNull(
          appComponent.placeholderHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts bizomWebApiContext() in the same way, calling it anew on every get and rejecting null
   * with NullPointerException.
   */
  private static class BizomWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.bizomWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BizomApiProvider implements Provider<BizomApi> {
    private final AppComponent appComponent;

    BizomApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomApi get() {
      return Preconditions.checkNotNull(
          appComponent.bizomApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps AppComponent.bizomClient() and feeds only the member-info source.
   */
  private static class HttpClientProvider implements Provider<BizomClient> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomClient get() {
      return Preconditions.checkNotNull(
          appComponent.bizomClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps uumMemberService(). The member-info source and ThirdBindPresenter share the same
   * instance of this provider.
   */
  private static class RetrofitServiceProvider implements Provider<UumMemberService> {
    private final AppComponent appComponent;

    RetrofitServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UumMemberService get() {
      return Preconditions.checkNotNull(
          appComponent.uumMemberService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps toast(), re-reading it on every get and throwing NullPointerException on null.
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
