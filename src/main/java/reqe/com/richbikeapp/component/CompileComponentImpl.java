/*
 * Wires a CompileActivity to a UserInfoPresenter built from RepositoryModule and four AppComponent
 * accessors. initialize() creates the providers backed by AppComponent for the member service, the
 * web API context, the API and the Toast. It passes the first three, with the module, into
 * CompileModelFactory and pairs the resulting model with the module's view in
 * ProfilePresenterFactory. The presenter and Toast providers then go to the activity's members
 * injector, which inject() runs. Builder.build() requires both RepositoryModule and AppComponent
 * before any of this happens.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import app.api.BizomApi;
import app.bike.api.UumMemberService;
import javax.inject.Provider;
import reqe.com.richbikeapp.di.CompileModelFactory;
import reqe.com.richbikeapp.di.CompileViewFactory;
import reqe.com.richbikeapp.di.RepositoryModule;
import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView;
import reqe.com.richbikeapp.presenter2.ProfilePresenterFactory;
import reqe.com.richbikeapp.presenter2.UserInfoPresenter;
import reqe.com.richbikeapp.ui.activity.CompileActivity;
import reqe.com.richbikeapp.ui.activity.CompileActivityMembersInjector;

public final class CompileComponentImpl implements CompileActivityComponent {
  private Provider<UumMemberService> serviceProvider;

  private Provider<BizomWebAPIContext> contextProvider;

  private Provider<BizomApi> bizomApiProvider;

  private Provider<MemberInfoModel> memberInfoModelProvider;

  private Provider<MemberInfoView> memberInfoViewProvider;

  private Provider<UserInfoPresenter> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<CompileActivity> compileActivityMembersInjector;

  private CompileComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must precede the factory that reads it, because create() captures the field's
   * current value.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider =
        new ServiceProvider(builder.appComponent);

    this.contextProvider =
        new ContextProvider(builder.appComponent);

    this.bizomApiProvider =
        new BizomApiProvider(builder.appComponent);

    // Argument order is fixed by the factory: the member service, then the context, then the API,
    // after the module.
    this.memberInfoModelProvider =
        CompileModelFactory.create(
            builder.repositoryModule, serviceProvider, contextProvider, bizomApiProvider);

    this.memberInfoViewProvider = CompileViewFactory.create(builder.repositoryModule);

    // MembersInjectors.noOp() means the presenter gets only its constructor arguments and no
    // fields are filled after construction. The Capture and CreditExemption components pass a real
    // injector at this point.
    this.presenterProvider =
        ProfilePresenterFactory.create(
            MembersInjectors.noOp(), memberInfoModelProvider, memberInfoViewProvider);

    this.toastProvider =
        new ToastProvider(builder.appComponent);

    // Built last because it needs presenterProvider and toastProvider already assigned.
    this.compileActivityMembersInjector =
        CompileActivityMembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(CompileActivity activity) {
    compileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required. The setters may run in any order or repeatedly, and the last
   * non-null value wins.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * RepositoryModule is checked before AppComponent, so with neither set the message names
     * RepositoryModule.
     */
    public CompileActivityComponent build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CompileComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of failing later in build().
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider class in this file stores AppComponent and calls its accessor again on every
   * get(), caching nothing and throwing NullPointerException on a null result.
   */
  private static class BizomApiProvider implements Provider<BizomApi> {
    private final AppComponent appComponent;

    BizomApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomApi get() {
      // BizomApiProvider reads bizomApi(), while ServiceProvider reads uumMemberService().
      return Preconditions.checkNotNull(appComponent.bizomApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.bizomWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<UumMemberService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UumMemberService get() {
      return Preconditions.checkNotNull(appComponent.uumMemberService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * toast() is the only AppComponent binding handed directly to the activity injector rather than
   * passed through the model.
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
