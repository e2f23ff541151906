/*
 * Wires the providers that fill an InputPhoneActivity's injected members from a WxModule and the
 * app component. Module factories supply the IWXAPI, the activity, the verification code source
 * and the login view, while small provider classes ask the app component for the member service,
 * web API context, BikeCaApi and Toast on each get(). These feed a ThirdBindPresenter, a
 * LoginPresenter whose fields get their own injector, and a WXLoginPresenter. The LoginPresenter
 * and WXLoginPresenter reach the activity together with the Toast and IWXAPI. Both builder setters
 * must be called before build().
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import app.api.BikeCaApi;
import app.bike.api.UumMemberService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.VcodeSource;
import reqe.com.richbikeapp.c.b.contract.WxLoginView;
import reqe.com.richbikeapp.presenter2.LoginPresenter;
import reqe.com.richbikeapp.di.ProvideWxApiFactory;
import reqe.com.richbikeapp.di.WxActivityHostFactory;
import reqe.com.richbikeapp.di.WxCallbackFactory;
import reqe.com.richbikeapp.di.WxModule;
import reqe.com.richbikeapp.di.ProvideWxActivityHostFactory;
import reqe.com.richbikeapp.presenter2.LoginPresenterMembersInjector;
import reqe.com.richbikeapp.presenter2.LoginPresenterFactory;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivityMembersInjector;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter_Factory;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter_Factory;

public final class InputPhoneComponent implements InputPhoneActivityComponent {
  private Provider<IWXAPI> wxApiProvider;

  private Provider<BaseActivity> activityProvider;

  private Provider<UumMemberService> memberServiceProvider;

  private Provider<ThirdBindPresenter> thirdBindPresenterProvider;

  private Provider<BikecaWebAPIContext> webApiContextProvider;

  private Provider<BikeCaApi> bikeCaApiProvider;

  private MembersInjector<LoginPresenter> loginPresenterInjector;

  private Provider<VcodeSource> vcodeSourceProvider;

  private Provider<WxLoginView> wxLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<Toast> toastProvider;

  private Provider<WXLoginPresenter> wxLoginPresenterProvider;

  private MembersInjector<InputPhoneActivity> inputPhoneActivityInjector;

  private InputPhoneComponent(InputPhoneComponentBuilder builder) {
    initialize(builder);
  }

  public static InputPhoneComponentBuilder builder() {
    return new InputPhoneComponentBuilder();
  }

  /**
   * Statements run in dependency order: each provider is assigned before the factories that take
   * it. A factory handed a still-null field would fail only when get() is called.
   */
  private void initialize(final InputPhoneComponentBuilder builder) {

    // wxApiProvider goes to both the login presenter's injector and the activity's injector, so
    // both consumers draw from this one provider object.
    this.wxApiProvider = ProvideWxApiFactory.create(builder.wxModule);

    this.activityProvider = WxCallbackFactory.create(builder.wxModule);

    // memberServiceProvider also feeds vcodeSourceProvider below, so the third-bind presenter and
    // the code source share one provider.
    this.memberServiceProvider = new UumMemberServiceProvider(builder.appComponent);

    this.thirdBindPresenterProvider =
        ThirdBindPresenter_Factory.create(activityProvider, memberServiceProvider);

    this.webApiContextProvider = new InputPhoneWebApiContextProvider(builder.appComponent);

    this.bikeCaApiProvider = new BikeCaApiProvider(builder.appComponent);

    // Unlike the other presenters in these components, LoginPresenter gets a real members
    // injector. It fills the presenter's fields with the IWXAPI, the third-bind presenter, the web
    // API context and the BikeCaApi.
    this.loginPresenterInjector =
        LoginPresenterMembersInjector.create(
            wxApiProvider, thirdBindPresenterProvider, webApiContextProvider, bikeCaApiProvider);

    this.vcodeSourceProvider = WxActivityHostFactory.create(builder.wxModule, memberServiceProvider);

    this.wxLoginViewProvider = ProvideWxActivityHostFactory.create(builder.wxModule);

    // The factory receives loginPresenterInjector rather than a no-op. So the presenter needs its
    // two constructor inputs plus the four member providers above before it is handed out.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(loginPresenterInjector, vcodeSourceProvider, wxLoginViewProvider);

    this.toastProvider = new InputPhoneToastProvider(builder.appComponent);

    // This reuses activityProvider, the same provider the third-bind presenter takes.
    this.wxLoginPresenterProvider = WXLoginPresenter_Factory.create(activityProvider);

    this.inputPhoneActivityInjector =
        InputPhoneActivityMembersInjector.create(
            loginPresenterProvider, toastProvider, wxApiProvider, wxLoginPresenterProvider);
  }

  @Override
  public void inject(InputPhoneActivity activity) {
    inputPhoneActivityInjector.injectMembers(activity);
  }

  public static final class InputPhoneComponentBuilder {
    private WxModule wxModule;

    private AppComponent appComponent;

    private InputPhoneComponentBuilder() {}

    /**
     * wxModule is checked before appComponent, so with both missing only the WxModule error is
     * thrown.
     */
    public InputPhoneActivityComponent build() {
      if (wxModule == null) {
        throw new IllegalStateException(WxModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InputPhoneComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build() sees null only for a
     * setter never called.
     */
    public InputPhoneComponentBuilder wxModule(WxModule wxModule) {
      this.wxModule = Preconditions.checkNotNull(wxModule);
      return this;
    }

    public InputPhoneComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class UumMemberServiceProvider implements Provider<UumMemberService> {
    private final AppComponent appComponent;

    UumMemberServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UumMemberService get() {
      // Each get() calls uumMemberService() on the app component. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.uumMemberService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class InputPhoneWebApiContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    InputPhoneWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      // The web API context is looked up on every get(), and a null return is rejected with the
      // same message.
      return Preconditions.checkNotNull(
          appComponent.bikecaWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BikeCaApiProvider implements Provider<BikeCaApi> {
    private final AppComponent appComponent;

    BikeCaApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikeCaApi get() {
      return Preconditions.checkNotNull(
          appComponent.bikeCaApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class InputPhoneToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    InputPhoneToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // The Toast comes from the app component on each get(). A null toast() throws here rather
      // than reaching the activity.
      return Preconditions.checkNotNull(
          appComponent.toast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
